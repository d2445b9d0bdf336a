package com.mivaro.mobile.epa.permission.policy;

import com.mivaro.mobile.epa.permission.PermissionRequest;
import com.mivaro.mobile.epa.permission.PermissionResult;
import com.mivaro.mobile.epa.permission.PermissionService;

/**
 * 默认策略：把拒绝结果直接回调给请求方
 */
public class CallbackPolicy implements RejectPolicy {

    @Override
    public void onReject(PermissionService ps, PermissionRequest request) {
        if (request.getCallBack() != null) {
            request.getCallBack().onPermissionResult(new PermissionResult(PermissionResult.DENIED, request.getPermission()));
        }
    }

    @Override
    public void onRejectCompletely(PermissionService ps, PermissionRequest request) {
        if (request.getCallBack() != null) {
            request.getCallBack().onPermissionResult(new PermissionResult(PermissionResult.DENIED_COMPLETELY, request.getPermission()));
        }
    }
}
