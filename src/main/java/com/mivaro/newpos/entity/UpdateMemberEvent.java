/*
 * Pairs a QryMemberResult.MemberInfo with an isTempMember flag; the accessors expose them as
 * memberInfo and tempMember, and the flag defaults to false.
 */
package com.mivaro.newpos.entity;

public class UpdateMemberEvent {

    public boolean isTempMember() {
        return isTempMember;
    }

    public void setTempMember(boolean tempMember) {
        isTempMember = tempMember;
    }

    public QryMemberResult.MemberInfo getMemberInfo() {
        return mInfo;
    }

    public void setMemberInfo(QryMemberResult.MemberInfo info) {
        mInfo = info;
    }

    private boolean isTempMember;

    private QryMemberResult.MemberInfo mInfo;
}
