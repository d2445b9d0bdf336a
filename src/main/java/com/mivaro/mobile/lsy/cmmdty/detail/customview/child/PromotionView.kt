/*
 * Shows a commodity's coupon tags, activity labels and retail labels from a CommodityInfoSet,
 * using a tag strip and two vertical recycler views. The init block inflates the binding, then
 * attaches layout managers and adapters. After that, showData decides each section's visibility
 * from whether its list is null, empty or filled, and routes clicks to the controller. The
 * binding, both adapters and the controller are lazy; the binding is forced during construction
 * and the rest on first use.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.customview.child

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.mivaro.mobile.lsy.base.util.GeneralUtils
import com.mivaro.mobile.lsy.cmmdty.detail.R
import com.mivaro.mobile.lsy.cmmdty.detail.TabManager
import com.mivaro.mobile.lsy.cmmdty.detail.adapter.PromotionAdapter
import com.mivaro.mobile.lsy.cmmdty.detail.adapter.RetailAdapter
import com.mivaro.mobile.lsy.cmmdty.detail.bean.CommodityInfoSet
import com.mivaro.mobile.lsy.cmmdty.detail.controller.PromotionViewController
import com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlPromotionViewBinding
import com.mivaro.mobile.lsy.cmmdty.detail.ui.CmmdtyDetailActivity
import com.mivaro.mobile.lsy.cmmdty.detail.ui.IView
import com.mivaro.mobile.lsy.cmmdty.detail.utils.CommodityUtils
import com.mivaro.mobile.lsy.cmmdty.detail.utils.ext.hide
import com.mivaro.mobile.lsy.cmmdty.detail.utils.ext.isShow
import com.mivaro.mobile.lsy.cmmdty.detail.utils.ext.show

@SuppressLint("ViewConstructor")
internal class PromotionView constructor(context: CmmdtyDetailActivity) :
    ConstraintLayout(context), IView, IChildView {
    /**
     * Inflating with attachToParent true places the layout inside this view, so it needs no
     * separate addView call.
     */
    private val bindingLazy = lazy {
        CydlPromotionViewBinding.inflate(LayoutInflater.from(context), this, true)
    }
    private val binding by bindingLazy

    private val adapterLazy = lazy { PromotionAdapter() }

    private val promotionAdapter: PromotionAdapter by adapterLazy

    private val retailAdapterLazy = lazy { RetailAdapter() }

    private val retailAdapter: RetailAdapter by retailAdapterLazy

    private val controllerLazy = lazy { PromotionViewController(context) }

    private val controller by controllerLazy

    init {
        // Full parent width and content height, set before inflation so the inflated root sits
        // under these parameters.
        layoutParams =
            LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Reading root forces the lazy inflation here, before setupView touches the recycler
        // views.
        binding.root
        setBackgroundResource(R.color.pub_color_F2F2F2)
        setupView()
        // setupCode is called last and currently does nothing.
        setupCode()
    }

    override fun setupCode() {

    }

    override fun onAttachToParent(data: Any?) {
    }

    /**
     * Always reports the same tab constant, whatever data was shown.
     */
    override fun getTabIndex(): Int {
        return TabManager.TAB_CMMDTY
    }

    override fun setupView() {
        // LinearLayoutManager built from a context alone lays items out vertically.
        binding.mRecyclerView.layoutManager = LinearLayoutManager(binding.mRecyclerView.context)
        binding.mRecyclerView.adapter = promotionAdapter
        binding.mRetailRecyclerView.layoutManager = LinearLayoutManager(binding.mRetailRecyclerView.context)
        binding.mRetailRecyclerView.adapter = retailAdapter
    }

    override fun showData(viewId: Int, commodityInfoSet: CommodityInfoSet?) {
        // A null set returns early, so every section keeps its previous visibility, data and
        // listeners.
        commodityInfoSet ?: return
        commodityInfoSet.cloudCouponList?.let {
            if (it.size > 0) {
                binding.commodityBasicPromotional.show()
                binding.promotionRightIv.show()
                CommodityUtils.updatePromotionTagViews(
                    context,
                    binding.commodityBasicPromotional,
                    it
                )
                // One listener serves both the tag strip and the right label, so either one opens
                // coupons with the same set and product info.
                val onClickListener = OnClickListener {
                    controller.onClickCoupons(
                        commodityInfoSet,
                        commodityInfoSet.mProductInfo
                    )
                }
                binding.commodityBasicPromotional.setOnClickListener(onClickListener)
                binding.promotionRightIv.setOnClickListener(onClickListener)
                // True when any of the three coupon-related lists passes isNotNullOrZeroSize.
                val hasNewStyle: Boolean =
                    (GeneralUtils.isNotNullOrZeroSize(commodityInfoSet.usableCoupons) || GeneralUtils.isNotNullOrZeroSize(
                        commodityInfoSet.bestCouponDescs
                    ) || GeneralUtils.isNotNullOrZeroSize(commodityInfoSet.cloudCouponBeans))
                // The first label text needs both a non-empty product couponList and hasNewStyle.
                // For example, a couponList with two items but all three other lists empty gives
                // the second text.
                binding.promotionRightIv.text = if (GeneralUtils.isNotNullOrZeroSize(commodityInfoSet.mProductInfo?.couponList) && hasNewStyle) {
                    "领券"
                } else {
                    "用券"
                }
            } else {
                // An empty coupon list hides the strip and label exactly as a null list does.
                binding.commodityBasicPromotional.hide()
                binding.promotionRightIv.hide()
            }
        } ?: run {
            binding.commodityBasicPromotional.hide()
            binding.promotionRightIv.hide()
        }

        // Non-empty activity labels fill the promotion list and call isShowRt(false). Null or
        // empty labels hide the list and title and call isShowRt(true).
        commodityInfoSet.getmActivityLabels()?.let {
            if (it.size > 0) {
                retailAdapter.isShowRt(false)
                promotionAdapter.replaceData(it)
                binding.mRecyclerView.show()
                binding.procurementTitleTv.show()
            } else {
                binding.mRecyclerView.hide()
                binding.procurementTitleTv.hide()
                retailAdapter.isShowRt(true)
            }
        } ?: run {
            binding.mRecyclerView.hide()
            binding.procurementTitleTv.hide()
            retailAdapter.isShowRt(true)
        }
        // This must follow the visibility toggles above because it reads isShow of both views. It
        // adds the 24px dimension as a top margin only when the coupon label and the promotion
        // list are both visible, and otherwise uses 0.
        binding.mRecyclerView.layoutParams = binding.mRecyclerView.layoutParams.apply {
            if (this is MarginLayoutParams) {
                if (binding.promotionRightIv.isShow() && binding.mRecyclerView.isShow()) {
                    topMargin = resources.getDimension(R.dimen.public_space_24px).toInt()
                } else {
                    topMargin = 0
                }
            }
        }
        // Both item listeners are replaced on every showData call, so each click uses the latest
        // set. Both adapters route to onClickPromotion.
        promotionAdapter.setOnItemClickListener { _, _, _ ->
            controller.onClickPromotion(
                commodityInfoSet,
                commodityInfoSet.mProductInfo
            )
        }

        retailAdapter.setOnItemClickListener { _, _, _ ->
            controller.onClickPromotion(
                commodityInfoSet,
                commodityInfoSet.mProductInfo
            )
        }
        // replaceData runs only for a non-empty list, so an empty or null list hides the section
        // but leaves the adapter's earlier items in place.
        commodityInfoSet.retailLabels?.let {
            if (it.size > 0) {
                binding.retailShowControllerView.show()
                binding.retailTitleTv.show()
                retailAdapter.replaceData(it)
            } else {
                binding.retailShowControllerView.hide()
                binding.retailTitleTv.hide()
            }
        } ?: run {
            binding.retailShowControllerView.hide()
            binding.retailTitleTv.hide()
        }
    }

    /**
     * destroy and detach release nothing; the lazily created objects live as long as this view.
     */
    override fun destroy() {}

    override fun onDetachFromParent() {
    }

}
