/*
 * Shows the items still waiting to be repaid on an order and lets the user tick rows, set how many
 * of each to repay, and submit them. The CREDIT_GO intent extra picks one of two flows throughout:
 * "1" uses the credit layout with a running total, asks the presenter for balance payment data and
 * pays through PayAssistant. Any other value confirms the repayment with the presenter and then
 * opens a repay web page. Control runs from onCreate through requestData to the presenter, which
 * answers through the ICloudRepaymentView callbacks. Row clicks change per-item counts and
 * selection, which submitRepay later reads back from the adapter. orderItemNos and paySucceeded
 * carry state from the submit and payment steps into onPaySuccess and onDestroy.
 */
package com.mivaro.mobile.lsy.order.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.event.GetStoreEvent;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastIconUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.order.LsyOrderSuningIntent;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.adapter.BaseRecyclerViewAdapter;
import com.mivaro.mobile.lsy.order.adapter.CloudRepaymentAdapter;
import com.mivaro.mobile.lsy.order.bean.CloudGoRepayInfoRespBean;
import com.mivaro.mobile.lsy.order.bean.ConfirmCloudRepayInfoRespBean;
import com.mivaro.mobile.lsy.order.bean.PSCInitPayInfoResp;
import com.mivaro.mobile.lsy.order.presenter.CloudRepaymentPresenter;
import com.mivaro.mobile.lsy.order.view.ICloudRepaymentView;
import com.mivaro.mobile.lsy.order.view.OrderEditNumberDialog;
import com.mivaro.mobile.lsy.order.view.PayAssistant;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view, the confirm button's click listener and the list adapter's
 * row-click listener. The presenter from createPresenter is reached through the inherited
 * presenter field.
 */
public class CloudRepaymentActivity extends SuningLsyBaseActivity<CloudRepaymentPresenter,
        ICloudRepaymentView> implements ICloudRepaymentView, View.OnClickListener, BaseRecyclerViewAdapter.OnRecyclerViewAdapterClickListener<CloudGoRepayInfoRespBean.WaitRepayBean> {
    private TextView tipsText;
    private LinearLayout repayTipsLayout;
    private RecyclerView recyclerView;
    private TextView confirmButton;
    private TextView totalPriceText;
    private CloudRepaymentAdapter adapter;

    private String orderNo;
    private String b2cOrderNo;
    /**
     * Comma-joined item numbers from the latest credit submit, forwarded to the next page after a
     * successful payment.
     */
    private String orderItemNos;
    /**
     * getStringExtra may replace this with null, which isCreditGo also treats as the non-credit
     * flow.
     */
    private String creditGoFlag = "";
    /**
     * Set only by payResultListener on success and read in onDestroy.
     */
    private boolean paySucceeded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            orderNo = getIntent().getStringExtra("PARAM_ORDER_NO");
            b2cOrderNo = getIntent().getStringExtra("PARAM_B2C_ORDER_NO");
            creditGoFlag = getIntent().getStringExtra("CREDIT_GO");
        }
        // The layout must be chosen before initView, because tv_total_price is looked up only when
        // the credit layout is used.
        if (isCreditGo()) {
            setContentView(R.layout.lsy_order_activity_credit_repayment, true);
        } else {
            setContentView(R.layout.lsy_order_activity_cloud_repayment, true);
        }
        initView();
        initData();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The store event goes out once the screen is destroyed, whether it finished itself after
        // paying or was closed later.
        if (paySucceeded) {
            EventBusProvider.postEvent(new GetStoreEvent("2", ""));
        }
    }

    private void initView() {
        if (isCreditGo()) {
            setHeaderTitle("支付尾款");
        } else {
            setHeaderTitle("确认还款");
        }

        setHeaderBackVisible(true);
        setHeaderActionVisible(false);
        // Outside the credit flow totalPriceText stays null, and updateTotalPrice never touches it
        // then.
        if (isCreditGo()) {
            totalPriceText = findViewById(R.id.tv_total_price);
        }
        recyclerView = findViewById(R.id.rv_list);

        tipsText = findViewById(R.id.tv_tips);
        repayTipsLayout = findViewById(R.id.ll_repay_tips);

        confirmButton = findViewById(R.id.tv_confirm_payment);
        confirmButton.setOnClickListener(this);
    }

    private void initData() {
        adapter = new CloudRepaymentAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        adapter.setClickListener(this);
        // Stays disabled until a row selection makes adapter.isSubmitEnable() true.
        confirmButton.setEnabled(false);
        requestData();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_confirm_payment) {
            submitRepay();
        }
    }

    /**
     * Walks the adapter rows and, for each checked row that has item numbers, takes the first
     * editCount numbers from its list. With editCount 3 and five numbers it takes indices 0 to 2.
     * With editCount 4 and only two numbers the size check stops it at two.
     */
    private void submitRepay() {
        List<CloudGoRepayInfoRespBean.WaitRepayBean> dataList = adapter.getData();
        if (GeneralUtils.isNotNullOrZeroSize(dataList)) {
            List<String> b2bOrderItemNoList = new ArrayList<>();
            for (int i = 0; i < dataList.size(); i++) {
                if (dataList.get(i) != null && dataList.get(i).getCmmdtyItemInfo() != null) {
                    CloudGoRepayInfoRespBean.CmmdtyItemInfoBean cmmdtyItemInfo = dataList.get(i).getCmmdtyItemInfo();
                    if (cmmdtyItemInfo.isChecked() && GeneralUtils.isNotNullOrZeroSize(cmmdtyItemInfo.getB2bOrderItemNoList())) {
                        List<String> b2bOrderItemNos = cmmdtyItemInfo.getB2bOrderItemNoList();
                        //选中需要还款的数量
                        for (int item = 1; item < (cmmdtyItemInfo.getEditCount() + 1); item++) {
                            if (item <= b2bOrderItemNos.size()) {
                                b2bOrderItemNoList.add(b2bOrderItemNos.get(item - 1));
                            }
                        }
                    }
                }
            }
            // If no numbers were collected, nothing is sent and no message is shown.
            if (GeneralUtils.isNotNullOrZeroSize(b2bOrderItemNoList)) {
                if (isCreditGo()) {
                    orderItemNos = listToString(b2bOrderItemNoList);
                    presenter.queryCreditPayBalanceAmountInfo(orderItemNos);
                } else {
                    presenter.confirmCloudRepayInfo(b2bOrderItemNoList);
                }
            }
        }
    }

    /**
     * Joins with commas and no trailing separator: ["A","B","C"] gives "A,B,C", and an empty list
     * gives "".
     */
    public String listToString(List<String> list) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            sb.append(list.get(i));
            if (i < list.size() - 1) {
                sb.append(",");
            }
        }
        return sb.toString();
    }

    private void requestData() {
        if (isCreditGo()) {
            presenter.getCreditGoRepayInfo(orderNo);
        } else {
            presenter.getCloudRepayInfo(orderNo);
        }
    }

    /**
     * Builds the repay query on the repay base URL, encodes it and appends it to the login base
     * URL, then opens it in a web view and closes this screen.
     */
    private void openRepayWebview(String merchantOrderNo, List<String> b2cOrderItemNoList) {
        StringBuilder repayUrl = new StringBuilder();
        repayUrl.append(SuningUrl.LSY_REPAY_URL);
        repayUrl.append("merchantOrderNo=");
        repayUrl.append(merchantOrderNo);
        repayUrl.append("&repayType=02");
        repayUrl.append("&outOrderNo=");
        repayUrl.append(GeneralUtils.list2String(b2cOrderItemNoList));
        repayUrl.append("&returnUrl=");
        repayUrl.append("https://repay-return.example");
        try {
            // URLEncoder also percent-encodes the inner ?, & and = characters, so the whole repay
            // URL is carried as one encoded string after the login base.
            String repayUrlStr = SuningUrl.LSY_BASE_LOGIN_URL + URLEncoder.encode(repayUrl.toString(), "utf-8");
            LsyOrderSuningIntent lsyOrderSuningIntent = new LsyOrderSuningIntent(this);
            lsyOrderSuningIntent.toWebview(repayUrlStr);
            // The screen closes only after the web view has been started. If encoding throws, the
            // error is logged and the screen stays open.
            finish();
        } catch (Exception e) {
            Log.e("CloudRepaymentActivity", e.getMessage());
        }
    }

    @Override
    public CloudRepaymentPresenter createPresenter() {
        return new CloudRepaymentPresenter(this);
    }

    @Override
    public void loadError() {

    }

    @Override
    public void getCloudRepayInfoSuccess(CloudGoRepayInfoRespBean.CloudGoRepayInfoBean infoBean) {
        // A null bean changes nothing. The tips block is shown only for non-empty text.
        if (infoBean != null) {
            if (!TextUtils.isEmpty(infoBean.getRepayTips())) {
                repayTipsLayout.setVisibility(View.VISIBLE);
                tipsText.setText(infoBean.getRepayTips());
            } else {
                repayTipsLayout.setVisibility(View.GONE);
                tipsText.setText("");
            }
            // An empty or null list leaves the rows already in the adapter as they were.
            if (GeneralUtils.isNotNullOrZeroSize(infoBean.getWaitRepayList())) {
                adapter.setData(infoBean.getWaitRepayList());
            }
        }
    }

    @Override
    public void getCloudRepayInfoFailure(BaseRespBean baseRespBean) {
        PSCNetBackUtils.showFailedMessage(baseRespBean);
    }

    @Override
    public void confirmCloudRepayInfoSuccess(ConfirmCloudRepayInfoRespBean.ConfirmCloudRepayInfoBean infoBean) {
        if (infoBean != null) {
            // Uses the order number and item numbers returned by the server, not the ones that
            // were submitted.
            openRepayWebview(infoBean.getB2cOrderNo(), infoBean.getB2cOrderItemNoList());
        }
    }

    @Override
    public void confirmCloudRepayInfoFailure(BaseRespBean baseRespBean) {
        PSCNetBackUtils.showFailedMessage(baseRespBean);
    }

    @Override
    public void queryCreditPayBalanceAmountInfoSuccess(PSCInitPayInfoResp result) {
        PayAssistant payment = new PayAssistant(this);
        // The response data and the order number are handed to the payment SDK. The result
        // listener is attached after this call.
        payment.turnToyfbSDK(result.getData(), this, orderNo);
        payment.setOnPayResultListener(payResultListener);
    }

    @Override
    public void queryCreditPayBalanceAmountInfoError(PSCInitPayInfoResp result) {
        // Falls back from the response message to a generic failure text, and to a server-busy
        // text when there is no response at all.
        if (result == null) {
            ToastUtil.showMessage("服务器开小差，请您稍后再试");
        } else {
            String msg = result.getMsg();
            if (GeneralUtils.isNotNullOrZeroLenght(msg)) {
                ToastUtil.showMessage(msg);
            } else {
                ToastUtil.showMessage("获取支付信息失败");
            }
        }
    }

    private PayAssistant.OnPayResultListener payResultListener = new PayAssistant.OnPayResultListener() {

        @Override
        public void onPayFail(PayAssistant payAssistant, String resultCode, String errMsg) {
            // The + "" turns a null code or message into the text "null" for the log.
            SuningLog.e("errorCode", resultCode + "");
            SuningLog.e("errorMessage", errMsg + "");
            if (ObjectUtils.isNotEmpty(errMsg)) {
                ToastIconUtils.showErrorToast(errMsg);
            } else {
                ToastIconUtils.showErrorToast("订单支付失败");
            }
        }

        @Override
        public boolean onPaySuccess(PayAssistant payAssistant) {
            // The flag is set before the finishing check, so onDestroy still posts the store event
            // even if the screen was already closing.
            paySucceeded = true;
            if (CloudRepaymentActivity.this != null && !CloudRepaymentActivity.this.isFinishing()) {
                // Passes the order numbers and the comma-joined item numbers from submitRepay to
                // the page that the router opens for code "1024".
                Bundle bundle = new Bundle();
                bundle.putString("fxOrderNo", orderNo);
                bundle.putString("b2cOrderNo", b2cOrderNo);
                bundle.putString("key_order_item_nos", orderItemNos);
                bundle.putString("source_from", "订单列表");
                bundle.putString("cart4Type", "07");
                //普通商品常量
                bundle.putString("cart2_product_flag", "normal");
                BridgeFactory.getInstance().getModuleManager().pageRouter(CloudRepaymentActivity.this, "1024", bundle);
                finish();
            }
            return false;
        }

        @Override
        public void onPayCancel(PayAssistant payAssistant) {

        }

        @Override
        public void onPayFail(PayAssistant payAssistant, String errorCode, String errorMsg, Object msg) {

        }
    };

    @Override
    public void noData() {

    }

    @Override
    public void onRecyclerViewAdapterClick(int itemType, int position, int clickId, CloudGoRepayInfoRespBean.WaitRepayBean waitRepayBean) {
        // An edit click opens a number dialog, a select-icon click re-evaluates the confirm
        // button, and any other click only recomputes the total.
        if (clickId == R.id.edit_product_num) {
            if (waitRepayBean != null && waitRepayBean.getCmmdtyItemInfo() != null) {
                final CloudGoRepayInfoRespBean.CmmdtyItemInfoBean cmmdtyItemInfo = waitRepayBean.getCmmdtyItemInfo();
                OrderEditNumberDialog.OnEditNumListener onEditNumListener = new OrderEditNumberDialog.OnEditNumListener() {
                    @Override
                    public void editNum(String value) {
                        // With a quantity of "5", entering 7 shows a toast and keeps the old
                        // count, 0 is raised to 1, and 3 is stored. The list refresh and total
                        // recompute run in all three cases.
                        if (!TextUtils.isEmpty(value)) {
                            int editNum = GeneralUtils.getParseIntString(value);
                            if (editNum > GeneralUtils.getParseIntString(cmmdtyItemInfo.getQuantity())) {
                                ToastUtil.showMessage("超过待还款商品数量");
                            } else if (editNum < 1) {
                                cmmdtyItemInfo.setEditCount(1);
                            } else {
                                cmmdtyItemInfo.setEditCount(editNum);
                            }
                            adapter.notifyDataSetChanged();
                            updateTotalPrice();
                        }
                    }
                };
                OrderEditNumberDialog.Builder builder = new OrderEditNumberDialog.Builder();
                builder.setmmOnEditNumListener(onEditNumListener);
                // The dialog opens showing the row's current count.
                builder.setNum(cmmdtyItemInfo.getEditCount() + "");
                builder.show(getSupportFragmentManager());
            }
        } else if (clickId == R.id.iv_select_icon) {
            // The button's enabled state is recomputed from the adapter after every selection
            // toggle.
            if (adapter.isSubmitEnable()) {
                confirmButton.setEnabled(true);
            } else {
                confirmButton.setEnabled(false);
            }

            updateTotalPrice();
        } else {
            updateTotalPrice();
        }
    }

    @Override
    public void onRecyclerViewAdapterClick(int itemType, int position, int clickId, int tagType, CloudGoRepayInfoRespBean.WaitRepayBean waitRepayBean) {

    }

    /**
     * Only the exact string "1" selects the credit flow.
     */
    private boolean isCreditGo() {
        return !TextUtils.isEmpty(creditGoFlag) && "1".equals(creditGoFlag);
    }

    /**
     * In the credit flow, sums balance amount × edit count over checked rows and shows it with two
     * decimals. Rows 12.5 × 2 and 3 × 1 give "￥28.00". In the other flow it does nothing.
     */
    private void updateTotalPrice() {
        if (isCreditGo()) {
            List<CloudGoRepayInfoRespBean.WaitRepayBean> dataList = adapter.getDataList();
            double totalPrice = 0d;
            DecimalFormat df = new DecimalFormat("#0.00");
            for (int i = 0; i < dataList.size(); i++) {
                if (dataList.get(i).getCmmdtyItemInfo().isChecked() && !TextUtils.isEmpty(dataList.get(i).getCmmdtyItemInfo().getBalanceAmount())) {
                    totalPrice += Double.valueOf(dataList.get(i).getCmmdtyItemInfo().getBalanceAmount()) * Integer.valueOf(dataList.get(i).getCmmdtyItemInfo().getEditCount());
                }
            }
            totalPriceText.setText("￥" + df.format(totalPrice));
        }
    }

    @Override
    public void submitRepayFailDialog(String hint) {
        // A null hint shows no dialog.
        if (hint != null) {
            displayDialog(null, hint, null, null, "确定", null);
        }
    }
}
