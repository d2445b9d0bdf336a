/*
 * Lets the user pick the camera's image flip mode from a two-row list and applies it through
 * SMBCloudSDKContext. onViewCreated runs three steps in order. setupDate resolves the device info
 * bean from the id in the arguments, setupCode builds the list and its click handler, and
 * setupObserve asks the device for its current flip type and highlights the matching row. A
 * successful change is reported to the SceneFlipCallback. The close button only notifies the
 * IFragmentState owner and leaves removal to it.
 */
package com.mivaro.mobile.store.monitor.ui

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter
import com.mivaro.mobile.lsy.base.mvp.view.IObserveView
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView
import com.mivaro.mobile.lsy.base.util.ToastIconUtils
import com.mivaro.mobile.store.R
import com.mivaro.mobile.store.databinding.LsyStoreFragmentSceneFlipBinding
import com.mivaro.mobile.store.monitor.adapter.SceneFlipAdapter
import com.mivaro.mobile.store.monitor.bean.SceneFlipModel
import com.mivaro.mobile.store.monitor.imp.IFragmentState
import com.jaltatia.smbcloudsdk.SMBCloudSDKContext
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKDeviceInfoBean

private const val ARG_DEVICE_INFO_DEV_ID = "arg_device_info_dev_id"

/**
 * 场景翻转
 * 比如 不翻转，上下翻转等
 */
class SceneFlipFragment : SuningLsyBaseFragment<PSCBaseFragmentPresenter<*>, PSCIMvpView<*>>(), IObserveView {

    /**
     * The binding is lazy and lives as long as the fragment, so a recreated view reuses the same
     * root and RecyclerView.
     */
    private val mBinding: LsyStoreFragmentSceneFlipBinding by lazy {
        LsyStoreFragmentSceneFlipBinding.inflate(layoutInflater)
    }

    private val mAdapter: SceneFlipAdapter by lazy {
        SceneFlipAdapter()
    }

    /** 设备ID */
    private var deviceId: String? = null

    /** 设备Model */
    private var deviceInfoBean: SMBCloudSDKDeviceInfoBean? = null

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
        setupDate()
        setupCode()
        setupObserve()
    }


    //关闭当前Fragment的回调
    private var onCloseFragment: IFragmentState? = null
    /**
     * Returns this so the callback can be set in a chain right after newInstance.
     */
    fun setOnCloseFragmentCallback(onCloseFragment: IFragmentState?): SceneFlipFragment {
        this.onCloseFragment = onCloseFragment
        return this
    }


    //翻转类型改变回调
    private var sceneFlipCallback: SceneFlipCallback? = null

    fun setOnSceneFlipCallback(sceneFlipCallback: SceneFlipCallback) {
        this.sceneFlipCallback = sceneFlipCallback
    }


    override fun setupCode() {
        mBinding.closeBtn.setOnClickListener {
            onCloseFragment?.onCloseFragment()
        }

        //中间列表处理
        val mRecyclerView = mBinding.mRecyclerView
        //列表布局处理
        val linearLayoutManager = LinearLayoutManager(requireContext())
        mRecyclerView.layoutManager = linearLayoutManager
        mRecyclerView.adapter = mAdapter

        //添加分割线
        // 创建 DividerItemDecoration，分隔线方向设置为 VERTICAL
        val dividerItemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        // 创建 GradientDrawable 用于设置分隔线
        val dividerDrawable = GradientDrawable()
        // 设置高度为 1px，宽度不设置，因为是垂直分隔线
        dividerDrawable.setSize(0, mRecyclerView.resources.getDimensionPixelSize(R.dimen.public_space_1px))
        // 设置颜色为 pub_color_E6E6E6
        dividerDrawable.setColor(ContextCompat.getColor(requireContext(), R.color.pub_color_E6E6E6))
        // 将 GradientDrawable 设置为分隔线
        dividerItemDecoration.setDrawable(dividerDrawable)
        // 将 DividerItemDecoration 添加到 RecyclerView
        if (mRecyclerView.itemDecorationCount == 0) {
            // The zero-decoration check adds the divider and both rows only once per binding.
            // Because the binding and adapter are reused, running setupCode again on a recreated
            // view would otherwise stack dividers and duplicate the rows.
            mRecyclerView.addItemDecoration(dividerItemDecoration)

            //设置adapter
            mAdapter.addData(SceneFlipModel(title = "不翻转", desc = "适用于摄像头正装的场景", switchType = 0))
            // The row order fixes the mapping used in setupObserve: row 0 carries switchType 0 and
            // row 1 carries switchType 2.
            mAdapter.addData(SceneFlipModel(title = "上下翻转", desc = "适用于摄像头倒装的场景", switchType = 2))
        }

        // Clicks do nothing while deviceInfoBean is null. A missing item at the position falls
        // back to switchType 0. The selection moves only after the SDK reports success; a failed
        // request keeps the old row highlighted and shows the SDK's error message.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            deviceInfoBean?.let {
                showLoadingView()
                //请求设置翻转类型
                SMBCloudSDKContext.devReqSetImageSwitch(
                    SMBCloudSDKContext.getLifecycleScope(this),
                    it,
                    mAdapter.getItem(position)?.switchType ?: 0
                ) { errorCode ->
                    hideLoadingView()
                    if (SMBCloudSDKContext.isRequestSuccess(errorCode)) {
                        ToastIconUtils.showSuccessToast("切换成功")
                        sceneFlipCallback?.onChangeFlipType(mAdapter.getItem(position)?.switchType ?: 0)
                        mAdapter.selectPosition = position
                        mAdapter.notifyDataSetChanged()
                    } else {
                        ToastIconUtils.showErrorToast(SMBCloudSDKContext.getErrorCodeMessage((errorCode)))
                    }
                }
            }
        }
    }

    override fun setupDate() {
        arguments?.let { arguments ->
            deviceId = arguments.getString(ARG_DEVICE_INFO_DEV_ID)
        }
        // A missing argument is looked up as an empty id. If the lookup returns null, both the
        // initial query and clicks are skipped.
        deviceInfoBean = SMBCloudSDKContext.devGetDeviceInfoBean(devId = deviceId ?: "", allDetail = true)
    }


    /**
     * Runs after setupDate and relies on deviceInfoBean being set. The reported switchType maps to
     * a row: 0 gives row 0, 2 gives row 1, and any other value falls back to row 0. For example, a
     * reported 2 highlights "上下翻转".
     */
    override fun setupObserve() {
        deviceInfoBean?.let {
            showLoadingView()
            //进行请求获取
            SMBCloudSDKContext.devReqGetImageSwitch(
                SMBCloudSDKContext.getLifecycleScope(this), it
            ) { catImageSwitchBean ->
                hideLoadingView()
                if (SMBCloudSDKContext.isRequestSuccess(catImageSwitchBean.errorCode)) {
                    when(catImageSwitchBean.switchType){
                        0->{
                            mAdapter.selectPosition = 0
                            mAdapter.notifyDataSetChanged()
                        }
                        2->{
                            mAdapter.selectPosition = 1
                            mAdapter.notifyDataSetChanged()
                        }
                        else ->{
                            mAdapter.selectPosition = 0
                            mAdapter.notifyDataSetChanged()
                        }
                    }
                } else {
                    ToastIconUtils.showErrorToast(SMBCloudSDKContext.getErrorCodeMessage((catImageSwitchBean.errorCode)))
                }
            }
        }
    }

    companion object {
        /**
         * @param deviceId 设备ID
         * @return A new instance of fragment SceneFlipFragment.
         */
        @JvmStatic
        fun newInstance(deviceId: String?) =
            SceneFlipFragment().apply {
                // The id is stored only when it is non-null. Otherwise setupDate reads null and
                // looks the device up with an empty id.
                arguments = Bundle().apply {
                    deviceId?.let { putString(ARG_DEVICE_INFO_DEV_ID, it) }
                }
            }
    }


    /**
     * Implemented by the owner to receive the switchType that was just applied successfully.
     */
    interface SceneFlipCallback {
        fun onChangeFlipType(switchType: Int)
    }


}
