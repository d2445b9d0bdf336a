/*
 * Shows the login-failure dialog with a three-second countdown on its confirm button.
 * showWithCountdown picks the message and button format from the logintabmes switch, shows the
 * dialog and posts countdownTask, which steps the count once a second and dismisses the dialog at
 * zero. The confirm button dismisses it early, and cancelCountdown removes the pending task and
 * drops the handler, after which showWithCountdown does nothing.
 */
package com.mivaro.mobile.ebuy.member.newlogin.secretFreeLogin.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.manager.vi.EBuyViManager;
import com.mivaro.mobile.snbase.SNBaseActivity;
import com.mivaro.service.ebuy.service.switchs.util.SwitchManager;

/**
 * 免密登录失败弹框
 *
 */
public class FailDialog extends Dialog {
    private SNBaseActivity activity;
    private View rootView;

    private TextView messageView;
    private TextView confirmButton;
    /**
     * Seconds left; reset to 3 on each show, so the button reads 3, 2, 1, 0 over about three
     * seconds before dismissal.
     */
    private int countdown = 3;
    /**
     * Kept in a field because countdownTask reformats the button text with it on every tick.
     */
    private String buttonFormat;

    private Handler handler;

    public FailDialog(@NonNull SNBaseActivity activity) {
        super(activity, R.style.dialog_scale_in);
        this.activity = activity;
        // The handler is bound to the looper of the thread that builds the dialog, so countdown
        // steps run on that thread.
        handler = new Handler();
        initViews();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(rootView);
        // 宽度设置
        if (getWindow() != null) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.gravity = Gravity.CENTER;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.width = (int) (activity.getScreenWidth() - EBuyViManager.getManager(activity).dp2px(105));
        }
        setCanceledOnTouchOutside(true);
    }

    private void initViews() {
        rootView = LayoutInflater.from(activity).inflate(R.layout.login_secret_false_dialog, null);
         messageView = rootView.findViewById(R.id.tv_edit_fail_msg);
         confirmButton = rootView.findViewById(R.id.tv_edit_fail_confirm );
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (activity != null && !activity.isFinishing()) {
                    dismiss();
                }
            }
        });
    }

    public void showWithCountdown() {
        if (activity!=null&&!activity.isFinishing()){
            // A call while the dialog is already showing is ignored, so a running countdown is not
            // restarted.
            if (!isShowing()){
                // A null handler means cancelCountdown has run, so nothing is shown.
                if (handler==null){
                    return;
                }
                String msg;
                String operationSwitch = SwitchManager.getInstance(activity).getSwitchValue("logintabmes", "1");
                if ("1".equals(operationSwitch)){
                    msg=activity.getString(R.string.login_secret_fail_text1);
                    buttonFormat=activity.getString(R.string.login_secret_fail_bt_text1);
                }else {
                    msg=activity.getString(R.string.login_secret_fail_text2);
                    buttonFormat=activity.getString(R.string.login_secret_fail_bt_text2);
                }
                messageView.setText(msg);
                countdown = 3;
                confirmButton.setText(String.format(buttonFormat, String.valueOf(countdown)));
                this.show();
                // Removing first leaves only one countdown chain pending.
                handler.removeCallbacks(countdownTask);
                handler.postDelayed(countdownTask, 1000);
            }
        }
    }
    private Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            if (activity != null && !activity.isFinishing()) {
                // If the dialog was dismissed early, the task stops without reposting.
                if (isShowing()){
                    countdown--;
                    confirmButton.setText(String.format(buttonFormat, String.valueOf(countdown)));
                    // Trace: starting at 3, the first two ticks give 2 and 1 and repost, and the
                    // third gives 0 and dismisses instead of reposting.
                    if (countdown==0){
                        if (activity != null && !activity.isFinishing()) {
                            dismiss();
                        }
                    }else {
                        handler.postDelayed(countdownTask, 1000);
                    }
                }
            }
        }
    };
    public void cancelCountdown(){
        if (handler!=null){
            handler.removeCallbacks(countdownTask);
            // Nulling the handler makes later showWithCountdown calls return early.
            handler=null;
        }
    }
}
