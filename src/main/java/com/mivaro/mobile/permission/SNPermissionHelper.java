/*
 * Drives runtime permission requests for an Activity, optionally preceded by a business tip dialog
 * that the user accepts once per scene or app id. The public startCheck* entry points check their
 * input, store the callback in permissionCallBack, then pick a route. When the static
 * privacyPromptSwitch is "1", permissions are asked one at a time through requestPermissionSingle,
 * with results collected in resultList. Otherwise the business dialog is shown when
 * shouldShowBusinessDialog allows it, and all permissions are requested together through
 * requestPermission. A denial leads to a PermissionDialog that either retries the request or opens
 * the system settings page, and static fields loaded from preferences and the switch service are
 * shared by every instance.
 */
package com.mivaro.mobile.permission;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.mivaro.mobile.components.dialog.CustomDialog;
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.module.Module;
import com.mivaro.mobile.permission.runtime.Permission;
import com.mivaro.service.ebuy.service.switchs.util.SwitchManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The type SN permission helper.
 */
public class SNPermissionHelper {

    /**
     * Host Activity, used for dialogs, resource strings and the fragment manager, and by the
     * isDestroy check that drops denied results once it is finishing or destroyed.
     */
    private Activity activity;
    /**
     * Collects one entry per reported permission across the steps of a requestPermissionSingle
     * chain. It is cleared before each chain starts, and on the last step the callback receives
     * this same list object.
     */
    List<PermissionResultModel> resultList = new ArrayList<>();
    /**
     * Set by the startCheck* methods; business dialog buttons and later chain steps read it when
     * they run, so a newer startCheck* call changes where a still-open dialog reports.
     */
    private SNPermissionCallBack permissionCallBack;
    /**
     * Scene ids parsed from KEY_SP_SCENE_ID; an id in this list suppresses the business dialog.
     * Being static, it is parsed once per process unless it is still null or empty.
     */
    private static List<Integer> sceneIds;
    /**
     * Preference key holding a comma-separated list of integer scene ids, such as "3,5,12".
     */
    public static final String KEY_SP_SCENE_ID = "key_sp_scene_id";
    /**
     * Preference key whose value, when "0", turns the business dialog off for every id.
     */
    public static final String KEY_SP_PRIVACYPOPBY_ID = "key_sp_privacypopby_id";
    /**
     * Cached value of KEY_SP_PRIVACYPOPBY_ID; defaults to "1", which allows the business dialog
     * until initModuleCode reads the preference.
     */
    private static String privacyPopById = "1";
    /**
     * Value of the privacyPrompt switch; "1" routes both startCheckPermission overloads to the
     * one-at-a-time chain and skips the business dialog.
     */
    private static String privacyPromptSwitch = "1";
    public static final String DIALOG_BUS_PERMISSION_SWITCH = "privacypop";

    /**
     * Prefix of the per-id preference key. Agreeing in the business dialog stores false under
     * prefix + id, for example show_bus_dialog_prefix7 for id 7, so the dialog is not shown again
     * for that id.
     */
    public static final String KEY_SP_SHOW_BUS_DIALOG_PREFIX = "show_bus_dialog_prefix";
    /**
     * Optional static converter from an app id to the module name in the business dialog. When it
     * is unset, the name passed to String.format is null and renders as the text "null".
     */
    public static IConvertModuleCode mConvertModuleCode;

    /**
     * Instantiates a new SN permission helper.
     *
     * @param activity the activity
     */
    public SNPermissionHelper(Activity activity) {
        this.activity = activity;

        // Preferences and the switch are reloaded only while no scene ids are cached. An empty
        // stored list leaves sceneIds null, so each new helper reads them again.
        if (sceneIds == null || sceneIds.isEmpty()) {
            initModuleCode();
        }
    }

    /**
     * Sets the process-wide converter for every helper instance. It must be set before a business
     * dialog is built, because the module name is looked up at that moment.
     */
    public static void setModuleCodeConvert(IConvertModuleCode convertModuleCode) {
        mConvertModuleCode = convertModuleCode;
    }

    /**
     * Init module code.
     */
    private void initModuleCode() {
        // Missing values fall back to "1", which allows the business dialog and selects the
        // single-request chain.
        privacyPopById = SuningSP.getInstance().getPreferencesVal(KEY_SP_PRIVACYPOPBY_ID, "1");
        privacyPromptSwitch = SwitchManager.getInstance(Module.getApplication()).getSwitchValue("privacyPrompt", "1");
        String temp = SuningSP.getInstance().getPreferencesVal(KEY_SP_SCENE_ID, "");
        try {
            if (!TextUtils.isEmpty(temp)) {
                // A fresh list replaces any previous one, so the ids always come from the latest
                // stored string.
                sceneIds = new ArrayList<>();
                String[] codeArr = temp.split(",");
                for (int i = 0; i < codeArr.length; i++) {
                    int code;
                    String codeStr = codeArr[i];
                    // Empty pieces are skipped, so "3,,5" yields [3, 5]. A non-numeric piece, as
                    // in "3,x,5", ends parsing at the NumberFormatException and leaves [3] in
                    // sceneIds.
                    if (!TextUtils.isEmpty(codeStr)) {
                        code = Integer.parseInt(codeStr);
                        sceneIds.add(code);
                    }
                }
            }
        } catch (NumberFormatException e) {
            SuningLog.e("sceneId Included child elements are not numbers");
        } finally {
            // sceneIds stays null when the stored string was empty, so the log is skipped in that
            // case.
            if (sceneIds != null) {
                SuningLog.d("initModuleCode:" + sceneIds.toString());
            }
        }
    }

    /**
     * Whether the business tip dialog still has to be shown for the given scene.
     */
    private boolean shouldShowBusinessDialog(int i) {
        // Returns true only when three checks pass: the stored flag for this id is still true
        // (default true), privacyPopById is not "0", and the id is not in sceneIds. With sceneIds
        // [3, 5] and privacyPopById "1", id 5 gives false, id 7 with no stored flag gives true,
        // and id 7 after agreeing gives false.
        boolean showPermissionDialog = SuningSP.getInstance().getPreferencesVal(KEY_SP_SHOW_BUS_DIALOG_PREFIX + i, true);
        boolean expressPObj = false;
        if (sceneIds != null) {
            expressPObj = sceneIds.contains(i);
        }
        // Already agreed for this scene
        if (!showPermissionDialog) {
            return false;
        }
        return !"0".equals(privacyPopById) && !expressPObj;
    }

    /**
     * Passes checkPermsission as true, so agreeing goes straight on to the request overload
     * without a request code.
     */
    private void showBusinessDialogAndRequest(String[] permissionNames, final int appId) {
        showBusinessDialog(permissionNames, appId, true);
    }

    /**
     * 业务提示弹框弹出，同意后按 requestCode 申请权限
     */
    private void showBusinessDialogWithRequestCode(final String[] permissionNames, final int appId, final int requestCode) {
        // Builds the same dialog text as showBusinessDialog. Agreeing here always calls the
        // request-code overload of requestPermission, so a later denial carries requestCode into
        // the settings or retry dialog.
        String permissionName = Permission.transformDialogTip(activity, permissionNames);
        String moduleName = null;
        if (mConvertModuleCode != null) {
            moduleName = mConvertModuleCode.obtainModuleName(appId);
        }
        String dialogMessage;
        // With an empty app label the default template is used; otherwise the label is put in
        // front of the formatted tip. Both templates take the module name first, then the
        // permission description.
        if (TextUtils.isEmpty(getAppName(activity))) {
            dialogMessage = String.format(activity.getString(R.string.business_permission_tip_default), moduleName, permissionName);
        } else {
            dialogMessage = getAppName(activity) + String.format(activity.getString(R.string.business_permission_tip), moduleName, permissionName);
        }

        // Not cancelable, so the user must pick refuse or agree. Only agree persists a choice, so
        // refusing leaves the dialog to appear again on the next call for this id.
        CustomDialog dialog = new CustomDialog.Builder()
                .setTitle("")
                .setMessage(dialogMessage)
                .setLeftButton(activity.getString(R.string.permission_dialog_refuse), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (permissionCallBack != null) {
                            permissionCallBack.onDialogAgreeResult(false);
                        }
                    }
                })
                .setRightButton(activity.getString(R.string.permission_dialog_agree), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Storing false here is what makes shouldShowBusinessDialog return false
                        // for this appId from now on. The callback hears onDialogAgreeResult(true)
                        // before the system request starts.
                        SuningSP.getInstance().putPreferencesVal(KEY_SP_SHOW_BUS_DIALOG_PREFIX + appId, false);
                        if (permissionCallBack != null) {
                            permissionCallBack.onDialogAgreeResult(true);
                        }
                        requestPermission(activity, permissionNames, requestCode, permissionCallBack);
                    }
                })
                .setCancelable(false)
                .setContentTextGravity(Gravity.LEFT)
                .create();
        // Shown through the Activity's fragment manager under the dialog's own name.
        dialog.show(activity.getFragmentManager(), dialog.getName());
    }

    /**
     * Builds and shows the business tip dialog; checkPermsission decides whether agreeing also
     * requests the permissions. startCheckInstalldApp passes false, so agreeing there only records
     * the choice and reports it.
     */
    private void showBusinessDialog(final String[] permissionNames, final int appId, final boolean checkPermsission) {
        String permissionName = Permission.transformDialogTip(activity, permissionNames);
        String moduleName = null;
        if (mConvertModuleCode != null) {
            moduleName = mConvertModuleCode.obtainModuleName(appId);
        }
        String dialogMessage;
        if (TextUtils.isEmpty(getAppName(activity))) {
            dialogMessage = String.format(activity.getString(R.string.business_permission_tip_default), moduleName, permissionName);
        } else {
            dialogMessage = getAppName(activity) + String.format(activity.getString(R.string.business_permission_tip), moduleName, permissionName);
        }
        CustomDialog dialog = new CustomDialog.Builder()
                .setTitle("")
                .setMessage(dialogMessage)
                .setLeftButton(activity.getString(R.string.permission_dialog_refuse), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (permissionCallBack != null) {
                            permissionCallBack.onDialogAgreeResult(false);
                        }
                    }
                })
                .setRightButton(activity.getString(R.string.permission_dialog_agree), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SuningSP.getInstance().putPreferencesVal(KEY_SP_SHOW_BUS_DIALOG_PREFIX + appId, false);
                        if (permissionCallBack != null) {
                            permissionCallBack.onDialogAgreeResult(true);
                        }
                        // 是否申请权限
                        if (checkPermsission) {
                            // Uses the overload without a request code, so any follow-up
                            // PermissionDialog keeps requestCode 0.
                            requestPermission(activity, permissionNames, permissionCallBack);
                        }

                    }
                })
                .setCancelable(false)
                .setContentTextGravity(Gravity.LEFT)
                .create();
        dialog.show(activity.getFragmentManager(), dialog.getName());
    }

    /**
     * 判断权限
     *
     * @param permissions the permissions
     * @return has permissions
     */
    public boolean hasPermission(String[]... permissions) {
        // Each vararg is a group of permission names; the answer comes directly from
        // SNPermission.hasPermissions for the host Activity.
        return SNPermission.hasPermissions(activity, permissions);
    }

    /**
     * Request permission.
     *
     * @param context  the context
     * @param permissionNames   the permissionNames
     * @param callBack the call back
     */
    public void requestPermission(Context context, final String[] permissionNames, final SNPermissionCallBack callBack) {
        // Asks for all names in one system request. On grant, the callback lists only the names
        // the library reports as granted. On denial, it gets a per-name status list, then a
        // PermissionDialog opens: a settings dialog if SNPermission.hasAlwaysDeniedPermission
        // reports any denied name, otherwise a retry dialog for the denied names. The dialogs here
        // are built without a request code, so their requestCode stays 0.
        SNPermission.with(context)
                .runtime()
                .permission(permissionNames)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        List<PermissionResultModel> list = new ArrayList<>();
                        for (int i = 0; i < data.size(); i++) {
                            PermissionResultModel permissionResultModel=new PermissionResultModel();
                            permissionResultModel.setGrant(true);
                            permissionResultModel.setPermissionName(data.get(i));
                            list.add(permissionResultModel);
                        }

                        callBack.onPermissionResult(list);
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        // Once the Activity is finishing or destroyed, nothing is reported or
                        // shown, so no dialog is attached to a dead window.
                        if (!isDestroy(activity)) {
                            List<PermissionResultModel> list = new ArrayList<>();
                            // The denied result is rebuilt from permissionNames by checking each permission
                            // now, so the callback gets one entry per requested permission,
                            // including ones already granted. onGranted lists only the granted
                            // names.
                            for (int i = 0; i < permissionNames.length; i++) {
                                PermissionResultModel permissionResultModel=new PermissionResultModel();
                                if (SNPermission.hasPermissions(context, new String[]{permissionNames[i]})) {
                                    permissionResultModel.setGrant(true);
                                    permissionResultModel.setPermissionName(permissionNames[i]);

                                } else {
                                    permissionResultModel.setGrant(false);
                                    permissionResultModel.setPermissionName(permissionNames[i]);

                                }
                                list.add(permissionResultModel);
                            }
                            callBack.onPermissionResult(list);
                            // A permanently denied permission can only be changed in system
                            // settings, so the dialog is built with isSetting true and its main
                            // button opens the settings page.
                            if (SNPermission.hasAlwaysDeniedPermission(context, data)) {
                                StringBuilder builder = new StringBuilder();
                                builder.append(context.getResources().getString(R.string.sndl_string_if_stop));
                                builder.append(Permission.transformDialogTip(activity, data));
                                // The closing sentence differs when the app label equals this
                                // hard-coded name; any other label gets the generic settings text.
                                if (TextUtils.equals("示例商城", getAppName(activity))) {
                                    builder.append(context.getResources().getString(R.string.sndl_string_setting_function_yg));
                                } else {
                                    builder.append(context.getResources().getString(R.string.sndl_string_setting_function));
                                }
                                new PermissionDialog(context, builder.toString(), true, callBack).show();
                            } else {
                                StringBuilder builder = new StringBuilder();
                                // The denied names are copied into an array so the retry dialog
                                // asks again for exactly these.
                                String[] permissions = new String[data.size()];
                                builder.append(context.getResources().getString(R.string.sndl_string_if_stop))
                                        .append(Permission.transformDialogTip(activity, data));
                                for (int i = 0; i < data.size(); i++) {
                                    permissions[i] = data.get(i);
                                }
                                builder.append(context.getResources().getString(R.string.sndl_string_no_function));
                                // When allow is pressed, this dialog calls the request-code
                                // overload of requestPermission with requestCode 0.
                                new PermissionDialog(context, builder.toString(), false, permissions, callBack).show();
                            }
                        }
                    }
                })
                .start();
    }

    /**
     * Request permission.
     *
     * @param context     the context
     * @param permissionNames      the permissionNames
     * @param requestCode the request code
     * @param callBack    the call back
     */
    public void requestPermission(Context context, final String[] permissionNames, final int requestCode, final SNPermissionCallBack callBack) {
        // Follows the same flow as the overload above, but both PermissionDialog variants carry
        // requestCode. The settings page is started with it, and a retry repeats this overload
        // with the same code.
        SNPermission.with(context)
                .runtime()
                .permission(permissionNames)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> grantedList) {
                        List<PermissionResultModel> list = new ArrayList<>();
                        for (int i = 0; i < grantedList.size(); i++) {
                            PermissionResultModel permissionResultModel=new PermissionResultModel();
                            permissionResultModel.setGrant(true);
                            permissionResultModel.setPermissionName(grantedList.get(i));
                            list.add(permissionResultModel);
                        }
                        callBack.onPermissionResult(list);
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> deniedList) {
                        // The destroyed check returns early here; the effect matches the other
                        // overload: no callback and no dialog.
                        if (isDestroy(activity)) {
                            return;
                        }

                        List<PermissionResultModel> list = new ArrayList<>();
                        for (int i = 0; i < permissionNames.length; i++) {
                            PermissionResultModel permissionResultModel=new PermissionResultModel();
                            if (SNPermission.hasPermissions(context, new String[]{permissionNames[i]})) {
                                permissionResultModel.setGrant(true);
                                permissionResultModel.setPermissionName(permissionNames[i]);

                            } else {
                                permissionResultModel.setGrant(false);
                                permissionResultModel.setPermissionName(permissionNames[i]);
                            }
                            list.add(permissionResultModel);
                        }
                        callBack.onPermissionResult(list);
                        if (SNPermission.hasAlwaysDeniedPermission(context, deniedList)) {
                            StringBuilder builder = new StringBuilder();
                            builder.append(context.getResources().getString(R.string.sndl_string_if_stop));
                            builder.append(Permission.transformDialogTip(activity, deniedList));
                            if (TextUtils.equals("示例商城", getAppName(activity))) {
                                builder.append(context.getResources().getString(R.string.sndl_string_setting_function_yg));
                            } else {
                                builder.append(context.getResources().getString(R.string.sndl_string_setting_function));
                            }
                            new PermissionDialog(context, builder.toString(), true, requestCode, callBack).show();
                        } else {
                            StringBuilder builder = new StringBuilder();
                            String[] permissions = new String[deniedList.size()];
                            builder.append(context.getResources().getString(R.string.sndl_string_if_stop))
                                    .append(Permission.transformDialogTip(activity, deniedList));
                            for (int i = 0; i < deniedList.size(); i++) {
                                permissions[i] = deniedList.get(i);
                            }
                            builder.append(context.getResources().getString(R.string.sndl_string_no_function));
                            new PermissionDialog(context, builder.toString(), false, permissions, requestCode, callBack).show();
                        }
                    }
                })
                .start();
    }

    /**
     * 逐个申请权限
     *
     * @param context     the context
     * @param permissionNames      the permissions
     * @param requestCode the request code
     * @param callBack    the call back
     * @param pos         index of the permission to request
     */
    public void requestPermissionSingle(Context context, final String[] permissionNames, final int requestCode, final SNPermissionCallBack callBack, final int pos) {
        // Requests only permissionNames[pos], so pos must be a valid index. Each step adds its
        // entries to resultList, then either starts step pos + 1 or, at the last index, reports
        // resultList and handles whatever is still missing. For names [A, B, C] starting at 0,
        // steps 0 and 1 each start the next step, and step 2 calls onPermissionResult with the
        // entries of all three.
        SNPermission.with(context)
                .runtime()
                .permission(permissionNames[pos])
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> grantedList) {
                        for (int i = 0; i < grantedList.size(); i++) {
                            PermissionResultModel permissionResultModel = new PermissionResultModel();
                            permissionResultModel.setGrant(true);
                            permissionResultModel.setPermissionName(grantedList.get(i));
                            resultList.add(permissionResultModel);
                        }
                        //最后一项申请完成
                        if (pos == permissionNames.length - 1) {
                            callBack.onPermissionResult(resultList);
                            SuningLog.e("permtrace", "onGranted结果回调");
                            List<String> data = new ArrayList<>();
                            // This re-checks every permission in permissionNames, not only this step's, so
                            // it picks up ones denied at earlier steps of the chain.
                            for (String s : permissionNames) {
                                if (!SNPermission.hasPermissions(context, new String[]{s})) {
                                    data.add(s);
                                }
                            }
                            // When everything is granted, the chain ends after the callback with
                            // no follow-up dialog.
                            if (data.isEmpty()) {
                                return;
                            }
                            // If any still-missing name is always denied, the settings dialog
                            // opens; it carries requestCode but no names.
                            if (SNPermission.hasAlwaysDeniedPermission(context, data)) {
                                StringBuilder builder = new StringBuilder();
                                builder.append(context.getResources().getString(R.string.sndl_string_if_stop));
                                builder.append(Permission.transformDialogTip(activity, data));
                                if (TextUtils.equals("示例商城", getAppName(activity))) {
                                    builder.append(context.getResources().getString(R.string.sndl_string_setting_function_yg));
                                } else {
                                    builder.append(context.getResources().getString(R.string.sndl_string_setting_function));
                                }
                                new PermissionDialog(context, builder.toString(), true, requestCode, callBack).show();
                            } else {
                                String prefix = context.getResources().getString(R.string.sndl_string_if_stop);
                                String middle = Permission.transformDialogTip(activity, data);
                                String suffix = context.getResources().getString(R.string.sndl_string_no_function);
                                // The retry dialog gets the whole permissionNames with singleRequest set,
                                // so pressing allow clears resultList and restarts the chain from
                                // index 0, asking again only for what the system still prompts
                                // for.
                                PermissionDialog mNoticeDialog = new PermissionDialog(context, prefix + middle + suffix, false, permissionNames, requestCode, callBack);
                                mNoticeDialog.singleRequest = true;
                                mNoticeDialog.show();
                            }
                        } else {
                            // Later steps run with the host Activity and the permissionCallBack
                            // field rather than the context and callBack given to this step, so
                            // the last step reports to whatever permissionCallBack holds at that
                            // moment.
                            requestPermissionSingle(activity, permissionNames, requestCode, permissionCallBack, pos + 1);
                        }
                        SuningLog.e("permtrace", "onGranted");
                    }
                }).
                onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> deniedList) {
                        if (isDestroy(activity)) {
                            return;
                        }
                        // Each reported name is checked again now, so a name the library lists as
                        // denied but that is granted by this point is recorded as granted.
                        for (int i = 0; i < deniedList.size(); i++) {
                            PermissionResultModel permissionResultModel = new PermissionResultModel();
                            if (SNPermission.hasPermissions(context, new String[]{deniedList.get(i)})) {
                                permissionResultModel.setGrant(true);
                                permissionResultModel.setPermissionName(deniedList.get(i));
                            } else {
                                permissionResultModel.setGrant(false);
                                permissionResultModel.setPermissionName(deniedList.get(i));
                            }
                            resultList.add(permissionResultModel);
                        }

                        //最后一项申请完成
                        if (pos == permissionNames.length - 1) {
                            SuningLog.e("permtrace", "onDenied结果回调");
                            callBack.onPermissionResult(resultList);
                            List<String> data = new ArrayList<>();
                            for (String s : permissionNames) {
                                if (!SNPermission.hasPermissions(context, new String[]{s})) {
                                    data.add(s);
                                }
                            }
                            if (data.isEmpty()) {
                                return;
                            }
                            if (SNPermission.hasAlwaysDeniedPermission(context, data)) {
                                StringBuilder builder = new StringBuilder();
                                builder.append(context.getResources().getString(R.string.sndl_string_if_stop));
                                builder.append(Permission.transformDialogTip(activity, data));
                                if (TextUtils.equals("示例商城", getAppName(activity))) {
                                    builder.append(context.getResources().getString(R.string.sndl_string_setting_function_yg));
                                } else {
                                    builder.append(context.getResources().getString(R.string.sndl_string_setting_function));
                                }
                                new PermissionDialog(context, builder.toString(), true, requestCode, callBack).show();
                            } else {
                                String prefix = context.getResources().getString(R.string.sndl_string_if_stop);
                                String middle = Permission.transformDialogTip(activity, data);
                                String suffix = context.getResources().getString(R.string.sndl_string_no_function);
                                PermissionDialog mNoticeDialog = new PermissionDialog(context, prefix + middle + suffix, false, permissionNames, requestCode, callBack);
                                mNoticeDialog.singleRequest = true;
                                mNoticeDialog.show();
                            }
                        } else {
                            requestPermissionSingle(activity, permissionNames, requestCode, permissionCallBack, pos + 1);
                        }
                        SuningLog.e("permtrace", "onDenied");
                    }
                })
                .onNewPermission(true)

                .start();
    }

    /**
     * Follow-up dialog for denied permissions. With isSetting true, its main button opens the
     * app's system settings page through SNPermission with requestCode. Otherwise it asks again:
     * as a new single-request chain from index 0 when singleRequest is set, or as one batch
     * request. The other button reports onDialogAgreeResult(false).
     */
    private class PermissionDialog extends Dialog {

        private String noticeText;
        /**
         * Chooses between the settings action and a new request, and sets the main button's label.
         */
        private boolean isSetting;
        /**
         * Stays 0 for the constructors that take no code.
         */
        private int requestCode;
        /**
         * Names asked for again on retry. It is null for the constructors used by the settings
         * variant, whose branch never reads it.
         */
        private String[] permissions;
        SNPermissionCallBack callBack;
        /**
         * Set by requestPermissionSingle before show(); when true, a retry clears resultList and
         * restarts the chain.
         */
        private boolean singleRequest;

        /**
         * Retry variant without a request code.
         */
        PermissionDialog(Context context, String noticeStr, boolean isSetting, String[] permissionNames, SNPermissionCallBack callBack) {
            super(context);
            noticeText = noticeStr;
            this.isSetting = isSetting;
            permissions = permissionNames;
            this.callBack = callBack;
        }

        /**
         * Settings variant without a request code.
         */
        PermissionDialog(Context context, String noticeStr, boolean isSetting, SNPermissionCallBack callBack) {
            super(context);
            noticeText = noticeStr;
            this.isSetting = isSetting;
            this.callBack = callBack;
        }

        /**
         * Settings variant that passes code on to the settings page.
         */
        PermissionDialog(Context context, String noticeStr, boolean isSetting, int code, SNPermissionCallBack callBack) {
            super(context);
            noticeText = noticeStr;
            this.isSetting = isSetting;
            this.callBack = callBack;
            requestCode = code;
        }

        /**
         * Retry variant with a request code; also used, with singleRequest set, by the
         * single-request chain.
         */
        PermissionDialog(Context context, String noticeStr, boolean isSetting, String[] permissionNames, int code, SNPermissionCallBack callBack) {
            super(context);
            noticeText = noticeStr;
            this.isSetting = isSetting;
            permissions = permissionNames;
            this.callBack = callBack;
            requestCode = code;
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            Window window = getWindow();
            if (window != null) {
                // requestFeature must run before any content is set, which is why setContentView
                // comes last in onCreate.
                window.requestFeature(Window.FEATURE_NO_TITLE);
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }
            // The screen size is read so the dialog width can be set to four fifths of it below.
            WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            Point size = new Point();
            wm.getDefaultDisplay().getSize(size);
            // Inflated against the decor view without attaching, so layout params resolve while
            // the view is added only by setContentView.
            View view = getLayoutInflater().inflate(R.layout.sndl_layout_suning_permission, (ViewGroup) getWindow().getDecorView(), false);

            // second is the main action button and third is the decline button.
            TextView second = view.findViewById(R.id.tv_service_permission_nice);
            TextView third = view.findViewById(R.id.tv_service_permission_no);
            TextView title = view.findViewById(R.id.tv_service_permission_tip);
            TextView content = view.findViewById(R.id.tv_service_permission_content);

            second.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isSetting) {
                        SNPermission.with(getContext())
                                .runtime()
                                .setting()
                                .start(requestCode);
                    } else {

                        if (singleRequest) {
                            // Clearing first keeps the restarted chain from appending to the
                            // results of the previous run.
                            resultList.clear();
                            requestPermissionSingle(getContext(), permissions, requestCode, callBack, 0);
                        } else {
                            requestPermission(getContext(), permissions, requestCode, callBack);
                        }

                    }
                    // The dialog closes after either action; the new request or the settings page
                    // runs on its own.
                    dismiss();
                }
            });

            third.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Declining reports false to the callback given to this dialog, not to the
                    // helper's field.
                    PermissionDialog.this.callBack.onDialogAgreeResult(false);
                    dismiss();
                }
            });

            if (isSetting) {
                second.setText(R.string.sndl_string_permisson_set);
            } else {
                second.setText(R.string.sndl_string_permisson_allow);
            }
            content.setText(noticeText);
            // Width is 4/5 of the screen, so a 1080-pixel-wide display gives 864 pixels; height
            // wraps the content.
            setContentView(view, new ViewGroup.LayoutParams(size.x * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Is destroy boolean.
     *
     * @param activity the activity
     * @return the boolean
     */
    public static boolean isDestroy(Activity activity) {
        // isDestroyed exists only from API 17. Short-circuit evaluation keeps it from being called
        // on older versions, where only null and isFinishing are checked.
        return (activity == null || activity.isFinishing() || Build.VERSION.SDK_INT >= 17 && activity.isDestroyed());
    }

    /**
     * Gets app name. 获取当前应用的名称
     *
     * @param context the context
     * @return the app name
     */
    public static String getAppName(Context context) {
        // Returns an empty string for a null context, or when reading the label throws, which
        // makes callers fall back to the default dialog text.
        if (context == null) {
            return "";
        }
        try {
            return String.valueOf(context.getPackageManager().getApplicationLabel(context.getApplicationInfo()));
        } catch (Exception e) {
            SuningLog.e(e.getMessage());
        }
        return "";
    }


    /**
     * requestCode必须大于0
     *
     * @param requestCode the request code
     * @param callBack    the call back
     * @throws Exception the exception
     */
    public void startCheckInstalldApp(int requestCode, SNPermissionCallBack callBack) throws Exception {
        // Rejects non-positive codes before the callback is stored. The code is also the
        // business-dialog id. No runtime permission is requested here, and when the dialog is not
        // needed the callback is told agree at once.
        if (requestCode <= 0) {
            throw new Exception("Illegal parameters");
        }
        permissionCallBack = callBack;
        if (shouldShowBusinessDialog(requestCode)) {
            // This permission name is used only to build the dialog text, since checkPermsission
            // is false.
            showBusinessDialog(new String[]{"suning.permission.OBTAIN_INSTALLED_APP_LIST"}, requestCode, false);
        } else {
            if (permissionCallBack != null) {
                permissionCallBack.onDialogAgreeResult(true);
            }
        }
    }

    /**
     * requestCode必须大于0
     *
     * @param permissions the permissions
     * @param requestCode the request code
     * @param callBack    the call back
     * @throws Exception the exception
     */
    public void startCheckPermission(String[] permissions, int requestCode, SNPermissionCallBack callBack) throws Exception {
        // Throws unless permissions is non-empty and requestCode is positive, and requestCode also
        // serves as the business-dialog id. With the switch at "1", the business dialog is skipped
        // and the chain runs with request code 0. Otherwise the batch request is used, after the
        // business dialog when needed.
        if (permissions != null && permissions.length > 0 && requestCode > 0) {
            permissionCallBack = callBack;
            if (TextUtils.equals("1", privacyPromptSwitch)) {
                // Cleared before the chain so results from an earlier call are not reported again.
                resultList.clear();
                requestPermissionSingle(activity, permissions, 0, permissionCallBack, 0);
            } else {
                if (shouldShowBusinessDialog(requestCode)) {
                    showBusinessDialogAndRequest(permissions, requestCode);
                } else {
                    requestPermission(activity, permissions, permissionCallBack);
                }
            }

        } else {
            throw new Exception("Illegal parameters");
        }
    }

    /**
     * appId必须大于0
     *
     * @param permissions the permissions
     * @param appId       the app id
     * @param requestCode the request code
     * @param callBack    the call back
     * @throws Exception the exception
     */
    public void startCheckPermission(String[] permissions, int appId, final int requestCode, SNPermissionCallBack callBack) throws Exception {
        // Here appId must be positive and is the business-dialog id, while requestCode is passed
        // through unchecked to the requests and any settings page.
        if (permissions != null && permissions.length > 0 && appId > 0) {
            permissionCallBack = callBack;
            if (TextUtils.equals("1", privacyPromptSwitch)) {
                resultList.clear();
                requestPermissionSingle(activity, permissions, requestCode, permissionCallBack, 0);
            } else {
                if (shouldShowBusinessDialog(appId)) {
                    showBusinessDialogWithRequestCode(permissions, appId, requestCode);
                } else {
                    requestPermission(activity, permissions, requestCode, permissionCallBack);
                }
            }

        } else {
            throw new Exception("Illegal parameters");
        }
    }

    /**
     * True once the business dialog counts as done for this id: agreed to before, disabled by
     * privacyPopById "0", or listed in sceneIds.
     */
    public boolean hasShowDialog(int appId) {
        return !shouldShowBusinessDialog(appId);
    }

    /**
     * True when the startCheckPermission overloads use the one-at-a-time chain. It reads the value
     * cached by the last initModuleCode run.
     */
    public boolean isNewPermission() {
        return TextUtils.equals("1", privacyPromptSwitch);
    }

}
