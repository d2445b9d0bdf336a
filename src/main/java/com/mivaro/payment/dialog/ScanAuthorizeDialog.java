/*
 * Shows a QR code for scan authorization and polls until it is confirmed. qryScanQrInfo fetches
 * the code: on success the URL becomes a bitmap, the returned uuid is stored and the countdown
 * starts. When the countdown ends, onFinish queries the status with that uuid. States "0" and "1"
 * restart the countdown, "2" stops it and reports success, and anything else shows the refresh
 * layout. The refresh views start the cycle again. dismiss releases the bitmap, stops the timer
 * and clears the activity and uuid.
 */
package com.mivaro.payment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobilepos.libsmartpos.utils.ScreenUtil;
import com.mivaro.payment.BaseActivity;
import com.mivaro.payment.R;
import com.mivaro.payment.entity.QryScanQrInfoResult;
import com.mivaro.payment.entity.ScanQrStatusResult;
import com.mivaro.payment.processor.QryLoginStatusReq;
import com.mivaro.payment.processor.QryScanQrInfoReq;
import com.mivaro.payment.utils.JsonUtil;
import com.mivaro.payment.utils.PayUtils;
import com.mivaro.payment.utils.QrUtils;
import com.mivaro.payment.utils.StringUtil;

import java.util.UUID;

public class ScanAuthorizeDialog extends Dialog implements View.OnClickListener, ScanQrStateTimer.CountDownListener {

    private TextView paymentAuthorizeTitle;//授权文本标题
    private ImageView paymentHaveSanIv;//显示已扫码叹号
    private RelativeLayout paymentScanRl;//扫码布局
    private ImageView paymentScanCode;//二维码
    private RelativeLayout paymentUnrecgRl;//未扫码布局
    private ImageView paymentCloseView;//关闭图标

    /**
     * Built with a count of 2 and the default 1000 ms delay, so onFinish runs on the third tick,
     * about 3 seconds after start.
     */
    private ScanQrStateTimer scanQrStateTimer;
    /**
     * Set by qryScanQrInfo and cleared in dismiss; while it is null, status callbacks do not
     * restart the countdown.
     */
    private BaseActivity mBaseActivity;
    /**
     * Taken from the last good QR info response and sent with each status query; it is reset to
     * empty on errors and on dismiss.
     */
    private String uuid;
    private ScanAuthorizeListener authorizeListener;
    /**
     * Last title given to setAuthorizeContent; qryScanQrInfo reuses it to reset the header.
     */
    private String authorizeTitle;

    private Bitmap bitmap;

    public ScanAuthorizeDialog(Context context) {
        super(context, R.style.Bluetooth_Dialog);
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.payment_dialog_scan_ahthorize, null);
        setContentView(view);

        paymentAuthorizeTitle = view.findViewById(R.id.payment_authorize_title);
        paymentHaveSanIv = view.findViewById(R.id.payment_have_san);
        paymentScanRl = view.findViewById(R.id.payment_scan_rl);
        paymentScanCode = view.findViewById(R.id.payment_scan_code);
        paymentUnrecgRl = findViewById(R.id.payment_unrecg_rl);

        findViewById(R.id.payment_refresh_scan_iv).setOnClickListener(this);
        findViewById(R.id.payment_refresh_scan_tv).setOnClickListener(this);

        paymentCloseView = view.findViewById(R.id.payment_close_view);
        paymentCloseView.setOnClickListener(this);

        setCanceledOnTouchOutside(false);
        setCancelable(false);
        scanQrStateTimer = new ScanQrStateTimer(2);
        scanQrStateTimer.setCountDownListener(this);
    }

    private void qryLoginStatus(BaseActivity mBaseActivity) {
        QryLoginStatusReq qryLoginStatusReq = new QryLoginStatusReq();
        qryLoginStatusReq.setUuid(uuid);
        PayUtils.getInstance().qryLoginStatus(mBaseActivity, mScanQrLoginListener, qryLoginStatusReq);
    }

    private void showQrBitmap(String url) {
        int size = ScreenUtil.dp2px(getContext(),paymentScanCode.getWidth());
        // Kept in a field so dismiss can recycle it.
        bitmap = QrUtils.createQRImage(url, size, size, 0);
        paymentScanCode.setImageBitmap(bitmap);
    }

    @Override
    public void dismiss() {
        // The image view drops the bitmap before it is recycled further down.
        if(paymentScanCode!=null){
            paymentScanCode.setImageBitmap(null);
        }
        super.dismiss();
        // Clearing the activity stops later callbacks from restarting the countdown or showing
        // loading.
        mBaseActivity = null;
        if (scanQrStateTimer != null){
            scanQrStateTimer.cancel();
        }
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
            bitmap = null;
        }
        uuid = "";
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.payment_close_view) {//关闭
            if (authorizeListener != null) {
                authorizeListener.dismissScanAuthorizeDialog();
            }
        } else if (id == R.id.payment_refresh_scan_iv || id == R.id.payment_refresh_scan_tv) {
            // A pending countdown is stopped so an old poll does not overlap the new request;
            // qryScanQrInfo does nothing once the activity is null, for example after dismiss.
            if (scanQrStateTimer.isRunning()) {
                scanQrStateTimer.cancel();
            }
            qryScanQrInfo(mBaseActivity);
        }
    }

    @Override
    public void onFinish() {
        // Each countdown ends in a single status query, and its response decides whether the
        // countdown starts again, which forms the poll loop.
        qryLoginStatus(mBaseActivity);
    }


    private PayUtils.ScanQrLoginListener mScanQrLoginListener = new PayUtils.ScanQrLoginListener() {
        @Override
        public void qryScanQrInfoOnSuccess(String response) {
            if (mBaseActivity != null) {
                mBaseActivity.cancelLoading();
            }
            QryScanQrInfoResult qryScanQrInfoResult = JsonUtil.deserialize(response, QryScanQrInfoResult.class);
            // Only a response with a non-empty URL counts; otherwise the uuid is cleared and the
            // refresh layout is shown.
            if (qryScanQrInfoResult != null && !TextUtils.isEmpty(qryScanQrInfoResult.getUrl())) {
                uuid = qryScanQrInfoResult.getUuid();

                showQrBitmap(qryScanQrInfoResult.getUrl());
                switchView(true);
                // start resets the count and posts another tick, so calling it while running would
                // leave two ticks queued.
                if (!scanQrStateTimer.isRunning()) {
                    scanQrStateTimer.start();
                }
            } else {
                uuid = "";
                switchView(false);
            }
        }

        @Override
        public void qryScanQrInfoOnError(String errMsg) {
            if (mBaseActivity != null) {
                mBaseActivity.cancelLoading();
            }
            uuid = "";
            switchView(false);
        }

        @Override
        public void qryLoginStatusOnSuccess(String response, String resultDesc) {
            ScanQrStatusResult qryLoginStatusResult = JsonUtil.deserialize(response, ScanQrStatusResult.class);
            if (qryLoginStatusResult != null) {
                String state = qryLoginStatusResult.getState();
                // State "2" ends polling and passes resultDesc, not the response body, to the
                // listener.
                if ("2".equals(state)) {
                    if (scanQrStateTimer != null) {
                        scanQrStateTimer.cancel();
                    }
                    if (authorizeListener != null) {
                        authorizeListener.scanAuthorizeOnSuccess(resultDesc);
                    }
                } else if ("0".equals(state) || "1".equals(state)) {
                    // States "0" and "1" keep polling, but only while an activity is attached.
                    if (mBaseActivity != null && !scanQrStateTimer.isRunning()) {
                        scanQrStateTimer.start();
                    }
                    switchView(true);
                    if ("1".equals(state)) {
                        // setAuthorizeContent overwrites authorizeTitle, so the old title is saved
                        // and restored; the next qryScanQrInfo then shows the original title, not
                        // the scanned text.
                        String title = authorizeTitle;
                        setAuthorizeContent(true, getContext().getString(R.string.have_scan));
                        authorizeTitle = title;
                    }
                } else {
                    // Any other state, or a response that fails to parse, stops polling and leaves
                    // only the refresh layout.
                    switchView(false);
                }
            } else {
                switchView(false);
            }

        }

        @Override
        public void qryLoginStatusOnError(String errMsg) {
            // A failed status query retries by restarting the countdown and leaves the view
            // unchanged.
            if (mBaseActivity != null && !scanQrStateTimer.isRunning()) {
                scanQrStateTimer.start();
            }
        }
    };

    /**
     * 请求二维码信息
     */
    public void qryScanQrInfo(BaseActivity mBaseActivity) {
        // The activity is needed for the loading indicator and the request, so a null one makes
        // this a no-op.
        if (mBaseActivity == null) {
            return;
        }
        this.mBaseActivity = mBaseActivity;
        if (scanQrStateTimer == null) {
            scanQrStateTimer = new ScanQrStateTimer(2);
            scanQrStateTimer.setCountDownListener(this);
        }
        // Resets the header to the stored title and shows the scan layout with the scanned marker
        // hidden.
        setAuthorizeContent(false, authorizeTitle);
        mBaseActivity.displayLoading("");
        QryScanQrInfoReq qryScanQrInfoReq = new QryScanQrInfoReq();
        // Each request gets a new random client UUID and the current time in milliseconds; the
        // uuid used for polling comes from the response.
        qryScanQrInfoReq.setClientUUID(UUID.randomUUID().toString());
        qryScanQrInfoReq.setYys(String.valueOf(System.currentTimeMillis()));
        PayUtils.getInstance().qryScanQrInfo(mBaseActivity, mScanQrLoginListener, qryScanQrInfoReq);
    }

    /**
     * 文本显示
     */
    public void setAuthorizeContent(boolean isHave, String title) {
        // A null title is stored as is and shown as empty text through nullToString.
        authorizeTitle = title;
        paymentAuthorizeTitle.setText(StringUtil.nullToString(title));
        // isHave true shows the scanned marker and hides the QR layout; false does the reverse.
        paymentHaveSanIv.setVisibility(isHave ? View.VISIBLE : View.GONE);
        paymentScanRl.setVisibility(isHave ? View.GONE : View.VISIBLE);
    }

    public void setScanAuthorizeListener(ScanAuthorizeListener authorizeListener) {
        this.authorizeListener = authorizeListener;
    }

    /**
     * 二维码显示或隐藏
     */
    public void switchView(boolean isScan) {
        // The scan layout is always shown and the marker hidden; isScan only chooses between the
        // QR image and the refresh layout.
        paymentScanRl.setVisibility(View.VISIBLE);
        paymentHaveSanIv.setVisibility(View.GONE);
        paymentScanCode.setVisibility(isScan ? View.VISIBLE : View.GONE);
        paymentUnrecgRl.setVisibility(isScan ? View.GONE : View.VISIBLE);
    }

    public interface ScanAuthorizeListener {

        /**
         * 权限窗口关闭
         */
        void dismissScanAuthorizeDialog();

        /**
         * 授权成功，逻辑处理
         */
        void scanAuthorizeOnSuccess(String payAuthority);
    }

}
