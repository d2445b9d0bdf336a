/*
 * Holds the data for one goods card in the gift list: picture, tips picture, title, two prices and
 * a jump URL, all filled through plain setters. GiftAdapter gives these entries view type 2, and
 * GoodsViewHolder reads them back through the getters.
 */
package com.mivaro.mobile.ebuy.member.myebuy.entrance.newperson;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.util.StringResUtil;

public class GLSurfaceBase extends DecodeHandler {

    private String imageUrl;
    private String tipsImageUrl;
    private String title;
    private String price1;
    private String price2;
    private String jumpUrl;
    private String extra1;
    private String extra2;
    private String extra3;
    private String extra4;



    public void setExtra1(String extra1) {
        this.extra1 = extra1;
    }

    public void setExtra2(String extra2) {
        this.extra2 = extra2;
    }

    public void setExtra3(String extra3) {
        this.extra3 = extra3;
    }

    public void setExtra4(String extra4) {
        this.extra4 = extra4;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTipsImageUrl() {
        return tipsImageUrl;
    }

    /**
     * Returns an empty string when price1 is null or empty, so the bound TextView shows nothing.
     * Otherwise price1 is passed as the single format argument to the myebuy_char_rmb string
     * resource through StringResUtil.
     */
    public String getPrice1() {
        if (TextUtils.isEmpty(price1)) {
        return "";
    }
        return StringResUtil.getString(R.string.myebuy_char_rmb, new Object[]{price1});
    }

    /**
     * Same rule as getPrice1, applied to price2, which GoodsViewHolder draws with a
     * strike-through.
     */
    public String getPrice2() {
        if (TextUtils.isEmpty(price2)) {
        return "";
    }
        return StringResUtil.getString(R.string.myebuy_char_rmb, new Object[]{price2});
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setTipsImageUrl(String tipsImageUrl) {
        this.tipsImageUrl = tipsImageUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setPrice1(String price1) {
        this.price1 = price1;
    }

    public void setPrice2(String price2) {
        this.price2 = price2;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }
}
