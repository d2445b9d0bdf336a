/*
 * Keeps one process-wide, unsynchronized map from String keys to UOMBean entries, shared by every
 * caller.
 */
package com.mivaro.mobile.lsy.base.config;

import com.mivaro.mobile.lsy.base.bean.UOMBean;

import java.util.HashMap;

/**
 * UOM权限Config
 */
public class UOMConfig {
    public static HashMap<String, UOMBean> umoBeans = new HashMap<>();// UM权限字段实体类集合

}
