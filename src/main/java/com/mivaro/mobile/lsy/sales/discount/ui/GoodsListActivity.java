/*
 * Lets the user choose goods for a discount activity across two tabs, all goods and selected
 * goods, shown in an IndicatorViewPager. onCreate builds the views and wraps the goods list passed
 * under PARAM_ACTIVITY_DETAIL in an ActivityData. It then hands that object to
 * GoodsViewPagerAdapter and shows the selected count. A RefreshGoodsEvent updates the count, and
 * the confirm button returns the ActivityData goods list as the RESULT_OK extra under the same
 * key.
 */
package com.mivaro.mobile.lsy.sales.discount.ui;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.statistics.PSCStsCfg;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.Indicator;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.OnTransitionTextListener;
import com.mivaro.mobile.lsy.pos_sales.common.view.SViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.ScrollIndicatorView;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.TextWidthColorBar;
import com.mivaro.mobile.lsy.sales.discount.adapter.GoodsViewPagerAdapter;
import com.mivaro.mobile.lsy.sales.discount.bean.ActivityData;
import com.mivaro.mobile.lsy.sales.discount.event.RefreshGoodsEvent;
import com.mivaro.mobile.lsy.sales.invoice.main.event.InvoiceOrderSearchEvent;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择全部商品、已选商品
 */
public class GoodsListActivity extends SuningLsyBaseActivity implements Indicator.OnTransitionListener, IndicatorViewPager.OnIndicatorPageChangeListener, View.OnClickListener {
    private IndicatorViewPager viewPager;
    private GoodsViewPagerAdapter pagerAdapter;
    /**
     * Key used both for the incoming goods list and for the list returned on confirm.
     */
    public static final String PARAM_ACTIVITY_DETAIL = "PARAM_ACTIVITY_DETAIL";
    /**
     * Passed to the pager adapter in showView; its goods list drives the count, the confirm state
     * and the returned result.
     */
    private ActivityData activityData;
    private TextView selectCountView,confirmView;

    /**
     * 数据初始化
     */
    private void initData() {
        // Opens on the all-goods tab without a page animation.
        viewPager.setCurrentItem(0, false);
    }

    /**
     * 顶部导航tab
     * @return
     */
    private ArrayList<String> initTopTabs() {
        ArrayList<String> tabs = new ArrayList<>();
        tabs.add("全部商品");
        tabs.add("已选商品");
        return tabs;
    }

    private void initView() {
        setHeaderTitle( "选择商品");
        setHeaderBackVisible(true);
        setHeaderActionVisible(false);
        setHeaderBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.DISCOUNT_ACTIVITY_GOODS_PAGE_CLICK_BACK);
                finish();
            }
        });
        SViewPager viewPage = (SViewPager) findViewById(R.id.coupon_list_viewpage);
        ScrollIndicatorView indicatorView = (ScrollIndicatorView) findViewById(R.id.moretab_indicator);
        viewPager = new IndicatorViewPager(indicatorView, viewPage);
        viewPager.setPageOffscreenLimit(5);
        Resources resources = getResources();
        // Selected tab text takes pub_color_3377FF and the rest pub_color_333333; the bar below
        // uses the same blue as the selected text.
        indicatorView.setOnTransitionListener(new OnTransitionTextListener().setColor(resources.getColor(R.color.pub_color_3377FF), getResources().getColor(R.color.pub_color_333333)));
        TextWidthColorBar indicatorBar = new TextWidthColorBar(this, indicatorView, getResources().getColor(R.color.pub_color_3377FF), 4);
        viewPager.setIndicatorScrollBar(indicatorBar);
        // The activity listens both for page changes, which record statistics, and for
        // transitions, which do nothing.
        viewPager.setOnIndicatorPageChangeListener(this);

        viewPager.setIndicatorOnTransitionListener(this);

        selectCountView = findViewById(R.id.tv_select_count);
        confirmView = findViewById(R.id.tv_confirm);
        confirmView.setOnClickListener(this);
    }

    private void initActivityData() {
        activityData = new ActivityData();
        //从intent中获取参数
        if (getIntent() != null) {
            // A missing extra yields a null list, which updateSelectCount shows as 0 with confirm
            // disabled.
            List goodsItems = (List) getIntent().getSerializableExtra(PARAM_ACTIVITY_DETAIL);
            activityData.setGoodsList(goodsItems);
        }
    }

    private void updateSelectCount(){
        // With three goods the count reads 3 and confirm is enabled; an empty or null list gives 0
        // and disables confirm, so an empty selection cannot be confirmed.
        if(activityData!=null && GeneralUtils.isNotNullOrZeroSize(activityData.getGoodsList())){
            selectCountView.setText(activityData.getGoodsList().size() + "");
            confirmView.setEnabled(true);
        }else{
            selectCountView.setText(0 + "");
            confirmView.setEnabled(false);
        }
    }

    private void showView() {
        // Must run after initActivityData so that the adapter receives the ActivityData that holds
        // the goods list.
        pagerAdapter = new GoodsViewPagerAdapter(getApplicationContext(), getSupportFragmentManager(), initTopTabs(), activityData);
        viewPager.setAdapter(pagerAdapter);
        initData();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 200 with extras is handled; the first code in the codelist string list
        // is posted as an InvoiceOrderSearchEvent with typeCode 1, and an empty list posts
        // nothing.
        if ( requestCode == 200 && data != null && data.getExtras() != null) {
            ArrayList<String> result = data.getExtras().getStringArrayList("codelist");
            if(com.mivaro.mobile.lsy.base.util.GeneralUtils.isNotNullOrZeroSize(result)){
                InvoiceOrderSearchEvent event = new InvoiceOrderSearchEvent(result.get(0));
                event.typeCode = 1;
                EventBusProvider.postEvent(event);
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Records the same back event as the header back button.
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.DISCOUNT_ACTIVITY_GOODS_PAGE_CLICK_BACK);
    }

    @Override
    public void onClick(View v) {
        if(v==confirmView){
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.DISCOUNT_ACTIVITY_GOODS_PAGE_CLICK_CONFIRM);
            Intent intent = new Intent();
            Bundle b = new Bundle();
            // Cast to Serializable to fit the Bundle; this is the list held by activityData, the
            // same object the tabs received through the adapter.
            b.putSerializable(PARAM_ACTIVITY_DETAIL, (Serializable) activityData.getGoodsList());
            intent.putExtras(b);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_sales_activity_discount_goods_list, true);
        // Order matters: first the views, then the data, then the adapter that needs both, and
        // last the count.
        initView();
        initActivityData();
        showView();
        updateSelectCount();
    }

    @Override
    public void onIndicatorPageChange(int preItem, int currentItem) {
        // Tab 0 is all goods; any other index counts as the selected-goods tab.
        if (currentItem == 0) {
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.DISCOUNT_ACTIVITY_GOODS_PAGE_CLICK_ALL);
        } else {
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.DISCOUNT_ACTIVITY_GOODS_PAGE_CLICK_SELECTED);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    public void onSuningEvent(RefreshGoodsEvent event) {
        // Keeps the count and the confirm state in step when the goods selection changes in the
        // tabs.
        updateSelectCount();
    }

    @Override
    public String getStatisticsTitle() {
        // Page title string passed to the statistics tool.
        return "pageid:ahPAaFaaAA_pgtitle:商品选择页_体育_lsyshopid_roleid_companyid";
    }

    @Override
    public void onTransition(View from, int position, float positionOffset) {

    }
}
