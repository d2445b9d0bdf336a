/*
 * Non-cancelable dialog that shows a QR code for a route path, closed only by its close icon. The
 * code bitmap is built on a named background thread and then handed to the image view on the
 * activity's UI thread. setData can be called after construction; until the bitmap arrives, the
 * image view keeps whatever the layout gives it.
 */
package com.mivaro.newpos.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.didiglobal.booster.instrument.ShadowThread;
import com.mivaro.mobilepos.libsmartpos.utils.ScreenUtil;
import com.mivaro.newpos.R;
import com.mivaro.payment.utils.QrUtils;

public class BrandStoreOnlineDialog extends Dialog {

    private Context context;
    private ImageView ivQrCode;

    public BrandStoreOnlineDialog(Context context) {
        super(context, R.style.Dialog2);
        this.context = context;
        init();
        // With both switched off, back presses and outside touches do nothing, so ivClose is the
        // only way to dismiss.
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.pos_dialog_brand_store_online_gb, null);
        ivQrCode = view.findViewById(R.id.ivQrCode);
        View ivClose = view.findViewById(R.id.ivClose);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        setContentView(view);
    }


    public void setData(final Activity activity, final String routePath) {
        // A null or empty path starts no thread and leaves the image unchanged.
        if (!TextUtils.isEmpty(routePath)) {
            ShadowThread.setThreadName(new ShadowThread(new Runnable() {
                @Override
                public void run() {
                    // The square side is 150dp turned into pixels for the activity's screen
                    // density.
                    int code_size = ScreenUtil.dp2px(activity, 150.0F);
                    final Bitmap bitmap = QrUtils.createQRImage(routePath, code_size, code_size, 0);

                    // The bitmap is built off the main thread, but the ImageView must be touched
                    // on the UI thread, so the set is posted back there.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ivQrCode.setImageBitmap(bitmap);
                        }
                    });
                }
            }, "\u200bcom.suning.newpos.view.dialog.BrandStoreOnlineDialog"),
                    "\u200bcom.suning.newpos.view.dialog.BrandStoreOnlineDialog").start();
        }
    }
}
