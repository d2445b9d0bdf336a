/*
 * Collects a member's SMS proof code and, once the code is accepted, submits the cart and moves on
 * to payment. sendSMSCode starts a 60-second resend countdown on a Timer thread that posts ticks
 * to mHandler. MController and QueryShareDetailProcessor post their replies to the same handler,
 * whose switch sends each message code to a set… method. A successful CheckEmployeeResult leads to
 * submitCart2. Its result either opens a payment screen or, for the chat entry, queries share
 * details and returns to chat. The scan screen opened from electric_card_switch can also reach
 * submitCart2 through onActivityResult.
 */
package com.mivaro.newpos.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.didiglobal.booster.instrument.ShadowTimer;
import com.google.gson.Gson;
import com.mivaro.mobile.im.clerk.util.StoreForYXUtils;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.control.MController;
import com.mivaro.newpos.entity.BaseResult;
import com.mivaro.newpos.entity.CheckEmployeeResult;
import com.mivaro.newpos.entity.PluginBean;
import com.mivaro.newpos.entity.QryMemberResult;
import com.mivaro.newpos.entity.QueryShareDetailResult;
import com.mivaro.newpos.entity.SubmitCart2Params;
import com.mivaro.newpos.entity.SubmitCart2Result;
import com.mivaro.newpos.processor.pay.QueryShareDetailProcessor;
import com.mivaro.newpos.view.TopbarView;
import com.mivaro.payment.PluginIntent;
import com.mivaro.payment.utils.PayUtils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 描述:
 * <p>
 * 凭证
 */
public class ProofActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The countdown task posts these two codes: the first refreshes the seconds shown on the
     * resend button, the second restores the button.
     */
    private static final int TIMER_START = 1;
    private static final int TIMER_END = 2;
    private TopbarView mTopbarView;
    private Button mBtnSendAgain, mBtnSure, mBtnVerifyCard;
    private LinearLayout mLProof, electricCardSwitch;
    private EditText mEditText;

    private QryMemberResult.MemberInfo mMemberInfo;
    private SubmitCart2Params mSubmitCart2Params;
    private String mPrice;

    /**
     * sendSMSCode creates both anew each time and clearTimer releases them; count holds the
     * remaining seconds and must be back at 60 before the next countdown.
     */
    private Timer mTimer;
    private TimerTask mTimerTask;
    private int count = 60;

    /**
     * Created on the main thread with the activity, so messages sent from the Timer thread are
     * handled on the UI thread, where views may be changed.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 256:
                    cancelLoading();
                    break;

                case TIMER_START:
                    // Example: the first tick fires at once and shows 59s; the sixtieth tick shows
                    // 0s.
                    mBtnSendAgain.setText(getString(R.string.get_sms_again) + count + "s");
                    break;

                // Sent on the sixty-first tick, when count has dropped to -1; resetting count to
                // 60 readies the next countdown.
                case TIMER_END:
                    mBtnSendAgain.setEnabled(true);
                    clearTimer();
                    count=60;
                    mBtnSendAgain.setTextColor(getResources().getColor(R.color.menu_text));
                    mBtnSendAgain.setText(getString(R.string.get_sms_again));
                    break;

                case 773:
                    setCheckEmployee(msg);
                    break;
                case 772:
                    setAddShopCart(msg);
                    break;

                case 811:
                    setHttpSubmitCart2(msg);
                    break;
                // 分享详情查询结果
                case 922:
                    setQueryDetailSuccess(msg);
                    break;
                case 923:
                    setQueryDetailFail(msg);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * A cancelled java.util.Timer cannot be scheduled again, so both references are nulled and
     * sendSMSCode builds a new pair; onDestroy also calls this so no tick outlives the activity.
     */
    private void clearTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
        setStatisticsTitle(getString(R.string.pos_member_code));
    }

    /**
     * Member info and submit params come from parcelable extras keyed by their class simple names;
     * registering mHandler makes MController's replies reach this screen.
     */
    private void initData() {
        mMemberInfo = getIntent().getParcelableExtra(QryMemberResult.MemberInfo.class.getSimpleName());
        mPrice = getIntent().getStringExtra("price");
        mSubmitCart2Params = getIntent().getParcelableExtra(SubmitCart2Params.class.getSimpleName());
        MController.getInstance().setHandler(mHandler);
    }

    private void initView() {

        mLProof = (LinearLayout) findViewById(R.id.proof_voice_layout);
        mBtnSendAgain = (Button) findViewById(R.id.proof_btn);
        mBtnSure = (Button) findViewById(R.id.proof_make_sure);
        mEditText = (EditText) findViewById(R.id.proof_et);
        mBtnVerifyCard = (Button) findViewById(R.id.card_verify_btn);
        electricCardSwitch = (LinearLayout) findViewById(R.id.electric_card_switch);
        mLProof.setOnClickListener(this);
        mBtnSendAgain.setOnClickListener(this);
        mBtnSure.setOnClickListener(this);
        mBtnVerifyCard.setOnClickListener(this);
        electricCardSwitch.setOnClickListener(this);
        mTopbarView = (TopbarView) findViewById(R.id.proof_topbar);
        mTopbarView.setViewByData(getString(R.string.member_check), this);
        mBtnSendAgain.setTextColor(getResources().getColor(R.color.menu_text));
    }

    @Override
    protected void bindViews() {
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void setEventListener() {
    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_proof;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_bar_left_layout:
                finish();
                break;
            case R.id.proof_btn:
                sendSMSCode();
                break;
            // The loading indicator shown here is dismissed by message 256, by the failure branch
            // of setAddShopCart, or by setHttpSubmitCart2, so it can stay up across both requests.
            case R.id.proof_make_sure:
                String proof = mEditText.getText().toString();
                if (!TextUtils.isEmpty(proof)) {
                    displayLoading(getString(R.string.loading_ing));
                    MController.getInstance().verifySMS(mMemberInfo.cardNo, mMemberInfo.custNum, proof);
                } else {
                    displayErrorToast(getString(R.string.input_proof));
                }
                break;
            // Opens the scan screen in member-verification mode, adding the member when known; a
            // RESULT_OK for request 1004 skips the SMS step and submits the cart directly.
            case R.id.electric_card_switch:
                // 跳转的子动作在扫码界面处理
                PluginIntent intent = new PluginIntent(this, ScanActivity.class.getName());
                intent.putExtra("verify_member", true);
                if (mMemberInfo != null) {
                    intent.putExtra("verify_member_info", mMemberInfo);
                }

                PayUtils.getInstance().popActivity(getApplication(), ScanActivity.class);
                openActivityForResult(intent, 1004);
                break;
            default:
                break;
        }
    }

    /**
     * The button stays disabled during the countdown, so no second timer can start while one runs;
     * ticks start with no delay and repeat every 1000 ms, and the SMS request uses the member's
     * card and customer numbers.
     */
    private void sendSMSCode() {
        mTimer = new ShadowTimer("\u200bcom.suning.newpos.activity.ProofActivity");
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                count--;
                if (count >= 0) {
                    mHandler.sendEmptyMessage(TIMER_START);
                } else {
                    mHandler.sendEmptyMessage(TIMER_END);
                }
            }
        };
        mBtnSendAgain.setEnabled(false);
        mBtnSendAgain.setTextColor(getResources().getColor(R.color.text_hint));
        mTimer.schedule(mTimerTask, 0, 1000);
        MController.getInstance().setHandler(mHandler);
        MController.getInstance().sendSMS(mMemberInfo.cardNo, mMemberInfo.custNum);
    }

    /**
     * On failure the countdown stops, the label resets and the button is re-enabled.
     * For SRV.MEMBER.004 it is explicitly disabled.
     */
    private void setCheckEmployee(Message msg) {
        BaseResult result = (BaseResult) msg.obj;
        if (!result.isOK) {
            mBtnSendAgain.setEnabled(true);
            mBtnSendAgain.setTextColor(getResources().getColor(R.color.menu_text));
            if (result.error != null) {
                if (result.error.code.equals("SRV.MEMBER.004")) {
                    mBtnSendAgain.setEnabled(false);
                    mBtnSendAgain.setTextColor(getResources().getColor(R.color.text_hint));
                }
            }
            clearTimer();
            count = 60;
            mBtnSendAgain.setText(getString(R.string.get_sms_again));
            displayErrorToast(result.error != null ? result.error.message : getString(R.string.serve_error));
        }
    }

    /**
     * Only a successful result continues into cart submission and leaves the loading indicator up;
     * a failure dismisses it and shows the server message.
     */
    private void setAddShopCart(Message msg) {
        CheckEmployeeResult result = (CheckEmployeeResult) msg.obj;
        if (result.isOK) {
            submitCart2();

        } else {
            cancelLoading();
            displayErrorToast(result.error.message);
        }
    }

    /**
     * Registers mHandler with the MController singleton again before submitting, because this path
     * is also reached from onActivityResult after the scan screen.
     */
    private void submitCart2() {
        MController.getInstance().setHandler(mHandler);
        MController.getInstance().submitCart2(mSubmitCart2Params);
    }

    /**
     * Loading is dismissed first because every outcome below shows a toast, opens another screen,
     * or starts a request with its own indicator.
     */
    private void setHttpSubmitCart2(Message msg) {
        cancelLoading();
        SubmitCart2Result subResult = (SubmitCart2Result) msg.obj;
        if (subResult.isOK) {

            String paySuccess = "com.mivaro.payment.activity.PaySuccessActivity";
            String payActivity = "com.mivaro.payment.activity.PayActivity";

            String posMergeOrderId = subResult.data.mergeOrderId;
            String isShare = subResult.data.isShare;
            // 来自聊天入口时，查询分享详情并返回聊天
            if (Common.fromYunTaiChat) {
                requestShareDetail(Common.yunTaiCustNum, posMergeOrderId);
                return;
            }
            // FROM value 2 opens the pay-success screen and also passes isShare; value 1 opens the
            // pay screen; any other value opens nothing.
            if (Common.FROM(getApplicationContext()) == 2) {
                PluginIntent newIntent = new PluginIntent(this, paySuccess);
                newIntent.putExtra("posMergeId", posMergeOrderId);
                newIntent.putExtra("memInCardNo", mMemberInfo.custNum);
                newIntent.putExtra("businessType", subResult.data.businessType);
                newIntent.putExtra("isShare", isShare);
                newIntent.putExtra(PluginBean.class.getSimpleName(), getPluginBeanJson());
                openActivity(newIntent);
                overridePendingTransition(R.anim.silde_in_right, R.anim.slide_out_left);
            } else if (Common.FROM(getApplicationContext()) == 1) {
                PluginIntent newIntent = new PluginIntent(this, payActivity);
                newIntent.putExtra("posMergeId", posMergeOrderId);
                newIntent.putExtra("businessType", subResult.data.businessType);
                newIntent.putExtra("memInCardNo", mMemberInfo.custNum);
                newIntent.putExtra(PluginBean.class.getSimpleName(), getPluginBeanJson());
                openActivity(newIntent);
                overridePendingTransition(R.anim.silde_in_right, R.anim.slide_out_left);
            }
        } else {
            displayErrorToast(subResult.error.message);
        }
    }

    /**
     * The processor posts its reply to mHandler, which routes success and failure to the two
     * methods below.
     */
    private void requestShareDetail(String custno, String order) {
        displayLoading("");
        QueryShareDetailProcessor processor = new QueryShareDetailProcessor(mHandler);
        processor.sendRequest(custno,order);
    }
    private void setQueryDetailFail(Message msg) {
        cancelLoading();
        String errorMsg = (String) msg.obj;
        if (TextUtils.isEmpty(errorMsg)) {
            errorMsg = getString(R.string.serve_error);
        }
        displayErrorToast(errorMsg);
    }

    /**
     * A null result or null data counts as failure; otherwise the whole result is serialized with
     * Gson, turned into card data, sent, and the screen returns to the chat.
     */
    private void setQueryDetailSuccess(Message msg) {
        cancelLoading();
        QueryShareDetailResult result = (QueryShareDetailResult) msg.obj;
        if (result == null || result.data == null) {
            displayErrorToast(getString(R.string.serve_error));
            return;
        }
        String data = StoreForYXUtils.CreateOrderCard(new Gson().toJson(result));
        StoreForYXUtils.sendMessage("0", "142", data);
        StoreForYXUtils.backYunTaiChat();
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1004:
                if (resultCode == RESULT_OK) {
                    displayLoading("");
                    submitCart2();
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        clearTimer();
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

}
