package com.mivaro.mobile.paysdk.pay.common;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.paysdk.kernel.utils.LogUtils;
import com.mivaro.mobile.paysdk.pay.R;

/**
 * 无痛支付成功的提示框：显示优惠（"money"）和实际扣款渠道（"channel"），到时自动关闭并回调
 */
public class SingleClickPayToastDialog extends DialogFragment {

    public static final String NAME = "SingleClickPayToastDialog";

    public interface TimeEndListener {
        void timeEnd();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private TimeEndListener timeEndListener;
    private long showMillis;

    public static SingleClickPayToastDialog show(FragmentManager fragmentManager, Bundle args, long showMillis,
                                                 TimeEndListener listener) {
        SingleClickPayToastDialog dialog = new SingleClickPayToastDialog();
        dialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.paysdk_dialog);
        dialog.setCancelable(false);
        dialog.setArguments(args);
        dialog.showMillis = showMillis;
        dialog.timeEndListener = listener;
        try {
            fragmentManager.beginTransaction().add(dialog, NAME).commitAllowingStateLoss();
        } catch (Exception e) {
            LogUtils.e(e);
            // Without the dialog the flow still ends as it would after the toast.
            if (listener != null) {
                listener.timeEnd();
            }
        }
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.paysdk_single_click_pay_toast_dialog, container, false);
        Bundle args = getArguments();
        TextView moneyView = (TextView) view.findViewById(R.id.single_click_pay_toast_money);
        TextView channelView = (TextView) view.findViewById(R.id.single_click_pay_toast_channel);
        String money = args == null ? null : args.getString("money");
        String channel = args == null ? null : args.getString("channel");
        moneyView.setText(money);
        moneyView.setVisibility(TextUtils.isEmpty(money) ? View.GONE : View.VISIBLE);
        channelView.setText(channel);
        channelView.setVisibility(TextUtils.isEmpty(channel) ? View.GONE : View.VISIBLE);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissAllowingStateLoss();
                if (timeEndListener != null) {
                    timeEndListener.timeEnd();
                }
            }
        }, showMillis);
        return view;
    }

    @Override
    public void onDestroyView() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }
}
