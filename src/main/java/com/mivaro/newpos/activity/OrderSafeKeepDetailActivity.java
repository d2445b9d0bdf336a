/*
 * Shows one safe-keeping agreement order and lets the clerk move it through its custody states.
 * The list row arrives as an intent extra, and its orderItemId keys the detail request in
 * loadData. A successful response is stored in mSafeKeepOrderDetailData and rendered by showData.
 * That field's custodyStatus ("0" to "4") decides the status label, the agreement area, and what
 * the two bottom buttons say and do. pass, reject and submit each notify EventBus subscribers on
 * success and then call loadData again, so the screen re-renders for the new status. Receiver
 * details switch between server-masked values and AES-decrypted ones.
 */
package com.mivaro.newpos.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.okhttp.result.CommonResult;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.community.YMGResultUtil;
import com.mivaro.newpos.entity.RefreshSafeKeepOrderEvent;
import com.mivaro.newpos.entity.SafeKeepOrderDetailData;
import com.mivaro.newpos.entity.SafeKeepOrderListData;
import com.mivaro.newpos.processor.orderlist.PassSafeKeepOrderlRequest;
import com.mivaro.newpos.processor.orderlist.QuerySafeKeepOrderDetailRequest;
import com.mivaro.newpos.processor.orderlist.RejectSafeKeepOrderlRequest;
import com.mivaro.newpos.processor.orderlist.SubmitSafeKeepOrderlRequest;
import com.mivaro.newpos.utils.AESUtils;
import com.mivaro.newpos.utils.GlideUtil;
import com.mivaro.newpos.utils.LogisticsUtil;
import com.mivaro.newpos.utils.PdfLoader;
import com.mivaro.newpos.view.CommonDialog;
import com.mivaro.newpos.view.OnClickWithExtraListener;
import com.mivaro.newpos.view.SelectRejectPopupWindow;
import com.mivaro.newpos.view.TopbarView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the click listener itself, so every clickable view, including the top bar, is
 * dispatched by id in the single onClick method.
 */
public class OrderSafeKeepDetailActivity extends BaseActivity implements View.OnClickListener {

    private TextView tv_oms_code;
    private TextView tv_oms_copy;
    private ImageView iv_product_pic;
    private TextView tv_product_name;
    private TextView tvPrice;
    private TextView tv_status;
    private TextView tv_shop_count;
    private ImageView ivTuomin;
    private ImageView ivCallPhone;
    private TextView tvReceiverName;
    private TextView tvReceiverPhone;
    private TextView tvReceiverCard;
    /**
     * Only its orderItemId is read, as the key for the detail query; every later request uses ids
     * from the loaded detail instead.
     */
    private SafeKeepOrderListData.SafeKeepOrder mSafeKeepOrder;
    private TextView tvProtocolReject;
    private TextView tvProtocolEmpty;
    private LinearLayout llProcotol;
    private ImageView ivSeal;
    private ImageView ivSignature;
    /**
     * An ImageView into which PdfLoader renders the archived agreement file.
     */
    private ImageView webview;
    /**
     * The text of tvLeft and tvRight is set per custodyStatus in showData, and onClick branches on
     * the same status. Adding a status means changing both methods together.
     */
    private TextView tvLeft;
    private TextView tvRight;
    /**
     * Shows the custody status, while tv_status shows stock availability.
     */
    private TextView tvStatus;

    /**
     * 收货人信息是否脱敏显示
     */
    private boolean mTuominConcat = true;

    /**
     * 订单详情数据
     */
    private SafeKeepOrderDetailData mSafeKeepOrderDetailData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills mSafeKeepOrder, whose orderItemId loadData needs for its request.
        initData();
    }

    @Override
    protected IBasePresenter createPresenter() {
        // No presenter; all network calls are made directly from this activity.
        return null;
    }

    @Override
    protected void bindViews() {
        TopbarView mTopbarView = (TopbarView) findViewById(R.id.top_bar_view);
        // Passing this as listener routes the back area (top_bar_left_layout) into onClick, where
        // it finishes the activity.
        mTopbarView.setViewByData("代保管协议", this);

        tvStatus = (TextView) findViewById(R.id.tvStatus);
        tv_oms_code = (TextView) findViewById(R.id.tv_oms_code);
        tv_oms_copy = (TextView) findViewById(R.id.tv_oms_copy);
        iv_product_pic = (ImageView) findViewById(R.id.iv_product_pic);
        tv_product_name = (TextView) findViewById(R.id.tv_product_name);
        tvPrice = (TextView) findViewById(R.id.tvPrice);
        tv_status = (TextView) findViewById(R.id.tv_status);
        tv_shop_count = (TextView) findViewById(R.id.tv_shop_count);

        ivTuomin = (ImageView) findViewById(R.id.ivTuomin);
        ivCallPhone = (ImageView) findViewById(R.id.ivCallPhone);
        tvReceiverName = (TextView) findViewById(R.id.tvReceiverName);
        tvReceiverPhone = (TextView) findViewById(R.id.tvReceiverPhone);
        tvReceiverCard = (TextView) findViewById(R.id.tvReceiverCard);

        tvProtocolReject = (TextView) findViewById(R.id.tvProtocolReject);
        tvProtocolEmpty = (TextView) findViewById(R.id.tvProtocolEmpty);
        llProcotol = (LinearLayout) findViewById(R.id.llProcotol);
        ivSeal = (ImageView) findViewById(R.id.ivSeal);
        ivSignature = (ImageView) findViewById(R.id.ivSignature);
        webview = (ImageView) findViewById(R.id.webview);

        tvLeft = (TextView) findViewById(R.id.tvLeft);
        tvRight = (TextView) findViewById(R.id.tvRight);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pos_activity_order_safekeep_detail;
    }

    @Override
    protected void loadData() {
        // Both callbacks call cancelLoading first, so the spinner clears whether the request fails
        // or succeeds.
        displayLoading("");
        QuerySafeKeepOrderDetailRequest request = new QuerySafeKeepOrderDetailRequest();
        request.orderItemId = mSafeKeepOrder.orderItemId;
        OkHttpManager.getInstance().httpCall(request, new JsonCallBack<CommonResult<SafeKeepOrderDetailData>>(OrderSafeKeepDetailActivity.this) {
            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                cancelLoading();
                displayErrorToast(errorMsg);
            }

            @Override
            public void onSuccess(CommonResult<SafeKeepOrderDetailData> result, Call call, Response response) {
                cancelLoading();
                // Only a successful result replaces the stored detail and re-renders. On failure
                // the previous data and views stay and just a toast is shown.
                if (YMGResultUtil.isSuccess(result)) {
                    mSafeKeepOrderDetailData = result.data;
                    showData();
                } else {
                    displayErrorToast(YMGResultUtil.getErrorMsg(OrderSafeKeepDetailActivity.this, result));
                }
            }
        }, true);
    }

    @Override
    protected void setEventListener() {
        // The top bar's listener was already set in bindViews, so only the content views are wired
        // here.
        tv_oms_copy.setOnClickListener(this);
        ivTuomin.setOnClickListener(this);
        ivCallPhone.setOnClickListener(this);

        tvLeft.setOnClickListener(this);
        tvRight.setOnClickListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // LogisticsUtil's clipboard teardown, the counterpart of the copyToClipboard call made
        // from the copy button.
        LogisticsUtil.getInstance().onDestroyClipboard();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.top_bar_left_layout) {
            finish();

        } else if (id == R.id.tv_oms_copy) {
            // TextUtils.isEmpty covers a null text too, so an order code that was never loaded
            // copies an empty string.
            LogisticsUtil.getInstance().copyToClipboard(OrderSafeKeepDetailActivity.this, "copy_oms_code",
                    TextUtils.isEmpty(tv_oms_code.getText()) ? "" : tv_oms_code.getText().toString());

        } else if (id == R.id.ivTuomin) {
            // Flips the mode and redraws only the receiver rows; nothing is fetched again.
            mTuominConcat = !mTuominConcat;
            showConcatData();

        } else if (id == R.id.ivCallPhone) {
            // The phone is held encrypted and is decrypted only when dialling; an empty value does
            // nothing.
            if (TextUtils.isEmpty(mSafeKeepOrderDetailData.custRealPhoneNo)) {
                return;
            }
            LogisticsUtil.getInstance().callPhone(AESUtils.Decrypt(mSafeKeepOrderDetailData.custRealPhoneNo), OrderSafeKeepDetailActivity.this);

        } else if (id == R.id.tvLeft) {
            // Status "1" makes tvLeft a refresh that reloads the detail, and status "2" makes it
            // reject. For other statuses showData hides tvLeft, so no branch is needed.
            String custodyStatus = mSafeKeepOrderDetailData.custodyStatus;
            if (TextUtils.equals(custodyStatus, "1")) {// 刷新
                loadData();
            } else if (TextUtils.equals(custodyStatus, "2")) {// 驳回
                final List<SafeKeepOrderDetailData.RejectReason> rejectReasonList = mSafeKeepOrderDetailData.rejectReasonList;
                // Without reason options there is nothing to pick, so only a toast is shown and no
                // popup opens.
                if (CommUtil.isEmpty(rejectReasonList)) {
                    showToast(" 驳回原因选项列表为空");
                    return;
                }

                // Names are added in the same order as rejectReasonList, so an index chosen in the
                // popup maps back to the matching reason.
                final List<String> list = new ArrayList<>();
                for (SafeKeepOrderDetailData.RejectReason rejectReason : rejectReasonList) {
                    list.add(rejectReason.name);
                }
                SelectRejectPopupWindow selectRejectPopupWindow = new SelectRejectPopupWindow(OrderSafeKeepDetailActivity.this, list, 0);
                selectRejectPopupWindow.setOnClickWithExtraListener(new OnClickWithExtraListener() {
                    @Override
                    public void onClickWithExtra(Object... object) {
                        // list的下标
                        int pos = (int) object[0];
                        SafeKeepOrderDetailData.RejectReason rejectReason = rejectReasonList.get(pos);
                        reject(rejectReason.code, rejectReason.name);
                    }
                });
                selectRejectPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            }

        } else if (id == R.id.tvRight) {
            // Statuses "0", "1" and "4" all send the agreement via submit, and "2" asks for
            // confirmation before pass. Status "3" has the bottom bar hidden, so no branch handles
            // it.
            String custodyStatus1 = mSafeKeepOrderDetailData.custodyStatus;
            if (TextUtils.equals(custodyStatus1, "0")) {// 发送协议
                submit();
            } else if (TextUtils.equals(custodyStatus1, "1")) {// 重新发送协议
                submit();
            } else if (TextUtils.equals(custodyStatus1, "2")) {// 通过
                final CommonDialog commonDialog = new CommonDialog(OrderSafeKeepDetailActivity.this, "确定通过审核吗？", "请确保顾客的签名符合要求",
                        getResources().getString(com.mivaro.payment.R.string.cancel), getResources().getString(com.mivaro.payment.R.string.sure));
                commonDialog.getPositiveButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Dismissed before pass starts, so the dialog does not stay above the
                        // loading indicator.
                        commonDialog.dismiss();
                        pass();
                    }
                });
                commonDialog.getNegativeButton().setTextColor(getResources().getColor(R.color.color_999999));
                commonDialog.show();
            } else if (TextUtils.equals(custodyStatus1, "4")) {// 重新发送协议
                submit();
            }
        }
    }

    /**
     * 通过
     */
    private void pass() {
        // Approves the signed agreement using the loaded detail's orderItemId and custNum. On
        // success it notifies subscribers, shows a toast and reloads, so the status and buttons
        // move on.
        displayLoading("");
        PassSafeKeepOrderlRequest request = new PassSafeKeepOrderlRequest();
        request.orderItemId = mSafeKeepOrderDetailData.orderItemId;
        request.custNum = mSafeKeepOrderDetailData.custNum;
        OkHttpManager.getInstance().httpCall(request, new JsonCallBack<CommonResult<SafeKeepOrderDetailData>>(OrderSafeKeepDetailActivity.this) {
            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                cancelLoading();
                displayErrorToast(errorMsg);
            }

            @Override
            public void onSuccess(CommonResult<SafeKeepOrderDetailData> result, Call call, Response response) {
                cancelLoading();
                if (YMGResultUtil.isSuccessNoJudgeData(result)) {
                    EventBus.getDefault().post(new RefreshSafeKeepOrderEvent());
                    displaySuccessToast("已通过");
                    loadData();
                } else {
                    displayErrorToast(YMGResultUtil.getErrorMsg(OrderSafeKeepDetailActivity.this, result));
                }
            }
        }, true);
    }

    /**
     * 驳回
     */
    private void reject(String rejectCode, String rejectDesc) {
        // Sends the chosen reason's code and name along with the order keys. The result type is
        // Object because only success or failure is checked.
        displayLoading("");
        RejectSafeKeepOrderlRequest request = new RejectSafeKeepOrderlRequest();
        request.orderItemId = mSafeKeepOrderDetailData.orderItemId;
        request.custNum = mSafeKeepOrderDetailData.custNum;
        request.rejectCode = rejectCode;
        request.rejectDesc = rejectDesc;
        OkHttpManager.getInstance().httpCall(request, new JsonCallBack<CommonResult<Object>>(OrderSafeKeepDetailActivity.this) {
            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                cancelLoading();
                displayErrorToast(errorMsg);
            }

            @Override
            public void onSuccess(CommonResult<Object> result, Call call, Response response) {
                cancelLoading();
                if (YMGResultUtil.isSuccessNoJudgeData(result)) {
                    EventBus.getDefault().post(new RefreshSafeKeepOrderEvent());
                    displaySuccessToast("已驳回");
                    loadData();
                } else {
                    displayErrorToast(YMGResultUtil.getErrorMsg(OrderSafeKeepDetailActivity.this, result));
                }
            }
        }, true);
    }


    /**
     * 提交数据
     */
    private void submit() {
        // Serves both the first send and every resend. It copies the order keys, price and
        // quantity from the loaded detail rather than from the list row.
        displayLoading("");
        SubmitSafeKeepOrderlRequest request = new SubmitSafeKeepOrderlRequest();
        request.orderItemId = mSafeKeepOrderDetailData.orderItemId;
        request.custNum = mSafeKeepOrderDetailData.custNum;
        request.orderId = mSafeKeepOrderDetailData.orderId;
        request.price = mSafeKeepOrderDetailData.price;
        request.cmmdtyQty = mSafeKeepOrderDetailData.cmmdtyQty;
        OkHttpManager.getInstance().httpCall(request, new JsonCallBack<CommonResult<Object>>(OrderSafeKeepDetailActivity.this) {
            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                cancelLoading();
                displayErrorToast(errorMsg);
            }

            @Override
            public void onSuccess(CommonResult<Object> result, Call call, Response response) {
                cancelLoading();
                if (YMGResultUtil.isSuccessNoJudgeData(result)) {
                    EventBus.getDefault().post(new RefreshSafeKeepOrderEvent());
                    displaySuccessToast("发送协议成功");
                    loadData();
                } else {
                    displayErrorToast(YMGResultUtil.getErrorMsg(OrderSafeKeepDetailActivity.this, result));
                }
            }
        }, true);
    }

    private void initData() {
        // The caller must store the row under this class's simple name; if no extra is present the
        // field stays null.
        mSafeKeepOrder = (SafeKeepOrderListData.SafeKeepOrder) getIntent().getSerializableExtra(SafeKeepOrderListData.SafeKeepOrder.class.getSimpleName());
    }

    /**
     * Each known status sets the label, the agreement area and the bottom buttons. An unknown
     * status leaves those views as they were, but the common fields below are still filled. For
     * example, status "2" shows "待审核", loads the seal, signature and PDF, and labels the buttons
     * "驳回"/"通过".
     */
    private void showData() {
        String custodyStatus = mSafeKeepOrderDetailData.custodyStatus;
        if (TextUtils.equals(custodyStatus, "0")) {
            tvStatus.setText("待发送");
            // Statuses "0" and "1" have no signed agreement yet, so the empty placeholder replaces
            // the agreement area.
            tvProtocolEmpty.setVisibility(View.VISIBLE);
            tvProtocolReject.setVisibility(View.GONE);
            llProcotol.setVisibility(View.GONE);
            findViewById(R.id.llBottom).setVisibility(View.VISIBLE);
            tvLeft.setVisibility(View.GONE);
            tvRight.setText("发送协议给顾客");
        } else if (TextUtils.equals(custodyStatus, "1")) {
            tvStatus.setText("待签字");
            tvProtocolEmpty.setVisibility(View.VISIBLE);
            tvProtocolReject.setVisibility(View.GONE);
            llProcotol.setVisibility(View.GONE);
            findViewById(R.id.llBottom).setVisibility(View.VISIBLE);
            tvLeft.setVisibility(View.VISIBLE);
            tvLeft.setText("刷新状态");
            tvRight.setText("重新发送协议");
        } else if (TextUtils.equals(custodyStatus, "2")) {
            tvStatus.setText("待审核");
            tvProtocolEmpty.setVisibility(View.GONE);
            tvProtocolReject.setVisibility(View.GONE);
            llProcotol.setVisibility(View.VISIBLE);
            GlideUtil.loadNoneCache(OrderSafeKeepDetailActivity.this, mSafeKeepOrderDetailData.custodianSealImage, ivSeal);
            GlideUtil.loadNoneCache(OrderSafeKeepDetailActivity.this, mSafeKeepOrderDetailData.trusteeSignatureImage, ivSignature);
            PdfLoader.loadPdfFromUrl(OrderSafeKeepDetailActivity.this, mSafeKeepOrderDetailData.archivedAgreementFile, webview);
            findViewById(R.id.llBottom).setVisibility(View.VISIBLE);
            tvLeft.setVisibility(View.VISIBLE);
            tvLeft.setText("驳回");
            tvRight.setText("通过");
        } else if (TextUtils.equals(custodyStatus, "3")) {
            // Approved orders need no action, so the whole bottom bar is hidden and the button
            // texts are left untouched.
            tvStatus.setText("审核通过");
            tvProtocolEmpty.setVisibility(View.GONE);
            tvProtocolReject.setVisibility(View.GONE);
            llProcotol.setVisibility(View.VISIBLE);
            GlideUtil.loadNoneCache(OrderSafeKeepDetailActivity.this, mSafeKeepOrderDetailData.custodianSealImage, ivSeal);
            GlideUtil.loadNoneCache(OrderSafeKeepDetailActivity.this, mSafeKeepOrderDetailData.trusteeSignatureImage, ivSignature);

            PdfLoader.loadPdfFromUrl(OrderSafeKeepDetailActivity.this, mSafeKeepOrderDetailData.archivedAgreementFile, webview);
            findViewById(R.id.llBottom).setVisibility(View.GONE);

        } else if (TextUtils.equals(custodyStatus, "4")) {
            tvStatus.setText("已驳回");
            tvProtocolEmpty.setVisibility(View.GONE);
            tvProtocolReject.setVisibility(View.VISIBLE);
            // The reason returned by the server is shown after the "驳回原因：" prefix, and the images
            // stay visible so the clerk can see what was rejected.
            tvProtocolReject.setText("驳回原因：" + mSafeKeepOrderDetailData.rejectDesc);
            llProcotol.setVisibility(View.VISIBLE);
            GlideUtil.loadNoneCache(OrderSafeKeepDetailActivity.this, mSafeKeepOrderDetailData.custodianSealImage, ivSeal);
            GlideUtil.loadNoneCache(OrderSafeKeepDetailActivity.this, mSafeKeepOrderDetailData.trusteeSignatureImage, ivSignature);

            PdfLoader.loadPdfFromUrl(OrderSafeKeepDetailActivity.this, mSafeKeepOrderDetailData.archivedAgreementFile, webview);
            findViewById(R.id.llBottom).setVisibility(View.VISIBLE);
            tvLeft.setVisibility(View.GONE);
            tvRight.setText("重新发送协议");
        }

        // Filled the same way for every status.
        tv_oms_code.setText(mSafeKeepOrderDetailData.orderItemId);
        GlideUtil.load(OrderSafeKeepDetailActivity.this, mSafeKeepOrderDetailData.cmmdtyPicture, R.drawable.pos_error_shop_icon, iv_product_pic);
        tv_product_name.setText("[" + mSafeKeepOrderDetailData.cmmdtyCode + "]" + mSafeKeepOrderDetailData.cmmdtyName);
        // The price string is appended as received, without formatting; for example "99.00" shows
        // as "￥99.00".
        tvPrice.setText("￥" + mSafeKeepOrderDetailData.price);
        // Quantity is formatted through %s, so "2" shows as "x 2" and a null quantity shows as "x
        // null".
        tv_shop_count.setText(String.format("x %s", mSafeKeepOrderDetailData.cmmdtyQty));
        // "1" shows a green 可发货 label and "0" a red 无现货 label; any other value, including null,
        // hides the label.
        if (TextUtils.equals("1", mSafeKeepOrderDetailData.deliverable)) {// 1可发货
            tv_status.setVisibility(View.VISIBLE);
            tv_status.setText("可发货");
            tv_status.setTextColor(getResources().getColor(R.color.color_25B341));
        } else if (TextUtils.equals("0", mSafeKeepOrderDetailData.deliverable)) {// 0无现货
            tv_status.setVisibility(View.VISIBLE);
            tv_status.setText("无现货");
            tv_status.setTextColor(getResources().getColor(R.color.color_FF3300));
        } else {
            tv_status.setVisibility(View.GONE);
        }

        // Redraws the receiver rows in whichever mode mTuominConcat currently holds.
        showConcatData();
    }

    private void showConcatData() {
        // Masked mode shows the server's masked fields directly. The other branch decrypts the
        // encrypted fields on every call, so plaintext is never stored in the data object.
        if (mTuominConcat) {
            ivTuomin.setImageResource(R.drawable.pos_close_eye);
            tvReceiverName.setText("收货人：" + mSafeKeepOrderDetailData.custName);
            tvReceiverPhone.setText("联系方式：" + mSafeKeepOrderDetailData.custPhoneNo);
            tvReceiverCard.setText("身份证号：" + mSafeKeepOrderDetailData.certNoDesensitize);
        } else {
            ivTuomin.setImageResource(R.drawable.pos_open_eye);
            tvReceiverName.setText("收货人：" + AESUtils.Decrypt(mSafeKeepOrderDetailData.custRealName));
            tvReceiverPhone.setText("联系方式：" + AESUtils.Decrypt(mSafeKeepOrderDetailData.custRealPhoneNo));
            tvReceiverCard.setText("身份证号：" + AESUtils.Decrypt(mSafeKeepOrderDetailData.certNoEncrypt));
        }
    }
}
