/*
 * Holds a static table, filled once when the class loads, that maps fully qualified task class
 * names to a UOMBean. The entries cover tasks from the search page, category page, third-level
 * list page and nearby hot-sale page. Lookups by a task's class name find its entry; a task not
 * listed here gets no entry.
 */
package com.mivaro.mobile.lsy.cmmdty.search.common.stastics;

import com.mivaro.mobile.lsy.base.bean.UOMBean;
import com.mivaro.mobile.lsy.cmmdty.search.category.task.PSCCategoryInfoTask;
import com.mivaro.mobile.lsy.cmmdty.search.list.task.GSHotSaleRoundTask;
import com.mivaro.mobile.lsy.cmmdty.search.list.task.GetDistributorListTask;
import com.mivaro.mobile.lsy.cmmdty.search.list.task.GetGSLabelList;
import com.mivaro.mobile.lsy.cmmdty.search.list.task.GetGoodsListTask;
import com.mivaro.mobile.lsy.cmmdty.search.list.task.GetHistoryTask;
import com.mivaro.mobile.lsy.cmmdty.search.list.task.GetHotWordsTask;
import com.mivaro.mobile.lsy.cmmdty.search.list.task.GetLabelList;
import com.mivaro.mobile.lsy.cmmdty.search.list.task.GetReactWordTask;

import java.util.HashMap;

public class LsySearchUOMConfig {
    public static HashMap<String,UOMBean> umoBeans;

    static {
        // Each UOMBean takes three strings: a page label, a code unique within this table, and a
        // message describing the failure.
        umoBeans = new HashMap<>();
        umoBeans.put(GetHotWordsTask.class.getName(),new UOMBean("搜索页","sc-ssy-1001","搜索页-默认词-取不到默认词/热搜词（失败）"));
        umoBeans.put(GetHistoryTask.class.getName(),new UOMBean("搜索页","sc-ssy-1002","搜索页-默认词-取不到历史词（失败）"));
        umoBeans.put(GetReactWordTask.class.getName(),new UOMBean("搜索页","sc-ssy-1003","搜索页-默认词-取不到联想词（失败"));
        umoBeans.put(GetDistributorListTask.class.getName(),new UOMBean("搜索页","sc-ssy-1004","搜索页-默认词-取不到平台商户列表"));
        umoBeans.put(PSCCategoryInfoTask.class.getName(),new UOMBean("分类页","sc-ssy-1005","分类页-目录-目录获取失败"));



        // These two entries use the same fully qualified classes as the imports, so they key the
        // same names as a short class reference would.
        umoBeans.put(com.mivaro.mobile.lsy.cmmdty.search.list.task.GetGoodsListTask.class.getName(),new UOMBean("三级页","sc-third-1001","三级页-商品行-商品列表获取失败"));
        umoBeans.put(com.mivaro.mobile.lsy.cmmdty.search.list.task.GetLabelList.class.getName(),new UOMBean("三级页","sc-third-1003","三级页-商品行-高筛项接口请求异常"));



        // Keys are class names, so adding a second entry for a task already present would replace
        // the first.
        umoBeans.put(GSHotSaleRoundTask.class.getName(),new UOMBean("周边热销","lsyzg-zbrxy-1002","周边热销页-商品行-价格获取失败（接口调用）"));
        umoBeans.put(GetGSLabelList.class.getName(),new UOMBean("周边热销","lsyzg-zbrxy-1003","周边热销页-商品行-高筛项接口请求异常"));

    }

}
