/*
 * Adapts LoginDeviceManagementBean items to data-bound rows. Each holder wraps the row binding
 * when it is created. onCreateDefViewHolder attaches the controller and this adapter once per
 * holder, and convert sets only the item bean on each bind. The static binding adapter serves the
 * layout's android:deviceTimes attribute.
 */
package com.mivaro.mobile.user.accoutsecurity.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;

import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter;
import com.mivaro.mobile.lsy.components.adapter.BaseViewHolder;
import com.mivaro.mobile.user.R;
import com.mivaro.mobile.user.accoutsecurity.bean.LoginDeviceManagementBean;
import com.mivaro.mobile.user.accoutsecurity.controll.LoginDeviceManagementController;
import com.mivaro.mobile.user.databinding.UserLoginDeviceManagementItemBinding;

public class LoginDeviceManagementAdapter extends BaseQuickAdapter<LoginDeviceManagementBean, LoginDeviceManagementAdapter.ViewHolder> {

    private LoginDeviceManagementController controller = null;

    public LoginDeviceManagementAdapter(LoginDeviceManagementController controller) {
        //item布局layout
        super(R.layout.user_login_device_management_item, null);
        this.controller = controller;
    }

    @SuppressLint("SetTextI18n")
    @BindingAdapter("android:deviceTimes")
    public static void onDeviceTime(AppCompatTextView appCompatTextView, String content) {
        appCompatTextView.setText(content);
    }

    @Override
    protected void convert(@NonNull ViewHolder helper, LoginDeviceManagementBean item) {
        helper.binding.setManagerBean(item);
        // Applies the new bean at once rather than on the next frame, so a recycled row does not
        // briefly show the previous item's values.
        helper.binding.executePendingBindings();
    }

    @Override
    protected ViewHolder onCreateDefViewHolder(ViewGroup parent, int layoutResId) {
        //获取itemview
        ViewHolder loginDeviceManagementItemHolder = super.onCreateDefViewHolder(parent, layoutResId);
        // Controller and adapter are the same for every row, so they are set once here when the
        // holder is created, while convert changes only the bean.
        loginDeviceManagementItemHolder.binding.setController(controller);
        loginDeviceManagementItemHolder.binding.setAdapter(this);
        return loginDeviceManagementItemHolder;
    }

    public static class ViewHolder extends BaseViewHolder {
        private final UserLoginDeviceManagementItemBinding binding;

        public ViewHolder(View convertView) {
            super(convertView);
            // Binds to the already inflated row view. This requires the row layout to be a
            // data-binding layout.
            binding = DataBindingUtil.bind(getConvertView());
        }

        public UserLoginDeviceManagementItemBinding getBinding() {
            return binding;
        }
    }
}
