/*
 * Ties together a presenter, request parameters and an adapter for one rebate data set, all
 * created by subclass hooks when the source is built with an activity. Callers start loading
 * through getDataWithView. When a response bean arrives, updateViewWithData lets the subclass fill
 * the adapter, shows either the content view or the empty view based on that result, and reports
 * whether another page exists. updateViewWithDefault covers empty or failed results by asking the
 * subclass to draw the default view.
 */
package com.mivaro.mobile.lsy.sales.rebate.base;

import android.content.Context;
import android.view.View;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.sales.common.view.CustomsEmptyView;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;

/**
 * 数据中心
 *
 */
public abstract class BaseRebateSource<V extends BaseRebatePresenter, T extends BaseRebateRequestBeanSource,
        P extends BaseRebateAdapter, B extends BaseRespBean> {
    protected V presenter;
    protected T requestParams;
    protected P adapter;

    /**
     * Private, so subclasses must use the activity constructor, which reaches this one through
     * this().
     */
    private BaseRebateSource() {
    }

    public P getAdapter() {
        return adapter;
    }

    public void getDataWithView(boolean isPullToRefresh) {
        getData(isPullToRefresh);
    }

    public V getPresenter() {
        return presenter;
    }

    public T getRequestParams() {
        return requestParams;
    }

    /**
     * 数据视图是否可上拉刷新，默认不可，子类可重写
     *
     * @return true : 可上拉刷新
     */
    public boolean isDataViewCanPulToRefresh() {
        return false;
    }

    protected abstract void getData(boolean isPullToRefresh);

    /**
     * Shows one of the two views and hides the other; either view may be null and is then skipped.
     */
    protected void refreshView(boolean isDataExists, View contentView, View emptyView) {
        if (isDataExists) {
            if (contentView != null) {
                contentView.setVisibility(View.VISIBLE);
            }

            if (emptyView != null) {
                emptyView.setVisibility(View.GONE);
            }
        } else {
            if (contentView != null) {
                contentView.setVisibility(View.GONE);
            }

            if (emptyView != null) {
                emptyView.setVisibility(View.VISIBLE);
            }
        }
    }

    public boolean updateViewWithData(Context context, B respBean, View contentView, View emptyView) {
        boolean hasMorePage = false;
        // adapter是否有数据
        boolean isDataExists = updateAdapter(context, respBean, getAdapter(), contentView, emptyView);
        // 更新视图
        refreshView(isDataExists, contentView, emptyView);
        // 看是否有下一页
        hasMorePage = hasMorePage(respBean);
        // The return value comes only from hasMorePage; the result of updateAdapter only decides
        // which view is shown.
        return hasMorePage;
    }

    /**
     * 更新缺省视图，在网络请求结果为空、异常时调用
     *
     * @param lvList 列表控件
     * @param emptyView 空数据显示的视图
     * @return 是否有下一页
     */
    public boolean updateViewWithDefault(PullToRefreshListView lvList, CustomsEmptyView emptyView) {
        boolean hasMorePage = false;

        // 显示没有内容的视图
        updateDefaultView(lvList, emptyView);
        // 看是否有下一页
        hasMorePage = hasMorePage(null);
        // hasMorePage receives null here, so every implementation must accept a null bean.
        return hasMorePage;
    }

    protected abstract void updateDefaultView(PullToRefreshListView lvList, CustomsEmptyView emptyView);

    public BaseRebateSource(SuningLsyBaseActivity baseActivity) {
        // The hooks run in this order from the constructor, before any subclass field
        // initializers, so they must not rely on subclass fields. initAdapter can already read
        // presenter and requestParams.
        this();
        this.presenter = initPresenter(baseActivity);
        this.requestParams = initRequestParams(baseActivity);
        this.adapter = initAdapter(baseActivity);
    }

    protected abstract P initAdapter(SuningLsyBaseActivity baseActivity);

    protected abstract V initPresenter(SuningLsyBaseActivity baseActivity);

    protected abstract T initRequestParams(SuningLsyBaseActivity baseActivity);

    protected abstract boolean hasMorePage(B respBean);

    /**
     * 更新adapter
     *
     * @param context 应用上下文
     * @param respBean 请求返回数据bean
     * @param adapter 需要更新的数据列表
     * @param successView 网络请求有数据时显示的视图
     * @param faildView 网络请求结果异常时显示的视图
     * @return adapter是否有数据
     */
    protected abstract boolean updateAdapter(Context context, B respBean, P adapter, View successView, View faildView);

}
