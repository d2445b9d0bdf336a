/*
 * Shows a member-entry dialog that takes an optional phone number and, once a product status check
 * succeeds, either opens the energy share screen or shows the energy-subsidy purchase dialog.
 * showDialog creates the dialog, sets its owner activity and its three fields, then calls show(),
 * which leads to onCreate. onCreate binds the layout, links the view model's UI state, wires click
 * listeners and observers, and sets the button label. The share button validates the phone number
 * and calls checkCmmdtyStatusApi. Either of two view-model LiveData values turning true calls
 * performShare, whose branch depends on memberGoodsStatus.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.widget

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.network.retrofit.refreshUiState
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil
import com.mivaro.mobile.lsy.goodsdetail.NewStsCfg
import com.mivaro.mobile.lsy.goodsdetail.R
import com.mivaro.mobile.lsy.goodsdetail.databinding.PosdetailMemberEntryDialogBinding
import com.mivaro.mobile.lsy.goodsdetail.detail.ui.EnergySubsidyBuyDialog
import com.mivaro.mobile.lsy.goodsdetail.detail.utils.MemberGoodsStatus
import com.mivaro.mobile.lsy.goodsdetail.detail.viewmodel.MemberEntryViewModel
import com.mivaro.mobile.lsy.goodsdetail.share.EnergyShareActivity
import com.mivaro.mobile.lsy.goodsdetail.share.iview.IView

/**
 * 功能描述：会员入口弹窗
 */
class MemberEntryDialog private constructor(context: Context, themeResId: Int) :
    Dialog(context, themeResId), IView {

    /**
     * Product code sent to the status check and passed on to the share screen or the subsidy
     * dialog.
     */
    private var snCmmdtyCode: String? = null

    private var distributorCode: String? = null

    /**
     * Chooses the share button label, the analytics events and the action performShare takes; when
     * it is null, every `when` falls to its empty branch.
     */
    private var memberGoodsStatus: MemberGoodsStatus? = null

    /**
     * Inflated on first access, which happens in onCreate; later accesses reuse the same binding.
     */
    private val bindingLazy = lazy { PosdetailMemberEntryDialogBinding.inflate(layoutInflater) }
    val binding: PosdetailMemberEntryDialogBinding
        get() = bindingLazy.value

    /**
     * Created on first access; the same instance backs both the click handling and the observers.
     */
    private val viewModelLazy = lazy { MemberEntryViewModel() }
    val mViewModel: MemberEntryViewModel
        get() = viewModelLazy.value


    companion object {
        @JvmStatic
        fun showDialog(
            mAtivity: SuningLsyBaseActivity<*, *>?,
            snCmmdtyCode: String?,
            distributorCode: String?,
            memberGoodsStatus: MemberGoodsStatus? = MemberGoodsStatus.ShareWechat,
        ): MemberEntryDialog? {
            // Returns null and creates nothing when the activity is null.
            return mAtivity?.let {
                // Fields are assigned before show() because show() runs onCreate, and setCode
                // there reads memberGoodsStatus.
                MemberEntryDialog(it, R.style.dialog_float_up).also { d ->
                    d.setOwnerActivity(it)
                    d.snCmmdtyCode = snCmmdtyCode
                    d.distributorCode = distributorCode
                    d.memberGoodsStatus = memberGoodsStatus
                }.apply { show() }
            }
        }
    }

    /**
     * 启动能量分享页面
     */
    private fun startEnergyShareActivity() {
        // dismiss() runs even when ownerActivity is null, in which case no activity is started.
        val intent = Intent(ownerActivity, EnergyShareActivity::class.java)
        ownerActivity?.apply {
            val bundle = Bundle()
            bundle.putString("sn_cmmdty_code", snCmmdtyCode)
            bundle.putString("distributorCode", distributorCode)
            intent.putExtras(bundle)
            startActivity(intent)
        }
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast needs the owner to be a SuningLsyBaseActivity, which holds when showDialog set
        // it with setOwnerActivity.
        binding.lifecycleOwner = ownerActivity as SuningLsyBaseActivity<*, *>
        setContentView(binding.root)

        // Lets this dialog, as an IView, react to the view model's uiState.
        refreshUiState(this, mViewModel.uiState)

        setupView()
        setupData()
        setupObserver()

        setCode()
    }

    override fun onStart() {
        super.onStart()
        val displayMetrics = context.resources.displayMetrics
        // The width is 72% of the screen, so a 1080 px wide screen gives 777 px after truncation.
        window?.setLayout((displayMetrics.widthPixels * 0.72).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun setCode() {

        // ThirdShareWechat and null keep the label from the layout.
        when (memberGoodsStatus) {
            MemberGoodsStatus.ShareWechat -> {
                binding.memberShareBtn.text = "分享到微信"

            }

            MemberGoodsStatus.CustomerScanningCode -> {
                binding.memberShareBtn.text = "顾客扫码购买"

            }

            else -> {

            }
        }

    }


    override fun setupObserver() {
        mViewModel.apply {
            // A true value from either LiveData leads to performShare; both are tied to the owner
            // activity's lifecycle.
            checkNullPhoneStatus.observe(ownerActivity as SuningLsyBaseActivity<*, *>) {
                if (it) performShare()
            }
            memberSuccess.observe(ownerActivity as SuningLsyBaseActivity<*, *>) {
                if (it) {
                    performShare()
                }
            }
        }
    }

    override fun setupView() {
        binding.apply {
            memberCancelBtn.setOnClickListener {
                if (memberGoodsStatus == MemberGoodsStatus.ThirdShareWechat) {
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_THRID_MEMBER_CANCEL)
                }
                dismiss()
            }
            memberShareBtn.setOnClickListener {
                // Null text ends the click with no message.
                val phoneNumber = this.memberPhoneTv.text?.toString() ?: return@setOnClickListener

                // An empty number is allowed and sent as is; only a non-empty number must pass the
                // exact mobile-number check.
                if (phoneNumber.isEmpty()) {
                    mViewModel.checkCmmdtyStatusApi(snCmmdtyCode, phoneNumber)
                } else {
                    if (!RegexUtils.isMobileExact(phoneNumber)) {
                        ToastUtils.showShort("请输入正确的手机号码！")
                        return@setOnClickListener
                    }
                    mViewModel.checkCmmdtyStatusApi(snCmmdtyCode, phoneNumber)
                }


            }

            // Taps on the phone field only record an analytics event chosen by status.
            memberPhoneTv.setClickListener {
                when (memberGoodsStatus) {
                    MemberGoodsStatus.ThirdShareWechat -> {
                        StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_THRID_MEMBER_INPUT)
                    }

                    MemberGoodsStatus.ShareWechat -> {
                        StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_FOUR_MEMBER_INPUT)
                    }

                    MemberGoodsStatus.CustomerScanningCode -> {
                        StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_FOUR_MEMBER_SCAN_INPUT)
                    }

                    else -> {}
                }
            }
        }
    }

    override fun setupData() {
    }

    /**
     * 执行分享动作
     */
    private fun performShare() {
        // For null or any other status nothing happens and the dialog stays open.
        when (memberGoodsStatus) {
            MemberGoodsStatus.ThirdShareWechat -> {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_THRID_MEMBER_SHARE)
                startEnergyShareActivity()
            }

            MemberGoodsStatus.ShareWechat -> {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_FOUR_MEMBER_SHARE)
                startEnergyShareActivity()
            }

            // The subsidy dialog is shown on the owner activity's fragment manager, and then this
            // dialog is dismissed.
            MemberGoodsStatus.CustomerScanningCode -> {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_FOUR_MEMBER_SCAN_SHARE)
                //显示能量补贴购买弹窗
                EnergySubsidyBuyDialog().apply {
                    showAllowingStateLoss(
                        (ownerActivity as SuningLsyBaseActivity<*, *>).fragmentManager,
                        EnergySubsidyBuyDialog::class.java.simpleName,
                        ownerActivity as SuningLsyBaseActivity<*, *>,
                        distributorCode, snCmmdtyCode
                    )
                }

                dismiss()
            }

            else -> {

            }
        }
    }
}
