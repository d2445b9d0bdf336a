/*
 * Builds a static registry that maps each transaction task class to a UOMBean holding three
 * strings: an action text, a code such as sc-gwc1-1003, and a cart label. The map is filled once,
 * in the static initializer, when the class is first loaded. Lookups must use the same
 * Class.getName() string as the key, and a task with no entry yields null from get. Codes are
 * grouped by cart: sc-gwc1 for cart1, sc-gwc2 for cart2 and sc-gwc4 for cart4.
 */
package com.mivaro.mobile.lsy.transaction.config;

import com.mivaro.mobile.lsy.base.bean.UOMBean;
import com.mivaro.mobile.lsy.base.service.sale.task.PSCGetShopCartNumTask;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.task.PSCDeleteShopCartTask;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.task.PSCGetShopCartTask;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.task.PSCModifyShopCartNumTask;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.task.PSCQuickClearListTask;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.task.PSCSelectShopCartTask;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.task.PSCSettleShopCartTask;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.task.PSCCommitOrderTask;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.task.PSCGetDeliveryInfoListTask;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.task.PSCGetProductListTask;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.task.PSCGetPrototypeProductListTask;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.task.PSCGetShopCart2Task;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.task.PSCPrototypeGetShopCart2Task;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.task.PSCSetDeleteFlagTask;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.task.PSCUnifiedSignTask;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.task.PSCUpdateArrivalDateTask;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.task.PSCUpdateSelfPickupInfoTask;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart4.task.PSCGetOrderSuccessInfoTask;

import java.util.HashMap;

public class LsyTransactionUOMConfig {

    /**
     * HashMap.put replaces any value already stored under the same class name, so a later entry
     * for a task silently overrides an earlier one. The map is public and mutable, so other code
     * can add or replace entries after class loading.
     */
    public static HashMap<String, UOMBean> umoBeans = new HashMap<>();

    static {
        umoBeans.put(PSCGetShopCartTask.class.getName(), new UOMBean("获取车1列表", "sc-gwc1-1003", "购物车1"));
        umoBeans.put(PSCSettleShopCartTask.class.getName(), new UOMBean("去结算-失败", "sc-gwc1-1001", "购物车1"));
        umoBeans.put(PSCDeleteShopCartTask.class.getName(), new UOMBean("删除—确定—删除失败", "sc-gwc1-1002", "购物车1"));
        // This task class comes from the base service package rather than the transaction cart
        // packages, yet it is registered under a cart1 code.
        umoBeans.put(PSCGetShopCartNumTask.class.getName(), new UOMBean("获取购物车数量", "sc-gwc1-1004", "购物车1"));
        umoBeans.put(PSCModifyShopCartNumTask.class.getName(), new UOMBean("修改购物车数量", "sc-gwc1-1005", "购物车1"));

        // Cart2 codes in this map are 1002, 1003, 1005 through 1011, and 1013; none uses 1001,
        // 1004 or 1012, so check the full set before choosing a new code.
        umoBeans.put(PSCGetProductListTask.class.getName(), new UOMBean("购物车2—商品清单—商品列表获取失败", "sc-gwc2-1002", "购物车2"));
        umoBeans.put(PSCCommitOrderTask.class.getName(), new UOMBean("提交订单—下单失败", "sc-gwc2-1003", "购物车2"));

        // Same key as the first entry. After loading, PSCGetShopCartTask maps to this bean with
        // code sc-gwc1-1003.
        umoBeans.put(PSCGetShopCartTask.class.getName(), new UOMBean("获取车1列表", "sc-gwc1-1003", "购物车1"));
        // From this entry on, the first argument is the cart label and the third is the action
        // text, the reverse of the entries above. Keep the position each group uses when adding an
        // entry to it.
        umoBeans.put(PSCSelectShopCartTask.class.getName(), new UOMBean("购物车1", "sc-gwc1-1006", "购1勾选和反勾选商品"));
        umoBeans.put(PSCQuickClearListTask.class.getName(), new UOMBean("购物车1", "sc-gwc1-1007", "快速清理"));

        umoBeans.put(PSCGetShopCart2Task.class.getName(), new UOMBean("购物车2", "sc-gwc2-1005", "车2汇总信息-商城"));
        umoBeans.put(PSCGetDeliveryInfoListTask.class.getName(), new UOMBean("购物车2", "sc-gwc2-1006", "配送信息查询接口"));
        umoBeans.put(PSCGetPrototypeProductListTask.class.getName(), new UOMBean("购物车2", "sc-gwc2-1007", "购2样机商品列表查询"));
        umoBeans.put(PSCPrototypeGetShopCart2Task.class.getName(), new UOMBean("购物车2", "sc-gwc2-1008", "购2样机展示（商城专用）"));
        umoBeans.put(PSCSetDeleteFlagTask.class.getName(), new UOMBean("购物车2", "sc-gwc2-1009", "是否使用返利"));
        umoBeans.put(PSCUpdateArrivalDateTask.class.getName(), new UOMBean("购物车2", "sc-gwc2-1010", "修改配送时间"));
        umoBeans.put(PSCUpdateSelfPickupInfoTask.class.getName(), new UOMBean("购物车2", "sc-gwc2-1011", "修改自提信息"));
        umoBeans.put(PSCUnifiedSignTask.class.getName(), new UOMBean("购物车2", "sc-gwc2-1013", "加签接口"));

        // The only cart4 entry.
        umoBeans.put(PSCGetOrderSuccessInfoTask.class.getName(), new UOMBean("购物车4", "sc-gwc4-1001", "购物车4展示（普通商品+样机）"));
    }

}
