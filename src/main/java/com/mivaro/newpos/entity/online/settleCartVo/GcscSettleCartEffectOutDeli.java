/*
 * Bundles four optional parts and makes them Parcelable: a MixSettleCartEffectOutDeliExist, a
 * GcscSettleCartEffectOutAvai, a list of GcscSettleCartEffectOutPunctualAvai and a
 * GcscSettleCartEffectOutInstall. writeToParcel writes the three single objects with
 * writeParcelable and the list with writeTypedList. The Parcel constructor reads them back in the
 * same four-step order. Any part may be null; nothing here requires one to be set.
 */
package com.mivaro.newpos.entity.online.settleCartVo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 商品配送选项信息(传给前端) 
 */

public class GcscSettleCartEffectOutDeli implements Parcelable {
    private MixSettleCartEffectOutDeliExist mixSettleCartEffectOutDeliExist;/**现货配送支持的配送方式**/
     
    private GcscSettleCartEffectOutAvai gcscSettleCartEffectOutAvai;/**物流配送支持的配送方式**/
  
    /**
     * Unlike the three single parts, this list is written without class names, so its element type
     * is fixed by the CREATOR given when reading.
     */
    private List<GcscSettleCartEffectOutPunctualAvai> gcscSettleCartEffectOutPunctualAvais;/**准时达服务信息**/
  
    private GcscSettleCartEffectOutInstall gcscSettleCartEffectOutInstall;/**安装返回的安装日期**/

    /**
     * @param mixSettleCartEffectOutDeliExist the mixSettleCartEffectOutDeliExist to set
     */
    public void setMixSettleCartEffectOutDeliExist(
            MixSettleCartEffectOutDeliExist mixSettleCartEffectOutDeliExist) {
        this.mixSettleCartEffectOutDeliExist = mixSettleCartEffectOutDeliExist;
    }

    /**
     * @param gcscSettleCartEffectOutAvai the gcscSettleCartEffectOutAvai to set
     */
    public void setGcscSettleCartEffectOutAvai(GcscSettleCartEffectOutAvai gcscSettleCartEffectOutAvai) {
        this.gcscSettleCartEffectOutAvai = gcscSettleCartEffectOutAvai;
    }

    /**
     * @param gcscSettleCartEffectOutPunctualAvais the gcscSettleCartEffectOutPunctualAvais to set
     */
    public void setGcscSettleCartEffectOutPunctualAvais(
            List<GcscSettleCartEffectOutPunctualAvai> gcscSettleCartEffectOutPunctualAvais) {
        this.gcscSettleCartEffectOutPunctualAvais = gcscSettleCartEffectOutPunctualAvais;
    }

    /**
     * @param gcscSettleCartEffectOutInstall the gcscSettleCartEffectOutInstall to set
     */
    public void setGcscSettleCartEffectOutInstall(GcscSettleCartEffectOutInstall gcscSettleCartEffectOutInstall) {
        this.gcscSettleCartEffectOutInstall = gcscSettleCartEffectOutInstall;
    }

    /**
     * @return the mixSettleCartEffectOutDeliExist
     */
    public MixSettleCartEffectOutDeliExist getMixSettleCartEffectOutDeliExist() {
        return mixSettleCartEffectOutDeliExist;
    }

    /**
     * @return the gcscSettleCartEffectOutAvai
     */
    public GcscSettleCartEffectOutAvai getGcscSettleCartEffectOutAvai() {
        return gcscSettleCartEffectOutAvai;
    }

    /**
     * @return the gcscSettleCartEffectOutPunctualAvais
     */
    public List<GcscSettleCartEffectOutPunctualAvai> getGcscSettleCartEffectOutPunctualAvais() {
        return gcscSettleCartEffectOutPunctualAvais;
    }

    /**
     * @return the gcscSettleCartEffectOutInstall
     */
    public GcscSettleCartEffectOutInstall getGcscSettleCartEffectOutInstall() {
        return gcscSettleCartEffectOutInstall;
    }

    @Override
    public String toString() {
        // Nested parts print through their own toString, and a null part prints as null.
        return "GcscSettleCartEffectOutDeli [mixSettleCartEffectOutDeliExist="
                + mixSettleCartEffectOutDeliExist + ", gcscSettleCartEffectOutAvai="
                + gcscSettleCartEffectOutAvai + ", gcscSettleCartEffectOutPunctualAvais="
                + gcscSettleCartEffectOutPunctualAvais + ", gcscSettleCartEffectOutInstall="
                + gcscSettleCartEffectOutInstall;
    }

    public GcscSettleCartEffectOutDeli() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each writeParcelable call records the object's class name before its data, or a null
        // marker, so a null part round-trips as null. flags are passed on to the nested objects;
        // the list write here passes none.
        dest.writeParcelable(this.mixSettleCartEffectOutDeliExist, flags);
        dest.writeParcelable(this.gcscSettleCartEffectOutAvai, flags);
        // The list sits between the second and fourth parts; if it moved in only one of the two
        // methods, the reader would look for a class name where a list count is stored.
        dest.writeTypedList(this.gcscSettleCartEffectOutPunctualAvais);
        dest.writeParcelable(this.gcscSettleCartEffectOutInstall, flags);
    }

    /**
     * Reads in the write order. readParcelable resolves each stored class name with the given
     * class loader, so an object written as a subclass comes back as that subclass. The list is
     * rebuilt with GcscSettleCartEffectOutPunctualAvai.CREATOR.
     */
    protected GcscSettleCartEffectOutDeli(Parcel in) {
        this.mixSettleCartEffectOutDeliExist = in.readParcelable(MixSettleCartEffectOutDeliExist.class.getClassLoader());
        this.gcscSettleCartEffectOutAvai = in.readParcelable(GcscSettleCartEffectOutAvai.class.getClassLoader());
        this.gcscSettleCartEffectOutPunctualAvais = in.createTypedArrayList(GcscSettleCartEffectOutPunctualAvai.CREATOR);
        this.gcscSettleCartEffectOutInstall = in.readParcelable(GcscSettleCartEffectOutInstall.class.getClassLoader());
    }

    /**
     * Lets a Parcel holding this object, or an array of them, be rebuilt; newArray only allocates
     * empty slots.
     */
    public static final Parcelable.Creator<GcscSettleCartEffectOutDeli> CREATOR = new Parcelable.Creator<GcscSettleCartEffectOutDeli>() {
        @Override
        public GcscSettleCartEffectOutDeli createFromParcel(Parcel source) {
            return new GcscSettleCartEffectOutDeli(source);
        }

        @Override
        public GcscSettleCartEffectOutDeli[] newArray(int size) {
            return new GcscSettleCartEffectOutDeli[size];
        }
    };
}
