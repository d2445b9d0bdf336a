/*
 * One permission entry that pairs a role authority code with a flag string; it is read-only and
 * Serializable.
 */
package com.mivaro.mobile.lsy.base.bean;

import java.io.Serializable;

public class PSCPermissionDetail implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized forms readable across builds as long as the field
     * layout stays compatible.
     */
    private static final long serialVersionUID = 93477349338L;

    private String roleAuthorityCode;
    private String roleAuthorityFlag;

    public String getRoleAuthorityCode() {
        return roleAuthorityCode;
    }

    public String getRoleAuthorityFlag() {
        return roleAuthorityFlag;
    }
}
