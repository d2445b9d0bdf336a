/*
 * Holds one message as an optional header plus a map from bit number to field. Every constructor
 * builds that map with one empty field per defined bit, either from a given definition map or from
 * the definitions Iso8583Packer returns for a context and config name. Bit 0 is read and written
 * as the message code. The setters either change the value of an existing field or replace the
 * whole entry.
 */
package com.dorsaza.upos.sdk.packet.iso8583.model;

import android.content.Context;

import com.dorsaza.upos.sdk.SDKInterface;
import com.dorsaza.upos.sdk.core.base.exception.CoreException;
import com.dorsaza.upos.sdk.packet.iso8583.Iso8583Packer;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 自定义iso8583File的数据信息.
 */
public class Iso8583Message implements SDKInterface {
    /**
     * 报文头
     */
    private byte[] packHead = null;
    private HashMap<Integer, Iso8583Field> isoFields = null;

    /**
     * Builds a fresh map with one Iso8583Field per key of the definitions. Each field holds the
     * same attribute object, not a copy, and starts with a null value.
     */
    private void initFields(Map<Integer, Iso8583FieldAttr> iso8583FieldAttrs) {
        Iterator<Integer> iterator = null;
        Integer iBitNo = null;

        isoFields = new HashMap<Integer, Iso8583Field>();
        iterator = iso8583FieldAttrs.keySet().iterator();
        while (iterator.hasNext()) {
            iBitNo = iterator.next();
            isoFields.put(iBitNo, new Iso8583Field(iso8583FieldAttrs.get(iBitNo)));
        }
    }

    /**
     * packHead stays null with this constructor.
     */
    public Iso8583Message(Map<Integer, Iso8583FieldAttr> iso8583FieldAttrs) throws CoreException {
        initFields(iso8583FieldAttrs);
    }

    public Iso8583Message(Map<Integer, Iso8583FieldAttr> iso8583FieldAttrs, byte[] packHead) throws CoreException {
        this.packHead = packHead;
        initFields(iso8583FieldAttrs);
    }

    public Iso8583Message(byte[] packHead, Context context, String iso8583Config) throws CoreException {
        Iso8583Packer instance = null;

        this.packHead = packHead;
        // Only the field definitions of the returned packer are used here; its base configuration
        // is not read.
        instance = Iso8583Packer.getInstance(context, iso8583Config);
        initFields(instance.getIso8583MsgAttr().getIso8583FieldAttrs());
    }

    public Iso8583Message(Context context, String iso8583Config) throws CoreException {
        Iso8583Packer instance = null;

        instance = Iso8583Packer.getInstance(context, iso8583Config);
        initFields(instance.getIso8583MsgAttr().getIso8583FieldAttrs());
    }

    /**
     * The bit number must already be in the map, or get returns null and this throws
     * NullPointerException.
     */
    public void clrBitData(Integer lBitNo) {
        isoFields.get(lBitNo).setValue(null);
    }

    public HashMap<Integer, Iso8583Field> getIsoFields() {
        return isoFields;
    }

    /**
     * Decodes the bytes with the platform default charset. It throws if bit 0 is not defined or
     * its value is still null.
     */
    public String getMsgCode() {
        return new String(isoFields.get(0).getValue());
    }

    public byte[] getPackHead() {
        return packHead;
    }

    /**
     * Both a null and an empty string clear the value, so a zero-length value is never stored from
     * a string.
     */
    public void setBitData(Integer lBitNo, String strValue) {
        if (strValue == null || strValue.length() <= 0) {
            isoFields.get(lBitNo).setValue(null);
        } else {
            isoFields.get(lBitNo).setValue(strValue.getBytes());
        }
    }

    /**
     * Unlike the string overload, this stores the array as given, including null or an empty
     * array.
     */
    public void setBitData(Integer lBitNo, byte[] value) {
        isoFields.get(lBitNo).setValue(value);
    }

    /**
     * Replaces the whole entry, so this also works for bit numbers that are not in the
     * definitions, and the new attribute takes the place of the old one.
     */
    public void setBitData(Integer lBitNo, Iso8583FieldAttr fieldAttr, String strValue) {
        if (strValue == null) {
            isoFields.put(lBitNo, new Iso8583Field(fieldAttr));
        } else {
            isoFields.put(lBitNo, new Iso8583Field(fieldAttr, strValue.getBytes()));
        }
    }

    public void setBitData(Integer lBitNo, Iso8583FieldAttr fieldAttr, byte[] value) {
        if (value == null) {
            isoFields.put(lBitNo, new Iso8583Field(fieldAttr));
        } else {
            isoFields.put(lBitNo, new Iso8583Field(fieldAttr, value));
        }
    }

    /**
     * Stores the given object itself, even null, in which case later getters for this bit throw.
     */
    public void setBitData(Integer lBitNo, Iso8583Field isoField) {
        isoFields.put(lBitNo, isoField);
    }

    public void setMsgCode(String strMsgCode) {

        // Throws NullPointerException if bit 0 is not defined or strMsgCode is null.
        isoFields.get(0).setValue(strMsgCode.getBytes());
    }

    public void setPackHead(byte[] packHead) {
        this.packHead = packHead;
    }
}
