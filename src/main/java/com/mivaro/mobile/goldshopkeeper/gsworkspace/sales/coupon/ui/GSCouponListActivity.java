/*
 * Hosts the coupon lists in a view pager with a scrolling tab indicator that has three tabs, whose
 * titles come from string resources. onCreate runs initView, which builds the pager, indicator and
 * header buttons (hiding some by function authority), then initListener, then showView, which
 * creates the adapter with the current store code and selects the first tab. The header's
 * statistics button opens a web page for the current store and customer number. When the activity
 * is re-delivered an intent, it posts a ListRefreshEvent rather than rebuilding the pages.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.adapter.GSCouponViewPagerAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.event.ListRefreshEvent;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.index.custom.viewpagerIndicator.SViewPager;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.authority.GSFunctionAuthority;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.newversion.ColorBar;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.newversion.OnTransitionCategoryTabTextlistener;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.ScrollIndicatorView;

import java.util.ArrayList;

/**
 * Extends the base activity without presenter type arguments, and receives both tab changes and
 * header clicks.
 */
public class GSCouponListActivity extends SuningLsyBaseActivity implements IndicatorViewPager.OnIndicatorPageChangeListener, View.OnClickListener {
    private Context context;
    private IndicatorViewPager indicatorViewPager;
    private ScrollIndicatorView tabIndicator;
    private TextView titleView;
    private TextView advanceStatisticsView;
    private TextView cutView;
    private LinearLayout backLayout;
    private GSCouponViewPagerAdapter pagerAdapter;
    public LinearLayout llTitleStore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_list, R.color.white);
        // Assigned before initView because the authority checks there read it.
        context = this;
        initView();
        initListener();
        showView();
    }

    private void initData() {
        // Jumps to the first tab without a scroll animation. showView calls this only after
        // setAdapter, so the pages exist by then.
        indicatorViewPager.setCurrentItem(0, false);
    }

    private void initListener() {
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               StatisticsToolsUtil.setClickEvent(GSCfg.GS_COUPON_TITLE_LEFT_BACK_VALUE);
               finish();
            }
        });
    }

    private void initView() {
        backLayout = (LinearLayout) findViewById(R.id.ll_head_back);
        titleView = (TextView) findViewById(R.id.tv_coupon_list_title);
        advanceStatisticsView = (TextView) findViewById(R.id.tv_advance_statistics);
        // An authority level above 2 hides the button, which removes the only way to reach the
        // onClick branch for the statistics page.
        if (GSFunctionAuthority.isSupportFunction(context, "SALES_COUPONS_ADD") > 2) {
            advanceStatisticsView.setVisibility(View.GONE);
        }
        advanceStatisticsView.setOnClickListener(this);
        llTitleStore = (LinearLayout) findViewById(R.id.ll_coupon_list_title);
        cutView = (TextView) findViewById(R.id.tv_coupon_list_cut);
        if (GSFunctionAuthority.isSupportFunction(context, "SALES_COUPONS_STORECHANGE") > 2) {
            cutView.setVisibility(View.GONE);
        }

        SViewPager viewPager = (SViewPager) findViewById(R.id.coupon_list_viewpage);
        tabIndicator = (ScrollIndicatorView) findViewById(R.id.tab_main);
        indicatorViewPager = new IndicatorViewPager(tabIndicator, viewPager);
        indicatorViewPager.setPageOffscreenLimit(3);

        // The selected and unselected colours are the same, so the transition causes no colour
        // change; changeTabTitleSize applies the size and weight differences instead.
        OnTransitionCategoryTabTextlistener transitionTextListener =
                new OnTransitionCategoryTabTextlistener()
                        .setColor(getResources().getColor(
                                R.color.pub_color_222222), getResources().getColor(
                                R.color.pub_color_222222));
        tabIndicator.setOnTransitionListener(transitionTextListener);
        tabIndicator.setSplitAuto(false);

        // The underline bar uses the 3377FF colour and the 8px dimension, and its width is then
        // set from the 30px dimension.
        ColorBar scrollBar = new ColorBar(this, getResources().getColor(
                R.color.pub_color_3377FF), (int) getResources().getDimension(R.dimen.public_space_8px));
        scrollBar.setWidth((int)getResources().getDimension(R.dimen.public_space_30px));
        indicatorViewPager.setIndicatorScrollBar(scrollBar);
        indicatorViewPager.setOnIndicatorPageChangeListener(this);
        titleView.setText(R.string.gs_coupon_title);
    }

    private void showView() {
        ArrayList<String> topTabs = initTopTabs();
        // The store code is read once here, when the adapter is built, and passed to the pages
        // with the tab titles.
        pagerAdapter = new GSCouponViewPagerAdapter(getApplicationContext(),
                getSupportFragmentManager(), topTabs, BaseLoginManager.getStoreCode());
        indicatorViewPager.setAdapter(pagerAdapter);
        initData();
    }


    /**
     * The list order fixes the page positions: index 0 is the first tab, the one initData selects,
     * and indices 1 and 2 follow.
     */
    private ArrayList<String> initTopTabs() {
        ArrayList<String> tabArrayList = new ArrayList<>();
        tabArrayList.add(getString(R.string.gs_coupon_not_start));
        tabArrayList.add(getString(R.string.gs_coupon_starting));
        tabArrayList.add(getString(R.string.gs_coupon_done));
        return tabArrayList;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When GSCouponConfirmActivity or GSCouponDetailUnstartActivity starts this screen and it
        // arrives as a new intent, the posted event tells listeners to reload, and the adapter and
        // current tab stay unchanged.
        SuningApplication.getInstance().postEvent(new ListRefreshEvent());
    }

    @Override
    public void onIndicatorPageChange(int preItem, int currentItem) {
        // The old tab is reset before the new one is styled. For example, moving from tab 0 to tab
        // 2 turns tab 0 back to 24px normal and makes tab 2 30px bold.
        changeTabTitleSize(preItem, false);
        changeTabTitleSize(currentItem, true);
    }

    private void changeTabTitleSize(int position, boolean isFocus) {
        View disView = tabIndicator.getItemView(position);
        // getItemView or the title lookup can return null, and in either case the tab is left
        // unstyled instead of failing.
        if (null != disView) {
            TextView titleText = (TextView) disView.findViewById(R.id.tv_title);
            if (null != titleText) {
                if (isFocus) {
                    // Focused tabs use 30px bold text and unfocused tabs use 24px normal text;
                    // both states use the same 222222 colour.
                    titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimensionPixelSize(R.dimen.public_text_size_30px));
                    titleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    titleText.setTextColor(getResources().getColor(R.color.color_222222));
                } else {
                    titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimensionPixelSize(R.dimen.public_text_size_24px));
                    titleText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    titleText.setTextColor(getResources().getColor(R.color.color_222222));
                }
            }
        }
    }

    public StoreInfo getCurrentStore() {
        // Returns the store held by BaseLoginManager; the onClick branch also reads the store
        // through BaseLoginManager.
        return BaseLoginManager.getStoreInfo();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_advance_statistics:
                // The values are concatenated without encoding. With store code S1 and customer
                // number C2, the URL ends in "dpms-web/jzg.htm#/advance?storecd=S1&custno=C2".
                // Because the query follows the "#", it is part of the URL fragment.
                String fullUrl = "?storecd=" + BaseLoginManager.getStoreInfo().getStoreCode() + "&custno=" + BaseLoginManager.getCustNo();
                String url = SuningUrl.PSC_STSTISTIC_URL + "dpms-web/jzg.htm#/advance" + fullUrl;
                SuningIntent suningIntent = new SuningIntent(this);
                suningIntent.toWebview(url, "no");
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_COUPON_ADVANCE_STATISTICS_VALUE);
                break;
            default:
                break;
        }
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:lsygj065_pgcate:10005_pgtitle:优惠券列表页_lsyshopid_roleid_companyid";
    }

}
