/*
 * Hosts three tabbed pages, built by GsSamplePurchaseViewPagerAdapter from the titles in
 * initTopTabs and the categoryCode extra, in a pager that cannot be swiped. The header's choose
 * icon opens the filter drawer of the current page when it is a GSHotSaleAroundFragment or
 * GsNoModelSellFragment, and each tab change toggles that icon and logs a click event. A "keyword"
 * extra, on launch or in a later intent, becomes a search parameter handed to the current page
 * when it is a GsHighYieldSampleFragment. onCreate must run initExtra, initView and initData in
 * that order, since the adapter needs categoryCode and the pager built by initView.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.ui.goldshopkeeper;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.cmmdty.search.R;
import com.mivaro.mobile.lsy.cmmdty.search.common.stastics.GSCfg;
import com.mivaro.mobile.lsy.cmmdty.search.list.adapter.GsSamplePurchaseViewPagerAdapter;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.EmSearchType;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.EmZsSearchType;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.PSCSearchParameter;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.OnTransitionTextListener;
import com.mivaro.mobile.lsy.pos_sales.common.view.SViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.ScrollIndicatorView;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.TextWidthColorBar;

import java.util.ArrayList;

public class GsSamplePurchaseActivity extends SuningLsyBaseActivity implements View.OnClickListener, IndicatorViewPager.OnIndicatorPageChangeListener {

    private IndicatorViewPager indicatorViewPager;

    private GsSamplePurchaseViewPagerAdapter pagerAdapter;

    private String categoryCode;

    public LinearLayout ivBack;

    public ImageView ivChose;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_search_activity_gs_sample_purchase, R.color.white);

        setHeaderTitle(R.string.goods_sample_purchase_title);
        setHeaderBackVisible(true);
        setSatelliteMenuVisible(false);
        initExtra();
        initView();
        initData();
        // A keyword search (LsySearchIntent.toHighYieldSearch puts "keyword") goes to the
        // high-yield page once the pager has built it.
        if (getIntent() != null && getIntent().hasExtra("keyword")) {
            getWindow().getDecorView().post(() -> onNewIntent(getIntent()));
        }
    }

    private void initData() {
        // The app agent is set before the adapter and its pages are created. Tab 0 is selected
        // without animation, so the page first shown is the first title.
        BridgeFactory.getInstance().getServiceManager().getPSCUserService().setAppAgent("masterplus");
        pagerAdapter = new GsSamplePurchaseViewPagerAdapter(getApplicationContext(), getSupportFragmentManager(), initTopTabs(), categoryCode);
        indicatorViewPager.setAdapter(pagerAdapter);
        indicatorViewPager.setCurrentItem(0, false);
        indicatorViewPager.notifyDataSetChanged();
    }


    private void initExtra() {
        if (getIntent() != null) {
            // categoryCode stays null when the intent lacks the extra; it is only passed on to the
            // pager adapter.
            categoryCode = getIntent().getStringExtra("categoryCode");
        }
    }


    @Override
    public String getStatisticsTitle() {
        return "pageid:aG0BTKaaAa" + "_pgcate:10006" + "_pgtitle:选品采购页_lsyshopid_roleid_companyid";
    }

    private ArrayList<String> initTopTabs() {
        // The order here fixes the positions 0, 1 and 2 that onIndicatorPageChange switches on.
        ArrayList<String> titles = new ArrayList<>();
        titles.add(getString(R.string.goods_sample_purchase_high_yield));
        titles.add(getString(R.string.goods_sample_purchase_hot_around));
        titles.add(getString(R.string.goods_sample_purchase_nosample_cansale));
        return titles;
    }

    private void initView() {
        ivBack = findViewById(R.id.ll_head_back);
        ivChose = findViewById(R.id.iv_choose);
        SViewPager viewPager = findViewById(R.id.goods_pricing_viewpage);
        // With scrolling off, pages change only through the indicator tabs.
        viewPager.setCanScroll(false);
        ScrollIndicatorView indicator = findViewById(R.id.moretab_indicator);
        indicatorViewPager = new IndicatorViewPager(indicator, viewPager);
        // An offscreen limit of 2 with three tabs keeps every page alive, so switching tabs does
        // not rebuild them or lose their state.
        indicatorViewPager.setPageOffscreenLimit(2);
        indicator.setOnTransitionListener(new OnTransitionTextListener().setColor(getResources().getColor(R.color.pub_color_3377FF), getResources().getColor(R.color.pub_color_999999)));
        TextWidthColorBar colorBar = new TextWidthColorBar(this, indicator, getResources().getColor(R.color.pub_color_3377FF), 4);
        indicatorViewPager.setIndicatorScrollBar(colorBar);
        indicatorViewPager.setOnIndicatorPageChangeListener(this);
        ivChose.setOnClickListener(this);
        ivBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_head_back) {
            finish();
        } else if (id == R.id.iv_choose) {
            // Only the two filterable page types respond; on any other page, or when there is no
            // current fragment, the click does nothing.
            Fragment fragment = pagerAdapter.getCurrentFragment();
            if (fragment != null && fragment instanceof GSHotSaleAroundFragment) {
                ((GSHotSaleAroundFragment) fragment).openFilterDialog();
            } else if(fragment != null && fragment instanceof GsNoModelSellFragment) {
                ((GsNoModelSellFragment) fragment).openFilterDialog();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        StatisticsToolsUtil.setClickEvent(GSCfg.GS_SAMPLE_PURCHASE_TITLE_BACK);
    }

    @Override
    public void onIndicatorPageChange(int preItemPosition, int currentItemPosition) {
        // Tab 0 hides the choose icon, matching onClick, which has no filter for that page; tabs 1
        // and 2 show it.
        switch (currentItemPosition) {
            case 0:
                ivChose.setVisibility(View.GONE);
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_SAMPLE_PURCHASE_HIGH_YIELD_CLICK);
                break;
            case 1:
                ivChose.setVisibility(View.VISIBLE);
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_SAMPLE_PURCHASE_HOT_AROUND_CLICK);
                break;
            case 2:
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_SAMPLE_PURCHASE_NO_MODE_CLICK);
                ivChose.setVisibility(View.VISIBLE);
                break;

            default:
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // A missing keyword still builds a parameter, with a null keyword. The parameter
            // reaches only the page currently shown, and only when that page is a
            // GsHighYieldSampleFragment.
            String keyWord = intent.getStringExtra("keyword");
            PSCSearchParameter searchParameter = new PSCSearchParameter();
            searchParameter.setZskeyWord(keyWord);
            searchParameter.setKeyword(keyWord);
            searchParameter.setSearchType(EmSearchType.TYPE_SEARCH.name());
            searchParameter.setZsSearchType(EmZsSearchType.TYPE_SEARCH.name());
            Fragment fragment = pagerAdapter.getCurrentFragment();
            if (fragment != null && fragment instanceof GsHighYieldSampleFragment) {
                ((GsHighYieldSampleFragment) fragment).handleNewIntent(searchParameter);
            }
        }
    }

}
