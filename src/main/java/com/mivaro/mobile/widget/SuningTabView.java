package com.mivaro.mobile.widget;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Bottom tab item of SNTabActivity. In "normal" mode it shows an image; in "lottie" mode it plays
 * the Lottie animation given as JSON when the tab becomes selected.
 */
public class SuningTabView extends LottieAnimationView {

    private String mode = "normal";
    private boolean firstNotPlay;

    public SuningTabView(Context context) {
        super(context);
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public boolean isLottie() {
        return "lottie".equals(mode);
    }

    /** When true, the first selection shows the animation's last frame instead of playing it. */
    public void setFirstNotPlay(boolean firstNotPlay) {
        this.firstNotPlay = firstNotPlay;
    }

    /** Loads the animation from its JSON text. */
    @Override
    public void setAnimation(String json) {
        setAnimationFromJson(json, null);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        if (!isLottie()) {
            return;
        }
        if (!selected) {
            cancelAnimation();
            setProgress(0f);
        } else if (firstNotPlay) {
            firstNotPlay = false;
            setProgress(1f);
        } else {
            playAnimation();
        }
    }
}
