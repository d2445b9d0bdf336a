/*
 * Shows a staff QR card: staff name, store name and a QR image that GlideUtil loads from the
 * result's URL. The view is built in onCreate from the QrCodeForPayResult given to the
 * constructor. That result must be non-null, since init reads its fields directly. The close icon
 * dismisses; outside touches do not, but back does.
 */
package com.mivaro.payment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.payment.R;
import com.mivaro.payment.entity.QrCodeForPayResult;
import com.mivaro.payment.utils.GlideUtil;

public class WorkWxQRCodeDialog extends Dialog {
    private Context context;
    private QrCodeForPayResult mQrCodeForPayResult;

    public WorkWxQRCodeDialog(Context c, QrCodeForPayResult qrCodeForPayResult) {
        super(c, R.style.Dialog2);
        this.context = c;
        this.mQrCodeForPayResult = qrCodeForPayResult;
    }

    /**
     * Runs only from onCreate, so the fields are read when the dialog is first shown, not when it
     * is constructed.
     */
    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_work_wx, null);
        setContentView(view);

        view.findViewById(R.id.iv_close_bottom).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        TextView tvName = view.findViewById(R.id.tvName);
        tvName.setText(mQrCodeForPayResult.staffName);

        TextView tvStore = view.findViewById(R.id.tvStore);
        tvStore.setText(mQrCodeForPayResult.storeName);

        ImageView ivQrCode = view.findViewById(R.id.iv_qr_code);
        // Loads the image from the URL in the result instead of taking a ready bitmap.
        GlideUtil.load(context, mQrCodeForPayResult.qrcodeUrl, ivQrCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        setCanceledOnTouchOutside(false);
        setCancelable(true);
    }

}
