/*
 * Verification input attached to a LoginRequest: a kind and its value, plus a uuid that LoginTask2
 * reads only for IMAGE.
 */
package com.mivaro.mobile.ebuy.member.a.d;

public class VerifyInfo {
    private VerifyType type;
    private String verifyValue;
    private String uuid;

    public VerifyInfo(VerifyType type, String verifyValue) {
        this.verifyValue = verifyValue;
        this.type = type;
    }


    public String getVerifyValue() {
        return verifyValue;
    }

    public String getUuid() {
        return uuid;
    }

    public VerifyType getType() {
        return type;
    }


    /**
     * LoginTask2 sends OTHER and PUZZLE as the iar code, SLIDE as the slide code, and IMAGE as the
     * image code with its uuid.
     */
    public enum VerifyType {
        SLIDE, IMAGE, PUZZLE, OTHER
    }
}
