package com.mivaro.mobile.paysdk.pay.cashierpay.service;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.paysdk.kernel.utils.LogUtils;
import com.mivaro.mobile.paysdk.kernel.utils.PaySwitchUtil;
import com.mivaro.mobile.paysdk.pay.R;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.fastpay.versiontwo.SingleClickPaySuccessInfo;
import com.mivaro.mobile.paysdk.kernel.utils.ResUtil;

/**
 * 一点即付（秒付）过程浮层：支付中、成功、失败、超时、需验证
 */
public class FastPayLoadingManager {

    private static final String TAG = "FastPayLoadingManager";
    private static FastPayLoadingManager instance;
    private LoadingDialog dialog;

    public static synchronized FastPayLoadingManager getInstance() {
        if (instance == null) {
            instance = new FastPayLoadingManager();
        }
        return instance;
    }

    public void showFastPayLoading(FragmentManager fragmentManager) {
        dissmissLoading();
        if (fragmentManager == null) {
            return;
        }
        dialog = new LoadingDialog();
        dialog.setCancelable(false);
        Bundle args = new Bundle();
        args.putString("message", TextUtils.isEmpty(PaySwitchUtil.getSinglePayTips())
                ? ResUtil.getString(R.string.paysdk_paying_str) : PaySwitchUtil.getSinglePayTips());
        dialog.setArguments(args);
        try {
            dialog.show(fragmentManager, TAG);
        } catch (IllegalStateException e) {
            LogUtils.e(TAG, "showFastPayLoading: " + e.getMessage());
            dialog = null;
        }
    }

    public void showFastPaySuccess(SingleClickPaySuccessInfo successInfo) {
        StringBuilder msg = new StringBuilder(ResUtil.getString(R.string.paysdk_pay_success));
        if (successInfo != null) {
            if (!TextUtils.isEmpty(successInfo.getFinalPayChannel())) {
                msg.append('\n').append(successInfo.getFinalPayChannel());
            }
            if (!TextUtils.isEmpty(successInfo.getPromotionDesc())) {
                msg.append('\n').append(successInfo.getPromotionDesc());
            }
        }
        update(msg.toString(), false);
    }

    public void showFastPayFailed(String failReason) {
        String msg = ResUtil.getString(R.string.paysdk_fastpay_failed);
        update(TextUtils.isEmpty(failReason) ? msg : msg + "\n" + failReason, false);
    }

    public void showFastPayTimeOut(String msg) {
        update(TextUtils.isEmpty(msg) ? ResUtil.getString(R.string.paysdk_fastpay_timeout) : msg, false);
    }

    public void showVerifyMsg(String verifyMsg) {
        update(verifyMsg, true);
    }

    public void dissmissLoading() {
        if (dialog != null) {
            try {
                dialog.dismissAllowingStateLoss();
            } catch (IllegalStateException e) {
                LogUtils.e(TAG, "dissmissLoading: " + e.getMessage());
            }
            dialog = null;
        }
    }

    private void update(String msg, boolean loading) {
        if (dialog != null) {
            dialog.update(msg, loading);
        }
    }

    public static class LoadingDialog extends DialogFragment {
        private TextView messageView;
        private ProgressBar progressBar;

        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            Dialog d = super.onCreateDialog(savedInstanceState);
            if (d.getWindow() != null) {
                d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            return d;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            LinearLayout layout = new LinearLayout(getActivity());
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER);
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
            layout.setPadding(padding, padding, padding, padding);
            layout.setBackgroundColor(0xCC000000);
            progressBar = new ProgressBar(getActivity());
            boolean loading = getArguments() == null || getArguments().getBoolean("loading", true);
            progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
            layout.addView(progressBar);
            messageView = new TextView(getActivity());
            messageView.setTextColor(Color.WHITE);
            messageView.setGravity(Gravity.CENTER);
            messageView.setText(getArguments() != null ? getArguments().getString("message") : "");
            layout.addView(messageView);
            return layout;
        }

        void update(String msg, boolean loading) {
            if (messageView != null) {
                messageView.setText(msg);
                progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
            } else if (getArguments() != null) {
                getArguments().putString("message", msg);
                getArguments().putBoolean("loading", loading);
            }
        }
    }
}
