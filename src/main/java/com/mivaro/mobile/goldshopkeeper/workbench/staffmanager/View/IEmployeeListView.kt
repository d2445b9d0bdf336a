/*
 * Employee list view contract: a PSCIMvpView over String that adds no members.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.View

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView

interface IEmployeeListView:PSCIMvpView<String> {
}
