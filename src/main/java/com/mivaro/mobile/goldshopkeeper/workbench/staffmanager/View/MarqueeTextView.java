/*
 * Shows a row of chip-styled labels inside a ViewFlipper: the constructor inflates
 * marquee_textview_layout and finds the flipper and its inner row. initMarqueeTextView, also
 * reached through setTextArrays, rebuilds that row and starts animated flipping when there are
 * more than three labels. releaseResources stops flipping and drops the flipper, after which the
 * text setters can no longer be used.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.View;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.mivaro.mobile.goldshopkeeper.R;

import java.util.List;

/**
 * 基于ViewFlipper实现多条“字幕效果”
 */

public class MarqueeTextView extends LinearLayout {

    private Context context;
    private View container;
    private ViewFlipper viewFlipper;
    private LinearLayout scrollLayout;

    public MarqueeTextView(Context context) {
        super(context);
        this.context = context;
        initBasicView();
    }
    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context,attrs);
        this.context = context;
        initBasicView();
    }

    public void initBasicView(){
        // Inflating with no parent drops the root's layout params, so explicit full-width,
        // wrap-height params are supplied when adding it.
        container = LayoutInflater.from(context).inflate(R.layout.marquee_textview_layout,null);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
        addView(container,layoutParams);
        viewFlipper = (ViewFlipper) container.findViewById(R.id.viewFlipper);
        scrollLayout = (LinearLayout)container.findViewById(R.id.ll_scroll);
    }

    /**
     * 初始化 textView
     *
     * @param strings
     */
    public void initMarqueeTextView(List<String> strings) {
        // An empty list returns before clearing, so the previous labels stay on screen, and a null
        // list fails on size().
        if (strings.size()==0) {
            return;
        }
        // 每次滚动前先清除,然后再添加内容
        viewFlipper.removeAllViews();
        scrollLayout.removeAllViews();
        int size = strings.size();
        for (int i = 0; i < size; i++) {
            TextView textView = new TextView(context);
            textView.setText(strings.get(i));
            textView.setTextColor(getResources().getColor(R.color.pub_color_3377FF));
            textView.setBackgroundResource(R.drawable.bg_btn_radius_4px_3377ff);
            // Padding and margin are raw pixels, 5 on each side and 20 to the right, not scaled by
            // density.
            textView.setPadding(5,0,5,0);
            LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0,0,20,0);
            textView.setLayoutParams(layoutParams);
            scrollLayout.addView(textView);
        }
        // All labels sit in the single scrollLayout child, so the flipper always holds exactly one
        // view.
        viewFlipper.addView(scrollLayout);
        // Only more than three labels get slide animations and flipping. For example, four strings
        // animate, while three stay static.
        if(size > 3){
            viewFlipper.setInAnimation(AnimationUtils.loadAnimation(context,
                    R.anim.slide_in_from_right));
            viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(context,
                    R.anim.slide_out_from_left));
            viewFlipper.startFlipping();
        }
    }

    /**
     * Sets viewFlipper to null, so any later call to initMarqueeTextView or setTextArrays throws a
     * NullPointerException. Only the flipper is cleared, and scrollLayout keeps its labels.
     */
    public void releaseResources() {
        if (container != null) {
            if(viewFlipper != null){
                viewFlipper.stopFlipping();
                viewFlipper.removeAllViews();
                viewFlipper = null;
            }
            container = null;
        }
    }
    public void setTextArrays(List<String> strings){
        initMarqueeTextView(strings);
    }

}
