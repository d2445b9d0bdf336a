/*
 * Holds the same eleven item, store, delivery and installation strings as
 * MixSettleCartEffectOutDeliExist and writes them to an Android Parcel in the same order. It has
 * no getters or setters, so within this class its fields get values only from the Parcel
 * constructor that CREATOR calls.
 */
package com.mivaro.newpos.entity.online.settleCartVo;

import android.os.Parcel;
import android.os.Parcelable;

public class MixSettleCartEffectOutDeliExistVo implements Parcelable {
	/**
	 * 货号
	 */
	private String itemNo;

	/**
	 * 门店
	 */
	private String storeCode;

	/**
	 * 送装共享的配送到门门店需要安装标识
	 */
	private String needInstall;

	/**
	 * 选中的配送到门日期
	 */
	private String selectedArrivalTime;

	/**
	 * 选中的配送到门时间点
	 */
	private String selectedInstallTime;

	/**
	 * 选中的配送时间点
	 */
	private String selectedInstallInterval;

	/**
	 * 选中的配送时间点方案
	 */
	private String selectStrategy;

	/**
	 * 是否采用了精准配送
	 */
	private String intervalFlag;

	/**
	 * 期望配送日期
	 */
	private String deliveryDate;

	/**
	 * 期望配送时间类型
	 */
	private String deliveryTime;

	/**
	 * 自动安装标识
	 */
	private String selectedInstallStrategy;

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * This sequence is the contract with the Parcel constructor below. It matches
	 * MixSettleCartEffectOutDeliExist's writeToParcel string for string, so both classes produce
	 * the same eleven-entry layout.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.itemNo);
		dest.writeString(this.storeCode);
		dest.writeString(this.needInstall);
		dest.writeString(this.selectedArrivalTime);
		dest.writeString(this.selectedInstallTime);
		dest.writeString(this.selectedInstallInterval);
		dest.writeString(this.selectStrategy);
		dest.writeString(this.intervalFlag);
		dest.writeString(this.deliveryDate);
		dest.writeString(this.deliveryTime);
		dest.writeString(this.selectedInstallStrategy);
	}

	/**
	 * Leaves every field null, and nothing in this class can set them later, so such an instance
	 * parcels as eleven nulls.
	 */
	public MixSettleCartEffectOutDeliExistVo() {
	}

	protected MixSettleCartEffectOutDeliExistVo(Parcel in) {
		this.itemNo = in.readString();
		this.storeCode = in.readString();
		this.needInstall = in.readString();
		this.selectedArrivalTime = in.readString();
		this.selectedInstallTime = in.readString();
		this.selectedInstallInterval = in.readString();
		this.selectStrategy = in.readString();
		this.intervalFlag = in.readString();
		this.deliveryDate = in.readString();
		this.deliveryTime = in.readString();
		this.selectedInstallStrategy = in.readString();
	}

	/**
	 * Used by Android when unparceling; createFromParcel delegates to the protected constructor,
	 * and newArray returns an array of nulls.
	 */
	public static final Parcelable.Creator<MixSettleCartEffectOutDeliExistVo> CREATOR = new Parcelable.Creator<MixSettleCartEffectOutDeliExistVo>() {
		public MixSettleCartEffectOutDeliExistVo createFromParcel(Parcel source) {
			return new MixSettleCartEffectOutDeliExistVo(source);
		}

		public MixSettleCartEffectOutDeliExistVo[] newArray(int size) {
			return new MixSettleCartEffectOutDeliExistVo[size];
		}
	};
}
