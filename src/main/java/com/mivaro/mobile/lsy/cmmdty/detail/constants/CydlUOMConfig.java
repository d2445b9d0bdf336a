/*
 * Maps each listed task class, keyed by its fully qualified name, to a UOMBean holding a page
 * label, an error code and a failure description. A caller holding a task's Class can look up its
 * entry with getName(). The static block fills the map once, when the class loads.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.constants;

import com.mivaro.mobile.lsy.base.bean.UOMBean;
import com.mivaro.mobile.lsy.base.service.sale.task.PSCGetShopCartNumTask;
import com.mivaro.mobile.lsy.cmmdty.detail.evaluate.task.GetEvaluateNumberTask;
import com.mivaro.mobile.lsy.cmmdty.detail.task.GoodServerTask;
import com.mivaro.mobile.lsy.cmmdty.detail.task.GoodsAddToCartTask;
import com.mivaro.mobile.lsy.cmmdty.detail.task.GoodsDetailTask;
import com.mivaro.mobile.lsy.cmmdty.detail.task.GoodsStandardTask;

import java.util.HashMap;

/**
 * 四级页接口错误码
 *
 */
public class CydlUOMConfig {

    public static HashMap<String, UOMBean> umoBeans;

    static {
        umoBeans = new HashMap<>();
        umoBeans.put(PSCGetShopCartNumTask.class.getName(), new UOMBean("获取购物车数量", "sc-gwc1-1004", "购物车1"));

        // The five detail-page tasks share the label 四级页 and take codes from the sc-four series. A
        // class with no entry yields null from get, and putting the same class again replaces its
        // entry.
        umoBeans.put(GoodsDetailTask.class.getName(), new UOMBean("四级页", "sc-four-1001", "商品展示-商品基础信息获取失败"));
        umoBeans.put(GoodsStandardTask.class.getName(), new UOMBean("四级页", "sc-four-1003", "商品展示-规格颜色簇获取失败"));
        umoBeans.put(GoodServerTask.class.getName(), new UOMBean("四级页", "sc-four-1004", "商品展示-运费获取失败"));
        umoBeans.put(GetEvaluateNumberTask.class.getName(), new UOMBean("四级页", "sc-four-1005", "商品展示-评价展示获取失败"));
        umoBeans.put(GoodsAddToCartTask.class.getName(), new UOMBean("四级页", "sc-four-1006", "商品展示-加入购物车失败"));
    }
}
