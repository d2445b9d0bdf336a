package com.mivaro.mobile.yunxin.ui.bean;

/**
 * A goods link found in a chat message and the outcome of looking its product up.
 */
public class GoodsShadowResultEntity {

    /** The goods link as it stands in the message. */
    public String requestUrl;

    /** Whether the lookup has been done. */
    public boolean isRequest;

    /** Whether the lookup found the product. */
    public boolean requestResult;

    /** The product found, set when requestResult is true. */
    public ProductEntity resultEntity;
}
