package com.mivaro.mobile.yunxin.ui.bean;

import java.util.List;

/**
 * Greeting of a v-buy chat: message, optional appointment link and service tips.
 */
public class VBuyChatTemplate {
    private String message;
    private String appointmentText;
    private String appointmentUrl;
    private List<VBuyChatTip> tipList;

    public String getMessage() {
        return message;
    }

    public String getAppointmentText() {
        return appointmentText;
    }

    public void setAppointmentText(String appointmentText) {
        this.appointmentText = appointmentText;
    }

    public String getAppointmentUrl() {
        return appointmentUrl;
    }

    public List<VBuyChatTip> getTipList() {
        return tipList;
    }

    public static class VBuyChatTip {
        private String activityDetail;
        private String activityUrl;

        public String getActivityDetail() {
            return activityDetail;
        }

        public String getActivityUrl() {
            return activityUrl;
        }
    }
}
