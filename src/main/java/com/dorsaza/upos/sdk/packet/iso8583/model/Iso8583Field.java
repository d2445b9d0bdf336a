/*
 * Pairs one field's definition with its raw byte value. Iso8583Message keeps one of these per bit
 * number, creating each with only the attribute, so the value starts as null until it is set.
 */
package com.dorsaza.upos.sdk.packet.iso8583.model;

/**
 * 自定义Iso8583MessageAttr的域信息.
 */
public class Iso8583Field {
    /**
     * 域属性.
     */
    private Iso8583FieldAttr fieldAttr = null;
    /**
     * 域值.
     */
    private byte[] value = null;

    public Iso8583FieldAttr getFieldAttr() {
        return this.fieldAttr;
    }

    public byte[] getValue() {
        return this.value;
    }

    public void setFieldAttr(Iso8583FieldAttr fieldAttr) {
        this.fieldAttr = fieldAttr;
    }

    public void setValue(byte[] value) {
        this.value = value;
    }

    public Iso8583Field(Iso8583FieldAttr fieldAttr) {
        this.fieldAttr = fieldAttr;
    }

    /**
     * Leaves fieldAttr null, so code that reads the attribute of a field built this way gets null.
     */
    public Iso8583Field(byte[] value) {
        this.value = value;
    }

    public Iso8583Field(Iso8583FieldAttr fieldAttr, String strValue) {
        this.fieldAttr = fieldAttr;
        // Encodes with the platform default charset, and a null strValue throws
        // NullPointerException here.
        this.value = strValue.getBytes();
    }

    public Iso8583Field(Iso8583FieldAttr fieldAttr, byte[] value) {
        this.fieldAttr = fieldAttr;
        this.value = value;
    }
}
