/*
 * Shows orders in three tabs — all, soon overdue and overdue — in a view pager with a scrolling
 * tab indicator. DetentionPagerAdapter supplies the pages and receives the platformCode intent
 * extra. onCreate must run its steps in order: initData reads platformCode, initView builds the
 * pager and finds the back button, initListener wires that button, and showView creates the
 * adapter and picks the starting tab. On each page change the old tab title is shrunk and the new
 * one is enlarged and bolded. The presenter callbacks have empty bodies.
 */
package com.mivaro.mobile.lsy.order.ui;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.adapter.DetentionPagerAdapter;
import com.mivaro.mobile.lsy.order.bean.OrderNumInfo;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.newversion.OnTransitionTextListener;
import com.mivaro.mobile.lsy.pos_sales.common.view.SViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.newversion.SalesOrderListTabTextWidthColorBar;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.ScrollIndicatorView;
import com.mivaro.mobile.lsy.order.presenter.DetentionOrderDetailPresenter;
import com.mivaro.mobile.lsy.order.view.DetentionOrderDetailView;

import java.util.ArrayList;

public class DetentionOrderDetailActivity extends SuningLsyBaseActivity<DetentionOrderDetailPresenter, DetentionOrderDetailView> implements DetentionOrderDetailView,
        IndicatorViewPager.OnIndicatorPageChangeListener {
    private ScrollIndicatorView indicatorView;
    /**
     * Compared with the tab titles in selectInitialTab, where null or empty selects the first tab.
     */
    private String selectedTab = null;
    private IndicatorViewPager indicatorViewPager;
    private DetentionPagerAdapter pagerAdapter;
    private ImageView backButton;
    private String platformCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_order_activity_detention_order, R.color.pub_color_FFFFFF);
        initData();
        initView();
        initListener();
        loadData();
        showView();
    }

    private void loadData() {
    }

    private void initData() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            platformCode = getIntent().getStringExtra("platformCode");
        }
    }

    private void initListener() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DetentionOrderDetailActivity.this.finish();
            }
        });
    }

    /**
     * The order of this list fixes tab indices 0, 1 and 2, which selectInitialTab relies on.
     */
    private ArrayList<String> initTopTabs() {
        ArrayList<String> tabs = new ArrayList<String>();
        tabs.add(getString(R.string.lsy_order_detention_all));
        tabs.add(getString(R.string.lsy_order_detention_soon_overdue));
        tabs.add(getString(R.string.lsy_order_detention_overdue));

        return tabs;
    }

    private void initView() {
        backButton = (ImageView) findViewById(R.id.detention_back);
        SViewPager viewPager = (SViewPager) findViewById(R.id.mining_sales_viewpage);
        indicatorView = (ScrollIndicatorView) findViewById(R.id.moretab_indicator);
        indicatorViewPager = new IndicatorViewPager(indicatorView, viewPager);
        // Keeps one page on each side of the current one alive.
        indicatorViewPager.setPageOffscreenLimit(1);
        // Selected and unselected titles use the same colour, so changeTabTitleSize alone tells
        // them apart by size and weight.
        indicatorView.setOnTransitionListener(new OnTransitionTextListener().setColor(getResources().getColor(R.color.pub_color_222222),
                getResources().getColor(R.color.pub_color_222222)));
        int textXMargin = getResources().getDimensionPixelSize(R.dimen.public_space_8px);
        // Draws the indicator bar under the tab text, using the given colour, horizontal margin
        // and drawable.
        SalesOrderListTabTextWidthColorBar tabTextWidthColorBar = new SalesOrderListTabTextWidthColorBar(this, indicatorView,
                getResources().getColor(R.color.pub_color_3377FF), textXMargin, R.drawable.lsy_order_shape_3377ff_r_6);
        indicatorViewPager.setIndicatorScrollBar(tabTextWidthColorBar);
        indicatorViewPager.setOnIndicatorPageChangeListener(this);
    }

    private void showView() {
        // The adapter receives the application context rather than the activity, along with
        // platformCode for its pages.
        pagerAdapter = new DetentionPagerAdapter(getApplicationContext(), getSupportFragmentManager(), initTopTabs(), platformCode);
        indicatorViewPager.setAdapter(pagerAdapter);
        selectInitialTab();
    }

    /**
     * Maps the stored title to its tab index, and any title that matches none of the three falls
     * back to index 0.
     */
    private void selectInitialTab() {
        if (TextUtils.isEmpty(selectedTab)) {
            indicatorViewPager.setCurrentItem(0, false);
        } else {
            if (getString(R.string.lsy_order_detention_all).equals(selectedTab)) {
                indicatorViewPager.setCurrentItem(0, false);
            } else if (getString(R.string.lsy_order_detention_soon_overdue).equals(selectedTab)) {
                indicatorViewPager.setCurrentItem(1, false);
            } else if (getString(R.string.lsy_order_detention_overdue).equals(selectedTab)) {
                indicatorViewPager.setCurrentItem(2, false);
            } else {
                indicatorViewPager.setCurrentItem(0, false);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    @Override
    public DetentionOrderDetailPresenter createPresenter() {

        return new DetentionOrderDetailPresenter(this);
    }

    /**
     * A selected tab gets the 30px size in bold and any other tab the 26px size in normal weight.
     * Tabs whose view or title view is missing are skipped.
     */
    private void changeTabTitleSize(int nextSelect, boolean select) {
        View nextTabView = indicatorView.getItemView(nextSelect);
        if (nextTabView != null) {
            TextView nextTabTextView = (TextView) nextTabView.findViewById(R.id.tv_title);
            if (nextTabTextView != null) {
                if (select) {
                    nextTabTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.public_text_size_30px));
                    nextTabTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    nextTabTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.public_text_size_26px));
                    nextTabTextView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            }
        }
    }

    @Override
    public void onIndicatorPageChange(int itemPosition, int nextItemPosition) {
        // The tab being left is reset before the tab being entered is enlarged.
        changeTabTitleSize(itemPosition, false);
        changeTabTitleSize(nextItemPosition, true);

    }

    @Override
    public void queryImpOrderNumSuccess(OrderNumInfo.OrderNumVo orderNumVo) {

    }

    @Override
    public void queryImpOrderNumFailure(BaseRespBean baseRespBean) {

    }

    @Override
    public void getStoreList(ArrayList<StoreInfo> storeInfoList) {

    }

    @Override
    public void getStoreListError() {

    }
}
