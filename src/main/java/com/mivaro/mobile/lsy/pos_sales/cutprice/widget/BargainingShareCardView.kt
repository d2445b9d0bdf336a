/*
 * Renders a bargaining share card as a ConstraintLayout that inflates its own binding layout into
 * itself and exposes setters that write price text and a rounded product image into the bound
 * views. Inflation happens in init, before any setter can run, so callers only construct the view
 * and then call the setters in any order. The price setters either return early on missing input
 * or treat it as zero.
 */
package com.mivaro.mobile.lsy.pos_sales.cutprice.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.SpanUtils
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil
import com.mivaro.mobile.lsy.base.mvp.view.IView
import com.mivaro.mobile.lsy.base.util.GeneralUtils
import com.mivaro.mobile.lsy.pos_sales.R
import com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesBargainingShareCardViewBinding

import java.math.BigDecimal

class BargainingShareCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    ConstraintLayout(context, attrs, defStyle), IView {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this view, and
     * lazy means nothing is created until first access.
     */
    private val mBinding by lazy {
        LsyPosSalesBargainingShareCardViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Touching root forces the lazy inflation here, so the bound views exist before any setter
        // is called.
        mBinding.root
        setupDate()
        setupCode()
    }

    fun setAfterChoppingPrice(floorPrice: String?) {
        if (GeneralUtils.isNullOrZeroLenght(floorPrice)) {
            return
        }
        val price: String = GeneralUtils.formatDoubleReservedOne(floorPrice)
        // Splits the formatted price at its last dot: for "12.3" the yuan sign is 44px, "12" is
        // 56px and ".3" is 48px, all bold.
        SpanUtils
            .with(mBinding.afterChoppingTv)
            .append("¥")
            .setFontSize(resources.getDimension(R.dimen.public_text_size_44px).toInt())
            .setBold()
            .append(price.substring(0, price.lastIndexOf(".")))
            .setFontSize(resources.getDimension(R.dimen.public_text_size_56px).toInt())
            .setBold()
            .append(price.substring(price.lastIndexOf(".")))
            .setFontSize(resources.getDimension(R.dimen.public_text_size_48px).toInt())
            .setBold()
            .create()
    }

    fun setGoodImage(imageUrl: String?) {
        ImageLoaderUtil.getInstance().displayRoundImage(
            context,
            imageUrl,
            mBinding.goodImageIv,
            R.mipmap.default_backgroud,
            resources.getDimension(R.dimen.public_space_14px).toInt()
        )

    }

    fun setOriginalPrice(originalPrice: String?) {
        if (GeneralUtils.isNullOrZeroLenght(originalPrice)) {
            return
        }
        val price: String = GeneralUtils.formatDoubleReservedTwo(originalPrice)
        SpanUtils
            .with(mBinding.originalPriceTv)
            .append("¥$price")
            .setStrikethrough()
            .create()
    }

    @SuppressLint("SetTextI18n")
    fun setTimeLimitPrice(floorPrice: String?, originalPrice: String?) {
        // Shows original minus floor with the fraction dropped by BigDecimal.toInt, so original
        // "99.9" and floor "20" show ¥79, and a null side counts as zero.
        mBinding.timeLimitedReductionTv.setText(
            "¥${
                BigDecimal(originalPrice ?: "0").subtract(
                    BigDecimal(
                        floorPrice ?: "0"
                    )
                ).toInt()
            }"
        )
    }

    override fun setupDate() {}

    override fun setupCode() {}
}
