/*
 * Supplies tabs and pages for an IndicatorViewPager, one of each per
 * ModulePermissionBean.DataBean. Each entry gives a tab label from its element name. It also gives
 * a page chosen in getFragmentForPage by its element code, and some pages take the entry's trick
 * point value. A code that matches no case gets a CMSEmptyFragment, so unknown codes still show a
 * page. The list is held by reference and can be swapped with setList.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.cmsdata.ModulePermissionBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.ui.cmsdata.CMSEfficiencyAnalysisFragment;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.ui.cmsdata.CMSEmptyFragment;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.ui.cmsdata.CMSInventoryAnalysisFragment;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.ui.cmsdata.CMSLargeStoreSubsidyFragment;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.ui.cmsdata.CMSMemberAnalysisFragment;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.ui.cmsdata.CMSPrototypeAnalysisFragment;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.ui.cmsdata.CMSPurchaseAnalysisFragment;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.ui.cmsdata.CMSSalesAnalysisFragment;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.ui.cmsdata.CMSShopAchievementsFragment;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.ui.cmsdata.CMSShopAchievementsNewFragment;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.ui.cmsdata.CMSStoreAssetsFragment;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;

import java.util.List;

/**
 * Description :工作台数据模块各页面的adapter
 */
public class WorkBenchCMSDataFragmentAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
    /**
     * May be null, which gives no tabs; getFragmentForPage reads it without a null check, so pages
     * are only requested while it holds entries.
     */
    private List<ModulePermissionBean.DataBean> dataList;
    private Context context;

    public WorkBenchCMSDataFragmentAdapter(FragmentManager fm, List<ModulePermissionBean.DataBean> dataList, Context context) {
        super(fm);
        this.dataList = dataList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        // A reused tab view already holds the inflated layout, so only its text is reset.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.cms_data_indicator_tab_tv, container, false);
        }
        // A position beyond the list leaves the tab view without new text instead of throwing.
        if (dataList != null && dataList.size() > position) {
            TextView textView = (TextView) convertView.findViewById(R.id.tv_evaluate_manage_indicator);
            textView.setText(dataList.get(position).getElementName());
        }
        return convertView;
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        Fragment fragment = null;
        // Codes are matched exactly and are case-sensitive. "XSFX", "YJFX" and "MDZC" pass the
        // entry's trick point to their factory; the other cases use plain constructors.
        switch (dataList.get(position).getElementDesc()) {
            case "XSFX":
                 fragment = CMSSalesAnalysisFragment.getInstance(0,dataList.get(position).getTrickPoint());

                break;
            case "KCFX":
                fragment = new CMSInventoryAnalysisFragment();
                break;
            case "CGFX":
                fragment = new CMSPurchaseAnalysisFragment();
                break;
            case "YJFX":
                fragment = CMSPrototypeAnalysisFragment.getInstance(dataList.get(position).getTrickPoint());
                break;
            case "XNFX":
                fragment = new CMSEfficiencyAnalysisFragment();
                break;
            case "MDJX":
                fragment = new CMSShopAchievementsFragment();
                break;
            case "MDZC":
                fragment = CMSStoreAssetsFragment.getInstance(dataList.get(position).getTrickPoint());
                break;
            case "DDBT":
                fragment = new CMSLargeStoreSubsidyFragment();
                break;
            case "HYFX":
                fragment = new CMSMemberAnalysisFragment();
                break;
            case "YDJX"://业绩
                // Writes false to the "WEBVIEWTIMECLICK" preference each time this page's fragment
                // is created, before the fragment exists.
                SuningSP.getInstance().putPreferencesVal("WEBVIEWTIMECLICK", false);
                fragment = new CMSShopAchievementsNewFragment();
                break;
            default:
                break;
        }
        // Covers the default case, so the pager is never given a null fragment.
        if (fragment == null) {
            fragment = new CMSEmptyFragment();
        }
        return fragment;
    }

    /**
     * Returns the live list held by the adapter.
     */
    public List<ModulePermissionBean.DataBean> getList() {
        return dataList;
    }

    /**
     * Only replaces the reference. It makes no notify call, so tabs and pages already shown stay
     * as they are until the pager is refreshed.
     */
    public void setList(List<ModulePermissionBean.DataBean> dataList) {
        this.dataList = dataList;
    }
}
