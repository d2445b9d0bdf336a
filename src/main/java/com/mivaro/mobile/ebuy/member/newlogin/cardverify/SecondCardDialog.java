/*
 * Shows a non-cancelable, frameless dialog for the second card check, with two choice rows and a
 * close button. The Builder sets activity, content and callback as plain fields and puts the
 * message into the arguments Bundle; onCreateView splits that message into five texts for the
 * title and button labels. The first row hands content and the same callback to SecondCardDialog2
 * and closes this dialog, the second reports onCancel, and the close button only hides the
 * activity's loading view. The current LoginState.state picks which statistics ids are sent for
 * the three buttons' exposure and for each click.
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

public class SecondCardDialog extends SuningDialogFragment {

    /**
     * Phone or code from the Builder, passed as the mobile to SecondCardDialog2; this dialog never
     * displays it.
     */
    private String content;

    private LoginCallback2 callback;

    private SNBaseActivity activity;

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.pingo_customdialog);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle
                                     savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_second_card_step1_layout, container, false);
        bindButtons(view);
        // Back presses and outside taps do not close the dialog, so the three bound buttons are
        // the only way out.
        setCancelable(false);

        Bundle argument = this.getArguments();
        if (argument == null) {
            return view;
        }

        CharSequence msg = argument.getCharSequence("content");
        if (msg == null) {
            return view;
        }

        // String.split drops trailing empty parts, so 'A;;B;;C;;D;;' yields four parts and is
        // ignored. 'A;;B;;C;;D;;E' fills the title, button1 left and right, and button2 left and
        // right in that order. Any count other than five leaves the layout's own texts in place.
        String[] data = msg.toString().split(";;");
        if (data.length != 5) {
            return view;
        }
        ((TextView) view.findViewById(R.id.second_card_title)).setText(data[0]);
        ((TextView) view.findViewById(R.id.second_card_button1_left_text)).setText(data[1]);
        ((TextView) view.findViewById(R.id.second_card_button1_right_text)).setText(data[2]);
        ((TextView) view.findViewById(R.id.second_card_button2_left_text)).setText(data[3]);
        ((TextView) view.findViewById(R.id.second_card_button2_right_text)).setText(data[4]);

        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onStart() {
        Window window = getDialog().getWindow();
        if (null != window) {
            WindowManager windowMgr = window.getWindowManager();
            Point point = new Point();
            windowMgr.getDefaultDisplay().getSize(point);
            // The width is 88% of the display width; for example, 1080 px gives 950 px after
            // truncation. The attributes are set before super.onStart(), which shows the dialog.
            window.getAttributes().width = (int) (point.x * 0.88f);
            window.getAttributes().height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setGravity(Gravity.CENTER);
        }
        super.onStart();
        if (getView() == null) {
        }

    }

    private void bindButtons(View v) {
        // A recreated dialog has no activity from the builder, so the host is taken instead.
        if (activity == null && getActivity() instanceof SNBaseActivity) {
            activity = (SNBaseActivity) getActivity();
        }
        v.findViewById(R.id.second_card_button1_layout).setOnClickListener(new View
                .OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the next step first and then dismisses this dialog; the same callback
                // carries over to the new one.
                SecondCardDialog2 dialog = new SecondCardDialog2
                        .SecondCardDialogBuilder()
                        .setActivity(activity).setMobile(content).setListener(callback).build();
                activity.showDialog(dialog);

                dismiss();
                // LoginState.state is read at click time, so it reflects the step current when the
                // button is tapped, not when the dialog was built.
                switch (LoginState.state) {
                    case 1:
                        StatisticsTracker.trackClick("alV22qAAaA",
                                "2jae56y", "25");
                        break;
                    case 2:
                        StatisticsTracker.trackClick("alV22qAAaA",
                                "5j6ita3", "1");
                        break;
                    case 3:
                        StatisticsTracker.trackClick("alV22qAAaA",
                                "0m4bhme",
                                "15");
                        break;
                    default:
                }
            }
        });

        v.findViewById(R.id.second_card_button2_layout).setOnClickListener(new View
                .OnClickListener() {

            @Override
            public void onClick(View view) {
                // The callback field is set only through the Builder, so it is checked before
                // reporting the cancel.
                if (callback != null) {
                    callback.onCancel();
                }
                dismiss();
                switch (LoginState.state) {
                    case 1:
                        StatisticsTracker.trackClick("alV22qAAaA",
                                "2jae56y", "26");
                        break;
                    case 2:
                        StatisticsTracker.trackClick("alV22qAAaA",
                                "5j6ita3", "2");
                        break;
                    case 3:
                        StatisticsTracker.trackClick("alV22qAAaA",
                                "0m4bhme",
                                "16");
                        break;
                    default:
                }
            }
        });

        v.findViewById(R.id.second_card_closed).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Closing reports nothing to the callback; it only clears the loading view,
                // dismisses and records the click.
                activity.hideLoadingView();
                dismiss();
                switch (LoginState.state) {
                    case 1:
                        StatisticsTracker.trackClick("alV22qAAaA",
                                "2jae56y", "27");
                        break;
                    case 2:
                        StatisticsTracker.trackClick("alV22qAAaA",
                                "5j6ita3", "3");
                        break;
                    case 3:
                        StatisticsTracker.trackClick("alV22qAAaA",
                                "0m4bhme",
                                "17");
                        break;
                    default:
                }
            }
        });

        // Exposure of all three buttons is recorded each time the view is created. States other
        // than 1 to 3 record neither exposure nor clicks.
        switch (LoginState.state) {
            case 1:
                StatisticsTracker.trackExposure("alV22qAAaA",
                        "2jae56y", "25");
                StatisticsTracker.trackExposure("alV22qAAaA",
                        "2jae56y", "26");
                StatisticsTracker.trackExposure("alV22qAAaA",
                        "2jae56y", "27");
                break;
            case 2:
                StatisticsTracker.trackExposure("alV22qAAaA",
                        "5j6ita3", "1");
                StatisticsTracker.trackExposure("alV22qAAaA",
                        "5j6ita3", "2");
                StatisticsTracker.trackExposure("alV22qAAaA",
                        "5j6ita3", "3");
                break;
            case 3:
                StatisticsTracker.trackExposure("alV22qAAaA",
                        "0m4bhme", "15");
                StatisticsTracker.trackExposure("alV22qAAaA",
                        "0m4bhme", "16");
                StatisticsTracker.trackExposure("alV22qAAaA",
                        "0m4bhme", "17");
                break;
            default:
        }
    }

    public void setActivity(SNBaseActivity activity) {
        this.activity = activity;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * This is private but reachable from the nested Builder, so outside code can set the callback
     * only through build().
     */
    private void setCallback(LoginCallback2 callback) {
        this.callback = callback;
    }

    public static class Builder {

        private String content;

        private LoginCallback2 callback;

        private SNBaseActivity activity;

        /**
         * Only the message goes into the arguments; activity, content and callback are plain
         * fields of the fragment, set in build().
         */
        private Bundle arguments = new Bundle();

        public Builder setCallback(LoginCallback2 callback) {
            this.callback = callback;
            return this;
        }

        public Builder setActivity(SNBaseActivity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            arguments.putCharSequence("content", message);
            return this;
        }

        /**
         * Puts the collected values into a new fragment. The caller then shows it, for example
         * through activity.showDialog as LoginFlow does.
         */
        public SecondCardDialog build() {
            SecondCardDialog fragment = new SecondCardDialog();
            fragment.setArguments(arguments);
            fragment.setActivity(activity);
            fragment.setContent(content);
            fragment.setCallback(callback);
            return fragment;
        }

    }

    @Override
    public String getName() {
        return "二次卡验证";
    }

}
