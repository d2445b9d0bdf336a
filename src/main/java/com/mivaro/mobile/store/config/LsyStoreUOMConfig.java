/*
 * Shared static map of UOMBean values that StoreModule returns from getUmoBeans.
 */
package com.mivaro.mobile.store.config;

import com.mivaro.mobile.lsy.base.bean.UOMBean;

import java.util.HashMap;

public class LsyStoreUOMConfig {
    public static HashMap<String, UOMBean> umoBeans = new HashMap<>();
}
