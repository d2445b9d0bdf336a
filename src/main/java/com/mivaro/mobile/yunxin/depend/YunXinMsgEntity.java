/*
 * Holds one chat message and passes it between Android components as a Parcelable. Besides getters
 * and setters it has a toString that lists every field, and writeToParcel plus the Parcel
 * constructor, which must handle the fields in the same order because a Parcel stores values
 * without names. A message made with the no-arg constructor gets a fresh random msgId, while one
 * rebuilt from a Parcel keeps the id that was written.
 */
package com.mivaro.mobile.yunxin.depend;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.UUID;

public class YunXinMsgEntity implements Parcelable {
    /**
     * Android rebuilds instances through this static field named CREATOR: createFromParcel
     * delegates to the Parcel constructor and newArray returns an array of the given size with
     * null entries.
     */
    public static final Creator<YunXinMsgEntity> CREATOR = new Creator<YunXinMsgEntity>() {
        @Override
        public YunXinMsgEntity createFromParcel(Parcel parcel) {
            return new YunXinMsgEntity(parcel);
        }

        @Override
        public YunXinMsgEntity[] newArray(int i) {
            return new YunXinMsgEntity[i];
        }
    };
    /**
     * Numeric id, separate from the string msgId; stays 0 unless set or read from a Parcel.
     */
    private int id;
    private String msgId;
    private String from;
    private String to;
    private String chatId;
    private String msgType;
    private long msgTime;
    /**
     * Defaults to -1 until setMsgStatus runs; parceling carries the value across unchanged.
     */
    private int msgStatus = -1;
    private int readState;
    /**
     * Defaults to the string "-1" rather than null; deviceType and chatType below likewise start
     * as fixed strings.
     */
    private String companyId = "-1";
    private int msgDirect;
    private long lastTime;
    private String contactNo;
    private String channelId;
    private String oldChannelId;
    private String deviceType = "3";
    private String chatType = "1";
    private String msgContent;
    private String msgContent1;
    private int progress;
    private String msgHeaderUrl;

    /**
     * Constructor for new messages; apart from msgId and the declared defaults, fields start at
     * null or 0.
     */
    public YunXinMsgEntity() {
        // randomUUID gives a 36-character string, so two new messages practically never share a
        // msgId; setMsgId can still replace it.
        msgId = UUID.randomUUID().toString();
        lastTime = 0;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getChatId() {
        return chatId;
    }

    public String getChatType() {
        return chatType;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getContactNo() {
        return contactNo;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getFrom() {
        return from;
    }

    public int getId() {
        return id;
    }

    public long getLastTime() {
        return lastTime;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public String getMsgContent1() {
        return msgContent1;
    }

    public int getMsgDirect() {
        return msgDirect;
    }

    public String getMsgHeaderUrl() {
        return msgHeaderUrl;
    }

    public String getMsgId() {
        return msgId;
    }

    public int getMsgStatus() {
        return msgStatus;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public String getMsgType() {
        return msgType;
    }

    public String getOldChannelId() {
        return oldChannelId;
    }

    public int getProgress() {
        return progress;
    }

    public int getReadState() {
        return readState;
    }

    public String getTo() {
        return to;
    }

    /**
     * Returns lastTime, the same value as getLastTime.
     */
    public long lastMsgEntity() {
        return lastTime;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public void setChatType(String chatType) {
        this.chatType = chatType;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setContactNo(String contactNo) {
        this.contactNo = contactNo;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public void setMsgContent1(String msgContent1) {
        this.msgContent1 = msgContent1;
    }

    public void setMsgDirect(int msgDirect) {
        this.msgDirect = msgDirect;
    }

    public void setMsgHeaderUrl(String msgHeaderUrl) {
        this.msgHeaderUrl = msgHeaderUrl;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setMsgStatus(int msgStatus) {
        this.msgStatus = msgStatus;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setOldChannelId(String oldChannelId) {
        this.oldChannelId = oldChannelId;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setReadState(int readState) {
        this.readState = readState;
    }

    public void setTo(String to) {
        this.to = to;
    }

    @Override
    public String toString() {
        // Prints all 21 fields in parcel order under the label MsgEntity; null fields appear as
        // the text null.
        StringBuilder builder = new StringBuilder();
        builder.append("MsgEntity [id=");
        builder.append(id);
        builder.append(", msgId=");
        builder.append(msgId);
        builder.append(", from=");
        builder.append(from);
        builder.append(", to=");
        builder.append(to);
        builder.append(", chatId=");
        builder.append(chatId);
        builder.append(", msgType=");
        builder.append(msgType);
        builder.append(", msgTime=");
        builder.append(msgTime);
        builder.append(", msgStatus=");
        builder.append(msgStatus);
        builder.append(", readState=");
        builder.append(readState);
        builder.append(", companyId=");
        builder.append(companyId);
        builder.append(", msgDirect=");
        builder.append(msgDirect);
        builder.append(", lastTime=");
        builder.append(lastTime);
        builder.append(", contactNo=");
        builder.append(contactNo);
        builder.append(", channelId=");
        builder.append(channelId);
        builder.append(", oldChannelId=");
        builder.append(oldChannelId);
        builder.append(", deviceType=");
        builder.append(deviceType);
        builder.append(", chatType=");
        builder.append(chatType);
        builder.append(", msgContent=");
        builder.append(msgContent);
        builder.append(", msgContent1=");
        builder.append(msgContent1);
        builder.append(", progress=");
        builder.append(progress);
        builder.append(", msgHeaderUrl=");
        builder.append(msgHeaderUrl);
        builder.append("]");
        return builder.toString();
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are written, which holds since every field is a primitive or
        // a String.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeString(msgId);
        parcel.writeString(from);
        parcel.writeString(to);
        parcel.writeString(chatId);
        parcel.writeString(msgType);
        // msgTime and lastTime go out with writeLong and must come back with readLong, not
        // readInt.
        parcel.writeLong(msgTime);
        parcel.writeInt(msgStatus);
        parcel.writeInt(readState);
        parcel.writeString(companyId);
        parcel.writeInt(msgDirect);
        parcel.writeLong(lastTime);
        parcel.writeString(contactNo);
        parcel.writeString(channelId);
        parcel.writeString(oldChannelId);
        parcel.writeString(deviceType);
        parcel.writeString(chatType);
        parcel.writeString(msgContent);
        parcel.writeString(msgContent1);
        parcel.writeInt(progress);
        parcel.writeString(msgHeaderUrl);
    }

    /**
     * Reads in exactly the order writeToParcel wrote; no UUID is generated here, and declared
     * defaults such as companyId "-1" are replaced by whatever was written, null included.
     */
    public YunXinMsgEntity(Parcel parcel) {
        id = parcel.readInt();
        msgId = parcel.readString();
        from = parcel.readString();
        to = parcel.readString();
        chatId = parcel.readString();
        msgType = parcel.readString();
        msgTime = parcel.readLong();
        msgStatus = parcel.readInt();
        readState = parcel.readInt();
        companyId = parcel.readString();
        msgDirect = parcel.readInt();
        lastTime = parcel.readLong();
        contactNo = parcel.readString();
        channelId = parcel.readString();
        oldChannelId = parcel.readString();
        deviceType = parcel.readString();
        chatType = parcel.readString();
        msgContent = parcel.readString();
        msgContent1 = parcel.readString();
        progress = parcel.readInt();
        msgHeaderUrl = parcel.readString();
    }
}
