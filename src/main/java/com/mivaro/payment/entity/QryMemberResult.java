/*
 * Models a member lookup reply. The result holds a Data object whose list contains MemberInfo
 * entries, each with account and contact lists, and every level can cross Android components as a
 * Parcel. Each level writes its fields and reads them back in the same order, nesting downward:
 * the result writes data, Data writes its list with writeList, and MemberInfo writes its two lists
 * with writeTypedList. All fields are public and set directly, so any of them, the lists included,
 * may be null.
 */
package com.mivaro.payment.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.payment.processor.BaseResult;

import java.util.ArrayList;

public class QryMemberResult extends BaseResult implements Parcelable {

    public Data data;

    public static final Creator<QryMemberResult> CREATOR = new Creator<QryMemberResult>() {
        @Override
        public QryMemberResult createFromParcel(Parcel in) {
            QryMemberResult result = new QryMemberResult();
            // The outer class's loader also loads the nested Data class, which lets readParcelable
            // resolve Data's CREATOR. Only data is read back, matching writeToParcel, which writes
            // nothing else.
            result.data = in.readParcelable(QryMemberResult.class.getClassLoader());
            return result;
        }

        @Override
        public QryMemberResult[] newArray(int size) {
            return new QryMemberResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the class name of data before its content, which is why the
        // reader needs a class loader.
        dest.writeParcelable(data, flags);
    }

    /**
     * Wraps the member list so it can be parcelled as one nested value.
     */
    public static class Data implements Parcelable {
        public ArrayList<MemberInfo> memberInfoList;

        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel in) {
                Data data = new Data();
                data.memberInfoList = new ArrayList<>();
                // readList appends into the fresh list. A null list written by writeList reads
                // back as an empty list, not null, so after a round trip memberInfoList is never
                // null.
                in.readList(data.memberInfoList, MemberInfo.class.getClassLoader());
                return data;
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
            // writeList stores each element together with its class name, unlike the
            // writeTypedList calls in MemberInfo, so readList needs a class loader that can find
            // MemberInfo.
            dest.writeList(memberInfoList);
        }
    }

    public static class MemberInfo implements Parcelable {
        public String partyName; // 姓名
        public String ecoType; // 会员类型 企业0：个人1
        public String custNum; // 会员编码
        public String cardNo; // 会员卡号
        public String cardType; // 会员卡等级
        public String superPaidFlag; // 是否为有钱花用户
        public String levelDesc; // 会员等级描述（钻白金银铜）
        public ArrayList<AccountInfo> accountInfoList;
        public ArrayList<CntctPoint> cntctPointList;
        public String labelSwitch; // 是否为标签
        public String newCust; // 是否为新会员
        public String mobileNum; // 电话号码
        public String isTempCust; // 是否是临时会员
        public boolean isCheck = false; // 是否为选中的会员
        public String integralQuantityDesc; // 分享有礼–积分数量
        public String bdUnionId; // 推荐人Id ,只在bd绑定人会话中往小票中传输
        public String bdUnionName; // 推荐人名称 ,只在bd绑定人会话中往小票中传输
        public String bdUnionFlag; // 是否支付后绑定（“Y”：支付后绑定，“N”：非支付后绑定）只在bd绑定人会话中往小票中传输


        @Override
        public String toString() {
            return "MemberInfo{" + "partyName='" + partyName + '\'' + ", ecoType='" + ecoType + '\'' + ", custNum='"
                    + custNum + '\'' + ", cardNo='" + cardNo + '\'' + ", cardType='" + cardType + '\''
                    + ", superPaidFlag='" + superPaidFlag + '\'' + ", accountInfoList=" + accountInfoList
                    + ", cntctPointList=" + cntctPointList + ", labelSwitch='" + labelSwitch + '\'' + ", newCust='"
                    + newCust + '\'' + ", mobileNum='" + mobileNum + '\'' + ", isCheck=" + isCheck
                    + ", integralQuantityDesc='" + integralQuantityDesc + '\'' + '}';
        }

        public static final Creator<MemberInfo> CREATOR = new Creator<MemberInfo>() {
            @Override
            public MemberInfo createFromParcel(Parcel source) {
                return new MemberInfo(source);
            }

            @Override
            public MemberInfo[] newArray(int size) {
                return new MemberInfo[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.partyName);
            dest.writeString(this.ecoType);
            dest.writeString(this.custNum);
            dest.writeString(this.cardNo);
            dest.writeString(this.cardType);
            dest.writeString(this.superPaidFlag);
            dest.writeString(this.levelDesc);
            dest.writeTypedList(this.accountInfoList);
            dest.writeTypedList(this.cntctPointList);
            dest.writeString(this.labelSwitch);
            dest.writeString(this.newCust);
            dest.writeString(this.mobileNum);
            dest.writeString(this.isTempCust);
            // Stored as byte 1 or 0; the reader treats any non-zero byte as true.
            dest.writeByte(this.isCheck ? (byte) 1 : (byte) 0);
            dest.writeString(this.integralQuantityDesc);
            dest.writeString(this.bdUnionId);
            dest.writeString(this.bdUnionName);
            dest.writeString(this.bdUnionFlag);
        }

        public MemberInfo() {
        }

        /**
         * Mirrors writeToParcel field for field; inserting a field in only one of the two would
         * shift every later value.
         */
        protected MemberInfo(Parcel in) {
            this.partyName = in.readString();
            this.ecoType = in.readString();
            this.custNum = in.readString();
            this.cardNo = in.readString();
            this.cardType = in.readString();
            this.superPaidFlag = in.readString();
            this.levelDesc = in.readString();
            // Each list is rebuilt with its element type's CREATOR, and a null list written by
            // writeTypedList reads back as null.
            this.accountInfoList = in.createTypedArrayList(AccountInfo.CREATOR);
            this.cntctPointList = in.createTypedArrayList(CntctPoint.CREATOR);
            this.labelSwitch = in.readString();
            this.newCust = in.readString();
            this.mobileNum = in.readString();
            this.isTempCust = in.readString();
            this.isCheck = in.readByte() != 0;
            this.integralQuantityDesc = in.readString();
            this.bdUnionId = in.readString();
            this.bdUnionName = in.readString();
            this.bdUnionFlag = in.readString();
        }
    }

    public static class AccountInfo implements Parcelable {
        public String accountType; // 账户类型,1表示金额,2表示积分,3表示服务营时
        public String balanceAmt; // 账户可用余额

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the type before the balance, the order createFromParcel reads them.
            dest.writeString(accountType);
            dest.writeString(balanceAmt);
        }

        public static final Creator<AccountInfo> CREATOR = new Creator<AccountInfo>() {
            // Builds through the implicit no-argument constructor, then fills both fields in write
            // order.
            @Override
            public AccountInfo createFromParcel(Parcel in) {
                AccountInfo accountInfo = new AccountInfo();
                accountInfo.accountType = in.readString();
                accountInfo.balanceAmt = in.readString();
                return accountInfo;
            }

            @Override
            public AccountInfo[] newArray(int size) {
                return new AccountInfo[size];
            }
        };
    }
}
