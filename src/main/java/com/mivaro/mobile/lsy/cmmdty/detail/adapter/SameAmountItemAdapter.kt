/*
 * Binds SameCmmdtyBean items into same-amount rows: it picks an image, builds a styled price
 * string and then hands the bean to data binding. When CommodityUtils.isSelf accepts the
 * distributor code, the row shows a local icon converted to a bitmap with a 1px E6E6E6 border and
 * 8px corners, whether or not the item has an image URL. Otherwise it loads a 200 by 200 version
 * of the image URL through Glide with a rounded transform and a placeholder, or shows the
 * placeholder drawable directly when the URL is empty. Manual view setup runs before the binding
 * is applied.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.adapter

import android.annotation.SuppressLint
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder
import com.mivaro.mobile.lsy.base.util.GeneralUtils
import com.mivaro.mobile.lsy.base.util.GlideRoundTransform
import com.mivaro.mobile.lsy.cmmdty.detail.R
import com.mivaro.mobile.lsy.cmmdty.detail.bean.SameCmmdtyBean
import com.mivaro.mobile.lsy.cmmdty.detail.utils.CommodityUtils
import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter

class SameAmountItemAdapter :
    BaseQuickAdapter<SameCmmdtyBean, SameAmountItemViewHolder>(R.layout.cydl_same_amount_item_view) {

    @SuppressLint("CheckResult", "UseCompatLoadingForDrawables")
    override fun convert(holder: SameAmountItemViewHolder, item: SameCmmdtyBean) {
        if (GeneralUtils.isNotNullOrZeroLenght(item.image)) {
            // The isSelf check is repeated in both branches with identical code, so
            // self-distributed items always get the local icon and never load the remote URL.
            if (CommodityUtils.isSelf(item.distributorCode)) {
                val drawable =  mContext.resources.getDrawable(R.drawable.cydl_lion_head_icon)
                val rationBitmap = ImageUtils.drawable2Bitmap(drawable)
                val borderBitmap = ImageUtils.addCornerBorder(rationBitmap,
                        mContext.resources.getDimension(R.dimen.public_space_1px),mContext.resources.getColor(
                        R.color.pub_color_E6E6E6),mContext.resources.getDimension(R.dimen.public_space_8px))
                holder.binding.sameItemImageIv.setImageBitmap(borderBitmap)
            }else {
                // Requests a 200 by 200 version of the image URL.
                val spellImageUrl = ImageURIBuilder.getSpellImageUrl(item.image, "200", "200")
                Glide.with(holder.binding.sameItemImageIv.context)
                    .load(spellImageUrl)
                    .apply(
                        RequestOptions()
                            .placeholder(R.drawable.default_store_logo)
                            .transform(GlideRoundTransform(mContext, 8, "#DADADA", 1))
                            .dontAnimate()
                    )
                    .into(holder.binding.sameItemImageIv)
            }
        } else {
            if (CommodityUtils.isSelf(item.distributorCode)) {
                val drawable =  mContext.resources.getDrawable(R.drawable.cydl_lion_head_icon)
                val rationBitmap = ImageUtils.drawable2Bitmap(drawable)
                val borderBitmap = ImageUtils.addCornerBorder(rationBitmap,
                        mContext.resources.getDimension(R.dimen.public_space_1px),mContext.resources.getColor(
                            R.color.pub_color_E6E6E6),mContext.resources.getDimension(R.dimen.public_space_8px))
                holder.binding.sameItemImageIv.setImageBitmap(borderBitmap)
            } else {
                holder.binding.sameItemImageIv.setImageResource(R.drawable.default_store_logo)
            }

        }
        //商品价格
        val price =  GeneralUtils.showPriceFormat2(item.showPrice);
        // The price is split at its last dot into three red bold spans, with the integer part
        // larger than the symbol and decimals; for example, "129.00" renders as "¥" at 30px, "129"
        // at 40px and ".00" at 30px.
        if(GeneralUtils.isNotNullOrZeroLenght(price)){
            SpanUtils
                .with(holder.binding.sameItemPriceTv)
                .append("¥")
                .setForegroundColor(mContext.resources.getColor(R.color.pub_color_FF3300))
                .setFontSize(mContext.resources.getDimension(R.dimen.public_text_size_30px).toInt()).setBold()
                .append(price.substring(0,price.lastIndexOf(".")))
                .setForegroundColor(mContext.resources.getColor(R.color.pub_color_FF3300))
                .setFontSize(mContext.resources.getDimension(R.dimen.public_text_size_40px).toInt())
                .setBold()
                .append(price.substring(price.lastIndexOf(".")))
                .setForegroundColor(mContext.resources.getColor(R.color.pub_color_FF3300))
                .setFontSize(mContext.resources.getDimension(R.dimen.public_text_size_30px).toInt())
                .setBold()
                .create();
        }else{
            // Fallback text shown when the formatted price is null or empty.
            holder.binding.sameItemPriceTv.text = "暂无价格";
        }

        holder.binding.sameItemSeeTv.setOnClickListener {

        }
        // executePendingBindings applies the new bean immediately rather than on the next frame,
        // so a recycled row does not briefly show the previous item's bound values.
        holder.binding.bean = item
        holder.binding.executePendingBindings()
    }
}
