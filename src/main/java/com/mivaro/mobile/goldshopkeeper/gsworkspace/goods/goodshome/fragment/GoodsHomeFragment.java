/*
 * Builds the goods home page: a fixed JSON template of module groups is parsed, filtered by the
 * user's role level, and shown in a ListView through GSGoodsHomeAdapter. The template holds two
 * groups, with three and six modules, and each module has a type, name, content and img.
 * onCreateView captures the activity first, because the permission check during filtering reads
 * it. Clicks come back from the adapter as a module type string and are handed to
 * GSCommonUtil.jumpPage.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodshome.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.alibaba.fastjson.JSONArray;
import com.mivaro.mobile.goldshopkeeper.BaseFragment;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.authority.AuthorityDbHelper;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSCommonUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodshome.adapter.GSGoodsHomeAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodshome.bean.GSGoodsHomeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：首页-商品页面
 */
public class GoodsHomeFragment extends BaseFragment implements GSGoodsHomeAdapter.OnItemModuleClick {

    private ListView listView;
    /**
     * Holds the filtered groups; it is created once and filled in place by loadGoodsModules
     * instead of being reassigned after the adapter receives it.
     */
    private List<GSGoodsHomeBean> goodsHomeList;
    private GSGoodsHomeAdapter goodsHomeAdapter;
    /**
     * The hosting activity, stored in onCreateView and used for both permission lookups and page
     * jumps.
     */
    private Context context2;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_gs_goods, container, false);
        // Must be assigned before setupList runs, since loadGoodsModules passes it to
        // AuthorityDbHelper.
        context2 = getActivity();
        setupList(view);
        return view;
    }

    private void setupList(View view) {
        goodsHomeList = new ArrayList<>();
        listView = (ListView) view.findViewById(R.id.lv_home_goods);
        goodsHomeAdapter = new GSGoodsHomeAdapter(getActivity(), goodsHomeList, this);
        // Filling runs after the adapter is built but before setAdapter, so the list already holds
        // its groups when the view is attached.
        loadGoodsModules();
        listView.setAdapter(goodsHomeAdapter);
    }

    private void loadGoodsModules() {
        String jso = "[{\"goodsTitle\":\"商品管理\",\"goodsModule\":[{\"type\":\"FUNCTION_STOCK_SELECT\",\"name\":\"库存商品\",\"content\":\"门店现货商品管理\",\"img\":\"gs_goods_stock_module\"},{\"type\":\"FUNCTION_SHIP_SELECT\",\"name\":\"配送商品\",\"content\":\"需配送商品管理\",\"img\":\"gs_goods_peisong_module\"},{\"type\":\"FUNCTION_PRICING_SELECT\",\"name\":\"商品定价\",\"content\":\"调整商品价格\",\"img\":\"gs_goods_price_module\"}]},{\"goodsTitle\":\"库存管理\",\"goodsModule\":[{\"type\":\"FUNCTION_INVENTORY_QUERY\",\"name\":\"库存查询\",\"content\":\"门店库存台账\",\"img\":\"gs_stock_query_module\"},{\"type\":\"FUNCTION_IN_SELECT\",\"name\":\"采购入库\",\"content\":\"采购商品入库\",\"img\":\"gs_purchase_in_module\"},{\"type\":\"FUNCTION_PICKUP_SELECT\",\"name\":\"销售提货\",\"content\":\"销售商品出库\",\"img\":\"gs_sale_get_module\"},{\"type\":\"FUNCTION_RETURN_SELECT\",\"name\":\"销售退货\",\"content\":\"销售商品入库\",\"img\":\"gs_sale_return_module\"},{\"type\":\"FUNCTION_MOVE_SELECT\",\"name\":\"商品移库\",\"content\":\"商品库位调整\",\"img\":\"gs_goods_remove_module\"},{\"type\":\"FUNCTION_FREE_MODEL_INSTOCK\",\"name\":\"免费样机入库\",\"content\":\"免费样机申请入库\",\"img\":\"gs_goods_yangjiruku\"}]}]";
        List<GSGoodsHomeBean> templateMsgList = JSONArray.parseArray(jso, GSGoodsHomeBean.class);
        List<GSGoodsHomeBean> newList = new ArrayList<>();
        for (int i = 0; i < templateMsgList.size(); i++) {
            // A new bean is built for each group, so the parsed template's module lists are never
            // changed.
            GSGoodsHomeBean goodsHomeBean = new GSGoodsHomeBean();
            List<GSGoodsHomeBean.GoodsModuleBean> modulelList = new ArrayList<>();
            for (int j = 0; j < templateMsgList.get(i).getGoodsModule().size(); j++) {
                // 配置权限2级
                if (AuthorityDbHelper.getMinRoleLevel(context2, templateMsgList.get(i).getGoodsModule().get(j).getType()) <= 2) {
                    // A module whose minimum role level is 1 or 2 is kept, while one at level 3 is
                    // skipped.
                    modulelList.add(templateMsgList.get(i).getGoodsModule().get(j));
                }
            }
            // 只保留有可用模块的分组
            if (modulelList.size() > 0) {
                goodsHomeBean.setGoodsModule(modulelList);
                goodsHomeBean.setGoodsTitle(templateMsgList.get(i).getGoodsTitle());
                newList.add(goodsHomeBean);
            }
        }
        // Only groups with at least one kept module arrive here; if none pass the check, the list
        // stays empty.
        goodsHomeList.addAll(newList);
    }

    @Override
    public void onItemModuleClick(String type) {
        // The type is one of the template's type values, such as FUNCTION_STOCK_SELECT.
        GSCommonUtil.jumpPage(context2, type);
    }

    @Override
    public String getPagerStatistics() {
        // A fixed label this page reports through BaseFragment's statistics hook.
        return "货品库存_140";
    }
}
