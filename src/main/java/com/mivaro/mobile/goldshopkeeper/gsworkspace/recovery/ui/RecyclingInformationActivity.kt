/*
 * Screen where the user picks recycling parameters for one goods type, gets an estimated price and
 * creates a recycle service order. The goods type id comes from the launching intent in setupDate,
 * which runs before setupCode so the parameter query has it. When parameters arrive, the observer
 * builds one expandable group in the controller's parent list for each non-empty list (specs,
 * function, age) and shows only the first group. Choosing an option reveals the next group, stores
 * the chosen id on the controller and, once every present group has an id, queries the price. The
 * returned priceId gates service creation in the confirm dialog, and a successful result posts an
 * ImmediatelyRecycleEvent and closes the screen.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.ui

import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ObjectUtils
import com.mivaro.mobile.goldshopkeeper.R
import com.mivaro.mobile.goldshopkeeper.databinding.ActivityRecyclingInformationBinding
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.adapter.RecyclingInformationAdapter
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean.RecyclingInformationBean
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.controller.RecyclingInformationController
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.event.ImmediatelyRecycleEvent
import com.mivaro.mobile.goldshopkeeper.viewmodel.RecyclingInformationViewModel
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter
import com.mivaro.mobile.lsy.base.mvp.view.IObserveView
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView
import com.mivaro.mobile.lsy.base.network.retrofit.refreshUiState
import com.mivaro.mobile.lsy.base.util.ToastIconUtils
import com.mivaro.service.ebuy.service.base.event.EventBusProvider

/**
 * @description 回收信息
 */
class RecyclingInformationActivity : SuningLsyBaseActivity<PSCBaseActivityPresenter<*>,
        PSCIMvpView<*>>(), IObserveView {

    /**
     * Adds the goods type id only when it is non-null, starts the activity from the given context,
     * and also returns the intent it built.
     */
    companion object {
        @JvmStatic
        fun startAct(context: Context, goodsTypeId: String?): Intent {
            return Intent(context, RecyclingInformationActivity::class.java).apply {
                goodsTypeId?.let { putExtra("param_goods_type_id", it) }
                context.startActivity(this)
            }
        }
    }

    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    private val mBinding: ActivityRecyclingInformationBinding by lazy {
        ActivityRecyclingInformationBinding.inflate(layoutInflater)
    }
    private val mAdapter: RecyclingInformationAdapter by lazy { RecyclingInformationAdapter() }
    private val mViewModel: RecyclingInformationViewModel by viewModels()
    /**
     * Titles of the groups the server actually returned, filled in the params observer; every
     * completeness check asks this list first, so an absent group never blocks a price query or a
     * submission.
     */
    private val paramTypes = ArrayList<String>()
    /**
     * Holds the state shared by all callbacks: goods type id, chosen ids, priceId, the parent
     * group list and the binding.
     */
    private val mController: RecyclingInformationController by lazy { RecyclingInformationController(this) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root, true)
        // The controller must have the binding before setupCode calls onBottomPrice.
        mController.mBinding = mBinding
        refreshUiState(mViewModel.uiState)
        setupDate()
        // setupDate must come first, because setupCode sends the parameter query using the goods
        // type id set there.
        setupCode()
        // Registered after the query is sent; LiveData still delivers a value already set once
        // this activity becomes active.
        setupObserve()
    }

    override fun setupCode() {
        mBinding.mRecyclerView.let {
            it.adapter = mAdapter
            val dividerItemDecoration =
                DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
            // The shape has a size but no colour, so each divider is a blank gap whose height
            // comes from the dimension.
            val shape = GradientDrawable()
            shape.setSize(
                0, it.resources.getDimensionPixelSize(
                    R.dimen.public_space_18px
                )
            )
            dividerItemDecoration.setDrawable(shape)
            it.addItemDecoration(dividerItemDecoration)
        }
        // A missing id only shows a toast; the query below still runs with it.
        if (ObjectUtils.isEmpty(mController.goodsTypeId)) {
            ToastIconUtils.showErrorToast("当前页面缺失商品类型id，无法运转")
        }
        mViewModel.queryGoodsParamsList(mController.goodsTypeId)

        // Tapping a group header toggles its expanded flag and redraws only that row.
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.data[position].isExp = !mAdapter.data[position].isExp
            mAdapter.notifyItemChanged(position)
        }
        // Position is the clicked group's adapter index, so index points at the next group. For
        // example, with three groups and one shown, a choice in group 0 gives index 1: 3 > 1 and 1
        // <= 1, so group 1 is added expanded. Once two groups are shown, choosing again in group 0
        // fails 2 <= 1, so nothing is added twice.
        mAdapter.setOnClickChildItemListener { position: Int, item: RecyclingInformationBean ->
            val index = position + 1
            if (mController.getParentList().size > index) {
                if (item.selectGoodsParams != null && mController.getParentList().size
                    > mAdapter.data.size && mAdapter.data.size <= index
                ) {
                    val recyclingInformationBean = mController.getParentList()[index]
                    recyclingInformationBean.isExp = true
                    mAdapter.addData(recyclingInformationBean)
                }
            }
            // Each branch stores the chosen id, which is null if the selection is null. It queries
            // the price only when every other group present in paramTypes already has an id.
            when (item.title) {
                "规格" -> {
                    mController.paramSpecsId = item.selectGoodsParams?.id
                    if (paramTypes.contains("功能状况") && ObjectUtils.isEmpty(
                            mController.paramFuncId
                        )
                    ) {
                        // Returning here exits only this lambda; the bottom price keeps its last
                        // value.
                        return@setOnClickChildItemListener
                    }
                    if (paramTypes.contains("购机年限") && ObjectUtils.isEmpty(
                            mController.paramAgeId
                        )
                    ) {
                        return@setOnClickChildItemListener
                    }
                    // Ids of groups the server did not return stay null in this call.
                    mViewModel.queryGoodsPrice(
                        mController.goodsTypeId,
                        mController.paramSpecsId,
                        mController.paramFuncId,
                        mController.paramAgeId
                    )
                }
                "功能状况" -> {
                    mController.paramFuncId = item.selectGoodsParams?.id
                    if (paramTypes.contains("规格") && ObjectUtils.isEmpty(
                            mController.paramSpecsId
                        )
                    ) {
                        return@setOnClickChildItemListener
                    }
                    if (paramTypes.contains("购机年限") && ObjectUtils.isEmpty(
                            mController.paramAgeId
                        )
                    ) {
                        return@setOnClickChildItemListener
                    }
                    mViewModel.queryGoodsPrice(
                        mController.goodsTypeId,
                        mController.paramSpecsId,
                        mController.paramFuncId,
                        mController.paramAgeId
                    )
                }
                "购机年限" -> {
                    mController.paramAgeId = item.selectGoodsParams?.id
                    if (paramTypes.contains("规格") && ObjectUtils.isEmpty(
                            mController.paramSpecsId
                        )
                    ) {
                        return@setOnClickChildItemListener
                    }
                    if (paramTypes.contains("功能状况") && ObjectUtils.isEmpty(
                            mController.paramFuncId
                        )
                    ) {
                        return@setOnClickChildItemListener
                    }
                    mViewModel.queryGoodsPrice(
                        mController.goodsTypeId,
                        mController.paramSpecsId,
                        mController.paramFuncId,
                        mController.paramAgeId
                    )
                }
            }
        }
        //底部价格
        mController.onBottomPrice("00.00")
        // Checks groups in the same order they are built and reports only the first one missing,
        // before the dialog can open.
        mBinding.immediatelyRecycleBtn.setOnClickListener {
            if (paramTypes.contains("规格") && ObjectUtils.isEmpty(mController.paramSpecsId)) {
                ToastIconUtils.showErrorToast("请选择规格")
                return@setOnClickListener
            }
            if (paramTypes.contains("功能状况") && ObjectUtils.isEmpty(mController.paramFuncId)) {
                ToastIconUtils.showErrorToast("请选择功能状况")
                return@setOnClickListener
            }
            if (paramTypes.contains("购机年限") && ObjectUtils.isEmpty(mController.paramAgeId)) {
                ToastIconUtils.showErrorToast("请选择购机年限")
                return@setOnClickListener
            }
            //立即回收
            RecyclingPhonesDialog.showDialog(supportFragmentManager)
                .setOnDialogSureListener {
                    // priceId is set only by the price observer, so without a price response no
                    // order can be created.
                    if (ObjectUtils.isEmpty(mController.priceId)) {
                        ToastIconUtils.showErrorToast("获取商品预估价失败，无法回收")
                        return@setOnDialogSureListener
                    }
                    // Passes the value the dialog hands back together with the estimate's priceId.
                    mViewModel.createServer(mController.priceId, it)//创建服务单
                }
        }
    }

    override fun setupDate() {
        setHeaderTitle("回收信息")
        // Reads the goods type id only if an intent is present; otherwise it stays at the
        // controller's current value.
        setHeaderActionVisible(false)
        intent?.let {
            mController.goodsTypeId = it.getStringExtra("param_goods_type_id")
        }
    }

    override fun setupObserve() {
        // A null response is ignored and leaves the current groups on screen.
        mViewModel.mGoodsParamsData.observe(this) {
            if (it != null) {
                // Clears both lists so a repeated response rebuilds the groups instead of
                // appending to them.
                mController.getParentList().clear()
                mAdapter.data.clear()
                // Groups are added in a fixed order: specs, function, then age. Empty lists are
                // skipped, so the index step in the child click moves only through groups that
                // exist.
                val paramSpecsList = it.paramSpecsList
                if (ObjectUtils.isNotEmpty(paramSpecsList)) {
                    val recyclingInformationBean =
                        RecyclingInformationBean("规格", null, paramSpecsList)
                    mController.getParentList().add(recyclingInformationBean)
                    paramTypes.add("规格")
                }
                val paramFuncList = it.paramFuncList
                if (ObjectUtils.isNotEmpty(paramFuncList)) {
                    val recyclingInformationBean =
                        RecyclingInformationBean("功能状况", null, paramFuncList)
                    mController.getParentList().add(recyclingInformationBean)
                    paramTypes.add("功能状况")
                }
                val paramAgeList = it.paramAgeList
                if (ObjectUtils.isNotEmpty(paramAgeList)) {
                    val recyclingInformationBean =
                        RecyclingInformationBean("购机年限", null, paramAgeList)
                    mController.getParentList().add(recyclingInformationBean)
                    paramTypes.add("购机年限")
                }
                // Only the first group is shown, already expanded; the rest appear one by one as
                // choices are made.
                mController.getParentList().firstOrNull()?.let { data ->
                    data.isExp = true
                    mAdapter.addData(data)
                }
            }
        }
        // Updates the bottom price text and keeps priceId for the submit dialog.
        mViewModel.mGoodsPriceData.observe(this) {
            it?.let {
                mController.onBottomPrice(it.price)
                mController.priceId = it.priceId
            }
        }
        // A non-null result means the service order was created.
        mViewModel.mSubmitServerData.observe(this) {
            it?.let {
                //回收服务单创建成功
                if (ActivityUtils.isActivityExistsInStack(ChooseOldModelActivity::class.java)) {
                    // Also closes the model-choice screen if it is still in the back stack.
                    ActivityUtils.finishActivity(ChooseOldModelActivity::class.java)
                }
                //关闭该页面
                EventBusProvider.postEvent(ImmediatelyRecycleEvent(it))
                finish()
            }
        }
    }

}
