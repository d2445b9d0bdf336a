/*
 * Binds a goods-detail discount list in which each row is either a plain promotion line or a group
 * of sub rows for trade-in activities and subsidy coupons. The adapter registers both row layouts
 * at construction, and convert picks the branch from the item's itemType, filling views through
 * data binding. Group rows inflate one sub row per entry in infos and give it a tag label, an
 * optional tappable registration text and a three-point icon. Taps on these lead to three places:
 * a bubble popup placed from measured text widths, a page route, or the callback stored through
 * setOnUnregisteredEvent.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.adapter

import android.text.Layout
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.mivaro.mobile.lsy.base.authority.utils.AuthorityUtils
import com.mivaro.mobile.lsy.base.bean.ActivityRecyleInfoVo
import com.mivaro.mobile.lsy.base.bean.SubsidyCouponInfoVO
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory
import com.mivaro.mobile.lsy.base.util.GeneralUtils
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.view.RadiusBgSpan
import com.mivaro.mobile.lsy.base.widget.PreferentialBubbleDescriptionPopupView
import com.mivaro.mobile.lsy.components.adapter.BaseMultiItemQuickAdapter
import com.mivaro.mobile.lsy.components.adapter.BaseViewHolder
import com.mivaro.mobile.lsy.goodsdetail.R
import com.mivaro.mobile.lsy.goodsdetail.databinding.PosDetailSubItemDiscountBinding
import com.mivaro.mobile.lsy.goodsdetail.databinding.PosdetailDiscountsPreferentialItemViewBinding
import com.mivaro.mobile.lsy.goodsdetail.databinding.PosdetailNormalPreferentialItemViewBinding
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.PreferentialBean

/**
 * Multi-type adapter passing a null initial list to its base; items arrive later through the base
 * adapter's data methods.
 */
class PreferentialAdapter :
    BaseMultiItemQuickAdapter<PreferentialBean, BaseViewHolder>(null) {

    /**
     * Type 1 is the plain row and type 2 the group row; convert ignores an item with any other
     * itemType, or a null item, and leaves its views as they are.
     */
    init {
        addItemType(1, R.layout.posdetail_normal_preferential_item_view)
        addItemType(2, R.layout.posdetail_discounts_preferential_item_view)
    }

    /**
     * Receives the trade-in bean when its registration text is tapped; while null, such taps do
     * nothing.
     */
    private var onUnregisteredEvent: ((ActivityRecyleInfoVo?) -> Unit)? = null

    /**
     * Returns this so the call can be chained after construction; calling it with no argument
     * clears the callback.
     */
    fun setOnUnregisteredEvent(onUnregisteredEvent: ((ActivityRecyleInfoVo?) -> Unit)? = null): PreferentialAdapter {
        this.onUnregisteredEvent = onUnregisteredEvent
        return this
    }

    /**
     * Each branch first makes sure a binding is attached to the recycled item view, then writes
     * every field, so values left over from an earlier item are overwritten.
     */
    override fun convert(holder: BaseViewHolder, item: PreferentialBean?) {
        when (item?.itemType) {
            1 -> {
                // bind attaches a binding the first time this view is seen, and getBinding then
                // fetches it with the concrete type; if no binding comes back, the row is left
                // untouched.
                DataBindingUtil.bind<ViewDataBinding>(holder.itemView)
                val binding =
                    DataBindingUtil.getBinding<PosdetailNormalPreferentialItemViewBinding>(holder.itemView)
                if (binding != null) {
                    /*标题*/
                    binding.itemTitleTv.text = item.title
                    /*标签*/
                    if (ObjectUtils.isNotEmpty(item.promotionalLabel)) {
                        // A non-empty label is shown, and an empty or null one collapses its view
                        // with GONE so no gap remains.
                        binding.itemPromotionalLabelTv.visibility = View.VISIBLE
                        binding.itemPromotionalLabelTv.text = item.promotionalLabel
                    } else {
                        binding.itemPromotionalLabelTv.visibility = View.GONE
                    }
                    /*优惠内容*/
                    if (ObjectUtils.isNotEmpty(item.promotionalContent)) {
                        // The promotional content follows the same rule as the label: shown when
                        // non-empty, otherwise GONE.
                        binding.itemPromotionalContentTv.visibility = View.VISIBLE
                        binding.itemPromotionalContentTv.text = item.promotionalContent
                    } else {
                        binding.itemPromotionalContentTv.visibility = View.GONE
                    }
                    /*召唤符*/
                    binding.itemThreePointIv.visibility =
                        if (holder.layoutPosition == 0) View.VISIBLE else View.GONE
                    /*占位用户隐藏*/
                    binding.itemTitleTv.visibility = if (item.isTitle) View.VISIBLE else View.INVISIBLE
                    // Above this, the three-point icon shows only on the row at layout position 0,
                    // and a row whose isTitle is false hides its title with INVISIBLE so the
                    // column keeps its width; executePendingBindings applies the binding now
                    // instead of on the next frame.
                    binding.executePendingBindings()
                }
            }

            // Group row: a title plus a vertical container that is rebuilt from item.infos on
            // every bind.
            2 -> {
                DataBindingUtil.bind<ViewDataBinding>(holder.itemView)
                val groupBinding =
                    DataBindingUtil.getBinding<PosdetailDiscountsPreferentialItemViewBinding>(holder.itemView)
                if (groupBinding != null) {
                    groupBinding.itemTitleTv.text = item.title
                    // Clearing first is required because a recycled holder still has the sub rows
                    // of the last item it showed; without this, rows would pile up on each bind.
                    groupBinding.itemDetailDiscountGroup.removeAllViews()
                    /*二级展示*/
                    if (item.infos != null) {
                        // Entries of other types are still inflated and added below, showing only
                        // the sub-row layout's defaults.
                        for (i in item.infos) {
                            // Inflated with no parent, because the layout params are given when
                            // the row is added to the group.
                            val binding = PosDetailSubItemDiscountBinding.inflate(
                                LayoutInflater.from(mContext), null, false
                            )
                            if (i is ActivityRecyleInfoVo) {
                                /*优惠标签*/
                                val promotionalLabel = i.recycleDesc?.run {
                                    binding.itemPromotionalContentTv.visibility = View.VISIBLE
                                    SpanUtils.with(binding.itemPromotionalContentTv)
                                        .append(if (TextUtils.isEmpty(i.recycleTagName)) "以旧换新" else i.recycleTagName!!)
                                        .setSpans(
                                            RadiusBgSpan(
                                                mContext.resources.getColor(R.color.pub_color_FF8A00),
                                                mContext.resources.getColor(R.color.pub_color_FF8A00),
                                                mContext.resources.getDimensionPixelSize(R.dimen.public_space_8px),
                                                1
                                            )
                                        )
                                        .appendSpace(mContext.resources.getDimensionPixelSize(R.dimen.public_space_6px))
                                        .append(this)
                                        .appendSpace(mContext.resources.getDimensionPixelSize(R.dimen.public_space_6px))
                                        .also {
                                            // The question icon and its tap handler are added only
                                            // when AuthorityUtils.getMaxRole returns the literal
                                            // string "null" or the user service authorizes "KCK",
                                            // and at least one of the two dialog texts is
                                            // non-empty.
                                            if ((TextUtils.equals("null", AuthorityUtils.getMaxRole())
                                                        || BridgeFactory.getInstance().serviceManager.pscUserService.isAuthorized(
                                                    "KCK"
                                                ))
                                                && (ObjectUtils.isNotEmpty(i.recycleStoreDialogDesc)
                                                        || ObjectUtils.isNotEmpty(i.recycleDialogDesc))
                                            ) {
                                                // The image is appended before create, so it trails
                                                // the description inside the same span text.
                                                it.appendImage(R.mipmap.pos_detail_icon_question_bule)
                                                binding.itemPromotionalContentTv.setOnClickListener {
                                                    // The tap handler lives on the whole label view, not
                                                    // only on the icon.
                                                    onPromotionalContentClick(binding, this@PreferentialAdapter, i)
                                                }
                                            }
                                        }
                                        .create()
                                }
                                // With no recycleDesc, the label becomes INVISIBLE rather than
                                // GONE, so every sub row keeps the same height.
                                if (promotionalLabel == null) {
                                    //为了保持高度
                                    binding.itemPromotionalContentTv.visibility = View.INVISIBLE
                                }
                                /*立即登记*/
                                val doRegister = i.recycleRegisterDesc?.run {
                                    // The registration text becomes a clickable span in the given
                                    // colour, with the underline flag set; a tap hands this
                                    // entry's bean to the stored callback.
                                    binding.itemNotActivitiesTv.visibility = View.VISIBLE
                                    SpanUtils.with(binding.itemNotActivitiesTv)
                                        .append(this)
                                        .setClickSpan(
                                            ContextCompat.getColor(mContext, R.color.pub_color_FF5500),
                                            true
                                        ) {
                                            invokeUnregisteredEvent(i, it)
                                        }
                                        .create()
                                }
                                // With no registration text, the view collapses with GONE, unlike
                                // the label, which only turns invisible.
                                if (doRegister == null) {
                                    binding.itemNotActivitiesTv.visibility = View.GONE
                                }
                                // Only the entry whose indexOf in infos is 0 shows the three-point
                                // icon, so within a group the icon appears once at the top.
                                binding.itemThreePointIv.visibility =
                                    if (item.infos.indexOf(i) == 0) View.VISIBLE else View.GONE
                                // A tap on the icon goes to the base adapter's item-click path
                                // with the holder's current adapter position.
                                binding.itemThreePointIv.setOnClickListener {
                                    activityThreePointClick(
                                        binding,
                                        holder
                                    )
                                }
                            } else if (i is SubsidyCouponInfoVO) {
                                /*优惠标签*/
                                val promotionalLabel = i.subsidyCouponDesc?.run {
                                    // The coupon label is built the same way as the trade-in
                                    // label, with its own default tag text, but it never gets a
                                    // question icon or a bubble.
                                    binding.itemPromotionalContentTv.visibility = View.VISIBLE
                                    SpanUtils.with(binding.itemPromotionalContentTv)
                                        .append(if (TextUtils.isEmpty(i.subsidyCouponTagName)) "用券补贴" else i.subsidyCouponTagName)
                                        .setSpans(
                                            RadiusBgSpan(
                                                mContext.resources.getColor(R.color.pub_color_FF8A00),
                                                mContext.resources.getColor(R.color.pub_color_FF8A00),
                                                mContext.resources.getDimensionPixelSize(R.dimen.public_space_8px),
                                                1
                                            )
                                        )
                                        .appendSpace(mContext.resources.getDimensionPixelSize(R.dimen.public_space_6px))
                                        .append(this)
                                        .appendSpace(mContext.resources.getDimensionPixelSize(R.dimen.public_space_6px))
                                        .create()
                                }
                                if (promotionalLabel == null) {
                                    //为了保持高度
                                    binding.itemPromotionalContentTv.visibility = View.INVISIBLE
                                }
                                /*立即登记*/
                                val doRegister = i.subsidyCouponRegisterDesc?.run {
                                    // A tap on the coupon registration text opens a routed page
                                    // instead of calling the stored callback.
                                    binding.itemNotActivitiesTv.visibility = View.VISIBLE
                                    SpanUtils.with(binding.itemNotActivitiesTv)
                                        .append(this)
                                        .setClickSpan(
                                            ContextCompat.getColor(mContext, R.color.pub_color_FF5500),
                                            true
                                        ) { routeToModulePage(it) }
                                        .create()
                                }
                                if (doRegister == null) {
                                    binding.itemNotActivitiesTv.visibility = View.GONE
                                }
                                binding.itemThreePointIv.visibility =
                                    if (item.infos.indexOf(i) == 0) View.VISIBLE else View.GONE
                                binding.itemThreePointIv.setOnClickListener {
                                    couponThreePointClick(
                                        binding,
                                        holder
                                    )
                                }
                            }
                            // Each sub row fills the group's width and wraps its own height.
                            groupBinding.itemDetailDiscountGroup.addView(
                                binding.root,
                                LinearLayoutCompat.LayoutParams(
                                    LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                                )
                            )
                        }
                    }
                    // Flushes the group binding's title before the frame is drawn.
                    groupBinding.executePendingBindings()
                }
            }
        }
    }

    /**
     * Passes the icon view and the holder's current adapter position, read at tap time, to the
     * base class's setOnItemClick.
     */
    private fun activityThreePointClick(
        binding: PosDetailSubItemDiscountBinding,
        holder: BaseViewHolder
    ) {
        setOnItemClick(binding.itemThreePointIv, holder.adapterPosition)
    }

    /**
     * Same forwarding as the trade-in icon, kept as a separate entry point for coupon rows.
     */
    private fun couponThreePointClick(
        binding: PosDetailSubItemDiscountBinding,
        holder: BaseViewHolder
    ) {
        setOnItemClick(binding.itemThreePointIv, holder.adapterPosition)
    }

    /**
     * 展示以旧换新规则弹窗
     * */
    private fun onPromotionalContentClick(
        binding: PosDetailSubItemDiscountBinding,
        adapter: PreferentialAdapter,
        activityRecyleInfo: ActivityRecyleInfoVo
    ) {
        // Posting puts the popup code on the view's message queue, so it runs after the click
        // handling has returned and reads the TextView's layout at that time.
        binding.itemPromotionalContentTv.post {
            showBubbleDescription(binding, adapter, activityRecyleInfo)
        }
    }

    private fun routeToModulePage(it: View?) {
        // Opens the page registered as "10021" through the bridge's module router, with no extra
        // arguments.
        BridgeFactory.getInstance().moduleManager.pageRouter(mContext, "10021", null)
    }

    /**
     * 显示气泡说明文案
     */
    private fun showBubbleDescription(
        binding: PosDetailSubItemDiscountBinding,
        adapter: PreferentialAdapter,
        bean: ActivityRecyleInfoVo
    ) {
        // The layout reference may be null if the TextView has not been laid out yet; the
        // emptiness check skips the popup in that case.
        val layout: Layout = binding.itemPromotionalContentTv.layout
        if (ObjectUtils.isNotEmpty(layout)) {
            // getPrimaryHorizontal at the text length gives the x position just past the last
            // character, which is the text's drawn width on a single line.
            val textWidth: Float =
                layout.getPrimaryHorizontal(binding.itemPromotionalContentTv.text.length)
            // Takes 42.7% of the screen width, and half of it enters the offset sum. For example,
            // a 1080 px screen gives 461.16, so the half is 230.58.
            val displayWidth =
                GeneralUtils.getScreenDisplay(adapter.mContext).widthPixels * 0.427
            val tipWidth: Int = binding.itemPromotionalContentTv.width
            // Example: view width 900 and text width 400 give 400 + 230.58 = 630.58, which is not
            // above 900, so the offset is (900 − 400 − 230.58).toInt() = 269; a text width of 700
            // gives 930.58 > 900, so the offset is 0.
            val tipMarginLeft = if (textWidth + displayWidth / 2 > tipWidth) {
                0
            } else {
                (tipWidth - textWidth - displayWidth / 2).toInt()
            }
            // The bubble is anchored to the label and placed above it with no dimmed background,
            // shifted right by the computed offset, and destroyed when dismissed, so a new
            // instance is built on each tap.
            XPopup.Builder(adapter.mContext)
                .isDestroyOnDismiss(true)
                .atView(binding.itemPromotionalContentTv)
                .hasShadowBg(false)
                .popupPosition(PopupPosition.Top)
                .offsetX(tipMarginLeft)
                .asCustom(PreferentialBubbleDescriptionPopupView(adapter.mContext, bean))
                .show()
        }
    }

    /**
     * Forwards only the bean; the tapped view is not passed on, and a missing callback makes this
     * a no-op.
     */
    private fun invokeUnregisteredEvent(
        unregistered: ActivityRecyleInfoVo?,
        it: View?,
    ) {
        onUnregisteredEvent?.invoke(unregistered)
    }
}
