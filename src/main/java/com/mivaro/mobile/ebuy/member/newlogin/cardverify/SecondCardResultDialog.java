/*
 * Shows a non-cancelable result dialog with a cancel and a confirm button, sized to 88% of the
 * display width like SecondCardDialog2. The builder injects the activity and the LoginCallback2
 * listener and stores optional content in the arguments bundle. bindViews wires the buttons and
 * logs their exposure for the current LoginState.state when the view is created. Cancel only
 * closes the dialog, while confirm reports listener.onCancel before closing; each click is tracked
 * with ids chosen by LoginState.state.
 */
package com.mivaro.mobile.ebuy.member.newlogin.cardverify;

import android.content.DialogInterface;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.components.dialog.SuningDialogFragment;
import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.util.StatisticsTracker;
import com.mivaro.mobile.snbase.SNBaseActivity;

public class SecondCardResultDialog extends SuningDialogFragment {
    private SNBaseActivity activity;
    private String mobile;
    /**
     * Called only by the confirm button, and only when non-null.
     */
    private LoginCallback2 listener;
    private TextView titleView;

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to precede dialog creation, so it runs in onCreate.
        setStyle(STYLE_NO_FRAME, R.style.pingo_customdialog);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_second_card_step3_layout, container, false);
        bindViews(root);
        // Back press and outside touch no longer close the dialog; closing is left to its two
        // buttons.
        setCancelable(false);
        if (getArguments() == null) {
            return root;
        } else {
            return root;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onStart() {
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager wm = window.getWindowManager();
            Point point = new Point();
            wm.getDefaultDisplay().getSize(point);
            // Width is the display width times 0.88, truncated: a 720-pixel display gives 633.6,
            // stored as 633.
            window.getAttributes().width = (int) (point.x * 0.88f);
            window.getAttributes().height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setGravity(Gravity.CENTER);
        }
        super.onStart();
    }

    /**
     * Collects the activity, listener and optional content, then copies them into a fresh dialog
     * in build.
     */
    public static class SecondCardResultDialogBuilder {
        private String mobile;
        private SNBaseActivity activity;
        private Bundle args = new Bundle();
        private LoginCallback2 listener;

        public SecondCardResultDialogBuilder setListener(LoginCallback2 listener) {
            this.listener = listener;
            return this;
        }

        public SecondCardResultDialogBuilder setActivity(SNBaseActivity activity) {
            this.activity = activity;
            return this;
        }

        public SecondCardResultDialog build() {
            SecondCardResultDialog dialog = new SecondCardResultDialog();
            dialog.setArguments(args);
            dialog.setActivity(activity);
            dialog.setMobile(mobile);
            dialog.setListener(listener);
            return dialog;
        }

        /**
         * Stores the text under the "content" key of the bundle that build passes to setArguments.
         */
        public SecondCardResultDialogBuilder setContent(CharSequence content) {
            args.putCharSequence("content", content);
            return this;
        }
    }

    public void setActivity(SNBaseActivity activity) {
        this.activity = activity;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Private, so callers attach a listener through SecondCardResultDialogBuilder.
     */
    private void setListener(LoginCallback2 listener) {
        this.listener = listener;
    }

    /**
     * Runs from onCreateView: binds both buttons and the title view, and logs exposure with the
     * same ids their clicks use.
     */
    private void bindViews(View root) {
        View cancel = root.findViewById(R.id.second_card_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes the dialog without notifying the listener.
                dismiss();
                // States 1, 2 and 3 pick different tracker ids; any other state logs nothing.
                switch (LoginState.state) {
                    case 1:
                        StatisticsTracker.trackClick("alV22qAAaA", "2jae56y", "32");
                        break;
                    case 2:
                        StatisticsTracker.trackClick("alV22qAAaA", "5j6ita3", "8");
                        break;
                    case 3:
                        StatisticsTracker.trackClick("alV22qAAaA", "0m4bhme", "22");
                        break;
                }
            }
        });
        View ok = root.findViewById(R.id.second_card_ensure);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener may be null here, so it is only called when set. Confirm
                // reports onCancel before closing.
                if (listener != null) {
                    listener.onCancel();
                }
                dismiss();
                switch (LoginState.state) {
                    case 1:
                        StatisticsTracker.trackClick("alV22qAAaA", "2jae56y", "31");
                        break;
                    case 2:
                        StatisticsTracker.trackClick("alV22qAAaA", "5j6ita3", "7");
                        break;
                    case 3:
                        StatisticsTracker.trackClick("alV22qAAaA", "0m4bhme", "21");
                        break;
                }
            }
        });
        titleView = root.findViewById(R.id.second_card_title);
        // One exposure per button, logged each time onCreateView runs.
        switch (LoginState.state) {
            case 1:
                StatisticsTracker.trackExposure("alV22qAAaA", "2jae56y", "31");
                StatisticsTracker.trackExposure("alV22qAAaA", "2jae56y", "32");
                break;
            case 2:
                StatisticsTracker.trackExposure("alV22qAAaA", "5j6ita3", "7");
                StatisticsTracker.trackExposure("alV22qAAaA", "5j6ita3", "8");
                break;
            case 3:
                StatisticsTracker.trackExposure("alV22qAAaA", "0m4bhme", "21");
                StatisticsTracker.trackExposure("alV22qAAaA", "0m4bhme", "22");
                break;
        }
    }

    @Override
    public String getName() {
        // Same fixed name as SecondCardDialog2.
        return "二次卡验证";
    }
}
