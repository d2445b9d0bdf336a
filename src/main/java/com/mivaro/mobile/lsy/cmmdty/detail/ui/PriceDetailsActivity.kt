/*
 * Shows one product's current price and lets the user set a price-drop notification threshold for
 * it. startAct packs the product fields into Intent extras, and onCreate calls setupView and then
 * setupCode. setupView reads those extras, logs exposure events, renders the price and asks the
 * view model for any existing notice. setupCode observes that reply and stores the distributor
 * price and earlier hope price in mExpectedPrice and mHopePrice. The submit handler reads those
 * two fields, so a tap before the reply arrives takes the no-overwrite path that submits
 * showPrice.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView
import com.mivaro.mobile.lsy.base.network.retrofit.refreshUiState
import com.mivaro.mobile.lsy.base.util.CommonUtils
import com.mivaro.mobile.lsy.base.util.GeneralUtils
import com.mivaro.mobile.lsy.base.util.ToastUtil
import com.mivaro.mobile.lsy.base.util.watermark.WaterMarkUtils
import com.mivaro.mobile.lsy.cmmdty.detail.R
import com.mivaro.mobile.lsy.cmmdty.detail.constants.CydlStsCfgNew
import com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlActivityPriceDetailsBinding
import com.mivaro.mobile.lsy.cmmdty.detail.utils.CashierInputFilter
import com.mivaro.mobile.lsy.cmmdty.detail.utils.StsUtils
import com.mivaro.mobile.lsy.cmmdty.detail.viewmodel.PriceDetailsViewModel
import com.mivaro.mobile.lsy.components.view.CustomDialog

class PriceDetailsActivity : SuningLsyBaseActivity<PSCBaseActivityPresenter<*>, PSCIMvpView<*>>(), IView {
    companion object {
        /**
         * 降价通知
         */

        fun startAct(
            context: Context,
            distributorCode: String?,
            cmmdtyCode: String?,
            productName: String?,
            showPrice: String?,
            imageUrl: String?
        ) {
            // The extra keys written here must match the keys setupView reads with getStringExtra,
            // or those fields arrive null.
            val intent = Intent(context, PriceDetailsActivity::class.java)
            intent.putExtra("param1", distributorCode)
            intent.putExtra("param2", cmmdtyCode)
            intent.putExtra("param3", productName)
            intent.putExtra("param5", showPrice)
            intent.putExtra("param6", imageUrl)
            context.startActivity(intent)
        }
    }

    /**
     * Lazily inflated, so the first access in onCreate creates the binding before setContentView
     * receives its root, and later accesses reuse the same instance.
     */
    val binding by lazy {
        CydlActivityPriceDetailsBinding.inflate(LayoutInflater.from(this))
    }
    /**
     * Scoped to this activity, so the view model and its LiveData survive configuration changes
     * and the observer in setupCode re-attaches to the same data.
     */
    val mViewModel by viewModels<PriceDetailsViewModel>()

    var distributorCode: String? = null
    var mCmmdtyCode: String? = null
    var productName: String? = null
    var showPrice: String? = null
    var imageUrl: String? = null

    /**
     * 接口返回的分销价，覆盖设置时提交
     */
    var mExpectedPrice: String? = null

    /**
     * 用户预设未到达的降价值
     */
    var mHopePrice: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.detailGoodsItem.setMActivity(this)
        setContentView(binding.root, true)
        setupView()
        setupCode()
        // The watermark goes over priceDetailAc only after the content view is set, so the view
        // exists in the hierarchy.
        CommonUtils.addWatermark(binding.priceDetailAc)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The return event is logged on every destroy, however the page was left, but only when
        // both the distributor code and the product code came in the Intent.
        distributorCode?.let { code ->
            mCmmdtyCode?.let { cmmdtyCode ->
                StsUtils.setClickEvent(
                    CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_PRICE_REDUCTION_NOTIFICATION_RETURN,
                    arrayOf(cmmdtyCode,
                    code)
                )
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun setupCode() {
        // A null reply leaves mExpectedPrice and mHopePrice at their previous values and only
        // hides the current-setting line.
        mViewModel.priceReductionNoticeData.observe(this) {
            if (it != null) {
                mExpectedPrice = it.distributorPrice
                mHopePrice = it.hopePrice
                // Both fields are already assigned at this point, so an empty hopePrice still
                // clears any earlier mHopePrice and sends the next submit down the direct,
                // no-dialog path.
                if (GeneralUtils.isNotNullOrZeroLenght(it.hopePrice)) {
                    binding.detailCurrentPriceTv.text =
                        "您目前设置的价格为¥" + GeneralUtils.formatDoubleReservedTwo(it.hopePrice)
                } else {
                    binding.detailCurrentPriceTv.visibility = View.GONE
                }
            } else {
                binding.detailCurrentPriceTv.visibility = View.GONE
            }
        }

    }

    override fun setupView() {
        setHeaderTitle("降价通知")
        setHeaderActionVisible(false)
        // Ties the view model's uiState to this activity so that its loading and error states
        // drive the page.
        refreshUiState(this, mViewModel.uiState)
        val intent = intent
        distributorCode = intent.getStringExtra("param1")
        mCmmdtyCode = intent.getStringExtra("param2")
        productName = intent.getStringExtra("param3")
        showPrice = intent.getStringExtra("param5")
        imageUrl = intent.getStringExtra("param6")
        // All three exposure events fire together on open, one each for the return, the list
        // button and the confirm button, and none fire if either code is missing.
        distributorCode?.let { code ->
            mCmmdtyCode?.let { cmmdtyCode ->
                StsUtils.setExposureEvent(
                    CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_PRICE_REDUCTION_NOTIFICATION_RETURN,
                    arrayOf(cmmdtyCode,
                    code)
                )
                StsUtils.setExposureEvent(
                    CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_PRICE_REDUCTION_LIST,
                    arrayOf(cmmdtyCode,
                    code)
                )
                StsUtils.setExposureEvent(
                    CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_CONFIRM_PRICE_REDUCTION_NOTICE,
                    arrayOf(cmmdtyCode,
                    code)
                )
            }
        }
        // SpanUtils.with(null) builds a standalone styled CharSequence with no target view, which
        // is then assigned as the hint.
        binding.detailPriceInputTv.hint = SpanUtils.with(null)
            .append("低于此价格会通知您")
            .setFontSize(this.resources.getDimension(R.dimen.public_text_size_28px).toInt())
            .setForegroundColor(this.resources.getColor(R.color.pub_color_999999))
            .create()

        WaterMarkUtils.setPriceCoverLayer(binding.detailGoodsItem.detailItemPriceTv)
        // The price is split at its last dot into three spans that share a colour, with the
        // integer part in a larger font. For example, "99.80" renders as "¥", then "99" at 40px,
        // then ".80" at 30px.
        showPrice?.run {
            if (GeneralUtils.isNotNullOrZeroLenght(this)) {
                SpanUtils
                    .with(binding.detailGoodsItem.detailItemPriceTv)
                    .append("¥")
                    .setForegroundColor(this@PriceDetailsActivity.resources.getColor(R.color.pub_color_FF3300))
                    .setFontSize(
                        this@PriceDetailsActivity.resources
                            .getDimension(R.dimen.public_text_size_30px)
                            .toInt()
                    )
                    .setBold()
                    .appendSpace(
                        this@PriceDetailsActivity.resources
                            .getDimension(R.dimen.public_space_2px)
                            .toInt()
                    )
                    .append(this.substring(0, this.lastIndexOf(".")))
                    .setForegroundColor(this@PriceDetailsActivity.resources.getColor(R.color.pub_color_FF3300))
                    .setFontSize(
                        this@PriceDetailsActivity.resources
                            .getDimension(R.dimen.public_text_size_40px)
                            .toInt()
                    )
                    .setBold()
                    .append(this.substring(this.lastIndexOf("."), this.length))
                    .setForegroundColor(this@PriceDetailsActivity.resources.getColor(R.color.pub_color_FF3300))
                    .setFontSize(
                        this@PriceDetailsActivity.resources
                            .getDimension(R.dimen.public_text_size_30px)
                            .toInt()
                    )
                    .setBold()
                    .create()
            } else {
                // An empty price string gets the same placeholder text as a null one below.
                binding.detailGoodsItem.detailItemPriceTv.text = "暂无价格"
            }
        } ?: run {
            binding.detailGoodsItem.detailItemPriceTv.text = "暂无价格"
        }
        binding.detailPriceInputTv.filters = arrayOf(CashierInputFilter())
        // The existing notice is fetched only when both codes are present. Otherwise the observer
        // never receives data and mHopePrice stays null.
        distributorCode?.let { code ->
            mCmmdtyCode?.let { cmmdtyCode ->
                mViewModel.onPriceReductionNoticeInfoApi(code, cmmdtyCode)
            }
        }
        // Logs the list click, then routes through the module manager to page "1026" with
        // fragment_index 0 in the bundle.
        binding.detailPriceReductionNoticeTv.setOnClickListener {
            distributorCode?.let { code ->
                mCmmdtyCode?.let { cmmdtyCode ->
                    StsUtils.setClickEvent(
                        CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_PRICE_REDUCTION_LIST,
                        arrayOf(cmmdtyCode,
                        code)
                    )
                }
            }
            val bundle = Bundle()
            bundle.putInt("fragment_index", 0)
            BridgeFactory.getInstance().moduleManager.pageRouter(this@PriceDetailsActivity, "1026", bundle)
        }
        binding.detailBelowPriceReminderTv.setOnClickListener {
            distributorCode?.let { code ->
                mCmmdtyCode?.let { cmmdtyCode ->
                    StsUtils.setClickEvent(
                        CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_CONFIRM_PRICE_REDUCTION_NOTICE,
                        arrayOf(cmmdtyCode,
                        code)
                    )
                }
            }
            if (GeneralUtils.isNullOrZeroLenght(binding.detailPriceInputTv.text.toString())) {
                ToastUtil.showMessage("请输入期望价格")
                return@setOnClickListener
            }
            // A null showPrice gives a base of 0.0. The check below then passes only an input of
            // 0, because any larger input exceeds the base.
            val mBasePrice = if (showPrice != null) showPrice!!.toDouble() else 0.0
            // Text that reaches this point is already non-empty, so the 0.0 fallback only covers a
            // null Editable.
            val mInputValue = if (binding.detailPriceInputTv.text != null) {
                binding.detailPriceInputTv.text.toString().toDouble()
            } else {
                0.0
            }
            // The input may equal the current price but not exceed it. For example, with showPrice
            // "99.80", an input of 89.9 or 99.8 passes and 100 shows the toast.
            if (mInputValue <= mBasePrice) {
                // When a hope price was set earlier, the user must confirm the overwrite. That
                // path submits mExpectedPrice, the distributor price from the server reply, rather
                // than showPrice.
                if (mHopePrice != null && GeneralUtils.isNotNullOrZeroLenght(mHopePrice)) { //如果当前已经设置过期望价格，则弹窗提示用户是否进行覆盖
                    distributorCode?.let { code ->
                        mCmmdtyCode?.let { cmmdtyCode ->
                            StsUtils.setExposureEvent(
                                CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_CONFIRM_PRICE_REDUCTION_NOTICE1,
                                arrayOf(cmmdtyCode,
                                code)
                            )
                            StsUtils.setExposureEvent(
                                CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_CANCEL_PRICE_REDUCTION_NOTICE,
                                arrayOf(cmmdtyCode,
                                code)
                            )
                        }
                    }
                    // Both buttons log a click event. The left button does nothing else, and any
                    // dismissal is left to CustomDialog.
                    val builder = CustomDialog.Builder()
                        .setMessage("确定覆盖之前设置过的预期价格吗?")
                        .setContentSize(this.resources.getDimension(R.dimen.public_text_size_38px).toInt())
                        .setDialogRadius(this.resources.getDimension(R.dimen.public_space_36px).toInt())
                        .setContentGravity(Gravity.CENTER)
                        .setDialogWidth(0.85f)
                        .setLeftButton(
                            SpanUtils.with(null)
                                .append("取消")
                                .setForegroundColor(ContextCompat.getColor(this, R.color.pub_color_999999))
                                .setFontSize(this.resources.getDimension(R.dimen.public_text_size_30px).toInt(), false)
                                .create(),
                        ) {
                            distributorCode?.let { code ->
                                mCmmdtyCode?.let { cmmdtyCode ->
                                    StsUtils.setClickEvent(
                                        CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_CANCEL_PRICE_REDUCTION_NOTICE,
                                        arrayOf(cmmdtyCode,
                                        code)
                                    )
                                }
                            }
                        }
                        .setRightButton(
                            SpanUtils.with(null)
                                .append("确定")
                                .setForegroundColor(ContextCompat.getColor(this, R.color.pub_color_3377FF))
                                .setBold()
                                .setFontSize(this.resources.getDimension(R.dimen.public_text_size_30px).toInt(), false)
                                .create()
                        ) {
                            // Confirming logs the click and then submits the new threshold.
                            distributorCode?.let { code ->
                                mCmmdtyCode?.let { cmmdtyCode ->
                                    StsUtils.setClickEvent(
                                        CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_CONFIRM_PRICE_REDUCTION_NOTICE1,
                                        arrayOf(cmmdtyCode,
                                        code)
                                    )
                                }
                            }
                            // The Double is turned back into text before formatting, so an input
                            // of 89.9 is passed to showPriceFormat2 as "89.9".
                            mViewModel.addPriceReductionNotice(
                                distributorCode,
                                mCmmdtyCode,
                                mExpectedPrice,
                                GeneralUtils.showPriceFormat2(mInputValue.toString())
                            )
                        }
                        .create()
                    showDialog(builder)
                } else {
                    // With no earlier hope price, the formatted showPrice from the Intent is sent
                    // as the expected price in place of the server's distributor price.
                    mViewModel.addPriceReductionNotice(
                        distributorCode,
                        mCmmdtyCode,
                        GeneralUtils.showPriceFormat2(showPrice),
                        GeneralUtils.showPriceFormat2(mInputValue.toString())
                    )
                }
            } else {
                // Reached only when the parsed input is strictly greater than the base price.
                ToastUtil.showMessage("输入价格要小于或等于当前价格!")
            }
        }
    }

    /**
     * The base activity uses this fixed string to tag page statistics.
     */
    override fun getPagerStatistics(): String {
        return "pgtitle:降价通知页_pgcate:10009_pageid:Bg5VxQAAaa_lsyshopid_roleid"
    }
}
