/*
 * Carries the full-gift (满赠) activity response and moves it between Android components through
 * Parcel. The result holds one Data, which bundles an ArrivalTime, a list of DevileryDetail
 * entries and a list of GiftsInfoVo. Each GiftsInfoVo holds GradeInfo tiers, and each tier holds
 * GiftInfo items, so writing recurses down that tree and reading rebuilds it through each nested
 * CREATOR. Every class writes and reads its fields in one fixed order, and that order is the only
 * framing the stream has.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Desc: 所有满赠活动接口实体
 */
public class GiftAllResult extends BaseResult {

    /**
     * Response payload. writeParcelable and readParcelable carry a null through, so this can be
     * null again after a round trip.
     */
    public Data data;

    /**
     * Reads in exactly the order writeToParcel writes: data, then the isOK byte, then error.
     * Moving or adding a field in one method without the other shifts every later read onto the
     * wrong value.
     */
    protected GiftAllResult(Parcel in) {
        data = in.readParcelable(Data.class.getClassLoader());
        // Booleans travel as one byte. true is written as 1, and any non-zero byte reads back as
        // true.
        isOK = in.readByte() != 0;
        // Uses Error's own class loader so the class name stored in the parcel can be resolved
        // when the error is rebuilt.
        error = in.readParcelable(Error.class.getClassLoader());
    }

    /**
     * Used by Parcel readers to rebuild a GiftAllResult from a stream. newArray only allocates
     * empty slots.
     */
    public static final Creator<GiftAllResult> CREATOR = new Creator<GiftAllResult>() {
        @Override
        public GiftAllResult createFromParcel(Parcel in) {
            return new GiftAllResult(in);
        }

        @Override
        public GiftAllResult[] newArray(int size) {
            return new GiftAllResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(data, flags);
        dest.writeByte((byte) (isOK ? 1 : 0));
        dest.writeParcelable(error, flags);
    }

    /**
     * Data groups the three parts of the response. writeTypedList writes a count and then each
     * element. A null list is written as -1 and comes back as null from createTypedArrayList,
     * while an empty list comes back empty.
     */
    public static class Data implements Parcelable {

        public ArrivalTime arrivalTime;//到货时间信息
        public List<DevileryDetail> deliveryDetail;//接口的配货地址列表（是否为选中状态需要自己处理）
        public List<GiftsInfoVo> giftsInfoVo;//满赠信息

        /**
         * The read order is arrivalTime, deliveryDetail, then giftsInfoVo, and it must mirror
         * writeToParcel below.
         */
        protected Data(Parcel in) {
            arrivalTime = in.readParcelable(ArrivalTime.class.getClassLoader());
            // Each element is rebuilt by DevileryDetail.CREATOR into a newly created list.
            deliveryDetail = in.createTypedArrayList(DevileryDetail.CREATOR);
            giftsInfoVo = in.createTypedArrayList(GiftsInfoVo.CREATOR);
        }

        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel in) {
                return new Data(in);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // A null arrivalTime is written as a null marker and reads back as null.
            dest.writeParcelable(arrivalTime, flags);
            dest.writeTypedList(deliveryDetail);
            dest.writeTypedList(giftsInfoVo);
        }
    }


    /**
     * 返回所有赠品活动信息
     */
    public static class GiftsInfoVo implements Parcelable {

        /**
         * All fields except checked are strings kept as received. None is parsed or checked here,
         * so flag-like values such as isThreshold keep whatever text arrived.
         */
        public String giftType;
        public String isThreshold;
        /**
         * checked is packed as a single byte between isThreshold and actDescription. Its slot must
         * stay in that position in both the constructor and writeToParcel.
         */
        public boolean checked;
        public String actDescription;
        public String activeCode;
        public List<GradeInfo> giftGradeInfos;
        public String issueType;
        public String proCmmdtytype;
        public String ruleCode;

        /**
         * Reads nine values in write order. giftGradeInfos is rebuilt element by element through
         * GradeInfo.CREATOR, which in turn rebuilds each tier's GiftInfo list, so this one call
         * restores the whole tier tree.
         */
        protected GiftsInfoVo(Parcel in) {
            giftType = in.readString();
            isThreshold = in.readString();
            checked = in.readByte() != 0;
            actDescription = in.readString();
            activeCode = in.readString();
            giftGradeInfos = in.createTypedArrayList(GradeInfo.CREATOR);
            issueType = in.readString();
            proCmmdtytype = in.readString();
            ruleCode = in.readString();
        }

        public static final Creator<GiftsInfoVo> CREATOR = new Creator<GiftsInfoVo>() {
            @Override
            public GiftsInfoVo createFromParcel(Parcel in) {
                return new GiftsInfoVo(in);
            }

            @Override
            public GiftsInfoVo[] newArray(int size) {
                return new GiftsInfoVo[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * writeTypedList calls each GradeInfo's writeToParcel. For every tier, that writes the
         * checked byte, its GiftInfo list, mostOptmodel and ruleGear, all nested inside this
         * activity's bytes.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(giftType);
            dest.writeString(isThreshold);
            dest.writeByte((byte) (checked ? 1 : 0));
            dest.writeString(actDescription);
            dest.writeString(activeCode);
            dest.writeTypedList(giftGradeInfos);
            dest.writeString(issueType);
            dest.writeString(proCmmdtytype);
            dest.writeString(ruleCode);
        }
    }

    /**
     * 赠品档位相关信息
     */
    public static class GradeInfo implements Parcelable {
        public boolean checked;//客户端判断是否选中，用于展示样式
        public List<GiftInfo> giftInfos;
        /**
         * mostOptmodel and ruleGear are strings here, unlike GoodsGift in GiftShowResult, where
         * mostOptmodel is an int.
         */
        public String mostOptmodel;
        public String ruleGear;

        /**
         * Starts with the checked byte, then the GiftInfo list, then the two strings, matching
         * writeToParcel.
         */
        protected GradeInfo(Parcel in) {
            checked = in.readByte() != 0;
            giftInfos = in.createTypedArrayList(GiftInfo.CREATOR);
            mostOptmodel = in.readString();
            ruleGear = in.readString();
        }

        public static final Creator<GradeInfo> CREATOR = new Creator<GradeInfo>() {
            @Override
            public GradeInfo createFromParcel(Parcel in) {
                return new GradeInfo(in);
            }

            @Override
            public GradeInfo[] newArray(int size) {
                return new GradeInfo[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByte((byte) (checked ? 1 : 0));
            dest.writeTypedList(giftInfos);
            dest.writeString(mostOptmodel);
            dest.writeString(ruleGear);
        }
    }


    /**
     * 赠品商品明细
     */
    public static class GiftInfo implements Parcelable {

        /**
         * Every field but ticked is a string. Prices and quantities such as giftSupplyPrice,
         * promotionalPrice and giftQty are stored unparsed, and this class does no numeric
         * conversion.
         */
        public String plantCode;
        public String isEffective;
        public String giftSupplyPrice;
        public String issueAmountQty;
        public String itemNo;
        public String proCmmdtycode;
        public String proCmmdtyname;
        public String promotionalPrice;
        public String supplierCode;
        /**
         * ticked is the only non-string field, and it sits between supplierCode and isSuccess in
         * the stream.
         */
        public boolean ticked;
        public String isSuccess;
        public String selectItemno;//已经选中的商品编码
        public String giftQty;//赠品数量
        public String isOptional;//是否可选中
        public String propagandaPrice;//宣传价

        /**
         * Reads fifteen values in the same order writeToParcel writes them.
         * GiftShowResult.GoodsGift reuses this class for its selectedGiftList, so a layout change
         * here changes both parcels.
         */
        protected GiftInfo(Parcel in) {
            plantCode = in.readString();
            isEffective = in.readString();
            giftSupplyPrice = in.readString();
            issueAmountQty = in.readString();
            itemNo = in.readString();
            proCmmdtycode = in.readString();
            proCmmdtyname = in.readString();
            promotionalPrice = in.readString();
            supplierCode = in.readString();
            ticked = in.readByte() != 0;
            isSuccess = in.readString();
            selectItemno = in.readString();
            giftQty = in.readString();
            isOptional = in.readString();
            propagandaPrice = in.readString();
        }

        /**
         * Shared by GradeInfo here and by GoodsGift in GiftShowResult to rebuild GiftInfo lists.
         */
        public static final Creator<GiftInfo> CREATOR = new Creator<GiftInfo>() {
            @Override
            public GiftInfo createFromParcel(Parcel in) {
                return new GiftInfo(in);
            }

            @Override
            public GiftInfo[] newArray(int size) {
                return new GiftInfo[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(plantCode);
            dest.writeString(isEffective);
            dest.writeString(giftSupplyPrice);
            dest.writeString(issueAmountQty);
            dest.writeString(itemNo);
            dest.writeString(proCmmdtycode);
            dest.writeString(proCmmdtyname);
            dest.writeString(promotionalPrice);
            dest.writeString(supplierCode);
            dest.writeByte((byte) (ticked ? 1 : 0));
            dest.writeString(isSuccess);
            dest.writeString(selectItemno);
            dest.writeString(giftQty);
            dest.writeString(isOptional);
            dest.writeString(propagandaPrice);
        }
    }

    /**
     * 配送信息
     */
    public static class DevileryDetail implements Parcelable {

        public String priority;
        public String provideAddress;
        public boolean chekced;//客户端判断增加选中类型，用于展示样式和参数传递

        /**
         * The no-arg constructor leaves priority and provideAddress null and chekced false.
         */
        public DevileryDetail() {
        }

        /**
         * Reads priority, provideAddress, then the chekced byte, which is the order writeToParcel
         * uses.
         */
        protected DevileryDetail(Parcel in) {
            priority = in.readString();
            provideAddress = in.readString();
            chekced = in.readByte() != 0;
        }

        public static final Creator<DevileryDetail> CREATOR = new Creator<DevileryDetail>() {
            @Override
            public DevileryDetail createFromParcel(Parcel in) {
                return new DevileryDetail(in);
            }

            @Override
            public DevileryDetail[] newArray(int size) {
                return new DevileryDetail[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(priority);
            dest.writeString(provideAddress);
            dest.writeByte((byte) (chekced ? 1 : 0));
        }
    }


    /**
     * Arrival-time settings held as four strings, read and written in the order intervalFlag,
     * periodDays, startDate, unTimes. None of them is parsed here.
     */
    public static class ArrivalTime implements Parcelable {

        public String intervalFlag;
        public String periodDays;
        public String startDate;
        public String unTimes;

        protected ArrivalTime(Parcel in) {
            intervalFlag = in.readString();
            periodDays = in.readString();
            startDate = in.readString();
            unTimes = in.readString();
        }

        public static final Creator<ArrivalTime> CREATOR = new Creator<ArrivalTime>() {
            @Override
            public ArrivalTime createFromParcel(Parcel in) {
                return new ArrivalTime(in);
            }

            @Override
            public ArrivalTime[] newArray(int size) {
                return new ArrivalTime[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(intervalFlag);
            dest.writeString(periodDays);
            dest.writeString(startDate);
            dest.writeString(unTimes);
        }
    }

}
