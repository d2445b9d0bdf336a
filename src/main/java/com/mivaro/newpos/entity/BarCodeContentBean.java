/*
 * Plain Serializable value with public string fields and a pinned serialVersionUID; nothing here
 * fills or checks them.
 */
package com.mivaro.newpos.entity;

import java.io.Serializable;

/**
 * 扫码枪二维码内容
 */
public class BarCodeContentBean implements Serializable{

    private static final long serialVersionUID = 1L;
    public String labelCode;
    public String storeCode;
    public String cmmdtyCode;
    public String sceneCode;
    public String utm_medium;
    public String utm_source;
}
