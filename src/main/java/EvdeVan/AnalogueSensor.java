/*
 * Plain data record for one analogue sensor sample: a short id plus two float readings, starting
 * at zero when built with no arguments.
 */
package EvdeVan;

import com.prismtech.cafe.dcps.keys.KeyList;

/**
 * Only id is listed as key; rValue and value are not part of it.
 */
@KeyList(topicType="AnalogueSensor", keys = { "id" })
public final class AnalogueSensor implements org.omg.CORBA.portable.IDLEntity {
    public short id = 0;
    public float rValue = 0.0f;
    public float value = 0.0f;

    public AnalogueSensor() {
    }

    public AnalogueSensor(short id, float rValue, float value) {
        this.id = id;
        this.rValue = rValue;
        this.value = value;
    }
}
