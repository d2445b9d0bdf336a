/*
 * Holds one code and description pair from the withholding responses, used both as a single value
 * and as a list element. The isDefault flag is optional.
 */
package com.mivaro.mobile.user.withhold.bean;

public class WithHoldResDetailBean {
    private String code;
    private String desc;
    /**
     * Neither constructor sets this, so it stays null until setIsDefault is called.
     */
    private String isDefault;

    public WithHoldResDetailBean() {
    }

    public WithHoldResDetailBean(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }
}
