/*
 * Carries the per-item gift display response as a list of GoodsGift and moves it through Parcel.
 * Each GoodsGift ties a sold item to its activity codes, tier levels and the gifts already chosen.
 * The chosen gifts reuse GiftAllResult.GiftInfo, so they keep the same parcel layout as in the
 * full activity response. Both levels read and write their fields in one fixed order.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Desc: 赠品显示结果
 */
public class GiftShowResult extends BaseResult implements Parcelable {

    public List<GoodsGift> data;

    /**
     * Reads the list first, then isOK and error, in the order writeToParcel uses. A null list,
     * written as -1, reads back as null.
     */
    protected GiftShowResult(Parcel in) {
        data = in.createTypedArrayList(GoodsGift.CREATOR);
        isOK = in.readByte() != 0;
        error = in.readParcelable(Error.class.getClassLoader());
    }

    public static final Creator<GiftShowResult> CREATOR = new Creator<GiftShowResult>() {
        @Override
        public GiftShowResult createFromParcel(Parcel in) {
            return new GiftShowResult(in);
        }

        @Override
        public GiftShowResult[] newArray(int size) {
            return new GiftShowResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(data);
        dest.writeByte((byte) (isOK ? 1 : 0));
        dest.writeParcelable(error, flags);
    }

    public static class GoodsGift implements Parcelable { //商品对应的赠品信息

        public String arrivalTime;//到货时间
        public String cmmdtyCode;//商品编码
        public String cmmdtyName;//商品名称
        public String deliveryType;//配送类型
        public String itemNo;//活动编码
        /**
         * mostOptmodel and selectOptmodel are ints written with writeInt, whereas GradeInfo keeps
         * mostOptmodel as a string.
         */
        public int mostOptmodel;//可选商品的档位
        /**
         * Written with writeStringList and rebuilt with createStringArrayList, so a null list
         * stays null.
         */
        public List<String> proItemNo;//活动编码集合
        public int selectOptmodel;//已经选中的商品的档位
        public List<GiftAllResult.GiftInfo> selectedGiftList;//已选中的赠品列表

        public String productImage;  //商品图片


        /**
         * Reads nine values in writeToParcel's order. The selectedGiftList elements are rebuilt by
         * GiftAllResult.GiftInfo.CREATOR.
         */
        protected GoodsGift(Parcel in) {
            arrivalTime = in.readString();
            cmmdtyCode = in.readString();
            cmmdtyName = in.readString();
            deliveryType = in.readString();
            itemNo = in.readString();
            mostOptmodel = in.readInt();
            proItemNo = in.createStringArrayList();
            selectOptmodel = in.readInt();
            selectedGiftList = in.createTypedArrayList(GiftAllResult.GiftInfo.CREATOR);
        }

        public static final Creator<GoodsGift> CREATOR = new Creator<GoodsGift>() {
            @Override
            public GoodsGift createFromParcel(Parcel in) {
                return new GoodsGift(in);
            }

            @Override
            public GoodsGift[] newArray(int size) {
                return new GoodsGift[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(arrivalTime);
            dest.writeString(cmmdtyCode);
            dest.writeString(cmmdtyName);
            dest.writeString(deliveryType);
            dest.writeString(itemNo);
            dest.writeInt(mostOptmodel);
            dest.writeStringList(proItemNo);
            dest.writeInt(selectOptmodel);
            dest.writeTypedList(selectedGiftList);
        }
    }
}
