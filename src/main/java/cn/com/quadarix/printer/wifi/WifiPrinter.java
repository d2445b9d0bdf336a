/*
 * A Wi-Fi implementation of the generic Printer, shared as one instance, that keeps the current
 * connection in mWifiDev and forwards reads, writes and state queries to it. Discovery and device
 * lists are handed to the WifiDeviceManager singleton. A connection is opened either directly by
 * IP and port on a pooled thread, or from a discovered DeviceInfo through the manager, whose
 * callback stores the new device. Open results reach the PrinterListener as code 0 or -1, and
 * listeners are also passed to the manager and to any open device.
 */
package cn.com.quadarix.printer.wifi;

import android.content.Context;

import cn.com.quadarix.printer.DeviceInfo;
import cn.com.quadarix.printer.Printer;
import cn.com.quadarix.printer.PrinterListener;
import cn.com.quadarix.printer.PrinterStatusListener;
import cn.com.quadarix.printer.PrinterType;
import cn.com.quadarix.printer.ThreadPoolUtil;

import com.didiglobal.booster.instrument.ShadowThread;

import java.io.IOException;
import java.net.Socket;
import java.util.List;

public class WifiPrinter extends Printer {
	protected static WifiPrinter mwifiPrinter = null;
	/**
	 * Current connection; null when none is open, and then the forwarding methods return fallback
	 * values.
	 */
	protected WifiDev mWifiDev = null;
	protected Context mContext = null;
	protected PrinterListener mPrinterListener = null;
	protected PrinterStatusListener mPrinterStatusListener = null;

	protected WifiPrinter(Context context) {
		super();
		// The application context is preferred, so the instance holds it rather than the caller's
		// context whenever one is returned.
		if (context.getApplicationContext() == null)
			mContext = context;
		else
			mContext = context.getApplicationContext();
	}

	/**
	 * Created lazily; later calls ignore their context argument.
	 */
	public static WifiPrinter getInstance(Context context) {
		if (mwifiPrinter == null) {
			mwifiPrinter = new WifiPrinter(context);
		}
		return mwifiPrinter;
	}

	protected boolean IsConnect(String host) {
		// Uses a fresh device object, so the check is independent of the current connection.
		WifiDev wifidev = new WifiDev();
		return wifidev.IsConnect(host);
	}

	@Override
	public void addDevice(DeviceInfo deviceInfo) {
		WifiDeviceManager.getInstance(mContext).addDevice(deviceInfo);
	}

	@Override
	public boolean closeDevice() {
		// Nothing open counts as a successful close.
		if (mWifiDev != null)
			return mWifiDev.closeDevice();

		return true;

	}

	@Override
	public boolean findDevice() {
		WifiDeviceManager.getInstance(mContext).findDevices();

		return true;
	}

	@Override
	public DeviceInfo getDevice(int index) {
		return WifiDeviceManager.getInstance(mContext).getDevice(index);
	}

	@Override
	public List<DeviceInfo> getDevices() {
		return WifiDeviceManager.getInstance(mContext).getDevices();
	}

	public String getWifiPrintIP() {
		if (mWifiDev != null)
			return mWifiDev.getWifiPrintIP();
		else
			return "0.0.0.0";
	}

	@Override
	public boolean initDevice() {
		// Only makes sure the manager singleton exists with this context; always true.
		WifiDeviceManager wifiDeviceManager = WifiDeviceManager
				.getInstance(mContext);
		return true;
	}

	public int isStartPrinter() {
		// Returns 5 when no connection is open.
		if (mWifiDev != null)
			return mWifiDev.isStartPrinter();
		else
			return 5;
	}

	public void openDevice(final String IP, final int Port) {

		// The old connection is closed on the calling thread before the new one is attempted in
		// the background.
		if (mWifiDev != null) {
			mWifiDev.closeDevice();
			mWifiDev = null;
		}

		ThreadPoolUtil.getInstance().pushRunnable(new Runnable() {

			@Override
			public void run() {
				try {
					Socket devSocket = new Socket(IP, Port);
					WifiDev dev = new WifiDev();
					dev.setDevSocket(devSocket);
					// A device assigned by another open while this one was connecting is closed
					// before being replaced.
					synchronized (WifiPrinter.this) {
						if (mWifiDev != null)
							mWifiDev.closeDevice();
						mWifiDev = dev;
					}
					// These are set after the device is placed in mWifiDev, so for a short time it
					// is visible without its listener, port and module.
					dev.setPrinterStatusListener(mPrinterStatusListener);
					dev.setIpPort(Port);

					// A manual IP has no broadcast data, so the module gets id 0 and an empty MAC
					// and module ID.
					Module module = new Module();
					module.setIp(IP);
					module.setId(0);
					module.setMac("");
					module.setModuleID("");
					dev.setDevModule(module);
					if (mPrinterListener != null)
						mPrinterListener.openPrinter(
								PrinterType.printToWifi, 0);
				} catch (IOException e) {
					// Only I/O failures are caught and reported as -1.
					e.printStackTrace();
					if (mPrinterListener != null)
						mPrinterListener.openPrinter(
								PrinterType.printToWifi, -1);
				}
			}
		});
	}

	@Deprecated
	public boolean openExistConnect() {
		// The outcome is reported only through the listener; the return value is always true.
		tryOpenExistConnect();
		return true;
	}

	@Override
	public byte[] readDevice() {
		if (mWifiDev != null)
			return mWifiDev.readDevice();
		else
			return null;
	}

	@Override
	public void setPrinterListener(PrinterListener printerListener) {
		mPrinterListener = printerListener;
		WifiDeviceManager.getInstance(mContext).setPrinterListener(
				printerListener);
	}

	@Override
	public void setPrinterStatusListener(
			PrinterStatusListener printerStatusListener) {
		// Also pushed into an already open device so it reports to the new listener.
		mPrinterStatusListener = printerStatusListener;
		WifiDeviceManager.getInstance(mContext).setPrinterStatusListener(
				printerStatusListener);
		if (mWifiDev != null)
			mWifiDev.setPrinterStatusListener(printerStatusListener);
	}

	@Override
	public boolean stopfindDevice() {
		WifiDeviceManager.getInstance(mContext).stopFind();

		return true;
	}

	public void tryOpenExistConnect() {
		// Reconnects the existing device on a new thread; with no device, -1 is reported at once
		// on the caller's thread.
		if (mWifiDev != null) {
			ShadowThread.setThreadName(new ShadowThread(new Runnable() {

				@Override
				public void run() {
					// Read once into a local, since another thread can reset the field between the
					// check and its use.
					WifiDev dev = mWifiDev;
					if (dev != null) {
						if (dev.tryOpenExistSocket()) {
							if (mPrinterListener != null) {
								mPrinterListener.openPrinter(
										PrinterType.printToWifi, 0);
							}

						} else {
							if (mPrinterListener != null) {
								mPrinterListener.openPrinter(
										PrinterType.printToWifi, -1);
							}

						}
					}
				}
			}, "\u200bcn.com.itep.printer.wifi.WifiPrinter"),
					"\u200bcn.com.itep.printer.wifi.WifiPrinter").start();
		} else {
			if (mPrinterListener != null) {
				mPrinterListener.openPrinter(PrinterType.printToWifi, -1);
			}

		}
	}

	@Override
	public int writeDevice(byte[] pData, int len) {
		if (mWifiDev != null) {
			// -1 signals that no connection is open.
			return mWifiDev.writeDevice(pData, len);
		} else
			return -1;
	}

	@Override
	public boolean dinitDevice() {
		return true;
	}

	@Override
	public byte getStatus() {
		// Always -1, whatever the connection state.
		return (byte) (-1);
	}

	@Override
	public boolean IsConnect() {
		if (mWifiDev != null) {
			return mWifiDev.IsConnect();
		} else
			return false;
	}

	public void openDevice(final DeviceInfo deviceInfo, final int Port) {

		// The old connection is closed here, and the manager also closes its own device before
		// connecting.
		if (mWifiDev != null) {
			mWifiDev.closeDevice();
			mWifiDev = null;
		}
		WifiDeviceManager.getInstance(mContext).openDevice(deviceInfo, Port,
				new DevOpenCallback() {
					@Override
					public void onOpened(WifiDev dev) {
						// Runs on the manager's connect thread, after the manager's printer
						// listener has already been told 0.
						mWifiDev = dev;
					}
				});
	}

	@Override
	public void openDevice(final DeviceInfo deviceInfo) {

		if (mWifiDev != null) {
			mWifiDev.closeDevice();
			mWifiDev = null;
		}
		// Same as the port variant but uses the manager's stored port, which is the last one
		// passed to a port-taking open, or 9100 at first.
		WifiDeviceManager.getInstance(mContext).openDevice(deviceInfo,
				new DevOpenCallback() {
					@Override
					public void onOpened(WifiDev dev) {
						mWifiDev = dev;
					}
				});
	}

}
