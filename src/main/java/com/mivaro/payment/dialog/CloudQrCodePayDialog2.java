/*
 * Shows a store payment QR code for a merged order, fetched through PayUtils.dealCloudStore, with
 * no red packet handling. dealCloudQrCode stores the activity and ids and requests the code when
 * payment is allowed. qrySunCodeListener then renders either the code or a failure state. When a
 * URL arrives, it starts polling, and the results reach mHandler, which forwards them to the
 * CloudQrCodePayListener as a SubmitMergeResult.
 */
package com.mivaro.payment.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mivaro.payment.BaseActivity;
import com.mivaro.payment.R;
import com.mivaro.payment.config.Common;
import com.mivaro.payment.entity.SubmitMergeResult;
import com.mivaro.payment.processor.result.QuerySunCodeResult;
import com.mivaro.payment.utils.GlideUtil;
import com.mivaro.payment.utils.PayUtils;
import com.mivaro.payment.utils.StringUtil;

public class CloudQrCodePayDialog2 extends Dialog implements View.OnClickListener {
    private ImageView qrCode;
    private TextView cloudDesFirst, cloudDesSecond;
    private ImageView closeDialog;
    private RelativeLayout cloudStoreShareOrder;
    private CloudQrCodePayListener cloudQrCodePayListener;

    private BaseActivity baseActivity;
    private boolean canPay;
    private boolean csPaymentFlag;
    private String orderId, posMergeId, memInCardNo;

    /**
     * Views are built right away, but nothing is loaded until dealCloudQrCode is called.
     */
    public CloudQrCodePayDialog2(@NonNull Context context) {
        super(context, R.style.Bluetooth_Dialog);
        initView(context);
    }

    private void initView(Context context) {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.payment_dialog_cloud_codepay, null);
        setContentView(dialogView);
        qrCode = findViewById(R.id.qr_code);
        cloudDesFirst = findViewById(R.id.cloud_des_first);
        cloudDesSecond = findViewById(R.id.cloud_des_second);
        closeDialog = findViewById(R.id.close_dialog);
        closeDialog.setOnClickListener(this);
        cloudStoreShareOrder = findViewById(R.id.cloud_store_share_order);
        cloudStoreShareOrder.setOnClickListener(this);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }


    public void dealCloudQrCode(BaseActivity activity, boolean canPay, String posMergeId, String memInCardNo, boolean csPaymentFlag) {
        this.baseActivity = activity;
        int result = Common.FROM(activity);
        // The share-order entry is visible only when Common.FROM returns 2.
        boolean showShareOrder = result == 2;
        cloudStoreShareOrder.setVisibility(showShareOrder ? View.VISIBLE : View.GONE);
        this.orderId = orderId;
        this.posMergeId = posMergeId;
        this.memInCardNo = memInCardNo;
        if (activity == null || mHandler == null) {
            return;
        }
        // No request is made unless both the canPay and csPaymentFlag arguments are true; in that
        // case the image and texts keep their layout defaults.
        if (canPay && csPaymentFlag) {
            PayUtils.getInstance().dealCloudStore(activity, memInCardNo, this.posMergeId, qrySunCodeListener);
        }
    }


    private PayUtils.QrySunCodeListener qrySunCodeListener = new PayUtils.QrySunCodeListener() {
        // empty is true after a failed request or a response without a URL, and it alone decides
        // whether polling starts.
        boolean empty;

        @Override
        public void qrySunCodeOnSuccess(QuerySunCodeResult result) {
            try {
                baseActivity.cancelLoading();
                String urlInfo = "";
                // A null result, a non-OK result or missing data is treated as failure: an error
                // toast, the failure text and the placeholder image.
                if (result == null || !result.isOK || result.getData() == null) {
                    empty = true;
                    baseActivity.displayErrorToast(getContext().getString(R.string.get_suncode_error));
                    dealCloudText(false, true, "");
                    GlideUtil.load(baseActivity, "", R.mipmap.cloud_store_pay_code, qrCode);
                } else {
                    urlInfo = result.getData().getUrl();
                    empty = TextUtils.isEmpty(urlInfo);
                    String cloudDes = result.getData().getDescription();
                    dealCloudText(empty, false, cloudDes);
                    GlideUtil.load(baseActivity, urlInfo, R.mipmap.cloud_store_pay_code, qrCode);
                }
                if (!empty) {
                    // Polling is keyed by posMergeId, or by orderId when posMergeId is null or
                    // empty.
                    PayUtils.getInstance().pollyOrderDetail(baseActivity, mHandler, memInCardNo, !TextUtils.isEmpty(posMergeId)? posMergeId : orderId, canPay);
                }
            } catch (NullPointerException ignored) { }
        }

        @Override
        public void qrySunCodeOnError(String errorCode) {
            // Errors never start polling here; they only show the toast, the failure text and the
            // placeholder image.
            try {
                baseActivity.cancelLoading();
                baseActivity.displayErrorToast(errorCode);
                dealCloudText(false, true, "");
                GlideUtil.load(baseActivity, "", R.mipmap.cloud_store_pay_code, qrCode);
            } catch (NullPointerException ignored) { }
        }
    };

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                if (mHandler == null) {
                    return;
                }
                switch (msg.what) {
                    // Message 828 carries a SubmitMergeResult in obj; every other what value is
                    // ignored.
                    case 828:
                        SubmitMergeResult detailResult = (SubmitMergeResult) msg.obj;
                        if (cloudQrCodePayListener != null) {
                            cloudQrCodePayListener.refreshUI(detailResult);
                        }
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * 门店云端二维码文案处理
     *
     * @param haveData         二维码地址是否为空
     * @param userQrFormat     是否获取二维码失败
     * @param qrMessageSection 二维码后台返回附加消息
     */
    private void dealCloudText(boolean haveData, boolean userQrFormat, String qrMessageSection) {
        String cloudDesSecondDetail;
        // The second line always gets the server message, which is an empty string on failure.
        cloudDesSecond.setText(qrMessageSection);
        // A failed request returns early with the null-code text on the first line.
        if (userQrFormat) {
            cloudDesFirst.setText(baseActivity.getString(R.string.payment_cloud_code_null));
            return;
        }
        // haveData receives the success callback's empty-URL flag, so true selects the null-code
        // text and false selects the scan-to-pay text.
        if (haveData) {
            cloudDesSecondDetail = baseActivity.getString(R.string.payment_cloud_code_null);
        } else {
            cloudDesSecondDetail = baseActivity.getString(R.string.payment_scan_wx_pay);
        }
        cloudDesFirst.setText(StringUtil.nullToString(cloudDesSecondDetail));
    }


    @Override
    public void onClick(View view) {
        // Clicks only notify the listener; the dialog never dismisses itself.
        int i = view.getId();
        if (i == R.id.close_dialog) {
            if (cloudQrCodePayListener != null) {
                cloudQrCodePayListener.closeDialog();
            }
        } else if (i == R.id.cloud_store_share_order) {
            if (cloudQrCodePayListener != null) {
                cloudQrCodePayListener.shareOrder();
            }
        }
    }

    public void setCloudQrCodePayListener(CloudQrCodePayListener listener) {
        this.cloudQrCodePayListener = listener;
    }

    /**
     * Owner callbacks for the close and share clicks and for each polled SubmitMergeResult from
     * message 828.
     */
    public interface CloudQrCodePayListener {
        void closeDialog();

        void refreshUI(SubmitMergeResult result);

        void shareOrder();

        void refreshRedPacketStatus(String status);
    }
}
