/*
 * Models a real-time price lookup reply. data holds one OnlinePrice and a list of ProductActivity
 * promotions, and ACTIVITY_TYPE lists string codes for promotion kinds. The payload classes nest
 * as Parcelables: OnlinePriceResult writes data, OnlinePriceData writes its activity list and then
 * its price, and each leaf class writes its strings in a fixed order that its CREATOR reads back
 * in the same order. At the top level only data is parceled.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class OnlinePriceResult extends BaseResult implements Parcelable {
    /**
     * Holds only string constants. Because they are strings, compare them with equals rather than
     * ==.
     */
    public class ACTIVITY_TYPE {
        public static final String YEAR_GUARANTEE = "2023/07/20版本不上下个版本上";        // 易到保
        public static final String GREAT_BENEFIT = "02";            // 超值购
        public static final String RUSH_BUY = "03";                 // 抢购
        public static final String DOUBLE_RETURN = "13";            // 折上678（新的返利
        public static final String ENERGY_SAVING_SUBSIDY = "09";    // 家电国补
        public static final String ENERGY_SAVING_SUBSIDY_ = "29";   // 家电国补（整机小家电直接返
        public static final String ENERGY_SAVING_SUBSIDY_JS = "41"; // 家电国补（厨卡金额直接返
        public static final String DJFF = "38";                     // 店佳帮返
        public static final String HX_SAVING_SUBSIDY = "36";        // 华夏购补
        public static final String GX_SAVING_SUBSIDY = "37";        // 国新购补
        public static final String RETURN_COUPON = "04";            // 电券返（老的返利）
        public static final String RETURN_PROTECTION = "19";        // 返现保
        public static final String GIFT="06";                       // 赠品
        public static final String FULL_RETURN = "14";              // 满返（满赠）
        public static final String RXYD = "20";                     // 好物优选营销
    }

    /**
     * Groups the price and the activity list for one product. Both fields are public and set
     * directly, with no constructor logic.
     */
    public static class OnlinePriceData implements Parcelable {
        public List<ProductActivity> activityList; // 活动列表
        public OnlinePrice price; // 实时价格
        // parcelable transfer
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // The list is written first and the price second, and createFromParcel reads them in
            // that order. Swapping either side would make the reader treat list data as the price.
            parcel.writeTypedList(this.activityList);
            parcel.writeParcelable(this.price, i);
        }
        public static final Parcelable.Creator<OnlinePriceData> CREATOR = new Parcelable.Creator<OnlinePriceData>() {
            @Override
            public OnlinePriceData createFromParcel(Parcel parcel) {
                // Builds a fresh ArrayList and fills it through ProductActivity.CREATOR. The
                // rebuilt object's activityList is therefore always a list this method created,
                // never one shared with the writer.
                OnlinePriceData data = new OnlinePriceData();
                List<ProductActivity> activityList = new ArrayList<ProductActivity>();
                parcel.readTypedList(activityList, ProductActivity.CREATOR);
                data.activityList = activityList;
                // Passing OnlinePrice's class loader lets readParcelable find the CREATOR for the
                // nested object that writeParcelable wrote.
                data.price = parcel.readParcelable(OnlinePrice.class.getClassLoader());
                return data;
            }
            @Override
            public OnlinePriceData[] newArray(int i) {
                return new OnlinePriceData[i];
            }
        };
        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * One promotion attached to a product. All fourteen fields, including times, stock, limits and
     * prices, are strings that this class stores unparsed.
     */
    public static class ProductActivity implements Parcelable {
        public String activityId; //	活动ID
        public String activityMode; //  活动类型模式
        public String activityRuleCode; //	秒杀标签
        public String activityStage; //  活动阶段
        public String activitySubStage; //	活动预约阶段
        public String activityType; //  提报单类型，活动类型
        /*抢购*/
        public String groupBuyingStart; // 当前活动开始时间
        public String promotionDesc; // 抢购活动描述
        public String rushBuyingDead; // 限购阶段结束时间
        public String rushBuyingEnd; // 整个活动结束时间
        public String rushBuyingLeft;//抢购活动剩余库存
        public String rushBuyingLimit; // 限购单个购买上限数量（购买上线为限购和总购买数限制中较小值
        public String rushBuyingPrice; // 当前活动价
        public String subActivityType; // 抢购活动类型
        

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // Writes in declaration order, from activityId through subActivityType. The CREATOR
            // below reads the same fourteen fields in the same order.
            parcel.writeString(this.activityId);
            parcel.writeString(this.activityMode);
            parcel.writeString(this.activityRuleCode);
            parcel.writeString(this.activityStage);
            parcel.writeString(this.activitySubStage);
            parcel.writeString(this.activityType);
            parcel.writeString(this.groupBuyingStart);
            parcel.writeString(this.promotionDesc);
            parcel.writeString(this.rushBuyingDead);
            parcel.writeString(this.rushBuyingEnd);
            parcel.writeString(this.rushBuyingLeft);
            parcel.writeString(this.rushBuyingLimit);
            parcel.writeString(this.rushBuyingPrice);
            parcel.writeString(this.subActivityType);
        }

        public static final Parcelable.Creator<ProductActivity> CREATOR = new Creator<ProductActivity>() {
            @Override
            public ProductActivity createFromParcel(Parcel parcel) {
                // Uses the implicit no-arg constructor and assigns fields directly, so the read
                // order is the only thing that ties each value to its field.
                ProductActivity act = new ProductActivity();
                act.activityId = parcel.readString();
                act.activityMode = parcel.readString();
                act.activityRuleCode = parcel.readString();
                act.activityStage = parcel.readString();
                act.activitySubStage = parcel.readString();
                act.activityType = parcel.readString();
                act.groupBuyingStart = parcel.readString();
                act.promotionDesc = parcel.readString();
                act.rushBuyingDead = parcel.readString();
                act.rushBuyingEnd = parcel.readString();
                act.rushBuyingLeft = parcel.readString();
                act.rushBuyingLimit = parcel.readString();
                act.rushBuyingPrice = parcel.readString();
                act.subActivityType = parcel.readString();
                return act;
            }

            @Override
            public ProductActivity[] newArray(int i) {
                return new ProductActivity[i];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Price details for one product. price, refPrice and snPrice stay strings and are never parsed
     * here.
     */
    public static class OnlinePrice implements Parcelable {
        public String bizCode; //	业务平台
        public String bizName; //	业务平台名称
        public String businessField1; //	厂商编码：如果为易到保活动价商品，带有厂商编码字段该字段如果为1标识为优品工场条码
        public String bizType; //	提报单类型
        public String cmmdtyCode; //	产品编码
        public String cmmdtyType; //	商品来源（1：sop商品，2：非sop商品）
        public String price; //	活动价格,赠品活动，代表赠品条码
        public String priceType; //	活动类型
        public String refPrice; //	销售价
        public String score; //	易卡购需要的j豆数
        public String snPrice; //	苏宁售价
        public String status; //	价格状态：1：正常，2：失效，3：未启动
        public String isNew20Price; //	新优价商品标识 0：普通商品 1：新优价商品;
        // parcelable transfer
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // Unlike the declaration order, businessField1 is written after status, second to
            // last. The CREATOR reads it at the same slot, so any new field must go in at matching
            // positions on both sides.
            parcel.writeString(this.bizCode);
            parcel.writeString(this.bizName);
            parcel.writeString(this.bizType);
            parcel.writeString(this.cmmdtyCode);
            parcel.writeString(this.cmmdtyType);
            parcel.writeString(this.price);
            parcel.writeString(this.priceType);
            parcel.writeString(this.refPrice);
            parcel.writeString(this.score);
            parcel.writeString(this.snPrice);
            parcel.writeString(this.status);
            parcel.writeString(this.businessField1);
            parcel.writeString(this.isNew20Price);
        }
        public static final Parcelable.Creator<OnlinePrice> CREATOR = new Parcelable.Creator<OnlinePrice>() {
            @Override
            public OnlinePrice createFromParcel(Parcel parcel) {
                // Mirrors writeToParcel exactly: thirteen reads, with businessField1 twelfth, just
                // before isNew20Price.
                OnlinePrice price = new OnlinePrice();
                price.bizCode = parcel.readString();
                price.bizName = parcel.readString();
                price.bizType = parcel.readString();
                price.cmmdtyCode = parcel.readString();
                price.cmmdtyType = parcel.readString();
                price.price = parcel.readString();
                price.priceType = parcel.readString();
                price.refPrice = parcel.readString();
                price.score = parcel.readString();
                price.snPrice = parcel.readString();
                price.status = parcel.readString();
                price.businessField1 = parcel.readString();
                price.isNew20Price = parcel.readString();
                return price;
            }
            @Override
            public OnlinePrice[] newArray(int i) {
                return new OnlinePrice[i];
            }
        };
        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Nothing inherited from BaseResult is written, so the object CREATOR rebuilds carries only
     * data. Its inherited part holds whatever the no-arg constructor leaves there.
     */
    public OnlinePriceData data;
    // parcelable transfer
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.data, i);
    }
    public static final Parcelable.Creator<OnlinePriceResult> CREATOR = new Parcelable.Creator<OnlinePriceResult>() {
        @Override
        public OnlinePriceResult createFromParcel(Parcel parcel) {
            OnlinePriceResult ret = new OnlinePriceResult();
            // Uses OnlinePriceData's class loader so the nested CREATOR can be found.
            ret.data = parcel.readParcelable(OnlinePriceData.class.getClassLoader());
            return ret;
        }

        @Override
        public OnlinePriceResult[] newArray(int i) {
            return new OnlinePriceResult[i];
        }
    };
    @Override
    public int describeContents() {
        // Zero because the nested objects hold only strings and no file descriptors.
        return 0;
    }
}
