/*
 * Supplies the tabs and pages of a fragment pager: one DetentionOrderFragment per title, created
 * with its page position and the extraArg string given to the constructor. The count, pages and
 * tab labels all come from the same titles list, and positions beyond it yield no fragment and an
 * unlabeled tab. Tab views are inflated from a layout when none is recycled. Returning
 * POSITION_NONE from getItemPosition makes the pager treat every page as gone whenever the data
 * set changes, so pages are rebuilt after a notify.
 */
package com.mivaro.mobile.lsy.order.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;

import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.lsy.order.ui.DetentionOrderFragment;

import java.util.ArrayList;

/**
 * 滞销-我的订单pager
 */
public class DetentionPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
    private String extraArg;
    private Context context;
    private ArrayList<String> titles;

    public DetentionPagerAdapter(Context context, FragmentManager manager, ArrayList<String> titlesList, String extraArg) {
        super(manager);
        this.context = context;
        this.titles = titlesList;
        this.extraArg = extraArg;
    }

    @Override
    public int getCount() {
        return titles == null ? 0 : titles.size();
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        if (titles != null && titles.size() > position) {
            return DetentionOrderFragment.newInstance(position,extraArg);
        }
        return null;
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.lsy_order_sales_order_list_tab_name, container, false);
        }
        if (titles != null && titles.size() > position) {
            TextView textView = (TextView) convertView;
            textView.setText(titles.get(position));
            // Only position 0 gets the 30px dimension as a raw pixel size and bold type; other
            // positions are not restyled here.
            if (position==0){
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDimensionPixelSize(R.dimen.public_text_size_30px));
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
        }
        return convertView;
    }

    @Override
    public int getItemPosition(Object object) {
        return PagerAdapter.POSITION_NONE;
    }
}
