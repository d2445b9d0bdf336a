/*
 * Shows a dialog that asks the user to keep paying, filled from a RetentionInfo parcelable stored
 * under the argument key "RetentionInfo". show() removes any earlier dialog with the same tag,
 * creates a new instance held in the static mDialog, then attaches the arguments and the listener.
 * onCreateView reads those values, so getArguments must be non-null by the time the view is built.
 * The close icon exits the SDK with ABORT, the continue button calls continuePay and then
 * dismisses, and the back key calls exit. The layout height and the button margin depend on which
 * tip strings are non-empty.
 */
package com.mivaro.mobile.paysdk.pay.common;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.mivaro.mobile.epa.kits.toolbox.OnGapClickListener;
import com.mivaro.mobile.paysdk.kernel.utils.LogUtils;
import com.mivaro.mobile.paysdk.kernel.utils.ResUtil;
import com.mivaro.mobile.paysdk.pay.R;
import com.mivaro.mobile.paysdk.pay.SNPay;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.RetentionInfo;
import com.mivaro.mobile.paysdk.pay.common.utils.SDKUtils;

public class PayRetentionDialog extends DialogFragment {

    public static final String NAME = "PayRetentionDialog";
    /**
     * Static, so it points to the most recently created dialog; dismissDialog acts on this
     * reference rather than on the instance it is called on.
     */
    private static PayRetentionDialog mDialog;
    /**
     * Set only by show(), so a dialog built any other way has no listener; that is why each use
     * below is guarded by a null check.
     */
    private PayRetentionDialogListener mPayRetentionDialogListener;

    /**
     * Applies the no-title style with the paysdk_dialog theme and also records the new instance in
     * mDialog.
     */
    private static PayRetentionDialog newInstance() {
        mDialog = new PayRetentionDialog();
        mDialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.paysdk_dialog);
        return mDialog;
    }

    public static void show(FragmentManager fragmentManager, Bundle bundle, PayRetentionDialogListener dialogListener) {
        try {
            // 避免commitAllowingStateLoss后再次执行事务
            fragmentManager.executePendingTransactions();
            // Looking the dialog up by NAME and removing it keeps at most one retention dialog
            // attached to this manager.
            PayRetentionDialog diague = (PayRetentionDialog) fragmentManager.findFragmentByTag(NAME);
            FragmentTransaction ft = null;
            if (diague != null) {
                ft = fragmentManager.beginTransaction();
            }
            if (ft != null) {
                ft.remove(diague).commitAllowingStateLoss();
            }
            mDialog = PayRetentionDialog.newInstance();
            mDialog.show(fragmentManager, NAME);
            mDialog.setArguments(bundle);
            mDialog.mPayRetentionDialogListener = dialogListener;
        } catch (IllegalStateException e) {
            LogUtils.w("Double remove of error dialog fragment: ");
        } catch (Exception e) {
            LogUtils.e(e);
        }
    }

    /**
     * The finally block clears mDialog even when dismissing throws, so a second call does nothing.
     */
    public void dismissDialog() {
        if (mDialog != null) {
            try {
                mDialog.dismissAllowingStateLoss();
            } catch (Exception e) {
                LogUtils.e(e);
            } finally {
                mDialog = null;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.paysdk2_retention_dialog, container, false);
        LinearLayout mLinContainer = v.findViewById(R.id.fastpay_simple_layout);
        ImageView closeIcon = v.findViewById(R.id.close_dialog);
        // Closing ends the whole SDK with the ABORT result instead of only dismissing the dialog.
        closeIcon.setOnClickListener(new OnGapClickListener() {
            @Override
            public void onGapClick(View v) {
                SDKUtils.exitSDK(SNPay.SDKResult.ABORT);
            }
        });
        Button continuePay = v.findViewById(R.id.paysdk2_continue_pay);
        continuePay.setOnClickListener(new OnGapClickListener() {
            @Override
            public void onGapClick(View v) {
                // The listener runs before the dismissal, so it still sees the dialog as shown.
                if (mPayRetentionDialogListener != null) {
                    mPayRetentionDialogListener.continuePay();
                }
                dismissDialog();
            }
        });
        LinearLayout llRetentionInfo = v.findViewById(R.id.retention_info_ll);
        TextView contentTxt = v.findViewById(R.id.retention_title_tv);
        TextView reduceTxt = v.findViewById(R.id.retention_amount_tv);
        TextView rmbTxt = v.findViewById(R.id.retention_unit_tv);
        TextView conditionTxt = v.findViewById(R.id.retention_info_tv);
        // Assumes arguments were set; a dialog without arguments would fail here with a
        // NullPointerException.
        RetentionInfo retentionInfo = getArguments().getParcelable("RetentionInfo");
        // With no retention data, a fixed confirmation text is shown, the info block is hidden and
        // the method returns early, so the back-key handler further down is not installed on this
        // path.
        if (retentionInfo == null) {
            contentTxt.setText("你确认要放弃付款？");
            llRetentionInfo.setVisibility(View.GONE);
            return v;
        }

        if (!TextUtils.isEmpty(retentionInfo.getRetentionTips())) {
            contentTxt.setText(retentionInfo.getRetentionTips());
            contentTxt.setVisibility(View.VISIBLE);
        } else {
            contentTxt.setVisibility(View.GONE);
        }
        // A discount amount shows both the amount and its unit and selects the lined background;
        // without it both are hidden and the plain background is used.
        if (!TextUtils.isEmpty(retentionInfo.getDiscountAmountTips())) {
            reduceTxt.setText(retentionInfo.getDiscountAmountTips());
            reduceTxt.setVisibility(View.VISIBLE);
            rmbTxt.setVisibility(View.VISIBLE);
            llRetentionInfo.setBackgroundResource(R.drawable.paysdk2_retention_line);
        } else {
            reduceTxt.setVisibility(View.GONE);
            rmbTxt.setVisibility(View.GONE);
            llRetentionInfo.setBackgroundResource(R.drawable.paysdk2_retention);
        }
        if(!TextUtils.isEmpty(retentionInfo.getDiscounTips())) {
            conditionTxt.setText(retentionInfo.getDiscounTips());
            conditionTxt.setVisibility(View.VISIBLE);
        }else {
            conditionTxt.setVisibility(View.GONE);
        }
        // The container is always 290 dp wide. Its height depends on the tips: with no amount and
        // no condition tip it is 154 dp and the button margin is 30 dp. Otherwise the margin is 20
        // dp, and a retention tip under 10 characters gives 234 dp, for example a 6-character tip.
        // A null tip or a 12-character tip gives 266 dp.
        if (TextUtils.isEmpty(retentionInfo.getDiscountAmountTips()) && TextUtils.isEmpty(retentionInfo.getDiscounTips())) {
            llRetentionInfo.setVisibility(View.GONE);
            ViewGroup.LayoutParams layoutParams = mLinContainer.getLayoutParams();
            layoutParams.width = ResUtil.dip2px(getContext(), 290);
            layoutParams.height = ResUtil.dip2px(getContext(), 154);
            mLinContainer.setLayoutParams(layoutParams);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) continuePay.getLayoutParams();
            params.topMargin = ResUtil.dip2px(getContext(), 30);
            continuePay.setLayoutParams(params);
        } else {
            llRetentionInfo.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParams = mLinContainer.getLayoutParams();
            layoutParams.width = ResUtil.dip2px(getContext(), 290);
            if(retentionInfo.getRetentionTips() != null && retentionInfo.getRetentionTips().length() < 10) {
                layoutParams.height = ResUtil.dip2px(getContext(), 234);
            }else {
                layoutParams.height = ResUtil.dip2px(getContext(), 266);
            }
            mLinContainer.setLayoutParams(layoutParams);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) continuePay.getLayoutParams();
            params.topMargin = ResUtil.dip2px(getContext(), 20);
            continuePay.setLayoutParams(params);
        }
        // The back key is consumed by returning true and routed to exit(), so it never cancels the
        // dialog by itself; all other keys pass through because the handler returns false.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if(keyCode == KeyEvent.KEYCODE_BACK){
                    if(mPayRetentionDialogListener != null) {
                        mPayRetentionDialogListener.exit();
                    }
                    return true;
                }
                return false;
            }
        });
        return v;
    }

    /**
     * The dialog calls exit on the back key and continuePay on the continue button.
     */
    public interface PayRetentionDialogListener {
        void exit();
        void continuePay();
    }
}
