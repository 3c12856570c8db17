/*
 * Checks that the LED and AnalogueSensor structs survive two CORBA marshalling routes: insertion
 * into and extraction from an Any through their Helpers, and writing then reading through Holders
 * on one portable stream. It also checks that each Helper's TypeCode and repository id describe
 * the struct's members in declared order. The last test reads the KeyList annotation at run time
 * to confirm each topic type is keyed by id. Every test shares one ORB, created per test instance.
 */
package EvdeVan;

import static org.junit.Assert.*;

import com.prismtech.cafe.dcps.keys.KeyList;
import org.junit.Test;
import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.OutputStream;

public class EvdeVanTest {
    /**
     * The no-argument ORB.init() gives the singleton ORB, which is used here only to create Anys
     * and their output streams.
     */
    private final ORB orb = ORB.init();

    @Test
    public void ledGoesIntoAnAnyAndComesBackWhole() {
        Any any = orb.create_any();
        LEDHelper.insert(any, new LED((short)7, true));
        // Comparing TypeCodes proves that insert stamped the Any with the Helper's struct type,
        // not just its values.
        assertTrue(any.type().equal(LEDHelper.type()));
        LED back = LEDHelper.extract(any);
        assertEquals(7, back.id);
        assertTrue(back.on);
    }

    @Test
    public void analogueSensorGoesIntoAnAnyAndComesBackWhole() {
        Any any = orb.create_any();
        AnalogueSensorHelper.insert(any, new AnalogueSensor((short)-3, 4.5f, 0.25f));
        assertTrue(any.type().equal(AnalogueSensorHelper.type()));
        AnalogueSensor back = AnalogueSensorHelper.extract(any);
        assertEquals(-3, back.id);
        // A zero delta demands exact equality, which holds because 4.5, 0.25 and 3.75 are exact
        // binary fractions with no rounding.
        assertEquals(4.5f, back.rValue, 0f);
        assertEquals(0.25f, back.value, 0f);
    }

    @Test
    public void helpersDescribeTheirStructs() throws Exception {
        // Members are checked by position, so reordering id and on in the struct would fail here
        // even with unchanged names.
        assertStruct(LEDHelper.type(), "IDL:EvdeVan/LED:1.0", "LED",
                new String[] { "id", "on" }, new TCKind[] { TCKind.tk_short, TCKind.tk_boolean });
        assertEquals("IDL:EvdeVan/LED:1.0", LEDHelper.id());
        assertStruct(AnalogueSensorHelper.type(), "IDL:EvdeVan/AnalogueSensor:1.0", "AnalogueSensor",
                new String[] { "id", "rValue", "value" },
                new TCKind[] { TCKind.tk_short, TCKind.tk_float, TCKind.tk_float });
        assertEquals("IDL:EvdeVan/AnalogueSensor:1.0", AnalogueSensorHelper.id());
    }

    /**
     * Checks kind, repository id and simple name, then each member's name and kind pairwise by
     * index, so kinds must be at least as long as members. It declares Exception because
     * member_name and member_type declare BadKind and Bounds.
     */
    private static void assertStruct(TypeCode type, String id, String name, String[] members, TCKind[] kinds)
            throws Exception {
        assertEquals(TCKind.tk_struct, type.kind());
        assertEquals(id, type.id());
        assertEquals(name, type.name());
        // The count is compared first, so the loop never asks for a member index past the
        // TypeCode's end.
        assertEquals(members.length, type.member_count());
        for (int i = 0; i < members.length; i++) {
            assertEquals(members[i], type.member_name(i));
            assertEquals(kinds[i], type.member_type(i).kind());
        }
    }

    @Test
    public void holdersCarrySamplesOverAStream() {
        // A fresh Any's output stream serves as a scratch buffer, and both holders write into it
        // one after the other.
        OutputStream out = orb.create_any().create_output_stream();
        new LEDHolder(new LED((short)2, true))._write(out);
        new AnalogueSensorHolder(new AnalogueSensor((short)5, 1.5f, 3.75f))._write(out);

        // The input stream yields values in write order, so the reads below must follow the order
        // of the writes above.
        org.omg.CORBA.portable.InputStream in = out.create_input_stream();
        LEDHolder led = new LEDHolder();
        led._read(in);
        AnalogueSensorHolder sensor = new AnalogueSensorHolder();
        sensor._read(in);

        assertEquals(2, led.value.id);
        assertTrue(led.value.on);
        assertEquals(5, sensor.value.id);
        assertEquals(1.5f, sensor.value.rValue, 0f);
        assertEquals(3.75f, sensor.value.value, 0f);
        assertTrue(led._type().equal(LEDHelper.type()));
        assertTrue(sensor._type().equal(AnalogueSensorHelper.type()));
    }

    @Test
    public void topicsAreKeyedByIdAtRunTime() {
        // getAnnotation finds KeyList only because it is retained at run time; a null here would
        // end the test with a NullPointerException.
        KeyList led = LED.class.getAnnotation(KeyList.class);
        assertEquals("LED", led.topicType());
        assertArrayEquals(new String[] { "id" }, led.keys());
        KeyList sensor = AnalogueSensor.class.getAnnotation(KeyList.class);
        assertEquals("AnalogueSensor", sensor.topicType());
        assertArrayEquals(new String[] { "id" }, sensor.keys());
    }
}
