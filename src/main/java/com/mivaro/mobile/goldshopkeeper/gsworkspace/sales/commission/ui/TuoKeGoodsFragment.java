/*
 * Hosts a two-tab pager whose pages come from TuoKeGoodsPagerAdapter, and shows the selected tab
 * label larger and bold. onViewCreated first runs initView, which wraps the pager and indicator in
 * an IndicatorViewPager and attaches the colour bar and page-change listener. It then runs
 * initData, which builds the adapter from the two titles and the switch flag in the arguments and
 * selects tab 0. On each page change the new tab gets the selected style and the previous tab is
 * reset.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.ui;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.adapter.TuoKeGoodsPagerAdapter;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.lsy.pos_sales.common.view.SViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.ScrollIndicatorView;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.TuoKeGoodsTitleColorBar;

import java.util.ArrayList;

public class TuoKeGoodsFragment extends SuningLsyBaseFragment implements IndicatorViewPager.OnIndicatorPageChangeListener {

    // 可拓客tab页
    private IndicatorViewPager viewPager;
    private ScrollIndicatorView indicatorView;
    private TuoKeGoodsPagerAdapter pagerAdapter;

    // 拓客功能是否开启
    private boolean switchEnabled = false;

    /**
     * Gives a tab the unselected look: the 26px dimension and normal weight. Each lookup is
     * null-checked, so a position without an item view or label is skipped silently.
     */
    private void setNormalTabStyle(int position) {
        if (indicatorView != null) {
            View view = indicatorView.getItemView(position);
            if (view != null) {
                TextView textView = (TextView) view.findViewById(R.id.tv_tab_text);
                if (textView != null) {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                            getResources().getDimensionPixelSize(R.dimen.public_text_size_26px));
                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            }
        }
    }

    /**
     * Gives a tab the selected look: the 30px dimension and bold weight, with the same null checks
     * as setNormalTabStyle.
     */
    private void setSelectedTabStyle(int position) {
        if (indicatorView != null) {
            View view = indicatorView.getItemView(position);
            if (view != null) {
                TextView textView = (TextView) view.findViewById(R.id.tv_tab_text);
                if (textView != null) {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                            getResources().getDimensionPixelSize(R.dimen.public_text_size_30px));
                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
            }
        }
    }

    /**
     * Passes the switch through the arguments Bundle, which the framework keeps when the fragment
     * is recreated.
     */
    public static TuoKeGoodsFragment createInstance(boolean enabled) {
        TuoKeGoodsFragment fragment = new TuoKeGoodsFragment();
        Bundle mBundle = new Bundle();
        mBundle.putBoolean("constant_tuo_ke_switch", enabled);
        fragment.setArguments(mBundle);
        return fragment;
    }

    /**
     * Must run after initView, because viewPager is created there.
     */
    private void initData() {
        ArrayList<String> tabs = new ArrayList<>();
        tabs.add("门店现货");
        tabs.add("平台配送");
        if (getArguments() != null) {
            switchEnabled = getArguments().getBoolean("constant_tuo_ke_switch",
                    false);
        }
        // The switch flag read from the arguments is passed to the adapter with the two titles, in
        // tab order. It is false when no arguments are set.
        pagerAdapter = new TuoKeGoodsPagerAdapter(getActivity(),
                getChildFragmentManager(), tabs, switchEnabled);

        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(0, false);
        // Tab 0 is styled here directly, because otherwise tab styles are applied only in
        // onIndicatorPageChange.
        setSelectedTabStyle(0);
    }

    private void initView(View rootView) {
        SViewPager mViewPager = rootView.findViewById(R.id.view_pager);
        indicatorView = rootView.findViewById(R.id.scroll_indicator_view);
        viewPager = new IndicatorViewPager(indicatorView, mViewPager);
        // 预加载
        viewPager.setPageOffscreenLimit(2);

        // The colour bar and the page-change listener are attached only when the fragment has an
        // activity. Without the listener, tab styles would not follow page changes.
        if (getActivity() != null) {
            int barHeight = getResources().getDimensionPixelSize(R.dimen.public_space_6px);
            TuoKeGoodsTitleColorBar titleColorBar = new TuoKeGoodsTitleColorBar(getActivity(),
                    indicatorView, getResources().getColor(R.color.pub_color_3377FF), barHeight);
            viewPager.setIndicatorScrollBar(titleColorBar);
            viewPager.setOnIndicatorPageChangeListener(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_tuo_ke_goods, container, false);
        return rootView;
    }


    /**
     * The new tab gets the selected style before the previous tab is reset to normal.
     */
    @Override
    public void onIndicatorPageChange(int preItemPosition, int currentItemPosition) {
        setSelectedTabStyle(currentItemPosition);
        setNormalTabStyle(preItemPosition);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initData();
    }
}
