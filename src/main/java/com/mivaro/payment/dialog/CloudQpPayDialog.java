/*
 * Payment dialog that shows the order number, the amount due and a QR code, and then hands each
 * button press to a listener. Everything is built in the constructor from the values passed in. A
 * shared mode setting picks whether a tip view or the bottom button row is visible. The dialog
 * never dismisses itself on a click; the listener chooses what follows.
 */
package com.mivaro.payment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.payment.R;
import com.mivaro.payment.config.Common;
import com.mivaro.payment.utils.FunctionUtils;

public class CloudQpPayDialog extends Dialog implements View.OnClickListener {

    /**
     * Each method matches one clickable view in onClick: the close icon, the offline button and
     * the refresh button.
     */
    public interface CloudQpPayListener {
        void cancelPayCallback();

        void offlineCallback();

        void refreshPayCallback();
    }

    private Context mContext;
    private CloudQpPayListener mListener;
    private String mOrderNum;
    private String mAmout;
    private String mQrCode;
    private ImageView ivQrCode;
    private TextView tvOrderNum, tvAmount, tvBottomTip;

    /**
     * All values are read once by init here, so changing the order or amount later means making a
     * new dialog.
     */
    public CloudQpPayDialog(Context context, String orderNum, String amount, String qrCode, CloudQpPayListener cancelPayCallback) {
        super(context, R.style.Dialog2);
        this.mContext = context;
        this.mListener = cancelPayCallback;
        this.mOrderNum = orderNum;
        this.mAmout = amount;
        this.mQrCode = qrCode;
        init();
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
    }

    private void init() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_cloudqp_pay, null);
        setContentView(view);
        // The window is set to 80% of the screen width, e.g. 1080 pixels wide gives 864.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.8);
        getWindow().setAttributes(lp);
        tvOrderNum = view.findViewById(R.id.tvOrderNum);
        tvAmount = view.findViewById(R.id.tvAmount);
        tvBottomTip = view.findViewById(R.id.tvBottomTip);
        ivQrCode = view.findViewById(R.id.ivQrCode);
        tvOrderNum.setText("订单编号：" + mOrderNum);
        // The prefix before the yuan sign is five characters, so the spans from index 5 cover the
        // sign and the amount.
        SpannableString prompt1 = new SpannableString("应收金额：\u00A5" + mAmout);
        // SPAN_INCLUSIVE_INCLUSIVE makes the color grow over text inserted at either edge; the
        // bold span below does not grow.
        prompt1.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_ffff3300)),
                5, prompt1.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        prompt1.setSpan(new StyleSpan(Typeface.BOLD), 5, prompt1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvAmount.setText(prompt1);
        SpannableString prompt2 = new SpannableString("请用银联手持终端扫码\n获取订单并收款");
        // Indices 2 to 8 pick out the six characters naming the handheld card terminal, which are
        // colored and made bold.
        prompt2.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.new_price_color)), 2, 8, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        prompt2.setSpan(new StyleSpan(Typeface.BOLD), 2, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvBottomTip.setText(prompt2);
        ivQrCode.setImageBitmap(FunctionUtils.createQRImage(mContext, mQrCode));
        TextView tvOfflinePay = view.findViewById(R.id.tvOfflinePay);
        TextView tvRefreshPay = view.findViewById(R.id.tvRefreshPay);
        View ivClose = view.findViewById(R.id.iv_close_bottom);
        tvOfflinePay.setOnClickListener(this);
        tvRefreshPay.setOnClickListener(this);
        ivClose.setOnClickListener(this);

        // "1" shows the tip and hides the button row, "2" does the reverse, and any other value
        // leaves the visibility from the layout.
        if (TextUtils.equals("1", Common.PAY_TYPE_CLOUDQP_MODE)) {
            view.findViewById(R.id.tvTipCct).setVisibility(View.VISIBLE);
            view.findViewById(R.id.llBottom).setVisibility(View.GONE);
        } else if (TextUtils.equals("2", Common.PAY_TYPE_CLOUDQP_MODE)) {
            view.findViewById(R.id.tvTipCct).setVisibility(View.GONE);
            view.findViewById(R.id.llBottom).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        // Ids are compared one by one; a click from any other view does nothing.
        if (v.getId() == R.id.iv_close_bottom) {
            mListener.cancelPayCallback();
        } else if (v.getId() == R.id.tvOfflinePay) {
            mListener.offlineCallback();
        } else if (v.getId() == R.id.tvRefreshPay) {
            mListener.refreshPayCallback();
        }
    }
}
