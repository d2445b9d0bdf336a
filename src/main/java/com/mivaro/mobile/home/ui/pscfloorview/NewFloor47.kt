/*
 * Hosts a tabbed pager floor whose tabs and pages are run by NewFloor47Controller. findViews hands
 * the binding to the controller, builds the tabs and attaches the controller's fragment adapter to
 * the pager, so it must run before setData. setData replaces the controller's tab list with the
 * data's titles and refreshes the tabs. It then gives the whole data bean to the fragment adapter
 * and returns to the first page. Tab selections reach callers through the listener stored on the
 * controller.
 */
package com.mivaro.mobile.home.ui.pscfloorview

import com.mivaro.mobile.home.bean.SelectListTitleType
import com.mivaro.mobile.home.constant.FloorConstants
import com.mivaro.mobile.home.databinding.LsyHomeNewFloor46Binding
import com.mivaro.mobile.home.model.PSCFloorModelNew
import com.mivaro.mobile.home.ui.controller.NewFloor47Controller
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView

/**
 * 人气好物切换
 **/
class NewFloor47 : NewFloorView() {
    private val binding: LsyHomeNewFloor46Binding by lazy { dataBinding as LsyHomeNewFloor46Binding }
    private val controller: NewFloor47Controller by lazy { NewFloor47Controller(activity) }
    override fun findViews() {
        binding.apply {
            root
            // The controller reads its views from this binding, so it must be set before
            // onInitTab.
            controller.mBinding = this

            controller.onInitTab()
            viewPager.adapter = controller.mFragmentAdapter
            // Gives the adapter a reference back to the pager it is attached to.
            controller.mFragmentAdapter.mViewPager = viewPager
        }
    }

    override fun getLayoutResId(): Int {
        return FloorConstants.LAYOUT_RES_ID_46
    }

    override fun isDataBinding(): Boolean {
        return true
    }

    override fun uiMeasure(activity: SuningLsyBaseActivity<out PSCBaseActivityPresenter<*>, out PSCIMvpView<*>>?) {

    }

    override fun setData(data: PSCFloorModelNew.DataBean?) {
        data?.apply {
            val titleDate = data.selectListTitleBeans
            // When the title list is null, the tab list from the previous call stays in place.
            titleDate?.let {
                controller.mTabList.clear()
                it.forEach { item ->
                    controller.mTabList.add(item)
                }
                controller.notificationTab()
            }

            // Using the tab count as the limit keeps every page alive once created, so switching
            // tabs does not rebuild pages.
            binding.viewPager.offscreenPageLimit = controller.mTabList.size

            controller.mFragmentAdapter.apply {
                dataBen = data
                notifyDataSetChanged()
            }

            // Each data refresh returns to the first tab.
            binding.viewPager.currentItem = 0
        }
    }

    fun setOnSelectTabListener(onSelectTabListener: ((SelectListTitleType) -> Unit)? = null) {
        controller.onSelectTabListener = onSelectTabListener
    }

    override fun getTemplateId(): Int {
        return 33246
    }
}
