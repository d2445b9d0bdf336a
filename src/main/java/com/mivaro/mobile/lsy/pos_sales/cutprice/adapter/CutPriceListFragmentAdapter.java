/*
 * Supplies tab pages that are each a CutPriceListFragment built from a status code string and the
 * shared click listener, while tab views show the matching entries of titles.
 */
package com.mivaro.mobile.lsy.pos_sales.cutprice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.listener.OnItemClickListener;
import com.mivaro.mobile.lsy.pos_sales.cutprice.bean.CutPriceListResp;
import com.mivaro.mobile.lsy.pos_sales.cutprice.ui.CutPriceListFragment;

import java.util.List;

/**
 * 砍价列表自定义tab指示器Adapter
 *
 * @className CutPriceListFragmentAdapter
 */
public class CutPriceListFragmentAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

    /**
     * 点击事件
     */
    private OnItemClickListener<CutPriceListResp.CutPriceEvent> clickListener;
    /**
     * tab文字列表
     */
    private List<String> titles;
    private Context context;

    public CutPriceListFragmentAdapter(Context context, FragmentManager fragmentManager, List<String> titles
            , OnItemClickListener<CutPriceListResp.CutPriceEvent> clickListener) {
        super(fragmentManager);
        this.titles = titles;
        this.context = context;
        this.clickListener = clickListener;
    }

    @Override
    public int getCount() {
        // The tab count follows titles, not the three codes below, so with two titles the "2" page
        // is never requested.
        return titles == null ? 0 : titles.size();
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        // Positions 0, 1 and 2 pass "0", "1" and "2"; any other position falls back to "0", so
        // extra titles get a page built like the one at position 0.
        switch (position) {
            case 0:
                return CutPriceListFragment.newInstance("0", clickListener);
            case 1:
                return CutPriceListFragment.newInstance("1", clickListener);
            case 2:
                return CutPriceListFragment.newInstance("2", clickListener);
            default:
        }
        return CutPriceListFragment.newInstance("0", clickListener);
    }

    @Override
    public View getViewForTab(int position, View view, ViewGroup container) {
        // A recycled tab view is reused; the tab layout needs an AppCompatTextView at its root for
        // the cast, and a position past the end of titles keeps the old text.
        if (null == view) {
            view = LayoutInflater.from(context).inflate(R.layout.lsy_pos_sales_indicator_tab_dsec, container, false);
        }
        if (titles != null && titles.size() > position) {
            ((AppCompatTextView) view).setText(titles.get(position));
        }
        return view;
    }
}
