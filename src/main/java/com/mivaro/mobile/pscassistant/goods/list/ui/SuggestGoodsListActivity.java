/*
 * Shows a paged, pull-to-refresh list of recommended goods for the current store, and lets the
 * user add items to the cart, open a goods spec page, check a floor price or read a
 * cloud-warehouse tip. onCreate builds the views, then init fills the query from the current store
 * and the intent extras and calls refreshData. The presenter answers through the view callbacks;
 * platformGoodsData rewrites the list, the footer and the paging state. currentPage, totalPages
 * and isLoadingMore are shared between the scroll listener, which requests the next page, and
 * platformGoodsData, which settles it. Cart adds go through MySkipGoods, which stores addCartReq
 * and goodsImage so addShopCartSuccess can animate or resend the request.
 */
package com.mivaro.mobile.pscassistant.goods.list.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.pagerouter.base.PageRouterParse;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.PullToRefreshRecyclerView;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.base.IPullAction;
import com.mivaro.mobile.pscassistant.SuningIntent;
import com.mivaro.mobile.pscassistant.common.custom.view.OptCartAnimate;
import com.mivaro.mobile.pscassistant.common.statistics.NewStsCfg;
import com.mivaro.mobile.pscassistant.common.utils.MSTCommonUtil;
import com.mivaro.mobile.pscassistant.common.utils.MSTNetBackUtils;
import com.mivaro.mobile.pscassistant.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.pscassistant.detail.bean.AddShopCartReq;
import com.mivaro.mobile.pscassistant.goods.R;
import com.mivaro.mobile.pscassistant.goods.list.adapter.SuggestGoodsListAdapter;
import com.mivaro.mobile.pscassistant.goods.list.interfaces.ISkipGoodsResult;
import com.mivaro.mobile.pscassistant.goods.list.model.AddShopCartBean;
import com.mivaro.mobile.pscassistant.goods.list.model.FloorPriceBean;
import com.mivaro.mobile.pscassistant.goods.list.model.QuerySunPackageData;
import com.mivaro.mobile.pscassistant.goods.list.model.QuerySunPackageParams;
import com.mivaro.mobile.pscassistant.goods.list.model.StandardData;
import com.mivaro.mobile.pscassistant.goods.list.model.StoreCommdtyModel;
import com.mivaro.mobile.pscassistant.goods.list.model.SuggestCmmdtyBean;
import com.mivaro.mobile.pscassistant.goods.list.model.SuggestParamsBean;
import com.mivaro.mobile.pscassistant.goods.list.presenter.SuggestGoodsPresenter;
import com.mivaro.mobile.pscassistant.goods.list.utils.GoodThirdUtils;
import com.mivaro.mobile.pscassistant.goods.list.utils.SearchUtils;
import com.mivaro.mobile.pscassistant.goods.list.view.SuggestGoodsView;
import com.mivaro.mobile.pscassistant.goods.list.view.customview.NetErrorView;
import com.mivaro.mobile.pscassistant.goods.list.view.customview.WrapRecycleAdapter;
import com.mivaro.mobile.pscassistant.mstnewshoppingcart.cart1.event.ShopcartEvent;
import com.mivaro.mobile.pscassistant.utils.DeviceUtils;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view, as the retry listener for the error view, and as the click
 * listener for the floating cart, new-customer and back-to-top buttons.
 */
public class SuggestGoodsListActivity extends SuningLsyBaseActivity<SuggestGoodsPresenter, SuggestGoodsView> implements SuggestGoodsView, NetErrorView.OnRefreshBtnClickListener, View.OnClickListener {

    private PullToRefreshRecyclerView goodsListView;
    private LinearLayout footerView;//添加底部加载视图，加载完成之后添加到listview底部
    private ProgressBar footerProgress;//进度加载
    private RelativeLayout footerContainer;//添加底部加载视图，加载完成之后添加到listview底部
    private ImageView footerImage;//加载底部图片
    private LayoutInflater inflater;
    /**
     * Sent as pageNum. refreshData resets it to 1 and the scroll listener increments it before
     * each next-page request. platformGoodsData steps it back after a failed page beyond the
     * first, so the next scroll asks for the same page again.
     */
    private int currentPage = 1;//初始为1，因为网络请求界面加载为 1
    /**
     * Parsed from the last successful response and zero until one arrives, so no next-page request
     * can fire before the first page is loaded.
     */
    private int totalPages;
    /**
     * Set true when a next-page request is sent and cleared in platformGoodsData whatever the
     * outcome, so the scroll listener keeps at most one such request pending.
     */
    private boolean isLoadingMore;
    private NetErrorView errorView;
    private LinearLayout emptyView;
    private WrapRecycleAdapter wrapAdapter;
    private SuggestGoodsListAdapter adapter;
    /**
     * Last add-to-cart request built in toCheckStock; kept so confirmAddCart can resend it with
     * the deficit check flag changed.
     */
    private AddShopCartReq addCartReq;
    //快速访问购物车
    private ImageView newCustomerImage;
    private ImageView goodsCartImage;
    private ImageView goTopImage;
    /**
     * Image of the row last added to the cart, used as the start of the fly-to-cart animation;
     * null until the first add, and the animation is skipped while it is null.
     */
    private ImageView goodsImage;
    private TextView cartNumsText;
    /**
     * Row whose spec button was tapped; set before the package query so gotoGoodsStandard can
     * build the spec page data when the answer arrives.
     */
    private SuggestCmmdtyBean.PromoterCmmdtyVO selectedCmmdty;
    /**
     * Selling price of the row whose floor price was last requested; passed to the limited-price
     * dialog next to the values the presenter returns.
     */
    private String sellingPrice;
    private SuggestParamsBean queryParams;
    /**
     * One Toast reused by showToast, so a new message replaces the one on screen instead of
     * queuing behind it.
     */
    private Toast toast = null;// Toast,防止重复弹出
    private OptCartAnimate cartAnimate; //加购 动画效果
    /**
     * Single-column grid shared by the scroll listener and the back-to-top button.
     */
    private GridLayoutManager layoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pos_activity_suggest_goods_list, true);
        // The inflater must exist before initView, which uses it to inflate the list footer.
        inflater = LayoutInflater.from(this);
        cartAnimate = new OptCartAnimate(this);
        // initView must run before init: init ends in refreshData, whose offline branch touches
        // goodsListView and whose response handling needs the adapter and footer views.
        initView();
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the cart count each time the page comes back to the front, since the cart may
        // have changed elsewhere.
        presenter.getShopCartNum();
    }

    /**
     * 底部进度条状显示
     */
    private void showFooterProgress() {
        // Called when a next-page request is sent; hideLoadingState makes the progress bar
        // invisible again.
        footerProgress.setVisibility(View.VISIBLE);
    }

    /**
     * 底部进度条上面图片加载
     */
    private void showFooterLoading() {
        // Footer state used while more pages remain: loading container shown, end image hidden.
        footerImage.setVisibility(View.GONE);//隐藏到底
        footerContainer.setVisibility(View.VISIBLE);
    }

    /**
     * 底部进度条上面图片到底
     */
    private void showFooterEnd() {
        // Footer state for the last page, or for no pages: loading container hidden, end image
        // shown.
        footerContainer.setVisibility(View.GONE);
        footerImage.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏错误和空白页面
     */
    private void hideEmptyViews() {
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
    }

    /**
     * 隐藏加载状态
     */
    private void hideLoadingState() {
        // INVISIBLE rather than GONE keeps the footer's height unchanged between loads.
        footerProgress.setVisibility(View.INVISIBLE);
        goodsListView.completeRefresh(false);
        // Makes the list visible again after the error or empty state had hidden it.
        goodsListView.setVisibility(View.VISIBLE);
    }

    /**
     * 显示错误异常
     */
    private void showErrorState() {
        // Hides the whole list so only the error view shows; the rows are cleared so stale data
        // does not reappear when a later response makes the list visible.
        goodsListView.setVisibility(View.GONE);
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
        if (errorView != null) {
            errorView.setVisibility(View.VISIBLE);
        }
        if (goodsListView != null && adapter != null) {
            // 清理列表数据
            adapter.clearList();
        }
    }

    /**
     * 显示空页面
     */
    private void showEmptyState() {
        // Same as the error state but shows the empty view; rows are cleared for the same reason.
        goodsListView.setVisibility(View.GONE);
        if (emptyView != null) {
            emptyView.setVisibility(View.VISIBLE);
        }
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
        if (goodsListView != null && adapter != null) {
            // 清理列表数据
            adapter.clearList();
        }
    }

    /**
     * Builds a full-width bottom dialog at half the screen height, with the two text blocks added
     * in code into the rv_content container of the inflated layout.
     */
    private void showStoreTipDialog(Context context) {
        final Dialog dialog = new Dialog(context, R.style.MyDialogStyleBottom);
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_dialog_show_store_tip, null);
        final RelativeLayout contentView = (RelativeLayout) inflate.findViewById(R.id.rv_content);
        ImageView closeIV = (ImageView) inflate.findViewById(R.id.iv_close);
        closeIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        TextView textView = new TextView(context);
        // Gives the first text an id so the link text can be placed BELOW it; the RelativeLayout
        // rule needs an id as its anchor.
        textView.setId(1);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.public_text_size_28px));
        textView.setTextColor(Color.parseColor("#666666"));
        textView.setText("云仓商品是门店采购后暂存北辰仓库的商品，开单后北辰仓库直接发货给顾客，同时支持使用管家调拨功能调拨到门店销售。\n别忘了联系老板在商城支付运费哦～\n");
        contentView.addView(textView);
        TextView textView1 = new TextView(context);
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.public_text_size_30px));
        textView1.setTextColor(Color.parseColor("#3C75F0"));
        textView1.setText("查看云仓详细内容>>");
        // Tapping the link text opens the cloud-sell page; the dialog itself stays open.
        textView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoCloudSellPage();
            }
        });
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.BELOW, textView.getId());
        layoutParams.topMargin = (int) getResources().getDimension(R.dimen.public_space_4px);
        contentView.addView(textView1, layoutParams);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(inflate);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = DeviceUtils.getScreenSize(context)[0];
        // Window size from the screen size: on a 1080 by 1920 screen the dialog is 1080 wide and
        // 960 high.
        lp.height = DeviceUtils.getScreenSize(context)[1] / 2;
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.AnimBottom);
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    /**
     * 进入商品规格页面
     */
    private void gotoGoodsStandard(List<QuerySunPackageData> list) {
        // Does nothing until a row has been selected. The package lookup reaches this method on
        // success with its list and on error with null.
        if (selectedCmmdty != null) {
            StoreCommdtyModel.ResultDataBean.DataListBean dataListBean = new StoreCommdtyModel.ResultDataBean.DataListBean();
            dataListBean.setCloudSellId(selectedCmmdty.cloudSellId);
            dataListBean.setSellId(selectedCmmdty.sellId);
            // Inventory counts arrive as strings on the row and are parsed with
            // GeneralUtils.parseInt.
            dataListBean.setSellInventory(GeneralUtils.parseInt(selectedCmmdty.getStoreQuantity()));
            dataListBean.setCloudSellInventory(GeneralUtils.parseInt(selectedCmmdty.getCloudQuantity()));
            dataListBean.setCshopCloudSellInventory(selectedCmmdty.getCshopCloudSellInventory());
            dataListBean.setCshopCloudSellId(selectedCmmdty.getCshopCloudSellId());
            dataListBean.setStoreCloudSellInventory(selectedCmmdty.getStoreCloudSellInventory());
            dataListBean.setStoreCloudSellId(selectedCmmdty.getStoreCloudSellId());
            dataListBean.setOrdinarySampleId(selectedCmmdty.getOrdinarySampleId());
            dataListBean.setOrdinarySampleInventory(selectedCmmdty.getOrdinarySampleInventory());
            dataListBean.setGoodsCode(selectedCmmdty.getSnCmmdtyCode());
            dataListBean.setMerchantGoodsCode(selectedCmmdty.getGoodsCode());
            dataListBean.setRetailPrice(selectedCmmdty.getSellingPrice());
            dataListBean.setDistributorCode(selectedCmmdty.getDistributorCode());
            dataListBean.setSaleStatus(selectedCmmdty.getFailCode());
            dataListBean.setSaleStatusMsg(selectedCmmdty.getFailMessage());
            // Only the first image of the row is carried to the spec page, and only when the list
            // is non-empty.
            if (GeneralUtils.isNotNullOrZeroSize(selectedCmmdty.getImageUrls())) {
                dataListBean.setImageUrl(selectedCmmdty.getImageUrls().get(0));
            }
            // Bundles the mapped row with the package list, which is null when the lookup failed.
            StandardData data = new StandardData(dataListBean, list);
            SuningIntent intent = new SuningIntent(this);
            intent.toGoodsStandard("B2c", "", dataListBean.getGoodsCode(), "", "0", "0", 110, data, SearchUtils.getCurrentStoreInfo(), "");
        }
    }

    /**
     * 进到云仓售卖商城首页页面
     */
    private void gotoCloudSellPage() {
        // Opened from the link text in the store tip dialog; routing is left to PageRouterParse
        // with a fixed address.
        PageRouterParse.getInstance().gotoDestPage(this, "https://mall.example/?snstoreTypeCode=4016&addId=https://your-app-id.h5.xiaoeknow.com/content_page/eyJ0eXBlIjoiMiIsInJlc291cmNlX3R5cGUiOjIwLCJyZXNvdXJjZV9pZCI6ImVfNjFiODZlYTZlNGIwZTQ3MjI0MTc1M2Q0IiwiYXBwX2lkIjoiYXBwenhubXdtbm00ODgzIiwicHJvZHVjdF9pZCI6IiIsImV4cGFuZF9kYXRhIjpbXX0");
    }

    @Override
    public SuggestGoodsPresenter createPresenter() {
        return new SuggestGoodsPresenter(this);
    }

    @Override
    public String getStatisticsTitle() {
        // Fixed page identity string handed to the base activity for statistics.
        return "pageid:aUPDfoaaaa_pgcate:10009_pgtitle:店长推荐列表_lsyshopid_roleid";
    }

    /**
     * 查询商品底价
     */
    private void searchFloorPrice3(SuggestCmmdtyBean.PromoterCmmdtyVO goodsModel) {
        // Builds the form parameters for the floor price lookup; the answer comes back in
        // searchFloorPriceSeccuss or searchFloorPriceFail.
        List<NameValuePair> listData = new ArrayList<NameValuePair>();
        String goodsCode = "";
        // Prefers the merchant goods code and falls back to snCmmdtyCode when it is null or empty;
        // for example, an empty goods code with snCmmdtyCode "123" sends goodsCode "123".
        if (GeneralUtils.isNotNullOrZeroLenght(goodsModel.getGoodsCode())) {
            goodsCode = goodsModel.getGoodsCode();
        } else {
            goodsCode = goodsModel.getSnCmmdtyCode();
        }
        listData.add(new BasicNameValuePair("storeCode", SearchUtils.getCurrentStoreCode()));
        listData.add(new BasicNameValuePair("goodsType", goodsModel.getGoodsType()));
        listData.add(new BasicNameValuePair("goodsCode", goodsCode));
        listData.add(new BasicNameValuePair("distributorCode", goodsModel.getDistributorCode()));
        listData.add(new BasicNameValuePair("snCmmdtyCode", goodsModel.getSnCmmdtyCode()));

        listData.add(new BasicNameValuePair("pageType", "3"));
        presenter.searchFloorPrice(listData);
    }

    private void init() {
        // Store location fields are copied from the current store only while queryParams is still
        // null.
        if (queryParams == null) {
            queryParams = new SuggestParamsBean();
            queryParams.storeCode = AddressUtil.getCurrentStoreInfo().getStoreCode();
            queryParams.provinceCode = AddressUtil.getCurrentStoreInfo().getProvCode();
            queryParams.cityCode = AddressUtil.getCurrentStoreInfo().getCityCode();
            queryParams.districtCode = AddressUtil.getCurrentStoreInfo().getDistrictCode();
            queryParams.townCode = AddressUtil.getCurrentStoreInfo().getTownCode();
        }
        Intent intent = getIntent();
        // Category and trick point come from the intent extras; an absent extra leaves the field
        // null.
        if (intent != null) {
            queryParams.cateGoryName = intent.getStringExtra("cateGoryName");
            queryParams.cateGoryCode = intent.getStringExtra("cateGoryCode");
            queryParams.trickPoint = intent.getStringExtra("trickPoint");
        }
        // Starts the first load at page 1.
        refreshData();
    }

    private void initView() {
        setHeaderTitle("店长推荐");
        setHeaderBackVisible(true);
        setSatelliteMenuVisible(false);
        setHeaderBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The header back button records a click event before closing the page.
                StatisticsToolsUtil.setClickEvent(NewStsCfg.SEARCH_RESULT_SUGGEST_BACK);
                SuggestGoodsListActivity.this.finish();
            }
        });

        errorView = (NetErrorView) findViewById(R.id.error_view);
        errorView.setOnRefreshBtnClickListener(this);

        emptyView = (LinearLayout) findViewById(R.id.ll_empty_view);

        goodsListView = (PullToRefreshRecyclerView) findViewById(R.id.lv_goods1);

        // Inflated with no parent because it is attached as a footer row of the wrapping adapter,
        // not added to a layout here.
        footerView = (LinearLayout) inflater.inflate(R.layout.act_pos_footer_view,
                null);
        footerProgress = (ProgressBar) footerView.findViewById(R.id.pb_state);
        footerContainer = (RelativeLayout) footerView
                .findViewById(R.id.rl_footer);
        footerImage = (ImageView) footerView.findViewById(R.id.iv_footer);

        initListView();

        newCustomerImage = (ImageView) findViewById(R.id.iv_new_customer);
        goodsCartImage = (ImageView) findViewById(R.id.iv_goods_cart);
        goTopImage = (ImageView) findViewById(R.id.iv_go_top);
        cartNumsText = (TextView) findViewById(R.id.tv_cart_nums);
        // The new-customer button is hidden even though its click handler is attached below.
        newCustomerImage.setVisibility(View.GONE);

        newCustomerImage.setOnClickListener(this);
        goodsCartImage.setOnClickListener(this);
        goTopImage.setOnClickListener(this);

    }

    /**
     * 下拉刷新
     */
    private void initListView() {
        // Only pull-to-refresh is enabled on the widget; loading further pages is driven by the
        // scroll listener below.
        goodsListView.setPullLoadEnabled(false);
        goodsListView.setPullRefreshEnabled(true);
        goodsListView.setPullAutoLoadEnabled(false);
        goodsListView.setOnRefreshListener(new IPullAction.OnRefreshListener<RecyclerView>() {
            @Override
            public void onRefresh(RecyclerView view) {
                refreshData();
            }
        });

        // A span count of 1 makes the grid behave as a plain list; GridLayoutManager extends
        // LinearLayoutManager, so the cast in onScrollStateChanged holds.
        layoutManager = new GridLayoutManager(this, 1);
        goodsListView.getContentView().setLayoutManager(layoutManager);
        adapter = new SuggestGoodsListAdapter(this, new MySkipGoods());

        // The wrapping adapter adds the footer row after the goods rows, so item counts read from
        // the RecyclerView include it.
        wrapAdapter = new WrapRecycleAdapter<>(adapter);
        wrapAdapter.adjustSpanSize(goodsListView.getContentView());
        wrapAdapter.addFooterView(footerView);
        goodsListView.getContentView().setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                // Counted on the wrapping adapter set below, not on the goods adapter.
                int count = goodsListView.getContentView().getAdapter().getItemCount();
                // Loads the next page only when the last adapter position is visible, scrolling
                // has stopped, more pages exist and no next-page request is pending. For example,
                // with totalPages 3 and currentPage 1, page "2" is requested.
                if (lastVisibleItemPosition == count - 1 && newState == RecyclerView.SCROLL_STATE_IDLE && totalPages > currentPage && !isLoadingMore) {
                    //加载更多
                    if (isNetworkAvailable()) {
                        currentPage++;
                        queryParams.pageNum = currentPage + "";
                        showFooterProgress();
                        isLoadingMore = true;
                        presenter.getCommdtyInfo(queryParams);
                    } else {
                        // currentPage is not advanced while offline, so the next idle scroll at
                        // the bottom tries the same page again.
                        displayToast(getString(R.string.pss_eva_net_error));
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The back-to-top button shows once the item at position 10 or beyond is visible
                // and hides above that.
                if (layoutManager.findLastVisibleItemPosition() >= 10) {
                    goTopImage.setVisibility(View.VISIBLE);
                } else {
                    goTopImage.setVisibility(View.GONE);
                }
            }
        });
        // The wrapping adapter is set on the list, so both the goods rows and the footer are
        // shown.
        goodsListView.getContentView().setAdapter(wrapAdapter);

        //设置适配器监听
        adapter.setOnPriceShowListener(new SuggestGoodsListAdapter.OnPriceShowListener() {
            @Override
            public void onPriceShowListener(SuggestCmmdtyBean.PromoterCmmdtyVO commodityModel) {
                sellingPrice = commodityModel.getSellingPrice();
                searchFloorPrice3(commodityModel);
            }
        });
        adapter.setStockTipListener(new SuggestGoodsListAdapter.StockTipListener() {
            @Override
            public void onClickStoreTip() {
                showStoreTipDialog(SuggestGoodsListActivity.this);
            }
        });
        adapter.setShopCartListener(new SuggestGoodsListAdapter.ShopCartListener() {
            @Override
            public void readyToGoodsStandard(SuggestCmmdtyBean.PromoterCmmdtyVO promoterCmmdtyVO) {
                // Stored first because the package query answer arrives later, in
                // onGetSunPackageInfo or onGetSunPackageError.
                selectedCmmdty = promoterCmmdtyVO;
                QuerySunPackageParams querySunPackageParams = new QuerySunPackageParams(SearchUtils.getCurrentStoreCode(),
                        promoterCmmdtyVO.getGoodsCode(),
                        promoterCmmdtyVO.getDistributorCode() == null ? "" : promoterCmmdtyVO.getDistributorCode(), "");
                presenter.querySunPackageInfo(querySunPackageParams);
            }
        });


    }

    /**
     * 刷新数据
     */
    private void refreshData() {
        // A refresh always restarts at page 1, so platformGoodsData replaces the rows instead of
        // appending them; the cart count is reloaded with it.
        currentPage = 1;
        queryParams.pageNum = currentPage + "";
        if (isNetworkAvailable()) {
            presenter.getCommdtyInfo(queryParams);
            presenter.getShopCartNum();
        } else {
            // Offline: only the pull spinner is stopped and the rows already shown are kept.
            goodsListView.completeRefresh(false);
            displayToast(getString(R.string.pss_eva_net_error));
        }
    }

    @Override
    public void searchFloorPriceSeccuss(FloorPriceBean.FloorPriceInfo floorPriceInfo, String productCode, String sellPrice, String snCmmdtyCode) {
        // A null floor price result is treated as a failed lookup and shown as a toast.
        if (floorPriceInfo != null) {
            GoodThirdUtils.showLimitedDialog(this, floorPriceInfo, sellingPrice, productCode, sellPrice, true, snCmmdtyCode);
        } else {
            ToastUtil.showMessage(this, R.string.pss_search_lan_a_error);
        }
    }

    @Override
    public void searchFloorPriceFail(FloorPriceBean failBean) {
        // Failure messages are shown by the shared network helper.
        PSCNetBackUtils.showFailedMessage(failBean);
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    @Override
    public void getShopCartNumResult(String count) {
        // Both presenter results and successful cart adds update the badge through
        // updateCartBadge.
        updateCartBadge(count);
    }

    private void updateCartBadge(String mCount) {
        // An empty or null count leaves the badge unchanged and posts no event.
        if (!TextUtils.isEmpty(mCount)) {
            // Posts the raw count so other listeners can update their own cart display.
            EventBusProvider.postEvent(new ShopcartEvent(mCount));
            int tempCount = GeneralUtils.parseInt(mCount);
            // Counts below 1, including text that parses to 0, hide the badge; above 99 the badge
            // shows "99+".
            if (tempCount < 1) {
                cartNumsText.setVisibility(View.GONE);
            } else {
                if (tempCount > 99) {
                    cartNumsText.setText("99+");
                } else {
                    cartNumsText.setText(tempCount + "");
                }
                // The background depends on the length of the raw string, not on the text shown:
                // "5" uses the one-digit shape, "42" the two-digit shape, "150" the wider shape.
                int length = mCount.length();
                if (length < 2) {
                    cartNumsText.setBackgroundResource(R.drawable.pos_icon_cart_one_m);
                } else if (length < 3) {
                    cartNumsText.setBackgroundResource(R.drawable.pos_icon_cart_two_m);
                } else {
                    cartNumsText.setBackgroundResource(R.drawable.pos_icon_cart_more_m);
                }
                cartNumsText.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void platformGoodsData(SuggestCmmdtyBean bean, int code) {
        // Runs first: it ends the loading spinners and makes the list visible, which the empty and
        // error states below may hide again.
        hideLoadingState();
        isLoadingMore = false;
        switch (code) {
            case 0: // success
                totalPages = GeneralUtils.parseInt(bean.getTotalPageCount());
                // A null list and an empty list are handled alike: the empty state on page 1, a
                // no-more-data toast on later pages.
                if (GeneralUtils.isNull(bean.getPromoterCmmdtyVOList())) {
                    if (currentPage == 1) {
                        showEmptyState();
                    } else {
                        displayToast("没有更多数据了");
                    }
                } else if (GeneralUtils
                        .isNotNullOrZeroSize(bean.getPromoterCmmdtyVOList())) {
                    hideEmptyViews();
                    if (currentPage == 1) {
                        // Page 1 replaces the rows and later pages append to them.
                        adapter.setDataList(bean.getPromoterCmmdtyVOList());
                    } else if (currentPage > 1) {
                        adapter.addDataList(bean.getPromoterCmmdtyVOList());
                    }
                } else {
                    if (currentPage == 1) {
                        showEmptyState();
                    } else {
                        displayToast("没有更多数据了");
                    }
                }
                break;
            case 4:
                if (currentPage == 1) {
                    showEmptyState();
                } else {
                    displayToast("没有更多数据了");
                }
                if (currentPage > 1) {
                    // Steps back after a page beyond the first fails, so the page is requested
                    // again on the next scroll.
                    currentPage--;
                }
                break;
            default:// 显示加载数据失败
                if (currentPage == 1) {
                    showErrorState();
                } else {
                    displayToast("加载更多数据失败");
                }
                if (currentPage > 1) {
                    currentPage--;
                }
                break;
        }

        // Footer choice after any result: with totalPages 3, currentPage 2 shows loading and
        // currentPage 3 shows the end image. If page 2 fails, currentPage returns to 1, the footer
        // stays in loading, and a later scroll asks for page 2 again.
        if (currentPage < totalPages) {
            showFooterLoading();
        } else {
            showFooterEnd();
        }

        // Notifies the wrapping adapter so both the rows and the footer state are redrawn.
        wrapAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        if (v == goodsCartImage) {
            // The cart button opens the cart through the bridge's module page router.
            BridgeFactory.getInstance().getModuleManager().pageRouter(this, "2000", null);
        } else if (v == newCustomerImage) {
            SuningIntent intent = new SuningIntent(this);
            intent.toNewCustomerActivity();
        } else if (v == goTopImage) {
            // Jumps to the first row and hides the button at once; onScrolled shows it again once
            // position 10 or beyond is visible.
            layoutManager.scrollToPosition(0);
            goTopImage.setVisibility(View.GONE);
        }
    }

    @Override
    public void refreshBtnClick() {
        refreshData();
    }


    @Override
    public void addShopCartError(AddShopCartBean beanData) {
        // Failure messages for cart adds are shown by the shared helper.
        MSTNetBackUtils.showFailedMessage(beanData);
    }

    @Override
    public void addShopCartSuccess(AddShopCartBean.DataBean resultBean) {
        if (resultBean != null) {
            AddShopCartBean.DataBean.CheckResult check = resultBean.getCheckResult();
            SuningLog.d("==checkResult:" + check);
            // A check result of "0" asks the user to confirm first. Cancel only logs a click
            // event; confirm resends the stored request through confirmAddCart.
            if (check != null && "0".equals(check.getCheckDeficitResult())) {
                displayDialog("", getString(R.string.pss_check_deficit_tip), getString(R.string.app_dialog_cancel), v -> StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_PURCHASE_PRICE_B2B_CHECK_CANCLE), getString(R.string.app_dialog_confirm), view -> {
                    confirmAddCart(view);
                });
            } else {
                showAddCartAnimation();
                // The badge is set from the total quantity returned with the cart, not from the
                // count loaded earlier.
                updateCartBadge(resultBean.getTotalQuantity());
                // Stores the returned cart code through the shared helper after a successful add.
                MSTCommonUtil.saveCartCode(resultBean.getCartCode());
                showToast(this, getString(R.string.pss_add_cart_success), 1000);
            }
        } else {
            // A success callback with no data is reported as a failed add.
            showToast(this, getString(R.string.pss_add_cart_error), 1000);
        }
    }

    private void confirmAddCart(View view) {
        // Depends on toCheckStock having built addCartReq. It resends that same request with the
        // flag set to "0", where toCheckStock sent "1".
        addCartReq.setCheckDeficitFlag("0");
        presenter.addShopCart(addCartReq);
        StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_PURCHASE_PRICE_B2B_CHECK_SURE);
    }

    /**
     * 添加到购物车动画效果
     */
    public void showAddCartAnimation() {
        // Skipped until a row image has been recorded by toCheckStock.
        if (goodsImage != null && goodsCartImage != null) {
            cartAnimate.setViewParam(goodsImage, goodsCartImage, 0, 0,
                    goodsImage.getDrawable());
            cartAnimate.startAnimate();
        }
    }

    public void showToast(Context mContext, String mText, int mDuration) {
        // The first call creates the Toast; later calls change its text and duration and show it
        // again.
        if (toast == null) {
            toast = Toast.makeText(mContext, mText, mDuration);
        } else {
            toast.setText(mText);
            toast.setDuration(mDuration);
        }
        toast.show();
    }

    /**
     * Passed to the goods adapter; the adapter calls toCheckStock with the tapped row and its
     * image view to add that row to the cart.
     */
    public class MySkipGoods implements ISkipGoodsResult {


        @Override
        public void toCheckStock(Object o, ImageView imageView) {
            if (o != null) {
                // Objects of any other type are ignored.
                if (o instanceof SuggestCmmdtyBean.PromoterCmmdtyVO) {
                    SuggestCmmdtyBean.PromoterCmmdtyVO goods = (SuggestCmmdtyBean.PromoterCmmdtyVO) o;
                    if (goods != null) {
                        // Records the row image for the success animation before the request is
                        // sent.
                        goodsImage = imageView;
                        addCartReq = new AddShopCartReq();
                        String productCode = "";
                        if (GeneralUtils.isNotNullOrZeroLenght(goods.getGoodsCode())) {
                            productCode = goods.getGoodsCode();
                        } else {
                            productCode = goods.getSnCmmdtyCode();
                        }
                        // The first send always carries deficit check flag "1"; the store code
                        // comes from the current store and the warehouse ids from the row.
                        addCartReq.setCheckDeficitFlag("1").setDistributorCode(goods.getDistributorCode()).setStoreCode(AddressUtil.getCurrentStoreInfo().getStoreCode()).setStoreWarehouseId(goods.sellId).setCloudWarehouseId(goods.cloudSellId).setDistributorCloudWarehouseId(goods.getCshopCloudSellId()).setStoreCloudWarehouseId(goods.getStoreCloudSellId()).setSuperGuideFlag("0");
                        // For goods type "1", the request uses snCmmdtyCode and the row's
                        // combination flag, and passes the goods type through as it is.
                        if (TextUtils.equals("1", goods.getGoodsType())) {
                            addCartReq.setCombinationFlag(goods.getCombinationFlag());
                            addCartReq.setGoodsCode(goods.getSnCmmdtyCode());
                            addCartReq.setQuantity("1");
                            addCartReq.setGoodsType(goods.getGoodsType());
                        } else {
                            addCartReq.setCombinationFlag("");
                            addCartReq.setGoodsCode(goods.getGoodsCode());
                            addCartReq.setQuantity("1");
                            // Otherwise the goods type is derived from inventory. Each positive
                            // count overwrites the type in the order below, so the last positive
                            // one wins. For example, store 3 and cloud 5 with the rest 0 give type
                            // "2" and storage type "1", since the cloud check does not reset the
                            // storage type set earlier.
                            int sellCount = GeneralUtils.parseInt(goods.getStoreQuantity());
                            int cloudCount = GeneralUtils.parseInt(goods.getCloudQuantity());
                            int cshopCloudCount = GeneralUtils.parseInt(goods.getCshopCloudSellInventory());
                            int storeCloudCount = GeneralUtils.parseInt(goods.getStoreCloudSellInventory());
                            int ordinarySampleCount = GeneralUtils.parseInt(goods.getOrdinarySampleInventory());
                            if (sellCount > 0) {
                                addCartReq.setGoodsType("0");
                                addCartReq.setStorageType("1");
                            }
                            if (cloudCount > 0) {
                                addCartReq.setGoodsType("2");
                            }
                            if (cshopCloudCount > 0) {
                                addCartReq.setGoodsType("4");
                            }
                            if (storeCloudCount > 0) {
                                addCartReq.setGoodsType("5");
                            }
                            // A positive sample inventory always ends as type "0" with storage
                            // type "3". When every count is 0 or unparsable, neither type is set
                            // on the request.
                            if (ordinarySampleCount > 0) {
                                addCartReq.setGoodsType("0");
                                addCartReq.setStorageType("3");
                            }
                        }
                        // The answer arrives in addShopCartSuccess or addShopCartError.
                        presenter.addShopCart(addCartReq);
                    }
                }
            }
        }
    }

    @Override
    public void onGetSunPackageInfo(List<QuerySunPackageData> querySunPackageDataList) {
        // Opens the spec page for selectedCmmdty with the returned package list.
        gotoGoodsStandard(querySunPackageDataList);
    }

    @Override
    public void onGetSunPackageError(String errorMsg) {
        // The error message is not shown; the spec page still opens, with a null package list.
        gotoGoodsStandard(null);
    }
}
