/*
 * Shows the goods of an order whose delivery information can be changed and opens the screen where
 * the change is made. In onCreate, setupDate hands the launching intent to the controller first,
 * then setupCode reads the controller's order fields to request the goods, and only then does
 * setupObserve attach to the view model. The observed goods list fills the adapter and decides
 * which views are visible. The button then forwards the original intent extras together with the
 * adapter's current list.
 */
package com.mivaro.mobile.pscassistant.order.installbill.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.mvp.view.IObserveView
import com.mivaro.mobile.lsy.base.network.retrofit.refreshUiState
import com.mivaro.mobile.pscassistant.order.installbill.bean.ChangeOrderInfoBean
import com.mivaro.mobile.pscassistant.order.R
import com.mivaro.mobile.pscassistant.order.controller.MSTModifyDeliveryInformationController
import com.mivaro.mobile.pscassistant.order.databinding.PosOrderActivityMstmodifyDeliveryInformationBinding
import com.mivaro.mobile.pscassistant.order.installbill.adapter.MSTModifyDeliveryInformationAdapter
import com.mivaro.mobile.pscassistant.order.installbill.presenter.MSTModifyDeliveryInformationPresenter
import com.mivaro.mobile.pscassistant.order.installbill.view.IMSTModifyDeliveryInformationView
import com.mivaro.mobile.pscassistant.order.viewmodel.MSTModifyDeliveryInformationViewModel
import kotlinx.coroutines.Job

class MSTModifyDeliveryInformationActivity :
    SuningLsyBaseActivity<MSTModifyDeliveryInformationPresenter, IMSTModifyDeliveryInformationView>(),
    IObserveView {

    /**
     * Lazy, so the layout is inflated on first access in onCreate, after super.onCreate has run.
     */
    private val binding: PosOrderActivityMstmodifyDeliveryInformationBinding by lazy {
        PosOrderActivityMstmodifyDeliveryInformationBinding.inflate(layoutInflater)
    }
    private val controller: MSTModifyDeliveryInformationController by lazy {
        MSTModifyDeliveryInformationController(
            this
        )
    }

    /**
     * Scoped to this activity through the viewModels delegate, so the loaded list survives
     * configuration changes.
     */
    private val viewModel by viewModels<MSTModifyDeliveryInformationViewModel>()
    private val adapter: MSTModifyDeliveryInformationAdapter by lazy {
        MSTModifyDeliveryInformationAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets data-bound LiveData expressions in the layout follow this activity's lifecycle.
        binding.lifecycleOwner = this
        setContentView(binding.root, true)
        refreshUiState(viewModel.uiState)
        setupDate()
        setupCode()
        setupObserve()
    }

    /**
     * Instance method, so it needs an existing activity. It builds the intent with this as the
     * context, starts it from content and returns the same intent.
     */
    fun startAct(content: Context): Intent {
        val intent = Intent(this, MSTModifyDeliveryInformationActivity::class.java)
        content.startActivity(intent)
        return intent
    }

    override fun setupCode() {
        setHeaderTitle("修改配送信息")
        setHeaderActionVisible(false)

        binding.loadErrView.mBinding.loadErrTitle.text = "暂无可修改的商品"

        binding.recycleView.let {
            it.adapter = adapter
            it.layoutManager = LinearLayoutManager(it.context)

            // Draws a divider between rows. The custom drawable replaces the default only when
            // getDrawable returns non-null.
            val itemDecoration = DividerItemDecoration(it.context, DividerItemDecoration.VERTICAL)
            ContextCompat.getDrawable(
                this,
                R.drawable.pos_order_shape_bg_line_20px_f5f5f5
            )?.let { drawable ->
                itemDecoration.setDrawable(drawable)
            }
            it.addItemDecoration(itemDecoration)
        }

        binding.modifyDeliveryBtn.setOnClickListener {
            //跳转修改配送页面
            openModifyDeliveryPage(it)
        }

        //查询修改配送页面的商品数据
        requestModifyDeliveryGoods(
            controller.orderItemCode,
            controller.transOrderType,
            controller.orderCode,
            true
        )
    }

    override fun setupDate() {
        controller.initData(intent)
    }

    override fun setupObserve() {
        // Tied to this activity, so updates arrive only while it is started and stop when it is
        // destroyed.
        viewModel.mChangeOrderInfoData.observe(this) {
            //设置修改配送信息相关商品展示
            showGoodsList(it)
        }
    }

    /**
     * 设置修改配送信息相关商品展示
     */
    private fun showGoodsList(list: List<ChangeOrderInfoBean>?) {
        // A one-item list hides view1 and the error view and shows the button. An empty list shows
        // only the error view. A list of three shows view1 and the button.
        if (list != null) {
            adapter.replaceData(list)
            //Line展示
            binding.view1.isVisible = list.size > 1
            //错误提示展示
            binding.loadErrView.isVisible = list.isEmpty()
            //跳转页面按钮展示
            binding.modifyDeliveryBtn.isVisible = list.isNotEmpty()
        } else {
            // On null, the adapter and view1 keep whatever state they had before.
            binding.loadErrView.isVisible = true
            binding.modifyDeliveryBtn.isVisible = false
        }

    }


    /**
     * 跳转修改配送页面
     */
    private fun openModifyDeliveryPage(view: View) {
        val intent = Intent(this, ModifyDeliveryInformationActivity::class.java)
        // Copies every extra of the launching intent, so the next screen gets the same order
        // parameters.
        intent.putExtras(this.intent)
        // The ArrayList constructor copies adapter.data, so later changes to the adapter do not
        // alter the extra.
        intent.putExtra("CHANGE_ORDER_INFO_LIST", ArrayList(adapter.data))
        startActivity(intent)
    }

    /**
     * 查询修改配送页面的商品数据
     */
    private fun requestModifyDeliveryGoods(
        itemCode: String?,
        transType: String?,
        orderCode: String?,
        showLoading: Boolean
    ): Job =
        viewModel.getModifyDeliveryGoodsInfo(itemCode, transType, orderCode, showLoading)
}
