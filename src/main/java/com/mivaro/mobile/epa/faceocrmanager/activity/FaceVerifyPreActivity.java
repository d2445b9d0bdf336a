/*
 * Runs the checks that come before a face verification. onCreate reads the goods type and auth
 * source number from the intent, picks a product code from the goods type, and shows a product
 * permission dialog. Confirming the dialog asks for the camera permission through a
 * PermissionService that is created on first use. A result code of 10010 starts an init request
 * through FaceOcrVerifyPresenter, and on success the returned bean goes to
 * WbCloudFaceVerifyManager together with a listener that finishes this activity. Each cancel or
 * failure path finishes the activity and reports to the face-verify callback held by
 * FaceOcrVerifyWrap, if one is set.
 */
package com.mivaro.mobile.epa.faceocrmanager.activity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import com.mivaro.mobile.epa.faceocrmanager.R;
import com.mivaro.mobile.epa.faceocrmanager.common.IFaceOcrInitCallBack;
import com.mivaro.mobile.epa.faceocrmanager.common.IFinishListener;
import com.mivaro.mobile.epa.faceocrmanager.model.FaceOcrInitBean;
import com.mivaro.mobile.epa.faceocrmanager.presenter.FaceOcrVerifyPresenter;
import com.mivaro.mobile.epa.faceocrmanager.tencent.WbCloudFaceVerifyManager;
import com.mivaro.mobile.epa.faceocrmanager.util.FaceOcrVerifyWrap;
import com.mivaro.mobile.epa.kits.utils.ActivityLifeCycleUtil;
import com.mivaro.mobile.epa.kits.utils.LogUtils;
import com.mivaro.mobile.epa.kits.utils.ProductPermissionUtil;
import com.mivaro.mobile.epa.permission.PermissionCallBack;
import com.mivaro.mobile.epa.permission.PermissionRequest;
import com.mivaro.mobile.epa.permission.PermissionResult;
import com.mivaro.mobile.epa.permission.PermissionService;
import com.mivaro.mobile.epa.permission.SunnyPermissionImpl;
import com.mivaro.mobile.epa.permission.policy.UIRejectPolicy;
import com.mivaro.mobile.epa.permission.ui.UIConfig;

public class FaceVerifyPreActivity extends Activity {
    /**
     * Created by getPermissionService on first use and reused after that, so the request and the
     * forwarded system result go through one instance.
     */
    private PermissionService ps;
    /**
     * Starts empty, but onCreate always replaces it with one of two codes before the dialog that
     * uses it is shown.
     */
    private String productCode = "";
    private String goodsType;
    private String authSourceNo;

    /**
     * Handed to the verify manager so it can close this activity; the destroyed check keeps finish
     * from being called on an activity that is already destroyed.
     */
    private IFinishListener finishListener = () -> finishIfNotDestroyed();

    /**
     * 初始化人脸sdk
     */
    private void initFaceSdk() {
        // A new presenter is made on each call and is not kept, so the callback below holds the
        // only link back to this activity.
        FaceOcrVerifyPresenter presenter = new FaceOcrVerifyPresenter();
        presenter.sendInitFaceSdkRequest(this, authSourceNo, goodsType, new IFaceOcrInitCallBack() {
            @Override
            public void success(FaceOcrInitBean bean) {
                // The init result arrives later; if the activity was destroyed in the meantime,
                // the bean is dropped and the SDK is not started.
                if (ActivityLifeCycleUtil.isActivityDestory(FaceVerifyPreActivity.this)) {
                    return;
                }
                LogUtils.d("OcrVerifyPreActivity", "初始化腾讯核身sdk");
                WbCloudFaceVerifyManager.getInstance().initWbCloudFaceVerifySdk(FaceVerifyPreActivity.this, bean, finishListener);
            }

            @Override
            public void fail(String code, String msg) {
                // Finishing is skipped once the activity is destroyed, but the failure below is
                // still passed to the callback, so the caller is told in both cases.
                if (!ActivityLifeCycleUtil.isActivityDestory(FaceVerifyPreActivity.this)) {
                    finish();
                }
                if (FaceOcrVerifyWrap.getInstance().getFaceVerifyCallBack() != null) {
                    FaceOcrVerifyWrap.getInstance().getFaceVerifyCallBack().fail(code, msg);
                }
            }
        });
    }

    /**
     * 获取相机权限
     */
    private void requestCameraPermission() {
        getPermissionService().executePermissionRequest(//执行一个权限请求
                new PermissionRequest(this)//创建请求对象
                        .permission(Manifest.permission.CAMERA)//一个或多个需要申请的权限
                        .requestCode(10011)//此次请求的请求码
                        .withRejectPolicy(new UIRejectPolicy())
                        .withUIConfig(
                                new UIConfig()
                                        .setOutsideCancelable(false)
                                        .withRejectExplainTip(R.string.fo_permission_camera_tip)
                                        .withRejectExplain(R.string.fo_permission_camera_explain)
                                        .withRejectExplainCompletely(R.string.fo_permission_camera_explain_rejection))
                        .callBack(//回调接口
                                new PermissionCallBack() {
                                    @Override
                                    public void onPermissionResult(PermissionResult callBackData) {
                                        // Any result code other than 10010 closes the activity and
                                        // reports cancel, not fail, to the face-verify callback.
                                        if (callBackData.resultCode != 10010) {
                                            finish();
                                            if (FaceOcrVerifyWrap.getInstance().getFaceVerifyCallBack() != null) {
                                                FaceOcrVerifyWrap.getInstance().getFaceVerifyCallBack().cancel();
                                            }
                                        } else {
                                            // Only a result code of 10010 moves on to the init
                                            // request.
                                            initFaceSdk();
                                        }
                                    }
                                },
                                new DialogInterface.OnCancelListener() {
                                    @Override
                                    public void onCancel(DialogInterface dialog) {
                                        // Cancelling the permission dialog is handled the same way
                                        // as a non-10010 result: finish, then report cancel.
                                        finish();
                                        if (FaceOcrVerifyWrap.getInstance().getFaceVerifyCallBack() != null) {
                                            FaceOcrVerifyWrap.getInstance().getFaceVerifyCallBack().cancel();
                                        }
                                    }
                                })
        );
    }

    private void finishIfNotDestroyed() {
        if (!ActivityLifeCycleUtil.isActivityDestory(this)) {
            finish();
        }
    }

    /**
     * Creates the instance lazily on the first call, so requestCameraPermission and
     * onRequestPermissionsResult share it.
     */
    public PermissionService getPermissionService() {
        if (ps == null) {
            ps = new SunnyPermissionImpl();
        }
        return ps;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        goodsType = getIntent().getStringExtra("GoodsType");
        authSourceNo = getIntent().getStringExtra("AuthSourceNo");

        // The isEmpty check also guards against a missing extra before equals is called. For
        // example, "05" gives ST_FACE_REMOVE, while null, "" or any other value gives ST_FACE.
        if (!TextUtils.isEmpty(goodsType) && goodsType.equals("05")) {
            productCode = "ST_FACE_REMOVE";
        } else {
            productCode = "ST_FACE";
        }
        //展示产品权限
        ProductPermissionUtil.showProductPermissionDialog(this,
                getFragmentManager(),
                Manifest.permission.CAMERA,
                productCode,
                R.string.fo_permission_camera_id_collect_information,
                new ProductPermissionUtil.ProductPermissionListener() {
                    @Override
                    public void onConfirm() {
                        requestCameraPermission();
                        //删除权限获取成功信任的标志
                        if (productCode.equals("ST_FACE_REMOVE")) {
                            // Only ST_FACE_REMOVE clears its saved camera confirmation, and it
                            // does so right after the request is issued; ST_FACE keeps its saved
                            // confirmation.
                            ProductPermissionUtil.removeConfirmSaveInfo(getApplicationContext(), Manifest.permission.CAMERA, productCode);
                        }
                    }

                    @Override
                    public void onCancel() {
                        // Declining the product dialog finishes the activity and reports cancel
                        // without ever asking for the camera permission.
                        finish();
                        if (FaceOcrVerifyWrap.getInstance().getFaceVerifyCallBack() != null) {
                            FaceOcrVerifyWrap.getInstance().getFaceVerifyCallBack().cancel();
                        }
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        LogUtils.i("OcrVerifyPreActivity", "requestCode:" + requestCode);
        // Every system result is passed on to the shared PermissionService, whatever the request
        // code.
        getPermissionService().handleRequestPermissionsResult(
                FaceVerifyPreActivity.this, requestCode, permissions, grantResults);
    }
}
