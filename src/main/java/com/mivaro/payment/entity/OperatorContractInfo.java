/*
 * Carries one order line for an operator contract sale as public strings: item, price and quantity
 * text, supplier and stock data, certificate number and type, phone, and the plan with its term
 * and monthly spend. Instances are either built with the empty constructor and filled by direct
 * field writes, or rebuilt from a Parcel through CREATOR. writeToParcel and the Parcel constructor
 * share one fixed order of nineteen fields.
 */
package com.mivaro.payment.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class OperatorContractInfo implements Parcelable {
    /**
     * 商品编号
     */
    public String itemNo;
    /**
     * 账单类型
     */
    public String billType;
    /**
     * 商品料号
     */
    public String cmmdtyCode;
    /**
     * 商品名称
     */
    public String cmmdtyName;
    /**
     * 商品大类
     */
    public String cmmdtyCtgry;
    /**
     * 商品子类
     */
    public String cmmdtyBand;
    /**
     * 商品价格
     */
    public String cmmdtyprice;
    /**
     * 商品数量
     */
    public String cmmdtyQty;
    /**
     * 供应商编码
     */
    public String supplierCode;
    /**
     * 库存地点: 2位数字   SD: 扫微信小票   SC: 扫标签  存在SD 以外的值原单返回给调用方，不做处理
     */
    public String stockArea;
    /**
     * 库存供应商简码
     */
    public String inventorySupplier;
    /**
     * 营销商品分类
     */
    public String traderCode;
    /**
     * 证件号码
     */
    public String certNo;
    /**
     * 证件类型
     */
    public String certType;
    /**
     * 电话号码
     */
    public String phoneNo;
    /**
     * 套餐编码
     */
    public String contType;
    /**
     * 套餐名
     */
    public String contName;
    /**
     * 承诺期
     */
    public String contMonthNum;
    /**
     * 月消费金额
     */
    public String monConsumeAmount;

    /**
     * Leaves every field null. Callers set the public fields directly, since no setters exist.
     */
    public OperatorContractInfo() {
    }

    /**
     * The field order here must mirror writeToParcel one for one. Because every slot is a string,
     * a mismatch does not fail; it silently shifts values, so certNo could land in certType.
     */
    protected OperatorContractInfo(Parcel in) {
        itemNo = in.readString();
        billType = in.readString();
        cmmdtyCode = in.readString();
        cmmdtyName = in.readString();
        cmmdtyCtgry = in.readString();
        cmmdtyBand = in.readString();
        cmmdtyprice = in.readString();
        cmmdtyQty = in.readString();
        supplierCode = in.readString();
        stockArea = in.readString();
        inventorySupplier = in.readString();
        traderCode = in.readString();
        certNo = in.readString();
        certType = in.readString();
        phoneNo = in.readString();
        contType = in.readString();
        contName = in.readString();
        contMonthNum = in.readString();
        monConsumeAmount = in.readString();
    }

    /**
     * Required by the platform to recreate instances and typed arrays from a Parcel.
     */
    public static final Creator<OperatorContractInfo> CREATOR = new Creator<OperatorContractInfo>() {
        @Override
        public OperatorContractInfo createFromParcel(Parcel in) {
            return new OperatorContractInfo(in);
        }

        @Override
        public OperatorContractInfo[] newArray(int size) {
            return new OperatorContractInfo[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(itemNo);
        parcel.writeString(billType);
        parcel.writeString(cmmdtyCode);
        parcel.writeString(cmmdtyName);
        parcel.writeString(cmmdtyCtgry);
        parcel.writeString(cmmdtyBand);
        parcel.writeString(cmmdtyprice);
        parcel.writeString(cmmdtyQty);
        parcel.writeString(supplierCode);
        parcel.writeString(stockArea);
        parcel.writeString(inventorySupplier);
        parcel.writeString(traderCode);
        parcel.writeString(certNo);
        parcel.writeString(certType);
        parcel.writeString(phoneNo);
        parcel.writeString(contType);
        parcel.writeString(contName);
        parcel.writeString(contMonthNum);
        parcel.writeString(monConsumeAmount);
    }
}
