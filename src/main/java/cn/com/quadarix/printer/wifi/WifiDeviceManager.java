/*
 * Discovers Wi-Fi printers by UDP broadcast and opens a TCP socket to a chosen one. Each batch of
 * broadcast replies is parsed and deduplicated into modules. The modules are saved to the
 * "module_list" shared preferences, then read back to rebuild the device list, and each entry is
 * reported to the printer listener. Opening runs on one daemon thread at a time, trying the
 * requested port and then a fixed port list. On success the new device is stored, the listener is
 * told 0 and the callback gets the device; if every port fails the listener is told -1. One
 * instance is shared through getInstance.
 */
package cn.com.quadarix.printer.wifi;

import android.content.Context;
import android.content.SharedPreferences;

import cn.com.quadarix.printer.DeviceInfo;
import cn.com.quadarix.printer.PrinterListener;
import cn.com.quadarix.printer.PrinterStatusListener;
import cn.com.quadarix.printer.PrinterType;

import com.didiglobal.booster.instrument.ShadowThread;

import java.net.DatagramPacket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

class WifiDeviceManager {

	// 打印机通信端口
	private int[] ports = new int[] { 8889, 8899, 9100 };
	// 设备列表
	private List<DeviceInfo> deviceList = new ArrayList<DeviceInfo>();

	private PrinterStatusListener statusListener;
	private PrinterListener printerListener;
	private UdpBroadcast udpBroadcast;

	private Context context;

	private static WifiDeviceManager instance;

	/**
	 * Requested port, tried first; it keeps the last value passed to the port-taking openDevice,
	 * so later opens without a port reuse it.
	 */
	private int port = 9100;

	/**
	 * Most recent connection; it is closed and cleared before each new open attempt.
	 */
	private WifiDev wifiDev;

	/**
	 * Background connect thread; a new open is ignored while this thread has not terminated.
	 */
	private Thread thread;

	/**
	 * Callback for the running or next open attempt, replaced on every openDevice call.
	 */
	private DevOpenCallback callback;

	private WifiDeviceManager(Context context) {
		// The application context is preferred so the singleton holds it rather than the caller's
		// context; the given context is used when none is returned.
		if (context.getApplicationContext() == null)
			this.context = context;
		else
			this.context = context.getApplicationContext();
		udpBroadcast = new UdpBroadcast() {
			@Override
			public void onReceived(List<DatagramPacket> packetList) {
				// 保存数据
				List<Module> moduleList = parseBroadcast(packetList);
				// Saved and then read back rather than used directly, so the list shown matches
				// what is stored; device names are the module IPs.
				saveModules(moduleList);
				// 读取设备列表
				List<Module> moduleListSaved = loadModules();
				// 刷新设备列表
				deviceList.clear();
				for (Module module : moduleListSaved) {
					DeviceInfo devInfo = new DeviceInfo();
					devInfo.setDeviceName(module.getIp());
					devInfo.setDeviceObject(module);
					addDevice(devInfo);
				}
			}
		};
	}

	// 解析UDP广播数据包
	private List<Module> parseBroadcast(List<DatagramPacket> packetList) {
		// 返回数据和去重
		List<String> dataList = new ArrayList<String>();
		List<Module> moduleList = new ArrayList<Module>();
		// Ids count from 1 over decoded modules only; for packets A, A, B that all decode, A gets
		// 1 and B gets 2.
		int ID = 1;

		// Each packet is read only up to its length; the scan command this app sends is skipped so
		// its own broadcast echo is not taken for a device.
		for (DatagramPacket packet : packetList) {
			// 转换为字符串
			String dataStr = new String(packet.getData(), // 数据(byte[])
					0, // 偏移量
					packet.getLength()// 长度
			);
			// 判断是否本机广播内容
			if (dataStr.equals(Utils.getCMDScanModules(context))) {
				// 忽略
				continue;
			}
			// 数据去重
			boolean dupe = false;
			// Exact string match against earlier packets of this batch.
			for (String item : dataList) {
				if (item.equals(dataStr)) {
					dupe = true;
					break;
				}
			}
			// 有重复
			if (dupe) {
				continue;
			}
			// 保存字符串
			dataList.add(dataStr);

			// 解码
			Module module = Utils.decodeBroadcast2Module(dataStr);
			// Packets that fail to decode are dropped without using an id.
			if (module != null) {
				module.setId(ID++);
				moduleList.add(module);
			}
		}
		return moduleList;
	}

	/**
	 * Created lazily; the context of the first call is kept for all later ones.
	 */
	public static WifiDeviceManager getInstance(Context context) {
		if (instance == null)
			instance = new WifiDeviceManager(context);
		return instance;
	}

	private List<Module> loadModules() {
		List<Module> moduleList = new ArrayList<Module>();
		// 载入配置
		SharedPreferences prefs = context.getSharedPreferences("module_list",
				Context.MODE_PRIVATE);
		// Missing fields load as -1 or null; only indices below module_count are read.
		int size = prefs.getInt("module_count", 0);
		for (int i = 0; i < size; i++) {
			Module module = new Module();
			module.setId(prefs.getInt("id_" + i, -1));
			module.setIp(prefs.getString("ip_" + i, null));
			module.setMac(prefs.getString("mac_" + i, null));
			module.setModuleID(prefs.getString("moduleid_" + i, null));
			moduleList.add(module);
		}
		return moduleList;
	}

	private void saveModules(List<Module> moduleList) {
		// 获取编辑器
		SharedPreferences.Editor editor = context.getSharedPreferences(
				"module_list", Context.MODE_PRIVATE).edit();

		// Writes index-keyed entries plus the count; keys left from a longer earlier list stay
		// stored but fall outside the new count.
		if (moduleList.size() > 0) {
			int i = 0;
			for (Module module : moduleList) {
				editor.putInt("id_" + i, module.getId());
				editor.putString("ip_" + i, module.getIp());
				editor.putString("mac_" + i, module.getMac());
				editor.putString("moduleid_" + i, module.getModuleID());
				i++;
			}
			editor.putInt("module_count", moduleList.size());
			editor.commit();
		} else {
			// An empty result wipes the whole preferences file, so the loaded list becomes empty.
			editor.clear().commit();
		}
	}

	/**
	 * Called for every refreshed entry and also from outside; each add reports the device with
	 * code 0.
	 */
	public void addDevice(DeviceInfo devInfo) {
		deviceList.add(devInfo);
		if (printerListener != null)
			printerListener.findPrinter(PrinterType.printToWifi, 0, devInfo);
	}

	/**
	 * Replies arrive later through onReceived; the result is always true.
	 */
	public boolean findDevices() {

		udpBroadcast.open();
		udpBroadcast.send(Utils.getCMDScanModules(context));

		return true;
	}

	public DeviceInfo getDevice(int index) {
		if (index < 0 || index >= deviceList.size())
			return null;
		else
			return deviceList.get(index);
	}

	/**
	 * Returns the live list, which onReceived clears and refills.
	 */
	public List<DeviceInfo> getDevices() {
		return deviceList;
	}

	public void openDevice(final DeviceInfo deviceInfo, int Port,
			DevOpenCallback Callback) {
		// Stored in the shared field, so it also applies to later opens without a port.
		port = Port;
		this.openDevice(deviceInfo, Callback);
	}

	// 依次尝试端口列表，连接失败时移除首个端口后重试
	private void tryConnect(final DeviceInfo deviceInfo,
			List<Integer> portList) {
		// Only the head port is attempted: success returns at once, while a thrown exception
		// removes that port and recurses on the rest. With the default port the list is 9100,
		// 8889, 8899, 9100; if 9100 refuses, 8889 is tried next.
		try {
			Module module = (Module) deviceInfo.getDeviceObject();
			String IP = module.getIp();
			for (int Port : portList) {
				Socket devSocket = new Socket(IP, Port);
				// The device gets its port, status listener, module and socket before anyone is
				// notified.
				wifiDev = new WifiDev();
				wifiDev.setIpPort(Port);
				wifiDev.setPrinterStatusListener(statusListener);
				wifiDev.setDevModule(module);
				wifiDev.setDevSocket(devSocket);
				if (printerListener != null)
					printerListener.openPrinter(PrinterType.printToWifi, 0);
				if (callback != null)
					callback.onOpened(wifiDev);
				return;
			}
			return;
		} catch (Exception e) {
			e.printStackTrace();

			// If the last port fails, -1 is reported and the callback is not invoked.
			if (portList.size() > 1) {
				portList.remove(0);
				tryConnect(deviceInfo, portList);
			} else {
				if (printerListener != null)
					printerListener.openPrinter(PrinterType.printToWifi, -1);
			}
		}
	}

	public void openDevice(final DeviceInfo deviceInfo, DevOpenCallback Callback) {

		// Stored before the busy check, so a call made during a running attempt only swaps which
		// callback that attempt invokes.
		this.callback = Callback;

		if (thread != null) {
			if (thread.getState() == Thread.State.TERMINATED)
				thread = null;
			else
				return;
		}

		if (wifiDev != null) {
			wifiDev.closeDevice();
			wifiDev = null;
		}

		thread = new ShadowThread(new Runnable() {

			@Override
			public void run() {

				// Requested port first, then the fixed list, with duplicates kept.
				List<Integer> portList = new ArrayList<Integer>();
				portList.add(port);
				for (int port : ports) {
					portList.add(port);
				}
				tryConnect(deviceInfo, portList);
			}
		}, "\u200bcn.com.itep.printer.wifi.WifiPrinterUtil");
		// Daemon, so it does not keep the process alive.
		thread.setDaemon(true);
		ShadowThread.setThreadName(thread,
				"\u200bcn.com.itep.printer.wifi.WifiPrinterUtil").start();
	}

	public void setPrinterListener(PrinterListener printerListener) {
		this.printerListener = printerListener;
	}

	public void setPrinterStatusListener(
			PrinterStatusListener printerStatusListener) {
		this.statusListener = printerStatusListener;
	}

	public boolean stopFind() {

		// Closes the broadcast socket, ending discovery; always returns true.
		udpBroadcast.close();

		return true;
	}

}
