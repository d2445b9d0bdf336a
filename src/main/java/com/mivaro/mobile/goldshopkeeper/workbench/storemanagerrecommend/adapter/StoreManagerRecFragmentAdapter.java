/*
 * Feeds a fragment pager with one StoreManagerRecFragment per category and a text tab that shows
 * each category's name. getFragmentForPage and getViewForTab both read the same categories list by
 * position, so each page matches its tab. The list is held by reference, so any change the caller
 * makes to it shows up here.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.bean.StoreManagerRecCategoryBean;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.ui.StoreManagerRecFragment;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;

import java.util.List;

public class StoreManagerRecFragmentAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {


    private List<StoreManagerRecCategoryBean.DataBean> categories;

    private Context context;

    public StoreManagerRecFragmentAdapter(FragmentManager fragmentManager, List<StoreManagerRecCategoryBean.DataBean> titles, Context context) {
        super(fragmentManager);
        this.categories = titles;
        this.context = context;
    }

    @Override
    public int getCount() {
        // The page count equals the list size.
        return categories.size();
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        // Fallback values for a position past the end of the list: code "1", name "XX" and an
        // empty url.
        String code = "1";
        String name = "XX";
        String url = "";
        if (categories != null && categories.size() > position) {
            code = categories.get(position).getCode();
            name = categories.get(position).getName();
            url = categories.get(position).getUrl();
        }
        // Each page receives its own category's code, name and url through the factory.
        return StoreManagerRecFragment.getInstance(code, name, url);
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            // Inflated against the container so it gets layout params, but it is not attached
            // (false). Its root is cast to TextView below, so the layout root must be a TextView.
            convertView = LayoutInflater.from(context).inflate(R.layout.store_manager_rec_indicator_tab_tv, container, false);
        }
        TextView textView = (TextView) convertView;
        // A position out of range leaves whatever text the reused view already shows.
        if (categories != null && categories.size() > position) {
            textView.setText(categories.get(position).getName());
        }
        return convertView;
    }
}
