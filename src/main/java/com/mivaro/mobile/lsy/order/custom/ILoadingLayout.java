package com.mivaro.mobile.lsy.order.custom;

/**
 * Implementations follow the pull distance given to onPull and update their appearance when
 * setState changes the state.
 */
public interface ILoadingLayout {
    //下拉  释放刷新 刷新 无更多数据
    enum State {
        NONE, RESET, PULL_TO_REFRESH, RELEASE_TO_REFRESH, REFRESHING, NO_MORE_DATA
    }

    /**
     * 获取内容高度
     *
     * @return
     */
    int getContentHeight();

    /**
     * 获取刷新当前状态
     *
     * @return
     */
    State getState();

    /**
     * 根据下拉距离改变位置
     *
     * @param pullY
     */
    void onPull(float pullY);

    /**
     * 修改当前状态
     *
     * @param state
     */
    void setState(State state);
}
