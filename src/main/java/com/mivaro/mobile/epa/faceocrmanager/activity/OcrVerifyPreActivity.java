/*
 * Runs the checks that come before OCR capture of either a bank card or an ID card, picked by the
 * OcrSdkType extra. onCreate chooses the permission text and product code for that type and shows
 * the product permission dialog. On confirm, the bank-card path first asks for the camera
 * permission through a lazily created PermissionService, while the ID path calls startOcrSdkInit
 * directly. startOcrSdkInit sends the init request that matches the type through
 * FaceOcrVerifyPresenter and, on success, passes the bean, the type and a finishing listener to
 * WbCloudOcrVerifyManager. Cancels and init failures are reported to whichever of the bank-card or
 * ID-card callbacks in FaceOcrVerifyWrap matches the type.
 */
package com.mivaro.mobile.epa.faceocrmanager.activity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivaro.mobile.epa.faceocrmanager.R;
import com.mivaro.mobile.epa.faceocrmanager.common.FaceWBOcrSdkType;
import com.mivaro.mobile.epa.faceocrmanager.common.IFaceOcrInitCallBack;
import com.mivaro.mobile.epa.faceocrmanager.common.IFinishListener;
import com.mivaro.mobile.epa.faceocrmanager.model.FaceOcrInitBean;
import com.mivaro.mobile.epa.faceocrmanager.presenter.FaceOcrVerifyPresenter;
import com.mivaro.mobile.epa.faceocrmanager.tencent.WbCloudOcrVerifyManager;
import com.mivaro.mobile.epa.faceocrmanager.util.FaceOcrVerifyWrap;
import com.mivaro.mobile.epa.kits.utils.ActivityLifeCycleUtil;
import com.mivaro.mobile.epa.kits.utils.LogUtils;
import com.mivaro.mobile.epa.kits.utils.ProductPermissionUtil;
import com.mivaro.mobile.epa.permission.PermissionCallBack;
import com.mivaro.mobile.epa.permission.PermissionRequest;
import com.mivaro.mobile.epa.permission.PermissionResult;
import com.mivaro.mobile.epa.permission.PermissionService;
import com.mivaro.mobile.epa.permission.SunnyPermissionImpl;
import com.mivaro.mobile.epa.permission.policy.RejectPolicy;
import com.mivaro.mobile.epa.permission.ui.UIConfig;

public class OcrVerifyPreActivity extends Activity {
    /**
     * Created on first use by getPermissionService and reused after that, so the request and the
     * result forwarded from onRequestPermissionsResult use one instance.
     */
    private PermissionService ps;
    private String goodsType;
    private String authSourceNo;
    /**
     * Set in onCreate from the intent. It is null when the extra is missing, and because every
     * check compares only against WBOCRSDKTypeBankSide, null follows the ID-card branch.
     */
    private FaceWBOcrSdkType ocrSdkType;
    /**
     * Handed to WbCloudOcrVerifyManager so it can close this activity, without calling finish once
     * the activity is destroyed.
     */
    private IFinishListener finishListener = () -> finishIfNotDestroyed();

    /**
     * 取消OCR识别
     */
    private void cancelOcrVerify() {
        // Only WBOCRSDKTypeBankSide reaches the bank-card callback; any other type, including
        // null, reports to the ID-card callback. The callback is told before finish is called.
        if (ocrSdkType == FaceWBOcrSdkType.WBOCRSDKTypeBankSide) { //银行卡
            if (FaceOcrVerifyWrap.getInstance().getBankCardCallBack() != null) {
                FaceOcrVerifyWrap.getInstance().getBankCardCallBack().cancel();
            }
        } else {//身份证
            if (FaceOcrVerifyWrap.getInstance().getIdCardVerifyCallBack() != null) {
                FaceOcrVerifyWrap.getInstance().getIdCardVerifyCallBack().cancel();
            }
        }
        finish();
    }

    /**
     * 请求相机权限
     */
    private void requestCameraPermission() {
        getPermissionService().executePermissionRequest(//执行一个权限请求
                new PermissionRequest(this)//创建请求对象
                        .permission(Manifest.permission.CAMERA)//一个或多个需要申请的权限
                        .requestCode(10011)//此次请求的请求码
                        .withRejectPolicy(new RejectPolicy() {
                            @Override
                            public void onReject(PermissionService ps, PermissionRequest request) {
                                cancelOcrVerify();
                            }

                            @Override
                            public void onRejectCompletely(PermissionService ps, PermissionRequest request) {
                                cancelOcrVerify();
                            }
                        })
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
                                        // A result code other than 10010 ends the flow as a
                                        // cancel; only 10010 goes on to start the OCR SDK init.
                                        if (callBackData.resultCode != 10010) {
                                            LogUtils.i("OcrVerifyPreActivity", "onPermissionResult cancel");
                                            cancelOcrVerify();
                                        } else {
                                            LogUtils.i("OcrVerifyPreActivity", "onPermissionResult toOcrVerify");
                                            startOcrSdkInit();
                                        }
                                    }
                                },
                                new DialogInterface.OnCancelListener() {
                                    @Override
                                    public void onCancel(DialogInterface dialog) {
                                        LogUtils.i("OcrVerifyPreActivity", "onCancel");
                                        // Closing the permission dialog by cancelling ends the
                                        // flow the same way as a rejection.
                                        cancelOcrVerify();
                                    }
                                })
        );
    }

    /**
     * Runs when the verify manager calls the finish listener; the check skips finish if the
     * activity is already destroyed.
     */
    private void finishIfNotDestroyed() {
        if (!ActivityLifeCycleUtil.isActivityDestory(this)) {
            finish();
        }
    }

    /**
     * 初始化ocrsdk
     */
    private void startOcrSdkInit() {
        // A new presenter is made on each call. The bank-card request takes only this activity,
        // while the ID request also passes authSourceNo and goodsType.
        FaceOcrVerifyPresenter presenter = new FaceOcrVerifyPresenter();
        if (ocrSdkType == FaceWBOcrSdkType.WBOCRSDKTypeBankSide) {//银行卡
            presenter.sendInitBankOcrSdkRequest(this, new IFaceOcrInitCallBack() {
                @Override
                public void success(FaceOcrInitBean bean) {
                    // The result arrives later; if the activity has been destroyed by then, the
                    // bean is dropped and the SDK is not started.
                    if (ActivityLifeCycleUtil.isActivityDestory(OcrVerifyPreActivity.this)) {
                        return;
                    }
                    LogUtils.d("OcrVerifyPreActivity", "BankOcr success");
                    WbCloudOcrVerifyManager.getInstance().initWbCloudOcrSdk(OcrVerifyPreActivity.this, ocrSdkType, bean, finishListener);
                }

                @Override
                public void fail(String code, String msg) {
                    // Finishing is skipped for a destroyed activity, but the failure code and
                    // message still reach the bank-card callback.
                    if (!ActivityLifeCycleUtil.isActivityDestory(OcrVerifyPreActivity.this)) {
                        finish();
                    }
                    if (FaceOcrVerifyWrap.getInstance().getBankCardCallBack() != null) {
                        FaceOcrVerifyWrap.getInstance().getBankCardCallBack().fail(code, msg);
                    }
                }
            });
        } else { //身份证
            presenter.sendInitIdOcrSdkRequest(this, authSourceNo, goodsType, new IFaceOcrInitCallBack() {
                @Override
                public void success(FaceOcrInitBean bean) {
                    // Same destroyed guard as the bank-card branch, so a late success does not
                    // start the SDK on a dead activity.
                    if (ActivityLifeCycleUtil.isActivityDestory(OcrVerifyPreActivity.this)) {
                        return;
                    }
                    LogUtils.d("OcrVerifyPreActivity", "IdOcr success");
                    WbCloudOcrVerifyManager.getInstance().initWbCloudOcrSdk(OcrVerifyPreActivity.this, ocrSdkType, bean, finishListener);
                }

                @Override
                public void fail(String code, String msg) {
                    // Finishes only if the activity is still alive; the failure is always passed
                    // to the ID-card callback when one is set.
                    if (!ActivityLifeCycleUtil.isActivityDestory(OcrVerifyPreActivity.this)) {
                        finish();
                    }
                    if (FaceOcrVerifyWrap.getInstance().getIdCardVerifyCallBack() != null) {
                        FaceOcrVerifyWrap.getInstance().getIdCardVerifyCallBack().fail(code, msg);
                    }
                }
            });
        }

    }

    /**
     * Creates the instance lazily, so requestCameraPermission and onRequestPermissionsResult share
     * one PermissionService.
     */
    public PermissionService getPermissionService() {
        if (ps == null) {
            ps = new SunnyPermissionImpl();
        }
        return ps;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only the ID-card init request reads these two values; the bank-card path ignores them.
        goodsType = getIntent().getStringExtra("GoodsType");
        authSourceNo = getIntent().getStringExtra("AuthSourceNo");

        int permissionStrResourceId;
        String productCode;
        // For example, WBOCRSDKTypeBankSide gives the bank-card text and ST_BANKCARD, while any
        // other value or a missing extra gives the ID-card text and ST_ID.
        ocrSdkType = (FaceWBOcrSdkType) getIntent().getSerializableExtra("OcrSdkType");

        if (ocrSdkType == FaceWBOcrSdkType.WBOCRSDKTypeBankSide) {
            permissionStrResourceId = R.string.fo_permission_camera_bank_collect_information;
            productCode = "ST_BANKCARD";
        } else {
            permissionStrResourceId = R.string.fo_permission_camera_id_collect_information;
            productCode = "ST_ID";
        }
        //展示产品权限
        ProductPermissionUtil.showProductPermissionDialog(this,
                getFragmentManager(),
                Manifest.permission.CAMERA,
                productCode,
                permissionStrResourceId,
                new ProductPermissionUtil.ProductPermissionListener() {
                    @Override
                    public void onConfirm() {
                        // The two types split here: only the bank-card path goes through
                        // requestCameraPermission and its reject policy, and the ID path calls
                        // init straight away.
                        if (ocrSdkType == FaceWBOcrSdkType.WBOCRSDKTypeBankSide) {
                            //显示银行卡权限，请求相机权限
                            requestCameraPermission();
                        } else {
                            //显示身份证权限，直接初始化ocrsdk
                            startOcrSdkInit();
                        }
                    }

                    @Override
                    public void onCancel() {
                        // Declining the product dialog reports cancel to the callback that matches
                        // the type, then finishes.
                        cancelOcrVerify();
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        LogUtils.i("OcrVerifyPreActivity", "requestCode:" + requestCode);
        // Every system result is passed to the shared PermissionService, which handles it for the
        // request made in requestCameraPermission.
        getPermissionService().handleRequestPermissionsResult(
                OcrVerifyPreActivity.this, requestCode, permissions, grantResults);
    }
}
