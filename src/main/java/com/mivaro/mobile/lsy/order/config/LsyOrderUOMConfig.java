/*
 * Maps task classes, keyed by fully qualified class name, to a UOMBean built from three strings.
 * The map is filled once in a static initialiser. All eleven entries share the same first string,
 * and each has its own code as the second. A lookup for a task class that is not listed returns
 * null.
 */
package com.mivaro.mobile.lsy.order.config;

import com.mivaro.mobile.lsy.base.bean.UOMBean;
import com.mivaro.mobile.lsy.order.task.AddToCarTask;
import com.mivaro.mobile.lsy.order.task.CancelOrderTask;
import com.mivaro.mobile.lsy.order.task.ConfirmReceiptTask;
import com.mivaro.mobile.lsy.order.task.GetMiningSalesOrderListTask;
import com.mivaro.mobile.lsy.order.task.GetOrderAuditTrailTask;
import com.mivaro.mobile.lsy.order.task.GetOrderDetailTask;
import com.mivaro.mobile.lsy.order.task.GetOrderFollowTask;
import com.mivaro.mobile.lsy.order.task.GetSalesDetailsTask;
import com.mivaro.mobile.lsy.order.task.PSCInitPayInfoTask;
import com.mivaro.mobile.lsy.order.task.QueryOrderStatusTasK;
import com.mivaro.mobile.lsy.order.task.QureyOrderInfoTask;

import java.util.HashMap;

/**
 * The field is public, static and not final, so other code can replace the map or add entries. A
 * put with an existing key replaces the earlier bean.
 */
public class LsyOrderUOMConfig {

    /**
     * 统计uomBean对应End
     */
    public static HashMap<String, UOMBean> umoBeans;

    static {
        // Keys come from Class.getName(), so renaming or moving a task class changes its key with
        // it. PSCInitPayInfoTask, AddToCarTask and GetMiningSalesOrderListTask also appear in
        // LsyOrderStatisticsConfig.
        umoBeans = new HashMap<String, UOMBean>();
        //支付接口
        umoBeans.put(PSCInitPayInfoTask.class.getName(), new UOMBean("订单列表/详情", "sc-order-1001", "去支付"));
        //取消订单
        umoBeans.put(CancelOrderTask.class.getName(), new UOMBean("订单列表/详情", "sc-order-1011", "取消订单"));
        //加入购物车
        umoBeans.put(AddToCarTask.class.getName(), new UOMBean("订单列表/详情", "sc-order-1014", "再次购买—失败"));
        //查看销售单
        umoBeans.put(GetSalesDetailsTask.class.getName(), new UOMBean("订单列表/详情", "sc-order-1015", "查看销售单—失败"));
        //确认收货
        umoBeans.put(ConfirmReceiptTask.class.getName(), new UOMBean("订单列表/详情", "sc-order-1019", "确认收货—失败"));
        //审核跟踪--获取信息
        umoBeans.put(GetOrderAuditTrailTask.class.getName(), new UOMBean("订单列表/详情", "sc-order-1018", "审核跟踪—获取信息失败"));
        //获取订单列表
        umoBeans.put(GetMiningSalesOrderListTask.class.getName(), new UOMBean("订单列表/详情", "sc-order-1020", "获取订单列表—失败"));
        //获取订单详情
        umoBeans.put(GetOrderDetailTask.class.getName(), new UOMBean("订单列表/详情", "sc-order-1021", "获取订单详情—失败"));
        //查看订单项物流信息
        umoBeans.put(GetOrderFollowTask.class.getName(), new UOMBean("订单列表/详情", "sc-order-1031", "查看订单项物流信息"));
        //查询订单数量
        umoBeans.put(QueryOrderStatusTasK.class.getName(), new UOMBean("订单列表/详情", "sc-order-1032", "查询订单数量"));
        //待配送/待收货
        umoBeans.put(QureyOrderInfoTask.class.getName(), new UOMBean("订单列表/详情", "sc-order-1033", "查询确认收货列表"));
    }

}
