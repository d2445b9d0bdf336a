/*
 * Describes one goods item: codes, name, image, labels, price and sales text, cart and sold-out
 * flags, plus optional promotional image and link fields. It implements ItemType, so a recycler
 * list asks itemType which layout to use. That choice depends only on isLiner, the two promotional
 * strings and picSizeType. The only constructor takes the three promotional strings, so there is
 * no implicit no-argument constructor.
 */
package com.mivaro.mobile.psc.cshop.cshop.model.goods;

import android.text.TextUtils;

import com.mivaro.mobile.psc.cshop.widget.PracticalRecyclerView.ItemType;

import java.io.Serializable;
import java.util.List;

public class GoodsEntity implements Serializable, ItemType {

    private String pcnum;
    private String pcode;
    private String picSizeType;
    private String pimg;
    private List<String> plabel;
    private String pname;
    private String praiseRate;
    private String priceTxt;
    private String psale;
    private String pscode;
    private String ptuan;
    private String purl;
    private String engMachineFlag;
    private String failCode;
    private String spcode10g0;
    private boolean go2cart;
    private boolean saleout;
    /**
     * When true, this flag takes priority over every other field in itemType.
     */
    private boolean isLiner = false;
    private String activeImg;
    private String activeUrl;
    private String activeUrlType;

    /**
     * The promotional fields set here decide whether itemType returns 3. Passing empty or null
     * image or link strings leaves the item on the picture-size branches.
     */
    public GoodsEntity(String activeImg, String activeUrl, String activeUrlType) {
        this.activeImg = activeImg;
        this.activeUrl = activeUrl;
        this.activeUrlType = activeUrlType;
    }

    public String getActiveImg() {
        return activeImg;
    }

    public String getActiveUrl() {
        return activeUrl;
    }

    public String getActiveUrlType() {
        return activeUrlType;
    }

    public String getEngMachineFlag() {
        return engMachineFlag;
    }

    public String getFailCode() {
        return failCode;
    }

    public String getPcnum() {
        return pcnum;
    }

    public String getPcode() {
        return pcode;
    }

    public String getPicSizeType() {
        return picSizeType;
    }

    public String getPimg() {
        return pimg;
    }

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

    public String getSpcode10g0() {
        return spcode10g0;
    }

    public boolean isGo2cart() {
        return go2cart;
    }

    public boolean isLiner() {
        return isLiner;
    }

    public boolean isSaleout() {
        return saleout;
    }

    /**
     * Picks the list layout in fixed priority: linear first, then promotional, then picture size.
     * For example, isLiner false, activeImg "a", activeUrl "" and picSizeType "1" skips the
     * promotional branch because the link is empty and returns 2.
     */
    @Override
    public int itemType() {
        if (!isLiner) {
            // Both the promotional image and the link must be non-empty; either one alone falls
            // through to the picSizeType checks.
            if (!TextUtils.isEmpty(activeImg) && !TextUtils.isEmpty(activeUrl)) {
                return 3;
            } else if (!TextUtils.isEmpty(picSizeType) && "0".equals(picSizeType)) {
                return 1;
            } else if (!TextUtils.isEmpty(picSizeType) && "1".equals(picSizeType)) {
                return 2;
            } else {
                return 1;
            }
        } else {
            // Returned for linear items regardless of the promotional or picture-size fields.
            return 4;
        }
    }

    public void setActiveImg(String activeImg) {
        this.activeImg = activeImg;
    }

    public void setActiveUrl(String activeUrl) {
        this.activeUrl = activeUrl;
    }

    public void setActiveUrlType(String activeUrlType) {
        this.activeUrlType = activeUrlType;
    }

    public void setEngMachineFlag(String engMachineFlag) {
        this.engMachineFlag = engMachineFlag;
    }

    public void setFailCode(String failCode) {
        this.failCode = failCode;
    }

    public void setGo2cart(boolean go2cart) {
        this.go2cart = go2cart;
    }

    public void setLiner(boolean liner) {
        isLiner = liner;
    }

    public void setPcnum(String pcnum) {
        this.pcnum = pcnum;
    }

    public void setPcode(String pcode) {
        this.pcode = pcode;
    }

    public void setPicSizeType(String picSizeType) {
        this.picSizeType = picSizeType;
    }

    public void setPimg(String pimg) {
        this.pimg = pimg;
    }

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

    public void setSpcode10g0(String spcode10g0) {
        this.spcode10g0 = spcode10g0;
    }
}
