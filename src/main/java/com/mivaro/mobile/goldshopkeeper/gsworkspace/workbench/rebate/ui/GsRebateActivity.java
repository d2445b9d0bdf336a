/*
 * Shows the rebate list for one store at a time, with two tabs: unprocessed and all. onCreate sets
 * up the views and tab indicator first, then loadStores reads the cached store list, makes the
 * first store current and builds the tab adapter with its code. The switch view opens a store
 * picker dialog. Picking a different store updates the title and posts an ExpressEvent of
 * TYPE_SECOND carrying the new store code, for whatever listens to that event. Changing tabs only
 * records click statistics.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.viewpagerIndicator.ColorBarScroller;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.viewpagerIndicator.FragmentTabIndicator;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.viewpagerIndicator.IndicatorStyle;
import com.mivaro.mobile.lsy.pos_sales.common.view.SViewPager;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.viewpagerIndicator.ScrollIndicatorView;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.utils.ViewUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.ui.StoreListDialog;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.adapter.RebateTabAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.util.RebateUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.event.ExpressEvent;

import java.util.ArrayList;
import java.util.List;

public class GsRebateActivity extends SuningActivity implements View.OnClickListener, FragmentTabIndicator.OnIndicatorItemClickListener {

    private ImageView backButton, helpView;
    private TextView cutView;
    private FragmentTabIndicator indicatorController;
    private RebateTabAdapter pagerAdapter;
    private TextView storeTitle;
    /**
     * Starts at 0 to match the first store chosen in loadStores, so picking that store again
     * changes nothing.
     */
    private int selectedStoreIndex;
    private String storeCode;
    /**
     * Stays null if the cached entry is missing or can't be read, and the screen then has no tabs.
     */
    private ArrayList<StoreInfo> storeList = null;
    private List<String> storeNames = new ArrayList<>();
    private View headerView;
    private View lineView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gs_rebate, false);
        initViews();
        loadStores();
    }

    private void initViews() {
        headerView = findViewById(R.id.rl_header_view);
        backButton = (ImageView) findViewById(R.id.head_iv_back);
        cutView = (TextView) findViewById(R.id.tv_cut);
        storeTitle = (TextView) findViewById(R.id.cashier_mode_store_tv_title);
        lineView = findViewById(R.id.view_line);
        helpView = (ImageView) findViewById(R.id.iv_help);

        // Hidden until loadStores succeeds, so the store picker can't be opened before stores are
        // known.
        cutView.setVisibility(View.GONE);

        cutView.setOnClickListener(this);
        backButton.setOnClickListener(this);
        helpView.setOnClickListener(this);

        SViewPager viewpager = (SViewPager) findViewById(R.id.goods_pricing_viewpage);
        ScrollIndicatorView indicator = (ScrollIndicatorView) findViewById(R.id.moretab_indicator);
        indicatorController = new FragmentTabIndicator(indicator, viewpager);
        // With only two tabs, a preload count of 2 keeps both pages loaded.
        indicatorController.setPreloadCount(2);
        indicator.setScrollBar(new IndicatorStyle().setColors(getResources().getColor(R.color.pub_color_3377FF), getResources().getColor(R.color.pub_color_999999)));
        ColorBarScroller scroller = new ColorBarScroller(this, indicator, getResources().getColor(R.color.pub_color_3377FF), 4);
        indicatorController.setScroller(scroller);
        indicatorController.setOnIndicatorItemClickListener(this);
    }

    private void loadStores() {
        try {
            // The cast is unchecked. A read or cast failure is caught and printed, leaving
            // storeList null for the check below.
            storeList = (ArrayList<StoreInfo>) SuningSP.getInstance().getPreferencesObj("store_info");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // With no stores the method returns early: no adapter is set and the switch view stays
        // hidden.
        if (storeList == null || storeList.isEmpty()) {
            return;
        }
        storeNames.clear();
        for (StoreInfo storeInfo : storeList) {
            storeNames.add(storeInfo.getStoreName());
        }
        // The first cached store is the default. Its code goes into the tab adapter once; later
        // store changes travel by event, not by rebuilding the adapter.
        storeCode = storeList.get(0).getStoreCode();
        storeTitle.setText(storeList.get(0).getStoreName());

        pagerAdapter = new RebateTabAdapter(getApplicationContext(), getSupportFragmentManager(), buildTabTitles(), storeCode);
        indicatorController.setAdapter(pagerAdapter);
        indicatorController.setCurrentItem(0, false);
        indicatorController.notifyDataSetChanged();
        cutView.setVisibility(View.VISIBLE);
    }

    private void showStorePicker() {
        String storeName = storeTitle.getText().toString();
        if (storeNames != null && storeNames.size() > 0) {
            // storeNames was built from storeList in the same order, so the position the dialog
            // reports also indexes storeList.
            StoreListDialog listDialog = new StoreListDialog(this, storeNames, storeName, lineView.getBottom());
            listDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // Restores full window opacity after the 0.4 dimming set just before the
                    // dialog is shown.
                    ViewUtils.setWindowAlpha(getWindow(), 1.0f);
                }
            });
            listDialog.setItemSelectListener(new StoreListDialog.ItemSelectListener() {
                @Override
                public void onItemSelected(int position) {
                    // Picking the store that is already current is a no-op, so no event is posted
                    // for it.
                    if (selectedStoreIndex != position) {
                        if (GeneralUtils.isNotNullOrZeroSize(storeList)) {
                            storeCode = storeList.get(position).getStoreCode();
                            storeTitle.setText(storeList.get(position).getStoreName());
                            notifyStoreChanged();
                        }
                        // The index is updated even when storeList is empty, so the next pick is
                        // compared against it.
                        selectedStoreIndex = position;
                    }
                }
            });
            ViewUtils.setWindowAlpha(getWindow(), 0.4f);
            listDialog.show();
        } else {
            // Without store names there is nothing to pick, so only a toast is shown.
            ToastUtil.showMessage(R.string.get_shoplist_fail);
        }
    }

    /**
     * The tab order matters: onTabSelected treats position 0 as the unprocessed tab and any other
     * position as the all tab.
     */
    private ArrayList<String> buildTabTitles() {
        ArrayList<String> titles = new ArrayList<>();
        titles.add(getString(R.string.rebate_undo));
        titles.add(getString(R.string.rebate_all));
        return titles;
    }

    @Override
    public void onTabSelected(int tabItem, int position) {
        if (position == 0) {
            StatisticsToolsUtil.setClickEvent("未处理", "20101005");
        } else {
            StatisticsToolsUtil.setClickEvent("全部返利单", "20101006");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_iv_back:
                finish();
                break;
            case R.id.tv_cut:
                showStorePicker();
                break;
            case R.id.iv_help:
                RebateUtils.showRebateRule(this);
                break;
        }
    }

    private void notifyStoreChanged() {
        // The store code travels in the event's expressNo field, so listeners for TYPE_SECOND must
        // read it from there.
        ExpressEvent event = new ExpressEvent(ExpressEvent.TYPE_SECOND);
        event.setExpressNo(storeCode);
        SuningApplication.getInstance().postEvent(event);
    }

    @Override
    public String getPagerStatistics() {
        return "服务佣金列表_201";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
