/*
 * Shows a store payment QR code for an order and keeps the screen updated while the order is
 * polled. dealCloudQrCode must be called after construction. It copies order fields into the
 * dialog, then does one of two things: when both cached switches are on, it draws a QR code
 * locally from urlInfo and starts polling; otherwise it asks PayUtils.dealCloudStore for a code,
 * and the answer arrives in qrySunCodeListener. Polling results reach mHandler, which forwards
 * order details to the CloudQrCodePayListener and applies red packet updates to the texts and the
 * QR image. The show-red-packet flag on the shared PayUtils singleton decides whether
 * dealCloudText writes red packet text or code text.
 */
package com.mivaro.payment.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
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
import com.mivaro.payment.config.CacheData;
import com.mivaro.payment.config.Common;
import com.mivaro.payment.entity.RedPacketStatus;
import com.mivaro.payment.processor.result.OrderDetailResult;
import com.mivaro.payment.processor.result.QuerySunCodeResult;
import com.mivaro.payment.utils.GlideUtil;
import com.mivaro.payment.utils.PayUtils;
import com.mivaro.payment.utils.QrUtils;
import com.mivaro.payment.utils.StringUtil;

public class CloudQrCodePayDialog extends Dialog implements View.OnClickListener {
    private ImageView qrCode;
    private TextView cloudDesFirst, cloudDesSecond;
    private ImageView closeDialog;
    private RelativeLayout cloudStoreShareOrder;
    private CloudQrCodePayListener cloudQrCodePayListener;
    private BaseActivity baseActivity;
    /**
     * canPay and csPaymentFlag are computed once in dealCloudQrCode and reused by both sun code
     * callbacks and by the handler; until that call they hold false.
     */
    private boolean canPay;
    private boolean csPaymentFlag;
    private String orderId, posMergeId, memInCardNo;

    //红包状态与公众号二维码地址
    private String discountStatus;
    /**
     * Both start from the order detail and are overwritten by each 975 message, so later QR
     * redraws and red packet text use the latest polled values.
     */
    private String urlInfo;


    public CloudQrCodePayDialog(@NonNull Context context) {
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


    public void dealCloudQrCode(BaseActivity activity, OrderDetailResult.OrderDetail orderDetail) {
        this.baseActivity = activity;
        int result = Common.FROM(activity);
        // The share-order entry is visible only when Common.FROM returns 2; any other value hides
        // it.
        boolean showShareOrder = result == 2;
        cloudStoreShareOrder.setVisibility(showShareOrder ? View.VISIBLE : View.GONE);
        this.canPay = PayUtils.getInstance().canPay(orderDetail);
        this.csPaymentFlag = PayUtils.getInstance().csPayment(orderDetail);
        // A null order detail turns every id and URL into an empty string rather than null, while
        // canPay and csPaymentFlag are still asked of PayUtils with the null detail.
        this.orderId = orderDetail == null ? "" : orderDetail.orderId;
        this.posMergeId = orderDetail == null ? "" : orderDetail.newMergeOrder;
        this.memInCardNo = orderDetail == null ? "" : orderDetail.memInCardNo;
        this.urlInfo = orderDetail == null ? "" : orderDetail.urlInfo;
        this.discountStatus = orderDetail == null ? "" : orderDetail.discountStatus;

        // The fields above are already filled, so a null activity leaves them set but starts no QR
        // request and no polling.
        if (activity == null || mHandler == null) {
            return;
        }

        // With payment allowed and both switches on, the QR code comes straight from the order's
        // urlInfo and polling starts at once; otherwise the code is fetched remotely, and polling
        // can only begin from the callback.
        if (canPay && CacheData.getRedPacketTradingSwitch(activity)
                && CacheData.getOfficialAccountSwitch(activity)
                && csPaymentFlag) {
            refreshXGZHQrCode();
            PayUtils.getInstance().dealRedPacketMes(activity, discountStatus, cloudDesFirst, cloudDesSecond, urlInfo);
            PayUtils.getInstance().pollyOrderDetail(activity, mHandler, memInCardNo, this.orderId, this.posMergeId, canPay);
        } else {
            if (canPay && csPaymentFlag) {
                PayUtils.getInstance().dealCloudStore(activity, memInCardNo, this.posMergeId, qrySunCodeListener);
            }
        }
    }

    //刷新公众号二维码
    private void refreshXGZHQrCode() {
        // Renders urlInfo as a 150 by 150 bitmap; this runs on first display and again whenever a
        // polled status brings a non-empty URL.
        Bitmap bitmap = QrUtils.createQRImage(urlInfo, 150, 150, 0);
        qrCode.setImageBitmap(bitmap);
    }

    private PayUtils.QrySunCodeListener qrySunCodeListener = new PayUtils.QrySunCodeListener() {
        // empty keeps the latest outcome and is true when the request failed or returned no URL.
        boolean empty;

        @Override
        public void qrySunCodeOnSuccess(QuerySunCodeResult result) {
            try {
                baseActivity.cancelLoading();
                String urlInfo = "";
                // A null result, a non-OK result or missing data all count as failure: an error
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
                boolean showRedPacket = PayUtils.getInstance().getShowRedPacket();
                // Polling starts when a URL arrived or red packets are shown; for example, an
                // empty URL with showRedPacket true still polls so that the red packet status
                // keeps updating.
                if (!empty || showRedPacket) {
                    PayUtils.getInstance().pollyOrderDetail(baseActivity, mHandler, memInCardNo, orderId, posMergeId, canPay);
                }
            } catch (NullPointerException ignored) {
            }
        }


        @Override
        public void qrySunCodeOnError(String errorcode) {
            try {
                baseActivity.cancelLoading();
                baseActivity.displayErrorToast(errorcode);
                dealCloudText(false, true, "");
                GlideUtil.load(baseActivity, "", R.mipmap.cloud_store_pay_code, qrCode);
                // An error never yields a URL, so here only the red packet flag can start polling.
                if (PayUtils.getInstance().getShowRedPacket()) {
                    PayUtils.getInstance().pollyOrderDetail(baseActivity, mHandler, memInCardNo, orderId, posMergeId, canPay);
                }
            } catch (NullPointerException ignored) {
            }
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
                    // Message 828 carries an OrderDetailResult in obj, which is passed unchanged
                    // to the listener.
                    case 828:
                        OrderDetailResult detailResult = (OrderDetailResult) msg.obj;
                        if (cloudQrCodePayListener != null) {
                            cloudQrCodePayListener.refreshUI(detailResult);
                        }
                        break;
                    case 975:
                        // Message 975 carries a RedPacketStatus; a null status resets
                        // discountStatus, urlInfo and the amount to empty strings.
                        RedPacketStatus redPacketStatus = (RedPacketStatus) msg.obj;
                        discountStatus = redPacketStatus == null ? "" : redPacketStatus.getDiscountStatus();
                        urlInfo = redPacketStatus == null ? "" : redPacketStatus.getUrlInfo();
                        String discountAmount = redPacketStatus == null ? "" : redPacketStatus.getDiscountAmount();
                        boolean showRedPacket = PayUtils.getInstance().showRedPacket(baseActivity, discountAmount, canPay, csPaymentFlag);
                        // The decision is stored in the PayUtils singleton, where dealCloudText
                        // and both sun code callbacks read it later.
                        PayUtils.getInstance().setShowRedPacket(showRedPacket);
                        PayUtils.getInstance().dealRedPacketMes(baseActivity, discountStatus, cloudDesFirst, cloudDesSecond, urlInfo);
                        // The QR image is redrawn only when both switches are on and the polled
                        // URL is non-empty, so an empty URL keeps the previous image.
                        if (CacheData.getRedPacketTradingSwitch(baseActivity)
                                && CacheData.getOfficialAccountSwitch(baseActivity)
                                && !TextUtils.isEmpty(urlInfo)) {
                            refreshXGZHQrCode();
                        }
                        // The owner hears about red packet status only while red packets are
                        // shown.
                        if (showRedPacket && cloudQrCodePayListener != null) {
                            cloudQrCodePayListener.refreshRedPacketStatus(discountStatus);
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
        // 显示红包时使用红包文案
        if (PayUtils.getInstance().getShowRedPacket()) {
            // While red packets are shown, their text replaces the code text entirely and the
            // arguments are ignored.
            PayUtils.getInstance().dealRedPacketMes(baseActivity, discountStatus, cloudDesFirst, cloudDesSecond, urlInfo);
            return;
        }
        String cloudDesSecondDetail;
        // The second line always gets the server message here, which is an empty string on
        // failure.
        cloudDesSecond.setText(qrMessageSection);
        if (userQrFormat) {
            cloudDesFirst.setText(baseActivity.getString(R.string.payment_cloud_code_null));
            return;
        }
        // The success callback passes its empty-URL flag as haveData, so true means no URL and
        // selects the null-code text, while false selects the scan-to-pay text.
        if (haveData) {
            cloudDesSecondDetail = baseActivity.getString(R.string.payment_cloud_code_null);
        } else {
            cloudDesSecondDetail = baseActivity.getString(R.string.payment_scan_wx_pay);
        }
        cloudDesFirst.setText(StringUtil.nullToString(cloudDesSecondDetail));
    }

    @Override
    public void onClick(View view) {
        // Clicks only notify the listener; neither button dismisses the dialog itself.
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
     * Owner callbacks: the close and share clicks, polled order details from message 828, and red
     * packet status from message 975 while red packets are shown.
     */
    public interface CloudQrCodePayListener {
        void closeDialog();

        void refreshUI(OrderDetailResult result);

        void shareOrder();

        void refreshRedPacketStatus(String status);
    }
}
