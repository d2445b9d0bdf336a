/*
 * Shows a bottom-anchored dialog that lists Bluetooth devices, lets the user pick one, stores that
 * pick and hands it to a selection callback. Setup registers a broadcast receiver and wires the
 * row click handler. A chain then runs in order: requestPermission checks location permission and
 * location services, setBluetooth checks that Bluetooth is on, and searchDevices lists bonded
 * devices before starting discovery. The receiver appends unbonded devices as they are found. When
 * a bond completes for a listed address, it records that device and closes the dialog. Adapter
 * rows and bluetoothDevices are filled and cleared together so that a clicked row position also
 * indexes the matching device.
 */
package com.mivaro.mobile.pscassistant.order.utils.bluetooth.widget

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.content.IntentFilter
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.PermissionUtils
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.mvp.view.IView
import com.mivaro.mobile.lsy.base.util.GeneralUtils
import com.mivaro.mobile.lsy.base.util.ToastIconUtils
import com.mivaro.mobile.pscassistant.order.R
import com.mivaro.mobile.pscassistant.order.databinding.PosOrderConnectBluetoothDialogBinding
import com.mivaro.mobile.pscassistant.order.utils.bluetooth.adapter.ConnectBluetoothAdapter
import com.mivaro.mobile.pscassistant.order.utils.bluetooth.model.BluetoothModel
import com.mivaro.mobile.pscassistant.order.utils.bluetooth.utils.BluetoothTypeUtils
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * Broadcast action for a change in location providers; the receiver uses it to resume the
 * Bluetooth flow once location is switched on.
 */
const val GPS_ACTION = "android.location.PROVIDERS_CHANGED"

/**
 * Use the [ConnectBluetoothDialog.newInstance] factory method to
 * create an instance of this fragment.
 */
class ConnectBluetoothDialog(private val mActivity: SuningLsyBaseActivity<*, *>) : DialogFragment(),
  IView {
  private var param1: String? = null
  private var param2: String? = null
  private var container: ViewGroup? = null
  /**
   * Inflated lazily on first access, and that access reads the container field, so the field must
   * be set before this is first touched.
   */
  private val mBinding by lazy {
    PosOrderConnectBluetoothDialogBinding.inflate(layoutInflater, container, false)
  }
  private val mAdapter: ConnectBluetoothAdapter by lazy { ConnectBluetoothAdapter() }
  private val bluetoothAdapter: BluetoothAdapter by lazy {
    (mActivity.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
  }

  /**
   * Kept in the same order as the adapter rows; the click handler reads position i from both
   * lists.
   */
  private val bluetoothDevices = mutableListOf<BluetoothDevice>()
  private var subscribe: Disposable? = null
  private var subscribe1: Disposable? = null
  /**
   * Snapshot of the bonded devices; its size becomes deviceNum when a selection is recorded.
   */
  private var bluetoothSaveDevice = mutableListOf<BluetoothDevice>()
  private var onDialogSelectClickListener: ((Int?, BluetoothModel?) -> Unit)? = null


  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(
      DialogFragment.STYLE_NO_FRAME,
      R.style.dialog_float_up
    )
    arguments?.let {
      param1 = it.getString(ARG_PARAM1)
      param2 = it.getString(ARG_PARAM2)
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // Stored before mBinding is first read, because the lazy inflation reads this container.
    this.container = container
    mBinding.lifecycleOwner = this
    return mBinding.root
  }

  override fun onDestroy() {
    super.onDestroy()
    // Stops discovery, unregisters the receiver and disposes the timers, so no delayed discovery
    // or "no printer" prompt runs after the dialog is gone.
    if (bluetoothAdapter.isDiscovering) {
      bluetoothAdapter.cancelDiscovery()
    }
    mActivity.unregisterReceiver(mBroadcastReceiver)
    subscribe?.let { if (!it.isDisposed) it.dispose() }
    subscribe1?.let { if (!it.isDisposed) it.dispose() }
  }

  @SuppressLint("MissingPermission")
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupDate()
    setupCode()
  }


  override fun onStart() {
    super.onStart()
    dialog?.window?.let {
      val display = GeneralUtils.getScreenDisplay(mActivity)
      // For example, a 2000 px tall screen gives a 1400 px window anchored to the bottom.
      val height = display.heightPixels * 0.7
      it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height.toInt())
      it.setGravity(Gravity.BOTTOM)
    }
  }

  /**
   * Replaces any stored "BLUETOOTH_DEVICES" entry with item, then reports the position and item to
   * the listener. Before saving, deviceNum is overwritten with the number of bonded devices in
   * bluetoothSaveDevice; with three bonded devices it becomes 3, replacing the device class set
   * when the row was built.
   */
  fun recorderDevice(item: BluetoothModel?, position: Int?) {
    if (ObjectUtils.isNotEmpty(SuningSP.getInstance().getObject("BLUETOOTH_DEVICES"))) {
      SuningSP.getInstance().removeSP("BLUETOOTH_DEVICES")
    }
    item?.apply {
      deviceNum = bluetoothSaveDevice.size
    }
    SuningSP.getInstance().putObject("BLUETOOTH_DEVICES", item)
    onDialogSelectClickListener?.invoke(position, item)
  }

  /**
   * 选择回调
   */
  fun setOnDialogSelectClickListener(onDialogSelectClickListener: ((Int?, BluetoothModel?) -> Unit)? = null): ConnectBluetoothDialog {
    // Returns this so the call can be chained after newInstance.
    this.onDialogSelectClickListener = onDialogSelectClickListener
    return this
  }

  override fun setupCode() {
    requestPermission()
    // A bonded row is recorded and the dialog dismissed at once. An unbonded row only asks whether
    // to pair; after pairing, the selection is finished by the receiver's BOND_BONDED branch.
    mAdapter.setOnItemClickListener { _, _, i ->
      val item = mAdapter.getItem(i)
      val device: BluetoothDevice = bluetoothDevices[i]
      if (device.bondState == BluetoothDevice.BOND_NONE) {
        mActivity.displayDialog(
          null, "打印机未配对，是否需要配对保存打印机设备",
          "取消", null,
          "配对设备"
        ) {
          // Bonding is asynchronous; its outcome arrives as ACTION_BOND_STATE_CHANGED.
          device.createBond()
        }
      } else {
        recorderDevice(item, i)
        dismissAllowingStateLoss()
      }
    }
  }

  override fun setupDate() {
    mBinding.recyclerView.apply {
      layoutManager =
        LinearLayoutManager(context)
      adapter = mAdapter
    }
    val filter = IntentFilter()
    filter.addAction(BluetoothDevice.ACTION_FOUND)
    filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
    filter.addAction(GPS_ACTION)
    // This registration is balanced by unregisterReceiver in onDestroy.
    mActivity.registerReceiver(mBroadcastReceiver, filter)
    // Refresh restarts the whole chain: permission, then location, then Bluetooth, then search.
    mBinding.refreshTv.setOnClickListener {
      requestPermission()
    }

    mBinding.dialogClose.setOnClickListener {
      dismissAllowingStateLoss()
    }
  }


  private val mBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
    @SuppressLint("MissingPermission")
    override fun onReceive(context: Context?, intent: Intent?) {
      if (BluetoothDevice.ACTION_FOUND == intent?.action) {
        val bluetoothDevice =
          intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
        bluetoothDevice?.let {
          // Bonded devices are skipped because searchDevices has already listed them. Devices with
          // an empty name are also skipped, as are those whose name and address model is already
          // in the list.
          if (it.bondState != BluetoothDevice.BOND_BONDED) {
            if (!mAdapter.data.contains(BluetoothModel(it.name, it.address)) && ObjectUtils.isNotEmpty(
                it.name
              )
            ) {
              mAdapter.addData(
                BluetoothModel(
                  it.name ?: "none",
                  it.address,
                  autoConnection = false,
                  deviceNum = it.bluetoothClass.majorDeviceClass
                )
              )
              // Appended at the same time as its row, which keeps the two lists aligned by index.
              bluetoothDevices.add(bluetoothDevice)
            }
          }
        }
      } else if (GPS_ACTION == intent?.action) {
        // When location is switched on while the dialog is open, the flow continues from the
        // Bluetooth check.
        if (isGpsOpen()) {
          setBluetooth()
        }
      } else if (BluetoothDevice.ACTION_BOND_STATE_CHANGED == (intent?.action)) {
        val device: BluetoothDevice? = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)
        device?.apply {
          when (bondState) {
            // For the row whose address matches, the bonded snapshot is rebuilt first so that the
            // count recorded by recorderDevice includes the new bond; then the row is saved and
            // the dialog closes.
            BluetoothDevice.BOND_BONDED -> {
              mAdapter.data.forEach {
                if (it.address == device.address) {
                  bluetoothSaveDevice.clear()
                  bluetoothAdapter.bondedDevices.forEach {
                    bluetoothSaveDevice.add(it)
                  }
                  recorderDevice(it, mAdapter.data.indexOf(it))
                  dismissAllowingStateLoss()
                }
              }
            }
            BluetoothDevice.BOND_BONDING -> {
            }
            BluetoothDevice.BOND_NONE -> {
              // Shows an error toast when the bond state falls back to none.
              ToastIconUtils.showErrorToast("取消配对")
            }
          }
        }
      }
    }
  }

  private fun isGpsOpen(): Boolean {
    val locationManager = activity?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    val gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    val network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    // True when either the GPS or the network provider is enabled.
    if (gps || network) {
      return true
    }
    return false
  }

  private fun openGPS() {
    // Opens the system location settings; the user's return is picked up through the GPS_ACTION
    // broadcast, not through an activity result.
    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).addFlags(FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
  }

  private fun requestPermission() {
    PermissionUtils.permission(
      Manifest.permission.ACCESS_FINE_LOCATION,
      Manifest.permission.ACCESS_COARSE_LOCATION
    )
      .callback(object : PermissionUtils.SimpleCallback {
        override fun onGranted() {
          // On API 23 and above, a granted permission is not enough: a location provider must also
          // be on, otherwise the settings screen opens and this run stops.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!isGpsOpen()) {
              openGPS()
              return
            }
          }
          setBluetooth()
        }

        override fun onDenied() {
          ToastIconUtils.showErrorToast("获取权限失败")
        }
      }).request()

  }

  @SuppressLint("AutoDispose", "CheckResult")
  private fun searchDevices() {
    // Clears the rows, bluetoothDevices and bluetoothSaveDevice together before reloading, so that
    // positions start from zero in each list.
    mAdapter.data.clear()
    mAdapter.notifyDataSetChanged()
    // Keep the device list aligned with the adapter positions
    bluetoothDevices.clear()
    bluetoothSaveDevice.clear()
    // Bonded devices are listed first and marked with autoConnection true.
    bluetoothAdapter.bondedDevices.forEach {
      mAdapter.addData(
        BluetoothModel(
          it.name,
          it.address,
          autoConnection = true,
          deviceNum = it.bluetoothClass.majorDeviceClass
        )
      )
      bluetoothDevices.add(it)
      bluetoothSaveDevice.add(it)
    }
    // Any discovery already in progress is cancelled, and a new one starts after 300 ms.
    if (bluetoothAdapter.isDiscovering) {
      bluetoothAdapter.cancelDiscovery()
    }
    subscribe = Flowable.timer(300L, TimeUnit.MILLISECONDS)
      .subscribe {
        bluetoothAdapter.startDiscovery()
      }
    // After 5 s on the main thread, checks each listed device's major class with
    // BluetoothTypeUtils.isPrinter. If none matches, it offers to run the search again.
    subscribe1 = Flowable.timer(5000L, TimeUnit.MILLISECONDS)
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe {
        var hasPrinter = false
        for (device in bluetoothDevices) {
          if (BluetoothTypeUtils.isPrinter(device.bluetoothClass.majorDeviceClass)) {
            hasPrinter = true
            break
          }
        }
        if (!hasPrinter) {
          mActivity.displayDialog(
            null, "未找到蓝牙打印机",
            "取消", null,
            "重新连接"
          ) {
            searchDevices()
          }
        }
      }
  }

  private fun setBluetooth() {
    if (!bluetoothAdapter.isEnabled) {
      // If Bluetooth is off, offers the system enable request with request code 1. A result
      // listener on the activity handles the outcome: RESULT_OK restarts the chain from
      // requestPermission, and any other result shows an error toast.
      mActivity.displayDialog(null, "当前手机未开启蓝牙", "取消", null, "开启蓝牙") {
        val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
        mActivity.startActivityForResult(enableBtIntent, 1)
        mActivity.setOnActivityResultListener { requestCode, resultCode, data ->
          if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
              ToastIconUtils.showSuccessToast("当前蓝牙开启成功！")
              requestPermission()
            } else {
              ToastIconUtils.showErrorToast("手机蓝牙打开失败，请打开蓝牙后重试")
            }
          }
        }
      }

    } else {
      // If Bluetooth is already on, the search runs directly.
      searchDevices()
    }
  }

  companion object {
    @JvmStatic
    fun newInstance(activity: SuningLsyBaseActivity<*, *>) =
      ConnectBluetoothDialog(activity)
  }
}
