/*
 * Logged-in employee profile, stored through SharedPreferenceUtil and read back lazily as a
 * singleton. Builder.create fills a fresh GlobalUser from the builder fields and writes it to
 * storage without touching the cached instance. getInstance loads from storage only while the
 * cache is null, so once a profile is loaded, later writes stay unseen until clearInstance drops
 * the cache and removes the stored copy. Callers read the public fields directly.
 */
package com.mivaro.mobilepos.libsmartpos.global;

import com.mivaro.mobilepos.libsmartpos.utils.AppUtil;
import com.mivaro.mobilepos.libsmartpos.utils.SharedPreferenceUtil;

public class GlobalUser {

  private static GlobalUser instance;

  private GlobalUser() {

  }

  /**
   * The second null check inside the lock stops a thread that waited on the lock from loading
   * again; the result is whatever SharedPreferenceUtil.getObject returns for this class.
   */
  public static GlobalUser getInstance() {
    if (instance == null) {
      synchronized (GlobalUser.class) {
        if (instance == null) {
          instance = SharedPreferenceUtil.getObject(AppUtil.getApp(), GlobalUser.class);
        }
      }
    }
    return instance;
  }

  /**
   * Resets the cache, then asks SharedPreferenceUtil to remove the entry named by "object" and the
   * class's simple name, so the next getInstance reads storage afresh.
   */
  public static void clearInstance() {
    instance = null;
    SharedPreferenceUtil.remove(AppUtil.getApp(), "object", GlobalUser.class.getSimpleName());
  }

  public String mAreaCode;

  public String mCityCode;

  public String mEmployeeId;

  public String mEmployeeName;

  public String mOrgCode;

  public String mOrgLevel;

  public String mOrgName;

  public String mPositionID;

  public String mPositionName;

  public String mStoreCode;

  public String mStoreName;

  public boolean mTempUser;

  public static class Builder {

    private String areaCode;
    private String cityCode;
    private String employeeId;
    private String employeeName;
    private String orgCode;
    private String orgLevel;
    private String orgName;
    private String positionId;
    private String positionName;
    private String storeCode;
    private String storeName;
    private boolean tempUser;

    /**
     * Returns nothing and leaves the cached singleton alone. For getInstance to return these
     * values the cache must be null, for example by calling clearInstance before create, since
     * calling it after create would remove what create stored.
     */
    public void create() {
      GlobalUser user = new GlobalUser();
      user.mEmployeeId = employeeId;
      user.mEmployeeName = employeeName;
      user.mTempUser = tempUser;
      user.mOrgCode = orgCode;
      user.mOrgLevel = orgLevel;
      user.mOrgName = orgName;
      user.mPositionID = positionId;
      user.mPositionName = positionName;
      user.mAreaCode = areaCode;
      user.mCityCode = cityCode;
      user.mStoreCode = storeCode;
      user.mStoreName = storeName;
      SharedPreferenceUtil.setObject(AppUtil.getApp(), user);
    }

    public Builder setAreaCode(String areaCode) {
      this.areaCode = areaCode;
      return this;
    }

    public Builder setCityCode(String cityCode) {
      this.cityCode = cityCode;
      return this;
    }

    public Builder setEmployeeId(String employeeId) {
      this.employeeId = employeeId;
      return this;
    }

    public Builder setEmployeeName(String employeeName) {
      this.employeeName = employeeName;
      return this;
    }

    public Builder setOrgCode(String orgCode) {
      this.orgCode = orgCode;
      return this;
    }

    public Builder setOrgLevel(String orgLevel) {
      this.orgLevel = orgLevel;
      return this;
    }

    public Builder setOrgName(String orgName) {
      this.orgName = orgName;
      return this;
    }

    public Builder setPositionID(String positionId) {
      this.positionId = positionId;
      return this;
    }

    public Builder setPositionName(String positionName) {
      this.positionName = positionName;
      return this;
    }

    public Builder setStodeCode(String storeCode) {
      this.storeCode = storeCode;
      return this;
    }

    public Builder setStodeName(String storeName) {
      this.storeName = storeName;
      return this;
    }

    public Builder setTempUser(boolean tempUser) {
      this.tempUser = tempUser;
      return this;
    }
  }
}
