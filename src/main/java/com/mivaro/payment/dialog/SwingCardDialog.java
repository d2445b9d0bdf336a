/*
 * Shows an order number, the amount to pay and an order QR code while a card is swiped. The back
 * key and outside touches cannot close it; only the close button dismisses it. It keeps the last
 * QR bitmap so that onDestroy can recycle it.
 */
package com.mivaro.payment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mivaro.payment.R;
import com.mivaro.payment.utils.StringUtil;

/**
 * Description  刷卡界面，含二维码
 */

public class SwingCardDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private TextView orderNo;
    private TextView realPay;
    /**
     * The last bitmap passed to setOrderInfoQrCode; onDestroy recycles it.
     */
    private Bitmap bitmap;
    private ImageView orderInfoQrCode;

    public SwingCardDialog(@NonNull Context context) {
        super(context, R.style.Bluetooth_Dialog);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_swing_card, null);
        setContentView(view);
        // These lookups go through the dialog, which already holds the inflated view after
        // setContentView.
        orderNo = (TextView) findViewById(R.id.order_no);
        realPay = (TextView) findViewById(R.id.real_pay);
        orderInfoQrCode = (ImageView) findViewById(R.id.order_info_qrcode);
        findViewById(R.id.close_dialog).setOnClickListener(this);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    /**
     * When a typeface is given, it applies to both the order number and the amount; null keeps the
     * fonts from the layout. The order number is shown after a label string.
     */
    public void setOrderNoRealPay(String originalOrderNo, String realPayStr, Typeface typeface) {
        if (context != null) {
            orderNo.setText(context.getString(R.string.swing_card_order_no) + StringUtil.nullToString(originalOrderNo));
            if (typeface != null) {
                orderNo.setTypeface(typeface);
            }
        }
        realPay.setText(realPayStr);
        if (typeface != null) {
            realPay.setTypeface(typeface);
        }
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.close_dialog) {
            dismiss();

        }
    }

    /**
     * Recycles the QR bitmap. Call it only once the dialog no longer shows it, because the
     * ImageView still points at that bitmap.
     */
    public void onDestroy() {
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
    }

    /**
     * 显示二维码图片
     */
    public void setOrderInfoQrCode(Bitmap bitmap) {
        this.bitmap = bitmap;
        orderInfoQrCode.setImageBitmap(bitmap);
    }
}
