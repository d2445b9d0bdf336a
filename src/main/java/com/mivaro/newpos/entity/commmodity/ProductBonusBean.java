/*
 * Describes a bonus rule: an id, a rule level, a maximum given amount, a description text and a
 * list of gift commodity beans. It can be built empty and filled with setters, printed through
 * toString, or passed in a Parcel as four strings followed by a typed list.
 */
package com.mivaro.newpos.entity.commmodity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ProductBonusBean implements Parcelable {

    private String bonusId;
    private String ruleLevel;
    private String maxGivenAmount;
    private String bonusRulesDesc;
    /**
     * Elements are marshalled with ProductGiftsBean.CREATOR. A null list is written as a null
     * marker and read back as null.
     */
    private List<ProductGiftsBean> cartGiftsCmmdtyVo;

    public String getBonusId() {
        return bonusId;
    }

    public String getBonusRulesDesc() {
        return bonusRulesDesc;
    }

    public List<ProductGiftsBean> getCartGiftsCmmdtyVo() {
        return cartGiftsCmmdtyVo;
    }

    public String getMaxGivenAmount() {
        return maxGivenAmount;
    }

    public String getRuleLevel() {
        return ruleLevel;
    }

    public void setBonusId(String bonusId) {
        this.bonusId = bonusId;
    }

    public void setBonusRulesDesc(String bonusRulesDesc) {
        this.bonusRulesDesc = bonusRulesDesc;
    }

    public void setCartGiftsCmmdtyVo(List<ProductGiftsBean> cartGiftsCmmdtyVo) {
        this.cartGiftsCmmdtyVo = cartGiftsCmmdtyVo;
    }

    public void setMaxGivenAmount(String maxGivenAmount) {
        this.maxGivenAmount = maxGivenAmount;
    }

    public void setRuleLevel(String ruleLevel) {
        this.ruleLevel = ruleLevel;
    }

    /**
     * Wraps each string field in single quotes, so a null field prints as 'null'. The list is
     * appended through its own toString, so how the elements look depends on ProductGiftsBean.
     */
    @Override public String toString() {
        return "ProductBonusBean{" +
                "bonusId='" + bonusId + '\'' +
                ", ruleLevel='" + ruleLevel + '\'' +
                ", maxGivenAmount='" + maxGivenAmount + '\'' +
                ", bonusRulesDesc='" + bonusRulesDesc + '\'' +
                ", cartGiftsCmmdtyVo=" + cartGiftsCmmdtyVo +
                '}';
    }

    @Override public int describeContents() {
        return 0;
    }

    /**
     * Writes the four strings first and the typed list last, matching the read order in the Parcel
     * constructor.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.bonusId);
        dest.writeString(this.ruleLevel);
        dest.writeString(this.maxGivenAmount);
        dest.writeString(this.bonusRulesDesc);
        dest.writeTypedList(this.cartGiftsCmmdtyVo);
    }

    public ProductBonusBean() {
    }

    /**
     * Public, so code outside the CREATOR can also rebuild an instance. The Parcel must be
     * positioned at data that writeToParcel wrote, because values are read by position.
     */
    public ProductBonusBean(Parcel in) {
        this.bonusId = in.readString();
        this.ruleLevel = in.readString();
        this.maxGivenAmount = in.readString();
        this.bonusRulesDesc = in.readString();
        this.cartGiftsCmmdtyVo = in.createTypedArrayList(ProductGiftsBean.CREATOR);
    }

    /**
     * Static CREATOR that Android uses to rebuild single beans and arrays of beans from a Parcel.
     */
    public static final Creator<ProductBonusBean> CREATOR = new Creator<ProductBonusBean>() {
        @Override public ProductBonusBean createFromParcel(Parcel source) {
            return new ProductBonusBean(source);
        }

        @Override public ProductBonusBean[] newArray(int size) {
            return new ProductBonusBean[size];
        }
    };
}
