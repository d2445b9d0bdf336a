/*
 * Holds a merged payment query response on top of what BaseResult carries: the SubmitMergeData
 * order data, the payment method and payment lists, and extra energy subsidy, sale discount and
 * cashier fields. It is Parcelable, so writeToParcel and the protected Parcel constructor must
 * keep one field order. Nested values are delegated to the Parcelable code of SubmitMergeData,
 * PayAllInfo, OrderDetailResult.PayInfo and StoreCahierInfo. isLsyOrder searches the nested order
 * data for one specific activity marker.
 */
package com.mivaro.payment.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.payment.processor.BaseResult;
import com.mivaro.payment.processor.result.OrderDetailResult;

import java.math.BigDecimal;
import java.util.List;

/**
 * 
 * 捆绑支付查询返回结果实体类
 * 
 */
public class SubmitMergeResult extends BaseResult implements Parcelable{

    /**
     *    data": {订单信息},
    payInfos": [{支付方式信息}],
    paymentLists": [{支付列表}]
     * */
    private SubmitMergeData data;
    /**
     * Each PayAllInfo is parcelled by its own CREATOR, and a null list round-trips as null.
     */
    private List<PayAllInfo> payInfos;
    private List<OrderDetailResult.PayInfo> paymentLists;
    private String returnPoint;    //积分
    private String returnVoucher;    //券
    private String energySubsidiesAmount;
    private String jsEnergySubFlag;
    //排除不能使用虚拟货币支付的订单
    private boolean hideCopyOrder;
    
    private String bjtzEnergySubFlag;
    
    public String getBjtzEnergySubFlag() {
        return bjtzEnergySubFlag;
    }

    public void setBjtzEnergySubFlag(String bjtzEnergySubFlag) {
        this.bjtzEnergySubFlag = bjtzEnergySubFlag;
    }

    public String getEnergySubsidiesAmount() {
		return energySubsidiesAmount;
	}

	public void setEnergySubsidiesAmount(String energySubsidiesAmount) {
		this.energySubsidiesAmount = energySubsidiesAmount;
	}

	public boolean isHideCopyOrder() {
		return hideCopyOrder;
	}

	public void setHideCopyOrder(boolean hideCopyOrder) {
		this.hideCopyOrder = hideCopyOrder;
	}
	
    public String getJsEnergySubFlag() {
		return jsEnergySubFlag;
	}

	public void setJsEnergySubFlag(String jsEnergySubFlag) {
		this.jsEnergySubFlag = jsEnergySubFlag;
	}



	public SubmitMergeData getData() {
        return data;
    }

    public void setData(SubmitMergeData data) {
        this.data = data;
    }

    public List<PayAllInfo> getPayInfos() {
        return payInfos;
    }

    public void setPayInfos(List<PayAllInfo> payInfos) {
        this.payInfos = payInfos;
    }

    public List<OrderDetailResult.PayInfo> getPaymentLists() {
        return paymentLists;
    }

    public void setPaymentLists(List<OrderDetailResult.PayInfo> paymentLists) {
        this.paymentLists = paymentLists;
    }

	public String getReturnPoint() {
		return returnPoint;
	}

	public void setReturnPoint(String returnPoint) {
		this.returnPoint = returnPoint;
	}

	public String getReturnVoucher() {
		return returnVoucher;
	}

	public void setReturnVoucher(String returnVoucher) {
		this.returnVoucher = returnVoucher;
	}
    
    /**
     * Public list written last in the parcel and rebuilt through StoreCahierInfo.CREATOR.
     */
    public List<StoreCahierInfo> storeCahierInfos;
    /**
     * 售价优惠总金额
     */
    public BigDecimal hasUseSaleHotAmount = new BigDecimal(0);
    /**
     * hasUseSaleHotAmount above is not part of the parcel, so after unparcelling it holds zero
     * from its initializer. This string and the two fields below are written.
     */
    public String      hotSaleUseAmount;
    public String      energySubUseMsg;  //能量金助力使用金额
    public String      energyPayModel;  //能量金站内，轻创集成商
    
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes values in the order the Parcel constructor reads them. writeParcelable stores the
     * class name of data before its fields, so readParcelable can locate SubmitMergeData.CREATOR.
     * A null data is written as a null marker and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.data, flags);
        dest.writeTypedList(this.payInfos);
        dest.writeTypedList(this.paymentLists);
        dest.writeString(this.returnPoint);
        dest.writeString(this.returnVoucher);
        dest.writeString(this.energySubsidiesAmount);
        dest.writeString(this.jsEnergySubFlag);
        // The boolean is stored as one byte, 1 for true and 0 for false; the reader treats any
        // non-zero byte as true.
        dest.writeByte(this.hideCopyOrder ? (byte) 1 : (byte) 0);
        dest.writeString(this.bjtzEnergySubFlag);
        dest.writeString(this.energySubUseMsg);
        dest.writeString(this.hotSaleUseAmount);
        dest.writeString(this.energyPayModel);
        dest.writeTypedList(storeCahierInfos);
    }

    /**
     * The only constructor declared here, so code outside the package or subclasses obtains
     * instances through CREATOR. It reads the values back in writeToParcel's order.
     */
    protected SubmitMergeResult(Parcel in) {
        // Passes SubmitMergeData's class loader so the class name written by writeParcelable can
        // be resolved.
        this.data = in.readParcelable(SubmitMergeData.class.getClassLoader());
        this.payInfos = in.createTypedArrayList(PayAllInfo.CREATOR);
        this.paymentLists = in.createTypedArrayList(OrderDetailResult.PayInfo.CREATOR);
        this.returnPoint = in.readString();
        this.returnVoucher = in.readString();
        this.energySubsidiesAmount = in.readString();
        this.jsEnergySubFlag = in.readString();
        this.hideCopyOrder = in.readByte() != 0;
        this.bjtzEnergySubFlag = in.readString();
        this.energySubUseMsg = in.readString();
        this.hotSaleUseAmount = in.readString();
        this.energyPayModel = in.readString();
        storeCahierInfos = in.createTypedArrayList(StoreCahierInfo.CREATOR);
    }

    /**
     * Cashier entry whose employee number, name and phone number are parcelled as strings in that
     * order.
     */
    public static class StoreCahierInfo implements Parcelable{

        public String employeeNo;
        public String name;
        public String phoneNo;


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.employeeNo);
            dest.writeString(this.name);
            dest.writeString(this.phoneNo);
        }

        public StoreCahierInfo() {
        }

        protected StoreCahierInfo(Parcel in) {
            this.employeeNo = in.readString();
            this.name = in.readString();
            this.phoneNo = in.readString();
        }

        public static final Parcelable.Creator<StoreCahierInfo> CREATOR = new Parcelable.Creator<StoreCahierInfo>() {
            @Override
            public StoreCahierInfo createFromParcel(Parcel source) {
                return new StoreCahierInfo(source);
            }

            @Override
            public StoreCahierInfo[] newArray(int size) {
                return new StoreCahierInfo[size];
            }
        };
    }

    /**
     * 判断是否是角色营销的订单(我的值糖&我的返利)
     */
    public boolean isLsyOrder(){
        // Walks each order, then each of its PayOrderDetailVos, then each activity. It returns
        // true at the first activity whose dealType is "01", dealtypeflag is "663" and
        // promotionSubType is "02" or "03". TextUtils.equals treats a null field as unequal, so
        // incomplete activities never match, and lists CommUtil.isEmpty reports as empty are
        // skipped. Example: one order with one detail holding an activity ("01", "663", "03")
        // gives true; ("01", "663", "04") gives false.
        if (data != null && !CommUtil.isEmpty(data.getOrderInfoList())) {
            for (OrderInfo info : data.getOrderInfoList()) {
                if (!CommUtil.isEmpty(info.getPayOrderDetailVos())){
                    for (PayOrderDetailVos vo :info.getPayOrderDetailVos()){
                        if (!CommUtil.isEmpty(vo.getActivitys())){
                            for (DealTypeItem item : vo.getActivitys()){
                                //角色营销
                                if (TextUtils.equals("01", item.dealType)
                                        && TextUtils.equals("663", item.dealtypeflag)
                                        && (TextUtils.equals("02", item.promotionSubType)
                                        || TextUtils.equals("03", item.promotionSubType))){
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when data is null or no activity in any order matches.
        return false;
    }



    public static final Creator<SubmitMergeResult> CREATOR = new Creator<SubmitMergeResult>() {
        @Override
        public SubmitMergeResult createFromParcel(Parcel source) {
            return new SubmitMergeResult(source);
        }

        @Override
        public SubmitMergeResult[] newArray(int size) {
            return new SubmitMergeResult[size];
        }
    };
}
