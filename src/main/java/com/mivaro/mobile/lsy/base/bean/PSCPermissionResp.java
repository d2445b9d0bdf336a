/*
 * Response that adds a PSCPermissionData payload to the fields inherited from BaseRespBean.
 */
package com.mivaro.mobile.lsy.base.bean;

public class PSCPermissionResp extends BaseRespBean {

    private PSCPermissionData data;

    public PSCPermissionData getData() {
        return data;
    }
}
