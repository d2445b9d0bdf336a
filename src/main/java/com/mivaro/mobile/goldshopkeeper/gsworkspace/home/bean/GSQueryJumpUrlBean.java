package com.mivaro.mobile.goldshopkeeper.gsworkspace.home.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
* Answer of the jump address query.
*/
public class GSQueryJumpUrlBean extends BaseRespBean {
}
