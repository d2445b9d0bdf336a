/*
 * Sends click statistics in two ways. setClickEvent posts a named click to StatisticsTools. The
 * keyword and text variants turn "key:value" strings into a parameter map, fill bare keys from
 * login state via setParams, add one extra field, and post the map to StatisticsProcessor as a
 * comclick event.
 */
package com.mivaro.mobile.pscassistant.order.config;

import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.pscassistant.order.loginmanager.MSTLoginManager;
import com.mivaro.sastatistics.StatisticsProcessor;
import com.mivaro.service.ebuy.service.statistics.StatisticsTools;

import java.util.HashMap;

/**
 * 工具类扩展
 */
public class StatisticsToolsUtilEx extends StatisticsToolsUtil {
    /**
     * 通用方法
     *
     * @param action 点击名称
     * @param label  点击编码
     */
    public static void setClickEvent(String action, String label) {
        // Label and action are joined with the same $@$ separator used in the key list; for
        // example, label "A01" and action "Save" give "A01$@$Save".
        StatisticsTools.customEvent("click", "clickno$@$clickName", label + "$@$" + action);
    }

    /**
     * 新的样式的统计
     */
    public static void setClickEventForKeyWord(String[] params, String keyword) {
        //参数封装集合
        HashMap<String, String> pv_params = new HashMap<>();


        // With null or empty params nothing is sent, not even the keyword.
        if (params == null || params.length == 0) {
            return;
        }

        // Entries are processed in order, so a later duplicate key overwrites an earlier one.
        // keyword is put last, so it overrides any "keyword:..." entry.
        for (int i = 0; i < params.length; i++) {
            String param = params[i];
            if (GeneralUtils.isNotNullOrZeroLenght(param)) {
                // Only the first two parts are kept, so "a:b:c" maps a to b.
                String[] split = param.split(":");

                if (split != null && split.length > 0) {
                    //如果没有用:分割只包含统计key的，则封装成默认的参数格式(lsyshopid:"***")
                    if (split.length == 1) {
                        setParams(split[0], pv_params);
                    } else {
                        //否则封装成以:分割的(00038:"****")
                        pv_params.put(split[0], split[1]);
                    }
                }
            }
        }

        //参数封装
        pv_params.put("keyword", keyword);
        //统计上传
        StatisticsProcessor.setCustomEvent("comclick", pv_params);
    }

    /**
     * Parses params the same way as setClickEventForKeyWord. The extra value is stored under text,
     * overriding any "text:..." entry, and nothing is sent when params is null or empty.
     */
    public static void setClickEventForText(String[] params, String text) {
        //参数封装集合
        HashMap<String, String> pv_params = new HashMap<>();


        if (params == null || params.length == 0) {
            return;
        }

        for (int i = 0; i < params.length; i++) {
            String param = params[i];
            if (GeneralUtils.isNotNullOrZeroLenght(param)) {
                String[] split = param.split(":");

                if (split != null && split.length > 0) {
                    //如果没有用:分割只包含统计key的，则封装成默认的参数格式(lsyshopid:"***")
                    if (split.length == 1) {
                        setParams(split[0], pv_params);
                    } else {
                        //否则封装成以:分割的(00038:"****")
                        pv_params.put(split[0], split[1]);
                    }
                }
            }
        }

        //参数封装
        pv_params.put("text", text);
        //统计上传
        StatisticsProcessor.setCustomEvent("comclick", pv_params);
    }

    /**
     * Fills only lsyshopid, roleid and companyid from MSTLoginManager; any other bare key adds
     * nothing. lsyshopid becomes "" when no store is selected.
     */
    private static void setParams(String key, HashMap<String, String> pv_params) {

        if (!GeneralUtils.isNotNullOrZeroLenght(key)) {
            return;
        }

        if ("lsyshopid".equals(key)) {
            StoreInfo selectStoreInfo = MSTLoginManager.getSelectStoreInfo();
            pv_params.put("lsyshopid", selectStoreInfo != null ? selectStoreInfo.getStoreCode() : "");
        }

        if ("roleid".equals(key)) {
            pv_params.put("roleid", MSTLoginManager.getMaxRoleCode());
        }

        if ("companyid".equals(key)) {
            pv_params.put("companyid", MSTLoginManager.getMerchantCode());
        }
    }
}
