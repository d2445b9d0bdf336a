package com.mivaro.mobile.user.personcenter.model;

import java.io.File;

/**
 * Request of a personal-information change: the new head image, or a field type and its value.
 */
public class MemberInfoRequest {

    private File headFile;
    private String type;
    private String value;

    public File getHeadFile() {
        return headFile;
    }

    public void setHeadFile(File headFile) {
        this.headFile = headFile;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
}
