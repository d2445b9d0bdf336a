/*
 * Full-screen dialog showing the current user's store codes, app version name, customer and
 * merchant numbers, account name, store type and roles, followed by any extra text lines passed in
 * its arguments. Builder puts the extra lines into a Bundle and creates or shows the fragment.
 * onCreateView inflates the layout, and initView fills the fixed fields from the user service,
 * AddressUtil and the package manager. initArguments then appends one selectable white TextView
 * per extra line, and onStart makes the window match the screen before the base class shows it.
 */
package com.mivaro.mobile.lsy.base.customview;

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

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.lsy.base.R;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.components.view.SuningDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class PSCDebugInfoDialog extends SuningDialogFragment implements View.OnClickListener {


    private LinearLayout msgList;
    private ImageView close;
    private TextView storeID;
    private TextView appVersion;
    private TextView accountName;
    private TextView childCode;
    private TextView storeType;
    private TextView accountRole;
    private TextView mainCode;
    /**
     * Bundle key shared by Builder.setDebugInfoList and initArguments; the lines appear only if
     * both use the same key.
     */
    private static final String DEBUG_INFO_LIST = "DEBUG_INFO_LIST";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate so the frameless style and theme are in place before the dialog is
        // built.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.customdialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lsy_base_dialog_debug_info, container, false);
        // initView must run first, because initArguments adds views to msgList and initView is
        // where msgList is assigned.
        initView(view);
        initArguments();
        return view;
    }

    private void initArguments() {
        Bundle argument = getArguments();
        if (argument != null) {
            ArrayList<String> debugInfoList = argument.getStringArrayList(DEBUG_INFO_LIST);
            // A null or empty list adds nothing. Each line becomes its own TextView, sized in raw
            // pixels from a dimension resource and made selectable so its text can be copied.
            if (GeneralUtils.isNotNullOrZeroSize(debugInfoList)) {
                for (String info : debugInfoList) {
                    TextView tmp = new TextView(getActivity());
                    tmp.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelOffset(R.dimen.public_text_size_30px));
                    tmp.setTextColor(Color.WHITE);
                    tmp.setText(info);
                    tmp.setTextIsSelectable(true);
                    msgList.addView(tmp);
                }
            }
        }
    }

    private void initView(View v) {
        msgList = (LinearLayout) v.findViewById(R.id.ll_msg_list);
        close = (ImageView) v.findViewById(R.id.iv_close);
        close.setOnClickListener(this);

        storeID = (TextView) v.findViewById(R.id.tv_store_id);
        setStoreID();
        appVersion = (TextView) v.findViewById(R.id.tv_app_version);
        try {
            // Only the version name is shown; if the package lookup fails, the field keeps its
            // layout text.
            PackageInfo packageInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
            appVersion.setText(packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        childCode = (TextView) v.findViewById(R.id.tv_child_code);
        childCode.setText(BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCustNo());
        storeType = (TextView) v.findViewById(R.id.tv_manage_type);
        setStoreType();
        accountRole = (TextView) v.findViewById(R.id.tv_account_role);
        setAccountRole();
        accountName = (TextView) v.findViewById(R.id.tv_sign_name);
        accountName.setText(BridgeFactory.getInstance().getServiceManager().getPSCUserService().getAccount());
        mainCode = (TextView) v.findViewById(R.id.tv_main_code);
        mainCode.setText(BridgeFactory.getInstance().getServiceManager().getPSCUserService().getMerchantCustNo());

    }

    private void setAccountRole() {
        // Each digit 1 to 6 found anywhere in the code appends the matching role, prefixed by a
        // full-width comma, and the substring "null" adds the boss role with no prefix. For
        // example, "1,3" builds "，manager，cashier" and ends as "manager，cashier", while "null2"
        // gives "boss，assistant".
        String rolecode = BridgeFactory.getInstance().getServiceManager().getPSCUserService().getRoleCode();
        StringBuffer sb = new StringBuffer();
        if (rolecode.contains("null")) {
            sb.append(getString(R.string.lsy_base_staff_role_boss));
        }
        if (rolecode.contains("1")) {
            sb.append("，" + getString(R.string.lsy_base_staff_role_manager));
        }
        if (rolecode.contains("2")) {
            sb.append("，" + getString(R.string.lsy_base_staff_role_assistant));
        }
        if (rolecode.contains("3")) {
            sb.append("，" + getString(R.string.lsy_base_staff_role_cashier));
        }
        if (rolecode.contains("4")) {
            sb.append("，" + getString(R.string.lsy_base_staff_role_keeper));
        }
        if (rolecode.contains("5")) {
            sb.append("，" + getString(R.string.lsy_base_staff_role_buyer));
        }
        if (rolecode.contains("6")) {
            sb.append("，" + getString(R.string.lsy_base_staff_role_accountant));
        }
        String str = sb.toString();
        // Only the first character is removed, which is the comma placed before the first role
        // when no boss role came first.
        if (GeneralUtils.isNotNullOrZeroLenght(str) && str.startsWith("，")) {
            str = str.substring(1);
        }
        accountRole.setText(str);
    }

    private void setStoreID() {
        // Store codes are joined with commas, so codes A1 and B2 build ",A1,B2", which is trimmed
        // to "A1,B2". With no stores, the field keeps its layout text.
        List<StoreInfo> storeInfoList = AddressUtil.getStoreInfoList();
        StringBuffer sb = new StringBuffer();
        if (GeneralUtils.isNotNullOrZeroSize(storeInfoList)) {
            for (StoreInfo info : storeInfoList) {
                sb.append("," + info.getStoreCode());
            }

            String str = sb.toString();
            if (GeneralUtils.isNotNullOrZeroLenght(str)) {
                str = str.substring(1);
            }
            storeID.setText(str);
        }
    }

    private void setStoreType() {
        // Both checks run in turn, so a user who is both a franchisee and a member store shows the
        // member label. If neither check passes, the layout text stays.
        if (BridgeFactory.getInstance().getServiceManager().getPSCUserService().isFranchisee()) {
            storeType.setText(getString(R.string.lsy_base_register_join_store));

        }
        if (BridgeFactory.getInstance().getServiceManager().getPSCUserService().isMemberStore()) {
            storeType.setText(getString(R.string.lsy_base_register_member_store));
        }


    }

    @Override
    public String getName() {
        // This empty name is the tag that Builder.show uses when adding the fragment.
        return "";
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_close) {
            dismiss();
        }
    }

    public static class Builder {
        private Bundle mmBundle;

        public Builder() {
            mmBundle = new Bundle();
        }

        public PSCDebugInfoDialog create() {
            PSCDebugInfoDialog dialog = new PSCDebugInfoDialog();
            // Arguments are attached before the fragment is shown, which is how the extra lines
            // reach initArguments.
            dialog.setArguments(mmBundle);
            return dialog;
        }

        public Builder setDebugInfoList(ArrayList<String> list) {
            mmBundle.putStringArrayList(DEBUG_INFO_LIST, list);
            return this;
        }

        public void show(FragmentManager fragmentManager) {
            // A null manager makes show do nothing.
            if (fragmentManager == null) {
                return;
            }
            PSCDebugInfoDialog dialog = create();
            dialog.show(fragmentManager, dialog.getName());
        }
    }


    @Override
    public void onStart() {
        // The window attributes are edited before super.onStart so that the full-screen size and
        // adjust-resize mode apply when the dialog appears.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        super.onStart();
    }
}
