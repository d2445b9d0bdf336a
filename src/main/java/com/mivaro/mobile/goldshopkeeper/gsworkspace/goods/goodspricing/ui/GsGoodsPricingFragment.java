/*
 * Hosts the price-adjustment screen: a search bar, a scan button, a category selector and a tabbed
 * view pager whose child pages come from GsGoodsPricingViewPagerAdapter. It holds the active
 * search criterion and broadcasts it as a GsGoodsEvent through SuningApplication.postEvent. Each
 * event is tagged with tabPos, which toTabPos derives from the selected tab, and listening pages
 * such as the distribution list reload on it. Keyword and scan results come back through
 * onActivityResult; category choices come from the select layout's confirm callback. Tab changes
 * resend the active criterion, or a plain refresh when there is none, and are reported to the host
 * through navigationListener.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.ebuy.snsdk.util.SuningToast;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.common.bean.GsCategoryListNewBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.common.view.GsCommonSelectLayout;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.adapter.GsGoodsPricingViewPagerAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.event.GsGoodsEvent;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.presenter.GSGoodsPricingPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.view.GSGoodsPricingView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.view.OnClickNavigationItemListener;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.event.GsStockGoodsEvent;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.OnTransitionTextListener;
import com.mivaro.mobile.lsy.pos_sales.common.view.SViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.ScrollIndicatorView;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.TextWidthColorBar;

import java.util.ArrayList;

/**
 * 新商品调价首页
 */
@SuppressLint("ValidFragment")
public class GsGoodsPricingFragment extends SuningLsyBaseFragment<GSGoodsPricingPresenter, GSGoodsPricingView>
        implements GSGoodsPricingView, IndicatorViewPager.OnIndicatorPageChangeListener, View.OnClickListener {
    /**
     * Passed to the search screen along with request code 1000.
     */
    private String simpleName = getClass().getSimpleName();
    private Context context;
    private ImageView cancelSearchView;
    private TextView searchTextView;
    private RelativeLayout searchInputLayout;
    private ArrayList<String> tabNames = new ArrayList<>();
    private SViewPager viewPager;//viewpager控件
    private ScrollIndicatorView indicatorView;//可滚动viewpager指示器
    private IndicatorViewPager indicatorViewPager;
    private GsGoodsPricingViewPagerAdapter viewPagerAdapter;
    private GsCommonSelectLayout selectLayout;
    private String category;
    /**
     * Set only by postGoodsEvent. It decides which stored value a tab switch resends:
     * searchKeyword, scanCode or selectedText.
     */
    private int searchType = -1;//搜索的类型 1：搜索框输入搜索，2:条码搜索，3:品类搜索
    /**
     * The default of 5 is the value toTabPos gives for tab 0.
     */
    private int tabPos = 5; // 随事件发送的当前Tab标识
    private ImageView scanImageView;
    private String searchKeyword = "";//搜索关键字
    private String selectedText = "";//品类筛选展示的中间文字
    private String scanCode = "";//扫码结果

    /**
     * Builds the tab titles in display order. The index of each title is the pager position that
     * toTabPos and onIndicatorPageChange receive.
     */
    private ArrayList<String> getTabTitles() {
        ArrayList<String> tabTitles = new ArrayList<>();
        tabTitles.add(SuningApplication.getInstance().getApplicationContext().getResources().getString(R.string.gs_module_store_all_goods));
        tabTitles.add(SuningApplication.getInstance().getApplicationContext().getResources().getString(R.string.gs_module_store_existing_goods));
        tabTitles.add(SuningApplication.getInstance().getApplicationContext().getResources().getString(R.string.gs_module_self_priced_goods));
        tabTitles.add(SuningApplication.getInstance().getApplicationContext().getResources().getString(R.string.gs_module_concern_goods));
        return tabTitles;
    }

    /**
     * Attaches the pager adapter, then restores the starting tab and any search from the fragment
     * arguments. Without arguments it opens tab 0 with tabPos 5.
     */
    private void initData() {
        viewPagerAdapter = new GsGoodsPricingViewPagerAdapter(context, getChildFragmentManager(), getTabTitles(), category);
        indicatorViewPager.setAdapter(viewPagerAdapter);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Bundle.getInt returns 0 for a missing key. So an absent NavigationItem opens tab 0,
            // and an absent search_type is treated as a scan rather than a keyword search.
            int selectPosition = bundle.getInt("NavigationItem");
            String searchText = bundle.getString("search_text");
            int searchType = bundle.getInt("search_type");
            indicatorViewPager.setCurrentItem(selectPosition, false);
            if (!TextUtils.isEmpty(searchText)) {
                searchTextView.setText(searchText);
                searchKeyword = searchText;
                cancelSearchView.setVisibility(View.VISIBLE);
                if (searchType == 1) {
                    postGoodsEvent(1000, searchText);
                } else {
                    scanCode = searchText;
                    postGoodsEvent(2000, searchText);
                }
            }
            // tabPos is set only after any search event above has been posted.
            tabPos = toTabPos(selectPosition);
        } else {
            tabPos = 5;
            indicatorViewPager.setCurrentItem(0, false);
        }
        indicatorViewPager.notifyDataSetChanged();
    }


    private void initView(View view) {
        selectLayout = (GsCommonSelectLayout) view.findViewById(R.id.ll_select_layout);
        searchTextView = (TextView) view.findViewById(R.id.tv_search);
        cancelSearchView = (ImageView) view.findViewById(R.id.cancel_search);
        searchInputLayout = (RelativeLayout) view.findViewById(R.id.rl_input_search);
        scanImageView = (ImageView) view.findViewById(R.id.iv_goods_pricing_scan);
        scanImageView.setOnClickListener(this);
        cancelSearchView.setOnClickListener(this);
        searchInputLayout.setOnClickListener(this);
        viewPager = (SViewPager) view.findViewById(R.id.goods_pricing_viewpage);
        viewPager.setCanScroll(false);
        indicatorView = (ScrollIndicatorView) view.findViewById(R.id.moretab_indicator);
        indicatorViewPager = new IndicatorViewPager(indicatorView, viewPager);
        indicatorViewPager.setPageOffscreenLimit(4);
        OnTransitionTextListener transitionTextListener = new OnTransitionTextListener()
                .setColor(getResources().getColor(R.color.pub_color_3377FF), getResources().getColor(R.color.pub_color_999999));
        indicatorView.setOnTransitionListener(transitionTextListener);
        TextWidthColorBar textWidthColorBar = new TextWidthColorBar(context, indicatorView, getResources().getColor(R.color.pub_color_3377FF), 4);
        indicatorViewPager.setIndicatorScrollBar(textWidthColorBar);
        indicatorViewPager.setOnIndicatorPageChangeListener(this);
        // Choosing a category clears the shown search text and hides the clear icon. searchKeyword
        // and scanCode keep their values, but searchType becomes 3, so later tab switches resend
        // the category instead.
        selectLayout.setOnConfirmClick(new GsCommonSelectLayout.OnConfirmClick() {
            @Override
            public void onConfirm(String selectedText) {
                GsGoodsPricingFragment.this.selectedText = selectedText;
                searchTextView.setText("");
                cancelSearchView.setVisibility(View.GONE);
                postGoodsEvent(3000, GsGoodsPricingFragment.this.selectedText);
            }
        });
    }

    /**
     * event发送
     */
    private void postGoodsEvent(int searchFlag, String value) {
        GsGoodsEvent event = new GsGoodsEvent();
        switch (searchFlag) {
            case 1000://关键字搜索
                searchType = 1;
                event.setType(3);
                break;
            case 2000://扫码搜索
                searchType = 2;
                event.setType(4);
                break;
            case 3000://品类筛选
                searchType = 3;
                event.setType(5);
                break;
            case 4000://取消搜索
                searchType = -1;
                event.setType(9);
                break;
            default:
                break;
        }
        event.setValue(value);
        event.setTabPos(tabPos);
        SuningApplication.getInstance().postEvent(event);
    }

    @Override
    public void getCategoryListSuccess(GsCategoryListNewBean bean) {
        // Only a non-empty category list reaches the select layout. A null or empty response
        // leaves its current contents in place.
        if (null != bean && null != bean.getData() && bean.getData().size() > 0) {
            selectLayout.setDataList(bean);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The search screen reports a keyword with result code 111 and the extra "key_word". The
        // keyword becomes the active criterion and goes out as event type 3.
        if (requestCode == 1000 && resultCode == 111 && null != intent) {
            String searchKey = intent.getStringExtra("key_word");
            searchTextView.setText(searchKey);
            searchKeyword = searchKey;
            cancelSearchView.setVisibility(View.VISIBLE);
            if (navigationListener != null) {
                // The host is told the kind of search (1 keyword, 2 scan, -1 cleared) and its
                // text, so it can pass them back as arguments later.
                navigationListener.currentSearchText(1, searchKey);
            }
            postGoodsEvent(1000, searchKey);
        }
        // This is the scanner result for request code 2000. Only the first scanned code is used;
        // an empty list shows a not-found toast.
        if (requestCode == 2000 && resultCode == Activity.RESULT_OK && null != intent) {
            ArrayList<String> scanResult = intent.getStringArrayListExtra("codelist");
            if (scanResult != null && scanResult.size() > 0) {
                scanCode = scanResult.get(0);
                searchTextView.setText(scanCode);
                cancelSearchView.setVisibility(View.VISIBLE);
                if (navigationListener != null) {
                    navigationListener.currentSearchText(2, scanCode);
                }
                postGoodsEvent(2000, scanCode);
            } else {
                SuningToast.showMessage(context, R.string.no_this_commodity);
            }
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_input_search://搜索框
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_NEW_GOODS_PRICING_SEARCH_TEXTVIEW_CLICK);
                // Opens the search screen with an empty starting text. Its result returns here
                // with request code 1000.
                new SuningIntent(context).toGsSearch(this, "", simpleName, 1000);
                break;
            case R.id.cancel_search://清除搜索框
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_NEW_GOODS_PRICING_SEARCH_CLEAR_CLICK);
                if (navigationListener != null) {
                    navigationListener.currentSearchText(-1, "");
                }
                searchTextView.setText("");
                // Both stored criteria are cleared. Posting flag 4000 sets searchType to -1, so
                // later tab switches send a plain refresh.
                searchKeyword = "";
                scanCode = "";
                cancelSearchView.setVisibility(View.GONE);
                postGoodsEvent(4000, "");
                break;
            case R.id.iv_goods_pricing_scan: //条形码扫描
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_NEW_GOODS_PRICING_SCAN_CODE_CLICK);
                // Scanning is started only when the network is available; otherwise a toast is
                // shown. The scan result arrives with request code 2000.
                if (!isNetworkAvailable()) {
                    SuningToast.showMessage(context, R.string.eva_net_error);
                } else {
                    new SuningIntent(context).fragmentToGsScanWithTip(this, 2000, getString(R.string.gs_goods_scan_tip));
                }
                break;
            default:
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gs_goods_pricing, container, false);
        context = getActivity();
        initView(view);
        initData();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        navigationListener = null;
        if (viewPagerAdapter != null) {
            viewPagerAdapter.clearFragment();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    @Override
    public void onIndicatorPageChange(int preItem, int currentItem) {
        if (currentItem == 0) {
            StatisticsToolsUtil.setClickEvent(GSCfg.GS_STORE_ALL_GOODS_CLICK);
        } else if (1 == currentItem) {
            StatisticsToolsUtil.setClickEvent(GSCfg.GS_STORE_EXISTING_GOODS_CLICK);
        } else if (2 == currentItem) {
            StatisticsToolsUtil.setClickEvent(GSCfg.GS_SELF_PRICED_GOODS_CLICK);
        } else if (3 == currentItem) {
            StatisticsToolsUtil.setClickEvent(GSCfg.GS_CONCERN_GOODS_CLICK);
        } else if (4 == currentItem) {
            StatisticsToolsUtil.setClickEvent(GSCfg.GS_SAMPLE_GOODS_CLICK);
        }
        if (preItem != currentItem && navigationListener != null) {
            navigationListener.currentNavigationItem(currentItem);
            tabPos = toTabPos(currentItem);
            // 如果有搜索条件，切换tab后，刷新所有tab页数据
            if (searchType == 1) {
                postGoodsEvent(1000, searchKeyword);
            } else if (searchType == 2) {
                postGoodsEvent(2000, scanCode);
            } else if (searchType == 3) {
                postGoodsEvent(3000, selectedText);
            } else {
                // With no active criterion, type 7 asks pages to reload for the new tab.
                GsGoodsEvent event = new GsGoodsEvent();
                event.setType(7);
                event.setTabPos(tabPos);
                SuningApplication.getInstance().postEvent(event);
            }
        }
    }

    /**
     * 门店库存界面修改商品售价后通知该页面更新已调价数据
     */
    public void onSuningEvent(GsStockGoodsEvent event) {
        // A price change from the store-stock screen is forwarded as a type 7 refresh for the
        // current tab.
        if (GsStockGoodsEvent.TYPE_UPDATE_PRICE == event.getType()) {
            GsGoodsEvent event1 = new GsGoodsEvent();
            event1.setType(7);
            event1.setTabPos(tabPos);
            SuningApplication.getInstance().postEvent(event1);
        }
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }


    /**
     * tab的position转换为tab的索引值
     */
    private int toTabPos(int currentItem) {
        // For example, pager position 2 maps to tab index 4. Any position outside 0 to 4 gives 5,
        // the same value as position 0.
        switch (currentItem) {
            case 0:
                return 5;
            case 1:
                return 1;
            case 2:
                return 4;
            case 3:
                return 2;
            case 4:
                return 3;
            default:
                return 5;
        }
    }

    /**
     * Set by the host screen. It is null until setOnClickNavigationItemListener is called and
     * again after onDestroyView.
     */
    private OnClickNavigationItemListener navigationListener = null;

    /**
     * Sets on click navigation item listener.
     *
     * @param navigationListener the navigation listener
     */
    public void setOnClickNavigationItemListener(OnClickNavigationItemListener navigationListener) {
        this.navigationListener = navigationListener;
    }


    @Override
    public GSGoodsPricingPresenter createPresenter() {
        return new GSGoodsPricingPresenter(this);
    }

}
