/*
 * Supplies the preference keys that record protocol state, plus the asset paths of the permission
 * explanation pages. The shown-flag key is built from the stored protocol version, which defaults
 * to V000. Storing a new version therefore yields a new key, and a flag saved under the old one no
 * longer matches. The tuoke edit-info key is prefixed with the current account, so each account
 * keeps its own confirmation state.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.protocol.constant;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;

/**
 * 常量类
 */

public class ProtocolConstant {

    /**
     * 上次显示的那次协议的版本号
     */
    public static String getProtocolVersionSpKey(){
        return "protocol_sp";
    }

    /**
     * 上次显示的那次的URL
     */
    public static String getProtocolUrlSpKey(){
        return "protocol_url_sp";
    }

    /**
     * 决定是否显示隐私协议
     * @return 带版本号的key
     */
    public static String getHasShowProtocolSpKey(){
        // For example, with V002 stored under the version key this returns protocol_show_spV002,
        // and with no version stored it returns protocol_show_spV000.
        return "protocol_show_sp"+ SuningSP.getInstance().getPreferencesVal(getProtocolVersionSpKey(),"V000");
    }

    /**
     * 存拓客章程确认状态
     */
    public static String getTuoKeProtocol(){
        return "protocol_tuoke_sp";
    }


    /**
     * 存当前账号的拓客编辑信息章程确认状态
     */
    public static String getTuoKeEditInfoProtocol(){
        return BaseLoginManager.getYGAccount() +"protocol_tuoke_editinfo_sp";
    }

    /**
     * collect-privacy权限路径
     */
    public static final String PROTOCOL_CAMERA_URL = "file:///android_asset/protocol/xiangji.html";
    public static final String PROTOCOL_ALBUM_URL = "file:///android_asset/protocol/xiangce.html";
    public static final String PROTOCOL_LOCATION_URL = "file:///android_asset/protocol/weizhi.html";
    public static final String PROTOCOL_REGISTER_URL = "file:///android_asset/protocol/register_protocol.html";
    public static final String PROTOCOL_CONTACT_URL = "file:///android_asset/protocol/tongxunlu.html";
    public static final String PROTOCOL_MICROPHONE_URL = "file:///android_asset/protocol/maikefeng.html";
}
