/*
 * Builds a fragment pager from tab titles. A title equal to the store-product string resource gets
 * an SMRStoreFragment, and one equal to the other resource gets an SMRLSYFragment. Any other
 * title, or a position past the list, falls back to SMRStoreFragment. Every page receives the same
 * search, sort, filter, region and page-index values captured by the constructor, so only the
 * fragment type differs between tabs. Each tab shows its title as plain text.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.ui.SMRLSYFragment;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.ui.SMRStoreFragment;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;

import java.util.List;

public class StoreManagerRecSelectionFragmentAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {


    /**
     * Titles are compared with localized resource strings, so a page's type depends on the display
     * text matching those strings exactly.
     */
    private List<String> tabTitles;

    /**
     * This field and the ones below hold state that is passed unchanged to each page's factory
     * call.
     */
    private boolean needFilter;
    private String keyword;
    private String url;
    private String sortType;
    private String code;
    private String title;

    private Context context;
    private boolean showStock;
    private boolean showPrice;
    private String brand;
    private String supplier;
    private String category;
    private String region;
    private int pageIndex;
    private String sortField;
    private String sortOrder;

    public StoreManagerRecSelectionFragmentAdapter(FragmentManager fragmentManager, List<String> titles, boolean needFilter,
                                                   String keyword, String url, String sortType, String code, String title, boolean showStock,
                                                   boolean showPrice, String brand, String supplier, String category, String region, int pageIndex, Context context, String sortField, String sortOrder) {
        super(fragmentManager);
        this.tabTitles = titles;
        this.needFilter = needFilter;
        this.keyword = keyword;
        this.url = url;
        this.sortType = sortType;
        this.title = title;
        this.code = code;
        this.supplier = supplier;
        this.showStock = showStock;
        this.showPrice = showPrice;
        this.brand = brand;
        this.category = category;
        this.region = region;
        this.pageIndex = pageIndex;
        this.sortField = sortField;
        this.sortOrder = sortOrder;
        this.context = context;
    }

    @Override
    public int getCount() {
        // The page count equals the number of titles.
        return tabTitles.size();
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        SuningLsyBaseFragment fragment = null;
        if (tabTitles != null && tabTitles.size() > position) {
            String tabTitle = tabTitles.get(position);
            // TextUtils.equals accepts null, so a null title matches neither branch and falls
            // through to the default.
            if (TextUtils.equals(context.getString(R.string.store_manager_search_result_store_product), tabTitle)) {
                fragment = SMRStoreFragment.getInstance(code, title, url, sortType, keyword, needFilter, showStock, showPrice, brand, supplier, category, region, pageIndex, sortField, sortOrder);
            } else if (TextUtils.equals(context.getString(R.string.store_manager_search_result_lsy), tabTitle)) {
                fragment = SMRLSYFragment.getInstance(code, title, url, sortType, keyword, needFilter, showStock, showPrice, brand, supplier, category, region, pageIndex, sortField, sortOrder);
            }
        }
        // Also reached when the position is past the end of the list, so the initial null is never
        // returned as is.
        if (fragment == null) {// 默认门店商品页
            fragment = SMRStoreFragment.getInstance(code, title, url, sortType, keyword, needFilter, showStock, showPrice, brand, supplier, category, region, pageIndex, sortField, sortOrder);
        }
        return fragment;
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            // Inflated without attaching. The root is cast to TextView, so the tab layout must
            // have a TextView as its root.
            convertView = LayoutInflater.from(context).inflate(R.layout.store_manager_search_result_indicator_tab_tv, container, false);
        }
        TextView textView = (TextView) convertView;
        // A position out of range keeps the reused view's old text.
        if (tabTitles != null && tabTitles.size() > position) {
            textView.setText(tabTitles.get(position));
        }
        return convertView;
    }
}
