package com.mivaro.mobile.yunxin.ui.bean;

import java.util.List;

/**
 * A quick label shown under the chat input, with the action it starts.
 */
public class ChatLabelEntity {

    private String custNo;
    private String cityCode;
    private String labels;
    private String actionCode;
    private String channelId;
    private int labelAttr;
    private String actionParams;
    private String buryPointValue;
    private String actionType;
    private String picLabels;
    private String robotEvent;

    /** A label of the given user and city; actionCode names a page, actionParams the url or values. */
    public ChatLabelEntity(String custNo, String cityCode, String labels, String actionType, String actionCode,
                           String actionParams, String buryPointValue, int labelAttr) {
        this.custNo = custNo;
        this.cityCode = cityCode;
        this.labels = labels;
        this.actionType = actionType;
        this.actionCode = actionCode;
        this.actionParams = actionParams;
        this.buryPointValue = buryPointValue;
        this.labelAttr = labelAttr;
    }

    public String getLabels() {
        return labels;
    }

    public String getActionCode() {
        return actionCode;
    }

    public void setActionCode(String actionCode) {
        this.actionCode = actionCode;
    }

    public String getChannelId() {
        return channelId;
    }

    public int getLabelAttr() {
        return labelAttr;
    }

    public String getActionParams() {
        return actionParams;
    }

    public String getBuryPointValue() {
        return buryPointValue;
    }

    public String getActionType() {
        return actionType;
    }

    public String getPicLabels() {
        return picLabels;
    }

    public String getRobotEvent() {
        return robotEvent;
    }

    /** A picture label card: the main label and the labels under it. */
    public static class PicLabels {

        private FatherLabelBean fatherLabel;
        private List<SonLabelsBean> sonLabels;

        public FatherLabelBean getFatherLabel() {
            return fatherLabel;
        }

        public List<SonLabelsBean> getSonLabels() {
            return sonLabels;
        }

        public static class FatherLabelBean {

            private String labelTitle;
            private String labelPicUrl;
            private String labelUrl;

            public String getLabelTitle() {
                return labelTitle;
            }

            public String getLabelPicUrl() {
                return labelPicUrl;
            }

            public String getLabelUrl() {
                return labelUrl;
            }
        }

        /** A label under the main one: its title and the page it opens. */
        public static class SonLabelsBean {

            private String labelTitle;
            private String labelUrl;

            public String getLabelTitle() {
                return labelTitle;
            }

            public String getLabelUrl() {
                return labelUrl;
            }
        }
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setPicLabels(String picLabels) {
        this.picLabels = picLabels;
    }

    public void setRobotEvent(String robotEvent) {
        this.robotEvent = robotEvent;
    }
}
