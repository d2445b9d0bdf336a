/*
 * Parameter object for a JSON POST that queries package activity details. It carries the package
 * activity id and the source system, and gives the base class the action path, the configured host
 * and the JSON flag.
 */
package com.mivaro.newpos.presenter;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

public class QrySubPkgReq extends JPostParams {
    private String pkgActivityId;

    private String sourceSystem;

    public String getPkgActivityId() {
        return pkgActivityId;
    }

    public String getSourceSystem() {
        return sourceSystem;
    }

    public void setPkgActivityId(String pkgActivityId) {
        this.pkgActivityId = pkgActivityId;
    }

    public void setSourceSystem(String sourceSystem) {
        this.sourceSystem = sourceSystem;
    }

    @Override
    public String getAction() {
        return "/act/queryPackageActDetail.do";
    }

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
