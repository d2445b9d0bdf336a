/*
 * Shows a dialog listing the devices bound to the account. A LoginDeviceManagementController owns
 * the observable device list, which feeds both the RecyclerView adapter and the device count in
 * the description text. showDialog sets the owner activity before show(), because onCreate casts
 * that activity to build the controller and to act as the binding's lifecycle owner. onCreate runs
 * setupView before setupData, so the adapter exists before setupData hands it to the controller's
 * request. setupData marks the shared LoginDeviceManagementHelper state as the dialog showing,
 * dismiss marks it hidden, and every change to the list rewrites the description.
 */
package com.mivaro.mobile.user.accoutsecurity.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SpanUtils;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.login.LoginDeviceManagementHelper;
import com.mivaro.mobile.user.R;
import com.mivaro.mobile.user.accoutsecurity.BindingDeviceDetailsActivity;
import com.mivaro.mobile.user.accoutsecurity.adapter.LoginDeviceManagementAdapter;
import com.mivaro.mobile.user.accoutsecurity.bean.LoginDeviceManagementBean;
import com.mivaro.mobile.user.accoutsecurity.controll.LoginDeviceManagementController;
import com.mivaro.mobile.user.accoutsecurity.view.IView;
import com.mivaro.mobile.user.databinding.UserBoundDevicesDialogBinding;

import java.util.Objects;

public class BoundDevicesDialog extends Dialog implements IView {
    /**
     * Created in onCreate; null until show() has triggered onCreate.
     */
    private UserBoundDevicesDialogBinding binding;
    private LoginDeviceManagementAdapter adapter;
    /**
     * Built in onCreate from the owner activity; its deviceManagementBeans list drives both the
     * adapter rows and the count in the description.
     */
    private LoginDeviceManagementController controller;

    /**
     * Handler for the acknowledge button; it goes through the overridden dismiss, so the shared
     * helper state is reset as well.
     */
    private void onKnowClick(View v) {
        dismiss();
    }

    /**
     * 动态刷新已绑定设备描述
     */
    private void refreshDescription() {
        // The count is read from the controller's list each time this runs; for example, 3 devices
        // renders a bold black "3" between the two fixed phrases, and SpanUtils writes the
        // finished text into deviceDescTv.
        int deviceNum = controller.deviceManagementBeans.size();
        SpanUtils.with(binding.deviceDescTv)
                .append("此账号已绑定 ")
                .append(deviceNum + "").setBold().setForegroundColor(getContext().getResources().getColor(R.color.pub_color_000000))
                .append(" 个设备，你可删除下面的设备后登录。删除任意一个登录设备后所有设备需重新登录。【或用已绑定的设备登录零售云app的个人中心-帐号安全-设备管理中删除设备】")
                .append("操作示意图").setBold().setForegroundColor(getContext().getResources().getColor(R.color.pub_color_3377FF))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                       BindingDeviceDetailsActivity.Companion.startAct(getContext());
                    }
                })
                .create();
    }

    public static BoundDevicesDialog showDialog(SuningLsyBaseActivity activity) {
        // The owner activity must be set before show(), because show() triggers onCreate, which
        // reads getOwnerActivity() to build the controller.
        BoundDevicesDialog dialog = new BoundDevicesDialog(activity, R.style.dialog_float_up);
        dialog.setOwnerActivity(activity);
        dialog.show();
        return dialog;
    }

    /**
     * This constructor does not set an owner activity, so a caller must call setOwnerActivity
     * before show(), as showDialog does.
     */
    public BoundDevicesDialog(@NonNull Context context) {
        super(context);
    }

    public BoundDevicesDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void dismiss() {
        // The helper state is switched to hidden before the window closes; the acknowledge button
        // takes this path too.
        LoginDeviceManagementHelper.getLoginDeviceManagement().set(LoginDeviceManagementHelper.LoginDeviceManagementType.TO_DEVICE_MANAGEMENT_HIDE);
        super.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with a null parent, and the root then becomes the dialog's content view.
        binding = UserBoundDevicesDialogBinding.inflate(LayoutInflater.from(getContext()), null, false);
        controller = new LoginDeviceManagementController((SuningLsyBaseActivity) getOwnerActivity());
        // Gives the layout's data bindings the activity's lifecycle.
        binding.setLifecycleOwner((SuningLsyBaseActivity) getOwnerActivity());
        setContentView(binding.getRoot());
        // The order matters: setupData passes the adapter that setupView creates.
        setupView();
        setupData();
        setupCode();

    }

    @Override
    protected void onStart() {
        super.onStart();
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        // Sizes the window to 80% of screen width and 55% of height; on a 1080 x 2340 screen that
        // is 864 x 1287 pixels. It throws if the dialog has no window.
        Objects.requireNonNull(getWindow()).setLayout((int) (dm.widthPixels * 0.8f), (int) (dm.heightPixels * 0.55f));
    }

    @Override
    public void setupView() {
        // Controller flags are set before the adapter is built, and the adapter is given the same
        // controller.
        controller.setItemShowBtn(true);
        binding.deviceKnowBtn.setOnClickListener(this::onKnowClick);
        controller.setDelDialogView(true);
        adapter = new LoginDeviceManagementAdapter(controller);
        // The layout manager uses the controller's activity as its context, not the dialog's
        // context.
        binding.mRecyclerView.setLayoutManager(new LinearLayoutManager(controller.getActivity()));
        binding.mRecyclerView.setAdapter(adapter);
        binding.mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, int itemPosition, @NonNull RecyclerView parent) {
                super.getItemOffsets(outRect, itemPosition, parent);
                // Only rows after the first get a top offset. Position 0 gets none, and positions
                // 1 and 2 each get public_space_25px, so the gap sits between rows and never above
                // the list.
                if (itemPosition != 0) {
                    outRect.top = (int) controller.getActivity().getResources().getDimension(R.dimen.public_space_25px);
                }
            }
        });
    }

    @Override
    public void setupData() {
        // Marks the shared state as the login-management dialog before the device request starts.
        LoginDeviceManagementHelper.getLoginDeviceManagement().set(LoginDeviceManagementHelper.LoginDeviceManagementType.TO_LOGIN_MANAGEMENT_DIALOG);
        // Starts the controller's device request and passes it the adapter built in setupView.
        controller.onDeviceBindingApi(adapter);
        // All five callbacks call refreshDescription, so inserts, removals, moves, item changes
        // and full resets all rewrite the device count.
        controller.deviceManagementBeans.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<LoginDeviceManagementBean>>() {
            @Override
            public void onChanged(ObservableList<LoginDeviceManagementBean> sender) {
                refreshDescription();
            }

            @Override
            public void onItemRangeChanged(ObservableList<LoginDeviceManagementBean> sender, int positionStart, int itemCount) {
                refreshDescription();
            }

            @Override
            public void onItemRangeInserted(ObservableList<LoginDeviceManagementBean> sender, int positionStart, int itemCount) {
                refreshDescription();
            }

            @Override
            public void onItemRangeMoved(ObservableList<LoginDeviceManagementBean> sender, int fromPosition, int toPosition, int itemCount) {
                refreshDescription();
            }

            @Override
            public void onItemRangeRemoved(ObservableList<LoginDeviceManagementBean> sender, int positionStart, int itemCount) {
                refreshDescription();
            }
        });
    }

    @Override
    public void setupCode() {

    }
}
