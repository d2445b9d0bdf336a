package com.mivaro.mobile.lsy.base.widget.bannerview.animations;

import android.view.View;

/**
 * Animation of the slide contents (e.g. the description) while SliderLayout changes slides.
 */
public interface BaseAnimationInterface {

    void onPrepareCurrentItemLeaveScreen(View current);

    void onPrepareNextItemShowInScreen(View next);

    void onCurrentItemDisappear(View view);

    void onNextItemAppear(View view);
}
