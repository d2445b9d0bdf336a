/*
 * Holds a trial-price response and lets it cross Android component boundaries as a Parcelable. The
 * outer bean wraps one PriceBean, which holds a commodity price block and two voucher lists. At
 * each level, fields are written and then read back in the same fixed order by a Parcel
 * constructor. Each nested CREATOR rebuilds its type when the parent reads. Prices that may be
 * absent are Strings, while the double fields always carry a number. Changing a field means
 * editing the writer and the Parcel constructor together, at matching positions.
 */
package com.mivaro.newpos.processor;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.newpos.entity.BaseResult;

import java.util.List;

public class POSTryPriceBean extends BaseResult implements Parcelable {

    /**
     * cmmdtyPriceInfo : {"limitedPrice":11111111.16,"lowestPrice":111111,"referencePrice":2414.95,"saleGuidPrice":null,"miniBillPrice":null,"recordPrice":null,"origLmtPrice":null,"supplyPrice":"14841","addRatio":null,"totalIncome":null,"resourceProperty":null,"jsavLimitPrice":null}
     * lanAVoucherInfos : [{"availableAllowance":null,"totalVoucherAmt":173.91,"voucherType":"POIW"}]
     * voucherInfos : [{"availableAllowance":null,"totalVoucherAmt":null,"voucherType":null}]
     */

    public PriceBean data;

    /**
     * Restores only data. PriceBean's class loader lets readParcelable find the nested CREATOR,
     * and a null written by writeToParcel comes back as null.
     */
    protected POSTryPriceBean(Parcel in) {
        data = in.readParcelable(PriceBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Counterpart of the Parcel constructor: one parcelable slot, so reads and writes must
        // stay one for one.
        dest.writeParcelable(data, flags);
    }

    @Override
    public int describeContents() {
        // No file descriptors are carried, so no content flags are set.
        return 0;
    }

    /**
     * Parcel uses this static CREATOR to rebuild the outer bean, for example when it is read back
     * out of an Intent extra.
     */
    public static final Creator<POSTryPriceBean> CREATOR = new Creator<POSTryPriceBean>() {
        @Override
        public POSTryPriceBean createFromParcel(Parcel in) {
            return new POSTryPriceBean(in);
        }

        @Override
        public POSTryPriceBean[] newArray(int size) {
            return new POSTryPriceBean[size];
        }
    };

    public static class PriceBean implements Parcelable {

        public CmmdtyPriceInfo cmmdtyPriceInfo;
        public List<LanAVoucherInfos> lanAVoucherInfos;
        public List<VoucherInfos> voucherInfos;

        /**
         * Reads in the writer's order: the price block, then each list built with its element
         * type's CREATOR. A list written as null comes back as null, not empty.
         */
        protected PriceBean(Parcel in) {
            cmmdtyPriceInfo = in.readParcelable(CmmdtyPriceInfo.class.getClassLoader());
            lanAVoucherInfos = in.createTypedArrayList(LanAVoucherInfos.CREATOR);
            voucherInfos = in.createTypedArrayList(VoucherInfos.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(cmmdtyPriceInfo, flags);
            dest.writeTypedList(lanAVoucherInfos);
            dest.writeTypedList(voucherInfos);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<PriceBean> CREATOR = new Creator<PriceBean>() {
            @Override
            public PriceBean createFromParcel(Parcel in) {
                return new PriceBean(in);
            }

            @Override
            public PriceBean[] newArray(int size) {
                return new PriceBean[size];
            }
        };
    }

    /**
     * Plain fields bound by name from the cmmdtyPriceInfo JSON object. The public no-arg
     * constructor lets instances be built directly.
     */
    public static class CmmdtyPriceInfo implements Parcelable {
        /**
         * limitedPrice : 11111111.16
         * lowestPrice : 111111.0
         * referencePrice : 2414.95
         * saleGuidPrice : null
         * miniBillPrice : null
         * recordPrice : null
         * origLmtPrice : null
         * supplyPrice : 14841
         * addRatio : null
         * totalIncome : null
         * resourceProperty : null
         * jsavLimitPrice : null
         */

        public double limitedPrice;
        public double lowestPrice;
        public double referencePrice;
        public String saleGuidPrice;
        public String miniBillPrice;
        public String recordPrice;
        public String origLmtPrice;
        public String supplyPrice;
        public String addRatio;
        public String totalIncome;
        public String resourceProperty;
        public String jsavLimitPrice;

        public CmmdtyPriceInfo() {
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Three doubles first, then nine strings. Parcel stores values by position, not by
            // name, so the Parcel constructor must read in exactly this order.
            dest.writeDouble(limitedPrice);
            dest.writeDouble(lowestPrice);
            dest.writeDouble(referencePrice);
            // writeString accepts null, so nullable prices such as saleGuidPrice survive the round
            // trip as null.
            dest.writeString(saleGuidPrice);
            dest.writeString(miniBillPrice);
            dest.writeString(recordPrice);
            dest.writeString(origLmtPrice);
            dest.writeString(supplyPrice);
            dest.writeString(addRatio);
            dest.writeString(totalIncome);
            dest.writeString(resourceProperty);
            dest.writeString(jsavLimitPrice);
        }

        protected CmmdtyPriceInfo(Parcel in) {
            // Mirror of writeToParcel. Reading a slot out of order shifts every later value; for
            // example, swapping the miniBillPrice and recordPrice reads would put each one's text
            // into the other.
            limitedPrice = in.readDouble();
            lowestPrice = in.readDouble();
            referencePrice = in.readDouble();
            saleGuidPrice = in.readString();
            miniBillPrice = in.readString();
            recordPrice = in.readString();
            origLmtPrice = in.readString();
            supplyPrice = in.readString();
            addRatio = in.readString();
            totalIncome = in.readString();
            resourceProperty = in.readString();
            jsavLimitPrice = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<CmmdtyPriceInfo> CREATOR = new Creator<CmmdtyPriceInfo>() {
            @Override
            public CmmdtyPriceInfo createFromParcel(Parcel in) {
                return new CmmdtyPriceInfo(in);
            }

            @Override
            public CmmdtyPriceInfo[] newArray(int size) {
                return new CmmdtyPriceInfo[size];
            }
        };
    }

    /**
     * One entry of lanAVoucherInfos. totalVoucherAmt is a double here, so an amount like 173.91 is
     * written with writeDouble between the two strings.
     */
    public static class LanAVoucherInfos implements Parcelable {
        /**
         * availableAllowance : null
         * totalVoucherAmt : 173.91
         * voucherType : POIW
         */

        public String availableAllowance;
        public double totalVoucherAmt;
        public String voucherType;

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(availableAllowance);
            dest.writeDouble(totalVoucherAmt);
            dest.writeString(voucherType);
        }

        protected LanAVoucherInfos(Parcel in) {
            // Same three-slot order as writeToParcel: string, double, string.
            availableAllowance = in.readString();
            totalVoucherAmt = in.readDouble();
            voucherType = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<LanAVoucherInfos> CREATOR = new Creator<LanAVoucherInfos>() {
            @Override
            public LanAVoucherInfos createFromParcel(Parcel in) {
                return new LanAVoucherInfos(in);
            }

            @Override
            public LanAVoucherInfos[] newArray(int size) {
                return new LanAVoucherInfos[size];
            }
        };
    }

    /**
     * One entry of voucherInfos. Every field is a String, so a null totalVoucherAmt like the
     * sample's stays null through a parcel.
     */
    public static class VoucherInfos implements Parcelable {
        /**
         * availableAllowance : null
         * totalVoucherAmt : null
         * voucherType : null
         */

        public String availableAllowance;
        public String totalVoucherAmt;
        public String voucherType;

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(availableAllowance);
            dest.writeString(totalVoucherAmt);
            dest.writeString(voucherType);
        }

        protected VoucherInfos(Parcel in) {
            // Reads the three strings back in the order writeToParcel wrote them.
            availableAllowance = in.readString();
            totalVoucherAmt = in.readString();
            voucherType = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<VoucherInfos> CREATOR = new Creator<VoucherInfos>() {
            @Override
            public VoucherInfos createFromParcel(Parcel in) {
                return new VoucherInfos(in);
            }

            @Override
            public VoucherInfos[] newArray(int size) {
                return new VoucherInfos[size];
            }
        };
    }
}
