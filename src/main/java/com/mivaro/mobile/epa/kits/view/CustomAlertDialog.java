package com.mivaro.mobile.epa.kits.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

/**
 * 通用提示框：标题可选，一个或两个按钮，点按钮后关闭并执行监听
 */
public class CustomAlertDialog extends DialogFragment {
    private static final String TAG = "CustomAlertDialog";

    private String title;
    private String content;
    private String leftText;
    private String rightText;
    private View.OnClickListener leftListener;
    private View.OnClickListener rightListener;

    public static void showNoTitleRightBtn(FragmentManager manager, String content, String rightText,
                                           View.OnClickListener rightListener, boolean cancelable) {
        show(manager, null, content, null, null, rightText, rightListener, cancelable);
    }

    public static void showNoTitleTwoBtn(FragmentManager manager, String content, String leftText, View.OnClickListener leftListener,
                                         String rightText, View.OnClickListener rightListener, boolean cancelable) {
        show(manager, null, content, leftText, leftListener, rightText, rightListener, cancelable);
    }

    public static void showTitleTwoBtn(FragmentManager manager, String title, String content, String leftText, View.OnClickListener leftListener,
                                       String rightText, View.OnClickListener rightListener, boolean cancelable) {
        show(manager, title, content, leftText, leftListener, rightText, rightListener, cancelable);
    }

    private static void show(FragmentManager manager, String title, String content, String leftText, View.OnClickListener leftListener,
                             String rightText, View.OnClickListener rightListener, boolean cancelable) {
        CustomAlertDialog dialog = new CustomAlertDialog();
        dialog.title = title;
        dialog.content = content;
        dialog.leftText = leftText;
        dialog.leftListener = leftListener;
        dialog.rightText = rightText;
        dialog.rightListener = rightListener;
        dialog.setCancelable(cancelable);
        manager.beginTransaction().add(dialog, TAG).commitAllowingStateLoss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        builder.setMessage(content);
        DialogInterface.OnClickListener none = null;
        if (!TextUtils.isEmpty(leftText)) {
            builder.setNegativeButton(leftText, none);
        }
        builder.setPositiveButton(rightText, none);
        return builder.create();
    }

    @Override
    public void onStart() {
        super.onStart();
        AlertDialog dialog = (AlertDialog) getDialog();
        if (dialog == null) {
            return;
        }
        bind(dialog.getButton(AlertDialog.BUTTON_NEGATIVE), leftListener);
        bind(dialog.getButton(AlertDialog.BUTTON_POSITIVE), rightListener);
    }

    private void bind(Button button, final View.OnClickListener listener) {
        if (button == null) {
            return;
        }
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
    }
}
