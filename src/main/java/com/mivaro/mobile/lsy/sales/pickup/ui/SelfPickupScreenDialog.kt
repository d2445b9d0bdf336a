/*
 * An activity styled as a slide-in filter panel that offers a single-choice grid of time ranges
 * for self-pickup orders. showDialog opens it with plain startActivity, so it returns no result to
 * the opener. The adapter's selectPosition tracks the current choice, with -1 meaning none; item
 * clicks and the reset button both update it. Every touch goes first to the controller's
 * swipeBackAction, which can take the event before normal dispatch. The enter animation in
 * onCreate and the exit animation in onBackPressed are used as a pair.
 */
package com.mivaro.mobile.lsy.sales.pickup.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter
import com.mivaro.mobile.lsy.base.mvp.view.IObserveView
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView
import com.mivaro.mobile.lsy.sales.R
import com.mivaro.mobile.lsy.sales.databinding.LsySalesDialogSelfPickupScreenBinding
import com.mivaro.mobile.lsy.sales.pickup.adapter.SelfPickupScreenAdapter
import com.mivaro.mobile.lsy.sales.pickup.bean.SelfPickupScreenBean
import com.mivaro.mobile.lsy.sales.pickup.controller.SelfPickupScreenController

class SelfPickupScreenDialog :
    SuningLsyBaseActivity<PSCBaseActivityPresenter<*>, PSCIMvpView<*>>(),
    IObserveView {

    /*** framework ***/
    /** 操作类 */
    private val mController by lazy {
        SelfPickupScreenController(this)
    }

    /** view */
    private val mBinding by lazy {
        LsySalesDialogSelfPickupScreenBinding.inflate(layoutInflater)
    }

    /** adapter */
    private val mAdapter by lazy {
        SelfPickupScreenAdapter()
    }

    /*** 业务code ***/
    companion object {
        /**
         * 筛选-自提单dialog
         * @param mContext
         */
        @JvmStatic
        fun showDialog(mContext: Context) : Intent {
            val intent = Intent(mContext, SelfPickupScreenDialog::class.java)
            // Since no request code is used, any choice made here cannot be handed back to the
            // opener as an activity result.
            mContext.startActivity(intent)
            return intent
        }
    }

    /**
     * 返回按钮按键事件
     * @param view
     */
    private fun onBackClick(view: View) {
        onBackPressed()
    }

    /**
     * 筛选item事件
     * @param position
     */
    private fun onScreenItemClick(position: Int) {
        // Unselects the earlier choice before toggling the new one, so at most one item stays
        // selected. Example: selectPosition 2, tap 0, so item 2 goes false, item 0 goes true, and
        // selectPosition becomes 0. Tapping 0 again skips this branch and flips item 0 back to
        // false.
        if (mAdapter.selectPosition > -1 && (mAdapter.selectPosition != position)) {
            mAdapter.getItem(mAdapter.selectPosition)?.apply {
                this.apply {
                    isSelect = false
                }
                mAdapter.setData(mAdapter.selectPosition, this)
            }
        }
        mAdapter.getItem(position)?.apply {
            this.apply {
                isSelect = !isSelect
            }
            mAdapter.setData(position, this)
        }
        // Stores the tapped index even when the tap just turned that item off, so the next tap
        // elsewhere clears this already-cleared item again.
        mAdapter.selectPosition = position
    }

    /**
     * 重置筛选事件
     * @param view
     */
    private fun onResetClick(view: View) {
        // Setting -1 makes the next tap skip the clear-previous branch; clearing the item flags is
        // left to the adapter's onUnSelect.
        mAdapter.selectPosition = -1
        mAdapter.onUnSelect()
    }

    /*** life cycle ***/
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Because || short-circuits, super.dispatchTouchEvent is not called when swipeBackAction
        // returns true, so the views never see that event.
        if (mController.swipeBackAction(ev, window) || super.dispatchTouchEvent(ev)) {
            return true
        }
        return false
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // This exit slide is set after the super call, and it pairs with the slide-in started in
        // onCreate.
        overridePendingTransition(R.anim.lsy_sales_push_right_in, R.anim.lsy_sales_push_right_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.lifecycleOwner = this
        // 设置布局layout
        setContentView(mBinding.root, false)
        // 设置窗口跳转动画
        overridePendingTransition(R.anim.lsy_sales_push_left_in, R.anim.lsy_sales_push_left_out)
        // 设置初始数据
        setupDate()
        // 设置代码
        setupCode()
        // 设置观察订阅
        setupObserve()
    }

    /*** inherit ***/
    /**
     * 添加环境列表布局view
     */
    override fun addEnvView() {
    }

    /**
     * 设置代码
     */
    override fun setupCode() {
        // 设置透明view点击事件
        mBinding.blackView.setOnClickListener {
            // Tapping the dim area outside the panel closes it the same way as back, using the
            // same exit animation.
            onBackClick(it)
        }
        //设置recyclerView
        mBinding.mRecyclerView.apply {
            // With three columns, the four time options fill one row of three plus a second row of
            // one.
            layoutManager = GridLayoutManager(this@SelfPickupScreenDialog, 3)
            adapter = mAdapter
            //添加网格间距
            addItemDecoration(mController.onGridSpaceItemDecoration(18))
        }
        mAdapter.addData(SelfPickupScreenBean("3天内"))
        mAdapter.addData(SelfPickupScreenBean("7天内"))
        mAdapter.addData(SelfPickupScreenBean("15天内"))
        mAdapter.addData(SelfPickupScreenBean("30天内"))
        // The header comes from the controller and sits above the grid of options.
        mAdapter.addHeaderView(mController.onSelfPickupTimeView())
        // 初始化列表list item点击
        mAdapter.setOnItemClickListener { adapter, view, position ->
            onScreenItemClick(position)
        }
    }

    /**
     * 设置初始数据
     */
    override fun setupDate() {
        // 设置确认按钮点击事件
        mBinding.sureBtn.setOnClickListener {

        }
        // 重置按钮
        mBinding.resettingBtn.setOnClickListener {
            // Reset clears the selection but keeps the panel open.
            onResetClick(it)
        }
    }

    /**
     * 设置观察订阅
     */
    override fun setupObserve() {}
}
