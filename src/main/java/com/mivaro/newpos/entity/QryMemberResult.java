/*
 * Carries a member lookup response across Android's Parcel: QryMemberResult wraps one Data, Data
 * holds a list of MemberInfo, and each MemberInfo nests typed lists of AccountInfo and CntctPoint.
 * Writing flows top-down through writeToParcel, and each CREATOR or Parcel constructor rebuilds
 * the same tree by reading values back in exactly the written order. The outer and Data levels use
 * generic writeParcelable and writeList, while the inner levels use typed lists, so each style
 * must stay paired with its own reader.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class QryMemberResult extends BaseResult implements Parcelable {

    public Data data;

    public static final Creator<QryMemberResult> CREATOR = new Creator<QryMemberResult>() {
        @Override
        public QryMemberResult createFromParcel(Parcel in) {
            // Built through the no-argument constructor, then data is read with this class's
            // loader, which resolves Data from the class name writeParcelable stored.
            QryMemberResult qryMemberResult = new QryMemberResult();
            qryMemberResult.data = in.readParcelable(QryMemberResult.class.getClassLoader());
            return qryMemberResult;
        }

        @Override
        public QryMemberResult[] newArray(int size) {
            return new QryMemberResult[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only data is written here, matching the single readParcelable in CREATOR.
        dest.writeParcelable(data, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Two strings, accountType then balanceAmt, in the same order on write and read; the
     * no-argument constructor leaves both null.
     */
    public static class AccountInfo implements Parcelable {

        public String accountType;
        public String balanceAmt;

        public AccountInfo() {
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(accountType);
            dest.writeString(balanceAmt);
        }

        protected AccountInfo(Parcel in) {
            accountType = in.readString();
            balanceAmt = in.readString();
        }

        public static final Creator<AccountInfo> CREATOR = new Creator<AccountInfo>() {
            @Override
            public AccountInfo createFromParcel(Parcel in) {
                return new AccountInfo(in);
            }

            @Override
            public AccountInfo[] newArray(int size) {
                return new AccountInfo[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * The parcel layout is eight strings, two typed lists, eight more strings, one byte for
     * isSelected and four trailing strings, twenty-three entries that writeToParcel and the Parcel
     * constructor must list in the same order.
     */
    public static class MemberInfo implements Parcelable {

        public String memPhoneNum;
        public String partyName;
        public String ecoType;
        public String custNum;
        public String cardNo;
        public String cardType;
        public String superPaidFlag;
        public String levelDesc;
        public ArrayList<AccountInfo> accountInfoList;
        public ArrayList<CntctPoint> cntctPointList;

        public String labelSwitch;
        public String newCust;
        public String mobileNum;
        public String isCheck;
        public String tempLanguage;
        public String isTempCust;
        public String labelType;
        public String integralQuantityDesc;
        public boolean isSelected = false;//是否被选中

        public String bdUnionId;
        public String bdUnionName;
        public String bdUnionFlag;
        public String validateRealName;

        public MemberInfo() {
        }

        @Override
        public String toString() {
            return "MemberInfo{" +
                    "partyName='" + partyName + '\'' +
                    ", ecoType='" + ecoType + '\'' +
                    ", custNum='" + custNum + '\'' +
                    ", cardNo='" + cardNo + '\'' +
                    ", cardType='" + cardType + '\'' +
                    ", superPaidFlag='" + superPaidFlag + '\'' +
                    ", levelDesc='" + levelDesc + '\'' +
                    ", accountInfoList=" + accountInfoList +
                    ", cntctPointList=" + cntctPointList +
                    ", labelSwitch='" + labelSwitch + '\'' +
                    ", newCust='" + newCust + '\'' +
                    ", mobileNum='" + mobileNum + '\'' +
                    ", isCheck=" + isCheck +
                    ", tempLanguage='" + tempLanguage + '\'' +
                    ", isTempCust='" + isTempCust + '\'' +
                    ", labelType='" + labelType + '\'' +
                    ", integralQuantityDesc='" + integralQuantityDesc + '\'' +
                    '}';
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(memPhoneNum);
            dest.writeString(partyName);
            dest.writeString(ecoType);
            dest.writeString(custNum);
            dest.writeString(cardNo);
            dest.writeString(cardType);
            dest.writeString(superPaidFlag);
            dest.writeString(levelDesc);
            // writeTypedList stores no class names, so each list must be read with the CREATOR of
            // its own element type; a null list comes back null from createTypedArrayList.
            dest.writeTypedList(accountInfoList);
            dest.writeTypedList(cntctPointList);
            dest.writeString(labelSwitch);
            dest.writeString(newCust);
            dest.writeString(mobileNum);
            dest.writeString(isCheck);
            dest.writeString(tempLanguage);
            dest.writeString(isTempCust);
            dest.writeString(labelType);
            dest.writeString(integralQuantityDesc);
            // The boolean travels as one byte, 1 for true and 0 for false; the reader treats any
            // nonzero byte as true.
            dest.writeByte((byte) (isSelected ? 1 : 0));
            dest.writeString(bdUnionId);
            dest.writeString(bdUnionName);
            dest.writeString(bdUnionFlag);
            dest.writeString(validateRealName);
        }

        /**
         * Reads in the exact order writeToParcel writes; a new field must go at the same position
         * on both sides, for example after validateRealName as entry twenty-four.
         */
        protected MemberInfo(Parcel in) {
            memPhoneNum = in.readString();
            partyName = in.readString();
            ecoType = in.readString();
            custNum = in.readString();
            cardNo = in.readString();
            cardType = in.readString();
            superPaidFlag = in.readString();
            levelDesc = in.readString();
            accountInfoList = in.createTypedArrayList(AccountInfo.CREATOR);
            cntctPointList = in.createTypedArrayList(CntctPoint.CREATOR);
            labelSwitch = in.readString();
            newCust = in.readString();
            mobileNum = in.readString();
            isCheck = in.readString();
            tempLanguage = in.readString();
            isTempCust = in.readString();
            labelType = in.readString();
            integralQuantityDesc = in.readString();
            isSelected = in.readByte() != 0;
            bdUnionId = in.readString();
            bdUnionName = in.readString();
            bdUnionFlag = in.readString();
            validateRealName = in.readString();
        }

        public static final Creator<MemberInfo> CREATOR = new Creator<MemberInfo>() {
            @Override
            public MemberInfo createFromParcel(Parcel in) {
                return new MemberInfo(in);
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
    }

    public static class Data implements Parcelable {
        public ArrayList<MemberInfo> memberInfoList;

        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel in) {
                Data data = new Data();
                //一定要先初始化，否则会造成空指针异常
                data.memberInfoList = new ArrayList<>();
                // readList appends into the list it is given and resolves each MemberInfo by the
                // class name writeList stored, using MemberInfo's loader; a list written as null
                // reads back as this empty list rather than null.
                in.readList(data.memberInfoList, MemberInfo.class.getClassLoader());
                return data;
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeList tags each element with its type, which is what lets readList in CREATOR
            // rebuild MemberInfo without a typed CREATOR.
            dest.writeList(memberInfoList);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

}
