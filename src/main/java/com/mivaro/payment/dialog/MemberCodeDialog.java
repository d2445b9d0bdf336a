/*
 * Shows an order number as text and as a barcode in a dialog that only its close button can
 * dismiss. The constructor does all the work. It inflates the layout, fills the number label and
 * renders the barcode bitmap from the same order string. It then installs the view, blocks
 * back-press and outside-touch cancelling, and sizes the window to a fraction of the screen width.
 */
package com.mivaro.payment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mivaro.payment.R;
import com.mivaro.payment.utils.FunctionUtils;

public class MemberCodeDialog extends Dialog {

    public MemberCodeDialog(@NonNull Context context, String orderNum) {
        super(context, R.style.Dialog2);
        View mDialogView = LayoutInflater.from(context).inflate(R.layout.member_dialog, null);
        TextView tvOrderNum = mDialogView.findViewById(R.id.orderIdTV);
        ImageView imageBarCode = mDialogView.findViewById(R.id.barCodeImage);
        ImageButton ibCloseQRCode = mDialogView.findViewById(R.id.iv_close_bottom);
        ibCloseQRCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvOrderNum.setText(String.format(context.getString(R.string.order_num_no), orderNum));
        // The barcode is 280 by 52 density-independent units converted to pixels; at density 3.0
        // the bitmap is 840 by 156 pixels.
        float scale = context.getResources().getDisplayMetrics().density;
        Bitmap mBarCodeImg = FunctionUtils.createBarImage(orderNum, (int) (280 * scale), (int) (52 * scale));
        imageBarCode.setImageBitmap(mBarCodeImg);
        setContentView(mDialogView);
        setCanceledOnTouchOutside(false);
        // With both cancel paths off, the close button's dismiss is the only way out.
        setCancelable(false);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        double widthScale = 0.72;
        // The width is 72 percent of the screen width, truncated; a 1080-pixel-wide screen gives
        // 777 pixels.
        layoutParams.width = (int) (context.getResources().getDisplayMetrics().widthPixels * widthScale);
        window.setAttributes(layoutParams);
    }

}
