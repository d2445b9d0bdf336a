package com.mivaro.mobile.psc.cshop.widget.pullrefesh;

import android.widget.ListAdapter;

/**
 * Contract that PullUpLoadListView drives. loadPage starts a request, and the result comes back
 * through the listener set with setOnLoadCompletedListener. The show and hide methods control the
 * footer row inside the list.
 */
public interface SubListAdapter extends ListAdapter {

    /**
     * 取消分页加载
     */
    void cancelLoad();

    /**
     * 首页的分页页码
     *
     * @return 页码
     */
    int getFirstPageNum();

    /**
     * 调用数据分页加载接口的分页页码
     *
     * @return 页码
     */
    int getLoadPageNum();

    /**
     * 是否继续加载
     *
     * @return 有更多的
     */
    boolean hasMore();

    /**
     * 隐藏重试按钮，加载容器
     */
    void hideLoadRetryView();

    /**
     * 是否调用取消加载的方法
     *
     * @return 取消
     */
    boolean isCancelLoad();

    /**
     * 加载重试或加载状态容器隐藏
     *
     * @return 隐藏
     */
    boolean isRetryLoadInvisible();

    /**
     * 加载下一页的数据
     */
    void loadPage();

    /**
     * 数据变化更新
     */
    void notifyDataSetChanged();

    /**
     * 设置加载监听
     *
     * @param listener 监听
     */
    void setOnLoadCompletedListener(PullUpLoadListView.OnLoadCompletedListener listener);

    /**
     * 显示加载容器
     */
    void showLoadingView();

    /**
     * 显示重试按钮
     */
    void showRetryView();

}
