/*
 * Describes one share scene: its status, end time, share flag, scene code, share id, coupon value
 * and coupon flag, plus the commodities offered in it. Parceling writes the seven strings and then
 * the commodity list. The protected constructor reads them in the same order and hands each
 * commodity to CommodityModel.CREATOR. A ShopModel holds a list of these, so a whole shop with its
 * scenes and commodities travels in one parcel.
 */
package com.mivaro.newpos.entity.twiceshare;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class SceneModel implements Parcelable {

    private String sceneStatus;   // 场景码状态
    private String endTime;       // 场景码截止时间
    private String flag;          // 分享标记
    private String sceneCode;     // 场景码编码
    private String shareId;       // 分享Id
    private String couponValue;   // 抵扣金额
    private String couponFlag;    // 抵扣标志
    /**
     * Declared as ArrayList rather than List, matching what createTypedArrayList returns in the
     * Parcel constructor.
     */
    private ArrayList<CommodityModel> commodityList;

    public SceneModel() {
    }

    public ArrayList<CommodityModel> getCommodityList() {
        return commodityList;
    }

    public String getCouponFlag() {
        return couponFlag;
    }

    public String getCouponValue() {
        return couponValue;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getFlag() {
        return flag;
    }

    public String getSceneCode() {
        return sceneCode;
    }

    public String getSceneStatus() {
        return sceneStatus;
    }

    public String getShareId() {
        return shareId;
    }

    public void setCommodityList(ArrayList<CommodityModel> commodityList) {
        this.commodityList = commodityList;
    }

    public void setCouponFlag(String couponFlag) {
        this.couponFlag = couponFlag;
    }

    public void setCouponValue(String couponValue) {
        this.couponValue = couponValue;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setSceneCode(String sceneCode) {
        this.sceneCode = sceneCode;
    }

    public void setSceneStatus(String sceneStatus) {
        this.sceneStatus = sceneStatus;
    }

    public void setShareId(String shareId) {
        this.shareId = shareId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.sceneStatus);
        dest.writeString(this.endTime);
        dest.writeString(this.flag);
        dest.writeString(this.sceneCode);
        dest.writeString(this.shareId);
        dest.writeString(this.couponValue);
        dest.writeString(this.couponFlag);
        // The list goes last. A typed list holds no class names, so CommodityModel must keep
        // writing its own fields in a fixed order for this nesting to read back.
        dest.writeTypedList(this.commodityList);
    }

    protected SceneModel(Parcel in) {
        this.sceneStatus = in.readString();
        this.endTime = in.readString();
        this.flag = in.readString();
        this.sceneCode = in.readString();
        this.shareId = in.readString();
        this.couponValue = in.readString();
        this.couponFlag = in.readString();
        // Yields null when the sender's list was null and an empty list when it was empty, so
        // readers must check for both.
        this.commodityList = in.createTypedArrayList(CommodityModel.CREATOR);
    }

    public static final Creator<SceneModel> CREATOR = new Creator<SceneModel>() {
        @Override
        public SceneModel createFromParcel(Parcel source) {
            return new SceneModel(source);
        }

        @Override
        public SceneModel[] newArray(int size) {
            return new SceneModel[size];
        }
    };
}
