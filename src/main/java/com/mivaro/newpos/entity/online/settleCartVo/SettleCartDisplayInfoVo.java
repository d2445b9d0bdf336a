/*
 * Holds the display data for one settle-cart entry and passes it between Android components as a
 * Parcelable. Data arrives in one of three ways: the item constructor copies eight parts from a
 * SettleCartDisplayInfoItemVo, the setters assign fields one at a time, or the Parcel constructor
 * rebuilds an instance when CREATOR is called during unparceling. writeToParcel and the Parcel
 * constructor use the same fixed field order, so each value is read back into the field it was
 * written from. Single nested objects travel through writeParcelable and readParcelable, and lists
 * travel as typed lists rebuilt with each element type's CREATOR.
 */
package com.mivaro.newpos.entity.online.settleCartVo;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.newpos.entity.TvServe;
import com.mivaro.newpos.entity.online.OnLabelLabelMsgVo;
import com.mivaro.newpos.entity.online.OnLineCommdtyExtInfoVo;

import java.util.List;

public class SettleCartDisplayInfoVo implements Parcelable {
    private SettleCartDisplayInfoHeaderVo settleCartDisplayInfoHeader;

    private List<SettleCartDisplayInfoAvaiInvVo> settleCartDisplayInfoAvaiInv;

    private List<SettleCartDisplayDistrStrategyVo> settleCartDisplayDistrStrategy;

    private List<SettleCartDisplayInfoAvaiAddrVo> settleCartDisplayInfoAvaiAddr;

    private SettleCartDisplayInfoAvaiScheduleVo settleCartDisplayInfoAvaiSchedule;

    private List<SettleCartDisplayInfoPuncAvaiScheduleVo> settleCartDisplayInfoPuncAvaiSchedule;

    private SettleCartDisplayInfoAvaiInstallVo settleCartDisplayInfoAvaiInstall;

    /**
     * The item constructor does not fill this field, so it stays null until setLabelMsg or the
     * Parcel constructor assigns it. The same is true of settleCartDisplayInfoExt, serveCodeItems
     * and settleCartDisplayInfoItem.
     */
    private List<OnLabelLabelMsgVo> labelMsg;

    private List<SettleCartDisplayInfoGiftVo> settleCartDisplayInfoGift;

    private List<OnLineCommdtyExtInfoVo> settleCartDisplayInfoExt;

    private List<TvServe> serveCodeItems;

    //购物车信息
    private List<SettleCartDisplayInfoItemVo> settleCartDisplayInfoItem;

    /**
     * Copies the header, available inventory, distribution strategy, addresses, schedule, punctual
     * schedule, install and gift parts from the item. Each field gets whatever the item's getter
     * returns, and nothing is copied here. The argument must not be null, because the first
     * statement dereferences it. The label, ext, serve code and item lists are left null.
     */
    public SettleCartDisplayInfoVo(SettleCartDisplayInfoItemVo settleCartDisplayInfoItemVo) {
        settleCartDisplayInfoHeader = settleCartDisplayInfoItemVo.getSettleCartDisplayInfoItemHeader();
                settleCartDisplayInfoAvaiInv = settleCartDisplayInfoItemVo.getSettleCartDisplayInfoItemAvaiInv();
                settleCartDisplayDistrStrategy = settleCartDisplayInfoItemVo.getSettleCartDisplayDistrStrategy();
                settleCartDisplayInfoAvaiAddr = settleCartDisplayInfoItemVo.getSettleCartDisplayInfoItemAvaiAddr();
                settleCartDisplayInfoAvaiSchedule = settleCartDisplayInfoItemVo.getSettleCartDisplayInfoItemAvaiSchedule();
                settleCartDisplayInfoPuncAvaiSchedule = settleCartDisplayInfoItemVo.getSettleCartDisplayInfoPuncAvaiSchedule();
                settleCartDisplayInfoAvaiInstall = settleCartDisplayInfoItemVo.getSettleCartDisplayInfoItemAvaiInstall();
                settleCartDisplayInfoGift = settleCartDisplayInfoItemVo.getSettleCartDisplayInfoGift();
    }

    public List<OnLabelLabelMsgVo> getLabelMsg() {
        return this.labelMsg;
    }

    public List<TvServe> getServeCodeItems() {
        return this.serveCodeItems;
    }

    public List<SettleCartDisplayDistrStrategyVo> getSettleCartDisplayDistrStrategy() {
        return this.settleCartDisplayDistrStrategy;
    }

    public List<SettleCartDisplayInfoAvaiAddrVo> getSettleCartDisplayInfoAvaiAddr() {
        return this.settleCartDisplayInfoAvaiAddr;
    }

    public SettleCartDisplayInfoAvaiInstallVo getSettleCartDisplayInfoAvaiInstall() {
        return this.settleCartDisplayInfoAvaiInstall;
    }

    public List<SettleCartDisplayInfoAvaiInvVo> getSettleCartDisplayInfoAvaiInv() {
        return this.settleCartDisplayInfoAvaiInv;
    }

    public SettleCartDisplayInfoAvaiScheduleVo getSettleCartDisplayInfoAvaiSchedule() {
        return this.settleCartDisplayInfoAvaiSchedule;
    }

    public List<OnLineCommdtyExtInfoVo> getSettleCartDisplayInfoExt() {
        return this.settleCartDisplayInfoExt;
    }

    public List<SettleCartDisplayInfoGiftVo> getSettleCartDisplayInfoGift() {
        return this.settleCartDisplayInfoGift;
    }

    public SettleCartDisplayInfoHeaderVo getSettleCartDisplayInfoHeader() {
        return this.settleCartDisplayInfoHeader;
    }

    public List<SettleCartDisplayInfoItemVo> getSettleCartDisplayInfoItem() {
        return this.settleCartDisplayInfoItem;
    }

    public List<SettleCartDisplayInfoPuncAvaiScheduleVo> getSettleCartDisplayInfoPuncAvaiSchedule() {
        return this.settleCartDisplayInfoPuncAvaiSchedule;
    }

    public void setLabelMsg(List<OnLabelLabelMsgVo> labelMsg) {
        this.labelMsg = labelMsg;
    }

    public void setServeCodeItems(List<TvServe> serveCodeItems) {
        this.serveCodeItems = serveCodeItems;
    }

    public void setSettleCartDisplayDistrStrategy(List<SettleCartDisplayDistrStrategyVo> settleCartDisplayDistrStrategy) {
        this.settleCartDisplayDistrStrategy = settleCartDisplayDistrStrategy;
    }

    public void setSettleCartDisplayInfoAvaiAddr(List<SettleCartDisplayInfoAvaiAddrVo> settleCartDisplayInfoAvaiAddr) {
        this.settleCartDisplayInfoAvaiAddr = settleCartDisplayInfoAvaiAddr;
    }

    public void setSettleCartDisplayInfoAvaiInstall(SettleCartDisplayInfoAvaiInstallVo settleCartDisplayInfoAvaiInstall) {
        this.settleCartDisplayInfoAvaiInstall = settleCartDisplayInfoAvaiInstall;
    }

    public void setSettleCartDisplayInfoAvaiInv(List<SettleCartDisplayInfoAvaiInvVo> settleCartDisplayInfoAvaiInv) {
        this.settleCartDisplayInfoAvaiInv = settleCartDisplayInfoAvaiInv;
    }

    public void setSettleCartDisplayInfoAvaiSchedule(SettleCartDisplayInfoAvaiScheduleVo settleCartDisplayInfoAvaiSchedule) {
        this.settleCartDisplayInfoAvaiSchedule = settleCartDisplayInfoAvaiSchedule;
    }

    public void setSettleCartDisplayInfoExt(List<OnLineCommdtyExtInfoVo> settleCartDisplayInfoExt) {
        this.settleCartDisplayInfoExt = settleCartDisplayInfoExt;
    }

    public void setSettleCartDisplayInfoGift(List<SettleCartDisplayInfoGiftVo> settleCartDisplayInfoGift) {
        this.settleCartDisplayInfoGift = settleCartDisplayInfoGift;
    }

    public void setSettleCartDisplayInfoHeader(SettleCartDisplayInfoHeaderVo settleCartDisplayInfoHeader) {
        this.settleCartDisplayInfoHeader = settleCartDisplayInfoHeader;
    }

    public void setSettleCartDisplayInfoItem(List<SettleCartDisplayInfoItemVo> settleCartDisplayInfoItem) {
        this.settleCartDisplayInfoItem = settleCartDisplayInfoItem;
    }

    public void setSettleCartDisplayInfoPuncAvaiSchedule(List<SettleCartDisplayInfoPuncAvaiScheduleVo> settleCartDisplayInfoPuncAvaiSchedule) {
        this.settleCartDisplayInfoPuncAvaiSchedule = settleCartDisplayInfoPuncAvaiSchedule;
    }

    /**
     * Builds a one-line text of all twelve fields for logging. Nested objects and lists appear
     * through their own toString, and null fields print as null.
     */
    public String toString() {
        return "SettleCartDisplayInfoDto{settleCartDisplayInfoHeader=" + settleCartDisplayInfoHeader + "settleCartDisplayInfoAvaiInv=" + settleCartDisplayInfoAvaiInv + ", settleCartDisplayDistrStrategy=" + settleCartDisplayDistrStrategy + ", settleCartDisplayInfoAvaiAddr=" + settleCartDisplayInfoAvaiAddr + ", settleCartDisplayInfoAvaiSchedule=" + settleCartDisplayInfoAvaiSchedule + ", settleCartDisplayInfoPuncAvaiSchedule=" + settleCartDisplayInfoPuncAvaiSchedule + ", settleCartDisplayInfoAvaiInstall=" + settleCartDisplayInfoAvaiInstall + ", labelMsg=" + labelMsg + ", settleCartDisplayInfoGift=" + settleCartDisplayInfoGift + ", settleCartDisplayInfoExt=" + settleCartDisplayInfoExt + ", serveCodeItems=" + serveCodeItems + ", settleCartDisplayInfoItem=" + settleCartDisplayInfoItem + "}";
    }

    /**
     * Returns 0 because the flattened form holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Flattens the twelve fields in a fixed order, and the Parcel constructor reads them back in
     * exactly that order. Adding, removing or moving a write without the matching read shifts
     * every later value. A null list is written with a length of -1, and createTypedArrayList
     * turns that back into null, so a null list stays null instead of becoming empty.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores the object's class name ahead of its data and passes the flags
        // down. This lets readParcelable find the matching CREATOR when reading.
        dest.writeParcelable(this.settleCartDisplayInfoHeader, flags);
        // Typed lists store no class names. Each element is written with its own writeToParcel and
        // rebuilt on reading with the CREATOR named in the Parcel constructor, so an element
        // always comes back as that declared type.
        dest.writeTypedList(this.settleCartDisplayInfoAvaiInv);
        dest.writeTypedList(this.settleCartDisplayDistrStrategy);
        dest.writeTypedList(this.settleCartDisplayInfoAvaiAddr);
        dest.writeParcelable(this.settleCartDisplayInfoAvaiSchedule, flags);
        dest.writeTypedList(this.settleCartDisplayInfoPuncAvaiSchedule);
        dest.writeParcelable(this.settleCartDisplayInfoAvaiInstall, flags);
        dest.writeTypedList(this.labelMsg);
        dest.writeTypedList(this.settleCartDisplayInfoGift);
        dest.writeTypedList(this.settleCartDisplayInfoExt);
        dest.writeTypedList(this.serveCodeItems);
        dest.writeTypedList(this.settleCartDisplayInfoItem);
    }

    /**
     * Leaves all twelve fields null for the setters to fill.
     */
    public SettleCartDisplayInfoVo() {
    }

    /**
     * Reads the fields in the same order writeToParcel wrote them. The constructor is protected,
     * so unparceling goes through CREATOR.
     */
    protected SettleCartDisplayInfoVo(Parcel in) {
        // Uses the declared type's class loader to resolve the class name that writeParcelable
        // stored. The schedule and install reads follow the same pattern.
        this.settleCartDisplayInfoHeader = in.readParcelable(SettleCartDisplayInfoHeaderVo.class.getClassLoader());
        this.settleCartDisplayInfoAvaiInv = in.createTypedArrayList(SettleCartDisplayInfoAvaiInvVo.CREATOR);
        this.settleCartDisplayDistrStrategy = in.createTypedArrayList(SettleCartDisplayDistrStrategyVo.CREATOR);
        this.settleCartDisplayInfoAvaiAddr = in.createTypedArrayList(SettleCartDisplayInfoAvaiAddrVo.CREATOR);
        this.settleCartDisplayInfoAvaiSchedule = in.readParcelable(SettleCartDisplayInfoAvaiScheduleVo.class.getClassLoader());
        this.settleCartDisplayInfoPuncAvaiSchedule = in.createTypedArrayList(SettleCartDisplayInfoPuncAvaiScheduleVo.CREATOR);
        this.settleCartDisplayInfoAvaiInstall =  in.readParcelable(SettleCartDisplayInfoAvaiInstallVo.class.getClassLoader());
        this.labelMsg = in.createTypedArrayList(OnLabelLabelMsgVo.CREATOR);
        this.settleCartDisplayInfoGift = in.createTypedArrayList(SettleCartDisplayInfoGiftVo.CREATOR);
        this.settleCartDisplayInfoExt = in.createTypedArrayList(OnLineCommdtyExtInfoVo.CREATOR);
        this.serveCodeItems = in.createTypedArrayList(TvServe.CREATOR);
        this.settleCartDisplayInfoItem = in.createTypedArrayList(SettleCartDisplayInfoItemVo.CREATOR);
    }

    /**
     * Android finds this public static final field by the name CREATOR. createFromParcel hands off
     * to the Parcel constructor, and newArray returns an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<SettleCartDisplayInfoVo> CREATOR = new Parcelable.Creator<SettleCartDisplayInfoVo>() {
        @Override
        public SettleCartDisplayInfoVo createFromParcel(Parcel source) {
            return new SettleCartDisplayInfoVo(source);
        }

        @Override
        public SettleCartDisplayInfoVo[] newArray(int size) {
            return new SettleCartDisplayInfoVo[size];
        }
    };
}
