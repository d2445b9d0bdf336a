/*
 * Shows the login-device management screen. onCreate creates a controller, binds the layout to it,
 * and then calls setupView, setupData and setupCode in that order. setupView sets up the header
 * and two controller flags, then creates the list adapter over that same controller and attaches
 * it to the RecyclerView. setupData then passes that adapter to the controller's
 * onDeviceBindingApi. The three fields are filled during onCreate, and later steps read what
 * earlier steps stored.
 */
package com.mivaro.mobile.user.accoutsecurity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.user.R;
import com.mivaro.mobile.user.accoutsecurity.adapter.LoginDeviceManagementAdapter;
import com.mivaro.mobile.user.accoutsecurity.controll.LoginDeviceManagementController;
import com.mivaro.mobile.user.accoutsecurity.view.IView;
import com.mivaro.mobile.user.databinding.UserLoginDeviceManagementBinding;

/**
 * 登录设备管理
 */
public class LoginDeviceManagementActivity extends SuningLsyBaseActivity implements IView {

    private UserLoginDeviceManagementBinding binding;
    private LoginDeviceManagementController controller;
    private LoginDeviceManagementAdapter adapter;
    /**
     * Opens this screen from another activity of the same base type with a plain Intent that
     * carries no extras, so the screen starts with no input state.
     */
    public static void start(SuningLsyBaseActivity activity) {
        Intent intent = new Intent(activity, LoginDeviceManagementActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The controller is created before the binding because the binding receives it on the next
        // lines and the adapter is built over it in setupView.
        controller = new LoginDeviceManagementController(this);
        binding = DataBindingUtil.setContentView(this, com.mivaro.mobile.user.R.layout.user_login_device_management);
        binding.setController(controller);
        // Lets the binding observe any LiveData used in the layout expressions for as long as this
        // activity is alive.
        binding.setLifecycleOwner(this);
        setContentView(binding.getRoot(),true);
        setupView();
        // setupData must run after setupView: it reads the adapter field, which is assigned in
        // setupView and would still be null if the order were swapped.
        setupData();
        setupCode();
    }

    @Override
    public void setupData() {
        controller.onDeviceBindingApi(adapter);
    }

    @Override
    public void setupView() {
        setHeaderTitle("登录设备管理");
        setHeaderActionVisible(false);
        // Both controller flags are set before the adapter is created, so rows bound later already
        // see these values.
        controller.setItemShowBtn(true);
        controller.setDelDialogView(false);
        adapter = new LoginDeviceManagementAdapter(controller);
        binding.mRecyclerView.setLayoutManager(new LinearLayoutManager(controller.getActivity()));
        binding.mRecyclerView.setAdapter(adapter);
        binding.mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every row, including the first, gets this top offset. getDimension returns a
                // float in pixels, and the cast truncates any fraction, so 12.75 becomes 12.
                outRect.top = (int) controller.getActivity().getResources().getDimension(com.mivaro.mobile.user.R.dimen.public_space_25px);
            }
        });
    }

    @Override
    public void setupCode() {

    }
}
