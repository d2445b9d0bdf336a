/*
 * Forwards the incoming intent to CmmdtyDetailActivity once the storage permission group is
 * granted, and closes itself. When KeyConfig.APPNAME is "pos", no permission is requested and
 * nothing is opened.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.PermissionUtils;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.config.key.KeyConfig;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 用于中转云店大陆业务的CmmdtyDetailAcivity
 **/
public class CYDLProxyActivity extends SuningLsyBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (!"pos".equals(KeyConfig.APPNAME)) {
            PermissionUtils.permissionGroup("STORAGE").callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(@NonNull @NotNull List<String> granted) {
                    // 授权的权限組
                    Intent intent = getIntent();
                    // Re-targets the received intent instead of building a new one, so all of its
                    // extras reach the detail page.
                    intent.setClass(CYDLProxyActivity.this, CmmdtyDetailActivity.class);
                    startActivity(intent);
                }

                @Override
                public void onDenied(@NonNull @NotNull List<String> deniedForever, @NonNull @NotNull List<String> denied) {

                }
            }).request();

        }
        // Runs right after the request is issued, whatever the app name or the permission result.
        finish();


    }
}
