/*
 * Hosts the poster list for one PosterType and a button that opens the matching create screen.
 * newInstance stores the type in the arguments. onViewCreated reads it back in setupDate and then
 * calls setupCode. setupCode swaps in SingleGoodPosterFragment or ActivityPosterFragment and sets
 * the button's text and click target from the same type.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter
import com.mivaro.mobile.lsy.base.mvp.view.IView
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil
import com.mivaro.mobile.lsy.pos_sales.R
import com.mivaro.mobile.lsy.pos_sales.common.statistics.NewStsCfg
import com.mivaro.mobile.lsy.pos_sales.couponmanger.utils.GeneralUtils
import com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesFragmentAutonomousMaintenanceBinding

/**
 * Bundle key written by newInstance and read by setupDate.
 */
private const val POSTER_TYPE = "POSTER_TYPE"

class AutonomousMaintenanceFragment : SuningLsyBaseFragment<PSCBaseFragmentPresenter<*>, PSCIMvpView<*>>(),
    IView {
    /**
     * Inflated from the fragment's layoutInflater on first access, which is in onCreateView, and
     * reused after that.
     */
    private val mBinding: LsyPosSalesFragmentAutonomousMaintenanceBinding by lazy {
        LsyPosSalesFragmentAutonomousMaintenanceBinding.inflate(layoutInflater)
    }


    private var lastX: Int = 0
    private var lastY: Int = 0

    /**
     * Stays PiecePoster when there are no arguments or the stored value cannot be read as a
     * PosterType.
     */
    private var posterType: PosterType = PosterType.PiecePoster

    companion object {
        @JvmStatic
        fun newInstance(posterType: PosterType = PosterType.PiecePoster) = AutonomousMaintenanceFragment().apply {
            arguments = Bundle().apply {
                putSerializable(POSTER_TYPE, posterType)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Ties data binding to the view's lifecycle, so bound observers stop when the view is
        // destroyed.
        mBinding.lifecycleOwner = viewLifecycleOwner
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters: setupCode switches on posterType, so the arguments must be read
        // first, or the default PiecePoster would be used.
        setupDate()
        setupCode()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setupCode() {
        val fragment = when (posterType) {
            PosterType.PiecePoster -> {
                mBinding.actButtonBtn.text = "新建单品海报"
                SingleGoodPosterFragment()
            }

            PosterType.MultiProductPoster -> {
                mBinding.actButtonBtn.text = "新建多品海报"
                ActivityPosterFragment()
            }

            else -> null

        }
        // commitAllowingStateLoss lets the replace run even after state was saved, at the cost
        // that this change can be lost on restore.
        childFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment!!).commitAllowingStateLoss()
        // The role code is read once, when the view is set up.
        val userRoleCode = BridgeFactory.getInstance().serviceManager.pscUserService.maxRoleCode
        // the create button is shown only for role codes "0" and "1"
        val isShow =
            GeneralUtils.isNotNullOrZeroLenght(userRoleCode) && ("0" == userRoleCode || "1" == userRoleCode)
        mBinding.actButtonLayout.visibility = if (isShow) View.VISIBLE else View.GONE
        mBinding.actButtonBtn.setOnClickListener {
            // posterType is checked again on each click; only the single-item branch logs a click
            // event before launching.
            when (posterType) {
                PosterType.PiecePoster -> {
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_SHARE_BILL_CREATE_SINGLE)
                    startActivity(Intent(requireContext(), CreateSingleShareBillActivity::class.java))
                }

                PosterType.MultiProductPoster -> {
                    startActivity(Intent(requireContext(), CreateShareBillActivity::class.java))
                }

                else -> {}
            }
        }


    }

    override fun setupDate() {
        arguments?.let {
            // The as? cast yields null for a missing key or a value of another type, and
            // PiecePoster is used in that case.
            posterType = (it.getSerializable(POSTER_TYPE) as? PosterType) ?: PosterType.PiecePoster
        }
    }
}
