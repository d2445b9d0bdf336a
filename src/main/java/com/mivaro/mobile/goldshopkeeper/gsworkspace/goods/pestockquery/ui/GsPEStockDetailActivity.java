/*
 * Shows the stock detail of one commodity: the codes passed in the launching intent are sent
 * through the presenter, and the reply fills a header (image, name, code, inventory) and a list of
 * SKUs. The presenter answers through getPriceDetailSuccess, getPriceDetailFail or noData, and
 * each of these first ends any running refresh and then shows either the list or the error view.
 * skuList is filled by the success callback and read by the item click handler. Tapping a SKU
 * opens GsPEStockRecordActivity for that SKU. Views must be bound in initView before the first
 * request, because every callback writes to them.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.common.utils.GsGoodsUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.adapter.GsPEStockDetailAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.bean.GsPEStockDetailBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.presenter.GSPEStockDetailPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.view.GSPEStockDetailView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;

import java.util.ArrayList;
import java.util.List;

public class GsPEStockDetailActivity extends SuningLsyBaseActivity<GSPEStockDetailPresenter,GSPEStockDetailView> implements GSPEStockDetailView {

    //SKU列表
    private PullToRefreshListView pricingListView;
    //无数据加载
    private PSCCart1ErrorView errorView;
    //商品图片
    private ImageView goodsImageView;
    //商品名称
    private TextView goodsNameView;
    //总数量
    private TextView stockNumView;
    //商品编号
    private TextView goodsCodeView;

    private GsPEStockDetailAdapter stockDetailAdapter;
    //SKU集合
    private List<GsPEStockDetailBean.DataBean.DataListBean> skuList = new ArrayList<GsPEStockDetailBean.DataBean.DataListBean>();

    //库存类型
    private String storageType;
    //门店编码
    private String storeCode;
    //商品编码
    private String goodsCode;
    //供应商编码
    private String distributorCode;
    /**
     * Kept so the anonymous listeners can build intents and load images without a qualified this.
     */
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gs_pe_stock_detail, true);
        setHeaderTitle(R.string.gs_pe_stock_detail_title);
        setHeaderBackVisible(true);
        setSatelliteMenuVisible(false);
        context = this;
        initView();
    }

    /**
     * 初始化控件
     */
    private void initView() {
        // Any missing extra stays null and is sent as-is in the request parameters.
        if (getIntent() != null) {
            goodsCode = getIntent().getStringExtra("goodsCode");
            storageType = getIntent().getStringExtra("storageType");
            storeCode = getIntent().getStringExtra("storeCode");
            distributorCode = getIntent().getStringExtra("distributorCode");
        }
        errorView = (PSCCart1ErrorView) findViewById(R.id.single_pricing_error_view);
        pricingListView = (PullToRefreshListView) findViewById(R.id.lv_single_pricing);
        goodsImageView = (ImageView) findViewById(R.id.im_goods);
        goodsNameView = (TextView) findViewById(R.id.tv_goods_name);
        stockNumView = (TextView) findViewById(R.id.tv_stock_num);
        goodsCodeView = (TextView) findViewById(R.id.tv_goods_code);

        // The adapter is attached before any data arrives; it stays empty until
        // getPriceDetailSuccess calls setData.
        stockDetailAdapter = new GsPEStockDetailAdapter(this);
        pricingListView.getRefreshableView().setAdapter(stockDetailAdapter);

        // Pulling is set to DISABLED, so loads come only from the initial call in initView and
        // from the retry button.
        pricingListView.setMode(PullToRefreshBase.Mode.DISABLED);
        pricingListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                getGoodsDetail();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });

        pricingListView.getRefreshableView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_PE_GOODS_STOCK_QUERY_DETAIL_RECORD_BTN_CLICK);
                // The position is shifted down by one before indexing skuList, so row position 1
                // opens the first SKU; the click is ignored when the list is empty or that entry
                // is null.
                if (GeneralUtils.isNotNullOrZeroSize(skuList) && GeneralUtils.isNotNull(skuList.get(position - 1))) {
                    Intent intent = new Intent(context, GsPEStockRecordActivity.class);
                    intent.putExtra("storageType", storageType);
                    intent.putExtra("storeCode", storeCode);
                    // The record screen gets the SKU's own goods code rather than the commodity
                    // code this screen was opened with.
                    intent.putExtra("goodsCode", skuList.get(position - 1).getGoodsCode());
                    startActivity(intent);
                }
            }
        });
        // The first load starts only after every view and listener is bound, since the callbacks
        // touch them.
        getGoodsDetail();
    }

    private void getGoodsDetail() {
        List<NameValuePair> params = new ArrayList<>();
        // The store code sent comes from the login manager; the storeCode extra is only forwarded
        // to the record screen.
        params.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        params.add(new BasicNameValuePair("cmmdtyCode", goodsCode));
        params.add(new BasicNameValuePair("storageType", storageType));
        params.add(new BasicNameValuePair("distributorCode", distributorCode));
        // The result comes back asynchronously through one of the GSPEStockDetailView callbacks
        // below.
        presenter.getGoodsPricingDetail(params);
    }

    @Override
    public void getPriceDetailFail(String errorMsg) {
        // A running refresh animation is stopped first so it does not keep spinning over the error
        // view.
        if (pricingListView.isRefreshing()) {
            pricingListView.onRefreshComplete();
        }
        pricingListView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        errorView.setStatus(3);
        // An empty or null message from the presenter is replaced by the generic parse-error
        // string.
        if (GeneralUtils.isNotNullOrZeroLenght(errorMsg)) {
            errorView.setErrorContent(errorMsg);
        } else {
            errorView.setErrorContent(getString(R.string.gs_net_work_parser_error));
        }
        errorView.setRetryButton("立即刷新");
        errorView.showButton();
        // The click listener is set again on every failure; each tap repeats the same request with
        // the stored codes.
        errorView.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//刷新
                getGoodsDetail();
            }
        });
    }

    @Override
    public void getPriceDetailSuccess(GsPEStockDetailBean.DataBean data) {
        if (pricingListView.isRefreshing()) {
            pricingListView.onRefreshComplete();
        }
        // A null payload is treated the same as an empty SKU list and routes to noData.
        if (GeneralUtils.isNotNull(data)) {
            pricingListView.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
            if (GeneralUtils.isNotNull(data.getCmmdtyInfo())) {
                // With an image URL, the image is requested at 400 by 400 through ImageURIBuilder
                // with the default background as placeholder; without one, the default background
                // is shown directly.
                if (GeneralUtils.isNotNullOrZeroLenght(data.getCmmdtyInfo().getCmmdtyImageUrl())) {
                    ImageLoaderUtil.getInstance().displayImage(context,
                            ImageURIBuilder.getSpellImageUrl(data.getCmmdtyInfo().getCmmdtyImageUrl(), "400", "400"),
                            goodsImageView, R.mipmap.default_backgroud);
                } else {
                    goodsImageView.setImageResource(R.mipmap.default_backgroud);
                }
                // Code and inventory go through GsGoodsUtils formatters before display, while the
                // name is shown unchanged.
                goodsCodeView.setText(GsGoodsUtils.strGoodsCode_(data.getCmmdtyInfo().getCmmdtyCode()));
                goodsNameView.setText(data.getCmmdtyInfo().getCmmdtyName());
                stockNumView.setText(GsGoodsUtils.returnShowStringNoPoint(data.getCmmdtyInfo().getCmmdtyInventory()));
            }
            // The header is filled even when the SKU list is empty, but noData then hides the list
            // and shows the empty-state view.
            if (GeneralUtils.isNotNullOrZeroSize(data.getCmmdtySkuList())) {
                // Clearing before adding makes a repeated load replace the rows instead of
                // appending duplicates.
                skuList.clear();
                skuList.addAll(data.getCmmdtySkuList());
                stockDetailAdapter.setData(skuList);
            } else {
                noData();
            }
        } else {
            noData();
        }

    }

    /**
     * Left empty; failures reach the screen through getPriceDetailFail instead.
     */
    @Override
    public void loadError() {

    }

    /**
     * Empty state: status 2 with a fixed message and image and no retry button, unlike the failure
     * state, which uses status 3 and offers a retry.
     */
    @Override
    public void noData() {
        if (pricingListView.isRefreshing()) {
            pricingListView.onRefreshComplete();
        }
        pricingListView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        errorView.setStatus(2);
        errorView.setErrorContent(getString(R.string.gs_pe_price_manage_detail_null));
        errorView.setErrorImage(R.drawable.psc_not_enter);
        errorView.hideButton();
    }

    @Override
    public GSPEStockDetailPresenter createPresenter() {
        // Called by the base activity to create the presenter that getGoodsDetail uses.
        return new GSPEStockDetailPresenter(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A statistics click event is recorded as the screen is torn down.
        StatisticsToolsUtil.setClickEvent(GSCfg.GS_PE_GOODS_STOCK_QUERY_DETAIL_BTN_CLICK);

    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:QrN_pgcate:ahNEEbAAaa_pgtitle:\u5e93\u5b58\u8be6\u60c5\u9875_\u4f53\u80b2_lsyshopid_roleid_companyid";
    }
}
