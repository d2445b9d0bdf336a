/*
 * Pager adapter for the second-level form lists. Each tab is a map whose BUSINESS_TYPE value is
 * handed to a child list fragment and whose TITLE_NAME value labels the tab. pageType picks the
 * fragment kind for every page, and setTabs swaps the tab list and refreshes the indicator.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.customercomplaint.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.customercomplaint.ui.DutyFormChildrenListFragment;
import com.mivaro.mobile.goldshopkeeper.workbench.customercomplaint.ui.TaskFormChildrenListFragment;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;

import java.util.HashMap;
import java.util.List;

/**
 * 二级页面adapter
 */
public class FormListIndicatorAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
    private List<HashMap<String, String>> tabs;
    private Context context;
    public static final String BUSINESS_TYPE = "BUSINESS_TYPE";
    public static final String TITLE_NAME = "TITLE_NAME";
    private int pageType; // 1表示工单列表, 其他为制定责任单
    private String formStatus; // 待办等

    public FormListIndicatorAdapter(FragmentManager fragmentManager, int pageType,
                                    List<HashMap<String, String>> tabs, Context context, String status) {
        super(fragmentManager);
        this.pageType = pageType;
        this.tabs = tabs;
        this.context = context;
        this.formStatus = status;
    }

    @Override
    public int getCount() {

        // The page count equals the number of tab maps, so tabs must be non-null here.
        return tabs.size();
    }


    @Override
    public Fragment getFragmentForPage(int position) {
        // pageType 1 builds a work-order list that also receives formStatus. Any other value
        // builds a duty-form list that gets only the business type. A map without a BUSINESS_TYPE
        // entry passes null.
        if (pageType == 1) {
            return TaskFormChildrenListFragment.newInstance(tabs.get(position).get(BUSINESS_TYPE), formStatus);
        }

        return DutyFormChildrenListFragment.newInstance(tabs.get(position).get(BUSINESS_TYPE));
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.gs_mining_sales_search_list_tab_name, container, false);
        }
        // The bounds check leaves the view unlabeled for a position past the list. The cast
        // requires the tab layout's root to be a TextView.
        if (tabs != null && tabs.size() > position) {
            TextView textView = (TextView) convertView;
            textView.setText(tabs.get(position).get(TITLE_NAME));
        }
        return convertView;
    }

    /**
     * 刷新业务类型列表
     */
    public void setTabs(List<HashMap<String, String>> tabs) {
        this.tabs = tabs;
        // Only the indicator's adapter is notified, which redraws the tab labels from the new
        // list.
        getIndicatorAdapter().notifyDataSetChanged();
    }
}
