/*
 * Mutable Streamable wrapper around one LED that delegates stream input, output and type lookup to
 * LEDHelper.
 */
package EvdeVan;

public final class LEDHolder implements org.omg.CORBA.portable.Streamable {
    public LED value = null;

    public LEDHolder() {
    }
    public LEDHolder(LED initialValue) {
        value = initialValue;
    }
    /**
     * Replaces value with a newly decoded LED instead of filling in the existing one.
     */
    public void _read(org.omg.CORBA.portable.InputStream input) {
        value = LEDHelper.read(input);
    }
    public void _write(org.omg.CORBA.portable.OutputStream output) {
        LEDHelper.write(output, value);
    }
    public org.omg.CORBA.TypeCode _type() {
        return LEDHelper.type();
    }
}
