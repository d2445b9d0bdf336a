/*
 * View of the password screen: a success callback and an upload-log notice.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.modpassword.view;

public interface GSIMyinfoChangePsdView extends IMyinfoMvpView {
    void showUploadLogFinish();
    void changePsdSuccess();
}
