/*
 * Asks the user to finish a payment order tied to a phone number, and passes each button tap to a
 * JhshPayListener as cancel, refresh or offline payment. Views are built in the constructor. Back
 * press and outside taps cannot close the dialog, so the listener callbacks are the only way
 * forward. The offline button shows only when the cached NJSB switch is "L" and the caller asked
 * for it.
 */
package com.mivaro.payment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.mivaro.payment.R;
import com.mivaro.payment.config.CacheData;

public class JhshPayDialog extends Dialog implements View.OnClickListener {
    public interface JhshPayListener{
        public void cancelPayCallback();
        public void refreshPayCallback();
        public void offlineCallback();
    }
    private Context mContext;
    private JhshPayListener mListener;

    private TextView okBtn;
    private TextView tvOfflinePay;

    private String mPhone;

    private boolean mShowOffline;


    public JhshPayDialog(Context context,String phone, JhshPayListener listener,boolean showOffline) {
        super(context, R.style.Dialog2);
        this.mContext = context;
        this.mPhone = phone;
        // A null or empty phone becomes an empty string, so the tip text never shows "null".
        if(TextUtils.isEmpty(phone)){
            this.mPhone = "";
        }
        this.mListener = listener;

        this.mShowOffline = showOffline;
        init();

        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    private void init(){
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_jhsh_pay,null);
        this.setContentView(view);

        //宽度为屏幕宽度的80%
        WindowManager.LayoutParams p = this.getWindow().getAttributes();
        // For example, a 1080 px wide screen gives an 864 px wide dialog.
        p.width = (int)(mContext.getResources().getDisplayMetrics().widthPixels * 0.8);
        //设置生效
        this.getWindow().setAttributes(p);

        view.findViewById(R.id.tvCancelPay).setOnClickListener(this);

        tvOfflinePay = (TextView)view.findViewById(R.id.tvOfflinePay);
        tvOfflinePay.setOnClickListener(this);


        // Both conditions must hold; otherwise the offline option is taken out of the layout with
        // GONE.
        if(TextUtils.equals(CacheData.getNJSBSwitch(mContext),"L") && mShowOffline) {
            tvOfflinePay.setVisibility(View.VISIBLE);
        }else{
            tvOfflinePay.setVisibility(View.GONE);
        }

        okBtn = (TextView)view.findViewById(R.id.okBtn);
        okBtn.setOnClickListener(this);

        TextView tvJhshOrderTip = (TextView)view.findViewById(R.id.tvJhshOrderTip);
        String prefix = mContext.getString(R.string.payment_jhsh_order_tip);
        // The string resource is a format pattern whose %s slot is filled with the phone.
        tvJhshOrderTip.setText(String.format(prefix,mPhone));

    }



    @Override
    public void onClick(View v) {
        // The listener is required here; with a null listener any tap fails.
        if (v.getId() == R.id.tvCancelPay) {
            mListener.cancelPayCallback();
        } else if (v.getId() == R.id.tvOfflinePay) {
            mListener.offlineCallback();
        } else if (v.getId() == R.id.okBtn) {
            // Disables the refresh button for three seconds to throttle repeated refreshes, while
            // the callback itself fires at once on the first tap.
            okBtn.setEnabled(false);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    okBtn.setEnabled(true);
                }
            },3000);

            mListener.refreshPayCallback();
        }
    }

}
