/*
 * Shows the search results for featured goods in two tabbed pages and lets a product be shelved
 * from them. The caller passes store, category, keyword and replacement details as intent extras.
 * initView builds the tab indicator and pager, then initData reads the extras into fields and
 * creates the pager adapter once. Each later query comes back from the search screen through
 * onActivityResult and reaches the pages as a GSSuperGuideShopSearchListEvent, not through a new
 * adapter. Shelving goes through the presenter: success posts GSShelfEvent and closes the screen,
 * and failure shows a dialog or the shared failure message.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSCfg;
import com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.adapter.GSSuperGuideSearchListAdapter;
import com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.adapter.GSSuperGuideSearchViewPagerAdapter;
import com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.bean.GSSuperGoodsBean;
import com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.bean.GSSuperGoodsSearchBean;
import com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.event.GSShelfEvent;
import com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.event.GSSuperGuideShopSearchListEvent;
import com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.presenter.GSSuperGuideSearchListPresenter;
import com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.view.GSSuperGuideSearchListView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.OnTransitionTextListener;
import com.mivaro.mobile.lsy.pos_sales.common.view.SViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.ScrollIndicatorView;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.TextWidthColorBar;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.ArrayList;

/**
 * 超级导购-搜索结果列表
 */
public class GSSuperGuideSearchNewListActivity extends SuningLsyBaseActivity<GSSuperGuideSearchListPresenter, GSSuperGuideSearchListView>
        implements IndicatorViewPager.OnIndicatorPageChangeListener, View.OnClickListener,
        GSSuperGuideSearchListView, GSSuperGuideSearchListAdapter.OnSuperGuideListBottomClick{


    private IndicatorViewPager indicatorPager;
    private RelativeLayout cancelLayout;
    private TextView titleView;
    private RelativeLayout inputSearchLayout;
    private TextView searchText;
    private ImageView cancelSearchIcon;


    //当前类名
    private String simpleName = this.getClass().getSimpleName();

    //页面参数
    private String storeIds = "";
    /**
     * These page parameters are overwritten in initData from intent extras, and getStringExtra
     * returns null for a missing key, so any of them can be null after that.
     */
    private String categoryCode = "";
    private String keywords = "";
    private String position = "";
    private String oldSnCommodityCode = "";
    private boolean isAdd = false;
    /**
     * Created once in initData with every page parameter and never replaced afterwards.
     */
    private GSSuperGuideSearchViewPagerAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_super_guide_search_new_list, R.color.pub_color_F9F9F9);
        // initView must run before initData, because initData writes into searchText and gives the
        // adapter to the indicatorPager that initView creates.
        initView();
        initData();
    }

    //返回错误失败 的提示弹窗
    private void showRespFailure(BaseRespBean baseRespBean) {
        //网络服务异常
        if (baseRespBean == null) {
            // A null response is treated as a parse or network failure and shown as a toast, with
            // no dialog.
            ToastUtil.showMessage(getString(R.string.gs_net_work_parser_error)) ;
            return ;
        }
        //超级导购的这两个错误码用弹窗展示提示语，其余走通用失败提示
        String errorCode = baseRespBean.getCode();
        String errorMsg = baseRespBean.getMsg();
        // Only these two codes show the server's message in a dialog with a single confirm button.
        // Every other code goes to the shared failure display.
        if(TextUtils.equals(errorCode, "DAS_SKF_SUPERGOODS_0001") ||
                TextUtils.equals(errorCode, "DAS_SKF_SUPERGOODS_0002")){
            displayDialog(null, errorMsg, null, null, getString(R.string.gs_confirm), null);
        }else{
            PSCNetBackUtils.showFailedMessage(baseRespBean);
        }
    }

    // 搜索类型的区别通知
    private void postSearchEvent(int type, String searchTxet){
        GSSuperGuideShopSearchListEvent event = new GSSuperGuideShopSearchListEvent();
        // Maps the caller's kind to the event type: 1000 becomes 1 and 2000 becomes 9. Any other
        // value leaves the event's type at its default. For example, a query picked on the search
        // screen posts 1000, so its event type is 1.
        switch (type){
            case 1000:
                event.setType(1);
                break;
            case 2000:
                event.setType(9);
                break;
            default:
                break;
        }
        // The event carries the current storeIds and the query text, which is an empty string when
        // the clear icon is tapped.
        event.setStoreIds(storeIds);
        event.setSearchText(searchTxet);
        EventBusProvider.postEvent(event);
    }

    private void initData() {
        if (getIntent() != null) {
            storeIds = getIntent().getStringExtra("storeIds");
            categoryCode = getIntent().getStringExtra("categoryCode");
            keywords = getIntent().getStringExtra("keywords");
            position = getIntent().getStringExtra("position");
            oldSnCommodityCode = getIntent().getStringExtra("oldSnCmmdtyCode");
            isAdd = getIntent().getBooleanExtra("is_add", false);
        }
        // Fills the search box only when keywords has text, so an absent extra leaves the box's
        // layout default.
        if (GeneralUtils.isNotNullOrZeroLenght(keywords)) {
            searchText.setText(keywords);
        }

        // The adapter gets the tab titles and all page parameters at construction. Later searches
        // reach its pages through events, not through this adapter.
        pagerAdapter = new GSSuperGuideSearchViewPagerAdapter(getApplicationContext(),
                getSupportFragmentManager(), initTopTabs(), storeIds, categoryCode, keywords, oldSnCommodityCode, position, isAdd);
        indicatorPager.setAdapter(pagerAdapter);
        // Opens on the first tab without animation, then notifies the indicator so it draws the
        // tab titles.
        indicatorPager.setCurrentItem(0, false);
        indicatorPager.notifyDataSetChanged();

    }

    /**
     * The order matters: index 0 is the tab that onIndicatorPageChange logs as the stock tab, and
     * index 1 is logged as the distribution tab.
     */
    private ArrayList<String> initTopTabs(){
        ArrayList<String> tabs = new ArrayList<>();
        tabs.add(getString(R.string.order_shop_stock));
        tabs.add(getString(R.string.order_shop_stock_suning_plus));
        return tabs;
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

        SViewPager sViewPager = (SViewPager) findViewById(R.id.super_guide_search_viewpage);
        ScrollIndicatorView indicatorView = (ScrollIndicatorView) findViewById(R.id.moretab_indicator);
        indicatorPager = new IndicatorViewPager(indicatorView, sViewPager);
        // With only two tabs, a limit of 2 keeps the page that is not showing from being destroyed
        // when the user switches tabs.
        indicatorPager.setPageOffscreenLimit(2);
        // The selected tab text and the 4-unit underline bar use one color, and unselected tab
        // text uses the other.
        indicatorView.setOnTransitionListener(new OnTransitionTextListener().setColor(this.getResources().getColor(R.color.pub_color_3377FF), this.getResources().getColor(R.color.pub_color_999999)));
        TextWidthColorBar scrollBar = new TextWidthColorBar(this, indicatorView, this.getResources().getColor(R.color.pub_color_3377FF), 4);
        indicatorPager.setIndicatorScrollBar(scrollBar);
        indicatorPager.setOnIndicatorPageChangeListener(this);
    }

    //处理搜索的结果
    private void parseAndSetResult(String searchTxet){
        // An empty result from the search screen is ignored, so the previous query and pages stay
        // as they are.
        if (GeneralUtils.isNotNullOrZeroLenght(searchTxet)) {
            searchText.setText(searchTxet);
            postSearchEvent(1000, searchTxet);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1002 is the request code passed to toGsSearch in onClick. Only result code 111 with data
        // carries a chosen "key_word".
        if (requestCode == 1002) {
            if(data != null && resultCode == 111){
                String searchText = data.getStringExtra("key_word");
                parseAndSetResult(searchText);
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_cancel:
                finish();
                StatisticsToolsUtil.setClickEvent(GSCfg.SUPER_GUIDE_SEARCH_BACK_NAME);
                break;
            case R.id.rl_input_search:
                // Opens the search screen prefilled with the trimmed current query and tagged with
                // this class name, so the chosen query comes back to onActivityResult under 1002.
                new SuningIntent(this).toGsSearch(this, searchText.getText().toString().trim(), simpleName, 1002);
                StatisticsToolsUtil.setClickEvent(GSCfg.SUPER_GUIDE_SEARCH_SEARCH_CLICK_NAME);
                break;
            case R.id.cancel_search:
                // Clear the query and refresh the tab pages with an empty search.
                searchText.setText("");
                postSearchEvent(1000, "");
                break;
        }
    }

    @Override
    public void onIndicatorPageChange(int preItem, int currentItem) {
        // Tab 0 logs the stock-tab click, and any other index logs the distribution-tab click.
        if (currentItem == 0){
            StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_PRICING_TAB_STOCK_CLICK);
        }else{
            StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_PRICING_TAB_DISTRIBUTION_CLICK);
        }
    }

    /**************************************** GSSuperGuideSearchListView 接口回调 ***********************************************/
    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    @Override
    public void getSuperGuideSearchListSuccess(GSSuperGoodsSearchBean gsSuperGoodsSearchBean) {

    }

    @Override
    public void getSuperGuideSearchListError() {

    }

    @Override
    public GSSuperGuideSearchListPresenter createPresenter() {
        return new GSSuperGuideSearchListPresenter(this);
    }

    /**************************************** GSSuperGuideSearchListAdapter 回调 ***********************************************/
    @Override
    public void shelfGoods(GSSuperGoodsBean bean) {
        StatisticsToolsUtil.setClickEvent(GSCfg.SUPER_GUIDE_SEARCH_SHELF_GOODS_NAME);
        // Combines this page's storeIds, categoryCode and oldSnCommodityCode with the tapped
        // bean's own distributor code, goods code and position.
        presenter.shelfGoods(storeIds, bean.getDistributorCode(), categoryCode, bean.getGoodsCode(), bean.getPosition(), oldSnCommodityCode);
    }

    /**************************************** GSSuperGuideSearchListView and Adapter 回调 ***********************************************/
    @Override
    public void shelfGoodsSuccess() {
        // The setting list activity reloads its current category when it gets GSShelfEvent. This
        // screen then closes and returns the user there.
        EventBusProvider.postEvent(new GSShelfEvent());
        finish();
    }

    @Override
    public void shelfGoodsFail(BaseRespBean baseRespBean) {
        showRespFailure(baseRespBean);
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:lsygj119_pgcate:10005_pgtitle:超级导购搜索结果页_lsyshopid_roleid_companyid";
    }
}
