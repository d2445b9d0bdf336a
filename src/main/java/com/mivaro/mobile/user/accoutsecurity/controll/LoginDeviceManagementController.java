/*
 * Drives the login-device list. It loads bound devices from the server into both an adapter and a
 * public observable list, and deletes a device once the user confirms a dialog. Deletion runs from
 * onDeleteBtn's listener through showDeleteDialog and onDeleteConfirmClick to onDeleteDeviceApi.
 * On success, delDialogView decides whether LoginDeviceManagementHelper is told to move on to
 * login or the list is reloaded through onDeviceBindingApi.
 */
package com.mivaro.mobile.user.accoutsecurity.controll;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespDataBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.login.LoginDeviceManagementHelper;
import com.mivaro.mobile.lsy.base.network.rxhttp.LoadType;
import com.mivaro.mobile.lsy.base.network.rxhttp.RxHttp;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastIconUtils;
import com.mivaro.mobile.lsy.components.view.CustomDialog;
import com.mivaro.mobile.user.R;
import com.mivaro.mobile.user.accoutsecurity.adapter.LoginDeviceManagementAdapter;
import com.mivaro.mobile.user.accoutsecurity.bean.LoginDeviceManagementBean;

import java.util.List;

public class LoginDeviceManagementController {

    /**
     * Mirror of the adapter's rows; only onDeviceBindingApi clears and refills it, and only on a
     * successful response.
     */
    public ObservableList<LoginDeviceManagementBean> deviceManagementBeans = new ObservableArrayList<>();
    private SuningLsyBaseActivity activity;
    /**
     * Defaults to true and is changed only through setItemShowBtn.
     */
    private boolean itemShowBtn = true;
    /**
     * Read twice: when confirm is clicked, to pick the source value sent, and again when the
     * delete response arrives, to pick the toast and follow-up. Set it before the user confirms so
     * both reads agree.
     */
    private boolean delDialogView = false;

    public LoginDeviceManagementController(SuningLsyBaseActivity activity) {
        this.activity = activity;
    }

    public SuningLsyBaseActivity getActivity() {
        return activity;
    }

    public boolean isDelDialogView() {
        return delDialogView;
    }

    public boolean isItemShowBtn() {
        return itemShowBtn;
    }

    /**
     * 删除弹窗
     *
     * @param loginDeviceManagementAdapter loginDeviceManagementAdapter
     * @param deviceManagementBean         deviceManagementBean
     */
    public View.OnClickListener onDeleteBtn(LoginDeviceManagementBean deviceManagementBean, LoginDeviceManagementAdapter loginDeviceManagementAdapter) {
        // deviceName must not be null, since its length sets the span ranges below.
        String deviceName = deviceManagementBean.getDeviceName();
        SpannableString spannableString = new SpannableString(String.format("确认删除 %s 设备吗，删除后所有已登录的设备需要重新登录。", deviceName));
        // The prefix before the name is five characters, four plus a space, so the name starts at
        // index 5. For a name of length 6, both spans cover indices 5 up to 11, end exclusive.
        spannableString.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.pub_color_000000)), 5, 5 + deviceName.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 5, 5 + deviceName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return view -> showDeleteDialog(spannableString, loginDeviceManagementAdapter, deviceManagementBean, view);
    }

    private void showDeleteDialog(SpannableString spannableString, LoginDeviceManagementAdapter loginDeviceManagementAdapter, LoginDeviceManagementBean deviceManagementBean, View view) {
        // Only the confirm button gets a listener; it passes the same adapter and bean on to
        // onDeleteConfirmClick.
        activity.showDialog(new CustomDialog.Builder()
                .setMessage(spannableString)
                .setContentSize((int) activity.getResources().getDimension(R.dimen.public_space_28px))
                .setLeftButton(Html.fromHtml("<b style='color:\'#999999\';font-size:30px;'>取消</b>"), null)
                .setRightButton(Html.fromHtml("<b style='font-size:30px;'>确认</b>"), view1 -> onDeleteConfirmClick(loginDeviceManagementAdapter, deviceManagementBean, view1))
                .setDialogWidth(0.72f)
                .setDialogRadius(activity.getResources().getDimension(R.dimen.public_space_28px))
                .setRightButtonColor(activity.getResources().getColor(R.color.pub_color_3377FF))
                .create());
    }

    /**
     * 确认删除按钮
     */
    private void onDeleteConfirmClick(LoginDeviceManagementAdapter loginDeviceManagementAdapter, LoginDeviceManagementBean deviceManagementBean, View view) {
        // The flag becomes 1 or 0 here; onDeleteDeviceApi treats any value above 0 as unbinding
        // during login.
        onDeleteDeviceApi(loginDeviceManagementAdapter, deviceManagementBean.getBindingId(), delDialogView ? 1 : 0);
    }


    /**
     * 删除绑定的设备
     */
    public void onDeleteDeviceApi(LoginDeviceManagementAdapter loginDeviceManagementAdapter, String bindingId, int isLoginUnBing) {

        // Each request first sets up RxHttp with the same base URL constant, as onDeviceBindingApi
        // also does.
        RxHttp.initRxHttp(SuningUrl.PSC_SRCMF_BASE_URL);
        // The empty braces make an anonymous subclass that keeps the generic response type at
        // runtime. The request sends bindingId, and its source is "1" when isLoginUnBing is
        // positive and an empty string otherwise.
        new RxHttp.Builder<BaseRespDataBean<String>>() {
        }.post("srcmf/user/delDeviceBinding.tk")
                .add("bindingId", bindingId)
                .add("source", isLoginUnBing > 0 ? "1" : "")
                .setShowLoading(activity, LoadType.SHOW_LOAD)
                .subscribe(new RxHttp.Builder.Consumers<BaseRespDataBean<String>>() {
                    @Override
                    public void accept(BaseRespDataBean<String> baseRespDataBean) {
                        // A null response is shown as a network problem and nothing else runs.
                        if (GeneralUtils.isNull(baseRespDataBean)) {
                            ToastIconUtils.showErrorToast("服务器开小差，请检查网络！");
                            return;
                        }
                        if (baseRespDataBean.isSuccess()) {
                            if (delDialogView) {
                                ToastIconUtils.showSuccessToast("解绑设备成功，正在登录");
                            } else {
                                ToastIconUtils.showSuccessToast("删除登录设备成功");
                            }
                            // After unbinding during login the list is not reloaded; the helper's
                            // state is set instead.
                            if (delDialogView) {
                                LoginDeviceManagementHelper.getLoginDeviceManagement().set(LoginDeviceManagementHelper.LoginDeviceManagementType.LOGIN_DEVICE_TO_LOGIN_MAIN);
                            } else {
                                onDeviceBindingApi(loginDeviceManagementAdapter);
                            }
                        } else {
                            // A failed response shows the server's message and leaves the list as
                            // it was.
                            ToastIconUtils.showErrorToast(baseRespDataBean.getMsg());
                        }
                    }

                    @Override
                    public void error(String code, String msg) {
                        // Only the message is shown here, unlike the list query, which prefixes
                        // the code.
                        ToastIconUtils.showErrorToast(msg);
                    }
                });
    }

    /**
     * 设备列表查询
     */
    public void onDeviceBindingApi(LoginDeviceManagementAdapter loginDeviceManagementAdapter) {
        RxHttp.initRxHttp(SuningUrl.PSC_SRCMF_BASE_URL);
        new RxHttp.Builder<BaseRespDataBean<List<LoginDeviceManagementBean>>>() {
        }.get("srcmf/user/getBindingDeviceList.tk").setShowLoading(activity, LoadType.SHOW_LOAD).subscribe(new RxHttp.Builder.Consumers<BaseRespDataBean<List<LoginDeviceManagementBean>>>() {
            @Override
            @SuppressLint("NotifyDataSetChanged")
            public void accept(BaseRespDataBean<List<LoginDeviceManagementBean>> baseRespDataBean) {
                if (GeneralUtils.isNull(baseRespDataBean)) {
                    ToastIconUtils.showErrorToast("服务器开小差，请检查网络！");
                    return;
                }
                if (baseRespDataBean.isSuccess()) {
                    List<LoginDeviceManagementBean> data = baseRespDataBean.getData();
                    if (GeneralUtils.isNotNullOrZeroSize(data)) {
                        loginDeviceManagementAdapter.replaceData(data);
                        deviceManagementBeans.clear();
                        deviceManagementBeans.addAll(data);
                    } else {
                        // A null or empty list clears the adapter's backing list directly, so a
                        // full notifyDataSetChanged is needed to redraw; this is why the lint
                        // warning is suppressed above.
                        loginDeviceManagementAdapter.getData().clear();
                        loginDeviceManagementAdapter.notifyDataSetChanged();
                        deviceManagementBeans.clear();
                    }
                } else {
                    ToastIconUtils.showErrorToast(baseRespDataBean.getMsg());
                }
            }

            @Override
            public void error(String code, String msg) {
                // Code and message are joined with no separator, so code "500" and message "busy"
                // show as 500busy.
                ToastIconUtils.showErrorToast(code+msg);
            }
        });
    }

    /**
     * Affects only later reads. A delete already confirmed keeps the source it sent, but its
     * response handler reads the new value.
     */
    public void setDelDialogView(boolean delDialogView) {
        this.delDialogView = delDialogView;
    }

    public void setItemShowBtn(boolean itemShowBtn) {
        this.itemShowBtn = itemShowBtn;
    }

}
