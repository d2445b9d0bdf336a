package com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.presenter

import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.View.IEmployeeListView
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter

/**
 * 类名称：EmployeeListPresenter.kt
 * 内容摘要：
 * 1:员工列表presenter类
 */
class EmployeeListPresenter : PSCBaseFragmentPresenter<IEmployeeListView>() {}
