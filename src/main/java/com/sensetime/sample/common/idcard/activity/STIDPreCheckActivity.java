/*
 * Gates the card-scanning screen behind camera consent: onCreate shows a product permission
 * dialog, and only its confirm path asks the permission service for the camera permission. A
 * result code of 10010 starts STIDCardActivity with this activity's extras. A reject, any other
 * code or a cancelled dialog goes through cancelAndFinish. The lazily created permission service
 * is shared by the request and by onRequestPermissionsResult, so the system result reaches the
 * instance holding the pending callback.
 */
package com.sensetime.sample.common.idcard.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.sensetime.sample.common.idcard.STIDCardActivity;
import com.sensetime.sample.common.idcard.util.STIDCardProxy;
import com.sensetime.senseid.sdk.ocr.R;
import com.mivaro.mobile.epa.kits.utils.ProductPermissionUtil;
import com.mivaro.mobile.epa.permission.PermissionCallBack;
import com.mivaro.mobile.epa.permission.PermissionRequest;
import com.mivaro.mobile.epa.permission.PermissionResult;
import com.mivaro.mobile.epa.permission.PermissionService;
import com.mivaro.mobile.epa.permission.SunnyPermissionImpl;
import com.mivaro.mobile.epa.permission.policy.RejectPolicy;
import com.mivaro.mobile.epa.permission.ui.UIConfig;

public class STIDPreCheckActivity extends Activity {
    /**
     * Created on first use by getPermissionService and then reused, so the request and its system
     * result use one instance.
     */
    private PermissionService permissionService;

    public STIDPreCheckActivity() {
    }

    /**
     * Runs the proxy's cancel callback if one is registered, then sends the cancel action as a
     * local broadcast limited to this package, then closes this screen.
     */
    private void cancelAndFinish() {
        if (STIDCardProxy.getInstance().getCancelCallBack() != null) { // 检查接口回调的对象，并返回到调用者界面
            STIDCardProxy.getInstance().getCancelCallBack().cancel();
        }

        // Same action string as STIDStrConfig.RESULT_CANCEL, so receivers registered with that
        // constant get this broadcast.
        Intent intent = (new Intent("RESULT_CANCEL_IDPreCheckActivity")).setPackage(this.getPackageName());
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        Log.e("EPA_", "666");
        this.finish();
    }

    /**
     * Requests only the camera permission, under request code 10011. Both reject paths and a
     * cancelled explanation dialog end in cancelAndFinish, and the UI config stops an outside
     * touch from dismissing the dialog.
     */
    private void requestCameraPermission() {
        this.getPermissionService().executePermissionRequest(
                (new PermissionRequest(this))
                        .permission("android.permission.CAMERA").requestCode(10011)
                        .withRejectPolicy(new RejectPolicy() {
                            public void onReject(PermissionService permissionService, PermissionRequest permissionRequest) {
                                STIDPreCheckActivity.this.cancelAndFinish();
                            }

                            public void onRejectCompletely(PermissionService permissionService, PermissionRequest permissionRequest) {
                                STIDPreCheckActivity.this.cancelAndFinish();
                            }
                        })
                        .withUIConfig((new UIConfig())
                                .setOutsideCancelable(false)
                                .withRejectExplainTip(R.string.st_permission_camera_tip)
                                .withRejectExplain(R.string.st_permission_camera_explain)
                                .withRejectExplainCompletely(R.string.st_permission_camera_explain_rejection)
                        )
                        .callBack(new PermissionCallBack() {
                            public void onPermissionResult(PermissionResult permissionResult) {
                                // Only result code 10010 moves on to the card screen; every other
                                // code is handled as a cancel.
                                if (permissionResult.resultCode != 10010) {
                                    STIDPreCheckActivity.this.cancelAndFinish();
                                    Log.e("EPA_", "222");
                                } else {
                                    STIDPreCheckActivity.this.startCardActivity();
                                    Log.e("EPA_", "111");
                                }
                            }
                        },
                                new DialogInterface.OnCancelListener() {
                                    public void onCancel(DialogInterface dialog) {
                                        STIDPreCheckActivity.this.cancelAndFinish();
                                        Log.e("EPA_", "333");
                                    }
                                })
        );
    }

    /**
     * Copies the extras of the launching intent onto a new intent for STIDCardActivity, so the
     * caller's parameters pass through, then finishes so back navigation skips this screen.
     */
    private void startCardActivity() {
        Intent intent = new Intent();

        intent.putExtras(this.getIntent());
        intent.setClass(STIDPreCheckActivity.this, STIDCardActivity.class);
        startActivity(intent);
        Log.e("EPA_", "555");
        this.finish();
    }


    /**
     * Creates a SunnyPermissionImpl on the first call and returns that same instance afterwards.
     */
    public PermissionService getPermissionService() {
        if (this.permissionService == null) {
            this.permissionService = new SunnyPermissionImpl();
        }

        return this.permissionService;
    }

    /**
     * No layout is set: the screen only hosts the product permission dialog, whose cancel ends the
     * flow and whose confirm starts the camera request.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ProductPermissionUtil.showProductPermissionDialog(
                this, this.getFragmentManager(), "android.permission.CAMERA",
                "ST_ID", R.string.st_permission_camera_collect_information,
                new ProductPermissionUtil.ProductPermissionListener() {
                    public void onCancel() {
                        STIDPreCheckActivity.this.cancelAndFinish();
                    }

                    public void onConfirm() {
                        STIDPreCheckActivity.this.requestCameraPermission();
                    }
                }
        );
    }

    /**
     * Hands the system result to the shared permission service, which holds the callback
     * registered in requestCameraPermission.
     */
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        Log.e("EPA_", "444");
        this.getPermissionService().handleRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }
}
