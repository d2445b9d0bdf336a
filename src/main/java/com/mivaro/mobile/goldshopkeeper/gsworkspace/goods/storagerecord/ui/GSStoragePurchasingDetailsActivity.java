/*
 * Shows one purchase order line passed in the launching Intent and lets the user put some of it
 * into store stock. onCreate runs initView before initData because bindOrderItem writes into the
 * widgets that initView looks up. The in-stock button first checks the entered quantity with
 * getInputTip, and only the tip5 result opens GSInStockDialog. That dialog's confirm calls
 * submitInStock, which hands the parameters to the presenter, and the presenter reports back
 * through saveInStockSuccess or saveInStockFail. The barCode field tracks the bar code box and is
 * updated by binding, scan results, the presenter's bar code callback and the in-stock click.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.util.SuningToast;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSCommonUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.StringUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.common.utils.GsGoodsUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.bean.GSOrderItemVoBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.event.GsStoragePurchasingEvent;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.presenter.GSPurchasingDetailsPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.util.GSStorageUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.view.GSInStockDialog;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.view.GSPurchasingDetailsBarCodeView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.authority.GSFunctionAuthority;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 门店采购入库详情
 */
public class GSStoragePurchasingDetailsActivity extends SuningLsyBaseActivity<GSPurchasingDetailsPresenter, GSPurchasingDetailsBarCodeView> implements GSPurchasingDetailsBarCodeView, View.OnClickListener {
    private ImageView shopIcon;
    private TextView supplierText, orderStateText, channelText;
    private ImageView goodsImage;
    private TextView goodsName, stockDetails;
    private TextView purchasePriceText, purchaseNumText, storageAmountText;
    private EditText storeIntoNumInput, goodsBarCodeInput;
    private ImageView scanButton;
    private TextView inStockButton, goodsCodeText;

    /**
     * Only bindOrderItem changes its visibility, and it only ever sets it to VISIBLE, so its
     * starting state comes from the layout.
     */
    private LinearLayout canIntoLayout;

    /**
     * barCode is kept equal to the bar code input each time code here writes that input, including
     * the copy taken when the in-stock button is clicked.
     */
    private String storeCode, barCode;

    /**
     * initData replaces this empty bean with the Intent's parcelable, so the empty bean only stays
     * when getIntent() returns null.
     */
    private GSOrderItemVoBean orderItem = new GSOrderItemVoBean();

    /**
     * The same code is passed to the scan screen and checked in onActivityResult, whose parameter
     * of the same name hides this field, hence the this.requestCode there.
     */
    private int requestCode = 2000;

    /**
     * Returns a message string, and callers treat tip5 as the only accepted result. The entered
     * amount (mStockNum) is compared with the remaining amount, which is purchase minus already
     * stocked. Example: purchase 10 and stocked 4 leave 6 remaining, so input 6 gives tip5, 7
     * gives tip2, 11 gives tip1, 0 gives tip3 and empty gives tip4.
     */
    private String getInputTip(String orderNum, String inStockNum, String mStockNum) {
        // mStock and orderTotal start at 0, so if a parse in the try block throws, whatever was
        // parsed before it is kept and the rest stay 0.
        double order, inStock, mStock = 0, orderTotal = 0;
        String tip = getString(R.string.product_into_store_into_tip6);
        try {
            mStock = GeneralUtils.getParseDoubleString(mStockNum);
            orderTotal = GeneralUtils.getParseDoubleString(orderNum);
            inStock = GeneralUtils.getParseDoubleString(inStockNum);
            order = orderTotal - inStock;
        } catch (Exception e) {
            // On a parse failure the remaining amount is taken as 0, so any positive input then
            // falls into the over-remaining branches.
            order = 0;
            e.printStackTrace();
        }
        // The empty check comes first so a blank box gets its own message instead of being judged
        // by the numeric branches.
        if (TextUtils.isEmpty(mStockNum)) {
            tip = getString(R.string.product_into_store_into_tip4);
        } else if (mStock == 0) {
            tip = getString(R.string.product_into_store_into_tip3);
        } else if (0 < mStock && mStock <= order) {
            tip = getString(R.string.product_into_store_into_tip5);
        } else if (mStock > order) {
            if (mStock > orderTotal) {
                tip = getString(R.string.product_into_store_into_tip1);
            } else {
                tip = getString(R.string.product_into_store_into_tip2);
            }
        }
        return tip;
    }

    private void initData() {
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            storeCode = bundle.getString("storeCode");
            orderItem = bundle.getParcelable("gs_order_item_vo_bean");
        }
        // The goods code is formatted for display by GsGoodsUtils.strGoodsCode before the rest of
        // the item is bound.
        goodsCodeText.setText(GsGoodsUtils.strGoodsCode(orderItem.getGoodsCode()));
        bindOrderItem(orderItem);
        // The stock query is only attempted when both the store code and the commodity code are
        // non-empty.
        if (GeneralUtils.isNotNullOrZeroLenght(storeCode) && GeneralUtils.isNotNullOrZeroLenght(orderItem.getCmmdtyCode())) {
            queryStockByCode(orderItem.getCmmdtyCode());
        }

    }

    private void initView() {
        shopIcon = findViewById(R.id.iv_shop_icon);
        supplierText = findViewById(R.id.tv_supplier);
        orderStateText = findViewById(R.id.order_list_top_state_tv);
        channelText = findViewById(R.id.iv_order_list_top_channel);

        goodsImage = findViewById(R.id.im_goods);
        goodsName = findViewById(R.id.tv_goods_name);
        stockDetails = findViewById(R.id.tv_stock_details);

        purchasePriceText = findViewById(R.id.tv_gs_purchase_peice_value);
        purchaseNumText = findViewById(R.id.tv_gs_purchase_num);
        storageAmountText = findViewById(R.id.tv_gs_storage_amount);

        storeIntoNumInput = findViewById(R.id.et_store_into_num);
        goodsBarCodeInput = findViewById(R.id.et_goods_bar_code);
        scanButton = findViewById(R.id.iv_scan);

        canIntoLayout = findViewById(R.id.ll_can_into);
        goodsCodeText = findViewById(R.id.tv_goods_code);
        scanButton.setOnClickListener(this);
        inStockButton = findViewById(R.id.tv_in_stock);
        inStockButton.setOnClickListener(this);

    }

    /**
     * 组装库存查询参数
     *
     * @param cmmdtyCode 商品编码
     */
    private void queryStockByCode(String cmmdtyCode) {
        // storeCode goes through returnShowString, while the commodity code is added exactly as
        // passed in.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", GSCommonUtil.returnShowString(storeCode)));
        params.add(new BasicNameValuePair("cmmdtyCode", cmmdtyCode));
    }

    /**
     * 保存入库
     */
    private void submitInStock() {
        // With no network the user only gets a toast, and no parameters are built or sent.
        if (!isNetworkAvailable()) {
            ToastUtil.showMessage(getString(R.string.mining_sales_search_orderlist_no_network));
            return;
        }
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("orderNo", GSCommonUtil.returnShowString(orderItem.getOrderNo())));
        params.add(new BasicNameValuePair("orderItemNo", GSCommonUtil.returnShowString(orderItem.getOrderItemNo())));
        // The quantity is the raw trimmed text of the input box, which onClick has already
        // accepted through getInputTip.
        params.add(new BasicNameValuePair("storeStockCount", storeIntoNumInput.getText().toString().trim()));
        params.add(new BasicNameValuePair("storeCode", GSCommonUtil.returnShowString(storeCode)));
        params.add(new BasicNameValuePair("cmmdtyCode", GSCommonUtil.returnShowString(orderItem.getCmmdtyCode())));
        // The logged-in customer number is sent as the user who made the update.
        params.add(new BasicNameValuePair("updateUser", BaseLoginManager.getCustNo()));
        // The outcome comes back asynchronously through saveInStockSuccess or saveInStockFail.
        presenter.saveInStock(params);
    }

    private void bindOrderItem(GSOrderItemVoBean orderItem) {
        barCode = orderItem.getBarCode();
        // The entry row appears only when all three conditions hold: the FUNCTION_IN authority
        // level is 2 or lower, the purchase quantity exceeds the stocked quantity (non-numeric
        // text counts as 0, so purchase 5 with stocked 5 stays hidden), and GSStorageUtil allows
        // stocking for this status and channel.
        if (GSFunctionAuthority.isSupportFunction(this, "FUNCTION_IN") <= 2 && StringUtil.stringToDouble(orderItem.getPurchaseNum(), 0) > StringUtil.stringToDouble(orderItem.getInStockNum(), 0) && GSStorageUtil.isShowInStorck(orderItem.getOrderStatus(), orderItem.getOrderChannel())) {
            canIntoLayout.setVisibility(View.VISIBLE);
        }

        goodsBarCodeInput.setText(barCode);
        // A supplier equal to the invoice_default_title string gets the self-support icon, and
        // every other supplier, including an empty one, gets the store icon.
        if (getString(R.string.invoice_default_title).equals(GSCommonUtil.returnShowString(orderItem.getSupplier()))) {
            shopIcon.setImageResource(R.mipmap.icon_self_support_suning_lion);
        } else {
            shopIcon.setImageResource(R.mipmap.order_cstore_new);
        }
        supplierText.setText(GSCommonUtil.returnShowString(orderItem.getSupplier()));
        // Channel codes "3", "4" and "5" map to labels and any other non-null code hides the
        // label. A null channel leaves the label as the layout defines it.
        if (GeneralUtils.isNotNull(orderItem.getOrderChannel())) {
            String orderChannel = orderItem.getOrderChannel();
            if (orderChannel.equals("3")) {
                channelText.setText(R.string.order_channel_store);
            } else if (orderChannel.equals("4")) {
                channelText.setText(R.string.order_channel_customer);
            } else if (orderChannel.equals("5")) {
                channelText.setText(R.string.order_channel_prototype);
            } else {
                channelText.setVisibility(View.GONE);
            }
        }
        // The TextView itself is also passed in, so getOrderStatus can act on the view as well as
        // return the text set here.
        orderStateText.setText(GSStorageUtil.getOrderStatus(this, orderStateText, GSCommonUtil.returnShowString(orderItem.getOrderItemStatus()), GSCommonUtil.returnShowString(orderItem.getOrderItemStatusDesc())));
        if (GeneralUtils.isNotNullOrZeroLenght(orderItem.getImageUrl())) {
            // A 400 by 400 version of the image is requested, with the default background used as
            // its placeholder resource.
            ImageLoaderUtil.getInstance().displayImage(this, ImageURIBuilder.getSpellImageUrl(orderItem.getImageUrl(), "400", "400"), goodsImage, R.mipmap.default_backgroud);
        } else {
            goodsImage.setImageResource(R.mipmap.default_backgroud);
        }
        goodsName.setText(GSCommonUtil.returnShowString(orderItem.getCmmdtyName()));
        stockDetails.setText(GSStorageUtil.getDescribe(orderItem.getDesc1(), orderItem.getDesc2()));
        // The description view is hidden when the combined text is blank after trimming.
        if (TextUtils.isEmpty(stockDetails.getText().toString().trim())) {
            stockDetails.setVisibility(View.GONE);
        }
        purchasePriceText.setText("\u00A5" + GSCommonUtil.returnShowString(orderItem.getUnitPrice()));
        purchaseNumText.setText(GSCommonUtil.returnShowString(orderItem.getPurchaseNum()));
        storageAmountText.setText(GSCommonUtil.returnShowString(orderItem.getInStockNum()));
    }

    private void showInStockDialog() {
        // The dialog is final so the anonymous listener can dismiss it after submitting.
        final GSInStockDialog inStockDialog = new GSInStockDialog(this);
        inStockDialog.showTheDialog(getString(R.string.gs_check_into_stock_goods), orderItem.getCmmdtyName(), orderItem.getBarCode(), storeIntoNumInput.getText().toString().trim(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_PURCHASE_IN_DETAIL_SURE_CLICK);
                // The dialog is dismissed even when submitInStock returns early because there is
                // no network.
                submitInStock();
                inStockDialog.dismiss();
            }
        });
    }


    @Override
    public void saveInStockSuccess() {
        // A GsStoragePurchasingEvent with value 1 is posted before finishing, so subscribers to
        // the application's events hear about the stocking.
        SuningApplication.getInstance().postEvent(new GsStoragePurchasingEvent(1));
        ToastUtil.showMessage("入库成功");
        finish();
    }

    @Override
    public void saveInStockFail() {

    }

    @Override
    public void getBarCodeSuccess(String code) {
        // A bar code from the presenter overwrites both the input box and the tracked barCode.
        goodsBarCodeInput.setText(code);
        barCode = code;
    }

    @Override
    public void getBarCodeError() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result of this screen's scan request with RESULT_OK is handled. A null data
        // Intent is ignored without any message.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                ArrayList<String> codeList = data.getStringArrayListExtra("codelist");
                if (codeList != null && codeList.size() > 0) {
                    // Only the first scanned code is used, and any further codes in the list are
                    // ignored.
                    String gunCode = codeList.get(0);
                    barCode = gunCode;
                    goodsBarCodeInput.setText(gunCode);
                } else {
                    // An empty or missing code list is reported as no such commodity.
                    SuningToast.showMessage(this, R.string.no_this_commodity);
                }
            }

        }
    }

    @Override
    public void noData() {

    }

    @Override
    public void loadError() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_scan:
                // The scan click is logged with a literal event id, and the scan screen only opens
                // when the network is available.
                StatisticsToolsUtil.setClickEvent("15502003");
                if (!isNetworkAvailable()) {
                    SuningToast.showMessage(GSStoragePurchasingDetailsActivity.this, R.string.eva_net_error);
                } else {
                    new SuningIntent(this).toGsScan(this, requestCode);
                }
                break;
            case R.id.tv_in_stock:
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_PURCHASE_IN_DETAIL_BTN_CLICK);
                String inputTip = getInputTip(orderItem.getPurchaseNum(), orderItem.getInStockNum(), storeIntoNumInput.getText().toString().trim());
                // Every result except tip5 is shown as a toast, and the submission stops there.
                if (!inputTip.equals(getString(R.string.product_into_store_into_tip5))) {
                    ToastUtil.showMessage(inputTip);
                } else {
                    // The edited bar code is copied into orderItem before the dialog opens,
                    // because the dialog reads its bar code from orderItem.
                    orderItem.setBarCode(goodsBarCodeInput.getText().toString().trim());
                    barCode = goodsBarCodeInput.getText().toString().trim();
                    showInStockDialog();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gs_storage_purchasing_details, true);
        setHeaderTitle(R.string.in_stock);
        setHeaderBackVisible(true);
        setSatelliteMenuVisible(false);
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The back-click statistic is recorded on every destroy, not only on back presses.
        StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_PURCHASE_IN_DETAIL_BACK_CLICK);
    }

    @Override
    public GSPurchasingDetailsPresenter createPresenter() {
        // The activity passes itself as the view that receives the presenter's callbacks.
        return new GSPurchasingDetailsPresenter(this);
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:lsygj030_pgcate:10005_pgtitle:\u5165\u5e93\u9875\u9762_lsyshopid_roleid_companyid";
    }
}
