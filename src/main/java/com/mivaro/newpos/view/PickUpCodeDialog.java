/*
 * Shows a pick-up code as a barcode image in a dialog that back presses and outside touches cannot
 * close, and keeps the image current with a countdown timer. A caller passes an activity, an order
 * and a code to setPickUpCode, which draws the first image and starts the timer. Each time the
 * timer finishes, the code is queried again for the same order, the image is redrawn from the
 * answer, and the timer restarts while the dialog is still showing. dismiss cancels and drops the
 * timer, so a later setPickUpCode builds a new one. The close button only notifies the registered
 * listener.
 */
package com.mivaro.newpos.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.mobilepos.libsmartpos.utils.ScreenUtil;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.OrderListResult;
import com.mivaro.newpos.entity.PickUpCodeResult;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.newpos.utils.OrderUtil;
import com.mivaro.payment.dialog.ScanQrStateTimer;
import com.mivaro.payment.printer.local.StartPrinterUtil;

import okhttp3.Call;
import okhttp3.Response;

public class PickUpCodeDialog extends Dialog implements View.OnClickListener {

    private ImageView pickUpCode;
    private PickUpCodeListener pickUpCodeListener;
    /**
     * Created lazily by setPickUpCode and set back to null by onDestroyPickUpDialog; between those
     * points one timer is reused across repeated setPickUpCode calls.
     */
    private ScanQrStateTimer qrStateTimer;

    public PickUpCodeDialog(@NonNull Context context) {
        super(context, R.style.Bluetooth_Dialog);
        initView(context);
    }

    /**
     * Returns null for a null or empty code, which both callers turn into a toast; otherwise
     * renders a barcode 265 by 96 dp, converted to pixels for this activity's screen, and then
     * scales it by 0.8.
     */
    private Bitmap getBitmap(final BaseActivity baseActivity, String pickUpCode) {
        if (TextUtils.isEmpty(pickUpCode)) {
            return null;
        }
        Bitmap bitmap = FunctionUtils.createBarImage(pickUpCode, ScreenUtil.dp2px(baseActivity, 265.0f),
                ScreenUtil.dp2px(baseActivity, 96.0f));
        return StartPrinterUtil.getInstance().scaleSmall(bitmap, 0.8f);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.pos_dialog_pick_up_code, null);
        pickUpCode = view.findViewById(R.id.pick_up_code);
        final ImageView pickUpClose = view.findViewById(R.id.pick_up_close);
        pickUpClose.setOnClickListener(this);
        this.setContentView(view);
        // With both cancel paths off, the close button and the listener behind it are this class's
        // only way to leave the dialog.
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
    }

    @Override
    public void dismiss() {
        // Cancelling the timer after closing stops the refresh loop, and clearing the field lets
        // the next setPickUpCode start with a fresh timer.
        super.dismiss();
        onDestroyPickUpDialog();
    }

    @Override
    public void onClick(View v) {
        // The dialog does not dismiss itself here; the listener's owner decides whether and how to
        // close it.
        if (v.getId() == R.id.pick_up_close) {
            if (pickUpCodeListener != null) {
                pickUpCodeListener.closePickUpCode();
            }
        }
    }

    /**
     * 取消取单码刷新计时器
     */
    public void onDestroyPickUpDialog() {
        if (qrStateTimer != null) {
            qrStateTimer.cancel();
            qrStateTimer = null;
        }
    }

    public void setPickUpCode(final BaseActivity baseActivity, final OrderListResult.Order order, String qrUrl) {
        // A missing or finishing activity returns early, so no image or timer is set up for a
        // screen that is going away.
        if (baseActivity == null) {
            return;
        }
        if (baseActivity.isFinishing()) {
            return;
        }
        Bitmap bitmap = getBitmap(baseActivity, qrUrl);
        if (bitmap == null) {
            baseActivity.showToast(R.string.pos_pick_up_code_bitmap_null);
            return;
        }
        pickUpCode.setImageBitmap(bitmap);
        // The timer is created with 180 only on the first call after construction or after a
        // dismiss.
        if (qrStateTimer == null) {
            qrStateTimer = new ScanQrStateTimer(180);
        }
        // The listener is replaced on every call, so each later refresh uses the order and
        // activity from the most recent call.
        qrStateTimer.setCountDownListener(new ScanQrStateTimer.CountDownListener() {
            @Override
            public void onFinish() {
                OrderUtil.getInstance().qryPickUpCode(baseActivity, order, new JsonCallBack<BaseResultT<PickUpCodeResult>>(baseActivity) {
                    @Override
                    public void onSuccess(BaseResultT<PickUpCodeResult> pickUpCodeResultBaseResponse, Call call, Response response) {
                        super.onSuccess(pickUpCodeResultBaseResponse, call, response);
                        baseActivity.cancelLoading();
                        // The image changes only when the response exists, isOK is true and data
                        // is non-null; any other answer leaves the current image in place.
                        if (pickUpCodeResultBaseResponse == null || !pickUpCodeResultBaseResponse.isOK) {
                            return;
                        }
                        PickUpCodeResult result = pickUpCodeResultBaseResponse.data;
                        if (result != null) {
                            Bitmap bitmap = getBitmap(baseActivity, result.getPickUpCode());
                            if (bitmap == null) {
                                baseActivity.showToast(R.string.pos_pick_up_code_bitmap_null);
                                return;
                            }
                            pickUpCode.setImageBitmap(bitmap);
                        }
                    }
                });
                // The restart happens right after the query is sent, not after it answers, and
                // only while the dialog is showing, so hiding the dialog ends the refresh loop.
                if (!qrStateTimer.isRunning() && isShowing()) {
                    qrStateTimer.start();
                }
            }
        });
        // Skipping a running timer means a repeated call while counting down swaps the listener
        // without resetting the countdown.
        if (!qrStateTimer.isRunning()) {
            qrStateTimer.start();
        }
    }


    public interface PickUpCodeListener {
        void closePickUpCode();
    }

    public void setPickUpCodeListener(PickUpCodeListener pickUpCodeListener) {
        this.pickUpCodeListener = pickUpCodeListener;
    }

}
