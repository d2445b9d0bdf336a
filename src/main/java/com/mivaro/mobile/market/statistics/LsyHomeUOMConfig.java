/*
 * Maps task class names to UOMBean entries; the static block registers one entry, keyed by
 * PSCFloorTask's fully qualified class name.
 */
package com.mivaro.mobile.market.statistics;

import com.mivaro.mobile.lsy.base.bean.UOMBean;
import com.mivaro.mobile.market.task.PSCFloorTask;

import java.util.HashMap;

public class LsyHomeUOMConfig {

    public static HashMap<String,UOMBean> umoBeans = new HashMap<>();
    static {
        umoBeans.put(PSCFloorTask.class.getName(),new UOMBean("首页","sc-sy-1001","首页-楼层-获取楼层数据失败或者处理出错"));
    }

}
