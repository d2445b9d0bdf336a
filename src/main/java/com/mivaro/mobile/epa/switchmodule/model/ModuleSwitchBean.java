package com.mivaro.mobile.epa.switchmodule.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 模块开关
 */
public class ModuleSwitchBean implements Parcelable {
    private String moduleKey;
    private String moduleStatus;

    public ModuleSwitchBean() {
    }

    protected ModuleSwitchBean(Parcel in) {
        moduleKey = in.readString();
        moduleStatus = in.readString();
    }

    public String getModuleKey() {
        return moduleKey;
    }

    public void setModuleKey(String moduleKey) {
        this.moduleKey = moduleKey;
    }

    public String getModuleStatus() {
        return moduleStatus;
    }

    public void setModuleStatus(String moduleStatus) {
        this.moduleStatus = moduleStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(moduleKey);
        dest.writeString(moduleStatus);
    }

    public static final Creator<ModuleSwitchBean> CREATOR = new Creator<ModuleSwitchBean>() {
        @Override
        public ModuleSwitchBean createFromParcel(Parcel in) {
            return new ModuleSwitchBean(in);
        }

        @Override
        public ModuleSwitchBean[] newArray(int size) {
            return new ModuleSwitchBean[size];
        }
    };
}
