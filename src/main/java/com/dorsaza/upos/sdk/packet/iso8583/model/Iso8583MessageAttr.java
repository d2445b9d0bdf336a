/*
 * Groups the base configuration with the field definitions keyed by bit number. Iso8583Message
 * reads that map to create one empty field per entry. Both members start as empty defaults, and
 * the setters replace them by reference.
 */
package com.dorsaza.upos.sdk.packet.iso8583.model;

import com.dorsaza.upos.sdk.SDKInterface;

import java.util.HashMap;
import java.util.Map;

/**
 * 存储Iso8583MessageAttr参数(定义各个域属性).
 */
public class Iso8583MessageAttr implements SDKInterface {
    /**
     * 基本配置.
     */
	private Iso8583BaseCfg baseCfg = new Iso8583BaseCfg();
    /**
     * 域定义属性.
     */
	private Map<Integer, Iso8583FieldAttr> iso8583FieldAttrs = new HashMap<Integer, Iso8583FieldAttr>();
    
    public Iso8583BaseCfg getBaseCfg() {
    	return baseCfg;
    }

    /**
     * Returns the map itself, so entries added through it change the definitions that any
     * Iso8583Message built from this object will see.
     */
    public Map<Integer, Iso8583FieldAttr> getIso8583FieldAttrs() {
        return iso8583FieldAttrs;
    }

    public void setBaseCfg(Iso8583BaseCfg baseCfg) {
        this.baseCfg = baseCfg;
    }

    public void setIso8583FieldAttrs(Map<Integer, Iso8583FieldAttr> iso8583FieldAttrs) {
        this.iso8583FieldAttrs = iso8583FieldAttrs;
    }
}
