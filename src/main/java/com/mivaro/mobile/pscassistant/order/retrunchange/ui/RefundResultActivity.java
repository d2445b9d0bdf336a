/*
 * Sends an online refund request and moves the page between refunding, failed and success states
 * by polling the result. initView reads the order code, price and request bean from the intent,
 * and takes the cash flag and pay type from the first refund entry. On a first creation, initData
 * sends the refund. A response with status "0" stores the serial number and queries once. Each
 * further "0" query result schedules another query 1500 ms later through PollHandler, up to 40 in
 * all. serialNo and pollCount survive recreation through the saved state, and onDestroy drops
 * pending polls.
 */
package com.mivaro.mobile.pscassistant.order.retrunchange.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.retrunchange.bean.QueryPayResultRespBean;
import com.mivaro.mobile.pscassistant.order.retrunchange.bean.RefundOnlineReqBean;
import com.mivaro.mobile.pscassistant.order.retrunchange.bean.RefundOnlineRespBean;
import com.mivaro.mobile.pscassistant.order.retrunchange.presenter.RefundResultPresenter;
import com.mivaro.mobile.pscassistant.order.retrunchange.view.IRefundResultView;
import com.mivaro.mobile.pscassistant.order.storeorder.event.RefundResultEvent;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

/**
 * 退款结果
 */
public class RefundResultActivity extends SuningLsyBaseActivity<RefundResultPresenter, IRefundResultView> implements IRefundResultView {
    private String refundPrice;// 金额
    private RefundOnlineReqBean refundReq = null; // 退款入参
    private String orderCode; // 订单号
    private boolean cashRefund = false; // 是否是现金退款
    /**
     * Created in initView with the no-argument Handler constructor, so its messages are handled on
     * the UI thread.
     */
    private PollHandler pollHandler;
    /**
     * Copied from the first refund entry and sent with every status query.
     */
    private String payTypeCode = "";
    /**
     * Empty until the first status-"0" refund response supplies it, and restored from the saved
     * state on recreation.
     */
    private String serialNo = "";

    private TextView titleText;
    private TextView resultText;
    private LinearLayout refundPriceLayout;
    private TextView refundPriceText;
    private TextView refundPriceDescText;
    private TextView resultTipsText;
    private TextView ticketTipsText;
    private TextView retryText;
    private ImageView statusImage;

    /**
     * Counts status queries, including the one sent directly after the refund response and the one
     * sent on recreation.
     */
    private int pollCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pos_order_activity_refund_result, R.color.pub_color_FFFFFF);
        initView();
        if (savedInstanceState == null) {
            initData();
        } else {
            serialNo = savedInstanceState.getString("refund_serial_no", "");
            pollCount = savedInstanceState.getInt("refund_poll_count", 0);
            showRefundingState();
            // The query restarts the poll loop, because onDestroy removed any pending message. If
            // recreation happens before a serial number arrived, nothing is sent and the page
            // stays in the refunding state.
            if (!TextUtils.isEmpty(serialNo) && pollCount < 40) {
                presenter.queryRefundResult(serialNo, payTypeCode);
                pollCount++;
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("refund_serial_no", serialNo);
        outState.putInt("refund_poll_count", pollCount);
    }

    private void initData() {
        pollCount = 0;
        // Only the first onCreate sends the refund request; a recreation resumes the status query.
        refundReq.setTerminal("01");
        // refundResultSuccess or refundResultError receives the response.
        presenter.refund(refundReq);
        showRefundingState();
    }

    // 初始化控件
    private void initView() {
        titleText = (TextView) findViewById(R.id.tv_title);
        resultText = (TextView) findViewById(R.id.tv_result);
        retryText = (TextView) findViewById(R.id.tv_retry);
        statusImage = (ImageView) findViewById(R.id.iv_status);
        refundPriceLayout = (LinearLayout) findViewById(R.id.ll_refund_price);
        refundPriceText = (TextView) findViewById(R.id.tv_refund_price);
        refundPriceDescText = (TextView) findViewById(R.id.tv_refund_price_desc);
        resultTipsText = (TextView) findViewById(R.id.tv_refund_result_tips);
        ticketTipsText = (TextView) findViewById(R.id.tv_refund_ticket_tips);
        Intent intent = getIntent();

        if (intent != null){
            orderCode = getIntent().getStringExtra("order_code");
            refundPrice = getIntent().getStringExtra("constant_refund_price");
            refundReq = getIntent().getParcelableExtra("constant_to_refund_bean");
        }
        // Only the first refund entry is checked. A "CASH" pay type there hides the original-route
        // refund tip on success.
        if ((refundReq != null) && GeneralUtils.isNotNullOrZeroSize(refundReq.getRefundInfos())) {
            RefundOnlineReqBean.RefundInfo info = refundReq.getRefundInfos().get(0);
            if (info != null && TextUtils.equals(info.getPayTypeCode(), "CASH")) {
                cashRefund = true;
            }
            if (info != null){
                payTypeCode = info.getPayTypeCode();
            }
        }

        // The price is formatted with GeneralUtils.showPriceFormat2 and prefixed with the yuan
        // sign.
        refundPriceText.setText("¥" + GeneralUtils.showPriceFormat2(refundPrice));
        pollHandler = new PollHandler();
        findViewById(R.id.ll_back).setOnClickListener(new View.OnClickListener() {
                                                          @Override
                                                          public void onClick(View view) {
                                                              // Posts RefundResultEvent before leaving. It opens
                                                              // the return details for the order when a code is
                                                              // known, then always finishes.
                                                              EventBusProvider.postEvent(new RefundResultEvent());
                                                              if (!TextUtils.isEmpty(orderCode)) {
                                                                  Intent intent = new Intent(RefundResultActivity.this, MSTReturnDetailsActivity.class);
                                                                  intent.putExtra("order_code", orderCode);
                                                                  startActivity(intent);
                                                              }
                                                              finish();
                                                          }
                                                      }
        );

        // Retry simply closes this page. No new refund request is sent from here.
        retryText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    // 展示正在退款状态
    private void showRefundingState() {
        // This is the only state that does not change refundPriceLayout, so it keeps whatever
        // visibility the previous state set.
        retryText.setVisibility(View.GONE);
        statusImage.setBackgroundResource(R.drawable.pos_order_icon_refund_deal);
        titleText.setText("退款中");
        resultText.setText("退款中");
        refundPriceDescText.setText("待退金额");
        resultTipsText.setVisibility(View.GONE);
        ticketTipsText.setVisibility(View.GONE);
    }

    // 展示退款失败状态
    private void showRefundFailed(String failReason) {
        retryText.setVisibility(View.VISIBLE);
        statusImage.setBackgroundResource(R.drawable.pos_order_icon_refund_error);
        titleText.setText("退款失败");
        resultText.setText("退款失败");
        // Failure hides the amount row. Success does not show it again.
        refundPriceLayout.setVisibility(View.GONE);
        resultTipsText.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(failReason)) {
            resultTipsText.setText("失败原因: 退款失败，请重新发起退款，\n 如紧急可选择现金方式线下退款");
        } else {
            resultTipsText.setText(failReason);
        }
        ticketTipsText.setVisibility(View.GONE);
    }

    // 展示退款成功状态
    private void showRefundSuccess() {
        retryText.setVisibility(View.GONE);
        statusImage.setBackgroundResource(R.mipmap.pos_order_commit_successful);
        titleText.setText("退款成功");
        resultText.setText("退款成功");
        refundPriceDescText.setText("退款金额");
        resultTipsText.setVisibility(View.VISIBLE);
        ticketTipsText.setVisibility(View.VISIBLE);
        // Cash refunds show only the ticket tip. Other refunds also get the tip that the money
        // returns along the original route within about seven working days.
        if (cashRefund) {
            resultTipsText.setVisibility(View.GONE);
        } else {
            resultTipsText.setText("预计7个工作日，退款金额将原路退回到顾客支付账户中，请告知顾客");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        pollHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public RefundResultPresenter createPresenter() {
        return new RefundResultPresenter(this);
    }

    @Override

    public void refundResultSuccess(RefundOnlineRespBean respBean) {
        // tradeStatus "0" means in progress, "1" success and "2" failure. "9" is shown as in
        // progress but starts no query. Any other value, or a missing body, shows a generic
        // failure message.
        if ((respBean != null) && (respBean.getData() != null)) {
            RefundOnlineRespBean.RefundOnlineBean refundOnlineBean = respBean.getData();
            if (TextUtils.equals("0", refundOnlineBean.getTradeStatus())) { //交易中
                showRefundingState();
                // A serial number that is already known, for example one restored after
                // recreation, is kept.
                if (TextUtils.isEmpty(serialNo)) {
                    serialNo = refundOnlineBean.getSerialNo();
                }
                // This first query is not checked against the limit of 40. From then on,
                // queryPayResultSuccess and PollHandler drive polling.
                presenter.queryRefundResult(serialNo, payTypeCode);
                pollCount++;
            } else if (TextUtils.equals("1", refundOnlineBean.getTradeStatus())) { // 成功
                showRefundSuccess();
            } else if (TextUtils.equals("2", refundOnlineBean.getTradeStatus())) { // 失败
                showRefundFailed(refundOnlineBean.getEppPayFailedTips());
            } else if (TextUtils.equals("9", refundOnlineBean.getTradeStatus())) { // 异常支付态
                showRefundingState();
            } else {
                PSCNetBackUtils.showFailedMessage(null);
            }
        } else {
            PSCNetBackUtils.showFailedMessage(null);
        }
    }

    @Override
    public void refundResultError(BaseRespBean respBean) {
        // A transport or server error only shows a message. The page stays in its current state,
        // with no retry.
        PSCNetBackUtils.showFailedMessage(respBean);
    }

    @Override
    public void queryPayResultSuccess(QueryPayResultRespBean respBean) {
        if ((respBean != null) && (respBean.getData() != null)) {
            QueryPayResultRespBean.QueryPayResultBean queryRefundBean = respBean.getData();
            // Statuses are read the same way as in refundResultSuccess. Only "0" keeps the poll
            // loop going.
            if (TextUtils.equals("0", queryRefundBean.getTradeStatus())) { //交易中
                showRefundingState();
                // Example: the refund response sends query 1, so pollCount is 1. Each later "0"
                // result waits 1.5 s before the handler sends the next one. The 40th query is sent
                // at pollCount 39, after about 58.5 s of waits.
                pollHandler.sendEmptyMessageDelayed(1, 1500);
            } else if (TextUtils.equals("1", queryRefundBean.getTradeStatus())) { // 成功
                showRefundSuccess();
            } else if (TextUtils.equals("2", queryRefundBean.getTradeStatus())) { // 失败
                showRefundFailed(queryRefundBean.getEppPayFailedTips());
            } else if (TextUtils.equals("9", queryRefundBean.getTradeStatus())) { // 异常支付态
                showRefundingState();
            } else {
                PSCNetBackUtils.showFailedMessage(null);
            }
        } else {
            PSCNetBackUtils.showFailedMessage(null);
        }
    }

    @Override
    public void queryPayResultError(BaseRespBean respBean) {
        PSCNetBackUtils.showFailedMessage(respBean);
    }

    @Override
    public void noData() {
    }

    @Override
    public void loadError() {
    }

    class PollHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // At pollCount 40 the message is ignored, and the page stays in the refunding
                // state with no more queries.
                if (pollCount < 40) {
                    presenter.queryRefundResult(serialNo, payTypeCode);
                    pollCount++;
                    showRefundingState();
                }
            }
        }
    }
}
