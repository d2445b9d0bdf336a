/*
 * Describes one tab status by id, with either a bitmap or a Lottie JSON string as its visual and a
 * click listener. Equality and hashing use statusId alone, so two statuses with the same id count
 * as equal in sets and lists whatever their image, animation or listener.
 */
package com.mivaro.mobile.widget;

import android.graphics.Bitmap;
import android.view.View;

public class SuningTabStatus {
    private int statusId;
    private Bitmap statusImage;
    private View.OnClickListener statusListener;
    private String lottieJson;


    /**
     * Each constructor fills only one of statusImage and lottieJson, leaving the other null.
     */
    public SuningTabStatus(int statusId, Bitmap statusImage, View.OnClickListener listener) {
        this.statusId = statusId;
        this.statusImage = statusImage;
        this.statusListener = listener;
    }

    public SuningTabStatus(int statusId, String lottieJson, View.OnClickListener listener) {
        this.statusId = statusId;
        this.lottieJson = lottieJson;
        this.statusListener = listener;
    }

    @Override
    public boolean equals(Object object) {
        // instanceof already rejects null, and a subclass instance with the same id also counts as
        // equal.
        if (object == null || !(object instanceof SuningTabStatus)) {
            return false;
        }
        return ((SuningTabStatus) object).statusId == statusId;
    }

    @Override
    public int hashCode() {
        // Returns the id itself, which matches equals comparing statusId alone.
        return statusId;
    }

    public String getLottieJson() {
        return lottieJson;
    }

    public int getStatusId() {
        return statusId;
    }

    public Bitmap getStatusImage() {
        return statusImage;
    }

    public View.OnClickListener getStatusListener() {
        return statusListener;
    }

    @Override
    public String toString() {
        return "SuningTabStatus{" +
                "statusId=" + statusId +
                ", statusImage=" + statusImage +
                ", statusListener=" + statusListener +
                ", lottieJson='" + lottieJson + '\'' +
                '}';
    }
}
