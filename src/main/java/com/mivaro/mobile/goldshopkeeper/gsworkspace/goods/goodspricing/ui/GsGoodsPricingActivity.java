/*
 * Runs the goods pricing list screen: a three-tab pager of goods pages, a search bar, a category
 * filter drawer and an entry to batch pricing. onCreate inflates the layout, then initView finds
 * views and wires listeners, then initData builds the pager adapter; initData depends on the
 * indicatorViewPager created in initView, so the order matters. Search results returned to
 * onActivityResult, drawer confirmations and the clear button each update the header search text
 * and then post a GsGoodsEvent through the application instance via postGoodsEvent, instead of
 * calling the pages directly. Category lists reaching the GsStockView callback fill the drawer.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.mivaro.mobile.ebuy.snsdk.util.SuningToast;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.common.bean.GsCategoryListNewBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.common.view.GsCommonSelectLayout;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.adapter.GsGoodsViewPagerAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.event.GsGoodsEvent;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.presenter.GsStockPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.view.GsStockView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.widget.GsCommonSwitchTabLayout;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.OnTransitionTextListener;
import com.mivaro.mobile.lsy.pos_sales.common.view.SViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.ScrollIndicatorView;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.TextWidthColorBar;

import java.util.ArrayList;

/**
 * 商品定价列表页
 */

public class GsGoodsPricingActivity extends SuningLsyBaseActivity<GsStockPresenter, GsStockView> implements GsStockView, IndicatorViewPager.OnIndicatorPageChangeListener, View.OnClickListener {
    private ImageView backButton;
    private TextView batchPricingText;
    private RelativeLayout searchInputLayout;
    private IndicatorViewPager indicatorViewPager;
    private GsGoodsViewPagerAdapter pagerAdapter;
    private TextView searchText;
    private ImageView cancelSearchButton;
    private View headerView;
    /**
     * Passed to the search screen in onClick as the caller's identifier.
     */
    private String className = this.getClass().getSimpleName();
    private DrawerLayout drawerLayout;
    private GsCommonSwitchTabLayout switchTabLayout;
    private GsCommonSelectLayout selectLayout;
    private ArrayList<String> list_title = new ArrayList<>();
    /**
     * Holds the last confirmed drawer selection; it is handed back to the drawer each time it
     * opens so the earlier choice can be shown. Empty means no category has been confirmed.
     */
    private String categoryCode = "";
    /**
     * First code returned by the code lookup (request 2000); reset to empty when the search is
     * cleared.
     */
    private String searchCode = "";
    private String pageType;

    /**
     * Maps local request codes to event types: 1000 (keyword) to 3, 2000 (code) to 4, 3000
     * (category) to 5, 4000 (clear) to 9. Any other code leaves the type unset, but the value is
     * always set and the event always posted. For example postGoodsEvent(3000, "A01") posts type 5
     * with value "A01".
     */
    private void postGoodsEvent(int type, String msg) {
        GsGoodsEvent goodsEvent = new GsGoodsEvent();
        switch (type) {
            case 1000:
                goodsEvent.setType(3);
                break;
            case 2000:
                goodsEvent.setType(4);
                break;
            case 3000:
                goodsEvent.setType(5);
                break;
            case 4000:
                goodsEvent.setType(9);
                break;
            default:
                break;
        }
        goodsEvent.setValue(msg);
        SuningApplication.getInstance().postEvent(goodsEvent);
    }

    @Override
    public GsStockPresenter createPresenter() {
        return new GsStockPresenter(this);
    }

    private void initData() {
        // The title list fixes the page count at three; pageType is passed through unchanged.
        pagerAdapter = new GsGoodsViewPagerAdapter(getApplicationContext(), getSupportFragmentManager(), initTopTabs(), pageType);
        indicatorViewPager.setAdapter(pagerAdapter);
        // Opens on the first tab without a scroll animation.
        indicatorViewPager.setCurrentItem(0, false);
        indicatorViewPager.notifyDataSetChanged();

    }

    /**
     * List order sets the page index (0 collection, 1 spot, 2 all), and onIndicatorPageChange keys
     * its statistics on those same indexes.
     */
    private ArrayList<String> initTopTabs() {
        ArrayList<String> tablist = new ArrayList<>();
        tablist.add(getString(R.string.gs_goods_module_collection));
        tablist.add(getString(R.string.gs_goods_module_spot));
        tablist.add(getString(R.string.gs_goods_module_all));
        return tablist;
    }

    private void initView() {
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        selectLayout = (GsCommonSelectLayout) findViewById(R.id.ll_select_layout);
        headerView = findViewById(R.id.rl_header_view);
        backButton = findViewById(R.id.head_iv_back);
        searchText = findViewById(R.id.tv_search);
        cancelSearchButton = findViewById(R.id.cancel_search);
        searchInputLayout = findViewById(R.id.rl_input_search);

        batchPricingText = findViewById(R.id.tv_series_goods_pricing);
        switchTabLayout = findViewById(R.id.switch_tab_order);

        batchPricingText.setOnClickListener(this);
        cancelSearchButton.setOnClickListener(this);
        searchInputLayout.setOnClickListener(this);
        backButton.setOnClickListener(this);

        SViewPager viewPager = findViewById(R.id.goods_pricing_viewpage);
        ScrollIndicatorView indicatorView = findViewById(R.id.moretab_indicator);
        indicatorViewPager = new IndicatorViewPager(indicatorView, viewPager);
        // With three pages and a limit of 2, every other page stays within range of the current
        // one, so switching tabs does not rebuild them.
        indicatorViewPager.setPageOffscreenLimit(2);
        // Selected tab text takes the first colour, unselected tabs the second.
        indicatorView.setOnTransitionListener(new OnTransitionTextListener().setColor(getResources().getColor(R.color.pub_color_3377FF), getResources().getColor(R.color.pub_color_999999)));
        TextWidthColorBar textWidthColorBar = new TextWidthColorBar(this, indicatorView, getResources().getColor(R.color.pub_color_3377FF), 4);
        indicatorViewPager.setIndicatorScrollBar(textWidthColorBar);
        indicatorViewPager.setOnIndicatorPageChangeListener(this);

        selectLayout.setOnConfirmClick(new GsCommonSelectLayout.OnConfirmClick() {
            @Override
            public void onConfirm(String categoryCodes) {
                // Closes the drawer before the new filter is applied.
                drawerLayout.closeDrawer(selectLayout);
                categoryCode = categoryCodes;
                // A confirmed category replaces any keyword on display: the search text is cleared
                // and the cancel button hidden before the category event is posted.
                searchText.setText("");
                cancelSearchButton.setVisibility(View.GONE);
                postGoodsEvent(3000, categoryCode);

            }
        });
        switchTabLayout.setOnTabChangeListen(new GsCommonSwitchTabLayout.OnTabChangeListen() {
            @Override
            public void onTabChange(int index) {

            }
        });
    }

    @Override
    public void getCategoryListSuccess(GsCategoryListNewBean list) {
        // A null bean, null data or an empty list returns early and leaves the drawer's current
        // list in place.
        if (list == null || list.getData() == null || list.getData().size() <= 0)
            return;
        selectLayout.setDataList(list);
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1000 matches the one passed to toGsSearch in onClick; result code 111
        // carries the keyword under "key_word". A null Intent is ignored.
        if (requestCode == 1000 && resultCode == 111) {
            if (data != null) {
                String realName = data.getStringExtra("key_word");
                searchText.setText(realName);
                cancelSearchButton.setVisibility(View.VISIBLE);
                postGoodsEvent(1000, realName);
            }
        }
        // Only the first code in "codelist" is used; a missing or empty list shows a toast and
        // changes nothing.
        if (requestCode == 2000 && resultCode == RESULT_OK) {
            if (data != null) {
                ArrayList<String> list = data.getStringArrayListExtra("codelist");
                if (list != null && list.size() > 0) {
                    searchCode = list.get(0);
                    searchText.setText(searchCode);
                    cancelSearchButton.setVisibility(View.VISIBLE);
                    postGoodsEvent(2000, searchCode);
                } else {
                    SuningToast.showMessage(this, R.string.no_this_commodity);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id; the category case opens the drawer only when it is closed and
        // hands it categoryCode so the current choice can be marked.
        switch (v.getId()) {
            case R.id.head_iv_back:
                finish();
                break;
            case R.id.tv_series_goods_pricing:
                Intent intent = new Intent();
                intent.setClass(this, GsGoodsBatchPriceActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_gs_common_title_right:
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_PRICING_CATEGORY_CLICK);
                if (!drawerLayout.isDrawerOpen(selectLayout)) {
                    drawerLayout.openDrawer(selectLayout);
                    selectLayout.setmCode(categoryCode);
                }
                break;
            case R.id.rl_input_search:
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_PRICING_SEARCH_CLICK);
                // Starts search with an empty initial keyword and request code 1000, which
                // onActivityResult matches.
                new SuningIntent(this).toGsSearch(GsGoodsPricingActivity.this, "", className, 1000);
                break;
            case R.id.cancel_search:
                // Clearing resets the text, searchCode and cancel button, then posts code 4000
                // (event type 9) with an empty value.
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_PRICING_SEARCH_CLEAR_CLICK);
                searchText.setText("");
                searchCode = "";
                cancelSearchButton.setVisibility(View.GONE);
                postGoodsEvent(4000, "");
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gs_goods_pricing);
        initView();
        initData();
    }

    @Override
    public void onIndicatorPageChange(int currentItem, int preItem) {
        // Statistics are keyed on the page being left, not the one opened: leaving page 0 records
        // nothing, leaving page 1 records the stock event, and leaving any other page records the
        // distribution event. Moving from page 1 to 2 records the stock event.
        switch (preItem) {
            case 0:
                break;
            case 1:
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_PRICING_TAB_STOCK_CLICK);
                break;
            default:
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_PRICING_TAB_DISTRIBUTION_CLICK);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Recorded on every destroy of this screen, whichever way it closes.
        StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_PRICING_BACK_CLICK);
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:ajM7DraaaA_pgcate:10006_pgtitle:商品定价列表页_lsyshopid_roleid_companyid";
    }
}
