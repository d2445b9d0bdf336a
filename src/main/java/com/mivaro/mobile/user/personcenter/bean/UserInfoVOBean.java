/*
 * Carries a user's profile as strings: avatar URL, name, phone, account fields, roles, gender,
 * birthday, education and work years, filled from JSON through the SerializedName keys or by
 * setters. It implements Parcelable so it can pass between Android components. writeToParcel
 * writes the thirteen fields in one fixed order, and the Parcel constructor reads them back in
 * that same order. CREATOR is the entry point Android uses to rebuild the bean.
 */
package com.mivaro.mobile.user.personcenter.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserInfoVOBean implements Parcelable {

    /**
     * Each SerializedName key equals its field name, so renaming a field leaves the JSON key
     * unchanged.
     */
    @SerializedName("headUrl")
    private String headUrl;
    @SerializedName("name")
    private String name;
    @SerializedName("phone")
    private String phone;
    @SerializedName("snAccount")
    private String snAccount;
    @SerializedName("snCustNum")
    private String snCustNum;
    /**
     * A list of role names and a single roleName are both kept; the list is the only field not
     * written to the parcel as a plain string.
     */
    @SerializedName("roleNames")
    private List<String> roleNames;

    @SerializedName("roleName")
    private String roleName;

    /**
     * Gender and education each have a matching Code field; all are plain strings, and nothing
     * here checks that a pair agrees.
     */
    @SerializedName("gender")
    private String gender;

    @SerializedName("genderCode")
    private String genderCode;

    @SerializedName("birthday")
    private String birthday;

    @SerializedName("educationBackground")
    private String educationBackground;

    @SerializedName("educationBackgroundCode")
    private String educationBackgroundCode;

    @SerializedName("workYear")
    private String workYear;

    /**
     * Gson uses this constructor when present, so every field starts as null until JSON or setters
     * fill it.
     */
    public UserInfoVOBean() {

    }

    public String getBirthday() {
        return birthday;
    }

    public String getEducationBackground() {
        return educationBackground;
    }

    public String getEducationBackgroundCode() {
        return educationBackgroundCode;
    }

    public String getGender() {
        return gender;
    }

    public String getGenderCode() {
        return genderCode;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getRoleName() {
        return roleName;
    }

    /**
     * Returns the stored list itself, so a caller's edits show up in later calls and in parcels
     * written afterwards.
     */
    public List<String> getRoleNames() {
        return roleNames;
    }

    public String getSnAccount() {
        return snAccount;
    }

    public String getSnCustNum() {
        return snCustNum;
    }

    public String getWorkYear() {
        return workYear;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setEducationBackground(String educationBackground) {
        this.educationBackground = educationBackground;
    }

    public void setEducationBackgroundCode(String educationBackgroundCode) {
        this.educationBackgroundCode = educationBackgroundCode;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setGenderCode(String genderCode) {
        this.genderCode = genderCode;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setRoleNames(List<String> roleNames) {
        this.roleNames = roleNames;
    }

    public void setSnAccount(String snAccount) {
        this.snAccount = snAccount;
    }

    public void setSnCustNum(String snCustNum) {
        this.snCustNum = snCustNum;
    }

    public void setWorkYear(String workYear) {
        this.workYear = workYear;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.headUrl);
        dest.writeString(this.name);
        dest.writeString(this.phone);
        dest.writeString(this.snAccount);
        dest.writeString(this.snCustNum);
        // writeStringList records the size first, using -1 for null, so a null role list comes
        // back null rather than empty.
        dest.writeStringList(this.roleNames);
        dest.writeString(this.roleName);
        dest.writeString(this.gender);
        dest.writeString(this.genderCode);
        dest.writeString(this.birthday);
        dest.writeString(this.educationBackground);
        dest.writeString(this.educationBackgroundCode);
        dest.writeString(this.workYear);
    }

    /**
     * Reads in exactly writeToParcel's order; createStringArrayList always yields an ArrayList,
     * whatever List type was written.
     */
    public UserInfoVOBean(Parcel in) {
        this.headUrl = in.readString();
        this.name = in.readString();
        this.phone = in.readString();
        this.snAccount = in.readString();
        this.snCustNum = in.readString();
        this.roleNames = in.createStringArrayList();
        this.roleName = in.readString();

        this.gender = in.readString();
        this.genderCode = in.readString();
        this.birthday = in.readString();
        this.educationBackground = in.readString();
        this.educationBackgroundCode = in.readString();
        this.workYear = in.readString();
    }

    /**
     * Android requires this public static CREATOR to rebuild the bean from a parcel; newArray lets
     * the bean be sent in arrays.
     */
    public static final Creator<UserInfoVOBean> CREATOR = new Creator<UserInfoVOBean>() {
        @Override
        public UserInfoVOBean createFromParcel(Parcel source) {
            return new UserInfoVOBean(source);
        }

        @Override
        public UserInfoVOBean[] newArray(int size) {
            return new UserInfoVOBean[size];
        }
    };
}
