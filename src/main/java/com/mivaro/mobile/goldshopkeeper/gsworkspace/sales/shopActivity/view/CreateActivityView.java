/*
 * Declares four no-argument callbacks that a view implements so that it is told when a create or
 * modify succeeded.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.view;

import com.mivaro.mobile.goldshopkeeper.common.mvp.view.BaseView;

public interface CreateActivityView extends BaseView{
	/**
	 * 创建活动
	 */
    void showCreateSuccess();
    /**
     * 修改活动
     */
    void showModifySuccess();

    void onCreateSuccess();

    void onUpdateSuccess();
}
