/*
 * Read-only key/value view; CoreParam maps its description to the key.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.bean;

/**
 * 基础参数接口
 */
public interface CoreParamInterface {
    public String getKey();
    public String getValue();
}
