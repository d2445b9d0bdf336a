/*
 * Shows the unfreeze records screen as three tabs over a swipeable pager, with a blue underline
 * bar marking the current tab. onCreate runs initView, initListener and then showView, and that
 * order matters: showView gives the adapter to the IndicatorViewPager that initView builds.
 * initTopTabs supplies the tab labels, and the adapter builds the pages from them. The selected
 * tab is shown by text size and weight only. changeTabTitleSize applies that style once for tab 0,
 * and again on every page change for the tab left and the tab entered.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.ui;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.adapter.UnFreezeRecordsViewPagerAdapter;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.ColorBar;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.OnTransitionCategoryTabTextlistener;
import com.mivaro.mobile.lsy.pos_sales.common.view.SViewPager;
import com.mivaro.mobile.lsy.pos_sales.common.view.ScrollIndicatorView;

import java.util.ArrayList;

public class UnFreezeRecordsActivity extends SuningLsyBaseActivity implements IndicatorViewPager.OnIndicatorPageChangeListener, View.OnClickListener {
    private LinearLayout headBackLayout;
    private TextView titleView;
    private IndicatorViewPager indicatorViewPager;
    private UnFreezeRecordsViewPagerAdapter adapter;
    private ScrollIndicatorView scrollIndicatorView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gs_unfreeze_records, R.color.white);
        initView();
        initListener();
        showView();
        getWindow().setBackgroundDrawable(null);
    }
    /**
     * 初始化布局
     */
    private void initView() {
        headBackLayout = (LinearLayout) findViewById(R.id.ll_head_back);
        titleView = (TextView) findViewById(R.id.tv_unfreeze_records_title);
        SViewPager unfreezepage = (SViewPager) findViewById(R.id.unfreeze_records_viewpage);
        scrollIndicatorView = (ScrollIndicatorView) findViewById(R.id.tab_main);
        // Binds the tab strip to the pager so that tapping a tab and swiping a page move the same
        // selection.
        indicatorViewPager = new IndicatorViewPager(scrollIndicatorView,unfreezepage );
        // The limit equals the tab count of three, so the pager is asked to keep every page rather
        // than rebuild one when the user returns to its tab.
        indicatorViewPager.setPageOffscreenLimit(3);
        // Both transition colours are the same, so tab text never changes colour while swiping;
        // only changeTabTitleSize marks selection.
        scrollIndicatorView.setOnTransitionListener(new OnTransitionCategoryTabTextlistener()
                .setColor(getResources().getColor(R.color.pub_color_222222),
                        getResources().getColor(R.color.pub_color_222222)));
        scrollIndicatorView.setSplitAuto(false);
        // The underline is blue, with its height from the 8px dimension and its width from the
        // 30px dimension, both read from resources.
        ColorBar colorBar = new ColorBar(this, getResources().getColor(R.color.pub_color_3377FF), (int) getResources().getDimension(R.dimen.public_space_8px));
        colorBar.setWidth((int) getResources().getDimension(R.dimen.public_space_30px));
        indicatorViewPager.setIndicatorScrollBar(colorBar);
        // Registering here routes each page change to onIndicatorPageChange, which restyles the
        // old and new tab titles.
        indicatorViewPager.setOnIndicatorPageChangeListener(this);
        titleView.setText("解冻记录");
    }
    private void showView() {
        // The order of the label list fixes the order of the pages the adapter serves.
        adapter = new UnFreezeRecordsViewPagerAdapter(getApplicationContext(), getSupportFragmentManager(), initTopTabs());
        indicatorViewPager.setAdapter(adapter);
        initData();
    }

    /**
     * 初始化按钮绑定事件
     */
    private void initListener() {
        headBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Selects the first page without animation and styles its title directly, so the initial
        // tab looks selected without waiting for a page-change callback.
        indicatorViewPager.setCurrentItem(0, false);
        changeTabTitleSize(0, true);
    }

    /**
     * 初始化tab
     */
    private ArrayList<String> initTopTabs() {
        ArrayList<String> tabList = new ArrayList<>();
        tabList.add("近30天");
        tabList.add("近半年");
        tabList.add("全部");
        return tabList;
    }
    @Override
    public void onClick(View view) {
    }
    @Override
    public String getStatisticsTitle() {
        return "";
    }
    @Override
    public void onIndicatorPageChange(int preItem, int currentItem) {
        changeTabTitleSize(preItem, false);
        changeTabTitleSize(currentItem, true);
    }

    /**
     * Does nothing when the strip has no view at the position. Selected titles get the 30px size
     * in bold, others the 26px size in normal weight, and all get the same colour. COMPLEX_UNIT_PX
     * is used because getDimensionPixelSize already returns pixels.
     */
    private void changeTabTitleSize(int position, boolean isChecked) {
        TextView tabTitle = (TextView) scrollIndicatorView.getItemView(position);
        if (tabTitle != null) {
            if(isChecked){
                tabTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.public_text_size_30px));
                tabTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }else {
                tabTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.public_text_size_26px));
                tabTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
            tabTitle.setTextColor(getResources().getColor(R.color.color_222222));
        }
    }
}
