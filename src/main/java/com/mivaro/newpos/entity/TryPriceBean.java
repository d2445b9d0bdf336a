/*
 * Holds the pricing figures returned by a price trial for one item: floor prices, guide prices,
 * allowances, three voucher share-outs of one type and a list of usable vouchers. Values are set
 * through the setters after the no-arg constructor, or rebuilt from a Parcel. writeToParcel and
 * the Parcel constructor move every field except jmsLmtPrice, in one fixed order. Nested voucher
 * objects go through writeParcelable, and the list goes through writeTypedList with the
 * VoucherInfos CREATOR.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.newpos.processor.POSTryPriceBean;

import java.util.List;

public class TryPriceBean implements Parcelable {
    public static final Creator<TryPriceBean> CREATOR = new Creator<TryPriceBean>() {
        @Override
        public TryPriceBean createFromParcel(Parcel in) {
            return new TryPriceBean(in);
        }

        @Override
        public TryPriceBean[] newArray(int size) {
            return new TryPriceBean[size];
        }
    };

    /**
     * Not written to or read from the Parcel, so after a round trip through a Parcel it is null.
     */
    private String jmsLmtPrice;
    private String lowestPrice;//商品底价 保价 代销有值
    private String lanAPrice;//蓝A金额 自营有值
    private String lanAVoucherType;//蓝A券类型 自营有值
    private String limitedPrice;//商品底价 非保价非代销有值
    private String availableAllowance;//SHOP商品补贴
    private String saleGuidPrice;//销售指导价
    private String miniBillPrice;//保价核算最小限价
    private String type;//保价类型
    private String hhyhAvailableAllowance;//货换银补贴
    private String miniPrice;//季保价核算最小限价
    /**
     * The three voucher fields share one type, so the Parcel cannot tell them apart. Swapping two
     * of them in only one of the Parcel methods would exchange their values silently, with no
     * error.
     */
    private POSTryPriceBean.LanAVoucherInfos ddzyVoucherInfo;//达到最优优惠蓝A券分摊后金额
    private POSTryPriceBean.LanAVoucherInfos dzzyVoucherInfo;//点此尊享优惠蓝A券分摊后金额
    private POSTryPriceBean.LanAVoucherInfos dqyhVoucherInfo;//当前优惠蓝A券分摊后金额
    /**
     * If the list is null, writeTypedList records -1 and createTypedArrayList returns null, so
     * null survives the round trip.
     */
    private List<POSTryPriceBean.VoucherInfos> voucherInfos;//代销商品当前可用优惠券列表
    private String recordPrice;//商品指导私单线上价
    private String totalIncome;//营业总收入
    private String supplyPrice;// 今占比底价

    /**
     * Used when the bean is filled through its setters instead of being read from a Parcel.
     */
    public TryPriceBean() {
    }

    public String getAvailableAllowance() {
        return availableAllowance;
    }

    public POSTryPriceBean.LanAVoucherInfos getDdzyVoucherInfo() {
        return ddzyVoucherInfo;
    }

    public POSTryPriceBean.LanAVoucherInfos getDqyhVoucherInfo() {
        return dqyhVoucherInfo;
    }

    public POSTryPriceBean.LanAVoucherInfos getDzzyVoucherInfo() {
        return dzzyVoucherInfo;
    }

    public String getHhyhAvailableAllowance() {
        return hhyhAvailableAllowance;
    }

    public String getJmsLmtPrice() {
        return jmsLmtPrice;
    }

    public String getLanAPrice() {
        return lanAPrice;
    }

    public String getLanAVoucherType() {
        return lanAVoucherType;
    }

    public String getLimitedPrice() {
        return limitedPrice;
    }

    public String getLowestPrice() {
        return lowestPrice;
    }

    public String getMiniBillPrice() {
        return miniBillPrice;
    }

    public String getMiniPrice() {
        return miniPrice;
    }

    public String getRecordPrice() {
        return recordPrice;
    }

    public String getSaleGuidPrice() {
        return saleGuidPrice;
    }

    public String getSupplyPrice() {
        return supplyPrice;
    }

    public String getTotalIncome() {
        return totalIncome;
    }

    public String getType() {
        return type;
    }

    public List<POSTryPriceBean.VoucherInfos> getVoucherInfos() {
        return voucherInfos;
    }

    public void setAvailableAllowance(String availableAllowance) {
        this.availableAllowance = availableAllowance;
    }

    public void setDdzyVoucherInfo(POSTryPriceBean.LanAVoucherInfos ddzyVoucherInfo) {
        this.ddzyVoucherInfo = ddzyVoucherInfo;
    }

    public void setDqyhVoucherInfo(POSTryPriceBean.LanAVoucherInfos dqyhVoucherInfo) {
        this.dqyhVoucherInfo = dqyhVoucherInfo;
    }

    public void setDzzyVoucherInfo(POSTryPriceBean.LanAVoucherInfos dzzyVoucherInfo) {
        this.dzzyVoucherInfo = dzzyVoucherInfo;
    }

    public void setHhyhAvailableAllowance(String hhyhAvailableAllowance) {
        this.hhyhAvailableAllowance = hhyhAvailableAllowance;
    }

    public void setJmsLmtPrice(String jmsLmtPrice) {
        this.jmsLmtPrice = jmsLmtPrice;
    }

    public void setLanAPrice(String lanAPrice) {
        this.lanAPrice = lanAPrice;
    }

    public void setLanAVoucherType(String lanAVoucherType) {
        this.lanAVoucherType = lanAVoucherType;
    }

    public void setLimitedPrice(String limitedPrice) {
        this.limitedPrice = limitedPrice;
    }

    public void setLowestPrice(String lowestPrice) {
        this.lowestPrice = lowestPrice;
    }

    public void setMiniBillPrice(String miniBillPrice) {
        this.miniBillPrice = miniBillPrice;
    }

    public void setMiniPrice(String miniPrice) {
        this.miniPrice = miniPrice;
    }

    public void setRecordPrice(String recordPrice) {
        this.recordPrice = recordPrice;
    }

    public void setSaleGuidPrice(String saleGuidPrice) {
        this.saleGuidPrice = saleGuidPrice;
    }

    public void setSupplyPrice(String supplyPrice) {
        this.supplyPrice = supplyPrice;
    }

    public void setTotalIncome(String totalIncome) {
        this.totalIncome = totalIncome;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVoucherInfos(List<POSTryPriceBean.VoucherInfos> voucherInfos) {
        this.voucherInfos = voucherInfos;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(lowestPrice);
        dest.writeString(lanAPrice);
        dest.writeString(lanAVoucherType);
        dest.writeString(limitedPrice);
        dest.writeString(availableAllowance);
        dest.writeString(saleGuidPrice);
        dest.writeString(miniBillPrice);
        dest.writeString(type);
        dest.writeString(hhyhAvailableAllowance);
        dest.writeString(miniPrice);
        dest.writeParcelable(ddzyVoucherInfo, flags);
        dest.writeParcelable(dzzyVoucherInfo, flags);
        dest.writeParcelable(dqyhVoucherInfo, flags);
        dest.writeTypedList(voucherInfos);
        dest.writeString(recordPrice);
        dest.writeString(totalIncome);
        dest.writeString(supplyPrice);
    }

    protected TryPriceBean(Parcel in) {
        lowestPrice = in.readString();
        lanAPrice = in.readString();
        lanAVoucherType = in.readString();
        limitedPrice = in.readString();
        availableAllowance = in.readString();
        saleGuidPrice = in.readString();
        miniBillPrice = in.readString();
        type = in.readString();
        hhyhAvailableAllowance = in.readString();
        miniPrice = in.readString();
        // The LanAVoucherInfos class loader lets readParcelable resolve the class name written by
        // writeParcelable. A null written for any of the three voucher fields reads back as null.
        ddzyVoucherInfo = in.readParcelable(POSTryPriceBean.LanAVoucherInfos.class.getClassLoader());
        dzzyVoucherInfo = in.readParcelable(POSTryPriceBean.LanAVoucherInfos.class.getClassLoader());
        dqyhVoucherInfo = in.readParcelable(POSTryPriceBean.LanAVoucherInfos.class.getClassLoader());
        // Builds an ArrayList through VoucherInfos.CREATOR, one element per entry counted by
        // writeTypedList.
        voucherInfos = in.createTypedArrayList(POSTryPriceBean.VoucherInfos.CREATOR);
        recordPrice = in.readString();
        totalIncome = in.readString();
        supplyPrice = in.readString();
    }
}
