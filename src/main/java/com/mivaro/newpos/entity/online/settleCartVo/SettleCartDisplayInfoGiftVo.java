/*
 * Groups a gift's header with its related schedule, strategy and install data, and parcels the
 * whole tree in one pass. Each child is parcelled by its own type. writeParcelable and
 * readParcelable handle the single objects, and writeTypedList and createTypedArrayList handle the
 * two lists. The fields are written and read in one shared fixed order. Changing one side without
 * the other misaligns every value that follows.
 */
package com.mivaro.newpos.entity.online.settleCartVo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SettleCartDisplayInfoGiftVo implements Parcelable {
    /**
     * Android finds this static field by name. createFromParcel delegates to the protected
     * constructor, which walks the nested children in layout order.
     */
    public static final Parcelable.Creator<SettleCartDisplayInfoGiftVo> CREATOR = new Parcelable.Creator<SettleCartDisplayInfoGiftVo>() {
        @Override
        public SettleCartDisplayInfoGiftVo createFromParcel(Parcel source) {
            return new SettleCartDisplayInfoGiftVo(source);
        }

        @Override
        public SettleCartDisplayInfoGiftVo[] newArray(int size) {
            return new SettleCartDisplayInfoGiftVo[size];
        }
    };
    /**
     * Parcelled as a nested SettleCartDisplayInfoGiftHeaderVo through that class's own
     * writeToParcel and CREATOR.
     */
    private SettleCartDisplayInfoGiftHeaderVo settleCartDisplayInfoGiftHeader;
    /**
     * Written with writeTypedList and read with createTypedArrayList, so the element type must be
     * Parcelable and expose a CREATOR. A null list comes back as null, and an empty list comes
     * back as an empty list.
     */
    private List<SettleCartDisplayDistrStrategyVo> settleCartDisplayDistrStrategy;
    private SettleCartDisplayInfoAvaiScheduleVo settleCartDisplayInfoAvaiSchedule;
    private List<SettleCartDisplayInfoPuncAvaiScheduleVo> settleCartDisplayInfoPuncAvaiSchedule;
    private SettleCartDisplayInfoAvaiInstallVo settleCartDisplayInfoAvaiInstall;

    public SettleCartDisplayInfoGiftVo() { }

    public List<SettleCartDisplayDistrStrategyVo> getSettleCartDisplayDistrStrategy() {
        return settleCartDisplayDistrStrategy;
    }

    public SettleCartDisplayInfoAvaiInstallVo getSettleCartDisplayInfoAvaiInstall() {
        return settleCartDisplayInfoAvaiInstall;
    }

    public SettleCartDisplayInfoAvaiScheduleVo getSettleCartDisplayInfoAvaiSchedule() {
        return settleCartDisplayInfoAvaiSchedule;
    }

    public SettleCartDisplayInfoGiftHeaderVo getSettleCartDisplayInfoGiftHeader() {
        return settleCartDisplayInfoGiftHeader;
    }

    public List<SettleCartDisplayInfoPuncAvaiScheduleVo> getSettleCartDisplayInfoPuncAvaiSchedule() {
        return settleCartDisplayInfoPuncAvaiSchedule;
    }

    public void setSettleCartDisplayDistrStrategy(List<SettleCartDisplayDistrStrategyVo> settleCartDisplayDistrStrategy) {
        this.settleCartDisplayDistrStrategy = settleCartDisplayDistrStrategy;
    }

    public void setSettleCartDisplayInfoAvaiInstall(SettleCartDisplayInfoAvaiInstallVo settleCartDisplayInfoAvaiInstall) {
        this.settleCartDisplayInfoAvaiInstall = settleCartDisplayInfoAvaiInstall;
    }

    public void setSettleCartDisplayInfoAvaiSchedule(SettleCartDisplayInfoAvaiScheduleVo settleCartDisplayInfoAvaiSchedule) {
        this.settleCartDisplayInfoAvaiSchedule = settleCartDisplayInfoAvaiSchedule;
    }

    public void setSettleCartDisplayInfoGiftHeader(SettleCartDisplayInfoGiftHeaderVo settleCartDisplayInfoGiftHeader) {
        this.settleCartDisplayInfoGiftHeader = settleCartDisplayInfoGiftHeader;
    }

    public void setSettleCartDisplayInfoPuncAvaiSchedule(List<SettleCartDisplayInfoPuncAvaiScheduleVo> settleCartDisplayInfoPuncAvaiSchedule) {
        this.settleCartDisplayInfoPuncAvaiSchedule = settleCartDisplayInfoPuncAvaiSchedule;
    }

    /**
     * Inlines the toString output of each nested object, so the header's full quoted field list
     * appears here. The lists print through List.toString as bracketed, comma-separated elements.
     */
    @Override
    public String toString() {
        return "SettleCartDisplayInfoGiftVo{" +
                "settleCartDisplayInfoGiftHeader=" + settleCartDisplayInfoGiftHeader +
                "settleCartDisplayDistrStrategy=" + settleCartDisplayDistrStrategy +
                ", settleCartDisplayInfoAvaiSchedule=" + settleCartDisplayInfoAvaiSchedule +
                ", settleCartDisplayInfoPuncAvaiSchedule=" + settleCartDisplayInfoPuncAvaiSchedule +
                ", settleCartDisplayInfoAvaiInstall=" + settleCartDisplayInfoAvaiInstall +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order is header, strategy list, schedule, punctual-schedule list, install.
     * writeParcelable records the child's class name before its contents so the reader can create
     * the right type, and a null child is written as a null marker. flags is passed on to the
     * single nested objects. writeTypedList writes the elements without class names, because the
     * reader supplies the CREATOR.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.settleCartDisplayInfoGiftHeader, flags);
        dest.writeTypedList(this.settleCartDisplayDistrStrategy);
        dest.writeParcelable(this.settleCartDisplayInfoAvaiSchedule, flags);
        dest.writeTypedList(this.settleCartDisplayInfoPuncAvaiSchedule);
        dest.writeParcelable(this.settleCartDisplayInfoAvaiInstall, flags);
    }

    /**
     * The reads mirror the write order exactly. readParcelable needs a class loader to resolve the
     * recorded class name, and each call uses the loader of the expected type.
     * createTypedArrayList uses the element type's CREATOR directly. If, for example, the two
     * lists were swapped here, the strategy bytes would be handed to the punctual-schedule
     * CREATOR.
     */
    protected SettleCartDisplayInfoGiftVo(Parcel in) {
        this.settleCartDisplayInfoGiftHeader = in.readParcelable(SettleCartDisplayInfoGiftHeaderVo.class.getClassLoader());
        this.settleCartDisplayDistrStrategy = in.createTypedArrayList(SettleCartDisplayDistrStrategyVo.CREATOR);
        this.settleCartDisplayInfoAvaiSchedule = in.readParcelable(SettleCartDisplayInfoAvaiScheduleVo.class.getClassLoader());
        this.settleCartDisplayInfoPuncAvaiSchedule = in.createTypedArrayList(SettleCartDisplayInfoPuncAvaiScheduleVo.CREATOR);
        this.settleCartDisplayInfoAvaiInstall = in.readParcelable(SettleCartDisplayInfoAvaiInstallVo.class.getClassLoader());
    }
}
