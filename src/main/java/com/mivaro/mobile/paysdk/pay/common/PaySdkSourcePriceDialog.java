/*
 * Shows a source-price payment dialog whose title, price and cancel texts come from its arguments,
 * and switches it between a tips state and a paying state with a loading animation. The listeners
 * for the pay area and the cancel button are static and must be set before the view is created,
 * because onCreateView binds only what is set at that moment. show() replaces any dialog with the
 * same tag and stores the new one in the static mDialog. getInstance, reset, setPaying and
 * setPayingBtnLoading all work on that static instance rather than on the object they are called
 * on. The static isPaying flag is set by setPaying and cleared by reset and dismissDialog.
 */
package com.mivaro.mobile.paysdk.pay.common;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.mivaro.mobile.paysdk.kernel.utils.LogUtils;
import com.mivaro.mobile.paysdk.kernel.utils.ResUtil;
import com.mivaro.mobile.paysdk.kernel.view.loading.indicator.BallAlphaIndicator;
import com.mivaro.mobile.paysdk.kernel.view.loading.view.LoadingIndicatorView;
import com.mivaro.mobile.paysdk.pay.R;

import java.util.ArrayList;

/**
 * 源价支付弹出框
 */

public class PaySdkSourcePriceDialog extends DialogFragment {

    public static final String NAME = "PaySdkSourcePriceDialog";
    /**
     * Overwritten with the current arguments each time a view is created.
     */
    private static Bundle bundle;
    /**
     * Cleared by dismissDialog, and by onDestroy only when it still refers to the instance being
     * destroyed.
     */
    private static PaySdkSourcePriceDialog mDialog;
    /**
     * Both listeners are static, so they outlive any single dialog and are reused by later dialogs
     * until replaced.
     */
    private static View.OnClickListener sourcePayBtnListener;
    private static View.OnClickListener cancelBtnListener;
    /**
     * Null until onCreateView has run.
     */
    private FrameLayout rootView;
    private static boolean isPaying = false; // 是否点击了支付按钮

    /**
     * May return null after a dismissal or destroy; reset, setPaying and setPayingBtnLoading call
     * getView on the result, so they need a live dialog.
     */
    public static PaySdkSourcePriceDialog getInstance() {
        return mDialog;
    }

    private static PaySdkSourcePriceDialog newInstance() {
        PaySdkSourcePriceDialog dialog = new PaySdkSourcePriceDialog();
        dialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.paysdk_dialog);
        return dialog;
    }

    public static void setCancelBtnListener(View.OnClickListener cancelBtnListener) {
        PaySdkSourcePriceDialog.cancelBtnListener = cancelBtnListener;
    }

    public static void setSourcePayBtnListener(View.OnClickListener sourcePayBtnListener) {
        PaySdkSourcePriceDialog.sourcePayBtnListener = sourcePayBtnListener;
    }

    /**
     * The bundle must be non-null, since isCancelable is read from it and defaults to false when
     * absent. Arguments are set before show, so onCreateView always sees them. Errors are logged
     * rather than thrown, and the method returns mDialog as it stands after the attempt.
     */
    public static PaySdkSourcePriceDialog show(FragmentManager fragmentManager, Bundle bundle) {
        try {
            // 避免commitAllowingStateLoss后再次执行事务
            fragmentManager.executePendingTransactions();
            PaySdkSourcePriceDialog dialog = (PaySdkSourcePriceDialog) fragmentManager.findFragmentByTag(NAME);
            FragmentTransaction ft = null;
            if (dialog != null) {
                ft = fragmentManager.beginTransaction();
            }
            if (ft != null) {
                ft.remove(dialog).commitAllowingStateLoss();
            }
            mDialog = PaySdkSourcePriceDialog.newInstance();
            boolean isCancelable = bundle.getBoolean("isCancelable", false);
            mDialog.setCancelable(isCancelable);
            mDialog.setArguments(bundle);
            mDialog.show(fragmentManager, NAME);
        } catch (IllegalStateException e) {
            LogUtils.w("Double remove of error dialog fragment: ");
        } catch (Exception e) {
            LogUtils.e(e);
        }

        return mDialog;
    }

    @Override
    public void show(FragmentManager manager, String tag) {

        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    /**
     * Clears isPaying before dismissing so getPayStatus reports false afterwards; the finally
     * block nulls mDialog even if the dismissal throws.
     */
    public void dismissDialog() {
        if (mDialog != null) {
            try {
                isPaying = false;
                mDialog.dismissAllowingStateLoss();
            } catch (Exception e) {
                LogUtils.e(e);
            } finally {
                mDialog = null;
            }
        }
    }

    /**
     * 返回当前是否点击了支付按钮
     *
     * @return 布尔值
     */
    public boolean getPayStatus() {
        return isPaying;
    }

    /**
     * 返回父布局控件
     */
    public ViewGroup getRootView() {
        return rootView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registering here also makes a dialog that the framework recreates the current static
        // instance.
        mDialog = this;
        View v = inflater.inflate(R.layout.paysdk_source_price_pay_dialog, container, false);
        // Empty defaults, combined with the isEmpty checks below, keep the layout's own texts when
        // a key is missing or holds null or an empty string.
        String title = "";
        String priceTxt = "";
        String cancelTxt = "";
        bundle = getArguments();
        if (null != bundle) {
            if (bundle.containsKey("title")) {
                title = bundle.getString("title");
            }
            if (bundle.containsKey("priceTxt")) {
                priceTxt = bundle.getString("priceTxt");
            }
            if (bundle.containsKey("cancelTxt")) {
                cancelTxt = bundle.getString("cancelTxt");
            }
        }
        rootView = (FrameLayout) v.findViewById(R.id.custon_dialog);
        TextView tvTitle = (TextView) v.findViewById(R.id.source_price_pay_dialog_title);
        LinearLayout llPay = (LinearLayout) v.findViewById(R.id.source_price_pay_dialog_pay);
        TextView tvPrice = (TextView) v.findViewById(R.id.source_price_pay_dialog_price);
        Button btnCancel = v.findViewById(R.id.source_price_pay_dialog_cancel);
        // 设置文字
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(priceTxt)) {
            tvPrice.setText(priceTxt);
        }
        if (!TextUtils.isEmpty(cancelTxt)){
            btnCancel.setText(cancelTxt);
        }
        // 设置监听
        if (llPay != null && sourcePayBtnListener != null) {
            llPay.setOnClickListener(sourcePayBtnListener);
        }
        if (btnCancel != null && cancelBtnListener != null) {
            btnCancel.setOnClickListener(cancelBtnListener);
        }
        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The identity check prevents an older, replaced dialog from clearing the reference to the
        // newer one when it is destroyed.
        if (mDialog == this) {
            mDialog = null;
        }
    }

    /**
     * 重置状态
     */
    public void reset() {
        // Returns before touching isPaying if the view is gone. Otherwise it shows the tips, hides
        // the paying area, and gives the cancel button its blue text and enabled state back,
        // undoing setPaying.
        PaySdkSourcePriceDialog instance = getInstance();
        ViewGroup viewGroup = (ViewGroup) instance.getView();
        if (viewGroup == null) {
            return;
        }
        isPaying = false;
        viewGroup.findViewById(R.id.source_price_pay_dialog_trips).setVisibility(View.VISIBLE);
        viewGroup.findViewById(R.id.source_price_pay_dialog_paying).setVisibility(View.GONE);
        Button cancelBtn = viewGroup.findViewById(R.id.source_price_pay_dialog_cancel);
        cancelBtn.setTextColor(ResUtil.getColor(R.color.paysdk_text_color_blue));
        cancelBtn.setEnabled(true);
    }

    /**
     * 设置正在支付中的dialog布局
     */
    public void setPaying() {
        // Mirrors reset: it hides the tips, shows the paying area and its loader, and greys out
        // and disables cancel so the user cannot cancel mid-payment.
        PaySdkSourcePriceDialog dialog = PaySdkSourcePriceDialog.getInstance();
        ViewGroup viewGroup = (ViewGroup) dialog.getView();
        if (viewGroup == null) {
            return;
        }
        isPaying = true;
        viewGroup.findViewById(R.id.source_price_pay_dialog_trips).setVisibility(View.GONE);
        viewGroup.findViewById(R.id.source_price_pay_dialog_paying).setVisibility(View.VISIBLE);
        setPayingBtnLoading();
        Button cancelBtn = viewGroup.findViewById(R.id.source_price_pay_dialog_cancel);
        cancelBtn.setTextColor(ResUtil.getColor(R.color.paysdk_color_CACACA));
        cancelBtn.setEnabled(false);
    }

    /**
     * 设置正在支付中的loading风格样式
     */
    public void setPayingBtnLoading() {
        // Builds a new indicator on every call. The 8.5 dp spacing is converted to pixels for this
        // display and the cycle lasts 1500 ms. Each of the three animators steps through three
        // alpha values from 0 to 255: the first stays at 255, the second rises after its first
        // step, and the third only at its last.
        PaySdkSourcePriceDialog dialog = PaySdkSourcePriceDialog.getInstance();
        ViewGroup viewGroup = (ViewGroup) dialog.getView();
        if (viewGroup == null) {
            return;
        }
        LoadingIndicatorView paying_loading = viewGroup.findViewById(R.id.source_price_pay_dialog_paying_loading);
        BallAlphaIndicator ballAlphaIndicator = new BallAlphaIndicator();
        ballAlphaIndicator.setCircleSpace(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8.5f, getResources().getDisplayMetrics()));
        ballAlphaIndicator.setDurationTime(1500);
        ArrayList<ValueAnimator> valueAnimators = new ArrayList<>();
        valueAnimators.add(ValueAnimator.ofInt(255, 255, 255));
        valueAnimators.add(ValueAnimator.ofInt(0, 255, 255));
        valueAnimators.add(ValueAnimator.ofInt(0, 0, 255));
        ballAlphaIndicator.setDefaultAnimators(valueAnimators);
        ballAlphaIndicator.setColor(ResUtil.getColor(R.color.paysdk_color_333333));
        paying_loading.setIndicator(ballAlphaIndicator);
    }
}
