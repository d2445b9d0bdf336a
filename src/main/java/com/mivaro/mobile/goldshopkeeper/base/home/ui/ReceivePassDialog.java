/*
 * Variant of MSTEditPriceAuditDialog that adds a title and lets callers replace both button
 * actions with listeners. The static showPageRouterDialog overloads put a name, an image and a
 * fixed apply id "suning" into the arguments, so the parent's initData never dismisses for a
 * missing id. They then set the title and show the dialog. The six-argument overload dismisses it
 * again when isHidePass is set and snCustNum matches the logged-in user's. The setters return the
 * dialog for chaining. showAllowingStateLoss offers a show path that tolerates saved state.
 */
package com.mivaro.mobile.goldshopkeeper.base.home.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.service.user.PSCUserService;

import java.lang.reflect.Field;

public class ReceivePassDialog extends MSTEditPriceAuditDialog {
    private               String                  dialogName;
    private               ReceivePassDialog.onCancelClickListener cancelClickListener;
    private               ReceivePassDialog.onOpenClickListener   openClickListener;
    /**
     * Only passed on to the open listener; it stays null unless setSnStoreTypeCode was called.
     */
    private               String                  snStoreTypeCode;

    /**
     * Reads the keys "name", "img" and "snCustNum" from the bundle; a null bundle throws a
     * NullPointerException here.
     */
    public static ReceivePassDialog showPageRouterDialog(FragmentManager fragmentManager, String dialogTitle, Bundle bundle, boolean isHidePass) {
        return showPageRouterDialog(fragmentManager, dialogTitle, bundle.getString("name"), bundle.getString("img"), bundle.getString("snCustNum"), isHidePass);
    }

    /**
     * Replaces the parent's handler, so no statistics event is recorded and nothing is routed.
     * With a listener set, dismissing is left to that listener; without one, each button just
     * dismisses.
     */
    public void onClick(View v) {
        if (v.getId() == R.id.close_iv) {
            if (cancelClickListener != null) {
                cancelClickListener.onClick(this);
            } else {
                dismissAllowingStateLoss();
            }
        } else if (v.getId() == R.id.open_fl) {
            if (openClickListener != null) {
                openClickListener.onClick(this, snStoreTypeCode);
            } else {
                dismissAllowingStateLoss();
            }
        }
    }

    @Nullable
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
            Bundle bundle) {
        return super.onCreateView(layoutInflater, viewGroup, bundle);
    }

    public void onViewCreated(View view, @Nullable Bundle bundle) {
        // The parent has already bound the views and filled the name and image by the time the
        // title is set.
        super.onViewCreated(view, bundle);
        getArguments().getString("KEY_APPLY_ID_PARAM");
        TextView textView = (TextView) view.findViewById(R.id.title_tv);
        // The title comes from dialogName, which the static builders set before showing.
        textView.setText(GeneralUtils.dealNull(dialogName));
    }

    public ReceivePassDialog removeImg() {
        // Only takes effect if called before onViewCreated, because the parent reads noPic in
        // initData.
        noPic = true;
        return this;
    }

    public void setDialogName(String dialogName2) {
        dialogName = dialogName2;
    }

    public ReceivePassDialog setOnCancelClickListener(ReceivePassDialog.onCancelClickListener onCancelclickListener) {
        cancelClickListener = onCancelclickListener;
        return this;
    }

    public ReceivePassDialog setOnOpenClickListener(ReceivePassDialog.onOpenClickListener onOpenclickListener) {
        openClickListener = onOpenclickListener;
        return this;
    }

    public ReceivePassDialog setSnStoreTypeCode(String str) {
        snStoreTypeCode = str;
        return this;
    }

    public void showAllowingStateLoss(FragmentManager fragmentManager, String str) {
        try {
            // Sets DialogFragment's private mDismissed to false and mShownByMe to true before the
            // add transaction. If either field cannot be found or set, the exception is printed
            // and the dialog is still added.
            Field declaredField = DialogFragment.class.getDeclaredField("mDismissed");
            declaredField.setAccessible(true);
            declaredField.set(this, false);
            Field declaredField2 = DialogFragment.class.getDeclaredField("mShownByMe");
            declaredField2.setAccessible(true);
            declaredField2.set(this, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
        beginTransaction.add(this, str);
        // Allowing state loss lets the add go through after the host has saved its state, where a
        // plain commit would throw.
        beginTransaction.commitAllowingStateLoss();
    }

    public interface onCancelClickListener {
        void onClick(ReceivePassDialog receivePassDialog);
    }

    public interface onOpenClickListener {
        void onClick(ReceivePassDialog receivePassDialog, String str);
    }

    public static ReceivePassDialog showPageRouterDialog(FragmentManager fragmentManager, String dialogTitle,
            String name, String img, String snCustNum, boolean isHidePass) {
        PSCUserService pscUserService = BridgeFactory.getInstance().getServiceManager().getPSCUserService();
        ReceivePassDialog showPageRouterDialog = showPageRouterDialog(fragmentManager, dialogTitle, name, img);
        // Example: isHidePass true, with snCustNum "A" and a current user of "A", dismisses the
        // dialog just shown. A null snCustNum or isHidePass false leaves it showing.
        if (isHidePass && snCustNum != null && snCustNum.equals(pscUserService.getSnCustNum())) {
            showPageRouterDialog.dismissAllowingStateLoss();
        }
        return showPageRouterDialog;
    }

    public static ReceivePassDialog showPageRouterDialog(FragmentManager fragmentManager,
                                                         String dialogName, String name, String img) {
        BridgeFactory.getInstance().getServiceManager().getPSCUserService();
        ReceivePassDialog receivePassDialog = new ReceivePassDialog();
        Bundle bundle = new Bundle();
        bundle.putString(MSTEditPriceAuditDialog.KEY_NAME_PARAM, name);
        bundle.putString(MSTEditPriceAuditDialog.KEY_IMG_PARAM, img);
        // A fixed non-empty apply id keeps the parent's check from dismissing the dialog. No
        // edit-price type is put in, so editPriceType stays null.
        bundle.putString(MSTEditPriceAuditDialog.KEY_APPLY_ID_PARAM, "suning");
        receivePassDialog.setArguments(bundle);
        receivePassDialog.setDialogName(dialogName);
        // With a null FragmentManager the dialog is built and returned but never shown.
        if (fragmentManager != null) {
            // Uses the plain show() with the simple class name as tag, not showAllowingStateLoss.
            receivePassDialog.show(fragmentManager, ReceivePassDialog.class.getSimpleName());
        }
        return receivePassDialog;
    }
}
