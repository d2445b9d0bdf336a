package com.mivaro.mobile.commonview.pading;

/**
 * 加载布局
 *
 */
public interface ILoadingLayout {

    /**
     * 状态
     */
    enum State {

        /**
         * 初始状态
         */
        NONE,

        /**
         * 重置状态
         */
        RESET,

        /**
         * 下拉刷新
         */
        PULL_TO_REFRESH,

        /**
         * 释放刷新
         */
        RELEASE_TO_REFRESH,

        /**
         * 加载中
         */
        REFRESHING,

        /**
         * 上拉无多余数据
         */
        NO_MORE_DATA;

    }

    /**
     * 获取加载布局的高度
     */
    int getContentHeight();

    /**
     * 获取当前状态
     */
    State getState();

    /**
     * 拉动时回调
     */
    void onPull(float scale);

    /**
     * 设置状态
     */
    void setState(State state);

}
