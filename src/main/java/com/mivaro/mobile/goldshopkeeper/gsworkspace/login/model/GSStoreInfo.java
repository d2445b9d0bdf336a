package com.mivaro.mobile.goldshopkeeper.gsworkspace.login.model;

import com.mivaro.mobile.lsy.base.bean.StoreInfo;

/**
 * A store of the signed-in account, as listed by the workspace login answer and kept under the
 * "store_info" preference: the same store record as the one the lsy login keeps there.
 */
public class GSStoreInfo extends StoreInfo {
}
