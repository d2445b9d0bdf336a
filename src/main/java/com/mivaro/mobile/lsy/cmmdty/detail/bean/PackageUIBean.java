/*
 * Describes one selectable package entry. Its identity in equals and hashCode rests only on
 * cmmdtyCode plus distributorCode, so imageUrl and selected never affect it.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.bean;

public class PackageUIBean {
    private String cmmdtyCode;
    private String distributorCode;
    private String imageUrl;
    private boolean selected;

    /**
     * Two beans with cmmdtyCode "A" and distributorCode "B" are equal even if one is selected and
     * the other is not. If either side has a null code, the comparison falls back to
     * Object.equals, so only the same instance matches.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        } else if (obj instanceof PackageUIBean) {
            PackageUIBean temp = (PackageUIBean) obj;
            if (cmmdtyCode == null || distributorCode == null || temp.getCmmdtyCode() == null || temp.getDistributorCode() == null) {
                return super.equals(obj);
            }
            return cmmdtyCode.equals(temp.cmmdtyCode) && distributorCode.equals(temp.getDistributorCode());
        }
        return super.equals(obj);
    }

    /**
     * Mirrors equals: when both codes are set the result is 31 * hash(cmmdtyCode) +
     * hash(distributorCode), otherwise the identity hash. Changing a code while the bean is in a
     * HashSet or is a HashMap key changes its hash, so set both codes before inserting.
     */
    @Override
    public int hashCode() {
        if (cmmdtyCode == null || distributorCode == null) {
            return super.hashCode();
        }
        return 31 * cmmdtyCode.hashCode() + distributorCode.hashCode();
    }

    public String getCmmdtyCode() {
        return cmmdtyCode;
    }

    public String getDistributorCode() {
        return distributorCode;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean isSelected() {
        return selected;
    }

    public PackageUIBean setCmmdtyCode(String cmmdtyCode) {
        this.cmmdtyCode = cmmdtyCode;
        return this;
    }

    /**
     * Returns void, unlike the other setters, so it cannot sit inside a setter chain.
     */
    public void setDistributorCode(String distributorCode) {
        this.distributorCode = distributorCode;
    }

    public PackageUIBean setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    public PackageUIBean setSelected(boolean selected) {
        this.selected = selected;
        return this;
    }
}
