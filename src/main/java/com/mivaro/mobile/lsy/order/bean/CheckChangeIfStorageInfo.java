package com.mivaro.mobile.lsy.order.bean;

/**
 * Answer of the storage-fee check; data "1" means the chosen date leaves the free storage period.
 */
public class CheckChangeIfStorageInfo extends com.mivaro.mobile.lsy.base.bean.DataStringBean {
}
