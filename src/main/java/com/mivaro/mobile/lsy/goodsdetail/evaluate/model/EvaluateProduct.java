/*
 * Identifies the product whose reviews are listed, with its shop and type, plus the currently
 * selected review tag's name and position.
 */
package com.mivaro.mobile.lsy.goodsdetail.evaluate.model;

import java.io.Serializable;

public class EvaluateProduct implements Serializable {
    /**
     * 蓝色标签名字
     */
    public String labelName;
    /**
     * 当前选中标签的位置，默认-1为空
     */
    public int selectPosition = -1;
    /**
     * 店铺id
     */
    public String shopId;
    /**
     * Plain strings left null until a caller assigns them. This class does not interpret them.
     */
    public String prdType;
    public String prdTypeVal;

    /**
     * 产品编码
     */
    public String productCode;

    private static final long serialVersionUID = 1L;
}
