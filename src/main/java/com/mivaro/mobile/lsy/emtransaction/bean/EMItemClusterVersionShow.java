/*
 * Holds a color name and a version name for display; EMItems carries one as
 * itemClusterVersionShowDto.
 */
package com.mivaro.mobile.lsy.emtransaction.bean;

/**
 * 集群版本的展示
 */
public class EMItemClusterVersionShow {
    private String colorName;
    private String versionName;

    public String getColorName() {
        return colorName;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setColorName(String colorName) {
        this.colorName = colorName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
