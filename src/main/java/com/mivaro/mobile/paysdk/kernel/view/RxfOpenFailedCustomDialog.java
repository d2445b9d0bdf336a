/*
 * Shows a frameless dialog with an optional title and two tappable areas, configured through
 * static setters that must run before show(). show() removes any dialog already added under the
 * same tag and creates a new instance. It keeps the new instance in mDialog so dismissDialog() can
 * close it later. onCreateView reads the static title and listeners when the view is built.
 * Failures while showing are logged and reported to statistics instead of being thrown.
 */
package com.mivaro.mobile.paysdk.kernel.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.mivaro.mobile.paysdk.kernel.R;
import com.mivaro.mobile.paysdk.kernel.utils.LogUtils;
import com.mivaro.mobile.paysdk.kernel.utils.ResUtil;
import com.mivaro.mobile.paysdk.kernel.utils.SnStatisticUtils;

public class RxfOpenFailedCustomDialog extends DialogFragment {
    public static final String NAME = "RxfOpenFailedCustomDialog";

    /**
     * The listeners, title and cancel flag are static, so every instance shares them and later
     * setter calls affect the next view that is built.
     */
    private static View.OnClickListener btn1Listener;

    private static View.OnClickListener btn2Listener;

    private static String mTitle;

    private static boolean isCancelable;

    /**
     * Holds the last instance created by show(); dismissDialog() acts only on it, and calling it
     * before any show() does nothing.
     */
    private static RxfOpenFailedCustomDialog mDialog;

    //隐藏dialog
    public static void dismissDialog() {
        if (null != mDialog) {
            // The state-loss variant lets the dismissal go through even after the host has saved
            // its instance state.
            mDialog.dismissAllowingStateLoss();
        }
    }

    private static RxfOpenFailedCustomDialog newInstance() {
        RxfOpenFailedCustomDialog dialog = new RxfOpenFailedCustomDialog();
        // STYLE_NO_FRAME drops the default frame, so the look comes from the paysdk_dialog theme
        // and the inflated layout.
        dialog.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.paysdk_dialog);
        return dialog;
    }

    public static void setBtn1Listener(View.OnClickListener listener) {
        btn1Listener = listener;
    }

    public static void setBtn2Listener(View.OnClickListener listener) {
        btn2Listener = listener;
    }

    public static void setCancel(boolean canCancel) {
        isCancelable = canCancel;
    }

    public static void setTitle(int stringId) {
        mTitle = ResUtil.getString(stringId);
    }

    public static void setTitle(String title) {
        mTitle = title;
    }

    public static void show(FragmentManager manager) {
        try {
            // Runs queued transactions first so that findFragmentByTag also sees a dialog whose
            // add has not been executed yet.
            manager.executePendingTransactions();
            RxfOpenFailedCustomDialog prev = (RxfOpenFailedCustomDialog) manager.findFragmentByTag(RxfOpenFailedCustomDialog.NAME);
            FragmentTransaction ft = null;
            if (prev != null) {
                ft = manager.beginTransaction();
            }
            if (ft != null) {
                // Removing the earlier dialog keeps at most one fragment under this tag.
                ft.remove(prev).commitAllowingStateLoss();
            }
            mDialog = RxfOpenFailedCustomDialog.newInstance();
            // isCancelable is read here, so a setCancel() call after show() does not change the
            // dialog already shown.
            mDialog.setCancelable(isCancelable);
            mDialog.show(manager, RxfOpenFailedCustomDialog.NAME);
        } catch (IllegalStateException e) {
            LogUtils.w("Double remove of error " + NAME + " fragment: ");
            SnStatisticUtils.log(NAME, NAME + "初始化失败IllegalStateException：" + e.toString());
        } catch (Exception e) {
            LogUtils.e(e);
            SnStatisticUtils.log(NAME, NAME + "初始化失败Exception：" + e.toString());
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pay_kernel_rxf_open_failed_dialog, container, false);
        TextView mTitleText = (TextView) view.findViewById(R.id.rxf_openfailed_dialog_title);
        // A null or empty title hides the title view so it takes no space.
        if (!TextUtils.isEmpty(mTitle)) {
            mTitleText.setText(mTitle);
            mTitleText.setVisibility(View.VISIBLE);
        } else {
            mTitleText.setVisibility(View.GONE);
        }


        RelativeLayout newCard = (RelativeLayout) view.findViewById(R.id.rxf_openfailed_dialog_newcard);
        // Neither click handler dismisses the dialog; a listener has to call dismissDialog() to
        // close it, and with no listener set a tap does nothing.
        newCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != btn1Listener) {
                    btn1Listener.onClick(v);
                }
            }
        });

        Button cancelBtn = (Button) view.findViewById(R.id.rxf_openfailed_dialog_otherway);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != btn2Listener) {
                    btn2Listener.onClick(v);
                }
            }
        });

        return view;
    }
}
