package com.mivaro.mobile.components.marketingdialog.bean;

import java.util.List;

/**
 * Coupon list dialog of a task (shown by NewLuckyCouponListView): a title, a background and the prizes to receive.
 */
public class TaskBasicInfoBean extends MarketingDialogBaseBean {

    private String taskId;
    private String channel;
    private String title;
    private String bgImg;
    private String linkUrl;
    /** The prizes shown in the list. */
    private List<ResDispalyDTO> resDispalyDTOs;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBgImg() {
        return bgImg;
    }

    public void setBgImg(String bgImg) {
        this.bgImg = bgImg;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public List<ResDispalyDTO> getResDispalyDTOs() {
        return resDispalyDTOs;
    }

    public void setResDispalyDTOs(List<ResDispalyDTO> resDispalyDTOs) {
        this.resDispalyDTOs = resDispalyDTOs;
    }

    /**
     * One prize of the list.
     */
    public static class ResDispalyDTO implements java.io.Serializable {

        private String amount;
        private String viceName;
        private String remark;
        /** How many of the coupon are given. */
        private String qty;
        private boolean received;
        /** Start of validity in ms (0 = unknown). */
        private long effectTime;
        /** End of validity in ms (0 = unknown). */
        private long expireTime;
        /** "1" coupon, "3" diamonds (MarketingCouponAdapter). */
        private String prizeType;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getViceName() {
            return viceName;
        }

        public void setViceName(String viceName) {
            this.viceName = viceName;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getQty() {
            return qty;
        }

        public void setQty(String qty) {
            this.qty = qty;
        }

        public boolean isReceived() {
            return received;
        }

        public void setReceived(boolean received) {
            this.received = received;
        }

        public long getEffectTime() {
            return effectTime;
        }

        public void setEffectTime(long effectTime) {
            this.effectTime = effectTime;
        }

        public long getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(long expireTime) {
            this.expireTime = expireTime;
        }

        public String getPrizeType() {
            return prizeType;
        }

        public void setPrizeType(String prizeType) {
            this.prizeType = prizeType;
        }

    }
}
