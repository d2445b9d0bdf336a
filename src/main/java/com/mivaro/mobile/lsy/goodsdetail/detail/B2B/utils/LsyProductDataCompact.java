/*
 * Reads the commodity code from either of two product data types that can reach the detail page as
 * a Parcelable, returning null for any other type, including a null argument.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.B2B.utils;

import android.os.Parcelable;

import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean.LsyProductData;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.ProductInfoResp;

public class LsyProductDataCompact {

    //兼容B2b的数据bean
    public static String getSnCmmdtyCode(Parcelable productData) {
        if (productData instanceof LsyProductData){
            return ((LsyProductData) productData).getSnCmmdtyCode();
        } else if (productData instanceof ProductInfoResp.DataBean){
            return ((ProductInfoResp.DataBean) productData).getSnCmmdtyCode();
        } else {
            return null;
        }
    }

}
