package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
* Answer of changing a goods' promoter commission.
*/
public class ModifyTuoKeCommissionRespBean extends BaseRespBean {
}
