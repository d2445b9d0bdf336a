/*
 * Puts the motion liveness screen behind a product consent dialog and then a runtime camera
 * permission request. onCreate reads the step count and business type from the launching intent,
 * picks the dialog key from the business type and shows the dialog. Confirming it calls
 * requestCameraPermission, whose callback either launches STLiveMotionLivenessActivity with the
 * step sequence or closes this activity and calls cancel on the STInteractiveWrap singleton. Each
 * refusal path (dialog cancel, rejected permission, cancelled permission dialog) ends that same
 * way. onRequestPermissionsResult passes system results to the same lazily created
 * PermissionService that issued the request.
 */
package com.sensetime.liveness.activity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.sensetime.liveness.config.StrsConfig;
import com.sensetime.liveness.motion.STLiveMotionLivenessActivity;
import com.sensetime.liveness.motion.util.STLiveMotionStepUtil;
import com.sensetime.liveness.silent.util.STInteractiveWrap;
import com.sensetime.sample.common.motion.R;
import com.mivaro.mobile.epa.kits.utils.ProductPermissionUtil;
import com.mivaro.mobile.epa.permission.PermissionCallBack;
import com.mivaro.mobile.epa.permission.PermissionRequest;
import com.mivaro.mobile.epa.permission.PermissionResult;
import com.mivaro.mobile.epa.permission.PermissionService;
import com.mivaro.mobile.epa.permission.SunnyPermissionImpl;
import com.mivaro.mobile.epa.permission.policy.UIRejectPolicy;
import com.mivaro.mobile.epa.permission.ui.UIConfig;

/**
 * 活体检测之前的权限检测Activity
 */
public class STLivePreCheckActivity extends Activity {

    /**
     * Read in onCreate and turned into the motion sequence only when the liveness screen is
     * launched.
     */
    private int stepNum = 1;//认证输入步骤数1 1步，2两步，3三步
    /**
     * Set in onCreate to either ST_FACE_REMOVE or ST_FACE, then used as the dialog key and checked
     * again in onConfirm.
     */
    private String goodsType = "";

    private PermissionService permissionService;

    /**
     * Created on first use and then reused, so the request issued in requestCameraPermission and
     * the result passed on in onRequestPermissionsResult reach the same instance.
     */
    public PermissionService getPermissionService() {
        if (permissionService == null) {
            permissionService = new SunnyPermissionImpl();
        }
        return permissionService;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to 1 when the caller sets no STEP_NUM extra.
        stepNum = getIntent().getIntExtra("STEP_NUM", 1);//认证输入步骤数1 1步，2两步，3三步
        //获取是刷脸支付还是刷脸开卡，传入业务类型到弹框接口
        String goodsTypeInfo = getIntent().getStringExtra("GOODS_TYPE");
        // For example, GOODS_TYPE "05" (StrsConfig.OPEN_FACE_PAY) selects ST_FACE_REMOVE, while a
        // missing, empty or any other value selects ST_FACE.
        if (!TextUtils.isEmpty(goodsTypeInfo) && goodsTypeInfo.equals(StrsConfig.OPEN_FACE_PAY)){
            goodsType = "ST_FACE_REMOVE";
        }else{
            goodsType = "ST_FACE";
        }

        ProductPermissionUtil.showProductPermissionDialog(this,
                getFragmentManager(), Manifest.permission.CAMERA, goodsType,
                R.string.st_interactive_permission_collect_information_content, new ProductPermissionUtil.ProductPermissionListener() {
                    @Override
                    public void onCancel() {
                        finish();
                        STInteractiveWrap.getInstance().cancel();
                    }

                    @Override
                    public void onConfirm() {
                        // The permission request starts first; for the ST_FACE_REMOVE key the
                        // saved CAMERA confirmation is then cleared.
                        requestCameraPermission();

                        if (goodsType.equals("ST_FACE_REMOVE")) {
                            //清除已保存的授权确认信息
                            ProductPermissionUtil.removeConfirmSaveInfo(getApplicationContext(), Manifest.permission.CAMERA, goodsType);
                        }
                    }
                }
        );

    }

    private void requestCameraPermission() {
        // Request code 10011 comes back through onRequestPermissionsResult. The dialog can't be
        // dismissed by tapping outside, and the three string resources supply the rejection
        // explanations.
        PermissionRequest request = new PermissionRequest(this)
                .permission(Manifest.permission.CAMERA).requestCode(10011)
                .withRejectPolicy(new UIRejectPolicy())
                .withUIConfig(new UIConfig()
                        .setOutsideCancelable(false)
                        .withRejectExplainTip(R.string.st_permission_camera_tip)
                        .withRejectExplain(R.string.st_permission_camera_explain)
                        .withRejectExplainCompletely(
                                R.string.st_permission_camera_explain_rejection))
                .callBack(new PermissionCallBack() {
                    @Override
                    public void onPermissionResult(PermissionResult result) {
                        // Only result code 10010 leads to the liveness screen; any other code
                        // closes this activity and cancels, like the other refusal paths.
                        if (result.resultCode != 10010) {
                            finish();
                            STInteractiveWrap.getInstance().cancel();
                        } else {
                            startLivenessActivity();
                        }
                    }
                }, new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        finish();
                        STInteractiveWrap.getInstance().cancel();
                    }
                });

        getPermissionService().executePermissionRequest(request);// 执行权限申请
    }

    //启动活体检测Activity
    private void startLivenessActivity() {
        Intent intent = new Intent();
        intent.setClass(STLivePreCheckActivity.this, STLiveMotionLivenessActivity.class);
        // Difficulty 2 and voice guidance are fixed; only the action sequence depends on stepNum.
        // finish() keeps this screen out of the back stack.
        intent.putExtra("extra_difficulty", 2);
        intent.putExtra("extra_voice", true);
        intent.putExtra("extra_sequences", STLiveMotionStepUtil.getSteps(stepNum));
        startActivity(intent);
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // The system delivers the permission outcome to the activity, so it has to be passed on
        // for the service to reach the callback set in requestCameraPermission.
        getPermissionService().handleRequestPermissionsResult(this, requestCode, permissions,
                grantResults);
    }

}
