package com.mivaro.mobile.yunxin.ui.bean;

import java.util.List;

/**
 * A service channel as the server describes it: names, state, messages and the channels it groups.
 */
public class ChannelInfoEntity {

    private String welcomeMsg;
    private String offlineMsg;
    private String message;
    private String transferChannelId;
    private String disabledMsg;
    private String notSuperTip;
    private String identityId;
    private String riskMsg;
    private String channelId;
    private String subChannelId;
    private String extResultCode;
    private String targetChannelId;
    private String channelGroupNavSelect;
    private boolean isServiceSpecialChannel;
    private boolean robotFirstMode;
    private String isTalk;
    private String superChannelId;
    private String channelLogo;
    private String companyId;
    private String channelStatus;
    private String supplierCode;
    private String channelType;
    private String channelChildType;
    private String intelligenceAssociate;
    private String channelTitleAnim;
    private String businessNavSwitch;
    private String channelBizType;
    private String selfShopCode;
    private String companyType;
    private String channelName;
    private boolean isSpecial;
    private List<ChannelItemEntity> channelGroupItemList;
    private String direct;
    private List<ChannelItemEntity> channelItemList;
    private String selectTip;

    public String getWelcomeMsg() {
        return welcomeMsg;
    }

    public String getOfflineMsg() {
        return offlineMsg;
    }

    public String getMessage() {
        return message;
    }

    public String getTransferChannelId() {
        return transferChannelId;
    }

    public String getDisabledMsg() {
        return disabledMsg;
    }

    public String getNotSuperTip() {
        return notSuperTip;
    }

    public String getIdentityId() {
        return identityId;
    }

    public String getRiskMsg() {
        return riskMsg;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getSubChannelId() {
        return subChannelId;
    }

    public String getExtResultCode() {
        return extResultCode;
    }

    public String getTargetChannelId() {
        return targetChannelId;
    }

    public String getChannelGroupNavSelect() {
        return channelGroupNavSelect;
    }

    public boolean getIsServiceSpecialChannel() {
        return isServiceSpecialChannel;
    }

    public boolean isRobotFirstMode() {
        return robotFirstMode;
    }

    public String getIsTalk() {
        return isTalk;
    }

    public String getSuperChannelId() {
        return superChannelId;
    }

    public String getChannelLogo() {
        return channelLogo;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getChannelStatus() {
        return channelStatus;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public String getChannelType() {
        return channelType;
    }

    public String getChannelChildType() {
        return channelChildType;
    }

    public String getIntelligenceAssociate() {
        return intelligenceAssociate;
    }

    public String getChannelTitleAnim() {
        return channelTitleAnim;
    }

    public String getBusinessNavSwitch() {
        return businessNavSwitch;
    }

    public String getChannelBizType() {
        return channelBizType;
    }

    public String getSelfShopCode() {
        return selfShopCode;
    }

    public String getCompanyType() {
        return companyType;
    }

    public String getChannelName() {
        return channelName;
    }

    public boolean getIsSpecial() {
        return isSpecial;
    }

    public List<ChannelItemEntity> getChannelGroupItemList() {
        return channelGroupItemList;
    }

    public String getDirect() {
        return direct;
    }

    public void setChannelItemList(List<ChannelItemEntity> channelItemList) {
        this.channelItemList = channelItemList;
    }

    public List<ChannelItemEntity> getChannelItemList() {
        return channelItemList;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getSelectTip() {
        return selectTip;
    }
}
