/*
 * Lets the user choose a fisheye display mode: three tabs group the modes by mounting position,
 * and a horizontal list shows the modes of the chosen tab. The fragment owns the binding, adapter
 * and controller. It hands the adapter to the controller, reads the device id from its arguments,
 * then asks the controller's listener for the current mode to pick the starting tab and
 * highlighted item. Tab changes reload the list through the controller, and item taps report the
 * chosen mode back through that same listener.
 */
package com.mivaro.mobile.store.monitor.ui

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter
import com.mivaro.mobile.lsy.base.mvp.view.IObserveView
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView
import com.mivaro.mobile.store.R
import com.mivaro.mobile.store.databinding.LsyStoreFragmentFishEyeDisplayModeBinding
import com.mivaro.mobile.store.monitor.adapter.FishEyeDisplayChildAdapter
import com.mivaro.mobile.store.monitor.controller.FishEyeDisplayModeController
import com.mivaro.mobile.store.monitor.imp.IFragmentState
import com.jaltatia.render.common.DisplayMode
import com.jaltatia.smbcloudsdk.SMBCloudSDKContext

/**
 * @Package: com.mivaro.mobile.store.monitor.ui
 * @ClassName: FishEyeDisplayModeFragment
 * @Description: 鱼眼安装模式选择
 */
private const val ARG_DEVICE_INFO_DEV_ID = "arg_device_info_dev_id"

class FishEyeDisplayModeFragment :
    SuningLsyBaseFragment<PSCBaseFragmentPresenter<*>, PSCIMvpView<*>>(), IObserveView {

    /**
     * Inflated once from the fragment's own layoutInflater, so the inflater passed to onCreateView
     * is not used and the same binding is returned whenever the view is created again.
     */
    private val mBinding: LsyStoreFragmentFishEyeDisplayModeBinding by lazy {
        LsyStoreFragmentFishEyeDisplayModeBinding.inflate(layoutInflater)
    }

    private val mController: FishEyeDisplayModeController by lazy {
        FishEyeDisplayModeController()
    }

    /**
     * Optional callback run by the close button; while it is null, tapping the button does
     * nothing.
     */
    private var onCloseFragment: IFragmentState? = null

    private val mAdapter: FishEyeDisplayChildAdapter by lazy {
        FishEyeDisplayChildAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding.lifecycleOwner = viewLifecycleOwner
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is handed to the controller before setupDate and setupCode run, since
        // setupCode calls the controller's data methods right away.
        mController.mAdapter = mAdapter
        setupDate()
        setupCode()
        setupObserve()

        // The view must be focusable and hold focus, otherwise key events never reach the listener
        // set below.
        requireView().isFocusableInTouchMode = true
        requireView().requestFocus()
        // Only the back key's ACTION_UP returns true and is consumed; ACTION_DOWN and all other
        // keys return false and pass on.
        requireView().setOnKeyListener { _, keyCode, event ->
            // 消费返回键抬起事件
            event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(deviceId: String?) =
            FishEyeDisplayModeFragment().apply {
                // A null deviceId leaves the bundle empty, so setupDate later reads null and looks
                // up device info with an empty id.
                arguments = Bundle().apply {
                    deviceId?.let {
                        putString(ARG_DEVICE_INFO_DEV_ID, it)
                    }
                }
            }
    }

    /**
     * Returns this so the call can be chained after newInstance.
     */
    fun setOnCloseFragmentCallback(onCloseFragment: IFragmentState?): FishEyeDisplayModeFragment {
        this.onCloseFragment = onCloseFragment
        return this
    }

    /**
     * Must be set before the view is created: setupCode asks this listener for the current mode,
     * and without it the desktop tab with position 0 is shown.
     */
    fun setOnFishEyeModeSelectListener(
        fishEyeModeSelectListener: FishEyeDisplayModeController.FishEyeModeSelectListener
    ) {
        mController.fishEyeModeSelectListener = fishEyeModeSelectListener
    }

    override fun setupDate() {
        arguments?.also { mController.deviceId = it.getString(ARG_DEVICE_INFO_DEV_ID) }
        mController.deviceInfoBean =
            SMBCloudSDKContext.devGetDeviceInfoBean(mController.deviceId ?: "", true)
    }

    override fun setupCode() {
        mBinding.tabView.addTab("桌面")
        mBinding.tabView.addTab("吸顶")
        mBinding.tabView.addTab("挂壁")
        with(mBinding.mRecyclerView) {
            // Orientation 0 is horizontal, for both the layout manager and the divider decoration.
            layoutManager =
                LinearLayoutManager(this@FishEyeDisplayModeFragment.requireContext(), 0, false)
            addItemDecoration(DividerItemDecoration(requireContext(), 0).apply {
                // A transparent drawable public_space_10px wide and 0 high, so the divider only
                // adds an empty gap between items.
                setDrawable(
                    GradientDrawable().apply {
                        setColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.pub_color_transparent
                            )
                        )
                        setSize(resources.getDimensionPixelSize(R.dimen.public_space_10px), 0)
                    }
                )
            })
            adapter = mAdapter
        }

        mBinding.closeBtn.setOnClickListener {
            onCloseFragment?.onCloseFragment()
        }
        // Cleared before the controller loads the set that matches the current mode.
        mAdapter.data.clear()
        // Maps the current mode to a tab and a position in that tab's list; for example
        // Fisheye180D selects tab 1 and highlights position 2, while an unknown or null mode falls
        // back to tab 0, position 0.
        mAdapter.selectPosition = when (mController.fishEyeModeSelectListener?.getCurrentDisplayMode()) {
            DisplayMode.FisheyeWinPlaneWall -> {
                mController.desktopDefaultData()
                mBinding.tabView.getTabLayout().getTabAt(0)?.select()
                0
            }

            DisplayMode.FisheyeLongitude -> {
                mController.desktopDefaultData()
                mBinding.tabView.getTabLayout().getTabAt(0)?.select()
                1
            }

            DisplayMode.FisheyeWinPlaneTop -> {
                mController.ceilingTopData()
                mBinding.tabView.getTabLayout().getTabAt(1)?.select()
                0
            }

            DisplayMode.FisheyeWinPlaneTopQuad -> {
                mController.ceilingTopData()
                mBinding.tabView.getTabLayout().getTabAt(1)?.select()
                1
            }

            DisplayMode.Fisheye180D -> {
                mController.ceilingTopData()
                mBinding.tabView.getTabLayout().getTabAt(1)?.select()
                2
            }

            DisplayMode.FisheyeCylinder -> {
                mController.ceilingTopData()
                mBinding.tabView.getTabLayout().getTabAt(1)?.select()
                3
            }

            else -> {
                mController.desktopDefaultData()
                mBinding.tabView.getTabLayout().getTabAt(0)?.select()
                0
            }
        }

        mAdapter.notifyDataSetChanged()
        // Added after the initial tab select above, so that select does not fire onTabSelected and
        // reset selectPosition to -1.
        mBinding.tabView.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A tab change clears the highlight with -1 and reloads the list; tab 2, the wall
                // tab, takes the else branch and loads the same desktop data as tab 0.
                when (tab?.position) {
                    0 -> {
                        mAdapter.selectPosition = -1
                        mController.desktopDefaultData()
                        mController.desktopWallDisplayModeList()
                    }

                    1 -> {
                        mAdapter.selectPosition = -1
                        mController.ceilingTopData()
                        mController.ceilingTopDisplayModeList()
                    }

                    else -> {
                        mAdapter.selectPosition = -1
                        mController.desktopDefaultData()
                        mController.desktopWallDisplayModeList()
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            // Reselecting the current tab does nothing, so the list and its highlight stay as they
            // are.
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // Highlights the tapped item and reports its mode, or FisheyeWinPlaneWall if getItem
        // returns null, then redraws the whole list so the highlight moves.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mAdapter.selectPosition = position
            mController.fishEyeModeSelectListener?.onSelectDisplayMode(
                mAdapter.getItem(position)?.selectDisplayMode ?: DisplayMode.FisheyeWinPlaneWall
            )
            mAdapter.notifyDataSetChanged()

        }
    }

    override fun setupObserve() {

    }
}
