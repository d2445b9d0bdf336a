/*
 * Toolbar with two modes. STATUS_NORMAL shows the back title and search bar; STATUS_IN_EDIT shows
 * the title and finish button; the split line colour changes with the mode. The layout is inflated
 * into this view in the constructor, and clicks on back, the search bar and finish are passed to
 * an optional Callback. setStatus switches the mode and plays the optional show and hide
 * animations; setShowAnim and setHiddenAnim return the toolbar so calls can be chained.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.home.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.goldshopkeeper.R;

public class GSManagerToolBar extends RelativeLayout {

    // 普通状态
    public final static int  STATUS_NORMAL  = 1;

    // 编辑状态
    public final static int  STATUS_IN_EDIT = 2;

    private TextView backTitle;

    private TextView titleText;

    private TextView finishedButton;

    private View splitLine;

    private View searchBar;

    private Callback callback;



    /**
     * Starts as normal without running updateStatusAnimation, so until the first switch to edit
     * mode the visible controls are whatever the inflated layout declares.
     */
    private int status = STATUS_NORMAL;


    /**
     * Used for both controls being shown; null means they appear without animation.
     */
    private Animation showAnim;

    private Animation hiddenAnim;


    /**
     * 获取当前的状态
     */
    public int getStatus(){
        return this.status;
    }


    /**
     * 设置回调接口
     */
    public void setCallback(Callback callback){
        // May be set or replaced at any time: each click handler reads the field when it fires,
        // and a null callback makes clicks do nothing.
        this.callback = callback;
    }

    public GSManagerToolBar(Context context) {
        this(context,null);
    }



    public GSManagerToolBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs ,0);
    }

    public GSManagerToolBar(Context context,
                            @Nullable AttributeSet attrs,
                            int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.initView(context);
    }

    private void initView(Context context){

        // attachToRoot set to true adds the layout's views as children of this toolbar, so the
        // findViewById calls below search inside it.
        LayoutInflater.from(context).inflate(R.layout.layout_manager_toolbar,
                                              this,
                                              true);
        //返回按钮
        findViewById(R.id.img_common_applications_backs).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null){
                    callback.onBackClick();
                }
            }
        });

        //搜索栏
        searchBar = findViewById(R.id.tv_search_bar);
        searchBar.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback!=null){
                    callback.onSearchBarClick();
                }
            }
        });

        //完成按钮
        finishedButton = findViewById(R.id.tv_common_applications_finished);
        finishedButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback!=null){
                    callback.onCompletedClick();
                }
            }
        });

        //标题
        titleText  = findViewById(R.id.tv_title);

        //返回标题
        backTitle = findViewById(R.id.tv_back_title);

        //分割线
        splitLine = findViewById(R.id.v_split);
    }

    /**
     * 设置当前的状态
     */
    public void setStatus(int  status){
        // Setting the current status again does nothing, so animations replay only on a real
        // change; any value other than the two constants is stored but changes no view.
        if (status == this.status){
            return;
        }
        this.status = status;
        updateStatusAnimation();
    }


    /**
     * 根据当前状态切换各控件的显示和动画
     */
    private void updateStatusAnimation(){
        // The two branches mirror each other: the pair shown in one mode is the pair hidden in the
        // other, and the split line is white in normal mode and light grey in edit mode.
        if (this.status == STATUS_NORMAL){
            if (this.showAnim!=null){
                backTitle.startAnimation(this.showAnim);
                searchBar.startAnimation(this.showAnim);
            }
            backTitle.setVisibility(VISIBLE);
            searchBar.setVisibility(VISIBLE);

            if (this.hiddenAnim!=null){
                titleText.startAnimation(this.hiddenAnim);
                finishedButton.startAnimation(this.hiddenAnim);
            }

            titleText.setVisibility(GONE);
            finishedButton.setVisibility(GONE);


            splitLine.setBackgroundColor(Color.parseColor("#FFFFFF"));

        }else if  (this.status == STATUS_IN_EDIT){
            if (this.showAnim!=null){
                titleText.startAnimation(this.showAnim);
                finishedButton.startAnimation(this.showAnim);
            }
            titleText.setVisibility(VISIBLE);
            finishedButton.setVisibility(VISIBLE);

            if (this.hiddenAnim!=null){
                backTitle.startAnimation(this.hiddenAnim);
                searchBar.startAnimation(this.hiddenAnim);
            }
            backTitle.setVisibility(GONE);
            searchBar.setVisibility(GONE);

            splitLine.setBackgroundColor(Color.parseColor("#e3e3e3"));
        }
    }


    /**
     * 设置显示动画
     */
    public GSManagerToolBar setShowAnim(Animation showAnim) {
        // Returns this so it can be chained with setHiddenAnim; the animation takes effect on the
        // next status change.
        this.showAnim = showAnim;
        return this;
    }

    /**
     * 设置隐藏的动画
     */
    public GSManagerToolBar setHiddenAnim(Animation hiddenAnim) {
        this.hiddenAnim = hiddenAnim;
        return this;
    }




    /**
     * 返回和跳转回调接口
     */
    public interface Callback{
        /**
         * Implementers supply all four methods; the first three are called from the click
         * listeners set in initView.
         */
        void onBackClick();
        void onSearchBarClick();
        void onCompletedClick();
        void onEditClick();
    }


}
