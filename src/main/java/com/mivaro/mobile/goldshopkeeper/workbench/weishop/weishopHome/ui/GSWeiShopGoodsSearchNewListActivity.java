/*
 * Hosts a two-tab pager of goods search results for one store and passes query changes to the tab
 * pages only as event-bus events, never by calling them. onCreate builds the views, then initData
 * reads the launch extras and creates GSWeiShopSearchViewPagerAdapter with the tab titles, store
 * code, initial keywords, old goods code, slot position and add flag. A new query comes back from
 * the search screen opened with request code 1004 and is posted as an event of type 1; clearing
 * the box posts type 9 with empty text. Switching tabs only records click statistics.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSCfg;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.adapter.GSWeiShopSearchViewPagerAdapter;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.event.GsWeiShopEvent;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.OnTransitionTextListener;
import com.mivaro.mobile.lsy.pos_sales.common.view.SViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.ScrollIndicatorView;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.TextWidthColorBar;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.ArrayList;

/**
 * 超级导购搜索结果页
 */
public class GSWeiShopGoodsSearchNewListActivity extends SuningLsyBaseActivity implements IndicatorViewPager.OnIndicatorPageChangeListener, View.OnClickListener {
    /**
     * Links the ScrollIndicatorView tab strip to the SViewPager pages, so a tab tap and a swipe
     * select the same page.
     */
    private IndicatorViewPager indicatorViewPager;
    //取消布局
    private RelativeLayout cancelLayout;
    //标题
    private TextView titleView;
    //搜索框布局
    private RelativeLayout inputSearchLayout;
    //搜索框
    private TextView searchText;
    //取消按钮
    private ImageView cancelSearchIcon;
    //当前页面名称，跳转搜索页时传入
    private String simpleName = this.getClass().getSimpleName();
    //门店编码
    private String storeCode = "";
    private String subTitle="";
    //搜索文本
    private String keywords = "";
    //坑位位置
    private String pitPosition = "";
    //填充viewpagerAdapter
    private GSWeiShopSearchViewPagerAdapter pagerAdapter;
    //要替换的商品编码
    private String oldSnCode="";
    //是否是新增首页商品
    private boolean isAdd=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wei_shop_search_new_list, R.color.pub_color_F9F9F9);
        initView();
        initData();
    }

    private void initView() {
        cancelLayout = (RelativeLayout) findViewById(R.id.rl_cancel);
        titleView = (TextView) findViewById(R.id.tv_title);
        inputSearchLayout = (RelativeLayout) findViewById(R.id.rl_input_search);
        searchText = (TextView) findViewById(R.id.tv_search);
        cancelSearchIcon = (ImageView) findViewById(R.id.cancel_search);

        cancelLayout.setOnClickListener(this);
        inputSearchLayout.setOnClickListener(this);
        cancelSearchIcon.setOnClickListener(this);
        SViewPager viewPager = (SViewPager) findViewById(R.id.super_guide_search_viewpage);
        ScrollIndicatorView scrollIndicatorView = (ScrollIndicatorView) findViewById(R.id.moretab_indicator);
        indicatorViewPager = new IndicatorViewPager(scrollIndicatorView,viewPager);
        indicatorViewPager.setPageOffscreenLimit(2);
        scrollIndicatorView.setOnTransitionListener(new OnTransitionTextListener().setColor(getResources().getColor(R.color.pub_color_3377FF), getResources().getColor(R.color.pub_color_999999)));
        TextWidthColorBar indicator = new TextWidthColorBar(this, scrollIndicatorView, getResources().getColor(R.color.pub_color_3377FF), 4);
        indicatorViewPager.setIndicatorScrollBar(indicator);
        indicatorViewPager.setOnIndicatorPageChangeListener(this);

    }

    /**
     * A null or empty result leaves the current query alone; otherwise the box is updated and
     * postSearchEvent(1000, ...) sends an event of type 1 to the tab pages.
     */
    private void parseAndSetResult(String searchText) {
        if (GeneralUtils.isNotNullOrZeroLenght(searchText)) {
            //设置搜索文本
            this.searchText.setText(searchText);
            //通知各个tab重新搜索
            postSearchEvent(1000,searchText);
        }
    }
    /**
     * 处理接口参数初始化及页面UI相关设置（搜索框文字）
     */
    private void initData() {
        //参数处理
        if (getIntent() != null && getIntent().getExtras() != null) {
            final Bundle bundle = getIntent().getExtras();
            storeCode = bundle.getString("storeCode");
            keywords = bundle.getString("keywords");
            pitPosition = bundle.getString("pitPosition");
            oldSnCode=getIntent().getStringExtra("oldSnCmmdtyCode");
            isAdd=getIntent().getBooleanExtra("is_add",false);
        }
        //设置搜索框文字
        if (GeneralUtils.isNotNullOrZeroLenght(keywords)) {
            this.searchText.setText(keywords);
        }

        // The adapter gets the initial keywords only at creation; later searches reach the pages
        // through postSearchEvent, not by rebuilding the adapter.
        pagerAdapter = new GSWeiShopSearchViewPagerAdapter(getApplicationContext(), getSupportFragmentManager(), initTopTabs(), storeCode, subTitle, keywords,oldSnCode,pitPosition,isAdd);
        indicatorViewPager.setAdapter(pagerAdapter);
        // Opens on the first tab without a page animation, then has the indicator redraw its tabs
        // from the adapter.
        indicatorViewPager.setCurrentItem(0, false);
        indicatorViewPager.notifyDataSetChanged();
    }

    /**
     * 初始化tab label 显示
     */
    private ArrayList<String> initTopTabs() {
        ArrayList<String> tabs = new ArrayList<>();
        tabs.add(getString(R.string.order_shop_stock));
        tabs.add(getString(R.string.order_shop_stock_suning_plus));
        return tabs;
    }

    @Override
    public void onIndicatorPageChange(int preItenm, int currentItem) {
        if (currentItem == 0) {
            //埋点
            StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_PRICING_TAB_STOCK_CLICK);
        } else {
            //埋点
            StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_PRICING_TAB_DISTRIBUTION_CLICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the search screen launched from onClick with code 1004 and returning result code
        // 111 is handled here.
        if (requestCode == 1004 && resultCode == 111) {
            if (data != null) {
                String searchText = data.getStringExtra("key_word");
                //搜索文本有效，刷新页面
                parseAndSetResult(searchText);
            }
        }
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:lsygj119_pgcate:10005_pgtitle:超级导购搜索结果页_lsyshopid_roleid_companyid";
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_cancel:
                //取消
                finish();
                //埋点
                StatisticsToolsUtil.setClickEvent(GSCfg.SUPER_GUIDE_SEARCH_BACK_NAME);
                break;
            case R.id.rl_input_search:
                //手动搜索
                new SuningIntent(this).toGsSearch(this, searchText.getText().toString().trim(), simpleName, 1004);
                //埋点
                StatisticsToolsUtil.setClickEvent(GSCfg.SUPER_GUIDE_SEARCH_SEARCH_CLICK_NAME);
                break;
            case R.id.cancel_search:
                // Clear the query and let the tab pages reload without a keyword.
                searchText.setText("");
                postSearchEvent(2000, "");
                break;
        }
    }


    /**
     * 发送查询事件，开始搜索
     * @param eventType 1000 为搜索，2000 为加载列表
     */
    private void postSearchEvent(int eventType, String searchText) {
        GsWeiShopEvent event = new GsWeiShopEvent();
        switch (eventType) {
            case 2000:
                event.setType(9);
                break;
            case 1000:
                event.setType(1);
                break;
            default:
                break;
        }
        event.setStoreIds(storeCode);
        event.setSearchText(searchText);
        EventBusProvider.postEvent(event);
    }
}
