/*
 * Binds the rows of a commodity detail attribute list into one shared row layout: shipping origin,
 * delivery destination, volume, weight, freight, piece type, storage fee and product attributes.
 * The content of each row is chosen by its view type, 0 to 7. convert first hides the optional
 * views that the rows share, then runs one branch that fills the title, text, styled spans and tag
 * layouts from the matching part of the ProductAttributeInfoEntity. Several rows end with a
 * tappable question-mark icon whose click records an analytics event and opens a centred tip
 * through showTipDialog. The attributes row instead opens LabelDescriptionDialog through
 * showPropertyDialog. The commodityInfoSet field is the state they share: its stsValue feeds every
 * exposure and click event, and while it is null those events are skipped.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.adapter

import android.annotation.SuppressLint
import android.text.Html
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.mivaro.mobile.lsy.base.util.GeneralUtils
import com.mivaro.mobile.lsy.cmmdty.detail.R
import com.mivaro.mobile.lsy.cmmdty.detail.adapter.bean.ProductAttributeInfoEntity
import com.mivaro.mobile.lsy.cmmdty.detail.bean.GoodsTagResultVO
import com.mivaro.mobile.lsy.cmmdty.detail.bean.CommodityInfoSet
import com.mivaro.mobile.lsy.cmmdty.detail.constants.CydlStsCfgNew
import com.mivaro.mobile.lsy.cmmdty.detail.ui.CmmdtyDetailActivity
import com.mivaro.mobile.lsy.cmmdty.detail.ui.dialog.LabelDescriptionDialog
import com.mivaro.mobile.lsy.cmmdty.detail.utils.CommodityUtils
import com.mivaro.mobile.lsy.cmmdty.detail.utils.StsUtils
import com.mivaro.mobile.lsy.cmmdty.detail.utils.ext.hide
import com.mivaro.mobile.lsy.cmmdty.detail.utils.ext.isShow
import com.mivaro.mobile.lsy.cmmdty.detail.utils.ext.show
import com.mivaro.mobile.lsy.components.adapter.BaseMultiItemQuickAdapter
import com.mivaro.mobile.lsy.components.view.CustomDialog

/**
 * Multi-type adapter whose holder exposes a data-binding object for the shared row layout. Each
 * entity's item type picks one branch in convert.
 */
class ProductAttributeInformationAdapter(activity: CmmdtyDetailActivity, mData: MutableList<ProductAttributeInfoEntity>) : BaseMultiItemQuickAdapter<ProductAttributeInfoEntity, ProductAttributeInformation>(mData) {

    /**
     * Hosts the dialogs opened from rows and is passed to the attribute tag builder and
     * LabelDescriptionDialog.
     */
    val mActivity: CmmdtyDetailActivity = activity

    /**
     * All eight types map to the same layout, so the type only decides which views convert fills
     * and shows. Registration order does not matter. A type added to the entity needs both an
     * entry here and a branch in convert.
     */
    init {
        addItemType(0, R.layout.cydl_product_attributeinfor_item)
        addItemType(1, R.layout.cydl_product_attributeinfor_item)
        addItemType(2, R.layout.cydl_product_attributeinfor_item)
        addItemType(3, R.layout.cydl_product_attributeinfor_item)
        addItemType(4, R.layout.cydl_product_attributeinfor_item)
        addItemType(7, R.layout.cydl_product_attributeinfor_item)
        addItemType(5, R.layout.cydl_product_attributeinfor_item)
        addItemType(6, R.layout.cydl_product_attributeinfor_item)
    }

    /**
     * Assigned from outside. Every StsUtils exposure and click call in this adapter reads stsValue
     * from it and is skipped while it is null, so set it before rows bind if those events are
     * wanted.
     */
    var commodityInfoSet: CommodityInfoSet? = null
    var listener: OnProductAttributeClickListener? = null
        private set

    /**
     * 弹出商品属性窗口
     */
    private fun showPropertyDialog(adapter: ProductAttributeInformationAdapter, item: List<GoodsTagResultVO>, view: View?) {
        // Logs the product-properties click before the dialog opens, only when commodityInfoSet is
        // set.
        commodityInfoSet?.let {
            StsUtils.setClickEvent(CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_Product_Properties, it.stsValue)
        }
        // The tag list comes from the attributes row's tagLists, the same list used to draw the
        // row's tags.
        LabelDescriptionDialog.showDialog(adapter.mActivity, item)
    }

    /**
     * Shared by every question-mark icon in the freight, storage-fee and purchasing rows.
     */
    fun showTipDialog(msg: String) {
        // Builds a dialog that fills 85% of the width, with centred message text and rounded
        // corners. Its single right button is a bold blue "确定" with a null listener. Resource
        // dimensions are read as floats and truncated to whole pixels.
        mActivity.showDialog(
                CustomDialog.Builder()
                        .setMessage(msg)
                        .setContentSize(mContext.resources.getDimension(R.dimen.public_text_size_38px).toInt())
                        .setDialogRadius(mContext.resources.getDimension(R.dimen.public_space_36px).toInt())
                        .setContentGravity(Gravity.CENTER)
                        .setDialogWidth(0.85f)
                        .setRightButton(SpanUtils.with(null)
                                .append("确定")
                                .setForegroundColor(ContextCompat.getColor(mContext, R.color.pub_color_3377FF))
                                .setBold()
                                .setFontSize(mContext.resources.getDimension(R.dimen.public_text_size_30px).toInt(), false)
                                .create(), null)
                        .create()
        )
    }

    /**
     * The lint suppression covers the theme-less getDrawable calls below. convert runs on every
     * bind, so the exposure events it fires repeat each time a row is rebound, for example after
     * scrolling back to it.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    override fun convert(holder: ProductAttributeInformation, item: ProductAttributeInfoEntity?) {
        // Holders are reused across all types because the layout is shared. These views are hidden
        // first so that each branch shows only what it needs and no content from another row type
        // stays visible.
        holder.binding.run {
            attributeinforItemShippingAddressTv.hide()
            attributeinforItemContent1Tv.hide()
            attributeinforItemContent2Tv.hide()
            attributeinforItemAddressTv.hide()
            attributeinforTagTfl.hide()
        }
        // Ship-from row. The binding variable set below is applied by data binding, so the
        // layout's own expressions can also read deliverGoods.
        if (holder.itemViewType == 0) {
            holder.binding.attributeinforItemTitle.text = "发货"
            // The let block ends in an assignment, so it returns Unit and is never null. The elvis
            // branch that hides line0 therefore runs only when the send address itself is missing.
            item?.deliverGoods?.sendAddress?.let {
                holder.binding.attributeinforItemAddressTv.show()
                holder.binding.attributeinforItemAddressTv.text = it
            } ?: holder.binding.line0.hide()
            // When servieTags is null the service text view is hidden. Otherwise it gets the tags
            // unchanged.
            item?.deliverGoods?.servieTags?.let {
                holder.binding.attributeinforItemServiceTv.text = it
            } ?: holder.binding.attributeinforItemServiceTv.hide()
            // Still runs when deliverGoods is null, which passes null into the binding.
            // executePendingBindings at the end applies it.
            holder.binding.mDeliverGoods = item?.deliverGoods
        } else if (holder.itemViewType == 1) {
            // Deliver-to row. It shows the stock flag and shipping offset text when present, then
            // the destination address with a location icon.
            holder.binding.attributeinforItemTitle.text = "送至"
            holder.binding.deliverGoodsShow.hide()
            // Read once here so that the span's when branch and the later icon check see the same
            // value.
            val stockPurchasingFlag = item?.logisticsTimeliness?.stockPurchasingFlag
            // There are three outcomes. Non-empty offset text gives the styled line and a 20px top
            // margin on the address view. Empty text, or a null shipOffSetText, shows the address
            // view with a top margin of 0.
            item?.logisticsTimeliness?.shipOffSetText?.let {
                if (GeneralUtils.isNotNullOrZeroLenght(it)) {
                    holder.binding.attributeinforItemShippingAddressTv.show()
                    holder.binding.attributeinforItemShippingAddressTv.run {
                        // This assumes the view's layout params are MarginLayoutParams; the cast
                        // throws otherwise. The params are reassigned so the new margin triggers a
                        // layout request.
                        val params = layoutParams as ViewGroup.MarginLayoutParams
                        params.topMargin = mContext.resources.getDimension(R.dimen.public_space_20px).toInt()
                        layoutParams = params
                    }
                    holder.binding.attributeinforItemContent1Tv.show()
                    SpanUtils.with(holder.binding.attributeinforItemContent1Tv).apply {
                        // The flag becomes a bold 28px prefix followed by a 6px space. "采购中" and
                        // "负卖" are red, "现货" is blue and any other non-null value is dark grey. A
                        // null flag adds no prefix, so only the offset text is written.
                        when (stockPurchasingFlag) {
                            null -> {
                            }
                            "采购中" -> {
                                append(stockPurchasingFlag).setFontSize(mContext.resources.getDimension(R.dimen.public_text_size_28px).toInt()).setForegroundColor(ContextCompat.getColor(mContext, R.color.pub_color_ff0000)).setBold()
                                        .appendSpace(mContext.resources.getDimension(R.dimen.public_space_6px).toInt())
                            }
                            "现货" -> {
                                append(stockPurchasingFlag).setFontSize(mContext.resources.getDimension(R.dimen.public_text_size_28px).toInt()).setForegroundColor(ContextCompat.getColor(mContext, R.color.pub_color_3377FF)).setBold()
                                        .appendSpace(mContext.resources.getDimension(R.dimen.public_space_6px).toInt())
                            }
                            "负卖" -> {
                                append(stockPurchasingFlag).setFontSize(mContext.resources.getDimension(R.dimen.public_text_size_28px).toInt()).setForegroundColor(ContextCompat.getColor(mContext, R.color.pub_color_ff0000)).setBold()
                                        .appendSpace(mContext.resources.getDimension(R.dimen.public_space_6px).toInt())
                            }
                            else -> {
                                append(stockPurchasingFlag).setFontSize(mContext.resources.getDimension(R.dimen.public_text_size_28px).toInt()).setForegroundColor(ContextCompat.getColor(mContext, R.color.pub_color_333333)).setBold()
                                        .appendSpace(mContext.resources.getDimension(R.dimen.public_space_6px).toInt())
                            }
                        }
                        // Example: flag "采购中" with offset text T renders as red bold "采购中", a
                        // space, T at 26px, a space, then the question-mark icon.
                        append(it).setFontSize(mContext.resources.getDimension(R.dimen.public_text_size_26px).toInt()).appendSpace(mContext.resources.getDimension(R.dimen.public_space_6px).toInt())

                        // With "现货" the exposure event still fires because the flag is present,
                        // but no icon is added. Every path ends with create(), which writes the
                        // built spans into the text view.
                        if (GeneralUtils.isNotNullOrZeroLenght(stockPurchasingFlag)) {
                            commodityInfoSet?.run {
                                StsUtils.setExposureEvent(CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_Delivery_Instructions, stsValue)
                            }
                            // Only the purchasing state gets the tappable icon. StringUtils.equals
                            // tolerates a null flag.
                            if (StringUtils.equals("采购中", stockPurchasingFlag)) {
                                appendImage(mContext.resources.getDrawable(R.drawable.cydl_price_question_mark_icon), ImageSpan.ALIGN_CENTER).setClickSpan(object : ClickableSpan() {
                                    override fun onClick(widget: View) {
                                        commodityInfoSet?.let {
                                            StsUtils.setClickEvent(CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_Delivery_Instructions, it.stsValue)
                                        }
                                        // No dialog opens when the reminder text is null, but the
                                        // click event is still logged.
                                        item?.logisticsTimeliness?.purchasingReminderaddress?.let { showTipDialog(it) }
                                    }
                                }).create()
                            } else this.create()
                        } else this.create()
                    }
                } else {
                    // Offset text is present but empty. The row still shows the address line, with
                    // no gap above it because the content line stays hidden.
                    holder.binding.attributeinforItemShippingAddressTv.show()
                    holder.binding.attributeinforItemShippingAddressTv.run {
                        val params = layoutParams as ViewGroup.MarginLayoutParams
                        params.topMargin = 0
                        layoutParams = params
                    }
                }
            } ?: run {
                // Same layout as the empty-text case, used when logisticsTimeliness or
                // shipOffSetText is null.
                holder.binding.attributeinforItemShippingAddressTv.show()
                holder.binding.attributeinforItemShippingAddressTv.run {
                    val params = layoutParams as ViewGroup.MarginLayoutParams
                    params.topMargin = 0
                    layoutParams = params
                }
            }

            // When address is null, nothing on the address view is set here: it keeps the
            // visibility chosen above and whatever text and icon it last held.
            item?.logisticsTimeliness?.address?.let {
                if (holder.binding.attributeinforItemShippingAddressTv.isShow()) {
                    holder.binding.attributeinforItemShippingAddressTv.show()
                }
                // setCompoundDrawables draws with the drawable's current bounds, and a freshly
                // loaded drawable's bounds are empty, so they are set to its minimum size first.
                val drawable = mContext.resources.getDrawable(R.drawable.cydl_location_icon)
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight) //一定要设置这个属性
                holder.binding.attributeinforItemShippingAddressTv.setCompoundDrawables(drawable, null, null, null)
                holder.binding.attributeinforItemShippingAddressTv.compoundDrawablePadding = mContext.resources.getDimension(R.dimen.public_space_10px).toInt()
                holder.binding.attributeinforItemShippingAddressTv.text = it
            }
        } else if (holder.itemViewType == 2) {
            // Volume row. The value view stays hidden when volume.volume is null.
            holder.binding.attributeinforItemTitle.text = "体积"
            holder.binding.deliverGoodsShow.hide()
            item?.volume?.volume?.let {
                holder.binding.attributeinforItemAddressTv.show()
                holder.binding.attributeinforItemAddressTv.text = it
            }
        } else if (holder.itemViewType == 4) {
            // Freight row. Content1 is shown before the data is checked, so if freightInfo is null
            // it stays visible with its earlier text.
            holder.binding.attributeinforItemTitle.text = "运费"
            holder.binding.deliverGoodsShow.hide()
            holder.binding.attributeinforItemContent1Tv.show()
            // The freight activity tags appear only for a non-empty activityVO list. A null or
            // empty list hides the tag flow layout.
            item?.freightInfo?.activityVO?.let {
                if (GeneralUtils.isNotNullOrZeroSize(it)) {
                    holder.binding.attributeinforTagTfl.show()
                    CommodityUtils.updateFreightTagViews(mContext, holder.binding.attributeinforTagTfl, it)
                } else holder.binding.attributeinforTagTfl.hide()
            } ?: holder.binding.attributeinforTagTfl.hide()
            // The exposure event is logged whenever freight data exists, even when only the "暂无运费"
            // fallback will be shown.
            item?.freightInfo?.let { freightInfo ->
                commodityInfoSet?.run {
                    StsUtils.setExposureEvent(CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_Freight_Description, stsValue)
                }
                // Both inner branches end in a non-null value. The elvis fallback that writes
                // "暂无运费" therefore runs only when freightMsg is null.
                freightInfo.freightMsg?.let {
                    // TextUtils.equals is null-safe. A freightFlag of "1" gives dark text; any
                    // other value, including null, gives the FF3300 red text. In every case the
                    // icon opens freightHelpMsg, or the fixed "运费以实际收货地址为准" text when that is
                    // null.
                    if (TextUtils.equals(item?.freightInfo?.freightFlag, "1")) {
                        SpanUtils.with(holder.binding.attributeinforItemContent1Tv).apply {
                            append(it).setForegroundColor(mContext.resources.getColor(R.color.pub_color_222222)).setFontSize(mContext.resources.getDimension(R.dimen.public_text_size_28px).toInt()).appendSpace(mContext.resources.getDimension(R.dimen.public_space_6px).toInt())
                            appendImage(mContext.resources.getDrawable(R.drawable.cydl_price_question_mark_icon), ImageSpan.ALIGN_CENTER).setClickSpan(object : ClickableSpan() {
                                override fun onClick(widget: View) {
                                    commodityInfoSet?.let {
                                        StsUtils.setClickEvent(CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_Freight_Description, it.stsValue)
                                    }
                                    item?.freightInfo?.apply {
                                        freightHelpMsg?.let {
                                            showTipDialog(it)
                                        } ?: run { showTipDialog("运费以实际收货地址为准") }
                                    }
                                }
                            }).create()
                        }
                    } else {
                        SpanUtils.with(holder.binding.attributeinforItemContent1Tv).run {
                            append(it).setForegroundColor(mContext.resources.getColor(R.color.pub_color_FF3300)).setFontSize(mContext.resources.getDimension(R.dimen.public_text_size_28px).toInt()).appendSpace(mContext.resources.getDimension(R.dimen.public_space_6px).toInt())
                            appendImage(mContext.resources.getDrawable(R.drawable.cydl_price_question_mark_icon), ImageSpan.ALIGN_CENTER).setClickSpan(object : ClickableSpan() {
                                override fun onClick(widget: View) {
                                    commodityInfoSet?.let {
                                        StsUtils.setClickEvent(CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_Freight_Description, it.stsValue)
                                    }
                                    item?.freightInfo?.apply {
                                        freightHelpMsg?.let {
                                            showTipDialog(it)
                                        } ?: run { showTipDialog("运费以实际收货地址为准") }
                                    }
                                }
                            }).create()
                        }
                    }
                } ?: SpanUtils.with(holder.binding.attributeinforItemContent1Tv).apply {
                    // No freight message exists, so fixed placeholder text is shown with the same
                    // help icon and the same default tip.
                    append("暂无运费").setForegroundColor(mContext.resources.getColor(R.color.pub_color_222222)).setFontSize(mContext.resources.getDimension(R.dimen.public_text_size_28px).toInt()).appendSpace(mContext.resources.getDimension(R.dimen.public_space_6px).toInt())
                    appendImage(mContext.resources.getDrawable(R.drawable.cydl_price_question_mark_icon), ImageSpan.ALIGN_CENTER).setClickSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            commodityInfoSet?.let {
                                StsUtils.setClickEvent(CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_Freight_Description, it.stsValue)
                            }
                            item?.freightInfo?.apply {
                                freightHelpMsg?.let {
                                    showTipDialog(it)
                                } ?: run { showTipDialog("运费以实际收货地址为准") }
                            }
                        }
                    }).create()
                }
            }
        } else if (holder.itemViewType == 7) {
            // Piece-type row. A null pieceType writes an empty string, so the value view is shown
            // even when there is no value.
            holder.binding.attributeinforItemTitle.text = "件型"
            holder.binding.deliverGoodsShow.hide()
            holder.binding.attributeinforItemAddressTv.show()
            holder.binding.attributeinforItemAddressTv.text = item?.pieceType ?: ""
        } else if (holder.itemViewType == 3) {
            // Weight row, which behaves like the piece-type row: a null weight shows an empty
            // value.
            holder.binding.attributeinforItemTitle.text = "重量"
            holder.binding.deliverGoodsShow.hide()
            holder.binding.attributeinforItemAddressTv.show()
            holder.binding.attributeinforItemAddressTv.text = item?.weight ?: ""
        } else if (holder.itemViewType == 5) {
            // Storage-fee row. Both content views are shown first, and the branches below hide
            // content2 when it is not used.
            holder.binding.attributeinforItemTitle.text = "仓储费"
            holder.binding.deliverGoodsShow.hide()
            holder.binding.attributeinforItemContent1Tv.show()
            holder.binding.attributeinforItemContent2Tv.show()
            // A missing storage charge skips the exposure event and all text. Content1 and
            // content2 then stay shown with whatever text they last held.
            item?.storageCharge?.storageCharge?.let { charge ->
                commodityInfoSet?.run {
                    StsUtils.setExposureEvent(CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_Storage_Fee_Description, stsValue)
                }
                // With display HTML, the HTML goes in content1 and the charge with its icon in
                // content2. Without it, content2 is hidden and the charge moves to content1.
                item?.storageCharge?.storageFeeDisplay?.let {
                    // trim removes the leading and trailing whitespace that HTML parsing can
                    // leave, such as newlines after block tags.
                    holder.binding.attributeinforItemContent1Tv.text = Html.fromHtml(it).trim()
                    SpanUtils.with(holder.binding.attributeinforItemContent2Tv).run {
                        append(charge).setForegroundColor(mContext.resources.getColor(R.color.pub_color_222222)).setFontSize(mContext.resources.getDimension(R.dimen.public_text_size_28px).toInt()).appendSpace(mContext.resources.getDimension(R.dimen.public_space_6px).toInt())
                        appendImage(mContext.resources.getDrawable(R.drawable.cydl_price_question_mark_icon), ImageSpan.ALIGN_CENTER).setClickSpan(object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                // This widens the touch area of the whole text view by 10 on each
                                // side. It runs at click time, so only later taps benefit.
                                ClickUtils.expandClickArea(widget, 10)
                                commodityInfoSet?.let {
                                    StsUtils.setClickEvent(CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_Storage_Fee_Description, it.stsValue)
                                }
                                item?.storageCharge?.storageChargeMsg?.let { showTipDialog(it) }
                            }
                        }).create()
                    }
                } ?: run {
                    // Content2 is hidden here because the display HTML is absent, and the charge
                    // line takes content1's place.
                    holder.binding.attributeinforItemContent2Tv.hide()
                    SpanUtils.with(holder.binding.attributeinforItemContent1Tv).run {
                        append(charge).setForegroundColor(mContext.resources.getColor(R.color.pub_color_222222)).setFontSize(mContext.resources.getDimension(R.dimen.public_text_size_28px).toInt()).appendSpace(mContext.resources.getDimension(R.dimen.public_space_6px).toInt())
                        appendImage(mContext.resources.getDrawable(R.drawable.cydl_price_question_mark_icon), ImageSpan.ALIGN_CENTER).setClickSpan(object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                commodityInfoSet?.let {
                                    StsUtils.setClickEvent(CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_Storage_Fee_Description, it.stsValue)
                                }
                                item?.storageCharge?.storageChargeMsg?.let { showTipDialog(it) }
                            }
                        }).create()
                    }
                }
            } ?: holder.binding.attributeinforItemAddressTv.run {
                // The address view was already hidden by the reset at the top of convert.
                visibility = View.GONE
            }
        } else if (holder.itemViewType == 6) {
            // Attributes row. Its tag views are built by CommodityUtils, and tapping anywhere on
            // the row opens the full tag dialog.
            holder.binding.attributeinforItemTitle.text = "属性"
            holder.binding.deliverGoodsShow.hide()
            holder.binding.attributeinforItemAttributeShow.show()
            // The exposure event and the row click listener are set only when tagLists is
            // non-null.
            item?.attributes?.tagLists?.let { tagLists ->
                CommodityUtils.updateAttributeTagViews(mActivity, holder.binding.attributeinforItemAttributeTfl, tagLists)
                commodityInfoSet?.run {
                    StsUtils.setExposureEvent(CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_Product_Properties, stsValue)
                }
                // The listener goes on the whole item view and captures this bind's tagLists. It
                // stays on the holder until another call replaces it.
                holder.itemView.run {
                    setOnClickListener {
                        showPropertyDialog(this@ProductAttributeInformationAdapter, tagLists, it)
                    }
                }
            }
        }
        // Applies pending binding changes, such as mDeliverGoods, right away so that the row is
        // measured with the new values before the RecyclerView lays it out.
        holder.binding.executePendingBindings()
    }
}
