/*
 * Response wrapper whose data payload exposes one activity status that data-binding layouts can
 * observe.
 */
package com.mivaro.mobile.home.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.mivaro.mobile.home.BR;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class PromotionActivityInfoBean extends BaseRespBean {

    private PromotionActivityInfoVO data;

    public PromotionActivityInfoVO getData() {
        return data;
    }

    public void setData(PromotionActivityInfoVO data) {
        this.data = data;
    }

    public static class PromotionActivityInfoVO extends BaseObservable {
        private String activityStatus;

        @Bindable
        public String getActivityStatus() {
            return activityStatus;
        }

        public void setActivityStatus(String activityStatus) {
            this.activityStatus = activityStatus;
            // Fires a change for the id generated from the @Bindable getter, so bound views
            // re-read the status; without it they keep showing the old value.
            notifyPropertyChanged(BR.activityStatus);
        }
    }
}
