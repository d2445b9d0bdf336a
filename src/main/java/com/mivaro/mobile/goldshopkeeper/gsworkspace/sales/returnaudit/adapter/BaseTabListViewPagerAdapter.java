/*
 * Abstract pager adapter for IndicatorViewPager that builds one tab title view and one fragment
 * per entry in titles; subclasses supply each page through getFragment. A null titles list gives
 * zero pages.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;

import java.util.List;

public abstract class BaseTabListViewPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

    private List<String> titles;
    private Context context;

    public BaseTabListViewPagerAdapter(Context context, FragmentManager fragmentManager, List<String> titles) {
        super(fragmentManager);
        this.context = context;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return titles == null ? 0 : titles.size();
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        Fragment fragment = null;
        // A position past the titles list yields null without asking the subclass.
        if(titles != null && titles.size() > position) {
            fragment = getFragment(position);

        }

        return fragment;
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        // item_tab_title is inflated only when no view is recycled. Only position 0 has its title
        // set to bold at the public_text_size_30px pixel size.
        if(convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_tab_title, container, false);
        }
        if(titles != null && titles.size() > position) {
            TextView textView = (TextView) convertView.findViewById(R.id.tv_title);
            textView.setText(titles.get(position));
            if (position == 0) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.public_text_size_30px));
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
        }
        return convertView;
    }
    /**
     * Supplies the fragment for a page; getFragmentForPage calls it only for positions inside
     * titles.
     */
    protected abstract Fragment getFragment(int position);



    @Override
    public int getItemPosition(Object object) {
        return -1;
    }
}
