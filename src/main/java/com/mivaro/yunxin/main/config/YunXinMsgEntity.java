/*
 * Holds one chat message as a plain bean that can be passed between Android components as a
 * Parcel. writeToParcel and the Parcel constructor move the same twenty fields in the same order,
 * and CREATOR rebuilds an entity from that stream. YunXinUtils.queryLastUnreadMessage fills one of
 * these from a database row and logs it through toString.
 */
package com.mivaro.yunxin.main.config;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.UUID;

public class YunXinMsgEntity implements Parcelable {

	//消息id
	private int id;
	/**
	 * Starts as a random UUID from the no-argument constructor; queryLastUnreadMessage replaces it
	 * with the stored msgId column.
	 */
	private String msgId;
	private String from;
	private String to;
	//消息头像
	private String msgHeaderUrl;
	private String chatId;
	//消息内容类型
	private String msgType;
	//消息时间
	private long msgTime;
	//消息状态
	private int msgStatus = -1;
	// 已读状态 0,未读
	private int readState;
	// 所属公司
	private String companyId = "-1";
	// 消息方向
	private int msgDirect;
	// 上一条数据的时间
	private long lastTime;
	// 联系号码
	private String contactNo;
	//通道
	private String channelId;
	
	//对应的老版的通道
	private String oldChannelId;
	
	//设备信息
	private String deviceType = "3";
	//消息类型
	private String chatType = "1";
	//消息内容1
	private String msgContent;
	//消息内容2
	private String msgContent1;
	
	/**
	 * Not written to or read from the parcel, so a copy rebuilt through CREATOR has progress 0
	 * whatever the source held.
	 */
	private int progress;//进度
	
	/**
	 * Each entity built this way gets its own random UUID as msgId until setMsgId replaces it. An
	 * entity rebuilt from a parcel does not go through this constructor.
	 */
	public YunXinMsgEntity() {
		msgId = UUID.randomUUID().toString();
		lastTime=0;
	}
	
	/**
	 * Reads fields in exactly the order writeToParcel writes them. Adding, removing or moving a
	 * field on one side but not the other shifts every later value into the wrong field. The
	 * values read here replace the field defaults, such as companyId "-1" and deviceType "3", and
	 * msgId comes from the parcel rather than being generated.
	 */
	public YunXinMsgEntity(Parcel source) {
		id = source.readInt();
		msgId= source.readString();
		from= source.readString();
		to= source.readString();
		chatId= source.readString();
		msgType= source.readString();
		msgTime=source.readLong();
		msgStatus=source.readInt();
		readState=source.readInt();
		companyId=source.readString();
		msgDirect=source.readInt();
		lastTime=source.readLong();
		contactNo=source.readString();
		channelId=source.readString();
		oldChannelId=source.readString();
		deviceType=source.readString();
		chatType=source.readString();
		msgContent=source.readString();
		msgContent1=source.readString();
		msgHeaderUrl=source.readString();
		
	}
	@Override
	public int describeContents() {
		// Zero because the parcel carries only primitives and strings and no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		
		// Any change to this write order must be mirrored in the Parcel constructor.
		dest.writeInt(id);
		dest.writeString(msgId);
		dest.writeString(from);
		dest.writeString(to);
		dest.writeString(chatId);
		dest.writeString(msgType);
		dest.writeLong(msgTime);
		dest.writeInt(msgStatus);
		dest.writeInt(readState);
		dest.writeString(companyId);
		dest.writeInt(msgDirect);
		dest.writeLong(lastTime);
		dest.writeString(contactNo);
		dest.writeString(channelId);
		dest.writeString(oldChannelId);
		dest.writeString(deviceType);
		dest.writeString(chatType);
		dest.writeString(msgContent);
		dest.writeString(msgContent1);
		dest.writeString(msgHeaderUrl);
		
		
	}
	/**
	 * Android looks up this static field by name to unparcel the class; createFromParcel hands the
	 * parcel to the Parcel constructor.
	 */
	public static final Parcelable.Creator<YunXinMsgEntity> CREATOR = new Creator<YunXinMsgEntity>() {

		@Override
		public YunXinMsgEntity createFromParcel(Parcel source) {
			return new YunXinMsgEntity(source);
		}

		@Override
		public YunXinMsgEntity[] newArray(int size) {
			return new YunXinMsgEntity[size];
		}

	};
	
	/**
	 * Returns lastTime, the same value getLastTime returns.
	 */
	public long lastMsgEntity(){
		return lastTime;
		
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getMsgId() {
		return msgId;
	}

	public void setMsgId(String msgId) {
		this.msgId = msgId;
	}

	public String getFrom() {
		return from;
	}

	public void setFrom(String from) {
		this.from = from;
	}

	public String getTo() {
		return to;
	}

	public void setTo(String to) {
		this.to = to;
	}

	public String getMsgHeaderUrl() {
		return msgHeaderUrl;
	}

	public void setMsgHeaderUrl(String msgHeaderUrl) {
		this.msgHeaderUrl = msgHeaderUrl;
	}

	public String getChatId() {
		return chatId;
	}

	public void setChatId(String chatId) {
		this.chatId = chatId;
	}

	public String getMsgType() {
		return msgType;
	}

	public void setMsgType(String msgType) {
		this.msgType = msgType;
	}

	public long getMsgTime() {
		return msgTime;
	}

	public void setMsgTime(long msgTime) {
		this.msgTime = msgTime;
	}

	public int getMsgStatus() {
		return msgStatus;
	}

	public void setMsgStatus(int msgStatus) {
		this.msgStatus = msgStatus;
	}

	public int getReadState() {
		return readState;
	}

	public void setReadState(int readState) {
		this.readState = readState;
	}

	public String getCompanyId() {
		return companyId;
	}

	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}

	public int getMsgDirect() {
		return msgDirect;
	}

	public void setMsgDirect(int msgDirect) {
		this.msgDirect = msgDirect;
	}

	public long getLastTime() {
		return lastTime;
	}

	public void setLastTime(long lastTime) {
		this.lastTime = lastTime;
	}

	public String getContactNo() {
		return contactNo;
	}

	public void setContactNo(String contactNo) {
		this.contactNo = contactNo;
	}

	public String getChannelId() {
		return channelId;
	}

	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}

	public String getDeviceType() {
		return deviceType;
	}

	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}

	public String getChatType() {
		return chatType;
	}

	public void setChatType(String chatType) {
		this.chatType = chatType;
	}

	public String getMsgContent() {
		return msgContent;
	}

	public void setMsgContent(String msgContent) {
		this.msgContent = msgContent;
	}

	public String getMsgContent1() {
		return msgContent1;
	}

	public void setMsgContent1(String msgContent1) {
		this.msgContent1 = msgContent1;
	}

	public int getProgress() {
		return progress;
	}

	public void setProgress(int progress) {
		this.progress = progress;
	}

	public String getOldChannelId() {
		return oldChannelId;
	}

	public void setOldChannelId(String oldChannelId) {
		this.oldChannelId = oldChannelId;
	}

	@Override
	public String toString() {
		// Lists every field, including progress even though progress does not travel in the
		// parcel; queryLastUnreadMessage writes this text to its debug log.
		return "MsgEntity [id=" + id + ", msgId=" + msgId + ", from=" + from
				+ ", to=" + to + ", chatId=" + chatId + ", msgType=" + msgType
				+ ", msgTime=" + msgTime + ", msgStatus=" + msgStatus
				+ ", readState=" + readState + ", companyId=" + companyId
				+ ", msgDirect=" + msgDirect + ", lastTime=" + lastTime
				+ ", contactNo=" + contactNo + ", channelId=" + channelId
				+ ", oldChannelId=" + oldChannelId + ", deviceType="
				+ deviceType + ", chatType=" + chatType + ", msgContent="
				+ msgContent + ", msgContent1=" + msgContent1 + ", progress="
				+ progress + ", msgHeaderUrl=" + msgHeaderUrl + "]";
	}




	
}
