/*
 * Hosts the store coupon management screen: a title bar with a back button and a three-tab pager
 * whose tab titles come from string resources. Its pages come from an adapter built with the
 * logged-in store ID. onCreate must call initView first, because initListener and showView use the
 * views and the indicator it creates; showView then attaches the adapter and selects the second
 * tab. Each tab change restyles the old and new tab labels, and a new intent posts a list-refresh
 * event on the event bus.
 */
package com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.login.MSTLoginManager;
import com.mivaro.mobile.lsy.pos_sales.common.statistics.NewStsCfg;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.ColorBar;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.OnTransitionCategoryTabTextlistener;
import com.mivaro.mobile.lsy.pos_sales.common.view.SViewPager;
import com.mivaro.mobile.lsy.pos_sales.common.view.ScrollIndicatorView;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.event.ListRefreshEvent;
import com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.adapter.StoreViewPagerAdapter;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.ArrayList;

public class StoreListActivity extends SuningLsyBaseActivity implements IndicatorViewPager.OnIndicatorPageChangeListener,View.OnClickListener {

    private IndicatorViewPager indicatorViewPager;
    private LinearLayout vBack;
    private Context context;
    public LinearLayout llTitleStore;
    private TextView vTitle;
    private TextView switchStore;
    private StoreViewPagerAdapter viewPagerAdapter;
    private ScrollIndicatorView scrollIndicatorView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_pos_sales_store_list, R.color.white);
        context = this;
        initView();
        initListener();
        showView();
        getWindow().setBackgroundDrawable(null);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Instead of rebuilding the screen, the activity notifies every ListRefreshEvent
        // subscriber so each can reload its list when a new intent reaches it.
        super.onNewIntent(intent);
        //发送刷新列表事件
        EventBusProvider.postEvent(new ListRefreshEvent());
    }

    private void initData() {
        // Index 1 is the second of the three tabs from initTopTabs; false switches to it without a
        // scroll animation.
        indicatorViewPager.setCurrentItem(1, false);
    }

    private void initView() {
        vBack = (LinearLayout) findViewById(R.id.ll_head_back);
        vTitle = (TextView) findViewById(R.id.tv_coupon_list_title);
        llTitleStore = (LinearLayout) findViewById(R.id.ll_coupon_list_title);
        switchStore = (TextView) findViewById(R.id.tv_coupon_list_cut);
        SViewPager viewPager = (SViewPager) findViewById(R.id.coupon_list_viewpage);
        scrollIndicatorView = (ScrollIndicatorView) findViewById(R.id.tab_main);
        indicatorViewPager = new IndicatorViewPager(scrollIndicatorView, viewPager);
        indicatorViewPager.setPageOffscreenLimit(3);
        // Selected and unselected tab text get one color here; the visible difference between tabs
        // is applied in changeTabTitleSize instead.
        scrollIndicatorView.setOnTransitionListener(new OnTransitionCategoryTabTextlistener().setColor(getResources().getColor(R.color.pub_color_222222), getResources().getColor(R.color.pub_color_222222)));
        scrollIndicatorView.setSplitAuto(false);
        ColorBar colorBar = new ColorBar(this, getResources().getColor(R.color.pub_color_3377FF),(int)getResources().getDimension(R.dimen.public_space_8px));
        colorBar.setWidth((int) getResources().getDimension(R.dimen.public_space_30px));
        indicatorViewPager.setIndicatorScrollBar(colorBar);
        // Needed so that onIndicatorPageChange can restyle the tabs on every switch.
        indicatorViewPager.setOnIndicatorPageChangeListener(this);
        vTitle.setText("门店券管理");
    }

    private ArrayList<String> initTopTabs() {
        // This order fixes the tab indices 0, 1 and 2, so setCurrentItem(1) in initData lands on
        // the second entry.
        ArrayList<String> fragmentList = new ArrayList<>();
        fragmentList.add(getString(R.string.lsy_pos_sales_coupon_not_start));
        fragmentList.add(getString(R.string.lsy_pos_sales_coupon_starting));
        fragmentList.add(getString(R.string.lsy_pos_sales_coupon_done));
        return fragmentList;
    }

    private void initListener() {
        vBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is recorded before the activity finishes.
                StatisticsToolsUtil.setClickEvent(NewStsCfg.GS_COUPON_TITLE_LEFT_BACK_VALUE);
                StoreListActivity.this.finish();
            }
        });
    }

    private void showView(){
        // Built once, with the application context and the store ID read from the login manager
        // when the activity is created.
        viewPagerAdapter = new StoreViewPagerAdapter(getApplicationContext(),getSupportFragmentManager(),initTopTabs(),MSTLoginManager.getStoreID());
        indicatorViewPager.setAdapter(viewPagerAdapter);
        // Called after setAdapter, because selecting an item needs the pages to exist.
        initData();
    }

    public StoreInfo getCurrentStore() {
        // Reads the selected store from the login manager on each call instead of keeping a copy.
        return MSTLoginManager.getSelectStoreInfo();
    }


    @Override
    public void onIndicatorPageChange(int preItem, int currentItem) {
        // Resets the old tab first and styles the new one second, so if both indices are equal,
        // that tab ends up bold.
        changeTabTitleSize(preItem,false);
        changeTabTitleSize(currentItem,true);
    }

    /**
     * 改变tab字体的大小
     * @param position
     * @param isBold
     */
    private void changeTabTitleSize(int position,boolean isBold){
        // A position may have no item view, in which case nothing is changed.
        TextView itemView = (TextView) scrollIndicatorView.getItemView(position);
        if (null != itemView) {
            if (isBold) {
                // The selected tab uses the 30px text size and bold; an unselected tab uses 26px
                // and normal; the color is the same in both cases.
                itemView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.public_text_size_30px));
                itemView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                itemView.setTextColor(getResources().getColor(R.color.color_222222));
            }else {
                itemView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.public_text_size_26px));
                itemView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                itemView.setTextColor(getResources().getColor(R.color.color_222222));
            }
        }
    }

    @Override
    public String getStatisticsTitle() {
        // Fixed statistics page identifier returned for the base activity's tracking.
        return "pageid:lsygj065_pgcate:10005_pgtitle:优惠券列表页"+"_lsyshopid_roleid_companyid";
    }
}
