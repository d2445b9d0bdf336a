/*
 * Shows a borderless dialog with the signed-in account's details and a list of debug strings. The
 * builder stores the strings in the fragment arguments. When the view is created, account fields
 * are read from UserPrefs into the layout's text views, and each debug string is then appended as
 * a selectable white TextView. The click handler dismisses the dialog only for the close icon.
 */
package com.mivaro.mobile.goldshopkeeper.base.home.customview;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.authority.UserPrefs;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.BaseDialogFragment;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 调试信息显示对话框
 *
 */

public class DebugInfoDialog extends BaseDialogFragment implements View.OnClickListener {
    /**
     * Container that receives one TextView per debug string in showDebugInfoList.
     */
    private LinearLayout llMsgList;
    private ImageView closeButton;
    //门店编号
    private TextView storeIdView;
    //App version
    private TextView appVersionView;
    //子账号编号
    private TextView childCodeView;
    //门店类型
    private TextView storeTypeView;
    //员工岗位
    private TextView accountRoleView;
    //签名
    private TextView signNameView;
    //主账号编号
    private TextView mainCodeView;

    /**
     * Collects the dialog arguments in a Bundle and attaches it to each dialog it builds.
     */
    public static class DebugInfoDialogBuilder {
        private Bundle args = new Bundle();

        public DebugInfoDialog build() {
            DebugInfoDialog dialog = new DebugInfoDialog();
            dialog.setArguments(args);
            return dialog;
        }

        public DebugInfoDialogBuilder setDebugInfoList(ArrayList<String> debugInfoList) {
            // This key must match the one read back in showDebugInfoList.
            args.putStringArrayList("DEBUG_INFO_LIST", debugInfoList);
            return this;
        }

        public void show(FragmentManager fm) {
            // A null FragmentManager makes show do nothing.
            if (fm != null) {
                DebugInfoDialog dialog = build();
                dialog.show(fm, dialog.getDialogTag());
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initViews must run before showDebugInfoList, because the latter adds children to
        // llMsgList, which initViews looks up.
        View root = inflater.inflate(R.layout.dialog_debug_info, container, false);
        initViews(root);
        showDebugInfoList();
        return root;
    }

    private void initViews(View root) {
        llMsgList = (LinearLayout) root.findViewById(R.id.ll_msg_list);
        closeButton = (ImageView) root.findViewById(R.id.iv_close);
        closeButton.setOnClickListener(this);
        storeIdView = (TextView) root.findViewById(R.id.tv_store_id);
        // Runs right after storeIdView is found, because showStoreCodes writes into it.
        showStoreCodes();
        appVersionView = (TextView) root.findViewById(R.id.tv_app_version);
        // If the package lookup fails, the stack trace is printed and the version view keeps its
        // inflated text.
        try {
            PackageInfo packageInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
            appVersionView.setText(packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        childCodeView = (TextView) root.findViewById(R.id.tv_child_code);
        childCodeView.setText(UserPrefs.getCustNo());
        storeTypeView = (TextView) root.findViewById(R.id.tv_store_type);
        showStoreType();
        accountRoleView = (TextView) root.findViewById(R.id.tv_account_role);
        showStaffRoles();
        signNameView = (TextView) root.findViewById(R.id.tv_sign_name);
        signNameView.setText(UserPrefs.getLogonAccount());
        mainCodeView = (TextView) root.findViewById(R.id.tv_main_code);
        //主账号编号
        mainCodeView.setText(UserPrefs.getLogonCustnum());
    }

    /**
     * Joins store codes with commas by putting a comma before each code and dropping the first
     * character: codes A1 and B2 give ",A1,B2", then "A1,B2". A null or empty list leaves the view
     * untouched.
     */
    private void showStoreCodes() {
        List<StoreInfo> storeInfoList = UserPrefs.getStoreInfoList();
        String storeCodes = null;
        StringBuffer stringBuffer = new StringBuffer();
        if (GeneralUtils.isNotNullOrZeroSize(storeInfoList)) {
            for (StoreInfo item : storeInfoList) {
                stringBuffer.append(",");
                stringBuffer.append(item.getStoreCode());
            }
            storeCodes = stringBuffer.toString();
            if (GeneralUtils.isNotNullOrZeroLenght(storeCodes)) {
                storeCodes = storeCodes.substring(1);
            }
            storeIdView.setText(storeCodes);
        }
    }

    /**
     * Maps user type "1" and "2" to their store-type labels; any other value leaves the view as
     * inflated.
     */
    private void showStoreType() {
        String userType = UserPrefs.getUserType();
        if ("1".equals(userType)) {
            storeTypeView.setText(getString(R.string.register_join_store));
        }
        if ("2".equals(userType)) {
            storeTypeView.setText(getString(R.string.register_hus_wife_store));
        }
    }

    /**
     * Builds the role label by substring checks on the role code string. A literal "null" adds the
     * boss label, and each digit 1 to 6 found anywhere adds its role after a full-width comma. For
     * example "1,3" gives ",manager,cashier", and the leading comma is stripped at the end.
     */
    private void showStaffRoles() {
        String roleCodes = UserPrefs.getRoleCode();
        StringBuffer tv = new StringBuffer();
        if (roleCodes.contains("null")) {
            tv.append(getString(R.string.staff_role_boss));
        }
        if (roleCodes.contains("1")) {
            tv.append("，" + getString(R.string.staff_role_manager));
        }
        if (roleCodes.contains("2")) {
            tv.append("，" + getString(R.string.staff_role_assistant));
        }
        if (roleCodes.contains("3")) {
            tv.append("，" + getString(R.string.staff_role_cashier));
        }
        if (roleCodes.contains("4")) {
            tv.append("，" + getString(R.string.staff_role_keeper));
        }
        if (roleCodes.contains("5")) {
            tv.append("，" + getString(R.string.staff_role_buyer));
        }
        if (roleCodes.contains("6")) {
            tv.append("，" + getString(R.string.staff_role_accountant));
        }
        String stringCodes = tv.toString();
        // The leading full-width comma is present whenever no boss label came first, and only that
        // one is removed.
        if (GeneralUtils.isNotNullOrZeroLenght(stringCodes) && stringCodes.startsWith("，")) {
            stringCodes = stringCodes.substring(1);
        }
        accountRoleView.setText(stringCodes);
    }

    private void showDebugInfoList() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            ArrayList<String> debugList = bundle.getStringArrayList("DEBUG_INFO_LIST");
            if (GeneralUtils.isNotNullOrZeroSize(debugList)) {//调试信息
                for (String item : debugList) {
                    TextView view = new TextView(getActivity());
                    // The size is read as a pixel dimension, so COMPLEX_UNIT_PX keeps it from
                    // being scaled a second time.
                    view.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelOffset(R.dimen.public_text_size_30px));
                    view.setTextColor(Color.WHITE);
                    view.setText(item);
                    // Selectable so the debug text can be copied.
                    view.setTextIsSelectable(true);
                    llMsgList.addView(view);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_FRAME drops the default dialog frame; the look comes from the customdialog
        // style.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.customdialog);
    }

    @Override
    public void onStart() {
        // SOFT_INPUT_ADJUST_RESIZE lets the window resize when the keyboard appears.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // change the dialog window's params
        WindowManager.LayoutParams p = getDialog().getWindow().getAttributes();
        // Sets the window attributes to match the parent in both directions before the base
        // onStart runs.
        p.height = WindowManager.LayoutParams.MATCH_PARENT;
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        super.onStart();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    @Override
    public String getDialogTag() {
        return "";
    }
}
