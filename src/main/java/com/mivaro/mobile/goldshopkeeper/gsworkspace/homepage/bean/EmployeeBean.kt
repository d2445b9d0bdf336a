/*
 * Holds a response bean with a nullable employee list that Android components can pass around as a
 * Parcelable. Only the list is written to the parcel. Each DataBean writes its three strings and
 * then its selected flag, and its Parcel constructor must read them back in that same order.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean

import android.os.Parcel
import android.os.Parcelable
import com.mivaro.mobile.lsy.base.bean.BaseRespBean

data class EmployeeBean(val data: ArrayList<DataBean>?) : BaseRespBean(), Parcelable {
    /**
     * Reads back the list that writeTypedList wrote in writeToParcel, and builds each entry
     * through DataBean.CREATOR.
     */
    constructor(source: Parcel) : this(source.createTypedArrayList(DataBean.CREATOR))

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeTypedList(data)
    }

    companion object CREATOR : Parcelable.Creator<EmployeeBean> {
        override fun createFromParcel(source: Parcel): EmployeeBean = EmployeeBean(source)
        override fun newArray(size: Int): Array<EmployeeBean?> = arrayOfNulls(size)
    }

    /**
     * selected is the only mutable field here, so it can be toggled after the bean is created.
     */
    data class DataBean(val custNum: String?, val name: String?, val mobileNum: String?, var selected: Boolean): Parcelable {
        constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readByte().toInt() != 0
        )

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeString(custNum)
            writeString(name)
            writeString(mobileNum)
            writeByte((if (selected) 1 else 0).toByte())
        }

        companion object CREATOR : Parcelable.Creator<DataBean> {
            override fun createFromParcel(source: Parcel): DataBean = DataBean(source)
            override fun newArray(size: Int): Array<DataBean?> = arrayOfNulls(size)
        }
    }
}
