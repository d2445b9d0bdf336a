package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
* Answer of cancelling a stock taking.
*/
public class CancelTakingOrderBean extends BaseRespBean {
}
