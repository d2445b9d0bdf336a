/*
 * Holds one PromotionActivityVO for data binding. setData stores it and calls
 * notifyPropertyChanged with BR.data, so views bound to getData read it again.
 */
package com.mivaro.mobile.home.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.mivaro.mobile.home.BR;

public class ActivityPosterCmmdtysVo extends BaseObservable {

    private PromotionActivityVO data;

    @Bindable
    public PromotionActivityVO getData() {
        return data;
    }

    public void setData(PromotionActivityVO data) {
        this.data = data;
        notifyPropertyChanged(BR.data);
    }



}
