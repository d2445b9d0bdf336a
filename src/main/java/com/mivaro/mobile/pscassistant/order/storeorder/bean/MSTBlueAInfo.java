/*
 * Holds four text values for a discount display and can be passed between Android components as a
 * Parcelable. getUsedBlueAFlag is the only derived value: it turns realFavAmount into a "1" or "0"
 * flag without changing any field.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;

public class MSTBlueAInfo implements Parcelable {

    private String blueADisplayMsg;
    private String blueADisplayType;
    private String deficitFlag;
    private String realFavAmount;

    public String getBlueADisplayMsg() {
        return blueADisplayMsg;
    }

    public String getBlueADisplayType() {
        return blueADisplayType;
    }

    public String getDeficitFlag() {
        return deficitFlag;
    }

    public String getRealFavAmount() {
        return realFavAmount;
    }

    /**
     * "1" when realFavAmount parses to a positive number, otherwise "0"
     */
    public String getUsedBlueAFlag() {
        // When GeneralUtils.isNotNullOrZeroLenght rejects the value, parsing is skipped and the
        // method falls through to the final return "0".
        if (GeneralUtils.isNotNullOrZeroLenght(realFavAmount)) {
            try {
                // Worked cases: "12.5" parses to 12.5 and gives "1", while "0", "0.00" and "-3"
                // are not above zero and give "0".
                return Float.parseFloat(realFavAmount) > 0 ? "1" : "0";
            } catch (NumberFormatException e) {
                // Text such as "abc" or "1,000" throws here; the stack trace is printed and the
                // flag falls back to "0" instead of failing the caller.
                e.printStackTrace();
                return "0";
            }
        }
        return "0";
    }

    public void setBlueADisplayMsg(String blueADisplayMsg) {
        this.blueADisplayMsg = blueADisplayMsg;
    }

    public void setBlueADisplayType(String blueADisplayType) {
        this.blueADisplayType = blueADisplayType;
    }

    public void setDeficitFlag(String deficitFlag) {
        this.deficitFlag = deficitFlag;
    }

    public void setRealFavAmount(String realFavAmount) {
        this.realFavAmount = realFavAmount;
    }

    public MSTBlueAInfo() {
    }

    /**
     * Reads the four strings in the exact order writeToParcel writes them, so a new field must be
     * added at the same position in both places.
     */
    protected MSTBlueAInfo(Parcel in) {
        blueADisplayMsg = in.readString();
        blueADisplayType = in.readString();
        deficitFlag = in.readString();
        realFavAmount = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(blueADisplayMsg);
        dest.writeString(blueADisplayType);
        dest.writeString(deficitFlag);
        dest.writeString(realFavAmount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MSTBlueAInfo> CREATOR = new Creator<MSTBlueAInfo>() {
        @Override
        public MSTBlueAInfo createFromParcel(Parcel in) {
            return new MSTBlueAInfo(in);
        }

        @Override
        public MSTBlueAInfo[] newArray(int size) {
            return new MSTBlueAInfo[size];
        }
    };
}
