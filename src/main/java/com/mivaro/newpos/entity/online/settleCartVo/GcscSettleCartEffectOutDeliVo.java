/*
 * Holds one delivery-effect result made of four parts: a delivery-existence part, an availability
 * part, a list of punctual-availability entries and an install part. It carries them across
 * Android components through a Parcel. Callers fill it through the no-argument constructor and the
 * setters. writeToParcel flattens the four fields in a fixed order, and the protected Parcel
 * constructor, reached through CREATOR, reads them back in that same order. Write and read must
 * change together: adding, removing or reordering a field on only one side shifts every later
 * read.
 */
package com.mivaro.newpos.entity.online.settleCartVo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GcscSettleCartEffectOutDeliVo implements Parcelable {
	private MixSettleCartEffectOutDeliExistVo mixSettleCartEffectOutDeliExist;
	private GcscSettleCartEffectOutAvaiVo gcscSettleCartEffectOutAvai;
	private List<GcscSettleCartEffectOutPunctualAvaiVo> gcscSettleCartEffectOutPunctualAvais;
	private GcscSettleCartEffectOutInstallVo gcscSettleCartEffectOutInstall;
	public GcscSettleCartEffectOutDeliVo() {

	}

	public GcscSettleCartEffectOutAvaiVo getGcscSettleCartEffectOutAvai() {
		return gcscSettleCartEffectOutAvai;
	}
	public GcscSettleCartEffectOutInstallVo getGcscSettleCartEffectOutInstall() {
		return gcscSettleCartEffectOutInstall;
	}
	public List<GcscSettleCartEffectOutPunctualAvaiVo> getGcscSettleCartEffectOutPunctualAvais() {
		return gcscSettleCartEffectOutPunctualAvais;
	}
	public MixSettleCartEffectOutDeliExistVo getMixSettleCartEffectOutDeliExist() {
		return mixSettleCartEffectOutDeliExist;
	}
	public void setGcscSettleCartEffectOutAvai(GcscSettleCartEffectOutAvaiVo gcscSettleCartEffectOutAvai) {
		this.gcscSettleCartEffectOutAvai = gcscSettleCartEffectOutAvai;
	}
	public void setGcscSettleCartEffectOutInstall(GcscSettleCartEffectOutInstallVo gcscSettleCartEffectOutInstall) {
		this.gcscSettleCartEffectOutInstall = gcscSettleCartEffectOutInstall;
	}
	public void setGcscSettleCartEffectOutPunctualAvais(List<GcscSettleCartEffectOutPunctualAvaiVo> gcscSettleCartEffectOutPunctualAvais) {
		this.gcscSettleCartEffectOutPunctualAvais = gcscSettleCartEffectOutPunctualAvais;
	}
	public void setMixSettleCartEffectOutDeliExist(MixSettleCartEffectOutDeliExistVo mixSettleCartEffectOutDeliExist) {
		this.mixSettleCartEffectOutDeliExist = mixSettleCartEffectOutDeliExist;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// writeParcelable records the concrete class name ahead of the object's data, so a null
		// field is written as a null marker and comes back as null.
		dest.writeParcelable(this.mixSettleCartEffectOutDeliExist, flags);
		dest.writeParcelable(this.gcscSettleCartEffectOutAvai, flags);
		// writeTypedList stores no per-element class name, so the reader must name the element
		// type through its CREATOR. A null list is written as length -1 and read back as null,
		// while an empty list stays empty.
		dest.writeTypedList(this.gcscSettleCartEffectOutPunctualAvais);
		dest.writeParcelable(this.gcscSettleCartEffectOutInstall, flags);
	}

	protected GcscSettleCartEffectOutDeliVo(Parcel in) {
		// Each readParcelable call gets its expected class's loader so the class name recorded by
		// writeParcelable can be resolved; the four reads follow the write order exactly.
		this.mixSettleCartEffectOutDeliExist = in.readParcelable(MixSettleCartEffectOutDeliExistVo.class.getClassLoader());
		this.gcscSettleCartEffectOutAvai = in.readParcelable(GcscSettleCartEffectOutAvaiVo.class.getClassLoader());
		this.gcscSettleCartEffectOutPunctualAvais = in.createTypedArrayList(GcscSettleCartEffectOutPunctualAvaiVo.CREATOR);
		this.gcscSettleCartEffectOutInstall = in.readParcelable(GcscSettleCartEffectOutInstallVo.class.getClassLoader());
	}

	@Override
	public int describeContents() {
		// Zero tells the framework this object carries no file descriptors.
		return 0;
	}

	/**
	 * Android finds this public static field by the exact name CREATOR when unparceling, so its
	 * name and modifiers cannot change.
	 */
	public static final Parcelable.Creator<GcscSettleCartEffectOutDeliVo> CREATOR = new Parcelable.Creator<GcscSettleCartEffectOutDeliVo>() {
		@Override
		public GcscSettleCartEffectOutDeliVo createFromParcel(Parcel source) {
			return new GcscSettleCartEffectOutDeliVo(source);
		}

		@Override
		public GcscSettleCartEffectOutDeliVo[] newArray(int size) {
			return new GcscSettleCartEffectOutDeliVo[size];
		}
	};
}
