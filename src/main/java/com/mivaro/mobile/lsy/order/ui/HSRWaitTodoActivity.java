/*
 * Hosts a three-tab pager of order lists (all, pending, paid), filtered by store and search
 * keyword, and shows an overdue count on the pending tab. onCreate reads "source" in initData,
 * then initView wires the views, takes the current store and builds the adapter through showView.
 * Store changes arrive as PSCOrderStoreEvent and count requests as HSRGetNumNewEvent; both lead to
 * requestWaitTodoNum, and onResult writes the returned count into the pending tab. Keyword changes
 * come from typing, the clear button or the search screen's result. They are broadcast as
 * HSRWaitTodoNumEvent, while store switches are broadcast as HSRWaitTodoStoreIdsEvent. A source of
 * "2" switches the tab wording to final-payment terms and the default overdue type to "".
 */
package com.mivaro.mobile.lsy.order.ui;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.event.PSCOrderStoreEvent;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.PSCGetStoreUtil;
import com.mivaro.mobile.lsy.order.LsyOrderSuningIntent;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.adapter.HSRWaitTodoFragmentAdapter;
import com.mivaro.mobile.lsy.order.bean.HSRWaitTodoNumBean;
import com.mivaro.mobile.lsy.order.config.PSCStsCfg;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.newversion.ColorBar;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.ScrollIndicatorView;
import com.mivaro.mobile.lsy.order.event.HSRGetNumNewEvent;
import com.mivaro.mobile.lsy.order.event.HSRWaitTodoNumEvent;
import com.mivaro.mobile.lsy.order.event.HSRWaitTodoStoreIdsEvent;
import com.mivaro.mobile.lsy.order.task.HSRNewWaitTodoNumTask;
import com.mivaro.mobile.util.TimesUtils;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.ArrayList;
import java.util.List;

public class HSRWaitTodoActivity extends SuningLsyBaseActivity implements View.OnClickListener, IndicatorViewPager.OnIndicatorPageChangeListener, PSCIMvpView, SuningNetTask.OnResultListener {

    private LinearLayout miningSalesLayout;
    private LinearLayout headBackLayout;
    private TextView titleText;
    /**
     * Shows the store picker popup anchored to the tapped layout; created in initView and
     * recreated in onClick only if null.
     */
    private PSCGetStoreUtil storeUtil;
    private ImageView cutImage;
    /**
     * Store codes handed to the adapter and broadcast to fragments; after a store event this may
     * be a comma-joined list of all stores.
     */
    private String storeIds = "";
    /**
     * Raw code of the selected store, sent with the count request; unlike storeIds it is never
     * expanded.
     */
    private String storeCode = "";

    /**
     * Never null after initData; "2" selects the final-payment wording and the empty default
     * overdue type.
     */
    private String source;
    private ViewPager viewPager;
    private ScrollIndicatorView indicatorView;
    private IndicatorViewPager indicatorViewPager;//viewpager和tab分页Adapter
    /**
     * Starts at 1 so the pager opens on the pending tab; showView reuses it, so rebuilding keeps
     * the user's tab.
     */
    private int tabIndex = 1;//当前的tab下标
    private HSRWaitTodoFragmentAdapter adapter;
    //查询时使用
    private String overLoanDaysType;
    /**
     * The first store event after creation is swallowed by handleStoreEvent.
     */
    private boolean isFirstInitStoreId = true;//是否是第一次初始化店id
    private LinearLayout searchLayout;
    private TextView searchText;
    private ImageView clearSearchImage;
    /**
     * Passed to the adapter on every showView, so rebuilt pages start with the current keyword.
     */
    private String searchKeyword = "";
    /**
     * Last successful count response; null until one arrives, and updateOverSevenTabText does
     * nothing while it is null.
     */
    private HSRWaitTodoNumBean numBean;


    @Override
    public void onClick(View v) {
        // Back closes the screen, and the store layout opens the picker; other ids fall through
        // and are ignored.
        if (v.getId() == R.id.ll_head_back) {
            finish();
            return;
        }

        if (v.getId() == R.id.mining_sales_ll_layout) {
            if (storeUtil != null) {
                storeUtil.showShopPopWindowNew2(v, cutImage);
            } else {
                storeUtil = new PSCGetStoreUtil(HSRWaitTodoActivity.this, false, isMainUser(), storeIds);
                storeUtil.showShopPopWindowNew2(v, cutImage);
            }
            return;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_order_activity_hsr_wait_todo, R.color.pub_color_FFFFFF);
        // initData must run first because initView builds tab titles and the adapter from source.
        initData();
        initView();
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            source = bundle.getString("source");
        }
        // Normalises a missing extra so the "source" request parameter is "" rather than null.
        if (source == null) {
            source = "";
        }
    }

    /**
     * Order matters: index 1 must be the pending tab, because updateOverSevenTabText rewrites the
     * text at that index.
     */
    private ArrayList<String> initTopTabs() {
        ArrayList<String> list = new ArrayList<>();
        list.add(getString(R.string.lsy_order_mining_sales_tab_all_order));
        list.add(getPendingTabTitle());
        list.add(getPaidTabTitle());
        return list;
    }


    private void initView() {
        miningSalesLayout = this.findViewById(R.id.mining_sales_ll_layout);
        headBackLayout = this.findViewById(R.id.ll_head_back);
        titleText = this.findViewById(R.id.mining_sales_result_tv_title);
        cutImage = this.findViewById(R.id.mining_sales_iv_cut);
        viewPager = this.findViewById(R.id.svp_activity_hsr_wait_todo);
        indicatorView = this.findViewById(R.id.siv_activity_hsr_wait_todo);
        miningSalesLayout.setOnClickListener(this);
        headBackLayout.setOnClickListener(this);
        titleText.setMaxEms(8);

        indicatorViewPager = new IndicatorViewPager(indicatorView, viewPager);
        //设置一次加载几个页面
        indicatorViewPager.setPageOffscreenLimit(3);
        ColorBar scrollBar = new ColorBar(this, getResources().getColor(R.color.pub_color_4B92F5), (int) getResources().getDimension(R.dimen.public_space_8px));
        scrollBar.setWidth((int) getResources().getDimension(R.dimen.public_space_30px));
        scrollBar.setBackgroundResource(R.drawable.lsy_order_shape_3377ff_r_12);
        indicatorViewPager.setIndicatorScrollBar(scrollBar);
        indicatorViewPager.setOnIndicatorPageChangeListener(HSRWaitTodoActivity.this);
        // Runs before showView sets the adapter; if no tab view exists yet, the null checks make
        // it a no-op.
        selectTab(1);

        // Both fields start as the same single code; only a later store event expands storeIds
        // through resolveStoreIds.
        storeIds = AddressUtil.getCurrentStoreInfo().getStoreCode();
        storeCode = AddressUtil.getCurrentStoreInfo().getStoreCode();
        String title = AddressUtil.getCurrentStoreInfo().getStoreName();
        if (!TextUtils.isEmpty(title)) {
            titleText.setText(title);
        }
        // Needs storeIds above and indicatorViewPager already created.
        showView();
        storeUtil = new PSCGetStoreUtil(this, false, isMainUser(), storeIds);
        overLoanDaysType = getDefaultOverLoanType();
        searchLayout = (LinearLayout) this.findViewById(R.id.lsy_order_ll_search);
        searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores rapid repeat taps so two search screens are not opened.
                if (TimesUtils.isFastDoubleClick()) {
                    return;
                }

                LsyOrderSuningIntent suningIntent = new LsyOrderSuningIntent(HSRWaitTodoActivity.this);
                // Request code 1 is the one onActivityResult checks for the returned keyword.
                suningIntent.toOrderSearch(HSRWaitTodoActivity.this, "", 1);
            }
        });
        searchText = (TextView) this.findViewById(R.id.lsy_order_tv_search);
        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String keyWord = searchText.getText().toString();
                if (TextUtils.isEmpty(keyWord)) {
                    clearSearchImage.setVisibility(View.GONE);
                } else {
                    clearSearchImage.setVisibility(View.VISIBLE);
                }
                // Every text change posts the keyword, including setText calls from the clear
                // button and onActivityResult.
                setSearchKeyword(keyWord);
            }
        });
        // Assigned after the watcher is registered; this works because the watcher only touches it
        // on later text changes.
        clearSearchImage = (ImageView) this.findViewById(R.id.lsy_order_iv_clear_search);
        clearSearchImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchText.setText("");
                setSearchKeyword("");
            }
        });
    }

    /**
     * 获取默认超七天类型
     */
    private String getDefaultOverLoanType() {
        // Source "2" gives "" and any other source gives "2".
        String defaultType = "2".equals(source) ? "" : "2";
        return defaultType;
    }

    /**
     * 获取待还款或待付尾款文案。
     */
    private String getPendingTabTitle() {
        String pendingTabTitle = "2".equals(source) ? "待付尾款" : "待还款";
        return pendingTabTitle;
    }


    /**
     * 获取已还款或已付尾款文案。
     */
    private String getPaidTabTitle() {
        String pendingTabTitle = "2".equals(source) ? "已付尾款" : "已还款";
        return pendingTabTitle;
    }


    /**
     * 解析storeIds，为空时拼接全部门店编码
     */
    private String resolveStoreIds(String ids) {
        // An empty argument means all stores: for codes 7001 and 7002 the builder holds
        // ",7001,7002", and substring(1) yields "7001,7002". An empty or null store list yields
        // "". Any other value, including null, is returned unchanged.
        String storeIds = "";
        if ("".equals(ids)) {
            ArrayList<StoreInfo> list = AddressUtil.getStoreInfoList();
            StringBuilder sb = new StringBuilder();
            if (GeneralUtils.isNotNullOrZeroSize(list)) {
                for (StoreInfo info : list) {
                    sb.append(",");
                    sb.append(info.getStoreCode());
                }
                storeIds = sb.toString();
                if (GeneralUtils.isNotNullOrZeroLenght(storeIds)) {
                    storeIds = storeIds.substring(1);
                }
            }

        } else {
            storeIds = ids;
        }
        return storeIds;
    }

    private void showView() {
        // A new adapter is built on each call, carrying the current store ids, keyword and source,
        // so existing pages are replaced.
        adapter = new HSRWaitTodoFragmentAdapter(getSupportFragmentManager(), initTopTabs(), this, storeIds, searchKeyword, source);
        indicatorViewPager.setAdapter(adapter);
        // Restores the remembered tab without animation.
        indicatorViewPager.setCurrentItem(tabIndex, false);
        indicatorViewPager.notifyDataSetChanged();
    }

    private void selectTab(int index) {
        if (indicatorView != null) {
            View tabView = indicatorView.getItemView(index);
            if (tabView != null) {
                TextView text = (TextView) tabView.findViewById(R.id.tv_evaluate_manage_indicator);
                if (text != null) {
                    // The selected tab gets 30px bold text, and unselectTab reverts to 26px
                    // normal.
                    text.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.public_text_size_30px));
                    Typeface boldTypeface = Typeface.defaultFromStyle(Typeface.BOLD);
                    text.setTypeface(boldTypeface);
                }
            }
        }
    }

    private void unselectTab(int index) {
        if (indicatorView != null) {
            View tabView = indicatorView.getItemView(index);
            if (tabView != null) {
                TextView text = (TextView) tabView.findViewById(R.id.tv_evaluate_manage_indicator);
                if (text != null) {
                    text.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.public_text_size_26px));
                    Typeface unboldTypeface = Typeface.defaultFromStyle(Typeface.NORMAL);
                    text.setTypeface(unboldTypeface);
                }
            }
        }
    }

    @Override
    public void onIndicatorPageChange(int oldIndex, int newIndex) {
        selectTab(newIndex);
        unselectTab(oldIndex);
        // Recorded so a later showView reopens on this tab.
        tabIndex = newIndex;
    }

    public void onSuningEvent(PSCOrderStoreEvent event) {
        handleStoreEvent(event.getId(), event.getStoreInfo(), event.isInit());
    }

    private void handleStoreEvent(String eventId, StoreInfo storeInfo, Boolean isInit) {
        // The first event is dropped whatever its id, because initView has already loaded the
        // current store.
        if (isFirstInitStoreId) {
            isFirstInitStoreId = false;
            return;
        }

        // Only "event_store_id" with a non-null store is handled; other events are ignored.
        if ("event_store_id".equals(eventId) && storeInfo != null) {
            // An empty store code expands to all store codes for the lists, while storeCode keeps
            // the raw code for the count request.
            storeIds = resolveStoreIds(storeInfo.getStoreCode());
            this.storeCode = storeInfo.getStoreCode();

            titleText.setText(storeInfo.getStoreName());

            // On an initial selection the adapter is rebuilt. Otherwise the pages stay, the count
            // is refetched with repayment type "2" and fragments are told the new ids.
            if (isInit) {
                showView();
            } else {
                //切换门店，更新代办数据,搜索词不重置
                requestWaitTodoNum("2", overLoanDaysType);
                EventBusProvider.postEvent(new HSRWaitTodoStoreIdsEvent(storeIds));
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERLIST_STATUS_CHANGE_STORE_STATS);
            }
        }
    }


    public void onSuningEvent(HSRGetNumNewEvent event) {
        // Kept so a later store switch requests the count with the same overdue filter.
        overLoanDaysType = event.getOverLoanDaysType();
        requestWaitTodoNum(event.getRepaymentStatusType(), event.getOverLoanDaysType());
    }

    /**
     * Sends repayment type, overdue type, source and store code; the result comes back to onResult
     * on this activity.
     */
    private void requestWaitTodoNum(String repaymentStatusType, String overLoanDaysType) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("repaymentStatusType", repaymentStatusType));
        params.add(new BasicNameValuePair("overLoanDaysType", overLoanDaysType));
        params.add(new BasicNameValuePair("source", this.source));
        params.add(new BasicNameValuePair("storeCode", this.storeCode));

        HSRNewWaitTodoNumTask task = new HSRNewWaitTodoNumTask();
        task.setParams(params);
        // Id 297 is one of the two ids onResult routes to the count handling.
        task.setId(297);
        task.setOnResultListener(HSRWaitTodoActivity.this);
        task.execute();
    }

    /**
     * Writes "pending title(count)" into tab 1; a count of 5 gives "待还款(5)", or "待付尾款(5)" when
     * source is "2".
     */
    private void updateOverSevenTabText() {
        if (numBean == null) {
            return;
        }
        if (indicatorView != null) {
            View tabView = indicatorView.getItemView(1);
            if (tabView != null) {
                TextView text = (TextView) tabView.findViewById(R.id.tv_evaluate_manage_indicator);
                if (text != null) {
                    String tipString =  getPendingTabTitle() + "(" + numBean.getData().getOverSevenDaysNum() + ")";
                    if (!TextUtils.isEmpty(tipString)) {
                        CharSequence tmp = Html.fromHtml(tipString);
                        text.setText(tmp);
                    }
                }
            }
        }
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // Only delegates to the base activity; count results arrive through onResult instead.
        super.onNetResult(task, result);
    }

    @Override
    public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
        // Ids 296 and 297 share handling. Failure calls loadError, success with any other data
        // type calls noData, and both are empty here.
        int taskId = task.getId();
        switch (taskId) {
            case 296:
            case 297:
                if (result.isSuccess()) {
                    if (result.getData() instanceof HSRWaitTodoNumBean) {
                        numBean = (HSRWaitTodoNumBean) result.getData();
                        updateOverSevenTabText();
                    } else {
                        noData();
                    }
                } else {
                    loadError();
                }
        }
    }

    /**
     * Stored for the next showView and posted so live fragments can refilter.
     */
    private void setSearchKeyword(String keyword) {
        searchKeyword = keyword;
        EventBusProvider.postEvent(new HSRWaitTodoNumEvent(keyword));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Only the search screen's result with RESULT_OK and a non-empty key_word updates the
            // keyword.
            if (requestCode == 1) {
                String key = data.getStringExtra("key_word");
                if (!TextUtils.isEmpty(key)) {
                    if (searchText != null) {
                        // setText also fires the watcher, which posts the keyword before the
                        // explicit call below.
                        searchText.setText(key);
                    }
                    setSearchKeyword(key);
                }

            }
        }
    }

}
