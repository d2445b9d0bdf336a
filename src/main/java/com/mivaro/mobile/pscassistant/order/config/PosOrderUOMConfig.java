/*
 * Builds a static lookup, filled once when the class loads, from task class names to UOMBean
 * records. Each record holds a short Chinese text, a hyphenated code and a group name. Callers
 * look a task up by its Class.getName() string.
 */
package com.mivaro.mobile.pscassistant.order.config;

import com.mivaro.mobile.lsy.base.bean.UOMBean;
import com.mivaro.mobile.pscassistant.order.installbill.task.MSTGetLogisticsInfoTask;
import com.mivaro.mobile.pscassistant.order.retrunchange.task.MSTQueryReturnRecordDetailTask;
import com.mivaro.mobile.pscassistant.order.storagemanage.task.MSTOutStockListTask;
import com.mivaro.mobile.pscassistant.order.storagemanage.task.StorageOrderDetailsTask;
import com.mivaro.mobile.pscassistant.order.storeorder.task.MSTCPSOrderListTask;
import com.mivaro.mobile.pscassistant.order.storeorder.task.MSTOrderDetailTask;
import com.mivaro.mobile.pscassistant.order.storeorder.task.MSTOrderListTask;
import com.mivaro.mobile.pscassistant.order.storeorder.task.MSTPlatformReturnsQureyTask;
import com.mivaro.mobile.pscassistant.order.storeorder.task.MSTReplaysTask;
import com.mivaro.mobile.pscassistant.order.storeorder.task.MSTReturnsQureyTask;
import com.mivaro.mobile.pscassistant.order.storeorder.task.MSTReturnsTask;

import java.util.HashMap;

public class PosOrderUOMConfig {
    /**
     * Keys are fully qualified class names, so moving or renaming a task class loses its entry.
     * The map is public and mutable.
     */
    public static HashMap<String,UOMBean> umoBeans;

    static {
        umoBeans = new HashMap<>();
        umoBeans.put(MSTOrderListTask.class.getName(),new UOMBean("列表", "lsydy-ddxq-chax-10000", "订单"));
        umoBeans.put(MSTOrderDetailTask.class.getName(),new UOMBean("详情", "lsydy-ddxq-chax-10001", "订单"));
        // MSTReturnsTask is put again below. HashMap keeps the last value put for a key, so this
        // 10007 entry is replaced by the 10001 one.
        umoBeans.put(MSTReturnsTask.class.getName(),new UOMBean("退货", "lsydy-ddxq-chax-10007", "订单"));
        umoBeans.put(MSTQueryReturnRecordDetailTask.class.getName(),new UOMBean("退货详情", "lsydy-ddxq-chax-10008", "订单"));

        umoBeans.put(MSTOutStockListTask.class.getName(),new UOMBean("列表", "lsydy-thth-chax-10000", "提退货"));
        umoBeans.put(StorageOrderDetailsTask.class.getName(),new UOMBean("详情", "lsydy-thth-chax-10001", "提退货"));

        umoBeans.put(MSTCPSOrderListTask.class.getName(),new UOMBean("列表", "lsydy-ygdd-chax-10000", "易购订单"));

        // This code belongs to the logistics tracking group rather than the plain order group.
        umoBeans.put(MSTGetLogisticsInfoTask.class.getName(),new UOMBean("物流信息查询失败", "lsydy-ddxq-thah-10009", "订单查询-物流跟踪"));

        umoBeans.put(MSTReplaysTask.class.getName(),new UOMBean("申请换货失败", "lsydy-thh-sqhh-10000", "退换货"));
        umoBeans.put(MSTReturnsTask.class.getName(),new UOMBean("申请退货失败", "lsydy-thh-sqhh-10001", "退换货"));
        // The two returns-query tasks share the same text and code, so records from either task
        // carry identical values.
        umoBeans.put(MSTReturnsQureyTask.class.getName(),new UOMBean("查询商品信息失败", "lsydy-thh-sqhh-10002", "退换货"));
        umoBeans.put(MSTPlatformReturnsQureyTask.class.getName(),new UOMBean("查询商品信息失败", "lsydy-thh-sqhh-10002", "退换货"));


    }

}
