/*
 * Plain holder for a name, phone number and avatar file, handed as the callback object to the
 * profile requests; each field stays null until set.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.personalinfo.task;

import java.io.File;

/**
 * 个人信息更新任务的请求数据封装类
 */

public class PersonalInfoData {
    private String name;
    private String phone;
    private File avatarFile;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public File getAvatarFile() {
        return avatarFile;
    }

    public void setAvatarFile(File avatarFile) {
        this.avatarFile = avatarFile;
    }
}
