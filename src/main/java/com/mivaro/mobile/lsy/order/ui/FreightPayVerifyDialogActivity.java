/*
 * Shows a full-screen dialog that displays a verification code and a description from the
 * launching intent, then returns the user's choice to the caller. onCreate inflates the
 * data-binding layout, stretches the window and then calls init. init fills the two observable
 * fields and registers this activity as the binding's click handler and environment. Each of the
 * three buttons writes a result flag into the launching intent, returns it with RESULT_OK and
 * closes the screen. Permission results are forwarded to EasyPermissions, which dispatches them to
 * this class's callbacks.
 */
package com.mivaro.mobile.lsy.order.ui;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.databinding.LsyOrderActivityFreightPayVerifyDialogBinding;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

@Deprecated
public class FreightPayVerifyDialogActivity extends SuningLsyBaseActivity implements View.OnClickListener, EasyPermissions.PermissionCallbacks {
    /**
     * Assigned in onCreate; init dereferences it, so init must not run before setContentView.
     */
    private LsyOrderActivityFreightPayVerifyDialogBinding binding;
    /**
     * Public so the layout can read it through setEnv(this); holds null when the intent lacks the
     * extra.
     */
    public ObservableField<String> verifyCode = new ObservableField<>();
    public ObservableField<String> desc = new ObservableField<>();

    private void init() {
        Intent intent = getIntent();
        verifyCode.set(intent.getStringExtra("key_verify_code"));
        desc.set(intent.getStringExtra("key_verify_desc"));
        binding.setClick(this);
        binding.setEnv(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The launching intent is reused as the result data, so the caller gets back its original
        // extras plus key_result_flag.
        Intent intent = getIntent();
        if (id == R.id.know) {
            //知道了
            intent.putExtra("key_result_flag", "0");
            // All three outcomes report RESULT_OK, so the caller must tell them apart by
            // key_result_flag ("0" know, "1" cancel, "2" refund); any other view id leaves the
            // screen open.
            setResult(RESULT_OK, intent);
            finish();
        } else if (id == R.id.cancel) {
            //取消
            intent.putExtra("key_result_flag", "1");
            setResult(RESULT_OK, intent);
            finish();
        } else if (id == R.id.refund) {
            //退款
            intent.putExtra("key_result_flag", "2");
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public String getStatisticsTitle() {
        return "";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before init, which sets its variables.
        binding = DataBindingUtil.setContentView(this, R.layout.lsy_order_activity_freight_pay_verify_dialog);

        Window window = getWindow();
        // Overrides the dialog theme's wrap-content size so the window fills the screen, centred.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.getAttributes().gravity = Gravity.CENTER;

        init();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);

    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets EasyPermissions call onPermissionsGranted or onPermissionsDenied on this
        // activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
