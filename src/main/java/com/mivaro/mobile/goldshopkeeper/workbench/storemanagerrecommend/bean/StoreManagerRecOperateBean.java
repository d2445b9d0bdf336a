/*
 * An empty response type that adds no fields or methods to BaseRespBean.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class StoreManagerRecOperateBean extends BaseRespBean {

    
}
