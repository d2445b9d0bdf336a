/*
 * Shows one commodity's price detail: a header with image, code, name and price range, and a list
 * of its SKU entries with their prices. It reads goodsCode and distributorCode from the intent and
 * asks the presenter for the detail. The presenter answers through getPriceDetailSuccess,
 * getPriceDetailFail or noData. A price change starts from the header button (all entries) or an
 * adapter item click (one entry) and goes through a dialog to presenter.updatePrice.
 * pendingPosition and pendingPrice carry the chosen entry from the dialog to upDatePriceSuccess,
 * which patches that entry, reloads the detail, shows a toast and posts a stock event.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pepricemanage.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.common.utils.GsGoodsUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pepricemanage.adapter.GsPEPriceDetailAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pepricemanage.bean.GsPEPriceDetailBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pepricemanage.presenter.GSPEPriceDetailPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pepricemanage.util.GsPEPriceUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pepricemanage.view.GSPEPriceDetailView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.event.GsPEStockEvent;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;

import java.util.ArrayList;
import java.util.List;

/*
单品定价详情
 */
public class GsPEPriceDetailActivity extends SuningLsyBaseActivity<GSPEPriceDetailPresenter, GSPEPriceDetailView> implements GSPEPriceDetailView, GsPEPriceDetailAdapter.OnClickUpdatePrice {
    /**
     * The first two fields are taken from the intent in initView and sent with every detail
     * request; they stay null if the intent lacks those extras.
     */
    private String goodsCode;
    private String distributorCode;
    /**
     * Owned by this activity and refilled in place on each non-empty load, then handed to the
     * adapter; dialog positions index into this list.
     */
    private List<GsPEPriceDetailBean.DataBean.DataListBean> priceDetailList = new ArrayList<>();
    private PullToRefreshListView pricingListView;
    private PSCCart1ErrorView errorView;
    private GsPEPriceDetailAdapter adapter;
    private ImageView goodsImage;
    private TextView goodsNameText;
    private TextView productPriceText;
    private TextView updateButton;
    private TextView goodsCodeText;
    /**
     * -1 means no single-entry update is pending; it is set only just before a per-entry request
     * and reset in upDatePriceSuccess.
     */
    private int pendingPosition = -1;
    /**
     * Price text typed for the entry at pendingPosition; it is read only while pendingPosition is
     * in range.
     */
    private String pendingPrice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gs_pe_price_detail, true);
        setHeaderTitle(R.string.gs_pe_price_manage_detail_title);
        setHeaderBackVisible(true);
        setSatelliteMenuVisible(false);
        initView();
    }

    /**
     * 调价弹窗，type为1时修改全部规格，否则修改position对应的规格
     */
    private void showUpdatePriceDialog(final int type, final int position) {
        final Dialog dialog = new Dialog(this, R.style.mydialog);
        View viewLayout = LayoutInflater.from(this).inflate(R.layout.dialog_gs_pe_update_price, null);
        dialog.setContentView(viewLayout);
        dialog.setCanceledOnTouchOutside(false);
        final EditText priceEdit = viewLayout.findViewById(R.id.et_ratio_end);
        GsPEPriceUtils.setPoint(priceEdit);
        // 设置初始光标
        priceEdit.setSelection(priceEdit.getText().toString().length());
        TextView reatailTip = viewLayout.findViewById(R.id.tv_retail_tip);
        TextView tvConfirm = viewLayout.findViewById(R.id.btn_confirm);
        TextView tvCancel = viewLayout.findViewById(R.id.btn_cancel);
        // The retail tip is shown only when the change applies to the whole commodity.
        if (type == 1) {
            reatailTip.setVisibility(View.VISIBLE);
        } else {
            reatailTip.setVisibility(View.GONE);
        }
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text or text that parses to 0 is refused and the dialog stays open; for
                // example, "0.00" is refused and "12.5" passes.
                if (GeneralUtils.isNullOrZeroLenght(priceEdit.getText().toString()) || 0 == GeneralUtils.getParseDoubleString(priceEdit.getText().toString())) {
                    ToastUtil.showMessage("请输入正确的价格");
                } else {
                    if (type == 1) {
                        // This clears any position left from an earlier single-entry request, so
                        // an all-entries success never patches one list entry.
                        pendingPosition = -1;
                        // The goods code for an all-entries change is derived from the whole
                        // current list by GsPEPriceUtils.
                        requestPriceUpdate(GsPEPriceUtils.getGoodsCode(priceDetailList), priceEdit.getText().toString());
                    } else {
                        // The in-memory item is changed only after a successful update. A
                        // successful update also reloads the detail, which replaces this list.
                        if (GeneralUtils.isNotNull(priceDetailList.get(position))) {
                            pendingPosition = position;
                            pendingPrice = priceEdit.getText().toString();
                            requestPriceUpdate(priceDetailList.get(position).getGoodsCode(), priceEdit.getText().toString());
                        }
                    }
                    // The dialog closes only after valid input, whichever branch sent the request.
                    dialog.dismiss();
                }

            }
        });
        dialog.show();
    }

    /**
     * 商品调价网络请求
     */
    private void requestPriceUpdate(String goodsCode, String priceString) {
        // The price is sent exactly as typed and is not reformatted; the store code comes from the
        // logged-in store.
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        nameValuePairs.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        nameValuePairs.add(new BasicNameValuePair("goodsPrice", priceString));
        nameValuePairs.add(new BasicNameValuePair("goodsCode", goodsCode));
        presenter.updatePrice(nameValuePairs);
    }

    private void getGoodsDetail() {
        // Called on first load, on pull-down, from the error retry button and after every
        // successful price change. The goods code is sent under the key cmmdtyCode.
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        nameValuePairs.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        nameValuePairs.add(new BasicNameValuePair("cmmdtyCode", goodsCode));
        nameValuePairs.add(new BasicNameValuePair("distributorCode", distributorCode));
        presenter.getGoodsPricingDetail(nameValuePairs);
    }

    private void initView() {
        if (getIntent() != null) {
            goodsCode = getIntent().getStringExtra("goodsCode");
            distributorCode = getIntent().getStringExtra("distributorCode");
        }
        errorView = findViewById(R.id.single_pricing_error_view);
        pricingListView = findViewById(R.id.lv_single_pricing);
        goodsImage = findViewById(R.id.im_goods);
        goodsNameText = findViewById(R.id.tv_goods_name);
        productPriceText = findViewById(R.id.et_product_price);
        updateButton = findViewById(R.id.tv_update);
        goodsCodeText = findViewById(R.id.tv_goods_code);
        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_PE_GOODS_PRICE_DETAIL_ALL_CLICK);
                showUpdatePriceDialog(1, -1);
            }
        });
        // The activity serves as both the context and the click callback, so item clicks arrive in
        // onClickUpdatePrice.
        adapter = new GsPEPriceDetailAdapter(this, this);
        pricingListView.getRefreshableView().setAdapter(adapter);
        // Pull gestures are disabled here, so loads come from the direct calls to getGoodsDetail
        // rather than from user pulls.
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
        // The first load is issued only after all views and the adapter are set up, because each
        // result callback touches them.
        getGoodsDetail();
    }

    @Override
    public void loadError() {

    }

    @Override
    public void getPriceDetailFail(String msg) {
        // Each result callback stops a running refresh indicator before changing what is shown.
        if (pricingListView.isRefreshing()) {
            pricingListView.onRefreshComplete();
        }
        pricingListView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        errorView.setStatus(3);
        // An empty or null server message falls back to the generic parse-error text.
        String currentMsg = GeneralUtils.isNotNullOrZeroLenght(msg) ? msg : getString(R.string.gs_net_work_parser_error);
        errorView.setErrorContent(currentMsg);
        errorView.setRetryButton("立即刷新");
        errorView.showButton();
        // The retry listener is set again on each failure and repeats the same detail request.
        errorView.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getGoodsDetail();
            }
        });
    }

    @Override
    public void getPriceDetailSuccess(GsPEPriceDetailBean.DataBean priceDetailBean) {
        if (pricingListView.isRefreshing()) {
            pricingListView.onRefreshComplete();
        }
        // A null data object is treated the same as an empty SKU list and shows the empty state.
        if (GeneralUtils.isNotNull(priceDetailBean)) {
            pricingListView.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
            // The header is updated only when commodity info is present; otherwise the previous
            // header stays.
            if (GeneralUtils.isNotNull(priceDetailBean.getCmmdtyInfo())) {
                if (GeneralUtils.isNotNullOrZeroLenght(priceDetailBean.getCmmdtyInfo().getCmmdtyImageUrl())) {
                    // The image is requested at 400 by 400 through ImageURIBuilder; a missing URL
                    // shows the default background instead.
                    ImageLoaderUtil.getInstance().displayImage(this, ImageURIBuilder.getSpellImageUrl(priceDetailBean.getCmmdtyInfo().getCmmdtyImageUrl(), "400", "400"), goodsImage, R.mipmap.default_backgroud);
                } else {
                    goodsImage.setImageResource(R.mipmap.default_backgroud);
                }
                goodsCodeText.setText(GsGoodsUtils.strGoodsCode_(priceDetailBean.getCmmdtyInfo().getCmmdtyCode()));
                goodsNameText.setText(priceDetailBean.getCmmdtyInfo().getCmmdtyName());
                productPriceText.setText(GsPEPriceUtils.setRetailPrice(priceDetailBean.getCmmdtyInfo().getShowPriceType(), priceDetailBean.getCmmdtyInfo().getMinPrice(), priceDetailBean.getCmmdtyInfo().getMaxPrice()));
            }
            // For an empty SKU list the old entries are not cleared; the list view is simply
            // hidden by noData.
            if (GeneralUtils.isNotNullOrZeroSize(priceDetailBean.getCmmdtySkuList())) {
                priceDetailList.clear();
                priceDetailList.addAll(priceDetailBean.getCmmdtySkuList());
                adapter.setData(priceDetailList);
            } else {
                noData();
            }
        } else {
            noData();
        }

    }

    @Override
    public void noData() {
        // This is also reached from the success path, so it stops the refresh indicator itself.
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
    protected void onDestroy() {
        super.onDestroy();
        // The back statistic is recorded on every destroy, however the screen was closed.
        StatisticsToolsUtil.setClickEvent(GSCfg.GS_PE_GOODS_PRICE_DETAIL_BACK_CLICK);
    }

    @Override
    public void upDatePriceSuccess() {
        // The bounds check skips the patch when the position no longer fits the list; for example,
        // position 2 in a two-entry list is ignored. The reload that follows replaces the list
        // with fresh data in any case.
        if (pendingPosition >= 0 && pendingPosition < priceDetailList.size()) {
            priceDetailList.get(pendingPosition).setCmmdtySkuPrice(pendingPrice);
        }
        pendingPosition = -1;
        getGoodsDetail();
        ToastUtil.showMessage(this, R.string.gs_stock_goods_tip_success_);
        // An UPDATE_PRICE_SUCCESS stock event is posted through the application after each
        // successful change, whether it was for one entry or all.
        SuningApplication.getInstance().postEvent(new GsPEStockEvent(GsPEStockEvent.UPDATE_PRICE_SUCCESS));
    }

    @Override
    public void onClickUpdatePrice(int position) {
        StatisticsToolsUtil.setClickEvent(GSCfg.GS_PE_GOODS_PRICE_DETAIL_ITEM_CLICK);
        // Type 0 means the change applies to the single entry at this position.
        showUpdatePriceDialog(0, position);
    }

    @Override
    public GSPEPriceDetailPresenter createPresenter() {
        // The presenter is given this activity, which implements GSPEPriceDetailView, for its
        // callbacks.
        return new GSPEPriceDetailPresenter(this);
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:QrN_pgcate:ahn1FkAaaA_pgtitle:商品定价详情页_体育_lsyshopid_roleid_companyid";
    }
}
