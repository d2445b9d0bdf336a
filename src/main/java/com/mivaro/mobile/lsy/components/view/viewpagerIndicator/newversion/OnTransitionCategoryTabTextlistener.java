package com.mivaro.mobile.lsy.components.view.viewpagerIndicator.newversion;

public class OnTransitionCategoryTabTextlistener extends com.mivaro.mobile.lsy.components.view.viewpagerIndicator.OnTransitionCategoryTabTextlistener {

    @Override
    public OnTransitionCategoryTabTextlistener setColor(int selectColor, int unSelectColor) {
        super.setColor(selectColor, unSelectColor);
        return this;
    }
}
