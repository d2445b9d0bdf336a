/*
 * Base FrameLayout for a pull-to-refresh header or footer. Subclasses supply the inner view
 * through createLoadingView, and construction adds it at full width and wrapped height. setState
 * records the previous state and dispatches to one empty hook per state, so subclasses override
 * only the hooks they need. A registered size listener is told whenever the layout's size changes.
 */
package com.mivaro.mobile.lsy.order.custom.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.mivaro.mobile.lsy.order.custom.ILoadingLayout.State;

/**
 * 底层容器管理
 */

public abstract class LoadingLayout extends FrameLayout implements com.mivaro.mobile.lsy.order.custom.ILoadingLayout {

    /**
     * Both states start at NONE, which has no case in onStateChanged, so it runs no hook.
     */
    private State currentState = State.NONE;
    private State preState = State.NONE;

    private View loadingView;

    protected State getPreState(){
        return preState;
    }

    @Override
    public State getState(){
        return currentState;
    }

    public LoadingLayout(Context context) {
        this(context, null);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /**
     * Runs from the constructor before subclass field initializers, so createLoadingView must not
     * depend on subclass fields.
     */
    protected void init(Context context, AttributeSet attrs) {
        this.loadingView = createLoadingView(context, attrs);
        // A null view fails construction with NullPointerException.
        if (null == loadingView) {
            throw new NullPointerException("Loading view can not be null.");
        }

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(loadingView, params);
    }

    protected abstract View createLoadingView(Context context, AttributeSet attrs);

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh){
        super.onSizeChanged(w,h,oldw,oldh);
        // The listener is optional and is notified only after the superclass has handled the new
        // size.
        if (null != sizeChangedListener){
            sizeChangedListener.onSizeChanged(this);
        }
    }

    // 根据拉动的高度 修改布局变化
    @Override
    public void onPull(float scale) {}

    // 重置状态
    protected void onReset(){}

    protected void onPrepareReset(){

    }

    // 当正在刷新
    protected void onRefreshing(){}
    // 当释放刷新时
    protected void onReleaseToRefresh(){}
    // 当下拉开始刷新时
    protected void onPullToRefresh(){}
    // 没有更多数据
    protected void onNoMoreData(){}


    /**
     * Only these five states reach a hook; any other state passes through without a call.
     */
    protected void onStateChanged(State curState,State preState){
        switch (curState){
            case RESET:
                onReset();
                break;
            case PULL_TO_REFRESH:
                onPullToRefresh();
                break;
            case RELEASE_TO_REFRESH:
                onReleaseToRefresh();
                break;
            case REFRESHING:
                onRefreshing();
                break;
            case NO_MORE_DATA:
                onNoMoreData();
                break;
        }
    }

    @Override
    public void setState(State state) {
        // Repeating the current state is ignored, so REFRESHING set twice calls onRefreshing once
        // and preState keeps the state before the first call.
        if (this.currentState != state) {
            preState = currentState;
            currentState = state;
            onStateChanged(state,preState);
        }
    }

    private OnSizeChangedListener sizeChangedListener;

    /**
     * Holds a single listener; a later call replaces it and null removes it.
     */
    public void setOnSizeChangedListener(OnSizeChangedListener listener) {
        this.sizeChangedListener = listener;
    }

    public interface OnSizeChangedListener {
        public void onSizeChanged(LoadingLayout layout);
    }
}
