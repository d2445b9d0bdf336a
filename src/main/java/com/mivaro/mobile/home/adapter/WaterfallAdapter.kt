/*
 * Binds commodity beans into the cells of a grid list: the name with an optional channel header
 * tag, the image, a real or masked price, sales and purchase-count lines, hollow or filled text
 * tags, corner badge images, an exposure report and click routing. convert fills each recycled
 * cell in a fixed order, and later steps overwrite earlier ones; the visitor price block runs last
 * and wins. Two settable fields, buyMoreBtnShown and selectListTitleType, each rebind every item
 * when changed. lastExposedPosition carries over from one bind to the next. The companion click
 * handlers check visitor state before they record statistics or route to a page.
 */
package com.mivaro.mobile.home.adapter

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.SpanUtils
import com.mivaro.mobile.home.R
import com.mivaro.mobile.home.bean.CmmdtyTagListBean
import com.mivaro.mobile.home.bean.SelectListTitleType
import com.mivaro.mobile.home.bean.WaterFallCmmdtyBean
import com.mivaro.mobile.home.databinding.LsyHomeItemHomeNiceGoodsBinding
import com.mivaro.mobile.home.statistics.IStsExposureEvent
import com.mivaro.mobile.home.statistics.PSCStsCfg
import com.mivaro.mobile.home.statistics.StsUtils
import com.mivaro.mobile.home.utils.CommodityUtils
import com.mivaro.mobile.home.utils.Util
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder
import com.mivaro.mobile.lsy.base.service.user.PSCUserService
import com.mivaro.mobile.lsy.base.util.BaseDataBindingHolder
import com.mivaro.mobile.lsy.base.util.GeneralUtils
import com.mivaro.mobile.lsy.base.util.VisitorUtils
import com.mivaro.mobile.lsy.base.util.watermark.WaterMarkUtils
import com.mivaro.mobile.lsy.base.widget.TagsFixedHorizonLayout
import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter

class WaterfallAdapter : BaseQuickAdapter<WaterFallCmmdtyBean, BaseDataBindingHolder<LsyHomeItemHomeNiceGoodsBinding>>
    (R.layout.lsy_home_item_home_nice_goods) {

    /**
     * Read by convert for every cell and changed only through setViewBuyMoreBtn, which rebinds all
     * items so cells already on screen pick up the new value.
     */
    private var buyMoreBtnShown: Boolean = false

    /**
     * When set, convert reports a bean the first time the list reaches its position; when null, no
     * exposure is reported.
     */
    var exposureEvent: IStsExposureEvent<WaterFallCmmdtyBean>? = null

    /**
     * Highest layout position reported so far. It starts at -1 so position 0 counts, and it only
     * grows, so a cell scrolled back into view is not reported again.
     */
    private var lastExposedPosition = -1
    /**
     * Chooses which click statistic onImageClick sends; the setter rebinds every item.
     */
    var selectListTitleType: SelectListTitleType = SelectListTitleType.LocalSelection
        set(value){
            field = value
            notifyDataSetChanged()
        }

    /**
     * 添加商品标签
     */
    private fun addTagLabel(childCount: Int, layout: TagsFixedHorizonLayout, bean: CmmdtyTagListBean,
                            flagIfFilled: Boolean) {
        // The label is drawn as the background drawable of an empty image view, so the
        // wrap_content view takes the drawable's intrinsic size.
        val imageView = AppCompatImageView(mContext)
        
        val linearParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT))
        //第一个子元素不需要设置间距，之后的子元素才需要设置左间距
        if (childCount > 1) {
            // childCount is the running tag number from convert, which starts at 1, so the first
            // tag in the row gets no margin and each later tag gets 6 raw pixels, since
            // marginStart is in pixels.
            linearParams.marginStart = 6
        }
        imageView.layoutParams = linearParams
        
        // Filled style: pub_color_FFFFFF text on pub_color_FF8A00. convert asks for it only for
        // tagType "4".
        if (flagIfFilled) {
            //实心背景
            val contentBgDrawable = GeneralUtils.onCreateTextLabel(mContext,
                bean.tagContent,
                ContextCompat.getColor(mContext, R.color.pub_color_FFFFFF),
                ContextCompat.getColor(mContext, R.color.pub_color_FF8A00),
                6.0f)
            // Bounds set to the intrinsic size so the label draws at its natural size.
            contentBgDrawable.setBounds(0,
                0,
                contentBgDrawable.intrinsicWidth,
                contentBgDrawable.intrinsicHeight)
            imageView.background = contentBgDrawable
        }
        else {
            //空心边框效果
            val contentBgDrawable = GeneralUtils.onCreateHollowTextLabel(mContext,
                bean.tagContent,
                when (bean.tagType) {
                    //字体颜色
                    "2"  -> if (ObjectUtils.equals(bean.tagDomain, "2")) ContextCompat.getColor(mContext, R.color.pub_color_00AD1F) else ContextCompat.getColor(mContext, R.color.pub_color_FF3300)
                    "5"  -> ContextCompat.getColor(mContext, R.color.pub_color_3377FF)
                    else -> ContextCompat.getColor(mContext, R.color.pub_color_FF8A00)
                },
                when (bean.tagType) {
                    //边框颜色
                    "2"  -> if (ObjectUtils.equals(bean.tagDomain, "2")) ContextCompat.getColor(mContext, R.color.pub_color_00AD1F) else ContextCompat.getColor(mContext, R.color.pub_color_FF3300)
                    "5"  -> ContextCompat.getColor(mContext, R.color.pub_color_3377FF)
                    else -> ContextCompat.getColor(mContext, R.color.pub_color_FF8A00)
                },
                6.0f,
                1)
            contentBgDrawable.setBounds(0,
                0,
                contentBgDrawable.intrinsicWidth,
                contentBgDrawable.intrinsicHeight)
            imageView.background = contentBgDrawable
        }
        
        // Each call appends one child, so convert clears the layout before it adds a bean's tags;
        // otherwise a recycled cell would keep the tags of its last bean.
        layout.addView(imageView)
    }


    /**
     * 绑定不可售状态
     */
    private fun bindStatusText(cannotSaleStatusTextView: TextView, goodsNameTextView: TextView, priceTextView: TextView, statusStr: String?) {
        // An empty or null status means the item is sellable: the status line is hidden and name
        // and price return to their normal colors. Both colors are reset here because a recycled
        // cell may still carry the grey set for an earlier unsellable bean.
        if (TextUtils.isEmpty(statusStr)) {
            cannotSaleStatusTextView.visibility = View.GONE//设置状态栏
            goodsNameTextView.setTextColor(mContext.resources.getColor(R.color.pub_color_333333))
            priceTextView.setTextColor(mContext.resources.getColor(R.color.pub_color_ff3300))
        }
        else {
            cannotSaleStatusTextView.visibility = View.VISIBLE//设置状态栏
            // The status text is inserted into a format string resource.
            cannotSaleStatusTextView.text = mContext.getString(R.string.lsy_search_goods_list_unsale, statusStr)

            goodsNameTextView.setTextColor(mContext.resources.getColor(R.color.pub_color_999999))
            priceTextView.setTextColor(mContext.resources.getColor(R.color.pub_color_999999))
        }
    }

    /**
     * 爆款tag类型：
     * 1：左上
     * 2：右上
     * 3：左下
     * 4：右下
     * 添加爆款标签
     */
    private fun addExplosiveTag(attentionLayout: RelativeLayout, explosiveviewl: View, displayStyle: String) {
        // An empty style returns before the view is added, so that badge is dropped; convert
        // already skips such entries.
        if (GeneralUtils.isNullOrZeroLenght(displayStyle)) {
            return
        }
        //先清除已有的对齐规则
        val layoutParams = explosiveviewl.layoutParams as RelativeLayout.LayoutParams
        // Passing 0 removes a verb rule. Clearing all four first leaves only the two rules of the
        // chosen corner.
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0)//remove
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0)//remove
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0)//remove
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0)//remove

        // A style outside "1" to "4" leaves no alignment rule, so the badge takes the
        // RelativeLayout default top-left spot but is still added.
        when (displayStyle) {
            "1"  -> { //左上
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
            }
            "2"  -> { //右上
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
            }
            "3"  -> { //左下
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            }
            "4"  -> { //右下
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            }
        }

        explosiveviewl.layoutParams = layoutParams
        // Every badge goes into the same container, so two entries with the same style overlap.
        attentionLayout.addView(explosiveviewl)
    }

    /**
     * 绑定商品的价格&状态
     */
    private fun bindPriceStatus(cannotSaleStatusTextView: TextView, goodsNameTextView: TextView, priceTextView: TextView, bean: WaterFallCmmdtyBean) {
        // Four cases. A status with a message shows the message; a status without one shows the
        // fallback text; no status with a price hides the line; no status and no price shows the
        // fallback. Example: a non-empty stockStatus with an empty stockStatusMsg shows the
        // fallback.
        if (!TextUtils.isEmpty(bean.stockStatus)) {//有不可售状态
            if (!TextUtils.isEmpty(bean.stockStatusMsg)) {//返回了不可售状态文案
                bindStatusText(cannotSaleStatusTextView, goodsNameTextView, priceTextView, bean.stockStatusMsg ?: "")
            }
            else {//返回了状态，未返回文案
                bindStatusText(cannotSaleStatusTextView, goodsNameTextView, priceTextView, "暂无价格")
            }
        }
        else {//无不可售状态
            if (!TextUtils.isEmpty(bean.showPrice)) {
                bindStatusText(cannotSaleStatusTextView, goodsNameTextView, priceTextView, null)
            }
            else {//无不可售状态, 无价格, 无价格文案
                bindStatusText(cannotSaleStatusTextView, goodsNameTextView, priceTextView, "暂无价格")
            }
        }

        //游客下隐藏不可售状态
        if (Util.isVisitor()) {
            cannotSaleStatusTextView.visibility = View.GONE
        }
    }

    /**
     * The default of false hides the button; every item is rebound.
     */
    fun setViewBuyMoreBtn(isBuyMoreBtn: Boolean = false) {
        buyMoreBtnShown = isBuyMoreBtn
        notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<LsyHomeItemHomeNiceGoodsBinding>, bean: WaterFallCmmdtyBean) {
        // A null binding skips the whole bind. bindPriceStatus sets the price color before the
        // login block fills the price text, and the visitor block further down overwrites both.
        holder.dataBinding?.apply {
            // Non-visitors with a channel name get the name through CommodityUtils with a channel
            // header tag; the text is cleared first.
            if (ObjectUtils.isNotEmpty(bean.purchaseChannelName) && !Util.isVisitor()) {
                goodsName.text = ""
                CommodityUtils.addHeaderSoldTag(bean.purchaseChannelName, bean.cmmdtyName ?: "", goodsName, mContext)
            }
            else {
                goodsName.text = bean.cmmdtyName
            }
            if (ObjectUtils.isNotEmpty(bean.imageUrl)) {
                // Requests the 400 by 400 variant URL. An empty URL falls back to the default
                // drawable, so a recycled cell does not keep an old picture.
                ImageLoaderUtil.getInstance().displayImage(mContext,
                    ImageURIBuilder.getSpellImageUrl(bean.imageUrl, "400", "400"), goodsPic)
            } else {
                goodsPic.setImageResource(R.drawable.lsy_home_psc_default)
            }
            bindPriceStatus(goodsDesCannotSale, goodsName, tvSalePrice, bean)
            val isLogin = PSCUserService.getPSCLoginState()
            // Logged in: the yuan sign is set at the 22px dimension and the formatted price at the
            // 36px dimension, both bold. With no price the view becomes INVISIBLE, which, unlike
            // GONE, keeps its space in the layout. Logged out: the price is masked as "**.**".
            if (isLogin) {
                if (ObjectUtils.isNotEmpty(bean.showPrice)) {
                    tvSalePrice.visibility = View.VISIBLE
                    SpanUtils.with(tvSalePrice).append("¥").setFontSize(mContext.resources.getDimension(R.dimen.public_text_size_22px).toInt()).setBold().append(GeneralUtils.formatDoubleReservedTwo(bean.showPrice)).setFontSize(mContext.resources.getDimension(R.dimen.public_text_size_36px).toInt()).setBold().create()
                    WaterMarkUtils.setPriceCoverLayer(tvSalePrice)
                }
                else {
                    tvSalePrice.visibility = View.INVISIBLE
                }
            } else {
                tvSalePrice.visibility = View.VISIBLE
                SpanUtils.with(tvSalePrice).append("¥").setFontSize(mContext.resources.getDimension(R.dimen.public_text_size_22px).toInt()).setBold().append("**.**").setFontSize(mContext.resources.getDimension(R.dimen.public_text_size_36px).toInt()).setBold().create()
                WaterMarkUtils.setPriceCoverLayer(tvSalePrice)
            }

            if (ObjectUtils.isNotEmpty(bean.showContent)) {
                regionalSalesTv.visibility = View.VISIBLE
                regionalSalesTv.text = bean.showContent
            } else {
                regionalSalesTv.visibility = View.GONE
            }
            // Example: a count of "8" renders as the prefix, then 8 in bold pub_color_FF3300 at
            // the 22px size, then the suffix.
            if (ObjectUtils.isNotEmpty(bean.mon3purchasedCount)) {
                purchasedTimesTv.visibility = View.VISIBLE
                SpanUtils.with(purchasedTimesTv).append("买过 ")
                    .append(bean.mon3purchasedCount ?: "")
                    .setForegroundColor(ContextCompat.getColor(mContext, R.color.pub_color_FF3300))
                    .setFontSize(mContext.resources.getDimensionPixelSize(R.dimen.public_text_size_22px), false).setBold()
                    .append(" 次")
                    .create()
            } else {
                purchasedTimesTv.visibility = View.GONE
            }

            //游客下是否显示价格
            if (Util.isVisitor()) {
                tvSalePrice.visibility = View.VISIBLE
                SpanUtils.with(tvSalePrice).append("¥").setFontSize(mContext.resources.getDimension(R.dimen.public_text_size_22px).toInt()).setBold().append("**.**").setFontSize(mContext.resources.getDimension(R.dimen.public_text_size_36px).toInt()).setBold().create()
                tvSalePrice.setTextColor(ContextCompat.getColor(mContext, R.color.pub_color_FF3300))
            }

            // The listener is set again on every bind so that it captures the current bean and
            // holder.
            rlImg.setOnClickListener { v ->
                onImageClick(this@WaterfallAdapter, holder, bean, v)
            }

            //商品标签：每组只展示前两个，序号在所有组之间累计
            bean.allTags?.let { allTags ->
                lnGooodsTagName.visibility = View.VISIBLE
                lnGooodsTagName.removeAllViews()
                var tagIndex = 0
                allTags.forEach { list ->
                    list.forEachIndexed { index, tag ->
                        when(tag.tagType) {

                            "1"  -> {
                                if (index < 2) {
                                    addTagLabel(++tagIndex, lnGooodsTagName, tag, false)
                                }
                            }

                            "2"  -> { //安全保障
                                if (index < 2) {
                                    addTagLabel(++tagIndex, lnGooodsTagName, tag, false)
                                }
                            }

                            "4"  -> { //人气推荐
                                if (index < 2) {
                                    addTagLabel(++tagIndex, lnGooodsTagName, tag, true)
                                }
                            }

                            "5"  -> { //线下发货
                                if (index < 2) {
                                    addTagLabel(++tagIndex, lnGooodsTagName, tag, false)
                                }
                            }

                            else -> {}
                        }
                    }
                }
            } ?: run {
                // A null list clears and hides the row so a recycled cell shows no stale tags.
                lnGooodsTagName.removeAllViews()
                lnGooodsTagName.visibility = View.GONE
            }

            //爆款tag
            bean.explosiveTagList?.let { explosiveTagList ->
                goodExolosiveRl.visibility = View.VISIBLE
                // Cleared on every bind. One badge view is inflated for each entry with a
                // non-empty displayStyle, and tagContent serves as the badge image URL.
                goodExolosiveRl.removeAllViews()
                explosiveTagList.forEach { it ->
                    if (GeneralUtils.isNotNullOrZeroLenght(it.displayStyle)) {

                        val tagImageUrl: String? = it.tagContent
                        val explosiveViewl = LayoutInflater.from(mContext)
                            .inflate(R.layout.lsy_home_rl_attention_include_explosive_layout, goodExolosiveRl, false)
                        val imageView = explosiveViewl
                            .findViewById<View>(R.id.imageView) as ImageView
                        ImageLoaderUtil.getInstance().displayImage(mContext, tagImageUrl, imageView)
                        addExplosiveTag(goodExolosiveRl, explosiveViewl, it.displayStyle ?: "")
                    }
                }
            } ?: run {
                goodExolosiveRl.removeAllViews()
                goodExolosiveRl.visibility = View.GONE
            }
            //游客下隐藏tag
            if (Util.isVisitor()) {
                lnTagName.visibility = View.GONE
            }

            exposureEvent?.let {
                // layoutPosition is compared with the highest position reported so far, so
                // exposure fires only as the list moves forward, once per new position.
                if (holder.layoutPosition > lastExposedPosition) {
                    lastExposedPosition = holder.layoutPosition
                    it.exposure(bean, holder.layoutPosition)
                }
            }
            //商品复购角标
            buyMoreBtn.visibility =if(buyMoreBtnShown) View.VISIBLE else View.GONE
            buyMoreBtn.setOnClickListener { v ->
                onBuyMoreClick(this@WaterfallAdapter, bean, v)
            }

            // Applies pending binding changes at once instead of on the next frame.
            executePendingBindings()
        }
    }

    /**
     * The handlers get the adapter passed in explicitly to reach its context and title type.
     */
    companion object {

        private fun onImageClick(adapter: WaterfallAdapter, holder: BaseDataBindingHolder<LsyHomeItemHomeNiceGoodsBinding>, bean: WaterFallCmmdtyBean, v: View) {
            // Visitors see the authority dialog; no statistic is sent and no page opens.
            if (Util.isVisitor()) {
                VisitorUtils.showVisitorAuthorityDialog(adapter.mContext)
                return
            }
            // The statistic gets a 1-based position padded to two digits below 10: position 0
            // gives "01", 9 gives "10", 12 gives "13". Other title types send no statistic but
            // still open the page.
            val index = holder.layoutPosition.plus(1)
            when (adapter.selectListTitleType) {
                SelectListTitleType.LocalSelection -> StsUtils.stsClickEvent(PSCStsCfg.HOME_LOCAL_CMS_RANKING, bean.cmmdtyCode,
                    bean.distributorCode, if (index < 10) "0$index" else index.toString())
                SelectListTitleType.RegularPurchaseList -> StsUtils.stsClickEvent(PSCStsCfg.HOME_CMS_REGULAR_PURCHASE_LIST, bean.cmmdtyCode,
                    bean.distributorCode, if (index < 10) "0$index" else index.toString())
                else -> {}
            }
            // Routes with the distributor and commodity codes of the tapped bean.
            BridgeFactory.getInstance().moduleManager.pageRouter(adapter.mContext, "1013", Bundle().apply {
                putString("distributorCode", bean.distributorCode)
                putString("cmmdtyCode", bean.cmmdtyCode)
            })
        }

        private fun onBuyMoreClick(adapter: WaterfallAdapter, bean: WaterFallCmmdtyBean, v: View) {
            // Visitor check as in onImageClick, before any routing.
            if (Util.isVisitor()) {
                VisitorUtils.showVisitorAuthorityDialog(adapter.mContext)
                return
            }
            // Routes with a fixed source string, the commodity and distributor codes and request
            // code 106.
            BridgeFactory.getInstance().moduleManager.pageRouter(adapter.mContext, "1010", Bundle().apply {
                putString("fromWhere", "bShopHome")
                putString("cmmdtyCode", bean.cmmdtyCode)
                putString("distributorCode", bean.distributorCode)
                putInt("requestCode", 106)
            })
        }
    }
}
