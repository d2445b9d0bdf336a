/*
 * Describes one commodity with its price, type and sub-code variants; setMinPriceTocmmdtyPrice can
 * replace the price with the lowest active variant price.
 */
package com.mivaro.newpos.entity;

import android.text.TextUtils;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.newpos.utils.CommonUtil;

import java.util.List;

/**
 * 商品信息
 * @see #cmmdtyCount 商品数量
 *
 */
public class StoreCommdtyBean {
    /** 商品编码*/
    public String cmmdtyCode;
    /*** 商品名称*/
    public String cmmdtyName;
    /** 商品单价*/
    public String cmmdtyPrice;
    /** 商品类型*/
    public String cmmdtyType;
    /** 商品图片单张*/
    public String cmmdtyImage;
    public String errCode;
    public String errMsg;
    public String status;
    public String supplierCode;
    public List<ItemSubcodeBean> itemSubcodeList;

    /** 商品数量*/
    public int cmmdtyCount = 0;

    public boolean isSingle() {
        // True only when cmmdtyType is exactly "00"; a null type gives false.
        return TextUtils.equals(cmmdtyType, "00");
    }

    public void setMinPriceTocmmdtyPrice(List<ItemSubcodeBean> itemSubcodeList) {
        // Works on the list passed in, not on the itemSubcodeList field. An empty list leaves
        // cmmdtyPrice as it was.
        if (CommUtil.isEmpty(itemSubcodeList)) {
            return;
        }
        // Stays null until the first qualifying variant is found, so the price is left untouched
        // when no variant qualifies.
        Double minPrice = null;
        for (ItemSubcodeBean itemSubcodeBean : itemSubcodeList) {
            // Only variants with partNumberStatus "Y" and a non-empty price count. For example,
            // "Y"/"12.5", "N"/"3" and "Y"/"9.9" leave cmmdtyPrice as "9.9", and a whole number
            // such as 10 becomes "10.0" through String.valueOf.
            if (TextUtils.equals(itemSubcodeBean.partNumberStatus, "Y") && !TextUtils.isEmpty(itemSubcodeBean.partNumberCmmdtyPrice)) {
                double partNumberCmmdtyPrice = CommonUtil.str2Double(itemSubcodeBean.partNumberCmmdtyPrice, 0d);

                if (minPrice == null) {
                    minPrice = partNumberCmmdtyPrice;
                } else if (minPrice > partNumberCmmdtyPrice) {
                    minPrice = partNumberCmmdtyPrice;
                }
            }
        }
        if (minPrice != null) {
            this.cmmdtyPrice = String.valueOf(minPrice);
        }
    }
}
