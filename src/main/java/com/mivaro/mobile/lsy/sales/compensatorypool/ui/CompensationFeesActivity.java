/*
 * Shows the stock-fee detail of one compensation order and lets the user either pay the fee or
 * move the order into the cloud warehouse. onCreate binds the views and wires the copy and pay
 * buttons. It then reads the "dcOrderNo" extra and asks the presenter for the order detail.
 * getDcOrderDetailSuccess fills the screen and stores the response in orderDetail, which both
 * click handlers read. The detail is queried again after the payment success screen returns under
 * request code 1000, or after a cloud-house success, so the button follows the new status.
 */
package com.mivaro.mobile.lsy.sales.compensatorypool.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.pay.PayAssistant;
import com.mivaro.mobile.lsy.base.pay.PaymentBaseSuccessActivity;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.compensatorypool.bean.DcOrderDetailBean;
import com.mivaro.mobile.lsy.sales.compensatorypool.bean.PaymentInfoDcEppBean;
import com.mivaro.mobile.lsy.sales.compensatorypool.presenter.CompensationFeesPresenter;
import com.mivaro.mobile.lsy.sales.compensatorypool.view.CompensationFeesView;

/**
 * 代偿池-代偿仓储费
 */
public class CompensationFeesActivity extends SuningLsyBaseActivity<CompensationFeesPresenter, CompensationFeesView> implements CompensationFeesView {

    private ImageView imageView;
    private TextView titleView;
    private TextView priceView;
    private TextView numView;
    private TextView compPriceView;
    private TextView omsCodeView;
    private TextView shopView;
    private TextView buyerView;
    private TextView timeView;
    private TextView copyOrderView;
    private Button payButton;
    private TextView orderCodeView;

    private RelativeLayout stockFeeLayout;

    /**
     * Order number taken from the launching intent; every detail query, including each reload,
     * sends this value.
     */
    private String dcOrderNo;

    /**
     * Last detail response that had non-null data; it stays null until a query succeeds, and until
     * then the copy button shows a failure toast and the pay button returns at once.
     */
    private DcOrderDetailBean orderDetail;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_sales_activity_compensation_fees, true);
        setHeaderTitle(Html.fromHtml("<b><tt>代偿仓储费</tt></b>"));
        setHeaderActionVisible(true);
        setUnderlineVisible(false);
        setSatelliteMenuVisible(false);
        // initView must run before initListener, which sets listeners on the views it finds, and
        // before initData, whose response callback writes into those views.
        initView();
        initListener();
        initData();
    }

    private void initData() {
        // Without an intent there is no order number, so no query is made and the screen keeps its
        // layout defaults.
        if (getIntent() == null) return;
        dcOrderNo = getIntent().getStringExtra("dcOrderNo");
        // With no network only a toast is shown and no request is made; this activity does not
        // retry on its own.
        if (!isNetworkAvailable()) {
            ToastUtil.showMessage(getString(R.string.lsy_sales_mining_sales_search_orderlist_no_network));
        } else {
            if (GeneralUtils.isNotNull(dcOrderNo)) {
                queryData();
            }
        }

    }

    private void initListener() {

        copyOrderView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The copied number comes from the loaded response, not from the intent extra, so
                // copying fails until a detail has arrived.
                if (GeneralUtils.isNull(orderDetail) || GeneralUtils.isNull(orderDetail.getData()) || TextUtils.isEmpty(orderDetail.getData().getDcOrderNo())) {
                    ToastUtil.showMessage("复制失败");
                    return;
                }
                try {
                    // Any exception while reaching the clipboard gets the same failure toast as
                    // missing data.
                    ClipboardManager clipboardService = (ClipboardManager) getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("dcOrderNo", orderDetail.getData().getDcOrderNo());
                    clipboardService.setPrimaryClip(clip);
                    ToastUtil.showMessage("复制成功");
                } catch (Exception e) {
                    ToastUtil.showMessage("复制失败");
                }
            }
        });

        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (GeneralUtils.isNull(orderDetail) || GeneralUtils.isNull(orderDetail.getData())) {
                    return;
                }
                // This is the same status "3" and flag "1" test that picks the button label in
                // getDcOrderDetailSuccess, so the action matches the text shown. That case calls
                // enterCloudHouse, and every other visible case requests payment info.
                if (GeneralUtils.isNotNull(orderDetail.getData().getStatus()) && GeneralUtils.isNotNull(orderDetail.getData().getInCloudHouseFlag()) && "3".equals(orderDetail.getData().getStatus()) && "1".equals(orderDetail.getData().getInCloudHouseFlag())) {
                    presenter.enterCloudHouse(orderDetail.getData().getDcOrderNo());
                    return;
                }
                presenter.getPaymentInfoDcEpp(orderDetail.getData().getDcOrderNo());
            }
        });

    }

    private void initView() {
        imageView = (ImageView) findViewById(R.id.fees_img);
        titleView = (TextView) findViewById(R.id.fees_title);
        priceView = (TextView) findViewById(R.id.fees_price);
        numView = (TextView) findViewById(R.id.fees_num);
        compPriceView = (TextView) findViewById(R.id.fees_comp_price);
        omsCodeView = (TextView) findViewById(R.id.fees_oms_code);
        shopView = (TextView) findViewById(R.id.fees_shop);
        buyerView = (TextView) findViewById(R.id.fees_buyer);
        timeView = (TextView) findViewById(R.id.fees_time);
        copyOrderView = (TextView) findViewById(R.id.fees_copy_order);
        payButton = (Button) findViewById(R.id.fees_bt);
        orderCodeView = (TextView) findViewById(R.id.fees_order_code);
        stockFeeLayout = (RelativeLayout) findViewById(R.id.item_stock_fee);

    }

    @Override
    public CompensationFeesPresenter createPresenter() {
        return new CompensationFeesPresenter(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1000 is the request code used when payResultListener opens the payment success screen,
        // so closing that screen reloads the detail.
        if (1000 == requestCode) {
            queryData();
        }
    }

    private PayAssistant.OnPayResultListener payResultListener = new PayAssistant.OnPayResultListener() {
        @Override
        public boolean onPaySuccess(PayAssistant payClient) {
            // The shared success screen is opened for a result so that closing it triggers the
            // reload in onActivityResult.
            Intent intent = new Intent(CompensationFeesActivity.this, PaymentBaseSuccessActivity.class);
            startActivityForResult(intent, 1000);
            return false;
        }

        @Override
        public void onPayCancel(PayAssistant payClient) {

        }

        @Override
        public void onPayFail(PayAssistant payClient, String errorCode, String errorMessage, Object objMessage) {

        }

        // Only this three-argument failure callback logs the error and shows a toast; the
        // four-argument variant and the cancel callback do nothing.
        @Override
        public void onPayFail(PayAssistant payClient, String errorCode, String errorMessage) {
            SuningLog.e("errorCode", "" + errorCode);
            SuningLog.e("errorMessage", "" + errorMessage);
            ToastUtil.showMessage(CompensationFeesActivity.this, "订单支付失败");
        }
    };

    private void startPay(String data) {
        // The payment string from the presenter goes unchanged to the SDK call, and
        // payResultListener is attached to this same assistant after that call.
        PayAssistant assistant = new PayAssistant(this);
        assistant.turnToyfbSDK(data, this, "");
        assistant.setOnPayResultListener(payResultListener);
    }

    private void queryData() {
        // Runs on first load and after payment or cloud-house success, and always sends the order
        // number from the intent.
        presenter.getDcOrderDetail(dcOrderNo);
    }

    @Override
    public void getDcOrderDetailSuccess(DcOrderDetailBean bean) {
        // A null bean or null data leaves the screen and orderDetail as they were, so an earlier
        // detail stays active.
        if (GeneralUtils.isNull(bean) || GeneralUtils.isNull(bean.getData())) {
            return;
        }
        orderDetail = bean;
        titleView.setText(bean.getData().getCmmdtyName());
        // Amounts are shown as the raw strings from the response, prefixed with a ¥ sign.
        priceView.setText("¥" + bean.getData().getUnitPrice());
        if (GeneralUtils.isNotNullOrZeroLenght(bean.getData().getQuantity())) {
            numView.setVisibility(View.VISIBLE);
            numView.setText("x" + bean.getData().getQuantity());
        } else {
            numView.setVisibility(View.GONE);
        }
        // A missing quantity removes numView from the layout (GONE), while a missing line number
        // only hides omsCodeView (INVISIBLE) and keeps its space.
        if (GeneralUtils.isNotNullOrZeroLenght(bean.getData().getOmsOrderItemNo())) {
            omsCodeView.setVisibility(View.VISIBLE);
            omsCodeView.setText("订单行号:" + bean.getData().getOmsOrderItemNo());
        } else {
            omsCodeView.setVisibility(View.INVISIBLE);
        }
        compPriceView.setText("¥" + bean.getData().getStockFeeAmount());
        // The fee text is set before this check, and the whole fee row is then hidden when the
        // amount string is empty.
        stockFeeLayout.setVisibility(TextUtils.isEmpty(bean.getData().getStockFeeAmount()) ? View.GONE : View.VISIBLE);
        shopView.setText(BaseLoginManager.getStoreName());
        timeView.setText(bean.getData().getCreateTime());
        orderCodeView.setText(bean.getData().getDcOrderNo());
        // Visibility is reset on every response because an earlier response with status "4" may
        // have hidden the button.
        payButton.setVisibility(View.VISIBLE);
        // The label is picked from status and flag. Status "3" with flag "1" gives 入云仓. Status "4"
        // with a non-null flag hides the button. Status "4" with a null flag falls to the else
        // branch and shows 去支付.
        if (GeneralUtils.isNotNull(bean.getData().getStatus()) && GeneralUtils.isNotNull(bean.getData().getInCloudHouseFlag()) && "3".equals(bean.getData().getStatus()) && "1".equals(bean.getData().getInCloudHouseFlag())) {
            payButton.setText("入云仓");
        } else if (GeneralUtils.isNotNull(bean.getData().getStatus()) && GeneralUtils.isNotNull(bean.getData().getInCloudHouseFlag()) && "4".equals(bean.getData().getStatus())) {
            payButton.setVisibility(View.GONE);
        } else {
            payButton.setText("去支付");
        }

        // default_backgroud serves as both the placeholder and the error image.
        ImageLoaderUtil.getInstance().displayImage(getApplicationContext(), bean.getData().getImgUrl(), imageView, R.mipmap.default_backgroud, R.mipmap.default_backgroud);

    }

    @Override
    public void getDcOrderDetailFailure(DcOrderDetailBean bean) {

    }

    @Override
    public void getDcPaySuccess(PaymentInfoDcEppBean bean) {
        // A null response shows a failure toast. Otherwise non-null data starts the payment;
        // without data the server message is shown if present, and nothing happens if both are
        // null.
        if (GeneralUtils.isNull(bean)) {
            ToastUtil.showMessage(getApplicationContext(), "支付失败");
            return;
        }
        if (GeneralUtils.isNotNull(bean.getData())) {
            startPay(bean.getData());
        } else if (GeneralUtils.isNotNull(bean.getMsg())) {
            ToastUtil.showMessage(bean.getMsg());
        }
    }

    @Override
    public void enterCloudHouseSuccess(PaymentInfoDcEppBean bean) {
        if (GeneralUtils.isNull(bean)) {
            ToastUtil.showMessage(getApplicationContext(), "入云仓失败");
            return;
        }
        // Non-null data counts as success: a toast is shown and the detail is queried again so the
        // button picks up the new status.
        if (GeneralUtils.isNotNull(bean.getData())) {
            ToastUtil.showMessage(getApplicationContext(), "入云仓成功");
            queryData();
        } else if (GeneralUtils.isNotNull(bean.getMsg())) {
            ToastUtil.showMessage(bean.getMsg());
        }


    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }
}
