/*
 * Bottom-aligned, full-window screen for editing an activity radius in metres. It starts from the
 * value passed in the intent and returns the edited text to the caller through setResult. Tapping
 * the parent area cancels and returns the intent unchanged. Confirm checks the range before
 * sending the result back with RESULT_OK. Permission results are forwarded to EasyPermissions,
 * which calls back into the two permission methods.
 */
package com.mivaro.mobile.lsy.pos_sales.cutprice.ui;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesActivityCutPriceAreaBinding;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class CutPriceAreaActivity extends SuningLsyBaseActivity implements View.OnClickListener, EasyPermissions.PermissionCallbacks {

    private LsyPosSalesActivityCutPriceAreaBinding binding;

    private void init() {
        // Taken from the launching intent and bound into the layout, so the field opens showing
        // the caller's current radius.
        String r = getIntent().getStringExtra("ARGS_AREA_RADIUS");
        binding.setRadius(r);
        binding.setClick(this);
        binding.setEnv(this);
        binding.areaRadius.setEnabled(true);
        binding.areaRadius.setFocusable(true);
        binding.areaRadius.setFocusableInTouchMode(true);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.v_parent) {
            setResult(RESULT_CANCELED, getIntent());
            finish();
        } else if (id == R.id.confirm) {
            // A non-empty value that parses to zero or less is rejected, so "0" and "-5" stop
            // here. An empty field skips this check.
            if (!TextUtils.isEmpty(binding.areaRadius.getText().toString().trim()) && GeneralUtils.parseInt(binding.areaRadius.getText().toString()) <= 0) {
                ToastUtil.showMessage("活动范围不能小于0");
                return;
            }
            // Upper bound check: "100000" passes and "100001" shows the maximum-range toast.
            if (GeneralUtils.parseInt(binding.areaRadius.getText().toString()) > 100000) {
                ToastUtil.showMessage("最大活动范围100000米");
                return;
            }
            Intent intent = getIntent();
            // Reuses the launching intent, so the caller's other extras come back along with the
            // new radius.
            intent.putExtra("ARGS_AREA_RADIUS", binding.areaRadius.getText().toString());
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
        binding = DataBindingUtil.setContentView(this, R.layout.lsy_pos_sales_activity_cut_price_area);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // Together with the full-size layout above, this makes the window fill the screen anchored
        // to the bottom edge.
        getWindow().getAttributes().gravity = Gravity.BOTTOM;
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // After a denial, the toast appears only when the write or read storage permission is
        // still missing.
        boolean ret = EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        if (!ret) {
            ToastUtil.showMessage("存储权限被拒绝,图片保存失败！");
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the results to EasyPermissions so it can call onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
