/*
 * Result of a product gift query: the payment order id, error fields, a flag, a list of
 * CmmdtyListBean commodities and a list of warehouse ids. It is Parcelable so it can pass through
 * an Android Parcel. writeToParcel and the Parcel constructor handle the six fields declared here
 * in the same order, with commodities rebuilt through CmmdtyListBean.CREATOR.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.newpos.entity.commmodity.CmmdtyListBean;

import java.util.List;

/**
 * <p>description:查询商品结果</p>
 */

public class QueryProductGiftResult extends BaseResultT implements Parcelable {
    /** 付款单号 */
    public String payOrderId;
    /** 错误代码 */
    public String errCode;
    /** 错误信息 */
    public String errMsg;
    /** 标志 */
    public String flag;
    /** 商品数据集 */
    public List<CmmdtyListBean> cmmdty;

    public List<String> warehouseList;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is payOrderId, errCode, errMsg, flag, commodities, then warehouses. The
        // constructor reads the same sequence, so changing one side without the other moves values
        // into the wrong fields.
        dest.writeString(this.payOrderId);
        dest.writeString(this.errCode);
        dest.writeString(this.errMsg);
        dest.writeString(this.flag);
        dest.writeTypedList(this.cmmdty);
        dest.writeStringList(this.warehouseList);
    }

    /**
     * The only constructor declared in this class, reached through CREATOR when a Parcel is read.
     */
    protected QueryProductGiftResult(Parcel in) {
        this.payOrderId = in.readString();
        this.errCode = in.readString();
        this.errMsg = in.readString();
        this.flag = in.readString();
        this.cmmdty = in.createTypedArrayList(CmmdtyListBean.CREATOR);
        this.warehouseList = in.createStringArrayList();
    }

    public static final Creator<QueryProductGiftResult> CREATOR = new Creator<QueryProductGiftResult>() {
        @Override
        public QueryProductGiftResult createFromParcel(Parcel source) {
            return new QueryProductGiftResult(source);
        }

        @Override
        public QueryProductGiftResult[] newArray(int size) {
            return new QueryProductGiftResult[size];
        }
    };
}
