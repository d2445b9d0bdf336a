/*
 * A non-cancellable notice that shows a message and makes the user wait before it can be closed.
 * The text from setContent is applied in onCreate, so it must be set before the first show. The
 * "know" button starts disabled, counts down via a CountDownTimer, and becomes a green, clickable
 * close button when the timer finishes.
 */
package com.mivaro.newpos.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.mivaro.newpos.R;

public class CancelUnsualOrderSuccessDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private TextView tvContent;
    private TextView tvCountDownKnow;

    private String mContent = "";

    public CancelUnsualOrderSuccessDialog(Context context) {
        super(context, R.style.Pos_Dialog);
        mContext = context;
    }

    private void initData() {
        tvContent.setText(mContent);
        tvCountDownKnow.setEnabled(false);
        // The label shows the remaining milliseconds divided by 1000, truncated. With 3300 ms the
        // first tick reads 3s, and later ticks count down by one second.
        CountDownTimer countDownTimer = new CountDownTimer(3300, 1000) {
            @Override
            public void onTick(long l) {
                tvCountDownKnow.setText(mContext.getResources().getString(R.string.know) + "(" + l / 1000 + "s)");
            }

            @Override
            public void onFinish() {
                tvCountDownKnow.setText(mContext.getResources().getString(R.string.know));
                tvCountDownKnow.setEnabled(true);
                tvCountDownKnow.setTextColor(mContext.getResources().getColor(R.color.color_green));
            }
        };
        countDownTimer.start();
    }

    private void initView() {
        tvContent = (TextView) findViewById(R.id.tv_content);
        tvCountDownKnow = (TextView) findViewById(R.id.tv_count_down_know);

        tvCountDownKnow.setOnClickListener(this);
        // Back-press cancellation is turned off, so the countdown button is the only way this code
        // closes the dialog.
        setCancelable(false);
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.tv_count_down_know) {
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_cancel_unsual_order_success);
        initView();
        initData();
    }

    public void setContent(String content) {
        mContent = content;
    }

}
