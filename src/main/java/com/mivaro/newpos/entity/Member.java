/*
 * Parcelable member record holding a member id, card number and card type as strings. Setters
 * change fields after creation, while writeToParcel and the protected Parcel constructor copy the
 * three fields in matching order, with CREATOR calling that constructor when a parcel is read.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class Member implements Parcelable {
    private String memberId; //会员id
    private String memberCardNo; //会员卡卡号
    private String memberCardType; //会员卡类型

    public String getMemberCardNo() {
        return memberCardNo;
    }

    public String getMemberCardType() {
        return memberCardType;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberCardNo(String memberCardNo) {
        this.memberCardNo = memberCardNo;
    }

    public void setMemberCardType(String memberCardType) {
        this.memberCardType = memberCardType;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(memberId);
        dest.writeString(memberCardNo);
        dest.writeString(memberCardType);
    }

    /**
     * The only constructor, and it is protected, so code outside the package that is not a
     * subclass gets instances through CREATOR; reads must stay in the order memberId,
     * memberCardNo, memberCardType used by writeToParcel.
     */
    protected Member(Parcel in) {
        memberId = in.readString();
        memberCardNo = in.readString();
        memberCardType = in.readString();
    }

    public static final Creator<Member> CREATOR = new Creator<Member>() {
        @Override
        public Member createFromParcel(Parcel in) {
            return new Member(in);
        }

        @Override
        public Member[] newArray(int size) {
            return new Member[size];
        }
    };
}
