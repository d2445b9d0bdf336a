/*
 * Supplies the promotion category tabs and their fragments to an indicator view pager. The
 * constructor copies the categories, styles a bold Paint and measures every name once, so tab
 * widths are fixed for the adapter's life and stay index-aligned with the categories. Each page is
 * a new SalesPromotionGoodsFragment built from the tab key and its category.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean.SalesPromotionGoodsTabTitleRespBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.ui.SalesPromotionGoodsFragment;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 促销首页-列表Indicator adapter
 */

public class SalesPromotionGoodsTabListViewPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
    /**
     * A private copy, so later changes to the caller's list do not reach the adapter. A null list
     * would fail in addAll.
     */
    private List<SalesPromotionGoodsTabTitleRespBean.Categorie> categories = new ArrayList<>();
    private Context context;
    private String tabKey = "";
    private Paint paint = new Paint();
    private List<Double> tabWidths = new ArrayList<>();

    public SalesPromotionGoodsTabListViewPagerAdapter(Context context, FragmentManager fragmentManager,
                                                      List<SalesPromotionGoodsTabTitleRespBean.Categorie> list,
                                                      String tabKey) {
        super(fragmentManager);
        this.context = context;
        categories.addAll(list);
        this.tabKey = tabKey;
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        paint.setAntiAlias(true);
        paint.setTextSize(context.getResources().getDimension(R.dimen.public_text_size_30px));
        paint.setFakeBoldText(true);
        int padding = context.getResources().getDimensionPixelSize(R.dimen.public_space_19px) * 2;
        for (SalesPromotionGoodsTabTitleRespBean.Categorie categorie : categories) {
            // The width is the horizontal padding plus 1.2 times the measured text. Example: with
            // 38 px of padding and a name measuring 100 px, the width is 158 px, which
            // getViewForTab truncates to an int.
            tabWidths.add(padding + paint.measureText(categorie.getName()) * 1.2);
        }
    }

    private Fragment getFragment(int position) {
        return SalesPromotionGoodsFragment.createFragment(tabKey, categories.get(position));
    }

    @Override
    public int getItemPosition(Object object) {
        // Every object gets -1, whatever page it belongs to.
        return -1;
    }

    @Override
    public int getCount() {
        return categories == null ? 0 : categories.size();
    }

    @Override
    public Fragment getFragmentForPage(int i) {
        // Indexes past the end return null instead of throwing.
        if (categories != null && categories.size() > i) {
            return getFragment(i);
        }
        return null;
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        View view;
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_tab_title_sales_promotion_goods, container, false);
        } else {
            view = convertView;
        }
        if (categories != null && categories.size() > position) {
            TextView title = (TextView) view.findViewById(R.id.tv_title);
            title.setText(categories.get(position).getName());
            // The title gets the precomputed width and the full height, so a tab view reused from
            // another position is resized to this position's width.
            ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    tabWidths.get(position).intValue(), ViewGroup.LayoutParams.MATCH_PARENT);
            title.setLayoutParams(layoutParams);
        }
        return view;
    }
}
