/*
 * Global registry of UOMBean entries keyed by class name; the static block registers the
 * floor-loading task's entry when the class loads.
 */
package com.mivaro.mobile.home.statistics;

import com.mivaro.mobile.home.task.PSCFloorTask;
import com.mivaro.mobile.lsy.base.bean.UOMBean;

import java.util.HashMap;

/**
 * 首页UMO配置
 */
public class LsyHomeUOMConfig {

    public static HashMap<String, UOMBean> umoBeans = new HashMap<>();

    static {
        umoBeans.put(PSCFloorTask.class.getName(), new UOMBean("首页", "sc-sy-1001", "首页-楼层-获取楼层数据失败或者处理出错"));
    }
}
