/*
 * Sends pasted address text to a parsing request and writes the parsed contact, phone, detail
 * address and region into the shared AddressEditState. queryAddress has two modes. Mode 1 shows a
 * confirmation dialog and applies the result only when the user accepts it. Mode 2, the only mode
 * checkAddressText uses, applies the result at once and shows a success or failure toast. After
 * applying, the listener gets onAddressChanged(false) and a mode-specific callback. A confirmed
 * result sets clipboardCleared, so a later clearClipboard call empties the system clipboard.
 */
package com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.mixaddress;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.mivaro.mobile.components.toast.SuningToaster;
import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.dialog.ClipboardAddressDialog;
import com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.modle.AddressCheckResult;
import com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.address.AddressAutoParseRequest;
import com.mivaro.mobile.ebuy.member.myebuy.util.StatisticsTracker;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.snbase.SNBaseActivity;
import com.mivaro.mobile.util.ClipboardUtil;

import org.json.JSONObject;

/**
 * 剪贴板地址识别处理器。
 * 封装了从剪贴板文本中解析地址的网络请求、结果处理和对话框管理。
 */
public class ClipboardAddressHandler {

    private SNBaseActivity activity;
    private AddressEditState addressForm;
    private ClipboardAddressDialog dialog;
    public AddressChangeListener listener;

    public ClipboardAddressHandler(SNBaseActivity activity, AddressEditState form) {
        this.activity = activity;
        this.addressForm = form;
    }

    public void setListener(AddressChangeListener listener) {
        this.listener = listener;
    }

    /**
     * 请求解析剪贴板文本中的地址
     */
    public void checkAddressText(String text) {
        queryAddress(text, 2);
    }

    private void queryAddress(String clip, final int mode) {
        // Guests send an empty customer number.
        final String custNum = activity.isLogin() ? activity.getUserService().getCustNum() : "";
        SuningNetTask<JSONObject> task = new AddressAutoParseRequest(clip, custNum);
        task.setId(9);
        // The original text is kept as the task tag so the callback can read it back for the
        // dialog.
        task.setTag(clip);
        task.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public <Product> void onResult(SuningNetTask<Product> snTask,
                    SuningNetResult suningNetResult) {
                // Results that arrive after the activity starts finishing are dropped.
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                if (mode == 1) {
                    if (suningNetResult.isSuccess()) {
                        showAddressDialog(
                            (AddressCheckResult) suningNetResult.getData(),
                            (String) snTask.getTag());
                    }
                } else if (mode == 2) {
                    if (suningNetResult.isSuccess()) {
                        applyResult((AddressCheckResult) suningNetResult.getData(), 2);
                        SuningToaster.showImageMessage(activity,
                            R.string.myebuy_act_address_manager_clip_success,
                            activity.getResources().getDrawable(R.drawable.myebuy_address_toast_success));
                    } else {
                        // On failure, the result data is cast to String and shown as the toast
                        // message.
                        SuningToaster.showImageMessage(activity,
                            (String) suningNetResult.getData(),
                            activity.getResources().getDrawable(R.drawable.myebuy_address_toast_fail));
                    }
                }
            }
        });
        task.execute();
    }

    /**
     * The dialog is built once and reused, and the clipboard is cleared only when it is newly
     * shown. A result that arrives while the dialog is open just updates its content. Both
     * exposure events are recorded on every call.
     */
    private void showAddressDialog(final AddressCheckResult result, String clip) {
        addressForm.clipboardDetected = true;
        if (dialog == null) {
            dialog = new ClipboardAddressDialog(activity,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        StatisticsTracker.recordClick("139", "4", "13904107");
                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        applyResult(result, 1);
                        dialog.dismiss();
                        StatisticsTracker.recordClick("139", "4", "13904106");
                    }
                });
        }
        dialog.setAddressResult(result);
        if (!dialog.isShowing()) {
            dialog.show();
            ClipboardUtil.clearClipboard(activity);
        }
        StatisticsTracker.recordExposure("139", "4", "13904106");
        StatisticsTracker.recordExposure("139", "4", "13904107");
    }

    /**
     * Non-empty parsed fields overwrite the form, and empty ones leave the current values.
     * Example: with no parsed mobile and a current phone of "138****0000", the phone and
     * secondaryPhone both become "", because a masked number cannot be reused.
     */
    private void applyResult(AddressCheckResult result, int mode) {
        if (!TextUtils.isEmpty(result.contactName)) {
            addressForm.receiverName = result.contactName;
        }
        if (!TextUtils.isEmpty(result.mobileNum)) {
            addressForm.secondaryPhone = "";
            addressForm.phone = result.mobileNum;
        } else {
            String phone = addressForm.phone;
            if (!TextUtils.isEmpty(phone) && phone.contains("*")) {
                addressForm.secondaryPhone = "";
                addressForm.phone = "";
            }
        }
        if (!TextUtils.isEmpty(result.detailAddress)) {
            addressForm.addressContent = result.detailAddress;
        }
        // Region codes and names are replaced together, and only when the result reports a region,
        // so the form never mixes the old and new region.
        if (result.hasRegion()) {
            addressForm.provinceCode = result.state;
            addressForm.cityCode = result.city;
            addressForm.districtCode = result.town;
            addressForm.townCode = result.street;
            addressForm.provinceName = result.stateName;
            addressForm.cityName = result.cityName;
            addressForm.districtName = result.townName;
            addressForm.townName = result.streetName;
            addressForm.buildFullAddress();
        }
        // Callbacks and the clipboardCleared mark happen only when a listener is set.
        if (listener != null) {
            listener.onAddressChanged(false);
            if (mode == 1) {
                listener.onClipAddressConfirmed();
                addressForm.clipboardCleared = true;
            } else if (mode == 2) {
                listener.onClipAddressParsed();
            }
        }
    }

    /**
     * 确认过识别结果时清空剪贴板
     */
    public void clearClipboard() {
        // Does nothing unless a clipboard result was confirmed; any failure while writing the
        // clipboard is logged and swallowed.
        try {
            if (addressForm.clipboardCleared) {
                ClipboardManager manager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText(null, "");
                manager.setPrimaryClip(clip);
                manager.setText(null);
            }
        } catch (Exception e) {
            SuningLog.e(this, e);
        }
    }
}
