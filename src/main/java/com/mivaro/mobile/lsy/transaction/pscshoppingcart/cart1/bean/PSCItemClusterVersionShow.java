/*
 * Carries a color name and a version name as plain strings; PSCItems holds one in
 * itemClusterVersionShowDto.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.bean;

public class PSCItemClusterVersionShow {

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
