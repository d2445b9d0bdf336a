/*
 * Shows a monthly and a yearly chart as two tabs in a pager with a scrolling indicator.
 * createInstance stores the store id and wholesaler code as arguments, and initData reads them
 * back and passes them, with the tab titles, into RelateGraphPagerAdapter. onViewCreated must call
 * initView before initData, because initData uses the IndicatorViewPager that initView builds. The
 * selected tab is drawn with larger bold text, and the tab being left returns to normal text on
 * each page change.
 */
package com.mivaro.mobile.lsy.sales.rebate.ui;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.lsy.pos_sales.common.view.SViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.ScrollIndicatorView;
import com.mivaro.mobile.lsy.sales.rebate.adapter.RelateGraphPagerAdapter;
import com.mivaro.mobile.lsy.sales.rebate.widget.GraphGoodsTitleColorBar;

import java.util.ArrayList;

/**
 * @Desc 有返利 月度/年度图表
 */

public class RelateAccountDetailGraphFragment extends SuningLsyBaseFragment implements IndicatorViewPager.OnIndicatorPageChangeListener {
    private ScrollIndicatorView scrollIndicatorView;
    private IndicatorViewPager indicatorViewPager;
    private RelateGraphPagerAdapter pagerAdapter;
    private String wholesalerCode = "";
    private String storeId = "";


    /**
     * Resets a tab to the 26px size and normal weight. If the indicator, the item view or its text
     * view is not there yet, it does nothing.
     */
    private void setTabNormal(int oldPosition){
        if (scrollIndicatorView != null) {
            View oldItem = scrollIndicatorView.getItemView(oldPosition);
            if (oldItem != null) {
                TextView oldTextView = ((TextView)oldItem.findViewById(R.id.tv_tab_text));
                if (oldTextView != null) {
                    oldTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.public_text_size_26px));
                    oldTextView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            }

        }
    }
    /**
     * Counterpart of setTabNormal, using the 30px size and bold weight, with the same null guards.
     */
    private void setTabSelected(int position){
        if (scrollIndicatorView != null) {
            View itemView = scrollIndicatorView.getItemView(position);
            if(itemView != null){
                TextView newTextView =  ((TextView)itemView.findViewById(R.id.tv_tab_text));
                if (newTextView != null) {
                    newTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.public_text_size_30px));
                    newTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
            }
        }
    }

    /**
     * 创建实例
     * @param storeId
     * @param wholesalerCode
     * @return
     */
    public static RelateAccountDetailGraphFragment createInstance(String storeId,String wholesalerCode){
        RelateAccountDetailGraphFragment fragment = new RelateAccountDetailGraphFragment();
        Bundle bundle = new Bundle();
        // These keys must match the ones initData reads back from the arguments.
        bundle.putString("storeId", storeId);
        bundle.putString("wholesalerCode", wholesalerCode);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initData(){

        Bundle bundle = getArguments();
        if(bundle != null){
            // A missing key falls back to "", and absent arguments leave both fields at their ""
            // defaults.
            storeId = bundle.getString("storeId", "");
            wholesalerCode = bundle.getString("wholesalerCode", "");
        }
        ArrayList<String> tabList = new ArrayList<>();
        // List order fixes the tab order: index 0 is monthly and index 1 is yearly.
        tabList.add("月度");
        tabList.add("年度");
        pagerAdapter = new RelateGraphPagerAdapter(getActivity(), getChildFragmentManager(), tabList,storeId,wholesalerCode);
        indicatorViewPager.setAdapter(pagerAdapter);
        indicatorViewPager.setCurrentItem(0,false);
        // Tab 0 is styled directly, so the first tab shows bold even before any page change
        // happens.
        setTabSelected(0);
    }

    private void initView(View view){
        SViewPager viewPager = (SViewPager) view.findViewById(R.id.view_pager);
        scrollIndicatorView = (ScrollIndicatorView) view.findViewById(R.id.scroll_indicator_view);

        indicatorViewPager = new IndicatorViewPager(scrollIndicatorView, viewPager);
        indicatorViewPager.setPageOffscreenLimit(2);

        // When no activity is attached, neither the color bar nor the page-change listener is set,
        // and tab styling then comes only from initData.
        if(getActivity() != null){
            int magin = getResources().getDimensionPixelSize(R.dimen.public_space_6px);
            GraphGoodsTitleColorBar colorbar = new GraphGoodsTitleColorBar(getActivity(),
                    scrollIndicatorView,
                    getResources().getColor(R.color.pub_color_3377FF), magin);
            indicatorViewPager.setIndicatorScrollBar(colorbar);
            indicatorViewPager.setOnIndicatorPageChangeListener(this);
        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The view is not attached to container here; widgets are wired in onViewCreated.
        View view = inflater.inflate(R.layout.lsy_sales_fragment_graph_goods,container,false);
        return view;
    }

    @Override
    public void onIndicatorPageChange(int preItem, int currentItem) {
        // The new tab is bolded, then the old one is reset.
        setTabSelected(currentItem);
        setTabNormal(preItem);
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters because initData dereferences indicatorViewPager and scrollIndicatorView,
        // which initView assigns.
        initView(view);
        initData();
    }
}
