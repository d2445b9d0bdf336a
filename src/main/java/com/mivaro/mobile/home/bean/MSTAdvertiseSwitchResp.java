package com.mivaro.mobile.home.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.io.Serializable;

/**
 * 广告开关配置
 */
public class MSTAdvertiseSwitchResp extends BaseRespBean implements Serializable {
}
