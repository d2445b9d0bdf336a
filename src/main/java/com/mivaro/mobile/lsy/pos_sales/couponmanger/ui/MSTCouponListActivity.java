/*
 * Hosts the coupon list as three tabs in a view pager driven by a scrolling tab strip; the tab
 * titles are not started, in progress and ended. onCreate builds the views, the back listener and
 * the pager adapter in that order, because the adapter is set on the indicator that initView
 * creates. The adapter gets the tab titles and the store ID from the login manager. Each page
 * change restyles the old and new tab titles. A new intent posts a ListRefreshEvent, a statistics
 * link opens a web view, and fragments read the selected store through getCurrentStore.
 */
package com.mivaro.mobile.lsy.pos_sales.couponmanger.ui;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.SuningIntent;
import com.mivaro.mobile.lsy.pos_sales.common.login.MSTLoginManager;
import com.mivaro.mobile.lsy.pos_sales.common.statistics.NewStsCfg;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.ColorBar;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.OnTransitionCategoryTabTextlistener;
import com.mivaro.mobile.lsy.pos_sales.common.view.SViewPager;
import com.mivaro.mobile.lsy.pos_sales.common.view.ScrollIndicatorView;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.adapter.CouponViewPagerAdapter;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.event.ListRefreshEvent;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.ArrayList;

/**
 * 优惠券的列表Activity
 */
public class MSTCouponListActivity extends SuningLsyBaseActivity implements IndicatorViewPager.OnIndicatorPageChangeListener,
        View.OnClickListener {

    private ScrollIndicatorView scrollIndicatorView;
    private IndicatorViewPager indicatorViewPager;
    /**
     * Built in showView from the tab titles and the store ID read once at creation; a later store
     * change does not rebuild it.
     */
    private CouponViewPagerAdapter pagerAdapter;
    private LinearLayout headBackLayout;
    private TextView titleText;
    private TextView advanceStatisticsText;

    private TextView cutText;


    /**
     * The only view field declared public in this class.
     */
    public LinearLayout llTitleStore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_pos_sales_act_coupon_list, R.color.white);
        initView();
        initListener();
        // showView needs indicatorViewPager, so it has to come after initView.
        showView();
    }

    private void showView() {
        // The order of the list returned by initTopTabs is the order of the pager's pages.
        pagerAdapter = new CouponViewPagerAdapter(this.getApplicationContext(),
                getSupportFragmentManager(), initTopTabs(), MSTLoginManager.getStoreID());
        indicatorViewPager.setAdapter(pagerAdapter);
        initData();
    }

    private void initData() {
        // Opens page 0, the not-started tab, with smooth scrolling turned off.
        indicatorViewPager.setCurrentItem(0, false);
    }

    private void initView() {
        headBackLayout = (LinearLayout) findViewById(R.id.ll_head_back);
        titleText = (TextView) findViewById(R.id.tv_coupon_list_title);
        advanceStatisticsText = findViewById(R.id.tv_advance_statistics);
        advanceStatisticsText.setOnClickListener(this);
        llTitleStore = (LinearLayout)findViewById(R.id.ll_coupon_list_title);
        cutText = (TextView) findViewById(R.id.tv_coupon_list_cut);
        SViewPager viewPager = (SViewPager) findViewById(R.id.coupon_list_viewpage);
        scrollIndicatorView = (ScrollIndicatorView) findViewById(R.id.tab_main);

        // Ties the tab strip to the pager; the scroll bar and the page-change listener below are
        // set through this object.
        indicatorViewPager = new IndicatorViewPager(scrollIndicatorView, viewPager);
        //设置viewpager保留界面不重新加载的页面数量
        indicatorViewPager.setPageOffscreenLimit(3);

        // Both colours are the same, so the colour stays fixed during a tab change;
        // changeTabTitleSize supplies the visible difference.
        scrollIndicatorView.setOnTransitionListener(new OnTransitionCategoryTabTextlistener().setColor(getResources().getColor(R.color.pub_color_222222), getResources().getColor(R.color.pub_color_222222)));

        //设置滚动条不随文字长度大小而变化
        scrollIndicatorView.setSplitAuto(false);

        // The bar takes the 8px dimension as its thickness and gets a fixed width from the 30px
        // dimension, whatever the length of the title.
        ColorBar colorBar = new ColorBar(this, getResources().getColor(R.color.pub_color_3377FF), (int) getResources().getDimension(R.dimen.public_space_8px));
        colorBar.setWidth((int) getResources().getDimension(R.dimen.public_space_30px));
        indicatorViewPager.setIndicatorScrollBar(colorBar);

        indicatorViewPager.setOnIndicatorPageChangeListener(this);
        titleText.setText(R.string.lsy_pos_sales_coupon_title);
    }

    private void initListener() {
        headBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.GS_COUPON_TITLE_LEFT_BACK_VALUE);
                finish();
            }
        });
    }

    /**
     * Index 0 is not started, 1 is in progress and 2 is ended.
     */
    private ArrayList<String> initTopTabs() {
        ArrayList<String> tabName = new ArrayList<>();
        tabName.add(getString(R.string.lsy_pos_sales_coupon_not_start));
        tabName.add(getString(R.string.lsy_pos_sales_coupon_starting));
        tabName.add(getString(R.string.lsy_pos_sales_coupon_done));
        return tabName;
    }

    @Override
    public void onIndicatorPageChange(int preItem, int currentItem) {
        // The previous tab is reset first, so a call with preItem equal to currentItem still
        // leaves that tab styled as selected.
        changeTabTitleSize(preItem, false);
        changeTabTitleSize(currentItem, true);
    }

    /**
     * 设置标签文字的大小、字体和颜色
     *
     * @param currentItem 标签的下标
     * @param isSelected  是否选中
     */
    private void changeTabTitleSize(int currentItem, boolean isSelected) {
        // A null item view, for an index with no tab, leaves everything unchanged.
        TextView mTabTitle = (TextView) scrollIndicatorView.getItemView(currentItem);
        if (mTabTitle != null) {
            if (isSelected) {
                // Selected tabs get the 30px size in bold and unselected tabs the 26px size in
                // normal weight; the colour is the same in both branches.
                mTabTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.public_text_size_30px));
                mTabTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mTabTitle.setTextColor(getResources().getColor(R.color.color_222222));
            } else {
                mTabTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.public_text_size_26px));
                mTabTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mTabTitle.setTextColor(getResources().getColor(R.color.color_222222));
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Fragments that handle this event through onSuningEvent go back to page 1 and reload.
        EventBusProvider.postEvent(new ListRefreshEvent());
    }

    @Override
    public String getStatisticsTitle() {
        // A fixed page identifier for statistics.
        return "pageid:lsygj065_pgcate:10005_pgtitle:优惠券列表页_lsyshopid_roleid_companyid";
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_advance_statistics) {
            // The query is appended as plain text. For example, store 1001 and customer 88 give
            // the base address plus "dpms-web/jzg.htm#/advance?storecd=1001&custno=88".
            String url = SuningUrl.PSC_STSTISTIC_URL + "dpms-web/jzg.htm#/advance";
            String storeId = "?storecd=" + MSTLoginManager.getStoreID();
            String custNo = "&custno=" + MSTLoginManager.getCustNo();
            url += storeId + custNo;
            SuningIntent suningIntent = new SuningIntent(this);
            suningIntent.toWebview(url, false);
            StatisticsToolsUtil.setClickEvent(NewStsCfg.GS_COUPON_ADVANCE_STATISTICS_VALUE);
        }
    }

    public StoreInfo getCurrentStore() {
        // Reads the selection straight from the login manager on every call, so callers always see
        // the current store.
        return MSTLoginManager.getSelectStoreInfo();
    }
}
