package com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.model;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
* Answer of the app switches query.
*/
public class MSTAppSwitchResp extends BaseRespBean {
}
