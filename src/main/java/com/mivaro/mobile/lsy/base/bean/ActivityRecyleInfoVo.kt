/*
 * Holds recycle-activity texts and flags as a DiscountSubsidy that can be passed through a Parcel.
 * The secondary constructor reads eight strings in the same order that writeToParcel writes them,
 * and CREATOR rebuilds instances from a parcel through that constructor.
 */
package com.mivaro.mobile.lsy.base.bean

import android.os.Parcel
import android.os.Parcelable

data class ActivityRecyleInfoVo(
    val recycleFlag: String? = null,//回收标识
    val recycleActivityId: String? = null,//回收活动id
    val recycleDesc: String? = null,//回收活动说明文字
    val recycleDialogDesc: String? = null,//弹窗说明文字
    val recycleStoreDialogDesc: String? = null,//弹窗说明文字
    val recycleRegisterDesc: String? = null,//弹窗说明文字
    val recycleGoodsTypeDesc: String? = null,//品类选择弹窗说明文字
    val recycleTagName: String? = null
) : DiscountSubsidy, Parcelable {
    /**
     * Reads in field declaration order; reordering here or in writeToParcel would shift values
     * into the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(recycleFlag)
        parcel.writeString(recycleActivityId)
        parcel.writeString(recycleDesc)
        parcel.writeString(recycleDialogDesc)
        parcel.writeString(recycleStoreDialogDesc)
        parcel.writeString(recycleRegisterDesc)
        parcel.writeString(recycleGoodsTypeDesc)
        parcel.writeString(recycleTagName)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ActivityRecyleInfoVo> {
        override fun createFromParcel(parcel: Parcel): ActivityRecyleInfoVo {
            return ActivityRecyleInfoVo(parcel)
        }

        /**
         * Returns an all-null array of the requested size.
         */
        override fun newArray(size: Int): Array<ActivityRecyleInfoVo?> {
            return arrayOfNulls(size)
        }
    }
}
