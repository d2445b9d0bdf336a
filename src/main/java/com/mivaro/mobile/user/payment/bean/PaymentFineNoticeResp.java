/*
 * Response body for a fine notice: data holds one DataBean with the breach time and description,
 * the punishment type, two action flags and a list of attachments, each a type and URL pair. Every
 * value is kept as set, with no parsing or checks.
 */
package com.mivaro.mobile.user.payment.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.io.Serializable;
import java.util.List;

public class PaymentFineNoticeResp extends BaseRespBean {

    /**
     * Null until setData runs, so getData can return null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A static nested class, so it can be built without an outer response instance.
     */
    public static class DataBean {
        private String breakContractTime;
        private String breakContractDesc;
        private String punishType;
        private String showAppealFlag;
        private String showPayFlag;
        /**
         * Null until set; a null list and an empty list are kept as given and not swapped for each
         * other.
         */
        private List<StorePunishAttachmentBean> storePunishAttachmentVOS;

        public String getBreakContractDesc() {
            return breakContractDesc;
        }

        public String getBreakContractTime() {
            return breakContractTime;
        }

        public String getPunishType() {
            return punishType;
        }

        public String getShowAppealFlag() {
            return showAppealFlag;
        }

        public String getShowPayFlag() {
            return showPayFlag;
        }

        public List<StorePunishAttachmentBean> getStorePunishAttachmentVOS() {
            return storePunishAttachmentVOS;
        }

        public void setBreakContractDesc(String breakContractDesc) {
            this.breakContractDesc = breakContractDesc;
        }

        public void setBreakContractTime(String breakContractTime) {
            this.breakContractTime = breakContractTime;
        }

        public void setPunishType(String punishType) {
            this.punishType = punishType;
        }

        public void setShowAppealFlag(String showAppealFlag) {
            this.showAppealFlag = showAppealFlag;
        }

        public void setShowPayFlag(String showPayFlag) {
            this.showPayFlag = showPayFlag;
        }

        public void setStorePunishAttachmentVOS(List<StorePunishAttachmentBean> storePunishAttachmentVOS) {
            this.storePunishAttachmentVOS = storePunishAttachmentVOS;
        }

        /**
         * Implements Serializable, so a single attachment can be passed where a Serializable is
         * required; its two fields are public and are read and written directly.
         */
        public static class StorePunishAttachmentBean implements Serializable {
            public String attachmentType;
            public String attachmentUrl;
        }
    }
}
