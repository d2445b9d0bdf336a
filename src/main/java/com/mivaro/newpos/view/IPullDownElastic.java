/*
 * Declares the operations that a pull-down header view must provide: setting its texts, switching
 * state, animating, toggling the visibility of its parts, and exposing its layout and height.
 */
package com.mivaro.newpos.view;

import android.view.View;
import android.view.animation.Animation;

public interface IPullDownElastic {

    public void setTips(String str);

    public void setLastUpdateText(String str);

    public void changeElasticState(int state,boolean isChangeProgressBar);

    public void startAnimation(Animation animation);

    public void clearAnimation();

    public void showProgressBar(int visibility);

    public void showArrow(int visibility);

    public void showLastUpdate(int visibility);

    public View getElasticLayout();

    public int getElasticHeight();

}
