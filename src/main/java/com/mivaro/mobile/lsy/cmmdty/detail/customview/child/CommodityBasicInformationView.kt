/*
 * A product-detail child view that shows a product's basic information: name, tags, promotions,
 * prices, selling point, attribute list and a row of action buttons. The view builds its layout,
 * wires the static widgets and starts observing the POS-share result in init. showData then passes
 * each CommodityInfoSet to CommodityBasicInformationController, which draws most of the price and
 * promotion sections. The view itself handles the name, the selling point, the attributes and the
 * button listeners. The sales poster button asks the activity-scoped ProductDetailsViewModel to
 * check POS sharing, and the observer routes on the result using the itemInfoBean that showData
 * stored.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.customview.child

import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnLongClickListener
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory
import com.mivaro.mobile.lsy.base.network.retrofit.refreshUiState
import com.mivaro.mobile.lsy.base.util.GeneralUtils
import com.mivaro.mobile.lsy.base.util.ToastUtil
import com.mivaro.mobile.lsy.cmmdty.detail.R
import com.mivaro.mobile.lsy.cmmdty.detail.TabManager
import com.mivaro.mobile.lsy.cmmdty.detail.bean.AttributeListBean
import com.mivaro.mobile.lsy.cmmdty.detail.bean.CommodityInfoSet
import com.mivaro.mobile.lsy.cmmdty.detail.bean.ItemInfoBean
import com.mivaro.mobile.lsy.cmmdty.detail.constants.CydlStsCfgNew
import com.mivaro.mobile.lsy.cmmdty.detail.controller.CommodityBasicInformationController
import com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlCommodityBasicinformationViewBinding
import com.mivaro.mobile.lsy.cmmdty.detail.ui.CmmdtyDetailActivity
import com.mivaro.mobile.lsy.cmmdty.detail.ui.PriceDetailsActivity
import com.mivaro.mobile.lsy.cmmdty.detail.ui.dialog.ExplanationPurchasePriceDialog
import com.mivaro.mobile.lsy.cmmdty.detail.ui.dialog.ReservationRulesDialog
import com.mivaro.mobile.lsy.cmmdty.detail.utils.CommodityUtils
import com.mivaro.mobile.lsy.cmmdty.detail.utils.StsUtils
import com.mivaro.mobile.lsy.cmmdty.detail.viewmodel.ProductDetailsViewModel

/**
 * 商详 - 商品基础信息 View
 * */
class CommodityBasicInformationView(context: CmmdtyDetailActivity) : ConstraintLayout(context), IChildView {

    /**
     * The last product info seen by showData. The share-to-POS observer reads it, so a result that
     * arrives before any data gives a routing bundle with no product fields.
     */
    var itemInfoBean: ItemInfoBean? = null
    val mActivity: CmmdtyDetailActivity = context

    /**
     * The layout is inflated with this view as the parent and attached at once, so the first
     * access adds it as a child. The controller and init both run through this.
     */
    val binding: CydlCommodityBasicinformationViewBinding by lazy {
        CydlCommodityBasicinformationViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * The view model is scoped to the activity, so every child view of the same activity shares
     * this instance and its LiveData.
     */
    val mViewModel: ProductDetailsViewModel by lazy {
        ViewModelProviders.of(context).get(ProductDetailsViewModel::class.java)
    }

    /**
     * The controller gets the same binding. It is first created in init, when its parameter
     * adapter is assigned.
     */
    val mController: CommodityBasicInformationController by lazy {
        CommodityBasicInformationController(binding, context)
    }

    init {
        // Reading mViewModel here creates the shared view model before any other step in init uses
        // it.
        context.refreshUiState(mViewModel.uiState)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setBackgroundResource(R.color.pub_color_F2F2F2)
        val root = binding.root
        // The sale price is drawn struck through by adding the flag to the flags already set.
        binding.atmosphereView.commodityAtmosphereSalePrice.paintFlags =
            binding.atmosphereView.commodityAtmosphereSalePrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        //商品参数
        binding.mParameterRecyclerView.apply {
            // The parameter chips scroll horizontally in normal, not reversed, order.
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = mController.mParameterAdapter
        }

        // The presale mark opens the reservation rules dialog on the activity's fragment manager.
        binding.commdityPresaleMarkTv.setOnClickListener {
            ReservationRulesDialog.onShowDialog(context.getSupportFragmentManager())
        }
        //分享到POS
        observeShareToPos()
    }

    /**
     * The observer is bound to the activity lifecycle. A value of "1" opens page 19001 with the
     * product's share data. Any other value, including null, shows a toast saying sharing to POS
     * is not supported.
     */
    private fun observeShareToPos() {
        mViewModel.isShareToPos.observe(mActivity) {
            if (StringUtils.equals("1", it)) {
                BridgeFactory.getInstance().moduleManager.pageRouter(
                    mActivity,
                    "19001",
                    Bundle().apply {
                        // If showData has not stored a product yet, the page is opened with an
                        // empty bundle.
                        itemInfoBean?.let { itemInfoBean ->
                            putString("goods_name", itemInfoBean.itemName)
                            putString("goods_price", itemInfoBean.showPrice)
                            // A null part number becomes an empty string. That same value fills
                            // the part, goods and code keys.
                            val partNumber = itemInfoBean.partNumber ?: ""
                            putString("part_number", partNumber)
                            putString("vendor_code", itemInfoBean.distributorCode)
                            putString("sn_goods_code", partNumber)
                            putString("type", "0")
                            putString("fromShare", "5")
                            // A null image list is passed on as null.
                            putStringArrayList("urls", itemInfoBean.imageUrlList as ArrayList<String>?)
                            putString("goodsCode", partNumber)
                            putString("snCmmdtyCode", itemInfoBean.partNumber ?: "")
                            putString("cmmdtyType", "0")
                        }
                    }
                )
            } else {
                ToastUtil.showMessage("该商品不支持分享到POS")
            }
        }
    }

    /**
     * The subscription is disposed and its reference cleared before the controller runs its own
     * teardown.
     */
    override fun destroy() {
        mController.disposable?.dispose()
        mController.disposable = null
        mController.onDestory()
    }

    /**
     * Places this view under the commodity tab.
     */
    override fun getTabIndex(): Int {
        return TabManager.TAB_CMMDTY
    }

    /**
     * A null set changes nothing. The set goes to the controller before any controller show method
     * runs.
     */
    override fun showData(viewId: Int, commodityInfoSet: CommodityInfoSet?) {
        commodityInfoSet?.let {
            mController.commodityInfoSet = it
        }
        commodityInfoSet?.let {
            it.mProductInfo?.let { itemBean ->
                itemInfoBean = itemBean
                val cmmdtyCollectd = itemBean.isCmmdtyCollected
                itemBean.itemDisplayName?.let {
                    // The name text is cleared first. If a procurement channel exists,
                    // addHeaderTag writes a channel tag followed by the name; otherwise only the
                    // name is shown. A null display name leaves the previous text in place.
                    binding.commodityGoodsNameTv.setText("")
                    if (GeneralUtils.isNotNullOrZeroLenght(itemBean.procurementChannel)) {
                        CommodityUtils.addHeaderTag(itemBean.procurementChannel, it, binding.commodityGoodsNameTv, context)
                    } else {
                        binding.commodityGoodsNameTv.text = it
                    }
                }
                //设置活动标签
                mController.showCmmdtyTags(itemBean, commodityInfoSet.activityTagList)
                //套餐标签
                val isAssessment = TextUtils.equals("1", itemBean.combinationFlag)
                // combinationFlag "1" marks the product as a package for the controller.
                mController.isPackage = isAssessment
                //优惠活动
                val bookActivityFlag = TextUtils.equals("1", itemBean.bookActivityFlag)
                // The promotion check that follows reads mController.isYouhanPromotion only after
                // this branch has run. A promotionFlag of "1" always shows the limited-time
                // promotion. Otherwise, for example with bookActivityFlag "0", isYouhanPromotion
                // false and assessmentStatus true, showAssessment runs.
                if (bookActivityFlag) {
                    //有预约活动，直接显示预约信息
                    mController.promotionStatus = 3
                    mController.showBookInfo(itemBean)
                } else {
                    //优惠促销信息
                    mController.showYouhanPromotionInfo(itemBean)
                }
                //促销信息
                if (TextUtils.equals("1", itemBean.promotionFlag)) {
                    //是否有促销
                    mController.showLimitedTimePromotion(itemBean)
                } else if (!mController.isYouhanPromotion && !bookActivityFlag && mController.assessmentStatus) {
                    //优惠活动显示不显示，没有预约活动，配置打开了
                    mController.showAssessment(itemBean)
                }
                //显示单品价、秒杀价
                mController.showPrice(itemBean, bookActivityFlag)
                //榜单活动
                mController.showRankingList(commodityInfoSet)
                //是否有叠加的促销信息
                val usableCoupons = commodityInfoSet.usableCoupons
                // The coupons are passed together with the whole set for the stacked-promotion
                // tags.
                mController.showPromotionTags(itemBean, usableCoupons, commodityInfoSet)
                //云钻石标签
                mController.showAssessmentLabel(commodityInfoSet)
                //是否有堆头费信息
                mController.showFrontMoneyView(itemBean)
                // The supplier and distributor codes are stored on the controller after the
                // sections above have been drawn.
                mController.supplierCode = itemBean.supplierCode
                mController.distributorCode = itemBean.distributorCode
                //卖点信息
                val sellingPoint = itemBean.sellingPoint
                // Only null hides the description. An empty selling point still leaves the view
                // visible with no text.
                if (sellingPoint != null) {
                    binding.commodityGoodsDescTv.visibility = View.VISIBLE
                    binding.commodityGoodsDescTv.text = sellingPoint
                } else {
                    binding.commodityGoodsDescTv.visibility = View.GONE
                }
            }
        }

        //属性信息
        commodityInfoSet?.let {
            // The attribute list is cleared and refilled only when a parameter list is present. A
            // null list keeps the entries from an earlier call.
            it.mGoodsDetailBean?.let {
                val parameterList = it.parameterList
                if (parameterList != null) {
                    mController.attributeListBeans.clear()
                    for (item in parameterList) {
                        mController.attributeListBeans.add(AttributeListBean(item.key, item.value))
                    }
                }
            }
        }

        //右侧功能按钮
        commodityInfoSet?.let {
            //sts 添加曝光
            StsUtils.setExposureEvent(CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_Procurement_Information, it.stsValue)
            // Exposure events for the right-side buttons are logged on every showData call that
            // has a non-null set.
            StsUtils.setExposureEvent(CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_Price_Reduction_Notice, it.stsValue)
            StsUtils.setExposureEvent(CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_Sales_Poster, it.stsValue)

            //查看参数
            binding.commodityViewParametersIv.setOnClickListener { v: View? ->
                mController.showMoreParams(commodityInfoSet.mProductInfo)
            }
            //降价
            binding.commodityRankingPriceReductionTv.setOnClickListener { v: View? ->
                StsUtils.setClickEvent(CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_Price_Reduction_Notice, it.stsValue)
                // The first image URL is used, or an empty string when the list is null or empty.
                // The distributor code comes from the set, not from the product.
                val itemInfoBean = commodityInfoSet.mProductInfo
                PriceDetailsActivity.startAct(
                    context,
                    commodityInfoSet.distributorCode,
                    itemInfoBean?.partNumber,
                    itemInfoBean?.itemDisplayName,
                    itemInfoBean?.fxPrice,
                    if (itemInfoBean?.imageUrlList?.size ?: 0 > 0) itemInfoBean?.imageUrlList?.get(0) ?: "" else "",
                )
            }
            //供货信息
            binding.commodityRankingQuerySalesInformationTv.setOnClickListener { v: View? ->
                StsUtils.setClickEvent(CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_Procurement_Information, it.stsValue)
                // Opens page 2056 for the set's commodity and distributor codes, with isLsy "2"
                // and the goods section turned off.
                val bundle = Bundle()
                bundle.putString("snCmmdtyCode", commodityInfoSet.cmmdtyCode)
                bundle.putString("distributorCode", commodityInfoSet.distributorCode)
                bundle.putString("distributorName", commodityInfoSet.distributorCode)
                bundle.putString("isLsy", "2")
                bundle.putBoolean("isShowGood", false)
                BridgeFactory.getInstance().moduleManager.pageRouter(context, "2056", bundle)
            }
            //销售海报
            if ("1" == commodityInfoSet.mProductInfo?.combinationFlag) {
                // Combination products ("1") hide the poster button. For all others it stays
                // visible and starts the share check.
                binding.commodityRankingSalesPosterTv.visibility = View.GONE
            } else {
                binding.commodityRankingSalesPosterTv.visibility = View.VISIBLE
                binding.commodityRankingSalesPosterTv.setOnClickListener { v: View? ->
                    StsUtils.setClickEvent(CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_Sales_Poster, it.stsValue)
                    // The check result comes back through the isShareToPos observer registered in
                    // init, not through this listener.
                    mViewModel.checkShareToPos(commodityInfoSet.cmmdtyCode, commodityInfoSet.distributorCode)
                }
            }
            //购物说明
            commodityInfoSet.mProductInfo?.let { itemInfoBean ->
                //Sts埋点
                StsUtils.setExposureEvent(CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_Price_Question_Mark, it.stsValue)
                // One listener is shared by the basic price mark and the atmosphere price mark. It
                // logs a click and shows the purchase price explanation for this product.
                val onClickListener = View.OnClickListener {
                    StsUtils.setClickEvent(CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_Price_Question_Mark, commodityInfoSet.stsValue)
                    ExplanationPurchasePriceDialog.showDialog(
                        mActivity,
                        itemInfoBean.snOptimalPrice,
                        itemInfoBean.referencePrice.toString(),
                        itemInfoBean.estimatedProfitRate
                    )
                }
                binding.commodityBasicPriceMark.setOnClickListener(onClickListener)
                binding.atmosphereView.commodityAtmospherePriceMark.setOnClickListener(onClickListener)
                // A long press shows the copy button only when a display name exists. It always
                // returns true, so the press is consumed.
                binding.commodityGoodsNameTv.setOnLongClickListener(OnLongClickListener {
                    itemInfoBean.itemDisplayName?.let {
                        mController.showCopyBtn(this@CommodityBasicInformationView, binding.commodityGoodsNameTv, it)
                    }
                    return@OnLongClickListener true
                })
            }
        }
    }

    /**
     * No work is done on attach or detach; setup happens in init and showData.
     */
    override fun onAttachToParent(data: Any?) {
    }

    override fun onDetachFromParent() {
    }
}
