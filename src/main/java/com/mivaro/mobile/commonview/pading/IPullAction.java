package com.mivaro.mobile.commonview.pading;

import android.view.View;

/**
 * PullToRefresh 动作回调接口
 *
 */
public interface IPullAction<V extends View> {

    /**
     * 加载监听
     */
    interface OnLoadListener<V> {

        /**
         * 加载中
         */
        void onLoad(V refreshView);

    }

    /**
     * 刷新监听
     */
    interface OnRefreshListener<V> {

        /**
         * 下拉刷新
         */
        void onRefresh(V refreshView);

    }

    /**
     * 获取下拉刷新内容布局
     */
    V getContentView();

    /**
     * 获取上拉加载底部容器
     */
    LoadingLayout getFooterLoadingLayout();

    /**
     * 获取下拉刷新头部容器
     */
    LoadingLayout getHeaderLoadingLayout();

    /**
     * 是否上拉自动加载
     */
    boolean isPullAutoLoadEnabled();

    /**
     * 是否上拉加载可用
     */
    boolean isPullLoadEnabled();

    /**
     * 是否下拉刷新可用
     */
    boolean isPullRefreshEnabled();

    /**
     * 上拉加载动作完成回调
     */
    void onPullLoadCompleted();

    /**
     * 下拉刷新动作完成回调
     */
    void onPullRefreshCompleted();

    /**
     * 下拉刷新动作监听
     */
    void setOnRefreshListener(OnRefreshListener<V> listener);

    /**
     * 上拉加载动作监听
     */
    void setOnLoadListener(OnLoadListener<V> listener);

    /**
     * 设置上拉自动加载
     */
    void setPullAutoLoadEnabled(boolean enabled);

    /**
     * 设置上拉加载可用
     */
    void setPullLoadEnabled(boolean enabled);

    /**
     * 设置下拉刷新可用
     */
    void setPullRefreshEnabled(boolean enabled);

}
