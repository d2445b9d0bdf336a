/*
 * Carries the outcome of one download: whether it succeeded and the absolute path of the saved
 * file, which stays null unless set.
 */
package com.mivaro.mobile.lsy.reactnative.download;

public class RNDownParams {

    private String fileName;
    private boolean isSuccess;

    public String getFileName() {
        return fileName;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }
}
