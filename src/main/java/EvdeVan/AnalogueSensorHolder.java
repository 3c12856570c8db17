/*
 * Mutable Streamable wrapper around one AnalogueSensor that delegates reading, writing and type
 * lookup to AnalogueSensorHelper.
 */
package EvdeVan;

public final class AnalogueSensorHolder implements org.omg.CORBA.portable.Streamable {
    public AnalogueSensor value = null;

    public AnalogueSensorHolder() {
    }
    public AnalogueSensorHolder(AnalogueSensor initialValue) {
        value = initialValue;
    }
    /**
     * Replaces value with a newly decoded instance rather than filling in the existing one.
     */
    public void _read(org.omg.CORBA.portable.InputStream input) {
        value = AnalogueSensorHelper.read(input);
    }
    public void _write(org.omg.CORBA.portable.OutputStream output) {
        AnalogueSensorHelper.write(output, value);
    }
    public org.omg.CORBA.TypeCode _type() {
        return AnalogueSensorHelper.type();
    }
}
