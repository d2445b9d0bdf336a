package com.mivaro.mobile.goldshopkeeper.workbench.unionpay.bean;

/**
 * Answer whose "data" is a plain string (payment deletion); same envelope as the base DataStringBean.
 */
public class DataStringBean extends com.mivaro.mobile.lsy.base.bean.DataStringBean {
}
