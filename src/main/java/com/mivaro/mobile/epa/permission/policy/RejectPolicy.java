package com.mivaro.mobile.epa.permission.policy;

import com.mivaro.mobile.epa.permission.PermissionRequest;
import com.mivaro.mobile.epa.permission.PermissionService;

/**
 * 用户拒绝授权时的处理策略
 */
public interface RejectPolicy {

    /**
     * 拒绝，可再次申请
     */
    void onReject(PermissionService ps, PermissionRequest request);

    /**
     * 拒绝且不再询问，只能到系统设置中开启
     */
    void onRejectCompletely(PermissionService ps, PermissionRequest request);
}
