/*
 * A plain, mutable holder for one search hit. It keeps eleven string fields, one string list and
 * two boolean flags, each with a getter and a setter that read or store the value as it is, with
 * no validation or conversion. The class is Serializable so instances can move through Java
 * serialization. No serialVersionUID is declared, so the runtime derives one from the class
 * structure, and adding, removing or retyping a member breaks reading back instances serialized
 * earlier.
 */
package com.mivaro.mobile.psc.cshop.cshop.model.search;

import java.io.Serializable;
import java.util.List;

public class GoodsSearchEntity implements Serializable {
    private String pcnum;
    private String pcode;
    private String pimg;
    /**
     * Holds whatever list reference was last set, or null if none was set; nothing here creates a
     * default list.
     */
    private List<String> plabel;
    private String pname;
    private String praiseRate;
    private String priceTxt;
    private String psale;
    private String pscode;
    private String ptuan;
    private String purl;
    /**
     * Both flags start as false when the source data never sets them.
     */
    private boolean go2cart;
    private boolean saleout;

    public String getPcnum() {
        return pcnum;
    }

    public String getPcode() {
        return pcode;
    }

    public String getPimg() {
        return pimg;
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller that adds or removes items
     * changes this entity's state.
     */
    public List<String> getPlabel() {
        return plabel;
    }

    public String getPname() {
        return pname;
    }

    public String getPraiseRate() {
        return praiseRate;
    }

    public String getPriceTxt() {
        return priceTxt;
    }

    public String getPsale() {
        return psale;
    }

    public String getPscode() {
        return pscode;
    }

    public String getPtuan() {
        return ptuan;
    }

    public String getPurl() {
        return purl;
    }

    public boolean isGo2cart() {
        return go2cart;
    }

    public boolean isSaleout() {
        return saleout;
    }

    public void setGo2cart(boolean go2cart) {
        this.go2cart = go2cart;
    }

    public void setPcnum(String pcnum) {
        this.pcnum = pcnum;
    }

    public void setPcode(String pcode) {
        this.pcode = pcode;
    }

    public void setPimg(String pimg) {
        this.pimg = pimg;
    }

    /**
     * Stores the caller's list without copying it, so later changes the caller makes to that list
     * show up here.
     */
    public void setPlabel(List<String> plabel) {
        this.plabel = plabel;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public void setPraiseRate(String praiseRate) {
        this.praiseRate = praiseRate;
    }

    public void setPriceTxt(String priceTxt) {
        this.priceTxt = priceTxt;
    }

    public void setPsale(String psale) {
        this.psale = psale;
    }

    public void setPscode(String pscode) {
        this.pscode = pscode;
    }

    public void setPtuan(String ptuan) {
        this.ptuan = ptuan;
    }

    public void setPurl(String purl) {
        this.purl = purl;
    }

    public void setSaleout(boolean saleout) {
        this.saleout = saleout;
    }

    @Override
    public String toString() {
        // Prints every field: strings inside single quotes, the list and both booleans without
        // quotes, and any unset string or list as null. For example, a hit with only pname "x" set
        // starts GoodsSearchEntity{pname='x', priceTxt='null'.
        return "GoodsSearchEntity{" +
                "pname='" + pname + '\'' +
                ", priceTxt='" + priceTxt + '\'' +
                ", pimg='" + pimg + '\'' +
                ", pcode='" + pcode + '\'' +
                ", purl='" + purl + '\'' +
                ", pcnum='" + pcnum + '\'' +
                ", psale='" + psale + '\'' +
                ", ptuan='" + ptuan + '\'' +
                ", go2cart=" + go2cart +
                ", plabel=" + plabel +
                ", saleout=" + saleout +
                ", praiseRate='" + praiseRate + '\'' +
                ", pscode='" + pscode + '\'' +
                '}';
    }
}
