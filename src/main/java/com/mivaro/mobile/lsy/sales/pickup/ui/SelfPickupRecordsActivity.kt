/*
 * Lists self-pickup records under five tabs and provides a right-side drawer that filters them by
 * date, then posts the chosen range to a shared view model. The counts in the tab titles come from
 * SelfPickupViewModel: getAllocateHeadNum runs on every resume and after each cancellation, and
 * the observer writes the results onto the second and third tabs. In the drawer,
 * controller.mBegin/mEnd and selectedRange hold the draft filter, while beginDate, endDate and
 * confirmedRange hold the last confirmed one. Confirming copies the draft into the confirmed state
 * and posts a ScreenDateBean. Closing the drawer rebuilds the draft from the confirmed state.
 */
package com.mivaro.mobile.lsy.sales.pickup.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter
import com.mivaro.mobile.lsy.base.mvp.view.IObserveView
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView
import com.mivaro.mobile.lsy.base.network.retrofit.refreshUiState
import com.mivaro.mobile.lsy.base.widget.TabLayoutHelper
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.newversion.ColorBar
import com.mivaro.mobile.lsy.sales.R
import com.mivaro.mobile.lsy.base.util.GeneralUtils
import com.mivaro.mobile.lsy.base.util.ToastUtil
import com.mivaro.mobile.goldshopkeeper.common.view.TimePickerView
import com.mivaro.mobile.lsy.sales.databinding.LsySalesActivitySelfPickupRecordsBinding
import com.mivaro.mobile.lsy.sales.pickup.adapter.SelfPickupRecordsViewPagerAdapter
import com.mivaro.mobile.lsy.sales.pickup.bean.ScreenDateBean
import com.mivaro.mobile.lsy.sales.pickup.bean.SelfPickupRecordsAdapterTitleBean
import com.mivaro.mobile.lsy.sales.pickup.controller.SelfPickupRecordsController
import com.mivaro.mobile.lsy.sales.pickup.utils.BgmUtils
import com.mivaro.mobile.lsy.sales.viewmodel.SelfPickupViewModel
import com.mivaro.mobile.lsy.sales.viewmodel.SharePickupRecordViewModel
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * @Description: 自提记录
 */
class SelfPickupRecordsActivity: SuningLsyBaseActivity<PSCBaseActivityPresenter<*>, PSCIMvpView<*>>(),IObserveView,View.OnClickListener {

    private val binding by lazy { LsySalesActivitySelfPickupRecordsBinding.inflate(layoutInflater) }
    private val pagerAdapter: SelfPickupRecordsViewPagerAdapter by lazy {
        // The adapter keeps a reference to tabTitles, so count changes made to that list later
        // show up after notifyDataSetChanged.
        SelfPickupRecordsViewPagerAdapter(this,supportFragmentManager,tabTitles)
    }
    private val controller: SelfPickupRecordsController by lazy {
        SelfPickupRecordsController()
    }
    private val selfPickupViewModel by viewModels<SelfPickupViewModel>()
    /**
     * These four keys identify the preset ranges; selectedRange and confirmedRange hold one of
     * them, or an empty string when no preset is chosen.
     */
    val THREE_DAYS = "three"
    val SEVEN_DAYS = "seven"
    val FIFTEEN_DAYS = "fifteen"
    val THIRTY_DAYS = "thirty"
    private val sharePickupViewModel: SharePickupRecordViewModel by viewModels()
    private val tabTitles = ArrayList<SelfPickupRecordsAdapterTitleBean>()

    private val pvTimeBegin by lazy { TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY) }
    private val pvTimeEnd by lazy { TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY) }

    /**
     * These hold the last counts written to the tab titles, so an identical result from a later
     * refresh skips notifyDataSetChanged.
     */
    private var allocateNumText = ""
    private var deliveryNumText = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The controller must receive the binding and view model before the setup methods below
        // attach click and drawer handlers that use it.
        refreshUiState(this, selfPickupViewModel.uiState)
        binding.lifecycleOwner = this
        setContentView(getStatusBarView(binding.root, R.color.pub_color_FFFFFF))
        controller.mBinding = binding
        controller.mViewModel = selfPickupViewModel
        setupDate()
        setupCode()
        setupObserve()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the tab counts each time the screen returns to the foreground, so changes made
        // on other screens show up here.
        selfPickupViewModel.getAllocateHeadNum()
    }

    override fun setupCode() {
        tabTitles.add(SelfPickupRecordsAdapterTitleBean("全部"))
        tabTitles.add(SelfPickupRecordsAdapterTitleBean("待预约"))
        tabTitles.add(SelfPickupRecordsAdapterTitleBean("待自提"))
        tabTitles.add(SelfPickupRecordsAdapterTitleBean("已完成"))
        tabTitles.add(SelfPickupRecordsAdapterTitleBean("已取消"))
        val helper = TabLayoutHelper(binding.tabView,binding.fragmentContainer)
            .setIndicatorViewAdapter(pagerAdapter)
            .setIndicatorHeight(8)
        val colorBar = ColorBar(this,resources.getColor(R.color.pub_color_3377FF),8)
        colorBar.setWidth(resources.getDimensionPixelSize(R.dimen.public_space_30px))
        helper.setColorBar(colorBar)
            .setSelectTextColor(resources.getColor(R.color.pub_color_222222))
            .setUnSelectTextColor(resources.getColor(R.color.pub_color_222222))
            .createHelper(this)
        // This keeps the pages of all five tabs alive, so switching tabs does not rebuild them.
        binding.fragmentContainer.offscreenPageLimit = 5

        // The drawer cannot be swiped open; only the screenClick event in setupObserve opens it.
        // Once open it is unlocked so a swipe can close it, and it is locked again on close.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        binding.drawerLayout.addDrawerListener(object :  DrawerLayout.DrawerListener{
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {

            }

            override fun onDrawerOpened(drawerView: View) {
                binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
            }

            // This also runs after confirmScreen closes the drawer. By then confirmScreen has
            // already updated beginDate, endDate and confirmedRange, so the draft is rebuilt from
            // the values just confirmed.
            override fun onDrawerClosed(drawerView: View) {
                binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                resetRangeButtons()
                clearTimeTexts()
                binding.ll.tvStartTime.text = BgmUtils.formatDate(beginDate)
                binding.ll.tvEndTime.text = BgmUtils.formatDate(endDate)
                // applyRangeSelection clears the time texts again when confirmedRange is a preset.
                // For example, after confirming "seven", the seven-days button is highlighted and
                // the start and end fields stay blank.
                applyRangeSelection(confirmedRange)
                controller.mBegin = beginDate
                controller.mEnd = endDate
                // This also covers an empty confirmedRange, because applyRangeSelection returns
                // early without setting selectedRange.
                selectedRange = confirmedRange
            }

            override fun onDrawerStateChanged(newState: Int) {
            }
        })
    }

    override fun setupDate() {
        binding.ivBack.setOnClickListener(this)
        binding.ll.tvStartTime.setOnClickListener(this)
        binding.ll.tvEndTime.setOnClickListener(this)
        binding.ll.tvThreeDays.setOnClickListener(this)
        binding.ll.tvSevenDays.setOnClickListener(this)
        binding.ll.tvFifteenDays.setOnClickListener(this)
        binding.ll.tvThirtyDays.setOnClickListener(this)
        binding.ll.tvReset.setOnClickListener(this)
        binding.ll.tvConfirm.setOnClickListener(this)
        initTimePicker()
    }

    private fun initTimePicker() {
        pvTimeBegin.setCyclic(false)
        pvTimeBegin.setCancelable(true)
        pvTimeBegin.setOnTimeSelectListener { date -> onBeginDateSelected(date) }
        pvTimeEnd.setCyclic(false)
        pvTimeEnd.setCancelable(true)
        pvTimeEnd.setOnTimeSelectListener { date -> onEndDateSelected(date) }
    }

    private fun onBeginDateSelected(date: Date) {
        controller.mBegin = date
        binding.ll.tvStartTime.text = BgmUtils.formatDate(date)
    }

    /**
     * The end date is rejected with a toast when it is earlier than the current begin date, and
     * the previous end is kept. No check runs when the begin date is null.
     */
    private fun onEndDateSelected(date: Date) {
        val begin = controller.mBegin
        if (begin != null && date.compareTo(begin) < 0) {
            ToastUtil.showMessage(this, "结束日期不得早于开始日期")
            return
        }
        controller.mEnd = date
        binding.ll.tvEndTime.text = BgmUtils.formatDate(date)
    }

    override fun setupObserve() {
        selfPickupViewModel.selfPickupRecordsTitleData.observe(this) {
            // The observer ignores a null result or a missing count. It also ignores a result
            // whose two counts both match the last ones applied, which avoids redundant page
            // refreshes.
            if (it == null || it.unAllocateNum == null || it.unDeliveryNum == null || (it.unAllocateNum==allocateNumText && it.unDeliveryNum==deliveryNumText)){
                return@observe
            }
            // Index 1 carries the unAllocateNum count and index 2 the unDeliveryNum count. This
            // depends on the order of the titles added in setupCode.
            tabTitles[1].apply {
                titleNum = it.unAllocateNum?:""
            }.run {
                tabTitles[1] = this
            }
            tabTitles[2].apply {
                titleNum = it.unDeliveryNum?:""
            }.run {
                tabTitles[2] = this
            }
            allocateNumText = it.unAllocateNum?:""
            deliveryNumText = it.unDeliveryNum?:""
            pagerAdapter.notifyDataSetChanged()
        }
        sharePickupViewModel.screenClick.observe(this){ screenClickBean ->
            if (!binding.drawerLayout.isDrawerOpen(binding.llRight)){
                binding.drawerLayout.openDrawer(binding.llRight)
            }
        }
        // A successful cancellation changes the pending counts, so the header numbers are fetched
        // again.
        sharePickupViewModel.cancelSuccess.observe(this){
            selfPickupViewModel.getAllocateHeadNum()
        }
    }

    /**
     * beginDate, endDate and confirmedRange are set only in confirmScreen. They are the values the
     * drawer falls back to when it closes without a confirm.
     */
    private var beginDate: Date? = null
    private var endDate: Date? = null
    private var confirmedRange = ""
    /**
     * selectedRange is the preset highlighted but not yet confirmed. It is cleared whenever a
     * manual date picker opens or the buttons are reset.
     */
    private var selectedRange = ""

    /**
     * An empty range leaves every button and selectedRange unchanged. Callers reset all buttons
     * first, so at most one button ends up highlighted.
     */
    private fun applyRangeSelection(range: String) {
        if (GeneralUtils.isNullOrZeroLenght(range)){
            return
        }
        selectedRange = range
        clearTimeTexts()
        if (range == THREE_DAYS){
            binding.ll.tvThreeDays.setBackgroundResource(R.drawable.lsy_sales_bg_btn_radius_24px_3377ff_1px)
            binding.ll.tvThreeDays.setTextColor(ContextCompat.getColor(this,R.color.pub_color_3377FF))
        }else if (range == SEVEN_DAYS){
            binding.ll.tvSevenDays.setBackgroundResource(R.drawable.lsy_sales_bg_btn_radius_24px_3377ff_1px)
            binding.ll.tvSevenDays.setTextColor(ContextCompat.getColor(this,R.color.pub_color_3377FF))
        }else if (range == FIFTEEN_DAYS){
            binding.ll.tvFifteenDays.setBackgroundResource(R.drawable.lsy_sales_bg_btn_radius_24px_3377ff_1px)
            binding.ll.tvFifteenDays.setTextColor(ContextCompat.getColor(this,R.color.pub_color_3377FF))
        }else if (range == THIRTY_DAYS){
            binding.ll.tvThirtyDays.setBackgroundResource(R.drawable.lsy_sales_bg_btn_radius_24px_3377ff_1px)
            binding.ll.tvThirtyDays.setTextColor(ContextCompat.getColor(this,R.color.pub_color_3377FF))
        }
    }

    private fun resetRangeButtons() {
        selectedRange = ""
        binding.ll.tvThreeDays.setBackgroundResource(R.drawable.lsy_sales_bg_btn_radius_24px_f2f2f2)
        binding.ll.tvSevenDays.setBackgroundResource(R.drawable.lsy_sales_bg_btn_radius_24px_f2f2f2)
        binding.ll.tvFifteenDays.setBackgroundResource(R.drawable.lsy_sales_bg_btn_radius_24px_f2f2f2)
        binding.ll.tvThirtyDays.setBackgroundResource(R.drawable.lsy_sales_bg_btn_radius_24px_f2f2f2)
        binding.ll.tvThreeDays.setTextColor(ContextCompat.getColor(this,R.color.pub_color_333333))
        binding.ll.tvSevenDays.setTextColor(ContextCompat.getColor(this,R.color.pub_color_333333))
        binding.ll.tvFifteenDays.setTextColor(ContextCompat.getColor(this,R.color.pub_color_333333))
        binding.ll.tvThirtyDays.setTextColor(ContextCompat.getColor(this,R.color.pub_color_333333))
    }

    private fun clearTimeTexts() {
        binding.ll.tvStartTime.text = ""
        binding.ll.tvEndTime.text = ""
    }

    /**
     * With a preset, the range is rebuilt from the current moment at confirm time. Otherwise the
     * manually picked controller dates are sent as they are, and either may be null after a reset.
     * The current tab index is included so the receiver knows which tab was showing.
     */
    private fun confirmScreen() {
        binding.drawerLayout.closeDrawer(binding.llRight)
        if (GeneralUtils.isNotNullOrZeroLenght(selectedRange)) {
            val instance = Calendar.getInstance()
            controller.mEnd = instance.time
            controller.mBegin = computeRangeStart(instance.clone() as Calendar, selectedRange)
        }
        beginDate = controller.mBegin
        endDate = controller.mEnd
        confirmedRange = selectedRange
        sharePickupViewModel.sendDate.value = ScreenDateBean(controller.mBegin,controller.mEnd,binding.tabView.currentItem)
    }

    /**
     * The count of days includes today, so each preset subtracts one less than its length. For
     * example, "three" on the 10th gives a begin of the 8th, covering the 8th, 9th and 10th. A
     * lenient Calendar rolls a negative day back into the previous month, so "seven" on the 3rd
     * gives the 27th of the prior month (for a 30-day month). The begin keeps the same time of day
     * as the end.
     */
    private fun computeRangeStart(calendar: Calendar, range: String): Date? {
        when {
            range == THREE_DAYS -> calendar[Calendar.DAY_OF_MONTH] = calendar[Calendar.DAY_OF_MONTH] - 2
            range == SEVEN_DAYS -> calendar[Calendar.DAY_OF_MONTH] = calendar[Calendar.DAY_OF_MONTH] - 6
            range == FIFTEEN_DAYS -> calendar[Calendar.DAY_OF_MONTH] = calendar[Calendar.DAY_OF_MONTH] - 14
            range == THIRTY_DAYS -> calendar[Calendar.DAY_OF_MONTH] = calendar[Calendar.DAY_OF_MONTH] - 29
        }
        return calendar.time
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.iv_back -> {
                finish()
            }
            // The picker opens on the date shown in the field, or on today when the field is
            // empty. Opening it drops any highlighted preset, so the confirm step uses the manual
            // dates.
            R.id.tv_start_time ->{
                if (!pvTimeBegin.isShowing) {
                    val dt: Date = if (TextUtils.isEmpty(binding.ll.tvStartTime.text.toString())) {
                        Date()
                    } else {
                        BgmUtils.parseToDate(binding.ll.tvStartTime.text.toString())
                    }

                    pvTimeBegin.setTime(dt)
                    pvTimeBegin.show()
                    resetRangeButtons()
                }
            }
            R.id.tv_end_time ->{
                if (!pvTimeEnd.isShowing) {
                    val dt: Date = if (TextUtils.isEmpty(binding.ll.tvEndTime.text.toString())) {
                        Date()
                    } else {
                        BgmUtils.parseToDate(binding.ll.tvEndTime.text.toString())
                    }

                    pvTimeEnd.setTime(dt)
                    pvTimeEnd.show()
                    resetRangeButtons()
                }
            }
            // Choosing a preset blanks both date fields but leaves controller.mBegin/mEnd
            // untouched. confirmScreen overwrites them when a preset is selected.
            R.id.tv_three_days ->{
                clearTimeTexts()
                resetRangeButtons()
                applyRangeSelection(THREE_DAYS)
            }
            R.id.tv_seven_days ->{
                clearTimeTexts()
                resetRangeButtons()
                applyRangeSelection(SEVEN_DAYS)
            }
            R.id.tv_fifteen_days ->{
                clearTimeTexts()
                resetRangeButtons()
                applyRangeSelection(FIFTEEN_DAYS)
            }
            R.id.tv_thirty_days ->{
                clearTimeTexts()
                resetRangeButtons()
                applyRangeSelection(THIRTY_DAYS)
            }
            // Reset clears only the draft. Nothing is posted until the user confirms, and closing
            // without confirming restores the last confirmed filter.
            R.id.tv_reset ->{
                clearTimeTexts()
                resetRangeButtons()
                controller.mBegin = null
                controller.mEnd = null
            }
            R.id.tv_confirm ->{
                confirmScreen()
            }
        }
    }

    companion object{
        @JvmStatic
        fun startAct(mContext: Context): Intent {
            val intent = Intent(mContext,SelfPickupRecordsActivity::class.java)
            mContext.startActivity(intent)
            return intent
        }
    }

}
