package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
* Answer of saving an in-stock.
*/
public class GSSaveInStockReq extends BaseRespBean {
}
