/*
 * Shows pan-tilt motor controls for one device and passes motor events on to the host. newInstance
 * puts the device id in the arguments. onViewCreated then runs setupDate, which looks up the
 * device and gets its IPTZMotorManager, and after that setupCode, which gives that manager to the
 * stick view and observes its LiveData. Reset results appear as toasts, and move requests and
 * responses are passed to DevicePtzMotorCallback as direction plus limit flag.
 */
package com.mivaro.mobile.store.monitor.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter
import com.mivaro.mobile.lsy.base.mvp.view.IView
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView
import com.mivaro.mobile.lsy.base.util.ToastIconUtils
import com.mivaro.mobile.store.databinding.LsyStoreFragmentPtzMotorBinding
import com.mivaro.mobile.store.monitor.imp.IFragmentState
import com.jaltatia.smbcloudsdk.SMBCloudSDKContext
import com.jaltatia.smbcloudsdk.bean.IPTZMotorManager
import com.jaltatia.smbcloudsdk.bean.PTZDirection

private const val ARG_PARAM_PTZ_DEVICE = "arg_param_ptz_device"

class PTZMotorFragment : SuningLsyBaseFragment<PSCBaseFragmentPresenter<*>, PSCIMvpView<*>>(), IView {

    /**
     * Each method gets a flag telling whether that direction is at its limit; the host decides
     * what to do with it.
     */
    interface DevicePtzMotorCallback {
        fun onUp(isMax: Boolean)
        fun onDown(isMax: Boolean)
        fun onLeft(isMax: Boolean)
        fun onRight(isMax: Boolean)
    }

    companion object {
        @JvmStatic
        fun newInstance(deviceId: String?): PTZMotorFragment {
            val fragment = PTZMotorFragment()
            val args = Bundle()
            // A null id leaves the key out, so setupDate reads null and looks up device info with
            // an empty string.
            deviceId?.run { args.putString(ARG_PARAM_PTZ_DEVICE, deviceId) }
            fragment.arguments = args
            return fragment
        }
    }

    private var deviceId: String? = null
    private var onCloseFragment: IFragmentState? = null
    private var devicePtzMotorCallback: DevicePtzMotorCallback? = null

    /**
     * Inflates with the fragment's own layoutInflater instead of the onCreateView parameter, the
     * first time onCreateView touches it.
     */
    private val mBinding by lazy {
        LsyStoreFragmentPtzMotorBinding.inflate(layoutInflater)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Setting the lifecycle owner lets bound LiveData in the layout update only while this
        // view exists.
        mBinding.lifecycleOwner = viewLifecycleOwner
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupDate must run first, because setupCode reads ptzMotorManager; the other way round,
        // the manager is still null and the stick, reset and observers do nothing.
        setupDate()
        setupCode()
    }

    /**
     * Returns this so calls chain, e.g.
     * newInstance(id).setOnCloseFragmentCallback(a).setOnDevicePtzMotorCallback(b).
     */
    fun setOnCloseFragmentCallback(onCloseFragment: IFragmentState?): PTZMotorFragment {
        this.onCloseFragment = onCloseFragment
        return this
    }

    fun setOnDevicePtzMotorCallback(devicePtzMotorCallback: DevicePtzMotorCallback?): PTZMotorFragment {
        this.devicePtzMotorCallback = devicePtzMotorCallback
        return this
    }


    override fun setupCode() {
        mBinding.closeBtn.setOnClickListener {
            onCloseFragment?.onCloseFragment()
        }
        mBinding.deviceInfoPtzMotorStick.setPtzMotorManager(ptzMotorManager)
        mBinding.deviceInfoPtzMotorResetTv.setOnClickListener {
            ptzMotorManager?.onActionReset()
        }
        // Observers are tied to the view lifecycle, so they stop when the view is destroyed; null
        // values are skipped.
        ptzMotorManager?.ptzMotorResetErrorLiveData?.observe(viewLifecycleOwner) { it ->
            it?.run {
                if (SMBCloudSDKContext.isRequestSuccess(this)) {
                    ToastIconUtils.showSuccessToast("云台复位成功")
                } else {
                    ToastIconUtils.showSuccessToast(SMBCloudSDKContext.getErrorCodeMessage(this))
                }
            }
        }
        ptzMotorManager?.ptzMotorMoveRequestDirectionLiveData?.observe(viewLifecycleOwner) { it ->
            it?.run {
                // For a request, the pair's second value is already the limit flag and is passed
                // unchanged.
                callbackPtzDirection(first, second)
            }
        }
        ptzMotorManager?.ptzMotorMoveResponseLiveData?.observe(viewLifecycleOwner) {
            it?.run {
                // -64304 marks that the motor has reached its limit in this direction
                callbackPtzDirection(first, second == -64304)
            }
        }
    }

    /**
     * Any direction other than the four named ones is dropped, as is every event when no callback
     * is set.
     */
    private fun callbackPtzDirection(movement: PTZDirection, max: Boolean) {
        when (movement) {
            PTZDirection.UP -> {
                devicePtzMotorCallback?.onUp(max)
            }
            PTZDirection.DOWN -> {
                devicePtzMotorCallback?.onDown(max)
            }
            PTZDirection.LEFT -> {
                devicePtzMotorCallback?.onLeft(max)
            }
            PTZDirection.RIGHT -> {
                devicePtzMotorCallback?.onRight(max)
            }
            else -> {}
        }
    }

    private var ptzMotorManager: IPTZMotorManager? = null

    override fun setupDate() {
        arguments?.run {
            deviceId = getString(ARG_PARAM_PTZ_DEVICE)
        }
        // This runs on each onViewCreated, so a recreated view asks for a manager again with the
        // new view lifecycle's scope.
        val deviceInfoBean = SMBCloudSDKContext.devGetDeviceInfoBean(deviceId ?: "", true)
        ptzMotorManager = SMBCloudSDKContext.devGetPTZMotorManager(
            SMBCloudSDKContext.getLifecycleScope(viewLifecycleOwner),
            deviceInfoBean
        )
    }

}
