package com.mivaro.mobile.lsy.components.view.viewpagerIndicator.newversion;

public class OnTransitionTextListener extends com.mivaro.mobile.lsy.components.view.viewpagerIndicator.OnTransitionTextListener {

    @Override
    public OnTransitionTextListener setColor(int selectColor, int unSelectColor) {
        super.setColor(selectColor, unSelectColor);
        return this;
    }
}
