package com.mivaro.mobile.epa.permission.policy;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.mivaro.mobile.epa.permission.PermissionRequest;
import com.mivaro.mobile.epa.permission.PermissionResult;
import com.mivaro.mobile.epa.permission.PermissionService;
import com.mivaro.mobile.epa.permission.ui.UIConfig;

/**
 * 弹框说明的拒绝策略：拒绝时可重新申请，彻底拒绝时可去系统设置；取消则回调拒绝结果
 */
public class UIRejectPolicy implements RejectPolicy {

    @Override
    public void onReject(final PermissionService ps, final PermissionRequest request) {
        UIConfig config = request.getUIConfig() != null ? request.getUIConfig() : new UIConfig();
        show(request, config, config.getRejectExplain(), "重新授权", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ps.executePermissionRequest(request);
            }
        }, PermissionResult.DENIED);
    }

    @Override
    public void onRejectCompletely(final PermissionService ps, final PermissionRequest request) {
        UIConfig config = request.getUIConfig() != null ? request.getUIConfig() : new UIConfig();
        show(request, config, config.getRejectExplainCompletely(), "去设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ps.gotoPermissionSetting(request);
                callBack(request, PermissionResult.DENIED_COMPLETELY);
            }
        }, PermissionResult.DENIED_COMPLETELY);
    }

    private void show(final PermissionRequest request, UIConfig config, int explain, String positive,
                      DialogInterface.OnClickListener positiveListener, final int cancelCode) {
        if (request.getActivity().isFinishing()) {
            callBack(request, cancelCode);
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(request.getActivity());
        if (config.getRejectExplainTip() != 0) {
            builder.setTitle(config.getRejectExplainTip());
        }
        if (explain != 0) {
            builder.setMessage(explain);
        }
        builder.setPositiveButton(positive, positiveListener);
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.setCancelable(config.isOutsideCancelable());
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (request.getDialogCancelListener() != null) {
                    request.getDialogCancelListener().onCancel(dialog);
                } else {
                    callBack(request, cancelCode);
                }
            }
        });
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(config.isOutsideCancelable());
        dialog.show();
    }

    private static void callBack(PermissionRequest request, int resultCode) {
        if (request.getCallBack() != null) {
            request.getCallBack().onPermissionResult(new PermissionResult(resultCode, request.getPermission()));
        }
    }
}
