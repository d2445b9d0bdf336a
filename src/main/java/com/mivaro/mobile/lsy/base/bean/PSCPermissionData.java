/*
 * Holds a role authority version string and a list of PSCPermissionDetail entries; it has no
 * setters, so values arrive only through reflection, such as a JSON parser.
 */
package com.mivaro.mobile.lsy.base.bean;

import java.util.List;

public class PSCPermissionData {

    private String roleAuthorityVersion;
    private List<PSCPermissionDetail> roleAuthorityList;

    public List<PSCPermissionDetail> getRoleAuthorityList() {
        return roleAuthorityList;
    }

    public String getRoleAuthorityVersion() {
        return roleAuthorityVersion;
    }
}
