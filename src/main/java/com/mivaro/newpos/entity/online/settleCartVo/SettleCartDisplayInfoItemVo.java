/*
 * Holds the display data for one settle-cart item: three single objects (header, schedule,
 * install) and eight lists (inventory, labels, distribution strategies, addresses, punc schedules,
 * gifts, extension info, serve codes). Callers fill it through plain setters and read it back
 * through getters. As a Parcelable it can be passed between Android components: writeToParcel
 * flattens the fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads
 * them back in that same order. Each nested type must itself be Parcelable and expose its own
 * CREATOR for the round trip to work.
 */
package com.mivaro.newpos.entity.online.settleCartVo;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.newpos.entity.TvServe;
import com.mivaro.newpos.entity.online.OnLabelLabelMsgVo;
import com.mivaro.newpos.entity.online.OnLineCommdtyExtInfoVo;

import java.util.List;

public class SettleCartDisplayInfoItemVo implements Parcelable {
	/**
	 * Single objects such as this header go through writeParcelable, which records their class
	 * name so they can be rebuilt on the receiving side.
	 */
	private SettleCartDisplayInfoHeaderVo settleCartDisplayInfoItemHeader;
	/**
	 * Any list field may be null; writeTypedList and createTypedArrayList keep that distinction,
	 * so a null list comes back null and an empty list comes back empty.
	 */
	private List<SettleCartDisplayInfoAvaiInvVo> settleCartDisplayInfoItemAvaiInv;
	private List<OnLabelLabelMsgVo> labelMsg;
	private List<SettleCartDisplayDistrStrategyVo> settleCartDisplayDistrStrategy;
	private List<SettleCartDisplayInfoAvaiAddrVo> settleCartDisplayInfoItemAvaiAddr;
	private SettleCartDisplayInfoAvaiScheduleVo settleCartDisplayInfoItemAvaiSchedule;
	private List<SettleCartDisplayInfoPuncAvaiScheduleVo> settleCartDisplayInfoPuncAvaiSchedule;
	private SettleCartDisplayInfoAvaiInstallVo settleCartDisplayInfoItemAvaiInstall;
	private List<SettleCartDisplayInfoGiftVo> settleCartDisplayInfoGift;
	private List<OnLineCommdtyExtInfoVo> settleCartDisplayInfoExt;
	private List<TvServe> serveCodeItems;

	/**
	 * Getters hand out the stored reference itself, so a caller that changes the returned list
	 * also changes this object and what it later writes to a Parcel.
	 */
	public List<OnLabelLabelMsgVo> getLabelMsg() {
		return labelMsg;
	}

	public List<TvServe> getServeCodeItems() {
		return serveCodeItems;
	}
	
	public List<SettleCartDisplayDistrStrategyVo> getSettleCartDisplayDistrStrategy() {
		return settleCartDisplayDistrStrategy;
	}

	public List<OnLineCommdtyExtInfoVo> getSettleCartDisplayInfoExt() {
		return settleCartDisplayInfoExt;
	}

	public List<SettleCartDisplayInfoGiftVo> getSettleCartDisplayInfoGift() {
		return settleCartDisplayInfoGift;
	}

	public List<SettleCartDisplayInfoAvaiAddrVo> getSettleCartDisplayInfoItemAvaiAddr() {
		return settleCartDisplayInfoItemAvaiAddr;
	}

	public SettleCartDisplayInfoAvaiInstallVo getSettleCartDisplayInfoItemAvaiInstall() {
		return settleCartDisplayInfoItemAvaiInstall;
	}

	public List<SettleCartDisplayInfoAvaiInvVo> getSettleCartDisplayInfoItemAvaiInv() {
		return settleCartDisplayInfoItemAvaiInv;
	}

	public SettleCartDisplayInfoAvaiScheduleVo getSettleCartDisplayInfoItemAvaiSchedule() {
		return settleCartDisplayInfoItemAvaiSchedule;
	}

	public SettleCartDisplayInfoHeaderVo getSettleCartDisplayInfoItemHeader() {
		return settleCartDisplayInfoItemHeader;
	}

	public List<SettleCartDisplayInfoPuncAvaiScheduleVo> getSettleCartDisplayInfoPuncAvaiSchedule() {
		return settleCartDisplayInfoPuncAvaiSchedule;
	}

	/**
	 * Setters store the caller's list without copying it, so later changes the caller makes to
	 * that list show up here too.
	 */
	public void setLabelMsg(List<OnLabelLabelMsgVo> labelMsg) {
		this.labelMsg = labelMsg;
	}

	public void setServeCodeItems(List<TvServe> serveCodeItems) {
		this.serveCodeItems = serveCodeItems;
	}
	
	public void setSettleCartDisplayDistrStrategy(List<SettleCartDisplayDistrStrategyVo> settleCartDisplayDistrStrategy) {
		this.settleCartDisplayDistrStrategy = settleCartDisplayDistrStrategy;
	}

	public void setSettleCartDisplayInfoExt(
			List<OnLineCommdtyExtInfoVo> settleCartDisplayInfoExt) {
		this.settleCartDisplayInfoExt = settleCartDisplayInfoExt;
	}

	public void setSettleCartDisplayInfoGift(
			List<SettleCartDisplayInfoGiftVo> settleCartDisplayInfoGift) {
		this.settleCartDisplayInfoGift = settleCartDisplayInfoGift;
	}

	public void setSettleCartDisplayInfoItemAvaiAddr(
			List<SettleCartDisplayInfoAvaiAddrVo> settleCartDisplayInfoItemAvaiAddr) {
		this.settleCartDisplayInfoItemAvaiAddr = settleCartDisplayInfoItemAvaiAddr;
	}

	public void setSettleCartDisplayInfoItemAvaiInstall(
			SettleCartDisplayInfoAvaiInstallVo settleCartDisplayInfoItemAvaiInstall) {
		this.settleCartDisplayInfoItemAvaiInstall = settleCartDisplayInfoItemAvaiInstall;
	}

	public void setSettleCartDisplayInfoItemAvaiInv(
			List<SettleCartDisplayInfoAvaiInvVo> settleCartDisplayInfoItemAvaiInv) {
		this.settleCartDisplayInfoItemAvaiInv = settleCartDisplayInfoItemAvaiInv;
	}

	public void setSettleCartDisplayInfoItemAvaiSchedule(
			SettleCartDisplayInfoAvaiScheduleVo settleCartDisplayInfoItemAvaiSchedule) {
		this.settleCartDisplayInfoItemAvaiSchedule = settleCartDisplayInfoItemAvaiSchedule;
	}

	public void setSettleCartDisplayInfoItemHeader(
			SettleCartDisplayInfoHeaderVo settleCartDisplayInfoItemHeader) {
		this.settleCartDisplayInfoItemHeader = settleCartDisplayInfoItemHeader;
	}

	public void setSettleCartDisplayInfoPuncAvaiSchedule(
			List<SettleCartDisplayInfoPuncAvaiScheduleVo> settleCartDisplayInfoPuncAvaiSchedule) {
		this.settleCartDisplayInfoPuncAvaiSchedule = settleCartDisplayInfoPuncAvaiSchedule;
	}

	@Override
	public String toString() {
		// Null fields print as "null", while lists and nested objects print through their own
		// toString.
		return "SettleCartDisplayInfoItemVo{" +
				"settleCartDisplayInfoItemHeader=" + settleCartDisplayInfoItemHeader +
				", settleCartDisplayInfoItemAvaiInv=" + settleCartDisplayInfoItemAvaiInv +
				", labelMsg=" + labelMsg +
				", settleCartDisplayDistrStrategy=" + settleCartDisplayDistrStrategy +
				", settleCartDisplayInfoItemAvaiAddr=" + settleCartDisplayInfoItemAvaiAddr +
				", settleCartDisplayInfoItemAvaiSchedule=" + settleCartDisplayInfoItemAvaiSchedule +
				", settleCartDisplayInfoPuncAvaiSchedule=" + settleCartDisplayInfoPuncAvaiSchedule +
				", settleCartDisplayInfoItemAvaiInstall=" + settleCartDisplayInfoItemAvaiInstall +
				", settleCartDisplayInfoGift=" + settleCartDisplayInfoGift +
				", settleCartDisplayInfoExt=" + settleCartDisplayInfoExt +
				", serveCodeItems=" + serveCodeItems +
				'}';
	}

	@Override
	public int describeContents() {
		// Returning 0 declares that the flattened data holds no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order here is a contract with the Parcel constructor below. Adding, removing
		// or reordering a field on one side without the other shifts every later read onto the
		// wrong bytes.
		dest.writeParcelable(this.settleCartDisplayInfoItemHeader, flags);
		// writeTypedList writes the element count (-1 for a null list) and then each element
		// through its own writeToParcel, with a marker for null elements.
		dest.writeTypedList(this.settleCartDisplayInfoItemAvaiInv);
		dest.writeTypedList(this.labelMsg);
		dest.writeTypedList(this.settleCartDisplayDistrStrategy);
		dest.writeTypedList(this.settleCartDisplayInfoItemAvaiAddr);
		// The flags are passed on so nested objects flatten under the same conditions as this one.
		dest.writeParcelable(this.settleCartDisplayInfoItemAvaiSchedule, flags);
		dest.writeTypedList(this.settleCartDisplayInfoPuncAvaiSchedule);
		dest.writeParcelable(this.settleCartDisplayInfoItemAvaiInstall, flags);
		dest.writeTypedList(this.settleCartDisplayInfoGift);
		dest.writeTypedList(this.settleCartDisplayInfoExt);
		dest.writeTypedList(this.serveCodeItems);
	}

	/**
	 * Leaves all eleven fields null until the setters are called.
	 */
	public SettleCartDisplayInfoItemVo() {
	}

	/**
	 * Reads the fields in exactly the order writeToParcel wrote them. For example, the eighth read
	 * is the install object because it was the eighth value written.
	 */
	protected SettleCartDisplayInfoItemVo(Parcel in) {
		// The header class's loader resolves the class name that writeParcelable stored. A null
		// header was written as a null name and comes back as null.
		this.settleCartDisplayInfoItemHeader = in.readParcelable(SettleCartDisplayInfoHeaderVo.class.getClassLoader());
		// The element type's CREATOR builds each entry. A stored count of -1 yields a null list
		// rather than an empty one.
		this.settleCartDisplayInfoItemAvaiInv = in.createTypedArrayList(SettleCartDisplayInfoAvaiInvVo.CREATOR);
		this.labelMsg = in.createTypedArrayList(OnLabelLabelMsgVo.CREATOR);
		this.settleCartDisplayDistrStrategy = in.createTypedArrayList(SettleCartDisplayDistrStrategyVo.CREATOR);
		this.settleCartDisplayInfoItemAvaiAddr = in.createTypedArrayList(SettleCartDisplayInfoAvaiAddrVo.CREATOR);
		this.settleCartDisplayInfoItemAvaiSchedule = in.readParcelable(SettleCartDisplayInfoAvaiScheduleVo.class.getClassLoader());
		this.settleCartDisplayInfoPuncAvaiSchedule = in.createTypedArrayList(SettleCartDisplayInfoPuncAvaiScheduleVo.CREATOR);
		this.settleCartDisplayInfoItemAvaiInstall = in.readParcelable(SettleCartDisplayInfoAvaiInstallVo.class.getClassLoader());
		this.settleCartDisplayInfoGift = in.createTypedArrayList(SettleCartDisplayInfoGiftVo.CREATOR);
		this.settleCartDisplayInfoExt = in.createTypedArrayList(OnLineCommdtyExtInfoVo.CREATOR);
		this.serveCodeItems = in.createTypedArrayList(TvServe.CREATOR);
	}

	/**
	 * Parcel reading code looks up this public static field by the name CREATOR, for example when
	 * a containing object calls createTypedArrayList or readParcelable for this type.
	 */
	public static final Parcelable.Creator<SettleCartDisplayInfoItemVo> CREATOR = new Parcelable.Creator<SettleCartDisplayInfoItemVo>() {
		@Override
		public SettleCartDisplayInfoItemVo createFromParcel(Parcel source) {
			return new SettleCartDisplayInfoItemVo(source);
		}

		@Override
		public SettleCartDisplayInfoItemVo[] newArray(int size) {
			// Returns an array of the requested size with every slot null, for code that unpacks
			// typed arrays of this class.
			return new SettleCartDisplayInfoItemVo[size];
		}
	};
}
