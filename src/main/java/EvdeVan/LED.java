/*
 * Data record for one LED state: a short id and an on flag, keyed by id.
 */
package EvdeVan;

import com.prismtech.cafe.dcps.keys.KeyList;

@KeyList(topicType="LED", keys = { "id" })
public final class LED implements org.omg.CORBA.portable.IDLEntity {
    public short id = 0;
    public boolean on = false;

    public LED() {
    }

    public LED(short id, boolean on) {
        this.id = id;
        this.on = on;
    }
}
