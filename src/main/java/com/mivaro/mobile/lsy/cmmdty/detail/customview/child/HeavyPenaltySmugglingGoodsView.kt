/*
 * Shows the first of a commodity's rule tags for the smuggling-penalty rules as a tag name and a
 * content line, and opens a dialog with the whole tag list when tapped. showData stores the
 * CommodityInfoSet and the rule tag list in fields. onClickItem later reads those fields to send
 * the click statistics event and to pass the list to HeavyPenaltySmugglingGoodsDialog through the
 * activity's fragment manager. Until showData has stored data, a click does nothing. The layout is
 * inflated during construction, because init is the first place the lazy binding is read.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.customview.child

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.mivaro.mobile.lsy.base.util.GeneralUtils
import com.mivaro.mobile.lsy.cmmdty.detail.R
import com.mivaro.mobile.lsy.cmmdty.detail.TabManager
import com.mivaro.mobile.lsy.cmmdty.detail.bean.CommodityInfoSet
import com.mivaro.mobile.lsy.cmmdty.detail.bean.GoodsTagResultVO
import com.mivaro.mobile.lsy.cmmdty.detail.constants.CydlStsCfgNew
import com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlHeavyPenaltySmugglingGoodsViewBinding
import com.mivaro.mobile.lsy.cmmdty.detail.ui.CmmdtyDetailActivity
import com.mivaro.mobile.lsy.cmmdty.detail.ui.dialog.HeavyPenaltySmugglingGoodsDialog
import com.mivaro.mobile.lsy.cmmdty.detail.utils.StsUtils

/**
 * 类目： 严惩走私规则提示
 */
class HeavyPenaltySmugglingGoodsView(context: CmmdtyDetailActivity) : ConstraintLayout(context), IChildView {

    val mActivity: CmmdtyDetailActivity = context

    /**
     * Inflates the layout and attaches it to this view; init reads it right away, so the lazy
     * delay never outlives construction.
     */
    val binding: CydlHeavyPenaltySmugglingGoodsViewBinding by lazy {
        CydlHeavyPenaltySmugglingGoodsViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setBackgroundResource(R.color.pub_color_F2F2F2)
        // Passes this view to the layout as its binding variable, so the layout can reach members
        // such as onClickItem.
        binding.mHeavyPenalty = this
    }

    //商品信息
    var commodityInfoSet: CommodityInfoSet? = null
    /**
     * Holds the full rule tag list for the dialog, while only its first entry is shown inline.
     */
    var ruleTagList: List<GoodsTagResultVO>? = null

    override fun getTabIndex(): Int = TabManager.TAB_CMMDTY

    /**
     * 向这个后台类型的view显示数据
     *
     * @param viewId:           view的id
     * @param commodityInfoSet: 如果要设置数据，需要把数据设置进来
     */
    override fun showData(viewId: Int, commodityInfoSet: CommodityInfoSet?) {
        // A rejected info set leaves both fields and the texts as they were, so earlier data stays
        // on screen.
        if (GeneralUtils.isNull(commodityInfoSet)) {
            return
        }
        this.commodityInfoSet = commodityInfoSet
        // Any null link in this chain makes the whole block below a no-op, including the exposure
        // event.
        val mGoodsTagResultVOList: List<GoodsTagResultVO>? = commodityInfoSet?.mProductInfo?.tagList?.ruleTags
        mGoodsTagResultVOList?.let {
            ruleTagList = it
            // With three tags, only tag 0 fills the two TextViews; all three still reach the
            // dialog through ruleTagList.
            if (it.size > 0) {
                val goodsTagResultVO = it[0]
                binding.heavyPenaltyTagTv.text = goodsTagResultVO.tagName
                binding.heavyPenaltyContentTv.text = goodsTagResultVO.tagContent
            }
            // Fires whenever ruleTags is non-null, including when it is empty.
            StsUtils.setExposureEvent(CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_View_More_Rules, commodityInfoSet?.stsValue)
        }
    }

    override fun destroy() {
    }

    override fun onAttachToParent(data: Any?) {
    }

    override fun onDetachFromParent() {
    }

    fun onClickItem(view: View) {
        // The click statistic and the dialog are checked separately, so one can happen without the
        // other.
        commodityInfoSet?.let {
            StsUtils.setClickEvent(CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_View_More_Rules, it.stsValue)
        }
        ruleTagList?.let {
            HeavyPenaltySmugglingGoodsDialog.showSmugglingGoodsDialog(mActivity.supportFragmentManager, it)
        }
    }
}
