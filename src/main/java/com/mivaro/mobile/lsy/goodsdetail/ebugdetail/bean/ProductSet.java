/*
 * Gathers one product's details in public fields. Strings start as "" rather than null, booleans
 * start false, and the version, colour and picture lists start empty.
 */
package com.mivaro.mobile.lsy.goodsdetail.ebugdetail.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * bean
 * 商品对象
 */

public class ProductSet {
    public String productName = "";
    public String goodsCode = "";
    public String distributorCode = "";
    public String vendorCode = "";
    public String goodsPrice = "";
    public String pgPrice = "";
    public String shipOffSetText = "";
    public String productColor = "";
    public String productVersion = "";
    public String productType = "";
    public String imgCount = "";
    public String imgVersion = "";
    public String passPartNumber = "";
    public String categoryCode = "";
    public String threeCategoryId = "";
    public String brandCode = "";
    public String flagshipCode = "";
    public String allpowerful = "";
    public String catalogId = "";
    public String vendorType = "";
    public String brandId = "";
    public String invStatus = "";
    public boolean isHwg;
    public boolean ziYin;
    public List<VersionBean> versionList = new ArrayList<>();
    public List<ColorBean> colorList = new ArrayList<>();
    public List<MainPictureBean> cmmdtyUrlList = new ArrayList<>();

    /**
     * Empties the three lists in place rather than replacing them, so any code holding the same
     * list objects sees them empty too. The null checks cover fields set to null, which is
     * possible because they are public. The scalar fields keep their values.
     */
    public void clearCache() {
        if (versionList != null) {
            versionList.clear();
        }
        if (colorList != null) {
            colorList.clear();
        }
        if (cmmdtyUrlList != null) {
            cmmdtyUrlList.clear();
        }
    }
}
