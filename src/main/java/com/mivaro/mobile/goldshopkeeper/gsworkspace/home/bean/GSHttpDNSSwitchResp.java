package com.mivaro.mobile.goldshopkeeper.gsworkspace.home.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
* Answer of the HTTP DNS switch query.
*/
public class GSHttpDNSSwitchResp extends BaseRespBean {
}
