package com.mivaro.mobile.lsy.pageguide.highlight.interfaces;

import android.view.View;

import com.mivaro.mobile.lsy.pageguide.highlight.view.HightLightView;

/**
 * What a highlight guide can do, and its callbacks.
 */
public interface HighLightInterface {

    /** Shows the guide (in next mode: the first highlight). */
    HighLightInterface show();

    /** Removes the guide. */
    HighLightInterface remove();

    /** Next mode: shows the next highlight, or removes the guide after the last one. */
    HighLightInterface next();

    /** The view drawing the mask and tips (null while not shown). */
    HightLightView getHightLightView();

    /** A tap on the guide. */
    interface OnClickCallback {
        void onClick();
    }

    /** The guide was removed. */
    interface OnRemoveCallback {
        void onRemove();
    }

    /** The guide was shown. */
    interface OnShowCallback {
        void onShow(HightLightView hightLightView);
    }

    /** Next mode: the highlight of targetView and its tip are now shown. */
    interface OnNextCallback {
        void onNext(HightLightView hightLightView, View targetView, View tipView);
    }

    /** The screen is laid out, so the positions of the views are known. */
    interface OnLayoutCallback {
        void onLayouted();
    }
}
