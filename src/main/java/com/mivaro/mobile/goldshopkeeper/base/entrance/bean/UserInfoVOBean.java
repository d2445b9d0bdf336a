/*
 * Holds a user profile of twelve strings and one list of role names, mapped from JSON by the Gson
 * @SerializedName keys and passed between Android components as a Parcelable. The writeToParcel
 * method and the Parcel constructor move the thirteen fields in one fixed order. CREATOR is the
 * hook that Android uses to rebuild an object from a Parcel.
 */
package com.mivaro.mobile.goldshopkeeper.base.entrance.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserInfoVOBean implements Parcelable {

    /**
     * Each annotation names the JSON key for its field, so renaming a field keeps the mapping only
     * while the annotation value stays unchanged.
     */
    @SerializedName(value = "headUrl")
    private String headUrl;
    @SerializedName(value = "name")
    private String name;
    @SerializedName(value = "phone")
    private String phone;
    @SerializedName(value = "snAccount")
    private String snAccount;
    @SerializedName(value = "snCustNum")
    private String snCustNum;
    /**
     * The roleNames and roleName fields are separate, and nothing here derives one from the other,
     * so each must be set on its own.
     */
    @SerializedName(value = "roleNames")
    private List<String> roleNames;
    @SerializedName(value = "roleName")
    private String roleName;
    @SerializedName(value = "gender")
    private String gender;
    /**
     * The gender and genderCode fields, like educationBackground and educationBackgroundCode, are
     * independent strings with no check that they agree.
     */
    @SerializedName(value = "genderCode")
    private String genderCode;
    @SerializedName(value = "birthday")
    private String birthday;
    @SerializedName(value = "educationBackground")
    private String educationBackground;
    @SerializedName(value = "educationBackgroundCode")
    private String educationBackgroundCode;
    /**
     * Held as a string, so any numeric use needs parsing by the caller.
     */
    @SerializedName(value = "workYear")
    private String workYear;

    /**
     * Android looks up this public static CREATOR field by name when unparcelling, so removing or
     * renaming it breaks reading this type from a Parcel.
     */
    public static final Creator<UserInfoVOBean> CREATOR = new Creator<UserInfoVOBean>() {
        @Override
        public UserInfoVOBean createFromParcel(Parcel in) {
            return new UserInfoVOBean(in);
        }

        @Override
        public UserInfoVOBean[] newArray(int size) {
            return new UserInfoVOBean[size];
        }
    };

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
        // The writeStringList call records a null list as length -1, which createStringArrayList
        // turns back into null, so a null roleNames survives the round trip.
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
     * Gives Gson and callers a no-argument way to create an empty instance, with every field
     * starting null.
     */
    public UserInfoVOBean() {
    }

    /**
     * Reads in exactly the order that writeToParcel wrote, so the Parcel must be positioned at the
     * start of this object's data.
     */
    public UserInfoVOBean(Parcel in) {
        this.headUrl = in.readString();
        this.name = in.readString();
        this.phone = in.readString();
        this.snAccount = in.readString();
        this.snCustNum = in.readString();
        // The createStringArrayList call builds a new ArrayList, so the restored object never
        // shares a list with the one that was written.
        this.roleNames = in.createStringArrayList();
        this.roleName = in.readString();
        this.gender = in.readString();
        this.genderCode = in.readString();
        this.birthday = in.readString();
        this.educationBackground = in.readString();
        this.educationBackgroundCode = in.readString();
        this.workYear = in.readString();
    }
}
