package com.mivaro.mobile.paysdk.kernel.view;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.paysdk.kernel.utils.LogUtils;

/**
 * 银行通道异常时的两按钮弹框：继续支付 / 更换支付方式
 */
public class TwoButtonCustomDialog extends DialogFragment {

    private static final String TAG = "TwoButtonCustomDialog";
    private static TwoButtonCustomDialog instance;
    private static String content;
    private static boolean cancelable = true;
    private static View.OnClickListener btn1Listener;
    private static View.OnClickListener btn2Listener;

    public static void setContent(String text) {
        content = text;
    }

    public static void setCancel(boolean isCancelable) {
        cancelable = isCancelable;
    }

    public static void setBtn1Listener(View.OnClickListener listener) {
        btn1Listener = listener;
    }

    public static void setBtn2Listener(View.OnClickListener listener) {
        btn2Listener = listener;
    }

    public static void show(FragmentManager manager) {
        if (instance != null) {
            instance.dismissAllowingStateLoss();
        }
        instance = new TwoButtonCustomDialog();
        instance.setCancelable(cancelable);
        try {
            instance.show(manager, TAG);
        } catch (IllegalStateException e) {
            LogUtils.e(TAG, "show: " + e.getMessage());
            instance = null;
        }
    }

    public static void dismissDialog() {
        if (instance != null) {
            instance.dismissAllowingStateLoss();
            instance = null;
        }
        btn1Listener = null;
        btn2Listener = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(48, 48, 48, 24);
        TextView contentView = new TextView(getActivity());
        contentView.setGravity(Gravity.CENTER);
        contentView.setText(content);
        layout.addView(contentView);
        layout.addView(button("继续支付", btn1Listener));
        layout.addView(button("更换支付方式", btn2Listener));
        return layout;
    }

    private Button button(String text, View.OnClickListener listener) {
        Button button = new Button(getActivity());
        button.setText(text);
        button.setOnClickListener(listener);
        return button;
    }
}
