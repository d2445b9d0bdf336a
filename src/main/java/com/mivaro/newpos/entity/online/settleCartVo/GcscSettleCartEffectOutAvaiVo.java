/*
 * Holds an earliest service date string and a list of GcscSettleCartEffectOutInstVo entries, and
 * makes them Parcelable. It has the same shape as GcscSettleCartEffectOutAvai minus periodDays, so
 * its parcelled form is just the string followed by the typed list, and the two classes cannot
 * read each other's data. The Parcel constructor reads in the order writeToParcel writes.
 */
package com.mivaro.newpos.entity.online.settleCartVo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 多次配送
 */
public class GcscSettleCartEffectOutAvaiVo implements Parcelable {

     
    private String earliestServiceDate;/**最近配送时间**/
   
    /**
     * The field name matches GcscSettleCartEffectOutAvai, but the elements are the Vo type; the
     * setter and getter share the reference without copying.
     */
    private List<GcscSettleCartEffectOutInstVo> gcscSettleCartEffectOutInst;/**安装时间**/


    /**
     * @param earliestServiceDate the earliestServiceDate to set
     */
    public void setEarliestServiceDate(String earliestServiceDate) {
        this.earliestServiceDate = earliestServiceDate;
    }

    /**
     * @param gcscSettleCartEffectOutInst the gcscSettleCartEffectOutInst to set
     */
    public void setGcscSettleCartEffectOutInst(List<GcscSettleCartEffectOutInstVo> gcscSettleCartEffectOutInst) {
        this.gcscSettleCartEffectOutInst = gcscSettleCartEffectOutInst;
    }

    /**
     * @return the earliestServiceDate
     */
    public String getEarliestServiceDate() {
        return earliestServiceDate;
    }


    /**
     * @return the gcscSettleCartEffectOutInst
     */
    public List<GcscSettleCartEffectOutInstVo> getGcscSettleCartEffectOutInst() {
        return gcscSettleCartEffectOutInst;
    }


    public GcscSettleCartEffectOutAvaiVo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Unlike GcscSettleCartEffectOutAvai, no int is written here; the string comes first.
        dest.writeString(this.earliestServiceDate);
        dest.writeTypedList(this.gcscSettleCartEffectOutInst);
    }

    protected GcscSettleCartEffectOutAvaiVo(Parcel in) {
        this.earliestServiceDate = in.readString();
        // Needs GcscSettleCartEffectOutInstVo.CREATOR to match the element type written above.
        this.gcscSettleCartEffectOutInst = in.createTypedArrayList(GcscSettleCartEffectOutInstVo.CREATOR);
    }

    public static final Parcelable.Creator<GcscSettleCartEffectOutAvaiVo> CREATOR = new Parcelable.Creator<GcscSettleCartEffectOutAvaiVo>() {
        @Override
        public GcscSettleCartEffectOutAvaiVo createFromParcel(Parcel source) {
            return new GcscSettleCartEffectOutAvaiVo(source);
        }

        @Override
        public GcscSettleCartEffectOutAvaiVo[] newArray(int size) {
            return new GcscSettleCartEffectOutAvaiVo[size];
        }
    };
}
