/*
 * Shows a red packet image, loaded from a URL, in a dialog whose close label counts down for four
 * seconds before it can be tapped. Each show restarts a single shared CountDownTimer and dismiss
 * cancels it, so the label starts disabled again each time the dialog appears.
 */
package com.mivaro.payment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mivaro.payment.R;
import com.mivaro.payment.utils.GlideUtil;
import com.mivaro.payment.utils.StringUtil;

/**
 * 领取红包
 */
public class GetRedPacketDialog extends Dialog implements View.OnClickListener{
    private Context context;
    private TextView tvCounterDown;
    /**
     * 秒自动关闭
     */
    private String paymentCloseFormat;

    /**
     * 关闭
     */
    private String close;

    /**
     * 4S自动关闭
     */
    private CountDownTimer countDownTimer;

    private ImageView redPacketCode;

    /**
     * Views are built in the constructor, so setRedPacketData can be called before show.
     */
    public GetRedPacketDialog(@NonNull Context context) {
        super(context, R.style.Bluetooth_Dialog);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.payment_dialog_get_red_packet, null);
        tvCounterDown = view.findViewById(R.id.tv_counter_down);
        tvCounterDown.setOnClickListener(this);
        redPacketCode = view.findViewById(R.id.red_packet_code);

        paymentCloseFormat = context.getString(R.string.payment_close_format);
        close = context.getString(R.string.shop_close);
        this.setContentView(view);

        // Back press can close the dialog at any time, but outside taps cannot.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }


    @Override
    public void dismiss() {
        super.dismiss();
        // Cancelling the timer stops its ticks from updating the label of a hidden dialog;
        // Dialog.cancel, used by back press, also goes through dismiss.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_counter_down) {
            dismiss();
        }
    }
    public void setRedPacketData(String pic){
        GlideUtil.load(context,pic,redPacketCode);
    }

    @Override
    public void show() {
        super.show();
        if (countDownTimer == null) {
            // Runs 4000 ms with a tick every 1000 ms; the label stays disabled during the count,
            // so taps are ignored until onFinish enables it.
            countDownTimer = new CountDownTimer(4000, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    tvCounterDown.setSelected(false);
                    tvCounterDown.setEnabled(false);
                    // Integer division truncates, so 3999 ms left shows as 3.
                    tvCounterDown.setText(String.format(paymentCloseFormat, millisUntilFinished / 1000));
                }

                @Override
                public void onFinish() {
                    tvCounterDown.setSelected(true);
                    tvCounterDown.setEnabled(true);
                    tvCounterDown.setText(StringUtil.nullToString(close));
                }
            };
        }
        // Calling start on an existing timer begins the four seconds again.
        countDownTimer.start();
    }
}
