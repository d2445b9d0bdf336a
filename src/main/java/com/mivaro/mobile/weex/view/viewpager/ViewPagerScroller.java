/*
 * Replaces the Scroller inside a ViewPager so that every page scroll takes scrollDuration
 * milliseconds (800 by default), whatever duration the ViewPager asks for. initViewPagerScroll
 * installs the instance by reflection into ViewPager's private mScroller field. If that lookup
 * fails, the error is logged and the ViewPager keeps its own scroller.
 */
package com.mivaro.mobile.weex.view.viewpager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import java.lang.reflect.Field;

/**
 * @description viewPager默认滚动速率调整
 */
public class ViewPagerScroller extends Scroller {
    private int scrollDuration = 800;// 滑动速度,值越大滑动越慢

    public ViewPagerScroller(Context context){
		 super(context);
	 }

    /**
     * 设置viewPager滑动速率
     */
	public void initViewPagerScroll(ViewPager viewPager){
	     try {
	          // Depends on the ViewPager class having a private field named mScroller; if it does
	          // not, NoSuchFieldException is caught below.
	          Field mScroller = ViewPager.class.getDeclaredField("mScroller");
	          mScroller.setAccessible(true);
	          mScroller.set(viewPager, this);
	      } catch (Exception e) {
	    	  SuningLog.e("ViewPagerScroller",e.toString());
	      }
	}
    
    /**
     * A new duration applies only to scrolls that start after this call.
     */
    public void setScrollDuration(int duration){
        this.scrollDuration = duration;
    }
    
    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration){
        // The duration argument is ignored, so smooth page changes all take the same time.
        super.startScroll(startX, startY, dx, dy, scrollDuration);
    }
    
    @Override
    public void startScroll(int startX, int startY, int dx, int dy){
        super.startScroll(startX, startY, dx, dy, scrollDuration);
    }

    public ViewPagerScroller(Context context, Interpolator interpolator){
    	 super(context, interpolator);
    }

    @SuppressLint("NewApi")
	public ViewPagerScroller(Context context, Interpolator interpolator, boolean flywheel) {
         super(context, interpolator, flywheel);
     }
}
