package com.mivaro.mobile.psc.cshop.widget.PopupWindow;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.zxing.WriterException;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.pscassistant.order.share.util.QRCodeUtil;
import com.mivaro.mobile.psc.cshop.R;
import com.mivaro.mobile.psc.cshop.utils.DimenUtils;

/**
 * Bottom sheet with the shop's name and its QR code (drawn from the shop's qrCode text); close
 * or a tap outside dismisses it.
 */
public class QrCodePopupWindow {
    private final PopupWindow popupWindow;

    public QrCodePopupWindow(Activity activity, String shopName, String qrCode) {
        View view = LayoutInflater.from(activity).inflate(R.layout.cshop_popup_qr_code, null);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ((TextView) view.findViewById(R.id.tv_qr_shop_name)).setText(shopName);
        if (!TextUtils.isEmpty(qrCode)) {
            try {
                ((ImageView) view.findViewById(R.id.iv_shop_qr_code))
                        .setImageBitmap(QRCodeUtil.createQRCode(qrCode, DimenUtils.dip2px(activity, 200)));
            } catch (WriterException e) {
                SuningLog.e("QrCodePopupWindow", e.getMessage());
            }
        }
        TextView closeButton = (TextView) view.findViewById(R.id.btn_close_qr);
        closeButton.setText("关闭");
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        popupWindow.showAtLocation(parent, gravity, x, y);
    }
}
