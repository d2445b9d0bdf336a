/*
 * Sends analytics events for the share flow and reads remote switch values. Click and exposure
 * events go out as custom events whose field names and values are both joined with the $@$
 * separator, so each value lines up with a name by position. Failures go to the business
 * statistics under a fixed module and activity name.
 */
package com.mivaro.mobile.share.util;

import com.mivaro.mobile.module.Module;
import com.mivaro.mobile.statistics.BusyStatistic;
import com.mivaro.service.ebuy.service.statistics.StatisticsTools;
import com.mivaro.service.ebuy.service.switchs.util.SwitchManager;

/**
 * spm 数据上报工具类
 */
public class SPMUtil {

    /**
     * 【pageid-modleid-eleid-text】
     *
     * @param pageid  页面id
     * @param modleid 坑位id
     * @param eleid   元素id
     * @param text    文本
     */
    public static void setClickStatistic(String pageid, String modleid, String eleid, String text) {
        // Values are joined as given: a null becomes the text null, and a value containing $@$
        // shifts every field after it.
        StatisticsTools.customEvent("comclick", "pageid$@$modid$@$eleid$@$text", pageid + "$@$" + modleid + "$@$" + eleid + "$@$" + text);
    }

    /**
     * 【pageid-modleid-eleid】
     *
     * @param pageid  页面id
     * @param modleid 坑位id
     * @param eleid   元素id
     */
    public static void setSpmClick(String pageid, String modleid, String eleid) {
        StatisticsTools.customEvent("comclick", "pageid$@$modid$@$eleid", pageid + "$@$" + modleid + "$@$" + eleid);
    }

    /**
     * 分享失败上报
     *
     * @param pagetype 失败编码
     * @param showname 失败描述
     */
    public static void setSPM(String pagetype, String showname) {
        // The failing page is always reported as the share activity's class name, whatever the
        // caller.
        BusyStatistic.fail("share", "com.mivaro.mobile.share.ui.ShareActivity",null, pagetype, showname, null);
    }

    /**
     * 【pageid-modleid-eleid】
     *
     * @param pageid  页面id
     * @param modleid 坑位id
     * @param eleid   元素id
     */
    public static void setExposureSpmClick(String pageid, String modleid, String eleid) {
        StatisticsTools.customEvent("exposure", "pageid$@$modid$@$eleid", pageid + "$@$" + modleid + "$@$" + eleid);
    }

    public static void exposureClickStatistic(String pageid, String modleid, String eleid) {
        // Four names but the literal show fills eleid and the eleid argument fills text: ids p, m,
        // e give p$@$m$@$show$@$e.
        StatisticsTools.customEvent("exposure", "pageid$@$modid$@$eleid$@$text", pageid + "$@$" + modleid + "$@$show$@$" + eleid);

    }

    /**
     * 获取配置开关
     */
    public static String getSwtichValue(String sModuleCode, String sActivityCode) {
        SwitchManager switchManager = SwitchManager.getInstance(Module.getApplication());
        // Returns whatever the switch manager holds for the module and activity codes.
        return switchManager.getSwitchValue(sModuleCode, sActivityCode);

    }

    /**
     * 分享失败统计上报
     */
    public static void setSPM(int enumCode) {
        // Codes 1 to 3 map to failure codes 20001 to 20003; any other value reports nothing.
        if (enumCode == 1) {
            setSPM("basic-share-20001", "缺少参数引起的分享失败");
        } else if (enumCode == 2) {
            setSPM("basic-share-20002", "分享失败");
        } else if (enumCode == 3) {
            setSPM("basic-share-20003", "因为对应APP未安装而导致的分享失败");
        }
    }

}
