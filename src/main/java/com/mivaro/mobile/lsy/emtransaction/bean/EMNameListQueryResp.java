package com.mivaro.mobile.lsy.emtransaction.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespDataBean;

import java.util.List;

/**
 * Answer of the project list query of the current store.
 */
public class EMNameListQueryResp extends BaseRespDataBean<List<BusinessInfo>> {
}
