/*
 * Base activity that makes the status bar translucent and builds its content itself. The content
 * is a vertical LinearLayout holding a colored spacer as tall as the status bar, followed by the
 * subclass layout. Subclasses give the layout through getLayoutId and may recolor the spacer
 * through getStatusBarColor.
 */
package com.mivaro.mobile.ebuy.member.myebuy.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.LayoutRes;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.snbase.SNBaseActivity;
import com.mivaro.mobile.util.TranslucentBarUtil;

/**
 * 沉浸式Activity
 *
 */
public abstract class SuningBaseImmersionActivity extends SNBaseActivity {

    /**
     * Called during onCreate, so an override must not rely on fields a subclass sets later.
     */
    protected @ColorInt
    int getStatusBarColor() {
        return getResources().getColor(R.color.member_color_E0E0E0);
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With the bar translucent, content would draw under it; the spacer added below pushes the
        // real layout down by the bar height.
        TranslucentBarUtil.setTranslucentBar(this, true);
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        ViewGroup.LayoutParams linearParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT); 
        linearLayout.setLayoutParams(linearParams); 
        
        View statusBar = new View(this);
        statusBar.setBackgroundColor(getStatusBarColor());
        int statusBarHeight = TranslucentBarUtil.getStatusBarOffsetPx(this);
        linearLayout.addView(statusBar,new LinearLayout.LayoutParams( 
                LinearLayout.LayoutParams.MATCH_PARENT, statusBarHeight));
        // Inflating with a null root drops the root's own layout_ attributes; the match_parent
        // params passed to addView take their place.
        View view = LayoutInflater.from(this).inflate(getLayoutId(), null);
        linearLayout.addView(view,linearParams);
        setContentView(linearLayout);
    }
    
    protected abstract @LayoutRes int getLayoutId();
}
