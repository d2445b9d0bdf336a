/*
 * Shows the details of one stock-in record and links to its purchase order. onCreate binds the
 * views, then reads the record id, store code and a summary bean from the launching intent's
 * extras and asks the presenter for the full detail. The presenter answers through the view
 * callbacks. A success fills the header from the intent's summary bean and the goods and
 * purchase-order rows from the fetched bean. A failure, a load error, or a bean without an order
 * item switches to the error view, whose retry button repeats the same request.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSCommonUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.common.utils.GsGoodsUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.bean.GSInStockDetailVoBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.bean.GSInStockListVoBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.bean.GSOrderItemVoBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.presenter.GSStorageRecordDetailsPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.view.GSStorageOrderDetailsView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.ui.GSPurchaseOrderDetailActivity;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as its own presenter view and click listener; onCreate calls initView before initData so
 * every view field is bound before the request is sent and any callback writes into them.
 */
public class GSStorageRecordDetailsActivity extends SuningLsyBaseActivity<GSStorageRecordDetailsPresenter, GSStorageOrderDetailsView> implements
        GSStorageOrderDetailsView, View.OnClickListener {

    private TextView stockNumView;//入库单号
    private TextView storageTimeView;//入库时间
    private TextView warehouseView;//卖场
    private TextView operatorView;//创建人
    private ImageView shopIconView;//供应商图标
    private TextView supplierView;//供应商
    private TextView channelView;//订单类型
    private PSCCart1ErrorView errorView;
    private RelativeLayout dataLayout;

    private ImageView goodsImageView;//商品图片
    private TextView goodsNameView;//商品名称
    private TextView priceView;//商品价格
    private TextView propertiesView;//商品属性
    private TextView purchaseNumView;//采购数量
    private TextView inStockNumView;//入库数量

    private TextView purchaseOrderNumView;//订单号
    private TextView orderTimeView;//订单时间
    private TextView buyerView;//采购员
    private TextView storeView;//采购店铺

    private RelativeLayout checkBottomLayout;

    private TextView checkPurchaseOrderView;
    /**
     * Both start empty and keep that value only when there is no intent; otherwise they are
     * overwritten by the extras, and Bundle.getString gives null for an absent key.
     */
    private String inStockId = "";
    private String storeCode = "";
    /**
     * Replaced in initData by the parcelable extra; supplies the record number, creation time,
     * store name and property list for the header, so those fields do not come from the fetched
     * detail.
     */
    private GSInStockListVoBean stockListBean = new GSInStockListVoBean();
    private GSOrderItemVoBean orderItemVoBean = new GSOrderItemVoBean();
    /**
     * Both are filled only by showStockDetail on a successful response and are read later by
     * onClick to build the purchase order intent.
     */
    private String orderItemNo = "",purchaseOrderId="";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gs_storage_record_details, true);
        setHeaderTitle(R.string.in_order_ditails);
        setHeaderBackVisible(true);
        setSatelliteMenuVisible(false);
        initView();
        initData();

    }

    @Override
    public GSStorageRecordDetailsPresenter createPresenter() {
        return new GSStorageRecordDetailsPresenter(this);
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:lsygj032_pgcate:10005_pgtitle:入库单详情页_lsyshopid_roleid_companyid";
    }

    /**
     * Requires both the bean and its order item to be non-null before drawing anything; otherwise
     * it falls back to noData. The bottom-button visibility check after the branch runs in both
     * cases.
     */
    private void showStockDetail(GSInStockDetailVoBean bean) {
        if (GeneralUtils.isNotNull(bean) && GeneralUtils.isNotNull(bean.getOrderItemVo())) {
            dataLayout.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
            //本单
            stockNumView.setText(GSCommonUtil.returnShowString(stockListBean.getStockNo()));
            storageTimeView.setText(GSCommonUtil.returnShowString(stockListBean.getCreateTime()));
            warehouseView.setText(GSCommonUtil.returnShowString(stockListBean.getStoreName()));
            operatorView.setText(GSCommonUtil.returnShowString(bean.getInStockOperator()));
            // With a null property list, propertiesView keeps whatever text the layout gave it.
            if (GeneralUtils.isNotNull(stockListBean.getCmmdtyPropertyVo())) {
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < stockListBean.getCmmdtyPropertyVo().size(); i++) {
                    // The separator depends on whether anything was appended yet. Null or empty
                    // values are skipped. For example, values "", 红, XL give "红  XL".
                    String move = sb.length() == 0 ? "" : "  ";
                    if (GeneralUtils.isNotNull(stockListBean.getCmmdtyPropertyVo().get(i)) && GeneralUtils.isNotNullOrZeroLenght(stockListBean.getCmmdtyPropertyVo().get(i).getValue())) {
                        sb.append(move).append(stockListBean.getCmmdtyPropertyVo().get(i).getValue());
                    }
                }
                propertiesView.setText(sb.toString());
            }
            if (GeneralUtils.isNotNullOrZeroLenght(bean.getOrderItemVo().getImageUrl())) {
                // Requests a 400 by 400 variant of the image URL and passes the same default
                // background that is used when no URL is present.
                ImageLoaderUtil.getInstance().displayImage(this, ImageURIBuilder.getSpellImageUrl(bean.getOrderItemVo().getImageUrl(), "400", "400"), goodsImageView, R.mipmap.default_backgroud);
            } else {
                goodsImageView.setImageResource(R.mipmap.default_backgroud);
            }

            supplierView.setText(GSCommonUtil.returnShowString(bean.getSupplier()));
            // Compares the displayed supplier text with the default invoice title string resource;
            // a match picks the self-support icon, and any other text picks the store icon.
            if (getString(R.string.invoice_default_title).equals(GSCommonUtil.returnShowString(bean.getSupplier()))) {
                shopIconView.setImageResource(R.mipmap.icon_self_support_suning_lion);
            } else {
                shopIconView.setImageResource(R.mipmap.order_cstore);
            }
            // Channel codes "3", "4" and "5" map to the store, customer and prototype labels, and
            // any other code hides the label; a null channel leaves the label's visibility as it
            // was.
            if (GeneralUtils.isNotNull(bean.getOrderChannel())) {
                channelView.setVisibility(View.VISIBLE);
                if (bean.getOrderChannel().equals("3")) {
                    channelView.setText(R.string.order_channel_store);
                } else if (bean.getOrderChannel().equals("4")) {
                    channelView.setText(R.string.order_channel_customer);
                } else if (bean.getOrderChannel().equals("5")) {
                    channelView.setText(R.string.order_channel_prototype);
                } else {
                    channelView.setVisibility(View.GONE);
                }
            }
            goodsNameView.setText(GSCommonUtil.returnShowString(bean.getOrderItemVo().getCmmdtyName()));
            priceView.setText(GsGoodsUtils.setTextViewPrice2(bean.getOrderItemVo().getUnitPrice()));
            purchaseNumView.setText(GSCommonUtil.returnShowString(bean.getOrderItemVo().getPurchaseNum()));
            inStockNumView.setText(GSCommonUtil.returnShowString(bean.getOrderItemVo().getInStockNum()));

            // The shown number is whatever GSCommonUtil.showSecondString picks from the OMS order
            // number and the purchase order number. purchaseOrderId always takes the raw purchase
            // order number, which may be null.
            purchaseOrderNumView.setText(GSCommonUtil.showSecondString(GSCommonUtil.returnShowString(bean.getOmsOrderNo()), GSCommonUtil.returnShowString(bean.getPurchaseOrdNo())));
            purchaseOrderId = bean.getPurchaseOrdNo();
            orderTimeView.setText(GSCommonUtil.returnShowString(bean.getCreateTime()));
            buyerView.setText(GSCommonUtil.returnShowString(bean.getOperator()));
            // Truncates the store name with an ellipsis at the end so that it fits 1500 pixels
            // measured with this view's own paint.
            storeView.setText(TextUtils.ellipsize(GSCommonUtil.returnShowString(bean.getStoreName()), storeView.getPaint(), 1500, TextUtils.TruncateAt.END));
            // Kept after passing through returnHomeShowString; the same value gates the bottom
            // button below and becomes the b2c_order_no extra in onClick.
            orderItemNo = GSCommonUtil.returnHomeShowString(bean.getOrderItemVo().getOrderItemNo());


        } else {
            noData();
        }
        // The purchase order button is shown only when the displayed order number is non-blank
        // after trimming and orderItemNo is non-empty. On the noData path these still hold their
        // initial values or those left by an earlier success.
        if (GeneralUtils.isNotNullOrZeroLenght(purchaseOrderNumView.getText().toString().trim()) && GeneralUtils.isNotNullOrZeroLenght(orderItemNo)) {
            checkBottomLayout.setVisibility(View.VISIBLE);
        } else {
            checkBottomLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Sends inStockId and storeCode as the request parameters. Both initData and the retry button
     * call this, and each call issues a new presenter request.
     */
    private void getListData() {
        List<NameValuePair> mParamsList = new ArrayList<>();
        mParamsList.add(new BasicNameValuePair("inStockId", inStockId));
        mParamsList.add(new BasicNameValuePair("storeCode", storeCode));
        presenter.getStorageOrderDetailsInfo(mParamsList);
    }

    private void initData() {
        Intent intent = getIntent();
        Bundle bundle = null;
        if (intent != null) {
            bundle = intent.getExtras();
            // The keys in_stock_id, storeCode and gs_storage_details must match those used by
            // whichever screen starts this activity.
            inStockId = bundle.getString("in_stock_id");
            storeCode = bundle.getString("storeCode");
            stockListBean = bundle.getParcelable("gs_storage_details");
        }
        getListData();
    }


    private void initView() {

        //本单
        stockNumView = (TextView) findViewById(R.id.tv_gs_storage_num_value);
        storageTimeView = (TextView) findViewById(R.id.tv_gs_storage_time_value);
        warehouseView = (TextView) findViewById(R.id.tv_gs_storage_warehouse_value);
        operatorView = (TextView) findViewById(R.id.tv_audit_operationer_value);
        propertiesView = (TextView) findViewById(R.id.tv_stock_details);
        shopIconView = (ImageView) findViewById(R.id.iv_shop_icon);
        supplierView = (TextView) findViewById(R.id.tv_supplier);
        channelView = (TextView) findViewById(R.id.iv_order_list_top_channel);

        goodsImageView = (ImageView) findViewById(R.id.im_goods);
        goodsNameView = (TextView) findViewById(R.id.tv_goods_name);
        priceView = (TextView) findViewById(R.id.tv_gs_purchase_peice_value);
        purchaseNumView = (TextView) findViewById(R.id.tv_gs_purchase_num);
        inStockNumView = (TextView) findViewById(R.id.tv_gs_storage_amount);
        //采购单
        purchaseOrderNumView = (TextView) findViewById(R.id.tv_gs_purchase_order_num_value);
        orderTimeView = (TextView) findViewById(R.id.tv_gs_place_order_time_value);
        buyerView = (TextView) findViewById(R.id.tv_gs_staff_role_buyer_value);
        storeView = (TextView) findViewById(R.id.tv_gs_purchase_strore_value);

        dataLayout = (RelativeLayout) findViewById(R.id.rl_data);
        errorView = (PSCCart1ErrorView) findViewById(R.id.error_view);
        checkBottomLayout = (RelativeLayout) findViewById(R.id.rl_check_bottom);
        checkPurchaseOrderView = (TextView) findViewById(R.id.tv_gs_check_purchase_order);
        // Only this view is registered with the activity's click listener, so onClick handles just
        // the purchase order button.
        checkPurchaseOrderView.setOnClickListener(this);
    }

    @Override
    public void getStorageOrderDetailsSuccess(GSInStockDetailVoBean bean) {
        showStockDetail(bean);
    }

    @Override
    public void getStorageOrderDetailsFail() {
        // A request failure and a load error both end in the same error state.
        noData();
    }

    @Override
    public void noData() {
        // Hides the data block but leaves checkBottomLayout as it was.
        dataLayout.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        errorView.setStatus(3);
        errorView.setErrorContent("数据获取失败");
        errorView.setRetryButton("立即刷新");
        // A new retry listener replaces the previous one on every call, so one tap triggers
        // exactly one request.
        errorView.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getListData();
            }
        });
    }

    @Override
    public void loadError() {
        noData();
    }

    @Override
    public void onClick(View v) {
        // Records the click statistic first, then opens the purchase order detail screen with the
        // ids saved by showStockDetail.
        if (v.getId() == R.id.tv_gs_check_purchase_order) {
            StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_PURCHASE_IN_RECORDS_DETAIL_BACK_CLICK);
            Intent intent = new Intent(this, GSPurchaseOrderDetailActivity.class);
            intent.putExtra("order_id", purchaseOrderId);
            intent.putExtra("b2c_order_no", orderItemNo);
            startActivity(intent);
        }
    }
}
