package com.mivaro.payment.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.mivaro.payment.BaseActivity;
import com.mivaro.payment.R;
import com.mivaro.payment.adapter.PayAdapter;
import com.mivaro.payment.dialog.CancelPayDialog;
import com.mivaro.payment.dialog.EnergyPopWindow;
import com.mivaro.payment.dialog.VerifyCodeDialog;
import com.mivaro.payment.printer.net.NetPrintTask;
import com.mivaro.payment.utils.FunctionUtils;
import com.mivaro.payment.utils.PayUtils;

public class PaySuccessActivity extends BaseActivity
        implements View.OnClickListener, VerifyCodeDialog.OnVerifySuccessListener, NetPrintTask,
        PayUtils.RedBabyPayInterface, CancelPayDialog.CancelDialogListener, PayAdapter.OnUnionVoidClickListener,
        PayAdapter.OnPrintClickListener, PayUtils.CopySuccessListener, PayUtils.QrySaveEnergyListener,
        EnergyPopWindow.SaveEnergyPopListener, PayUtils.OperateSaveEnergyListener {
    private boolean flag_firstRoll;
    private TextView mNoticeTv;

    /*
     * Builds the payment QR code image in the background and then
     * updates the screen on the UI thread.
     */
    private class ShowEppQrCodeTask extends AsyncTask<String, Integer, Bitmap> {

        @Override
        protected Bitmap doInBackground(String... params) {
            // Expects the code URL as the first argument; executing with no arguments throws
            // ArrayIndexOutOfBoundsException.
            String codeUrl = params[0];
            return FunctionUtils.createQRImage(PaySuccessActivity.this, codeUrl);
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            // A null bitmap means the QR image could not be built, so the error text is shown
            // instead of the scan prompt.
            if (null != result) {
                // 获取当前屏幕亮度
                getScreenBrightness();
                mNoticeTv.setText(getString(R.string.yfb_scan_qrcode));
                mParentLayout.setClickable(false);
                // The delayed message is queued only while flag_firstRoll is true, and the flag is
                // cleared first, so later successful QR images do not queue it again.
                if (flag_firstRoll) {
                    flag_firstRoll = false;
                    mHandler.sendEmptyMessageDelayed(4096, 2000L);
                }
                startRefresh();
                setScreenBritness(255);
            } else {
                showQrCodeError(getString(R.string.server_more));
            }
        }
    }

    /**
     * Lint's HandlerLeak warning is suppressed for this field.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler;

    private RelativeLayout mParentLayout;

}
