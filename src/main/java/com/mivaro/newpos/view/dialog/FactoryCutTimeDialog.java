/*
 * Shows a notice dialog that cannot be cancelled. It has a title, body text, a tips view and a
 * confirm button, and can gate that button behind a per-second countdown. The constructor inflates
 * the layout and builds the timer, and show() starts it. Each tick updates the button label until
 * the count reaches zero, which enables the button. Pressing the button dismisses the dialog and
 * then notifies the OnClickListener given to setOkListener.
 */
package com.mivaro.newpos.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mivaro.newpos.R;

/**
 *<p>商家端 -----带倒计时的弹窗</p >
 */

public class FactoryCutTimeDialog extends Dialog {

    //弹窗属性
    private Context context;
    private OnClickListener listener;
    private TextView mTitle;
    private TextView mContent;
    private View mTips;

    //内部按钮属性
    private View mIKnow;

    private TextView mTime;
    private CountDownTimer downTimer;
    /**
     * Countdown seconds, decremented once per tick. show() first labels the button with 4s, ticks
     * then show 3s, 2s and 1s, and the fourth tick reaches 0 and unlocks the button.
     */
    private int mMaxTime = 4;
    /**
     * The %s placeholder receives mMaxTime, so a value of 3 produces the label ending in (3s).
     */
    private String timeTips = "我知道了(%ss)";
    private boolean needCutTime;

    public FactoryCutTimeDialog(@NonNull Context context, boolean needCutTime) {
        super(context, R.style.Dialog2);
        this.context = context;
        // needCutTime must be stored before init(), because init() builds the timer only when it
        // is true.
        this.needCutTime = needCutTime;
        init();
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    private void init() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.pos_dialog_factory_cut_layout, null);
        setContentView(contentView);
        mTime = (TextView) contentView.findViewById(R.id.tv_cut_time);
        mIKnow = contentView.findViewById(R.id.ll_ok);
        mTitle = contentView.findViewById(R.id.title);
        mContent = contentView.findViewById(R.id.tv_info);
        mTips = contentView.findViewById(R.id.ll_tips);
        mIKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener is called, so the callback runs with
                // the dialog already closed.
                dismiss();
                if (listener != null) {
                    listener.click();
                }
            }
        });
        if (needCutTime){
            //按秒倒计时，结束前按钮不可点击
            downTimer = new CountDownTimer(Integer.MAX_VALUE, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    mMaxTime--;
                    // Once the count reaches zero the label loses its seconds suffix, switches
                    // colour and the button becomes clickable. Every tick before that keeps the
                    // button disabled.
                    if (mMaxTime <= 0) {
                        downTimer.cancel();
                        mTime.setText("我知道了");
                        mTime.setTextColor(context.getResources().getColor(R.color.pos_color_3377ff));
                        mIKnow.setEnabled(true);
                    } else {
                        mTime.setText(String.format(timeTips, mMaxTime));
                        mTime.setTextColor(context.getResources().getColor(R.color.pos_color_05_3377ff));
                        mIKnow.setEnabled(false);
                    }
                }

                @Override
                public void onFinish() {

                }
            };
        }
    }

    public View getContentTips() {
        return mTips;
    }

    public TextView getTitle() {
        return mTitle;
    }

    public void setContentGravity(int gravity){
        mContent.setGravity(gravity);
    }

    /**
     * Null or empty text clears the body instead of leaving the previous text in place.
     */
    public void setContext(String text) {
        if (!TextUtils.isEmpty(text)) {
            mContent.setText(text);
        }else {
            mContent.setText("");
        }
    }

    /**
     * color is a colour resource id resolved through the context, not an ARGB value.
     */
    public void setContextColor(int color) {
        mContent.setTextColor(context.getResources().getColor(color));
    }

    public void setOkListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        super.show();
        // downTimer exists only when needCutTime was true at construction, and this check mirrors
        // that.
        if (needCutTime){
            downTimer.start();
            mTime.setText(String.format(timeTips, mMaxTime));
        }
    }

    /**
     * 按钮回调监听器
     */
    public interface OnClickListener {
        void click();
    }
}
