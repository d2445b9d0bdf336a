package com.mivaro.mobile.yunxin.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.mobile.yunxin.ui.bean.robot.RobotMsgTemplate;
import com.mivaro.mobile.yunxin.ui.bean.robot.RobotOrderItemCard;
import com.mivaro.mobile.yunxin.ui.config.MessageConstant;

import java.util.UUID;

/**
 * One chat message as it is stored, sent and shown. Parcels carry its plain values; the decoded
 * robot template, product and channel objects stay behind.
 */
public class MsgEntity implements Parcelable {

    private String msgContent;
    private String videoId;
    private String msgId;
    private String msgType;
    private int msgDirect;
    private long msgTime;
    private String transferChannelId;
    /** The order card of a robot order message (type 141); kept in memory only. */
    private transient RobotOrderItemCard robotOrderItemCard;
    private String channelId;
    private int readState;
    private String subChannelId;
    private String msgHeaderUrl;
    private String from;
    private String to;
    private String chatId;
    private String contactNo;
    private String oldChannelId;
    private int existDbFlag;
    private int isShowTip;
    private String isForeSeat;
    private String oldChatId;
    private RobotMsgTemplate robotMsgTemplate;
    private String msgContent1;
    private int progress;
    private int msgStatus;
    private String chatType;
    private String appCode;
    private ProductsInfoEntity productsInfo;
    private String nickName;
    private int readFlag;
    private long msgVersion;
    private boolean downloading;
    private String showTip;
    private String oldChatFlag;
    private String companyId;
    private int robotState;
    private String deviceType;
    private ChannelBizInfoEntity channelBizInfoEntity;
    private String channelNavigationTips;
    private boolean channelNavigationShowMoreFlag;
    private String bizCode;

    /**
     * A new message gets its own id; messages read back (database, packets, parcels) set theirs.
     */
    public MsgEntity() {
        msgId = UUID.randomUUID().toString();
    }

    protected MsgEntity(Parcel in) {
        msgContent = in.readString();
        videoId = in.readString();
        msgId = in.readString();
        msgType = in.readString();
        msgDirect = in.readInt();
        msgTime = in.readLong();
        transferChannelId = in.readString();
        channelId = in.readString();
        readState = in.readInt();
        subChannelId = in.readString();
        msgHeaderUrl = in.readString();
        from = in.readString();
        to = in.readString();
        chatId = in.readString();
        contactNo = in.readString();
        oldChannelId = in.readString();
        existDbFlag = in.readInt();
        isShowTip = in.readInt();
        isForeSeat = in.readString();
        oldChatId = in.readString();
        msgContent1 = in.readString();
        progress = in.readInt();
        msgStatus = in.readInt();
        chatType = in.readString();
        appCode = in.readString();
        nickName = in.readString();
        readFlag = in.readInt();
        msgVersion = in.readLong();
        downloading = in.readByte() != 0;
        showTip = in.readString();
        oldChatFlag = in.readString();
        companyId = in.readString();
        robotState = in.readInt();
        deviceType = in.readString();
        channelNavigationTips = in.readString();
        channelNavigationShowMoreFlag = in.readByte() != 0;
        bizCode = in.readString();
    }

    /** Copies every value of src into this message. */
    public void copyMsgEntity(MsgEntity src) {
        if (src == null) {
            return;
        }
        this.msgContent = src.msgContent;
        this.videoId = src.videoId;
        this.msgId = src.msgId;
        this.msgType = src.msgType;
        this.msgDirect = src.msgDirect;
        this.msgTime = src.msgTime;
        this.transferChannelId = src.transferChannelId;
        this.channelId = src.channelId;
        this.readState = src.readState;
        this.subChannelId = src.subChannelId;
        this.msgHeaderUrl = src.msgHeaderUrl;
        this.from = src.from;
        this.to = src.to;
        this.chatId = src.chatId;
        this.contactNo = src.contactNo;
        this.oldChannelId = src.oldChannelId;
        this.existDbFlag = src.existDbFlag;
        this.isShowTip = src.isShowTip;
        this.isForeSeat = src.isForeSeat;
        this.oldChatId = src.oldChatId;
        this.robotMsgTemplate = src.robotMsgTemplate;
        this.msgContent1 = src.msgContent1;
        this.progress = src.progress;
        this.msgStatus = src.msgStatus;
        this.chatType = src.chatType;
        this.appCode = src.appCode;
        this.productsInfo = src.productsInfo;
        this.nickName = src.nickName;
        this.readFlag = src.readFlag;
        this.msgVersion = src.msgVersion;
        this.downloading = src.downloading;
        this.showTip = src.showTip;
        this.oldChatFlag = src.oldChatFlag;
        this.companyId = src.companyId;
        this.robotState = src.robotState;
        this.deviceType = src.deviceType;
        this.channelBizInfoEntity = src.channelBizInfoEntity;
        this.channelNavigationTips = src.channelNavigationTips;
        this.channelNavigationShowMoreFlag = src.channelNavigationShowMoreFlag;
        this.bizCode = src.bizCode;
    }

    public boolean isReceiveMsg() {
        return msgDirect == MessageConstant.MsgDirect.DIRECT_RECIVE;
    }

    public boolean isRichTextMsg() {
        return MessageConstant.MsgType.TYPE_RICHTEXT.equals(msgType);
    }

    public boolean isPriceProductMsg() {
        return MessageConstant.MsgType.TYPE_PRICE_PRODUCT.equals(msgType);
    }

    public boolean isNewRobotMsg() {
        return MessageConstant.MsgType.TYPE_NEW_ROBOT.equals(msgType);
    }

    /** A message of the second robot generation, written as a template of the new kind. */
    public boolean isRobot2Msg() {
        return MessageConstant.MsgType.TYPE_ROBOT_PRE_SALE.equals(msgType);
    }

    public boolean isAgreeTransferMsg() {
        return MessageConstant.MsgType.TYPE_ARGREE_TRANSFER.equals(msgType);
    }

    public boolean isSuperTransferMsg() {
        return MessageConstant.MsgType.TYPE_SUPER_AGREE_TRANSFER.equals(msgType);
    }

    public boolean isBindCustomerManagerMsg() {
        return MessageConstant.MsgType.TYPE_BIND_CUSTOMER_MANAGER.equals(msgType);
    }

    public boolean isBindManagerSuccessMsg() {
        return MessageConstant.MsgType.TYPE_BIND_CUSTOMER_MANAGER_SUCCESS.equals(msgType);
    }

    /**
     * A recalled message, shown as a tip (type 150).
     */
    public boolean isCancelMsgTip() {
        return MessageConstant.MsgType.TYPE_CANCEL_MESSAGE.equals(msgType);
    }

    public boolean isOfflineReplyMsg() {
        return MessageConstant.MsgType.TYPE_OFFLINE_REPLY_TIP.equals(msgType);
    }

    public boolean isOrderCheckTipMsg() {
        return MessageConstant.MsgType.TYPE_ORDER_CHECK_TIPS_MSG.equals(msgType);
    }

    public boolean isNickNameMsg() {
        return MessageConstant.MsgType.TYPE_SEAT_NICK.equals(msgType);
    }

    public boolean isTransferSelfSupportMsg() {
        return MessageConstant.MsgType.TYPE_TRANSFER_SELF_SUPPORT.equals(msgType);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(msgContent);
        dest.writeString(videoId);
        dest.writeString(msgId);
        dest.writeString(msgType);
        dest.writeInt(msgDirect);
        dest.writeLong(msgTime);
        dest.writeString(transferChannelId);
        dest.writeString(channelId);
        dest.writeInt(readState);
        dest.writeString(subChannelId);
        dest.writeString(msgHeaderUrl);
        dest.writeString(from);
        dest.writeString(to);
        dest.writeString(chatId);
        dest.writeString(contactNo);
        dest.writeString(oldChannelId);
        dest.writeInt(existDbFlag);
        dest.writeInt(isShowTip);
        dest.writeString(isForeSeat);
        dest.writeString(oldChatId);
        dest.writeString(msgContent1);
        dest.writeInt(progress);
        dest.writeInt(msgStatus);
        dest.writeString(chatType);
        dest.writeString(appCode);
        dest.writeString(nickName);
        dest.writeInt(readFlag);
        dest.writeLong(msgVersion);
        dest.writeByte((byte) (downloading ? 1 : 0));
        dest.writeString(showTip);
        dest.writeString(oldChatFlag);
        dest.writeString(companyId);
        dest.writeInt(robotState);
        dest.writeString(deviceType);
        dest.writeString(channelNavigationTips);
        dest.writeByte((byte) (channelNavigationShowMoreFlag ? 1 : 0));
        dest.writeString(bizCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MsgEntity> CREATOR = new Creator<MsgEntity>() {
        @Override
        public MsgEntity createFromParcel(Parcel in) {
            return new MsgEntity(in);
        }

        @Override
        public MsgEntity[] newArray(int size) {
            return new MsgEntity[size];
        }
    };

    public String getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public int getMsgDirect() {
        return msgDirect;
    }

    public void setMsgDirect(int msgDirect) {
        this.msgDirect = msgDirect;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public void setRobotOrderItemCard(RobotOrderItemCard robotOrderItemCard) {
        this.robotOrderItemCard = robotOrderItemCard;
    }

    public String getTransferChannelId() {
        return transferChannelId;
    }

    public void setTransferChannelId(String transferChannelId) {
        this.transferChannelId = transferChannelId;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public int getReadState() {
        return readState;
    }

    public void setReadState(int readState) {
        this.readState = readState;
    }

    public String getSubChannelId() {
        return subChannelId;
    }

    public void setSubChannelId(String subChannelId) {
        this.subChannelId = subChannelId;
    }

    public String getMsgHeaderUrl() {
        return msgHeaderUrl;
    }

    public void setMsgHeaderUrl(String msgHeaderUrl) {
        this.msgHeaderUrl = msgHeaderUrl;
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

    public String getChatId() {
        return chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public String getContactNo() {
        return contactNo;
    }

    public void setContactNo(String contactNo) {
        this.contactNo = contactNo;
    }

    public String getOldChannelId() {
        return oldChannelId;
    }

    public int getExistDbFlag() {
        return existDbFlag;
    }

    public void setExistDbFlag(int existDbFlag) {
        this.existDbFlag = existDbFlag;
    }

    public int getIsShowTip() {
        return isShowTip;
    }

    public void setIsShowTip(int isShowTip) {
        this.isShowTip = isShowTip;
    }

    public String getIsForeSeat() {
        return isForeSeat;
    }

    public void setIsForeSeat(String isForeSeat) {
        this.isForeSeat = isForeSeat;
    }

    public String getOldChatId() {
        return oldChatId;
    }

    public void setOldChatId(String oldChatId) {
        this.oldChatId = oldChatId;
    }

    public RobotMsgTemplate getRobotMsgTemplate() {
        return robotMsgTemplate;
    }

    public void setRobotMsgTemplate(RobotMsgTemplate robotMsgTemplate) {
        this.robotMsgTemplate = robotMsgTemplate;
    }

    public String getMsgContent1() {
        return msgContent1;
    }

    public void setMsgContent1(String msgContent1) {
        this.msgContent1 = msgContent1;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getMsgStatus() {
        return msgStatus;
    }

    public void setMsgStatus(int msgStatus) {
        this.msgStatus = msgStatus;
    }

    public String getChatType() {
        return chatType;
    }

    public void setChatType(String chatType) {
        this.chatType = chatType;
    }

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public void setProductsInfo(ProductsInfoEntity productsInfo) {
        this.productsInfo = productsInfo;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getReadFlag() {
        return readFlag;
    }

    public void setReadFlag(int readFlag) {
        this.readFlag = readFlag;
    }

    public long getMsgVersion() {
        return msgVersion;
    }

    public void setMsgVersion(long msgVersion) {
        this.msgVersion = msgVersion;
    }

    public boolean isDownloading() {
        return downloading;
    }

    public String getShowTip() {
        return showTip;
    }

    public void setShowTip(String showTip) {
        this.showTip = showTip;
    }

    public String getOldChatFlag() {
        return oldChatFlag;
    }

    public void setOldChatFlag(String oldChatFlag) {
        this.oldChatFlag = oldChatFlag;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public int getRobotState() {
        return robotState;
    }

    public void setRobotState(int robotState) {
        this.robotState = robotState;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public ChannelBizInfoEntity getChannelBizInfoEntity() {
        return channelBizInfoEntity;
    }

    public void setChannelBizInfoEntity(ChannelBizInfoEntity channelBizInfoEntity) {
        this.channelBizInfoEntity = channelBizInfoEntity;
    }

    public String getChannelNavigationTips() {
        return channelNavigationTips;
    }

    public boolean isChannelNavigationShowMoreFlag() {
        return channelNavigationShowMoreFlag;
    }

    public void setChannelNavigationShowMoreFlag(boolean channelNavigationShowMoreFlag) {
        this.channelNavigationShowMoreFlag = channelNavigationShowMoreFlag;
    }

    public String getBizCode() {
        return bizCode;
    }

    @Override
    public String toString() {
        return "MsgEntity{msgId=" + msgId + ", msgType=" + msgType + ", channelId=" + channelId + ", chatId=" + chatId
                + ", msgDirect=" + msgDirect + ", msgTime=" + msgTime + ", msgStatus=" + msgStatus + "}";
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setOldChannelId(String oldChannelId) {
        this.oldChannelId = oldChannelId;
    }

    public void setChannelNavigationTips(String channelNavigationTips) {
        this.channelNavigationTips = channelNavigationTips;
    }
}
