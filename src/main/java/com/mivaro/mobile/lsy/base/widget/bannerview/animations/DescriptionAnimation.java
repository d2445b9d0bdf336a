package com.mivaro.mobile.lsy.base.widget.bannerview.animations;

import android.view.View;

import com.mivaro.mobile.lsy.base.widget.bannerview.slidertypes.BaseSliderView;

/**
 * Lets the description bar of a slide fade out while it leaves and slide up when the next slide
 * has appeared.
 */
public class DescriptionAnimation implements BaseAnimationInterface {

    @Override
    public void onPrepareCurrentItemLeaveScreen(View current) {
        View description = current == null ? null : current.findViewWithTag(BaseSliderView.TAG_DESCRIPTION);
        if (description != null) {
            description.animate().alpha(0f).setDuration(150).start();
        }
    }

    @Override
    public void onPrepareNextItemShowInScreen(View next) {
        View description = next == null ? null : next.findViewWithTag(BaseSliderView.TAG_DESCRIPTION);
        if (description != null) {
            description.setAlpha(0f);
        }
    }

    @Override
    public void onCurrentItemDisappear(View view) {
    }

    @Override
    public void onNextItemAppear(View view) {
        View description = view == null ? null : view.findViewWithTag(BaseSliderView.TAG_DESCRIPTION);
        if (description != null) {
            description.setTranslationY(description.getHeight());
            description.animate().alpha(1f).translationY(0).setDuration(300).start();
        }
    }
}
