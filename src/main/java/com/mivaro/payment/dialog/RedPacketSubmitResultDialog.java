/*
 * Shows a submit-result notice that cannot be cancelled and has one acknowledge view. Its click
 * forwards closeDialog to the listener, and the dialog never dismisses itself.
 */
package com.mivaro.payment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mivaro.payment.R;

public class RedPacketSubmitResultDialog extends Dialog implements View.OnClickListener{

    private RedPacketSubmitResultListener redPacketSubmitResultListener;

    public RedPacketSubmitResultDialog(@NonNull Context context) {
        super(context, R.style.Payment_Dialog);
        init(context);
    }

    private void init(Context context){
        setCanceledOnTouchOutside(false);
        // With back and outside taps disabled, the known view's callback is the only exit.
        setCancelable(false);
        View contentView = LayoutInflater.from(context).inflate(R.layout.payment_dialog_red_packet_submit_result, null);
        setContentView(contentView);
        TextView known = contentView.findViewById(R.id.known);
        known.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // If no listener is set the click is ignored and the dialog stays up.
        if (view.getId() == R.id.known) {
            if (redPacketSubmitResultListener!=null) {
                redPacketSubmitResultListener.closeDialog();
            }
        }
    }

    /**
     * Shares its name with the submit dialog's setter but takes the result listener type; a later
     * call replaces the earlier listener.
     */
    public void setRedPacketSubmitListener(RedPacketSubmitResultListener redPacketSubmitResultListener) {
        this.redPacketSubmitResultListener = redPacketSubmitResultListener;
    }

    public interface RedPacketSubmitResultListener{
        void closeDialog();

    }


}
