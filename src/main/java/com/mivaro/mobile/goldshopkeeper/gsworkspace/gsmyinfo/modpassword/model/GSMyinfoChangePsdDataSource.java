/*
 * Declares the single call that asks for a password change.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.modpassword.model;

public interface GSMyinfoChangePsdDataSource {
    void changePassword(String userNo,String oldPassword, String newPassword);
}
