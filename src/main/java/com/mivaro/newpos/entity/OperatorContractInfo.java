/*
 * Carries one operator contract line as nineteen public strings that can be passed in a Parcel:
 * product, supplier, stock area, certificate and phone details, and contract terms. writeToParcel
 * writes the fields in declaration order, and the Parcel constructor, reached through CREATOR,
 * reads them in the same order, so both must change together. The public no-arg constructor lets
 * callers build an instance and set the fields directly.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 运营商合约信息
 */

@SuppressWarnings("WeakerAccess")
public class OperatorContractInfo implements Parcelable {

    /**
     * The fields are public and unvalidated. Prices, quantities and month counts stay strings.
     */
    public String itemNo; //行号
    public String billType; //所属业务
    public String cmmdtyCode; //商品编号
    public String cmmdtyName; //商品名称
    public String cmmdtyCtgry; //商品品类
    public String cmmdtyBand; //商品品牌
    public String cmmdtyPrice; //商品售价
    public String cmmdtyQty; //商品数量
    public String supplierCode; //供货商号
    public String stockArea; //销售库存区域
    public String inventorySupplier; //传销存供应商
    public String traderCode; //网点代码
    public String certNo; //证件号码
    public String certType; //证件类型
    public String phoneNo; //客户号码
    public String contType; //合约类型
    public String contName; //合约名称
    public String contMonthNum; //合约月数
    public String monConsumeAmount; //优惠档位月消费金额

    /**
     * Leaves every field null until a caller assigns it.
     */
    public OperatorContractInfo() {

    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes itemNo first and monConsumeAmount last. Any field added here needs a read at the
        // same position in the Parcel constructor.
        dest.writeString(this.itemNo);
        dest.writeString(this.billType);
        dest.writeString(this.cmmdtyCode);
        dest.writeString(this.cmmdtyName);
        dest.writeString(this.cmmdtyCtgry);
        dest.writeString(this.cmmdtyBand);
        dest.writeString(this.cmmdtyPrice);
        dest.writeString(this.cmmdtyQty);
        dest.writeString(this.supplierCode);
        dest.writeString(this.stockArea);
        dest.writeString(this.inventorySupplier);
        dest.writeString(this.traderCode);
        dest.writeString(this.certNo);
        dest.writeString(this.certType);
        dest.writeString(this.phoneNo);
        dest.writeString(this.contType);
        dest.writeString(this.contName);
        dest.writeString(this.contMonthNum);
        dest.writeString(this.monConsumeAmount);
    }

    protected OperatorContractInfo(Parcel in) {
        // Reads by position. If the cmmdtyCode read were removed, cmmdtyName would receive
        // cmmdtyCode's value and each later field would receive the value of the one before it.
        this.itemNo = in.readString();
        this.billType = in.readString();
        this.cmmdtyCode = in.readString();
        this.cmmdtyName = in.readString();
        this.cmmdtyCtgry = in.readString();
        this.cmmdtyBand = in.readString();
        this.cmmdtyPrice = in.readString();
        this.cmmdtyQty = in.readString();
        this.supplierCode = in.readString();
        this.stockArea = in.readString();
        this.inventorySupplier = in.readString();
        this.traderCode = in.readString();
        this.certNo = in.readString();
        this.certType = in.readString();
        this.phoneNo = in.readString();
        this.contType = in.readString();
        this.contName = in.readString();
        this.contMonthNum = in.readString();
        this.monConsumeAmount = in.readString();
    }

    /**
     * createFromParcel delegates to the protected Parcel constructor, and newArray only allocates.
     */
    public static final Creator<OperatorContractInfo> CREATOR = new Creator<OperatorContractInfo>() {
        @Override
        public OperatorContractInfo createFromParcel(Parcel source) {
            return new OperatorContractInfo(source);
        }

        @Override
        public OperatorContractInfo[] newArray(int size) {
            return new OperatorContractInfo[size];
        }
    };
}
