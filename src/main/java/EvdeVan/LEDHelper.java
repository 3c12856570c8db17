/*
 * Converts LED values to and from CORBA streams and Any containers, and lazily builds their struct
 * TypeCode. write emits id then on, and read consumes them in the same order, so the two must
 * change together. insert encodes into a fresh output stream and reloads that encoding into the
 * Any with the TypeCode; extract decodes from the Any's input stream. The TypeCode is cached in a
 * static field shared by all callers.
 */
package EvdeVan;

public abstract class LEDHelper {
    private static String repositoryId = "IDL:EvdeVan/LED:1.0";

    /**
     * The Any ends up holding the encoded form and the TypeCode, not the LED object itself.
     */
    public static void insert(org.omg.CORBA.Any any, LED led) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        any.type(type());
        write(out, led);
        any.read_value(out.create_input_stream(), type());
    }

    public static LED extract(org.omg.CORBA.Any any) {
        return read(any.create_input_stream());
    }

    private static org.omg.CORBA.TypeCode typeCode = null;
    private static boolean recursing = false;

    /**
     * The TypeCode is built once under two locks; every later call returns the cached instance.
     */
    public static synchronized org.omg.CORBA.TypeCode type() {
        if (typeCode == null) {
            synchronized (org.omg.CORBA.TypeCode.class) {
                if (typeCode == null) {
                    if (recursing) {
                        // Nested reference to this type while it is being built
                        return org.omg.CORBA.ORB.init().create_recursive_tc(repositoryId);
                    }
                    // Set before building, so that a nested request during construction returns a
                    // recursive TypeCode instead of restarting.
                    recursing = true;
                    // Two members; their order must match the short-then-boolean wire order.
                    int _memberCount = 2;
                    org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[_memberCount];

                    org.omg.CORBA.TypeCode _tcOf_members0 = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_short);
                    _members[0] = new org.omg.CORBA.StructMember(
                    "id",
                    _tcOf_members0,
                    null);

                    org.omg.CORBA.TypeCode _tcOf_members1 = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
                    _members[1] = new org.omg.CORBA.StructMember(
                    "on",
                    _tcOf_members1,
                    null);
                    typeCode = org.omg.CORBA.ORB.init().create_struct_tc(LEDHelper.id(),"LED",_members);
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
     * Reads a short then a boolean, mirroring write.
     */
    public static LED read(org.omg.CORBA.portable.InputStream istream) {
        LED led = new LED();
        led.id = istream.read_short();
        led.on = istream.read_boolean();
        return led;
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, LED led) {
        ostream.write_short(led.id);
        ostream.write_boolean(led.on);
    }
}
