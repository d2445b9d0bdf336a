/*
 * Renders the basic-information block of a commodity detail screen: the main price with its split
 * decimal part, the secondary price line, a promotion banner with a day/hour/minute/second
 * countdown, assessment tags, ranking, parameter rows, deposit details and a copy popup. The
 * controller holds binding-wide state that several methods read from each other. showCmmdtyTags
 * fills mPerformancePrompts and assessmentStatus, and showYouhanPromotionInfo sets
 * isYouhanPromotion and promotionStatus. showPrice then reads those flags to choose between the
 * plain price row and the banner, so those methods have to run first. Countdown values flow from
 * showTimeDown through an RxJava interval into showRemainderTime, which rewrites the countdown
 * text views each tick.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.controller

import android.annotation.SuppressLint
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Html
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.mivaro.mobile.lsy.base.config.SuningUrl
import com.mivaro.mobile.lsy.base.network.retrofit.refreshUiState
import com.mivaro.mobile.lsy.base.util.AddressUtil
import com.mivaro.mobile.lsy.base.util.GeneralUtils
import com.mivaro.mobile.lsy.base.util.ToastUtil
import com.mivaro.mobile.lsy.base.util.watermark.LineEncryption
import com.mivaro.mobile.lsy.base.util.watermark.WaterMarkUtils
import com.mivaro.mobile.lsy.base.webview.ui.WebViewActivity
import com.mivaro.mobile.lsy.cmmdty.detail.R
import com.mivaro.mobile.lsy.cmmdty.detail.adapter.ParameterAdapter
import com.mivaro.mobile.lsy.cmmdty.detail.bean.ActivityVO
import com.mivaro.mobile.lsy.cmmdty.detail.bean.AttributeListBean
import com.mivaro.mobile.lsy.cmmdty.detail.bean.BestUseCouponResp
import com.mivaro.mobile.lsy.cmmdty.detail.bean.CloudCouponBean
import com.mivaro.mobile.lsy.cmmdty.detail.bean.CommodityInfoSet
import com.mivaro.mobile.lsy.cmmdty.detail.bean.GoodsTagResultVO
import com.mivaro.mobile.lsy.cmmdty.detail.bean.ItemInfoBean
import com.mivaro.mobile.lsy.cmmdty.detail.bean.VisibleParamBean
import com.mivaro.mobile.lsy.cmmdty.detail.constants.CommodityDetailConstants
import com.mivaro.mobile.lsy.cmmdty.detail.constants.CydlStsCfgNew
import com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlCommodityBasicinformationViewBinding
import com.mivaro.mobile.lsy.cmmdty.detail.ui.CmmdtyDetailActivity
import com.mivaro.mobile.lsy.cmmdty.detail.ui.dialog.AssessmentLabelDialog
import com.mivaro.mobile.lsy.cmmdty.detail.ui.dialog.PropertyDescriptionDialog
import com.mivaro.mobile.lsy.cmmdty.detail.utils.CommodityUtils
import com.mivaro.mobile.lsy.cmmdty.detail.utils.StsUtils
import com.mivaro.mobile.lsy.cmmdty.detail.utils.ext.hide
import com.mivaro.mobile.lsy.cmmdty.detail.utils.ext.isShow
import com.mivaro.mobile.lsy.cmmdty.detail.utils.ext.show
import com.mivaro.mobile.lsy.cmmdty.detail.viewmodel.ProductDetailsViewModel
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import java.util.concurrent.TimeUnit

/**
 * Owns no views itself. It only writes into the binding it is handed, and it uses the activity for
 * resources, lifecycle and the ViewModel scope. It implements CoroutineScope by delegating to
 * MainScope(), so its coroutine job lives until onDestory is called.
 */
class CommodityBasicInformationController(
    val binding: CydlCommodityBasicinformationViewBinding, val mContext: CmmdtyDetailActivity
) : CoroutineScope by MainScope() {

    /**
     * Created on first access. Only showParameter feeds it data, through replaceData, which
     * replaces the whole list each time rather than appending.
     */
    val mParameterAdapter by lazy { ParameterAdapter() }
    /**
     * Read lazily inside click listeners and analytics calls. When it is null, those tracking
     * events and the assessment dialog are silently skipped instead of failing.
     */
    var commodityInfoSet: CommodityInfoSet? = null
    /**
     * Reset to false and then recomputed on every showCmmdtyTags call. It becomes true as soon as
     * any performance tag matches the assessment letter set, and showPrice treats true as a reason
     * to hide the plain price row.
     */
    var assessmentStatus = false
    /**
     * Holds one of the companion PROMOTION_STATUS_* values. showYouhanPromotionInfo writes the
     * package or normal value here depending on isPackage.
     */
    var promotionStatus: Int = 0
    /**
     * Set by showYouhanPromotionInfo and read by showPrice. When voucherLabel is not "1", the
     * previous value is kept, so a stale true survives until a later call with label "1" resets
     * it.
     */
    var isYouhanPromotion: Boolean = false
    /**
     * Only consulted by showYouhanPromotionInfo, so it must be assigned before that call to pick
     * the package layout (no countdown) over the normal one.
     */
    var isPackage: Boolean = false
    var supplierCode: String? = null
    var distributorCode: String? = null

    /**
     * Cleared and refilled by showCmmdtyTags with only the tags that match the assessment letters
     * or the fixed first-class literal. showAssessmentLabel shows its description only when this
     * list is non-empty, so showCmmdtyTags must run before it.
     */
    var mPerformancePrompts: MutableList<GoodsTagResultVO> = ArrayList()
    /**
     * showMoreParams opens the property dialog with whatever this list holds at tap time. When it
     * is empty, a toast appears instead.
     */
    val attributeListBeans: MutableList<AttributeListBean> = ArrayList()

    /**
     * Together these hold the last decomposition done by updateCountdownParts. setCoundDownTime
     * reads them immediately afterwards to format the countdown text.
     */
    var mHundredMillisecond = 0
    var mSecond = 0
    var mMinute = 0
    var mHour: Int = 0
    var mDay = 0
    /**
     * Must be assigned before the user taps either secondary price view that showPrice makes
     * clickable. Otherwise the listener throws UninitializedPropertyAccessException when it
     * invokes this.
     */
    lateinit var onYiGouClickListener: ((View) -> Unit)
    /**
     * Last remaining time in milliseconds. It is written both when a countdown starts in
     * showTimeDown and on each tick in showRemainderTime.
     */
    var remainTime = 0L
    var mDisposable: Observable<Any>? = null
    /**
     * Subscription of the running countdown, captured in onSubscribe. startCountDownTime checks it
     * to refuse starting a second countdown while this one is still active.
     */
    var disposable: Disposable? = null

    /**
     * Scoped to the hosting activity through ViewModelProvider, so it is the same
     * ProductDetailsViewModel instance that other owners in that activity obtain. The lazy
     * delegate creates it on first access, which is the init block.
     */
    val mViewModel by lazy { ViewModelProvider(mContext)[ProductDetailsViewModel::class.java] }

    /**
     * These are the values stored in promotionStatus. Youhan normal means a voucher banner with a
     * countdown, and Youhan package means a voucher banner without one.
     */
    companion object {
        const val PROMOTION_STATUS_YOUHAN_NORMAL = 1
        const val PROMOTION_STATUS_YOUHAN_PACKAGE = 2
        const val PROMOTION_STATUS_BOOK = 3
    }

    /**
     * Binds the activity's UI state handling to this ViewModel's uiState during construction. This
     * is also the point where the lazy ViewModel is first created.
     */
    init {
        mContext.refreshUiState(mViewModel.uiState)
    }

    /**
     * Cancels the MainScope job backing this CoroutineScope, so any coroutine launched in this
     * scope is stopped. The RxJava countdown is not tied to this call; it is disposed through its
     * AutoDispose lifecycle binding instead.
     */
    fun onDestory() {
        cancel()
    }

    /**
     * Tick callback of the countdown observer. It stores the value and redraws the digits;
     * synchronization on the controller keeps the stored value and the decomposed fields
     * consistent with each other.
     */
    @Synchronized
    fun showRemainderTime(millisUntilFinished: Long) {
        this.remainTime = millisUntilFinished
        setCoundDownTime(millisUntilFinished)
    }

    /**
     * Redraws the four countdown fields from a millisecond value. Hours, minutes and seconds are
     * zero-padded to two digits, so 5 renders as "05" and 12 as "12". The day count is shown
     * unpadded with a fixed suffix character appended.
     */
    @SuppressLint("SetTextI18n")
    @Synchronized
    fun setCoundDownTime(remainTime: Long) {
        // Must run first because the branches below read the mDay, mHour, mMinute and mSecond
        // fields that it overwrites.
        updateCountdownParts(remainTime)
        if (mDay >= 10) {
            binding.atmosphereView.commodityAtmosphereTimeLimitDayTv.text = "$mDay\u5929"
        } else {
            binding.atmosphereView.commodityAtmosphereTimeLimitDayTv.text = "$mDay\u5929"
        }
        if (mHour >= 10) {
            binding.atmosphereView.commodityAtmosphereTimeLimitHourTv.text = mHour.toString()
        } else {
            binding.atmosphereView.commodityAtmosphereTimeLimitHourTv.text = "0$mHour"
        }
        if (mMinute >= 10) {
            binding.atmosphereView.commodityAtmosphereTimeLimitMinuteTv.text = mMinute.toString()
        } else {
            binding.atmosphereView.commodityAtmosphereTimeLimitMinuteTv.text = "0$mMinute"
        }
        if (mSecond >= 10) {
            binding.atmosphereView.commodityAtmosphereTimeLimitSecondTv.text = mSecond.toString()
        } else {
            binding.atmosphereView.commodityAtmosphereTimeLimitSecondTv.text = "0$mSecond"
        }
    }

    /** Splits the remaining milliseconds into days, hours, minutes and seconds. */
    @Synchronized
    private fun updateCountdownParts(l: Long) {
        // Peels off whole days, then hours, then minutes with integer division, subtracting each
        // part before computing the next. For example, 90061000 ms gives 1 day (86400000), leaving
        // 3661000. That gives 1 hour (3600000), leaving 61000, which gives 1 minute and finally 1
        // second. Leftover milliseconds below one second are dropped.
        var n = l
        // The divisor is built with Int arithmetic (86400000 fits in Int) and promoted to Long
        // when combined with n, so large remaining times still divide correctly.
        val i = n / (1000 * 60 * 60 * 24)
        n -= (i * (1000 * 60 * 60 * 24))
        val j = n / (1000 * 60 * 60)
        n -= (j * (1000 * 60 * 60))
        val k = n / (1000 * 60)
        n -= (k * (1000 * 60))
        mSecond = (n / 1000).toInt()
        mMinute = k.toInt()
        mHour = j.toInt()
        mDay = i.toInt()
    }

    /**
     * Writes the text through the system ClipboardManager's text property. Any exception thrown by
     * the clipboard service is caught here, so a failed copy gives the user no feedback.
     */
    private fun copyToClipboard(context: Context, text: String?) {
        val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        try {
            manager.text = text
        } catch (e: Exception) {
        }
    }

    /**
     * Moves the banner main price vertically inside its ConstraintLayout parent, where 0 is the
     * top and 1 the bottom of its constraint range. Reassigning layoutParams is what makes the
     * view request a new layout with the changed bias.
     */
    private fun setMainPriceVerticalBias(verticalBias: Float) {
        val commodityAtmosphereMainPrice = binding.atmosphereView.commodityAtmosphereMainPrice
        val params = commodityAtmosphereMainPrice.layoutParams as ConstraintLayout.LayoutParams
        params.verticalBias = verticalBias
        commodityAtmosphereMainPrice.layoutParams = params
    }

    /**
     * Same adjustment as setMainPriceVerticalBias with a fixed 0.2 bias. showPrice uses it
     * whenever the struck sale price line is shown under the main price.
     */
    fun showPromotionPriceOffset() {
        val commodityAtmosphereMainPrice = binding.atmosphereView.commodityAtmosphereMainPrice
        val params = commodityAtmosphereMainPrice.layoutParams as ConstraintLayout.LayoutParams
        params.verticalBias = 0.2f
        commodityAtmosphereMainPrice.layoutParams = params
    }

    /**
     * Switches the banner into assessment styling: no countdown or offer text, a darker price
     * color, and assessment-specific background and icons. The container background depends on
     * whether any performance tag equals "N" case-insensitively. A product carrying tags "S" and
     * "n" gets the N background, because the loop stops at the first match.
     */
    fun showAssessment(itemInfoBean: ItemInfoBean) {
        binding.commodityAtmosphereShow.show()
        binding.atmosphereView.commodityAtmosphereTimeLimitShow.hide()
        binding.atmosphereView.commodityAtmosphereTimeLimitFontShow.hide()
        binding.atmosphereView.commodityAtmosphereCountdownShow.hide()
        binding.atmosphereView.commodityBasicOfferTv.hide()
        setMainPriceVerticalBias(0.23f)
        var hasTagN = false
        val performanceTags = itemInfoBean.tagList?.performanceTags
        if (performanceTags != null && GeneralUtils.isNotNullOrZeroSize(performanceTags)) {
            for (item in performanceTags) {
                if (StringUtils.equalsIgnoreCase("N", item.tagContent)) {
                    hasTagN = true
                    break
                }
            }
        }
        if (hasTagN) {
            binding.atmosphereView.commodityAtmosphereContainerView.setBackgroundResource(R.drawable.cdyl_bg_atmosphere_tag_n)
        } else {
            binding.atmosphereView.commodityAtmosphereContainerView.setBackgroundResource(R.drawable.cydl_assessment_icon)
        }
        binding.atmosphereView.commodityAtmospherePriceSymbolTv.setTextColor(mContext.resources.getColor(R.color.pub_color_4A2602))
        binding.atmosphereView.commodityAtmosphereMainPrice.setTextColor(mContext.resources.getColor(R.color.pub_color_4A2602))
        binding.atmosphereView.commodityAtmosphereMainPriceMantissa.setTextColor(mContext.resources.getColor(R.color.pub_color_4A2602))
        binding.atmosphereView.commodityAtmosphereYigouPrice.setBackgroundResource(R.drawable.cydl_assessment_price_back)
        binding.atmosphereView.commodityAtmospherePriceMark.setImageResource(R.drawable.cydl_assessment_question_icon)
        // The formatted price is split at its last dot into an integer part and a mantissa. For
        // example, "12.50" becomes "12" in the main view and ".50" in the mantissa view. When
        // showPrice is empty, a fixed fallback text at 48px replaces the price, and the currency
        // symbol and mantissa are hidden.
        if (GeneralUtils.isNotNullOrZeroLenght(itemInfoBean.showPrice)) {
            val showPrice: String = GeneralUtils.formatDoubleReservedTwo(itemInfoBean.showPrice)
            binding.atmosphereView.commodityAtmosphereMainPrice.text = showPrice.substring(0, showPrice.lastIndexOf("."))
            binding.atmosphereView.commodityAtmosphereMainPriceMantissa.text = showPrice.substring(showPrice.lastIndexOf("."))
            WaterMarkUtils.setPriceCoverLayer(binding.atmosphereView.commodityAtmospherePriceWatermark)
        } else {
            binding.atmosphereView.commodityAtmosphereMainPrice.text = "\u6682\u65e0\u4ef7\u683c"
            binding.atmosphereView.commodityAtmosphereMainPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, 48f)
            binding.atmosphereView.commodityAtmospherePriceSymbolTv.hide()
            binding.atmosphereView.commodityAtmosphereMainPriceMantissa.hide()
        }
    }

    /**
     * Hides the description first so stale text never stays visible. It shows the first
     * description entry, HTML-rendered and trimmed, only when descriptions exist and
     * showCmmdtyTags has already collected at least one performance prompt. An exposure event is
     * logged each time it is shown.
     */
    fun showAssessmentLabel(commodityInfoSet: CommodityInfoSet) {
        binding.commodityBasicAssessmentTv.hide()
        val descriptionsBeans = commodityInfoSet.descriptionsBeans
        if (GeneralUtils.isNotNullOrZeroSize(descriptionsBeans) && mPerformancePrompts.size > 0) {
            StsUtils.setExposureEvent(CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_Assessment_Description, commodityInfoSet.stsValue)
            binding.commodityBasicAssessmentTv.show()
            binding.commodityBasicAssessmentTv.text =
                Html.fromHtml(GeneralUtils.dealNull(descriptionsBeans[0].descriptionContent)).trim()
        }
    }

    /**
     * Shows the deposit-stage banner only when the item has an activity of type "6". If several
     * exist, the loop keeps the last one, and without one the method returns before touching any
     * view. A null activityList also leaves all views unchanged.
     */
    fun showBookInfo(itemInfoBean: ItemInfoBean) {
        val activityList = itemInfoBean.activityList
        if (activityList != null) {
            var bookActivityVo: ActivityVO? = null
            for (item in activityList) {
                if (TextUtils.equals("6", item.activityType)) {
                    bookActivityVo = item
                }
            }
            if (GeneralUtils.isNull(bookActivityVo)) {
                return
            }
            binding.commodityBasicHideTips.hide()
            binding.commodityBasicMainPrice.hide()
            binding.commodityAtmosphereShow.show()
            binding.atmosphereView.commodityAtmosphereTimeLimitFontShow.hide()
            binding.atmosphereView.commodityAtmosphereTimeLimitShow.show()
            binding.atmosphereView.commodityAtmosphereCountdownShow.show()
            binding.atmosphereView.commodityBasicOfferTv.hide()
            setMainPriceVerticalBias(0.23f)
            // Stage "1" counts down to nearStartTime and stage "2" to nearEndTime, each with its
            // own title. Any other stage leaves time empty, which showTimeDown parses as 0, and
            // the title keeps its previous text.
            val currentStage = bookActivityVo?.currentStage ?: ""
            var time = ""
            if (TextUtils.equals("1", currentStage)) {
                time = itemInfoBean.nearStartTime
                binding.atmosphereView.commodityAtmosphereTimeLimitTitleTv.text = "\u8ddd\u4ed8\u5b9a\u91d1\u5f00\u59cb\u8fd8\u5269"
            } else if (TextUtils.equals("2", currentStage)) {
                time = itemInfoBean.nearEndTime
                binding.atmosphereView.commodityAtmosphereTimeLimitTitleTv.text = "\u8ddd\u4ed8\u5b9a\u91d1\u7ed3\u675f\u8fd8\u5269"
            }
            showTimeDown(time)
            // The deposit price comes from the activity's bookPrice, not from the item's
            // showPrice. Both a null and an empty bookPrice fall back to the fixed no-price text.
            val bookPrice = bookActivityVo?.bookPrice
            if (bookPrice != null) {
                if (GeneralUtils.isNotNullOrZeroLenght(bookPrice)) {
                    val curPrice: String = GeneralUtils.formatDoubleReservedTwo(bookPrice)
                    binding.atmosphereView.commodityAtmosphereMainPrice.text = curPrice.substring(0, curPrice.lastIndexOf("."))
                    binding.atmosphereView.commodityAtmosphereMainPriceMantissa.text = curPrice.substring(curPrice.lastIndexOf("."))
                    WaterMarkUtils.setPriceCoverLayer(binding.atmosphereView.commodityAtmospherePriceWatermark)
                } else {
                    binding.atmosphereView.commodityAtmosphereMainPrice.text = "\u6682\u65e0\u4ef7\u683c"
                    binding.atmosphereView.commodityAtmosphereMainPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, 48f)
                    binding.atmosphereView.commodityAtmospherePriceSymbolTv.hide()
                    binding.atmosphereView.commodityAtmosphereMainPriceMantissa.hide()
                }
            } else {
                binding.atmosphereView.commodityAtmosphereMainPrice.text = "\u6682\u65e0\u4ef7\u683c"
                binding.atmosphereView.commodityAtmosphereMainPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, 48f)
                binding.atmosphereView.commodityAtmospherePriceSymbolTv.hide()
                binding.atmosphereView.commodityAtmosphereMainPriceMantissa.hide()
            }
        }
    }

    /**
     * Rebuilds the tag row and the assessment state from the item's performance tags. Every
     * performance tag is displayed in the flow layout. Only tags whose content is one of S, A, VS,
     * J, V, N or X (case-insensitive) set assessmentStatus and isVSA, and the fixed first-class
     * literal (case-sensitive) sets isFirstClass; both kinds are added to mPerformancePrompts.
     */
    fun showCmmdtyTags(itemInfoBean: ItemInfoBean, negativeTags: List<GoodsTagResultVO>?) {
        mPerformancePrompts.clear()
        val tags: MutableList<GoodsTagResultVO> = ArrayList()
        assessmentStatus = false
        var isVSA = false
        var isFirstClass = false
        val performanceTags = itemInfoBean.tagList?.performanceTags
        if (performanceTags != null && GeneralUtils.isNotNullOrZeroSize(performanceTags)) {
            tags.addAll(performanceTags)
            for (item in performanceTags) {
                if (StringUtils.equalsIgnoreCase("S", item.tagContent)
                    || StringUtils.equalsIgnoreCase("A", item.tagContent)
                    || StringUtils.equalsIgnoreCase("VS", item.tagContent)
                    || StringUtils.equalsIgnoreCase("J", item.tagContent)
                    || StringUtils.equalsIgnoreCase("V", item.tagContent)
                    || StringUtils.equalsIgnoreCase("N", item.tagContent)
                    || StringUtils.equalsIgnoreCase("X", item.tagContent)
                ) {
                    assessmentStatus = true
                    isVSA = true
                    mPerformancePrompts.add(item)
                } else if (StringUtils.equals("\u5934\u7b49\u8231", item.tagContent)) {
                    isFirstClass = true
                    mPerformancePrompts.add(item)
                }
            }
        }
        // The listener captures isVSA and isFirstClass as computed in this call, but it reads
        // commodityInfoSet only when tapped. If that set is null at tap time, the dialog does not
        // open.
        binding.commodityBasicAssessmentTv.setOnClickListener {
            commodityInfoSet?.let {
                StsUtils.setClickEvent(CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_Assessment_Description, it.stsValue)
                AssessmentLabelDialog.showDialog(mContext, isVSA, isFirstClass, it)
            }
        }
        // An empty or absent tag list hides the whole label row instead of leaving old tags from a
        // previous render.
        if (GeneralUtils.isNotNullOrZeroSize(tags)) {
            binding.commodityBasicProductLabelTfl.show()
            CommodityUtils.updateAssessmentTagViews(mContext, binding.commodityBasicProductLabelTfl, tags)
        } else {
            binding.commodityBasicProductLabelTfl.hide()
        }
    }

    /**
     * Builds a small popup each call, containing a single text button that copies goodsName and
     * then dismisses itself. It is anchored below goodsNameView and shifted right by half the
     * screen width. The vertical offset is negative to lift it above the name. Because the new
     * TextView has not been laid out yet, its height reads 0, so the lift is the name view's
     * height plus 50 pixels.
     */
    fun showCopyBtn(contentView: View, goodsNameView: AppCompatTextView, goodsName: String?) {
        val popupWindow = PopupWindow()
        popupWindow.width = contentView.resources.getDimension(R.dimen.public_space_116px).toInt()
        popupWindow.height = contentView.resources.getDimension(R.dimen.public_space_70px).toInt()
        val textView = TextView(contentView.context)
        textView.setPadding(0, textView.context.resources.getDimension(R.dimen.public_space_10px).toInt(), 0, 0)
        textView.text = "\u590d\u5236"
        textView.setTextColor(Color.WHITE)
        textView.gravity = Gravity.CENTER_HORIZONTAL
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.context.resources.getDimension(R.dimen.public_text_size_26px))
        textView.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        textView.setOnClickListener {
            copyToClipboard(textView.context, goodsName)
            popupWindow.dismiss()
        }
        popupWindow.contentView = textView
        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(contentView.context, R.drawable.lsy_cydl_bg_share_copy_btn))
        // Outside touches dismiss the popup because a background drawable is set; PopupWindow
        // needs a background for isOutsideTouchable to take effect.
        popupWindow.isOutsideTouchable = true
        popupWindow.isTouchable = true
        popupWindow.showAsDropDown(
            goodsNameView,
            contentView.resources.displayMetrics.widthPixels / 2,
            -(textView.height + goodsNameView.height + 50)
        )
    }

    /**
     * Shows the advance-deposit container only when bookActivityFlag is "1", and otherwise hides
     * it. Within it, the last type-"6" activity supplies the balance amount and the balance
     * window. The window is parsed as "MM.dd HH:mm:ss" and reformatted into month-day-time text
     * joined by "-". The delivery date is parsed as "MM.dd".
     */
    @SuppressLint("SetTextI18n")
    fun showFrontMoneyView(itemInfoBean: ItemInfoBean) {
        if (StringUtils.equals("1", itemInfoBean.bookActivityFlag)) {
            binding.cmmodityAdvanceDepositContainer.visibility = View.VISIBLE
            var bookActivityVo: ActivityVO? = null
            for (item in itemInfoBean.activityList) {
                if (StringUtils.equals("6", item.activityType)) {
                    bookActivityVo = item
                }
            }
            if (bookActivityVo != null) {
                binding.commdityDepositPriceTv.text = "\u00a5" + GeneralUtils.showPriceFormat2(bookActivityVo.balanceAmount)
                binding.commdityDeliverGoodsDescTv.text =
                    TimeUtils.date2String(TimeUtils.string2Date(bookActivityVo.balanceBeginTime, "MM.dd HH:mm:ss"), "MM\u6708dd\u65e5HH:mm") +
                            "-" +
                            TimeUtils.date2String(TimeUtils.string2Date(bookActivityVo.balanceEndTime, "MM.dd HH:mm:ss"), "MM\u6708dd\u65e5HH:mm")
                binding.commdityDepositDateTv.text = "\u9884\u8ba1" +
                        TimeUtils.date2String(TimeUtils.string2Date(bookActivityVo.deliveryTime, "MM.dd"), "MM\u6708dd\u65e5")
            }
        } else {
            binding.cmmodityAdvanceDepositContainer.visibility = View.GONE
        }
    }

    /**
     * Limited-time banner: shows the font title and the countdown row, and hides the deposit-style
     * title row. The price watermark is applied even when the fallback text replaces the price.
     * The countdown row stays visible only when promotionTime is non-null and non-empty, and that
     * value is handed to showTimeDown as milliseconds.
     */
    fun showLimitedTimePromotion(itemInfoBean: ItemInfoBean) {
        binding.commodityAtmosphereShow.show()
        binding.atmosphereView.commodityAtmosphereTimeLimitShow.hide()
        binding.atmosphereView.commodityAtmosphereTimeLimitFontShow.show()
        binding.atmosphereView.commodityAtmosphereCountdownShow.show()
        binding.atmosphereView.commodityBasicOfferTv.hide()
        setMainPriceVerticalBias(0.23f)
        if (GeneralUtils.isNotNullOrZeroLenght(itemInfoBean.showPrice)) {
            val showPrice: String = GeneralUtils.formatDoubleReservedTwo(itemInfoBean.showPrice)
            binding.atmosphereView.commodityAtmosphereMainPrice.text = showPrice.substring(0, showPrice.lastIndexOf("."))
            binding.atmosphereView.commodityAtmosphereMainPriceMantissa.text = showPrice.substring(showPrice.lastIndexOf("."))
        } else {
            binding.atmosphereView.commodityAtmosphereMainPrice.text = "\u6682\u65e0\u4ef7\u683c"
            binding.atmosphereView.commodityAtmosphereMainPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, 48f)
            binding.atmosphereView.commodityAtmospherePriceSymbolTv.hide()
            binding.atmosphereView.commodityAtmosphereMainPriceMantissa.hide()
        }
        WaterMarkUtils.setPriceCoverLayer(binding.atmosphereView.commodityAtmospherePriceWatermark)
        val promotionTime = itemInfoBean.promotionTime
        if (promotionTime != null) {
            if (ObjectUtils.isNotEmpty(promotionTime)) {
                binding.atmosphereView.commodityAtmosphereCountdownShow.show()
                showTimeDown(promotionTime)
            } else {
                binding.atmosphereView.commodityAtmosphereCountdownShow.hide()
            }
        } else {
            binding.atmosphereView.commodityAtmosphereCountdownShow.hide()
        }
    }

    /**
     * Logs a click event when commodityInfoSet is set. It then opens the property dialog with
     * attributeListBeans, or shows a toast when that list is empty.
     */
    fun showMoreParams(itemInfoBean: ItemInfoBean) {
        commodityInfoSet?.let {
            StsUtils.setClickEvent(CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_View_Parameter, it.stsValue)
        }
        if (GeneralUtils.isNotNullOrZeroSize(attributeListBeans)) {
            PropertyDescriptionDialog.showDialog(mContext, attributeListBeans)
        } else {
            ToastUtil.showMessage("\u8be5\u5546\u54c1\u6682\u65e0\u53c2\u6570\u4fe1\u606f")
        }
    }

    /**
     * Converts each visual parameter into a VisibleParamBean using only the first entry of
     * parameterValList. A null value list yields null fields and an empty list yields "". The full
     * image title is assigned twice and the second assignment wins. For example, desc "Color" with
     * value "Red" gives "Color: Red", and a null value renders as "Color: null".
     */
    fun showParameter(itemInfoBean: ItemInfoBean) {
        val paramList: MutableList<VisibleParamBean> = ArrayList()
        val parameterList = itemInfoBean.cmmdtyVisualParameterVOList
        if (parameterList != null) {
            for (item in parameterList) {
                val bean = VisibleParamBean()
                bean.setParamName(item.parameterDesc)
                bean.setParamId(item.parameterCode)
                val valList = item.parameterValList
                bean.setParamValue(if (valList != null) (if (valList.size > 0) valList[0].parameterVal else "") else null)
                bean.setFullImageUrl(item.paramPicUrl)
                val valList1 = item.parameterValList
                bean.setSmallImageUrl(if (valList1 != null) (if (valList1.size > 0) valList1[0].paramValPicURL else "") else null)
                bean.setFullImageTitle(item.parameterDesc)
                val valList2 = item.parameterValList
                bean.setFullImageContent(if (valList2 != null) (if (valList2.size > 0) valList2[0].paramValPicText else "") else null)
                bean.setFullImageTitle("${item.parameterDesc}: ${bean.paramValue}")
                paramList.add(bean)
            }
        }
        // A non-empty result logs exposure, shows the section and replaces the adapter data.
        // Otherwise the section is hidden and the adapter keeps its previous contents.
        if (paramList.size > 0) {
            commodityInfoSet?.let {
                StsUtils.setExposureEvent(CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_View_Parameter, it.stsValue)
            }
            binding.commodityGoodsParameterCl.visibility = View.VISIBLE
            mParameterAdapter.replaceData(paramList)
        } else {
            binding.commodityGoodsParameterCl.visibility = View.GONE
        }
    }

    /**
     * Chooses between two layouts. The plain price row is used only when the item is not a Youhan
     * promotion, not a book item, has no promotionFlag "1" and has no assessment tag. Any of those
     * switches to the banner, where the main price is hidden and only the sale price and secondary
     * line are filled. isYouhanPromotion and assessmentStatus must therefore already be set by
     * their own methods.
     */
    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    fun showPrice(itemInfoBean: ItemInfoBean, isBookGoods: Boolean) {
        val referencePrice = itemInfoBean.referencePrice
        // A null or empty showPrice becomes null here, and the branches below use that null to
        // pick a failure message or the fallback text.
        val showPrice: String? = if (GeneralUtils.isNotNullOrZeroLenght(itemInfoBean.showPrice)) {
            GeneralUtils.formatDoubleReservedTwo(itemInfoBean.showPrice)
        } else {
            null
        }
        val snOptimalPrice = itemInfoBean.snOptimalPrice
        val findSourceFailCode: CharSequence? = itemInfoBean.findSourceFailCode
        val findSourceFailMessage = itemInfoBean.findSourceFailMessage
        val originalPrice = itemInfoBean.originalPrice
        if (!isYouhanPromotion && !isBookGoods && !TextUtils.equals("1", itemInfoBean.promotionFlag) && !assessmentStatus) {
            binding.commodityBasicHideTips.show()
            binding.commodityBasicMainPrice.show()
            binding.atmosphereView.commodityAtmosphereSalePrice.show()
            binding.atmosphereView.line.show()
            if (showPrice != null) {
                binding.atmosphereView.commodityAtmosphereSalePrice.text = showPrice
                showPromotionPriceOffset()
                // Builds the main price as two bold spans in the same color: the integer part at
                // the 56px size and the ".xx" part at the 40px size. For example, "199.00" is
                // drawn as "199" then ".00".
                SpanUtils.with(binding.commodityBasicMainPrice)
                    .append(showPrice.substring(0, showPrice.lastIndexOf(".")))
                    .setForegroundColor(mContext.resources.getColor(R.color.pub_color_FF3300))
                    .setFontSize(mContext.resources.getDimension(R.dimen.public_text_size_56px).toInt())
                    .setBold()
                    .append(showPrice.substring(showPrice.lastIndexOf(".")))
                    .setForegroundColor(mContext.resources.getColor(R.color.pub_color_FF3300))
                    .setFontSize(mContext.resources.getDimension(R.dimen.public_text_size_40px).toInt())
                    .setBold()
                    .create()
                WaterMarkUtils.setPriceCoverLayer(binding.commodityBasicMainPrice)
            } else {
                // Without a price, a non-empty findSourceFailCode shows the server's failure
                // message. A null or empty code shows the fixed fallback text and hides both
                // secondary price views and the currency symbol.
                if (findSourceFailCode != null) {
                    if (findSourceFailCode.length > 0) {
                        binding.commodityBasicHideTips.hide()
                        binding.commodityBasicMainPrice.text = findSourceFailMessage
                        binding.commodityBasicMainPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, 48f)
                        binding.commodityBasicPriceSymbolTv.hide()
                    } else {
                        binding.commodityBasicMainPrice.text = "\u6682\u65e0\u4ef7\u683c"
                        binding.commodityBasicMainPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, 48f)
                        binding.atmosphereView.commodityAtmosphereYigouPrice.hide()
                        binding.commodityBasicYigouPrice.hide()
                        binding.commodityBasicPriceSymbolTv.hide()
                    }
                } else {
                    binding.commodityBasicMainPrice.text = "\u6682\u65e0\u4ef7\u683c"
                    binding.commodityBasicMainPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, 48f)
                    binding.atmosphereView.commodityAtmosphereYigouPrice.hide()
                    binding.commodityBasicYigouPrice.hide()
                    binding.commodityBasicPriceSymbolTv.hide()
                }
            }
            // A non-empty snOptimalPrice becomes an underlined, clickable secondary line with a
            // right arrow, and exposure is logged. Otherwise, a positive referencePrice is shown
            // with a different fixed label, and zero or negative shows a fixed no-secondary-price
            // text.
            if (snOptimalPrice != null) {
                if (GeneralUtils.isNotNullOrZeroLenght(snOptimalPrice)) {
                    binding.atmosphereView.commodityAtmosphereYigouPrice.text = "\u6613\u8d2d\u4ef7\u00a5$snOptimalPrice"
                    val spanUtils = SpanUtils.with(binding.commodityBasicYigouPrice)
                        .append("\u6613\u8d2d\u4ef7\u00a5$snOptimalPrice")
                    commodityInfoSet?.let {
                        StsUtils.setExposureEvent(CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_YIGou_YIGouPage, it.stsValue)
                    }
                    // One listener is shared by the plain and banner secondary views. It logs the
                    // click only when commodityInfoSet is set, but always forwards to
                    // onYiGouClickListener.
                    val listener = View.OnClickListener { item ->
                        commodityInfoSet?.let {
                            StsUtils.setClickEvent(CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_YIGou_YIGouPage, it.stsValue)
                        }
                        onYiGouClickListener.invoke(item)
                    }
                    binding.commodityBasicYigouPrice.setOnClickListener(listener)
                    binding.atmosphereView.commodityAtmosphereYigouPrice.setOnClickListener(listener)
                    // create() applies the accumulated span to commodityBasicYigouPrice, so the
                    // listener and text are in place before the arrow drawable is attached.
                    spanUtils.setUnderline().create()
                    val drawable = mContext.resources.getDrawable(R.drawable.cydl_appraisal_right_arrow)
                    // setCompoundDrawables draws nothing unless the drawable has bounds, so the
                    // bounds are set to its intrinsic minimum size first.
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    binding.commodityBasicYigouPrice.setCompoundDrawables(null, null, drawable, null)
                    binding.commodityBasicYigouPrice.setCompoundDrawablePadding(
                        mContext.resources.getDimension(R.dimen.public_space_3px).toInt()
                    )
                } else {
                    // Clears any arrow left on the banner view from an earlier render, because it
                    // is no longer clickable text here.
                    binding.atmosphereView.commodityAtmosphereYigouPrice.setCompoundDrawables(null, null, null, null)
                    if (referencePrice > 0.0) {
                        binding.commodityBasicYigouPrice.text =
                            "\u6302\u724c\u4ef7\u00a5" + GeneralUtils.showPriceFormat2(referencePrice.toString())
                        binding.atmosphereView.commodityAtmosphereYigouPrice.text =
                            "\u6302\u724c\u4ef7\u00a5" + GeneralUtils.showPriceFormat2(referencePrice.toString())
                    } else {
                        binding.commodityBasicYigouPrice.text = "\u8be5\u5546\u54c1\u6682\u65e0\u6613\u8d2d\u4ef7"
                        binding.atmosphereView.commodityAtmosphereYigouPrice.text = "\u8be5\u5546\u54c1\u6682\u65e0\u6613\u8d2d\u4ef7"
                    }
                }
            } else {
                if (referencePrice > 0.0) {
                    binding.commodityBasicYigouPrice.text =
                        "\u6302\u724c\u4ef7\u00a5" + GeneralUtils.showPriceFormat2(referencePrice.toString())
                    binding.atmosphereView.commodityAtmosphereYigouPrice.text =
                        "\u6302\u724c\u4ef7\u00a5" + GeneralUtils.showPriceFormat2(referencePrice.toString())
                } else {
                    binding.commodityBasicYigouPrice.text = "\u8be5\u5546\u54c1\u6682\u65e0\u6613\u8d2d\u4ef7"
                    binding.atmosphereView.commodityAtmosphereYigouPrice.text = "\u8be5\u5546\u54c1\u6682\u65e0\u6613\u8d2d\u4ef7"
                }
            }
        } else {
            binding.commodityBasicHideTips.hide()
            binding.commodityBasicMainPrice.hide()
            // In banner mode, the struck original price is shown only for promotionFlag "1" with a
            // non-empty originalPrice. Otherwise it is hidden, and the divider line is hidden too
            // unless the offer text is currently showing.
            if (TextUtils.equals("1", itemInfoBean.promotionFlag) && GeneralUtils.isNotNullOrZeroLenght(originalPrice)) {
                binding.atmosphereView.commodityAtmosphereSalePrice.show()
                binding.atmosphereView.line.show()
                showPromotionPriceOffset()
                binding.atmosphereView.commodityAtmosphereSalePrice.text = GeneralUtils.showNormalPrice(originalPrice)
            } else {
                binding.atmosphereView.commodityAtmosphereSalePrice.hide()
                if (!binding.atmosphereView.commodityBasicOfferTv.isShow()) {
                    binding.atmosphereView.line.hide()
                }
            }
            // Banner-mode secondary price: the plain view gets the formatted number, and the
            // banner view gets the labelled, underlined, clickable text with a white arrow.
            // Without snOptimalPrice, the same reference-price or no-price fallback as the plain
            // layout is written to both views.
            if (GeneralUtils.isNotNullOrZeroLenght(snOptimalPrice)) {
                binding.commodityBasicYigouPrice.text = GeneralUtils.formatDoubleReservedTwo(snOptimalPrice)
                val spanUtils = SpanUtils.with(binding.atmosphereView.commodityAtmosphereYigouPrice)
                    .append("\u6613\u8d2d\u4ef7\u00a5" + GeneralUtils.formatDoubleReservedTwo(snOptimalPrice))
                if (GeneralUtils.isNotNullOrZeroLenght(snOptimalPrice)) {
                    commodityInfoSet?.let {
                        StsUtils.setExposureEvent(CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_YIGou_YIGouPage, it.stsValue)
                    }
                    val listener = View.OnClickListener { item ->
                        commodityInfoSet?.let {
                            StsUtils.setClickEvent(CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_YIGou_YIGouPage, it.stsValue)
                        }
                        onYiGouClickListener.invoke(item)
                    }
                    binding.commodityBasicYigouPrice.setOnClickListener(listener)
                    binding.atmosphereView.commodityAtmosphereYigouPrice.setOnClickListener(listener)
                    val drawable = mContext.resources.getDrawable(R.drawable.cydl_white_right_arrow)
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    binding.atmosphereView.commodityAtmosphereYigouPrice.setCompoundDrawables(null, null, drawable, null)
                    binding.atmosphereView.commodityAtmosphereYigouPrice.setCompoundDrawablePadding(
                        mContext.resources.getDimension(R.dimen.public_space_3px).toInt()
                    )
                    spanUtils.setUnderline().create()
                } else {
                    spanUtils.create()
                }
            } else {
                binding.atmosphereView.commodityAtmosphereYigouPrice.setCompoundDrawables(null, null, null, null)
                if (referencePrice > 0.0) {
                    binding.commodityBasicYigouPrice.text =
                        "\u6302\u724c\u4ef7\u00a5" + GeneralUtils.showPriceFormat2(referencePrice.toString())
                    binding.atmosphereView.commodityAtmosphereYigouPrice.text =
                        "\u6302\u724c\u4ef7\u00a5" + GeneralUtils.showPriceFormat2(referencePrice.toString())
                } else {
                    binding.commodityBasicYigouPrice.text = "\u8be5\u5546\u54c1\u6682\u65e0\u6613\u8d2d\u4ef7"
                    binding.atmosphereView.commodityAtmosphereYigouPrice.text = "\u8be5\u5546\u54c1\u6682\u65e0\u6613\u8d2d\u4ef7"
                }
            }
        }
    }

    /**
     * Gathers promotion entries from several sources into local lists. These include activity
     * types in SHOWN_PROMOTION_LIST, activity tags, and either couponDescs or, when that is empty,
     * bestCouponDescs. It also collects converted coupon beans and description codes from the
     * filtered activities of commodityInfoSet. The usableCoupons parameter is not read.
     */
    fun showPromotionTags(
        itemInfoBean: ItemInfoBean,
        usableCoupons: List<BestUseCouponResp.UsableCoupon>,
        commodityInfoSet: CommodityInfoSet?
    ) {
        val promotionList: MutableList<ActivityVO> = ArrayList()
        val activityList = itemInfoBean.activityList
        if (activityList != null) {
            for (item in activityList) {
                if (CommodityDetailConstants.SHOWN_PROMOTION_LIST.contains(item.activityType)) {
                    // A type "7" message is split on ";". When it has more than one segment, only
                    // the first two become tags; for example, "a;b;c" yields "a" and "b". A
                    // message without ";" becomes a single tag, and a null message adds nothing.
                    if (TextUtils.equals("7", item.activityType)) {
                        if (item.activityMsg != null) {
                            val msgList = item.activityMsg.split(";")
                            if (msgList.isNotEmpty() && msgList.size > 1) {
                                for (msg in msgList.subList(0, 2)) {
                                    val vo = ActivityVO()
                                    vo.setActivityTag(msg)
                                    promotionList.add(vo)
                                }
                            } else {
                                val vo = ActivityVO()
                                vo.setActivityTag(item.activityMsg)
                                promotionList.add(vo)
                            }
                        }
                    } else {
                        promotionList.add(item)
                    }
                    TextUtils.equals("voucherAmount", item.activityType)
                }
            }
        }
        val activityTags = itemInfoBean.activityTags
        if (activityTags != null) {
            for (tag in activityTags) {
                val vo = ActivityVO()
                vo.setActivityTag(tag.tagName)
                vo.setActivityMsg(tag.tagContent)
                promotionList.add(vo)
            }
        }
        if (GeneralUtils.isNotNullOrZeroSize(itemInfoBean.couponDescs)) {
            val couponDescs = itemInfoBean.couponDescs
            if (couponDescs != null) {
                for (desc in couponDescs) {
                    val vo = ActivityVO()
                    vo.setActivityTag(desc)
                    promotionList.add(vo)
                }
            }
        } else {
            val bestCouponDescs = itemInfoBean.bestCouponDescs
            if (bestCouponDescs != null) {
                for (desc in bestCouponDescs) {
                    val vo = ActivityVO()
                    vo.setActivityTag(desc)
                    promotionList.add(vo)
                }
            }
        }
        val couponBeans: MutableList<CloudCouponBean> = ArrayList()
        val couponList = itemInfoBean.couponList
        if (couponList != null) {
            // Copies each coupon field by field into a CloudCouponBean, preserving list order.
            for (coupon in couponList) {
                val bean = CloudCouponBean()
                bean.setActivityId(coupon.activityId)
                bean.setActivitySecretKey(coupon.activitySecretKey)
                bean.setRewardQuantifierType(coupon.rewardQuantifierType)
                bean.setBounsAmount(coupon.bounsAmount)
                bean.setActivityBeginTime(coupon.activityBeginTime)
                bean.setActivityEndTime(coupon.activityEndTime)
                bean.setActivityMsg(coupon.activityMsg)
                couponBeans.add(bean)
            }
        }
        val promotionActivityList = ArrayList<ActivityVO>()
        val descriptionCodes: MutableList<String> = ArrayList()
        // filterPromotionActivityList may return null, which leaves the list empty. Only
        // activities with a non-empty activityDescriptionCode contribute codes, and duplicates are
        // kept.
        if (commodityInfoSet != null) {
            val filteredList = commodityInfoSet.filterPromotionActivityList(commodityInfoSet.allActivityList)
            if (filteredList != null) {
                promotionActivityList.addAll(filteredList)
            }
            for (item in promotionActivityList) {
                if (GeneralUtils.isNotNullOrZeroLenght(item.activityDescriptionCode)) {
                    descriptionCodes.add(item.activityDescriptionCode)
                }
            }
        }
        if (!GeneralUtils.isNotNullOrZeroSize(commodityInfoSet?.usableCoupons)
            && !GeneralUtils.isNotNullOrZeroSize(commodityInfoSet?.bestCouponDescs)
        ) {
            GeneralUtils.isNotNullOrZeroSize(couponBeans)
        }
    }

    /**
     * Shows the ranking strip only for a positive integer rank. A non-numeric or empty rank
     * becomes 0 and hides the strip. A null rank, or a null rankInfoBean, leaves its visibility
     * unchanged. The text concatenates the level-3 and level-2 category names and the tab name,
     * followed by a fixed ordinal prefix, the bold rank number and a fixed suffix, all in the same
     * color.
     */
    @SuppressLint("SetTextI18n")
    fun showRankingList(commodityInfoSet: CommodityInfoSet) {
        val rankInfoBean = commodityInfoSet.rankInfoBean
        if (rankInfoBean != null) {
            val rank = rankInfoBean.rank
            val rankNum: Int? = if (rank != null) {
                if (GeneralUtils.isNotNullOrZeroLenght(rankInfoBean.rank)) {
                    try {
                        rank.toInt()
                    } catch (e: Exception) {
                        0
                    }
                } else {
                    0
                }
            } else {
                null
            }
            if (rankNum != null) {
                if (rankNum > 0) {
                    binding.commodityRankingListCl.visibility = View.VISIBLE
                    StsUtils.setExposureEvent(CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_PRODUCT_LIST, commodityInfoSet.stsValue)
                    SpanUtils.with(binding.commodityRankingListContentTv)
                        .append(
                            GeneralUtils.dealNull(rankInfoBean.level3CategoryName) +
                                    GeneralUtils.dealNull(rankInfoBean.level2CategoryName) +
                                    GeneralUtils.dealNull(rankInfoBean.tabName) + "\u7b2c"
                        )
                        .setForegroundColor(ContextCompat.getColor(mContext, R.color.pub_color_452B17))
                        .setFontSize(mContext.resources.getDimension(R.dimen.public_text_size_26px).toInt())
                        .appendSpace(mContext.resources.getDimension(R.dimen.public_space_3px).toInt())
                        .append(rankNum.toString())
                        .setForegroundColor(ContextCompat.getColor(mContext, R.color.pub_color_452B17))
                        .setFontSize(mContext.resources.getDimension(R.dimen.public_text_size_28px).toInt())
                        .setBold()
                        .appendSpace(mContext.resources.getDimension(R.dimen.public_space_3px).toInt())
                        .append("\u540d")
                        .setForegroundColor(ContextCompat.getColor(mContext, R.color.pub_color_452B17))
                        .setFontSize(mContext.resources.getDimension(R.dimen.public_text_size_26px).toInt())
                        .create()
                    // Tapping logs a click and opens WebViewActivity with a URL passed as the
                    // "background" extra. The URL is built from the base URL constant, the current
                    // store code, the three category codes and the sort type id. A machine code is
                    // appended, produced by LineEncryption.getBinaryString from the watermark
                    // text; null codes become "" through dealNull.
                    binding.commodityRankingListCl.setOnClickListener {
                        StsUtils.setClickEvent(CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_PRODUCT_LIST, commodityInfoSet.stsValue)
                        val intent = Intent(mContext, WebViewActivity::class.java)
                        intent.putExtra("IS_SHOW_STATUS", false)
                        intent.putExtra("isShowTitle", false)
                        intent.putExtra(
                            "background",
                            SuningUrl.PSC_BASE_SRCFEWSH5 + "lsyboss-h5/top-goods?storeCode=" +
                                    AddressUtil.getCurrentStoreInfo().storeCode + "&firstCateId=" +
                                    GeneralUtils.dealNull(rankInfoBean.level1CategoryCode) + "&secondCateId=" +
                                    GeneralUtils.dealNull(rankInfoBean.level2CategoryCode) + "&thirdCateId=" +
                                    GeneralUtils.dealNull(rankInfoBean.level3CategoryCode) + "&leafTabIndex=" +
                                    GeneralUtils.dealNull(rankInfoBean.sortTypeId) + "&watermark=1&&machineCode=" +
                                    LineEncryption.getBinaryString(WaterMarkUtils.getWaterMarkTxt())
                        )
                        mContext.startActivity(intent)
                    }
                } else {
                    binding.commodityRankingListCl.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Parses the string as a millisecond count. Any parse failure, including "", leaves time at 0.
     * It draws the digits immediately and then starts the ticking countdown, which is ignored if
     * one is already running.
     */
    fun showTimeDown(voucherTime: String) {
        var time = 0L
        try {
            time = voucherTime.toLong()
        } catch (e: Exception) {
        }
        remainTime = time
        setCoundDownTime(time)
        startCountDownTime(remainTime)
    }

    /**
     * Applies voucher ("Youhan") promotion state. Only voucherLabel "1" with non-null tag content
     * turns the banner on and sets isYouhanPromotion. isPackage picks between a static offer
     * banner (package) and one with the order-discount title and a voucherTime countdown (normal).
     * Both variants raise the main price to bias 0.13 to make room for the offer text.
     */
    fun showYouhanPromotionInfo(itemInfoBean: ItemInfoBean) {
        val showVoucherAmount = itemInfoBean.showVoucherAmount
        if (TextUtils.equals("1", itemInfoBean.voucherLabel)) {
            val showVoucherTagContent = itemInfoBean.showVoucherTagContent
            if (showVoucherTagContent != null) {
                isYouhanPromotion = true
                val showPrice = itemInfoBean.showPrice ?: ""
                val voucherTime = itemInfoBean.voucherTime ?: ""
                if (isPackage) {
                    promotionStatus = PROMOTION_STATUS_YOUHAN_PACKAGE
                    binding.commodityAtmosphereShow.show()
                    binding.atmosphereView.commodityAtmosphereTimeLimitShow.hide()
                    binding.atmosphereView.commodityAtmosphereTimeLimitFontShow.hide()
                    binding.atmosphereView.commodityAtmosphereCountdownShow.hide()
                    binding.atmosphereView.commodityBasicOfferTv.show()
                    setMainPriceVerticalBias(0.13f)
                    binding.atmosphereView.commodityBasicOfferTv.text = showVoucherTagContent
                    if (GeneralUtils.isNotNullOrZeroLenght(showPrice)) {
                        val curPrice: String = GeneralUtils.formatDoubleReservedTwo(showPrice)
                        binding.atmosphereView.commodityAtmosphereMainPrice.text = curPrice.substring(0, curPrice.lastIndexOf("."))
                        binding.atmosphereView.commodityAtmosphereMainPriceMantissa.text = curPrice.substring(curPrice.lastIndexOf("."))
                        WaterMarkUtils.setPriceCoverLayer(binding.atmosphereView.commodityAtmospherePriceWatermark)
                    } else {
                        binding.atmosphereView.commodityAtmosphereMainPrice.text = "\u6682\u65e0\u4ef7\u683c"
                        binding.atmosphereView.commodityAtmosphereMainPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, 48f)
                        binding.atmosphereView.commodityAtmosphereMainPriceMantissa.hide()
                        binding.atmosphereView.commodityAtmospherePriceSymbolTv.hide()
                    }
                } else {
                    binding.commodityAtmosphereShow.show()
                    promotionStatus = PROMOTION_STATUS_YOUHAN_NORMAL
                    binding.atmosphereView.commodityAtmosphereTimeLimitFontShow.hide()
                    binding.atmosphereView.commodityAtmosphereTimeLimitShow.show()
                    binding.atmosphereView.commodityAtmosphereCountdownShow.show()
                    binding.atmosphereView.commodityBasicOfferTv.show()
                    setMainPriceVerticalBias(0.13f)
                    binding.atmosphereView.commodityBasicOfferTv.text = showVoucherTagContent
                    binding.atmosphereView.commodityAtmosphereTimeLimitTitleTv.text = "\u8ddd\u4e0b\u5355\u7acb\u51cf\u7ed3\u675f\u5269"
                    if (GeneralUtils.isNotNullOrZeroLenght(showPrice)) {
                        val curPrice: String = GeneralUtils.formatDoubleReservedTwo(showPrice)
                        binding.atmosphereView.commodityAtmosphereMainPrice.text = curPrice.substring(0, curPrice.lastIndexOf("."))
                        binding.atmosphereView.commodityAtmosphereMainPriceMantissa.text = curPrice.substring(curPrice.lastIndexOf("."))
                        WaterMarkUtils.setPriceCoverLayer(binding.atmosphereView.commodityAtmospherePriceWatermark)
                    } else {
                        binding.atmosphereView.commodityAtmosphereMainPrice.text = "\u6682\u65e0\u4ef7\u683c"
                        binding.atmosphereView.commodityAtmosphereMainPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, 48f)
                        binding.atmosphereView.commodityAtmospherePriceSymbolTv.hide()
                        binding.atmosphereView.commodityAtmosphereMainPriceMantissa.hide()
                    }
                    showTimeDown(voucherTime)
                    binding.atmosphereView.commodityAtmosphereSalePrice.show()
                    binding.atmosphereView.line.show()
                }
            } else {
                // Label "1" without tag content explicitly clears the flag. A label other than "1"
                // skips this whole block and keeps the previous flag.
                isYouhanPromotion = false
            }
        }
        // These checks run after the block above and can undo it. A null showVoucherAmount hides
        // the banner even when the voucher label just showed it, and so does a false
        // isYouhanPromotion. Both restore the default 0.23 price bias.
        if (showVoucherAmount == null) {
            binding.commodityAtmosphereShow.hide()
            binding.atmosphereView.commodityBasicOfferTv.hide()
            setMainPriceVerticalBias(0.23f)
        }
        if (!isYouhanPromotion) {
            binding.commodityAtmosphereShow.hide()
            binding.atmosphereView.commodityBasicOfferTv.hide()
            setMainPriceVerticalBias(0.23f)
        }
    }

    /** Counts down from [alltime] milliseconds, skipped while a previous countdown is still running. */
    @SuppressLint("CheckResult")
    fun startCountDownTime(alltime: Long) {
        // Only one countdown runs at a time. A live, undisposed subscription makes this call
        // return without restarting, even when alltime differs.
        if (GeneralUtils.isNotNull(disposable)) {
            val isDisposed = disposable?.isDisposed
            if (!isDisposed!!) {
                return
            }
        }
        // intervalRange emits 0 to alltime-1, one per millisecond, and map turns each into the
        // remaining time. For example, alltime 3 emits 3, 2, 1, and then onComplete draws 0. An
        // alltime of 0 completes at once. Work is timed off the main thread, and results are
        // delivered on it.
        Observable.intervalRange(0L, alltime, 0L, 1L, TimeUnit.MILLISECONDS)
            .map { alltime - it }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mContext)))
            .subscribe(object : Observer<Long> {
                // Storing the disposable here is what lets the guard at the top detect a countdown
                // already in progress.
                override fun onSubscribe(d: Disposable) {
                    disposable = d
                }

                override fun onNext(t: Long) {
                    showRemainderTime(t)
                }

                // Errors are swallowed, so the digits simply stop at their last value.
                override fun onError(e: Throwable) {
                }

                // Forces the display to all zeros at the end, because the last onNext value is 1,
                // not 0.
                override fun onComplete() {
                    showRemainderTime(0L)
                }
            })
    }
}
