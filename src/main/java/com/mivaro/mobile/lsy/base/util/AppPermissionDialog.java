/*
 * A bottom-sheet fragment that asks the user to agree to app permissions. onCreateView inflates
 * the layout, and onStart sets the sheet to 35% of the display height and makes the dialog
 * non-cancelable. Closing or declining records app_has_reject_permission in SuningSP and
 * dismisses. Agreeing records app_has_checked_permission, calls the no-argument
 * requestGetPermission on the AppPermission given to setAppPermission, then dismisses.
 * setAppPermission must be called before the user can tap agree, or that call hits a null field.
 */
package com.mivaro.mobile.lsy.base.util;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.lsy.base.R;
import com.mivaro.mobile.lsy.base.customview.bottomsheet.BottomSheetDialogFragment;
import com.mivaro.mobile.lsy.base.upgrade.interfaces.PermissionCallback;

public class AppPermissionDialog extends BottomSheetDialogFragment {

    TextView tvDisAgreement;
    TextView tvAgreement;
    ImageView ivDialogClose;

    private AppPermission appPermission;

    /**
     * 拒绝权限
     *
     * @param view
     */
    private void rejectPermission(View view) {
        SuningSP.getInstance().putPreferencesVal("app_has_reject_permission", true);
        dismiss();
    }

    /**
     * 初始化view
     *
     * @param view
     */
    private void initView(View view) {
        tvDisAgreement = view.findViewById(R.id.tv_disagreement);
        tvAgreement = view.findViewById(R.id.tv_agreement);
        ivDialogClose = view.findViewById(R.id.iv_dialog_close);
        // The close icon and the decline text record the same flag and dismiss in the same way.
        ivDialogClose.setOnClickListener(view1 -> rejectPermission(view1));
        tvDisAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SuningSP.getInstance().putPreferencesVal("app_has_reject_permission", true);
                dismiss();
            }
        });

        tvAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SuningSP.getInstance().putPreferencesVal("app_has_checked_permission", true);
                appPermission.requestGetPermission();
                dismiss();
            }
        });
    }

    private void initData() {

    }

    /**
     * 设置dialog高度
     *
     * @param height
     */
    private void setDialogHeight(int height) {
        Dialog dialog = getDialog();
        // getDialog() is null when the fragment is not showing as a dialog; then neither the
        // height nor the cancelable flag is changed.
        if (dialog != null) {
            View view = dialog.findViewById(R.id.design_bottom_sheet);
            view.getLayoutParams().height = height;
            dialog.setCancelable(false);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.lsy_base_dialog_app_permission, container, false);
        initView(view);
        initData();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Example: a display 2000 pixels tall gives (int)(2000 * 0.35) = 700 pixels for the sheet.
        setDialogHeight((int) (getActivity().getWindowManager().getDefaultDisplay().getHeight() * 0.35));
    }


    public void setAppPermission(AppPermission appPermission) {
        this.appPermission = appPermission;
    }


    /**
     * Implemented by the host. This dialog calls only the no-argument method, after the user
     * agrees.
     */
    public interface AppPermission {
        //统一请求权限
        void requestGetPermission(int requestCode, PermissionCallback callback, String... permission);

        //用户同意后请求权限
        void requestGetPermission();
    }
}
