/*
 * Holds the detail of one exception order item, including product, member, customer and service
 * contacts, status flags, a trace list and an optional dialog, and passes it between Android
 * components as a Parcelable. Most fields are public and used directly; only dialogInfo and
 * deliverable are private behind getters and setters. writeToParcel and the Parcel constructor use
 * one shared order that differs from the declaration order, and nested objects are carried through
 * a typed list, a string list and writeParcelable.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ExceptionOrderDetailBean implements Parcelable {
    public String cmmdtyCode;
    public String cmmdtyName;
    public String cmmdtyPicture;
    public String cmmdtyQty;
    public String orderNo;
    public String orderItemNo;
    public String exceType;
    public String orderStatus;
    public String nowDate; //当前日期
    public String memberCode;
    public String memberName;
    public String memberPhoneNo;
    public String memberRealPhoneNo;
    public String custName;
    public String custPhoneNo;
    public String custRealPhoneNo;
    public String servName;
    public String servPhoneNo;
    public String servRealPhoneNo;
    public String failFlag;   //是否正在处理投诉 1:有投诉，0:无投诉
    public String autoRefundDate; //自动退款时间
    public String noStockReason;  //缺货原因
    public String arrivalDate;    //预计到货时间 yyyyMMdd
    //导购停留等待客户支付的时展示的文案弹框
    private DialogInfoData dialogInfo;
    /**
     * Parcelled with writeTypedList and rebuilt with ExceptionOrderTraceBean.CREATOR, so that
     * class has to stay Parcelable with a CREATOR field.
     */
    public List<ExceptionOrderTraceBean> traceList;
    //是否可以入库单值为非0或者非空为不可入库，为0或者空为可以入库
    private String deliverable;
    /**
     * Parcelled as a string list; a null list is read back as null and an empty one as an empty
     * list.
     */
    public  List<String> delayReason;

    public ExceptionOrderDetailBean() {
    }

    public String getDeliverable() {
        return deliverable;
    }

    public DialogInfoData getDialogInfo() {
        return dialogInfo;
    }

    public void setDeliverable(String deliverable) {
        this.deliverable = deliverable;
    }

    public void setDialogInfo(DialogInfoData dialogInfo) {
        this.dialogInfo = dialogInfo;
    }

    /**
     * Two-string dialog payload; it writes dialogContent before dialogTitle, and its Parcel
     * constructor reads them back in that same order.
     */
    public static class DialogInfoData implements Parcelable {
        private String dialogContent;
        private String dialogTitle;

        public DialogInfoData() {
        }

        public String getDialogContent() {
            return dialogContent;
        }

        public String getDialogTitle() {
            return dialogTitle;
        }

        public void setDialogContent(String dialogContent) {
            this.dialogContent = dialogContent;
        }

        public void setDialogTitle(String dialogTitle) {
            this.dialogTitle = dialogTitle;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.dialogContent);
            dest.writeString(this.dialogTitle);
        }

        protected DialogInfoData(Parcel in) {
            this.dialogContent = in.readString();
            this.dialogTitle = in.readString();
        }

        public static final Creator<DialogInfoData> CREATOR = new Creator<DialogInfoData>() {
            @Override
            public DialogInfoData createFromParcel(Parcel in) {
                return new DialogInfoData(in);
            }

            @Override
            public DialogInfoData[] newArray(int size) {
                return new DialogInfoData[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes twenty-seven entries starting with orderNo and orderItemNo rather than the declared
     * field order, and the Parcel constructor must mirror this sequence exactly. Inserting an
     * entry on only one side shifts every entry after it, up to arrivalDate at the end.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.orderNo);
        dest.writeString(this.orderItemNo);
        dest.writeString(this.cmmdtyCode);
        dest.writeString(this.cmmdtyName);
        dest.writeString(this.cmmdtyPicture);
        dest.writeString(this.cmmdtyQty);
        dest.writeString(this.custName);
        dest.writeString(this.custPhoneNo);
        dest.writeString(this.custRealPhoneNo);
        dest.writeString(this.servName);
        dest.writeString(this.servPhoneNo);
        dest.writeString(this.servRealPhoneNo);
        dest.writeString(this.memberCode);
        dest.writeString(this.memberName);
        dest.writeString(this.memberPhoneNo);
        dest.writeString(this.memberRealPhoneNo);
        dest.writeString(this.exceType);
        dest.writeString(this.orderStatus);
        dest.writeString(this.failFlag);
        dest.writeString(this.nowDate);
        // A null traceList is written as a length marker and read back as null by
        // createTypedArrayList.
        dest.writeTypedList(traceList);
        // writeParcelable stores the class name before the contents and handles null, so a missing
        // dialog survives the round trip as null.
        dest.writeParcelable(this.dialogInfo, flags);
        dest.writeString(this.deliverable);
        dest.writeStringList(this.delayReason);
        dest.writeString(this.autoRefundDate);
        dest.writeString(this.noStockReason);
        dest.writeString(this.arrivalDate);

    }

    /**
     * Reads in the same sequence writeToParcel wrote; every entry from orderNo to nowDate is a
     * plain string, so a mismatch there gives wrong values without any exception.
     */
    protected ExceptionOrderDetailBean(Parcel in) {
        this.orderNo = in.readString();
        this.orderItemNo = in.readString();
        this.cmmdtyCode = in.readString();
        this.cmmdtyName = in.readString();
        this.cmmdtyPicture = in.readString();
        this.cmmdtyQty = in.readString();
        this.custName = in.readString();
        this.custPhoneNo = in.readString();
        this.custRealPhoneNo = in.readString();
        this.servName = in.readString();
        this.servPhoneNo = in.readString();
        this.servRealPhoneNo = in.readString();
        this.memberCode = in.readString();
        this.memberName = in.readString();
        this.memberPhoneNo = in.readString();
        this.memberRealPhoneNo = in.readString();
        this.exceType = in.readString();
        this.orderStatus = in.readString();
        this.failFlag = in.readString();
        this.nowDate = in.readString();
        this.traceList = in.createTypedArrayList(ExceptionOrderTraceBean.CREATOR);
        // The loader must be able to find DialogInfoData, whose name writeParcelable recorded, to
        // locate its CREATOR.
        this.dialogInfo = in.readParcelable(DialogInfoData.class.getClassLoader());
        this.deliverable = in.readString();
        this.delayReason = in.createStringArrayList();
        this.autoRefundDate = in.readString();
        this.noStockReason = in.readString();
        this.arrivalDate = in.readString();
    }

    public static final Creator<ExceptionOrderDetailBean> CREATOR = new Creator<ExceptionOrderDetailBean>() {
        @Override
        public ExceptionOrderDetailBean createFromParcel(Parcel source) {
            return new ExceptionOrderDetailBean(source);
        }

        @Override
        public ExceptionOrderDetailBean[] newArray(int size) {
            return new ExceptionOrderDetailBean[size];
        }
    };
}
