/*
 * List item of type code 3 holding error lines as CharSequence, so the lines can carry styled
 * text. The list is null until setErrorInfo is called.
 */
package com.mivaro.mobile.user.homepage.bean;

import java.util.List;

public class ValidateErrorItem extends MyInfoItem {
    public List<CharSequence> getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(List<CharSequence> errorInfo) {
        this.errorInfo = errorInfo;
    }

    private List<CharSequence> errorInfo;

    public ValidateErrorItem() {
        setType(3);
    }
}
