/*
 * Prints the results of the same round trips for two sample LEDs and two sample sensors. Each
 * value goes into and out of an Any through its Helper, then is written through a Holder and read
 * back into an empty Holder. It then prints each Helper's repository id with its TypeCode, and
 * each topic's KeyList type name and keys.
 */
package EvdeVan;

import com.prismtech.cafe.dcps.keys.KeyList;

public class Example {
    public static void main(String[] args) {
        org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();

        for (LED led : new LED[] { new LED((short)1, true), new LED((short)2, false) }) {
            org.omg.CORBA.Any any = orb.create_any();
            LEDHelper.insert(any, led);
            LED back = LEDHelper.extract(any);
            System.out.println("LED from Any: id=" + back.id + " on=" + back.on);

            // Each value gets a new stream, so the Holder read starts at this value with no
            // earlier output ahead of it.
            org.omg.CORBA.portable.OutputStream out = orb.create_any().create_output_stream();
            new LEDHolder(led)._write(out);
            LEDHolder holder = new LEDHolder();
            // The input stream is created after the write, so it holds exactly the bytes just
            // written.
            holder._read(out.create_input_stream());
            System.out.println("LED from Holder: id=" + holder.value.id + " on=" + holder.value.on);
        }

        for (AnalogueSensor sensor : new AnalogueSensor[] {
                new AnalogueSensor((short)1, 2.5f, 0.75f), new AnalogueSensor((short)2, 10.0f, 3.3f) }) {
            org.omg.CORBA.Any any = orb.create_any();
            AnalogueSensorHelper.insert(any, sensor);
            AnalogueSensor back = AnalogueSensorHelper.extract(any);
            System.out.println("AnalogueSensor from Any: id=" + back.id + " rValue=" + back.rValue + " value=" + back.value);

            org.omg.CORBA.portable.OutputStream out = orb.create_any().create_output_stream();
            new AnalogueSensorHolder(sensor)._write(out);
            AnalogueSensorHolder holder = new AnalogueSensorHolder();
            holder._read(out.create_input_stream());
            System.out.println("AnalogueSensor from Holder: id=" + holder.value.id + " rValue=" + holder.value.rValue
                    + " value=" + holder.value.value);
        }

        // The TypeCode is printed through its toString, whose text depends on the ORB
        // implementation.
        System.out.println(LEDHelper.id() + " " + LEDHelper.type());
        System.out.println(AnalogueSensorHelper.id() + " " + AnalogueSensorHelper.type());

        for (Class<?> topic : new Class<?>[] { LED.class, AnalogueSensor.class }) {
            KeyList keyList = topic.getAnnotation(KeyList.class);
            // String.join lists the keys separated by commas, which prints just id for both
            // topics.
            System.out.println("Topic " + keyList.topicType() + " keyed by " + String.join(", ", keyList.keys()));
        }
    }
}
