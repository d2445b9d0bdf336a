/*
 * Shows a confirmation dialog for entering an activity price for one commodity. It lists the
 * item's reference prices, recomputes the gross margin as the user types, and passes the trimmed
 * input to a caller-supplied callback on confirm. Callers create it through showDialog and then
 * chain setShareGoodsBean and setOnSureClickListener. Because show commits its fragment
 * transaction asynchronously, those values are in place by the time onViewCreated reads them. The
 * cancel button dismisses the dialog, while the confirm button leaves dismissal to the callback,
 * which runs with the dialog as its receiver.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.widget

import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ObjectUtils
import com.mivaro.mobile.lsy.base.mvp.view.IObserveView
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil
import com.mivaro.mobile.lsy.base.util.GeneralUtils
import com.mivaro.mobile.lsy.pos_sales.R
import com.mivaro.mobile.lsy.pos_sales.common.statistics.NewStsCfg
import com.mivaro.mobile.lsy.pos_sales.couponmanger.utils.DecimalDigitsInputFilter
import com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesBillSelectModuleConfirmActivityPriceBinding
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.CmmdtyInfoBean

/**
 * @description 填写活动价
 */
class ActivityPriceDialog : DialogFragment(), IObserveView {

    private val mBinding by lazy { LsyPosSalesBillSelectModuleConfirmActivityPriceBinding.inflate(layoutInflater) }

    private var shareGoodsBean: CmmdtyInfoBean? = null

    /**
     * The callback takes the dialog as its receiver, so it can dismiss or inspect it, and it
     * receives the bean together with the trimmed input text.
     */
    private var onSureClickListener: (ActivityPriceDialog.(CmmdtyInfoBean?, String) -> Unit)? = null

    /**
     * Returns the dialog so both setters can be chained onto the instance that showDialog returns.
     */
    fun setOnSureClickListener(onSureClickListener: (ActivityPriceDialog.(CmmdtyInfoBean?, String) -> Unit)? = null): ActivityPriceDialog {
        this.onSureClickListener = onSureClickListener
        return this
    }

    fun setShareGoodsBean(shareGoodsBean: CmmdtyInfoBean?): ActivityPriceDialog {
        this.shareGoodsBean = shareGoodsBean
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.dialog_float_up)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A color of 0 is fully transparent, so only the layout's own background is visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        mBinding.lifecycleOwner = this
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        // Width is 80% of the screen width, so a 1080 px screen gives 864 px, and the height
        // follows the content; a dimAmount of 0 leaves the screen behind undimmed.
        dialog?.window?.setLayout((resources.displayMetrics.widthPixels * 0.8f).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.attributes?.dimAmount = 0f
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDate()
        setupCode()
        setupObserve()
    }

    override fun setupDate() {

    }

    @SuppressLint("SetTextI18n")
    override fun setupCode() {
        // Each label shows its price formatted with a ¥ prefix, or placeholder text when the bean
        // or that particular price is empty.
        mBinding.tvGuapaiPrice.text = "挂牌价: ${if (ObjectUtils.isNotEmpty(shareGoodsBean?.retailPrice)) "¥${GeneralUtils.showPriceFormat2(shareGoodsBean?.retailPrice)}" else "暂无"}"
        mBinding.tvChengbenPrice.text = "采购成本: ${if (ObjectUtils.isNotEmpty(shareGoodsBean?.costPrice)) "¥${GeneralUtils.showPriceFormat2(shareGoodsBean?.costPrice)}" else "暂无"}"
        mBinding.tvYigouPrice.text = "易购价: ${if (ObjectUtils.isNotEmpty(shareGoodsBean?.snPrice)) "¥${GeneralUtils.showPriceFormat2(shareGoodsBean?.snPrice)}" else "暂无"}"
        mBinding.tvYigouDaoshouPrice.text = "易购到手价: ${if (ObjectUtils.isNotEmpty(shareGoodsBean?.snOptimalPrice)) "¥${GeneralUtils.showPriceFormat2(shareGoodsBean?.snOptimalPrice)}" else "暂无"}"
        // Assigning a new array replaces any filters already set on the field, leaving
        // DecimalDigitsInputFilter(7, 2) as the only one.
        mBinding.tvDialogCustomizeContent.filters = arrayOf<InputFilter>(DecimalDigitsInputFilter(7, 2))
        mBinding.tvDialogCustomizeContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The margin is recomputed after every edit and needs non-empty text, a bean and a
            // cost price; if any is missing, both labels reset to dashes.
            override fun afterTextChanged(s: Editable?) {
                if (ObjectUtils.isNotEmpty(s) && ObjectUtils.isNotEmpty(shareGoodsBean) && ObjectUtils.isNotEmpty(shareGoodsBean?.costPrice)) {
                    // The margin amount is the input minus the cost: with input 100 and cost 80 it
                    // is 20.0, and the rate is divide4 of "20.0" by "100", multiplied by "100"
                    // with "%" appended.
                    val addActivityPrice = s.toString().toDouble() - shareGoodsBean!!.costPrice.toDouble()
                    var lirunlv = GeneralUtils.multiply(
                        com.mivaro.mobile.lsy.pos_sales.couponmanger.utils.GeneralUtils.divide4(addActivityPrice.toString(), s.toString()),
                        "100"
                    ) + "%"
                    mBinding.tvMaoLilv.text = "毛利率：${if (ObjectUtils.isNotEmpty(lirunlv)) lirunlv else "- -"}"
                    mBinding.tvMaolie.text = "毛利额: ${if (ObjectUtils.isNotEmpty(addActivityPrice.toString())) "¥${GeneralUtils.showPriceFormat2(addActivityPrice.toString())}" else " - -"}"
                } else {
                    mBinding.tvMaoLilv.text = "毛利率：- -"
                    mBinding.tvMaolie.text = "毛利额: - -"
                }
            }
        })

        mBinding.tvDialogCustomizeLeft.setOnClickListener {
            dismissAllowingStateLoss()
        }
        mBinding.tvDialogCustomizeRight.setOnClickListener {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_ACTIVITY_PRICE_SAVE)
            // Strips every character at or below a space, including control characters, from both
            // ends before the text is handed on.
            val str = mBinding.tvDialogCustomizeContent.text.toString().trim { it <= ' ' }

            // When no listener is set, a confirm tap only records the click event and the dialog
            // stays open.
            if (ObjectUtils.isNotEmpty(onSureClickListener)) {
                onSureClickListener?.invoke(this, shareGoodsBean, str)
            }
        }
    }

    override fun setupObserve() {
    }

    companion object {
        /**
         * 提示展示
         * @return ActivityPriceDialog
         */
        @JvmStatic
        fun showDialog(
            fragmentManager: FragmentManager,
        ): ActivityPriceDialog {
            // No data is passed here, so the bean and listener must be set on the returned
            // instance.
            return ActivityPriceDialog().apply {
                show(fragmentManager, ActivityPriceDialog::class.java.simpleName)
            }
        }
    }
}
