/*
 * Builds the stock home screen as a list of grouped entries and opens the matching page when an
 * entry is tapped. onViewCreated stores the context, finds the ListView, then calls initAdapter.
 * initAdapter parses a built-in JSON array of groups and keeps only the entries that
 * AuthorityDbHelper rates at role level 2 or lower. It then drops any group left empty and hands
 * the rest to GSStockHomeAdapter, with this fragment as the click listener. Taps come back through
 * onItemModuleClick and are passed by type to GSCommonUtil.jumpPage.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.stockhome.a;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.base.entrance.ui.BaseEntranceFragment;
import com.mivaro.mobile.goldshopkeeper.common.authority.AuthorityDbHelper;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSCommonUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.bean.GSPageEntryBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.bean.GSPageEntryReqBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.stockhome.adapter.GSStockHomeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 采购进货首页
 */
public class StockHomeFragment extends BaseEntranceFragment implements GSStockHomeAdapter.OnItemModuleClick {
    /**
     * Array of groups, each a title plus a moduleList of entries with type, name, content and img.
     * Each type is the key for both the role lookup and page navigation. It holds two groups, with
     * two entries and one entry.
     */
    private static final String JSON_HOME_STOCK_ENTRIES = "[{\"title\":\"\u660e\u7ec6\u67e5\u8be2\",\"moduleList\":[{\"type\":\"FUNCTION_PURCHASE_ORDER_DETAIL\",\"name\":\"\u91c7\u8d2d\u660e\u7ec6\",\"content\":\"\u5546\u54c1\u91c7\u8d2d\u67e5\u8be2\",\"img\":\"gs_item_stock_miningsale\"},{\"type\":\"FUNCTION_RETURN_DETAIL\",\"name\":\"\u91c7\u8d2d\u9000\u8d27\u660e\u7ec6\",\"content\":\"\u91c7\u8d2d\u9000\u8d27\u67e5\u8be2\",\"img\":\"gs_item_stock_returns\"}]},{\"title\":\"\u91c7\u8d2d\u7b56\u7565\",\"moduleList\":[{\"type\":\"FUNCTION_MARKET_CONDITION\",\"name\":\"\u5e02\u573a\u884c\u60c5\",\"content\":\"\u5546\u54c1\u9500\u552e\u884c\u60c5\",\"img\":\"gs_item_stock_market_info\"}]}]";

    private Context context;
    private ListView listView;
    private GSStockHomeAdapter adapter;
    /**
     * Filtered groups given to the adapter, rebuilt on each initAdapter call.
     */
    private List<GSPageEntryReqBean> entries;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_gs_stock, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Kept for onItemModuleClick, which opens pages with it.
        context = getContext();
        // Must run before initAdapter, which calls setAdapter on listView.
        initViews(view);
        initAdapter();
    }

    private void initViews(View view) {
        listView = (ListView) view.findViewById(R.id.lv_home_stock);
    }

    private void initAdapter() {
        entries = new ArrayList<>();
        List<GSPageEntryReqBean> entryBeans = JSON.parseArray(JSON_HOME_STOCK_ENTRIES, GSPageEntryReqBean.class);
        if (GeneralUtils.isNotNullOrZeroSize(entryBeans)) {
            for (int i = 0; i < entryBeans.size(); i++) {
                List<GSPageEntryBean> entryList = entryBeans.get(i).getModuleList();
                // Kept entries go into a new list and a new group bean, leaving the parsed beans
                // unchanged.
                List<GSPageEntryBean> entryBeanList = new ArrayList<>();
                for (int j = 0; j < entryList.size(); j++) {
                    // 只保留权限等级不高于2的入口
                    if (AuthorityDbHelper.getMinRoleLevel(getActivity(),entryList.get(j).getType()) <= 2) {
                        entryBeanList.add(entryList.get(j));
                    }
                }
                // Drops groups whose entries were all filtered out, so no empty heading shows. For
                // example, if FUNCTION_MARKET_CONDITION rates at level 3, its one-entry group
                // disappears and only one group is listed.
                if (entryBeanList.size() > 0) {
                    GSPageEntryReqBean entryReqBean = new GSPageEntryReqBean();
                    entryReqBean.setTitle(entryBeans.get(i).getTitle());
                    entryReqBean.setModuleList(entryBeanList);
                    entries.add(entryReqBean);
                }
            }
        }
        // Passing this as OnItemModuleClick routes each tap back to onItemModuleClick with the
        // entry's type.
        adapter = new GSStockHomeAdapter(getActivity(), entries, this);
        listView.setAdapter(adapter);
    }

    @Override
    public void refreshPage() {
        super.refreshPage();
        if (!isLogin()) {
        }
    }

    @Override
    public void onItemModuleClick(String type) {
        GSCommonUtil.jumpPage(context, type);
    }

    @Override
    public String getPagerStatistics() {
        // Fixed label reported as this page's statistics name.
        return "采购进货首页_101";
    }
}
