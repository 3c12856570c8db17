/*
 * Converts AnalogueSensor values to and from CORBA streams and Any containers, and lazily builds
 * the struct TypeCode describing them. write emits id, rValue and value in that order, and read
 * consumes them in the same order, so the two must change together. insert encodes a sensor into a
 * fresh output stream and loads that encoding back into the Any under the struct TypeCode; extract
 * decodes from the Any's input stream. The TypeCode is cached in a static field shared by all
 * callers.
 */
package EvdeVan;

public abstract class AnalogueSensorHelper {
    private static String repositoryId = "IDL:EvdeVan/AnalogueSensor:1.0";

    /**
     * The Any does not hold the sensor object itself; it reads back the encoded bytes together
     * with the TypeCode.
     */
    public static void insert(org.omg.CORBA.Any any, AnalogueSensor sensor) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        any.type(type());
        write(out, sensor);
        any.read_value(out.create_input_stream(), type());
    }

    public static AnalogueSensor extract(org.omg.CORBA.Any any) {
        return read(any.create_input_stream());
    }

    private static org.omg.CORBA.TypeCode typeCode = null;
    private static boolean recursing = false;

    /**
     * The TypeCode is built once, under this class's lock and a lock on TypeCode.class; every
     * later call returns the cached instance.
     */
    public static synchronized org.omg.CORBA.TypeCode type() {
        if (typeCode == null) {
            synchronized (org.omg.CORBA.TypeCode.class) {
                if (typeCode == null) {
                    if (recursing) {
                        // Nested reference to this type while it is being built
                        return org.omg.CORBA.ORB.init().create_recursive_tc(repositoryId);
                    }
                    // Set before building, so that a nested request for this type during
                    // construction takes the recursive branch instead of starting again.
                    recursing = true;
                    // Three members; their order must follow the wire order used by read and
                    // write.
                    int _memberCount = 3;
                    org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[_memberCount];

                    org.omg.CORBA.TypeCode _tcOf_members0 = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_short);
                    _members[0] = new org.omg.CORBA.StructMember(
                    "id",
                    _tcOf_members0,
                    null);

                    org.omg.CORBA.TypeCode _tcOf_members1 = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_float);
                    _members[1] = new org.omg.CORBA.StructMember(
                    "rValue",
                    _tcOf_members1,
                    null);

                    org.omg.CORBA.TypeCode _tcOf_members2 = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_float);
                    _members[2] = new org.omg.CORBA.StructMember(
                    "value",
                    _tcOf_members2,
                    null);
                    typeCode = org.omg.CORBA.ORB.init().create_struct_tc(AnalogueSensorHelper.id(),"AnalogueSensor",_members);
                    recursing = false;
                }
            }
        }
        return typeCode;
    }

    public static String id() {
        return repositoryId;
    }

    /**
     * Reads short, float, float, in the order write emits them; a mismatch would misalign every
     * following field.
     */
    public static AnalogueSensor read(org.omg.CORBA.portable.InputStream istream) {
        AnalogueSensor sensor = new AnalogueSensor();
        sensor.id = istream.read_short();
        sensor.rValue = istream.read_float();
        sensor.value = istream.read_float();
        return sensor;
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, AnalogueSensor sensor) {
        ostream.write_short(sensor.id);
        ostream.write_float(sensor.rValue);
        ostream.write_float(sensor.value);
    }
}
