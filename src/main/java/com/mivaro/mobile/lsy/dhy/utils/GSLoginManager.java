package com.mivaro.mobile.lsy.dhy.utils;

/**
 * The signed-in user as the live screens need it (getStoreCode, getCustNo): the lsy base login
 * manager.
 */
public class GSLoginManager extends com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager {
}
