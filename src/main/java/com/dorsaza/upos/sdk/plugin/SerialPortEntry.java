/*
 * Exposes serial ports to JavaScript as numbered instances. "open" creates a SerialPort through
 * the registered sub-plugin, opens it and returns the instance id as text. "read", "write",
 * "flush" and "close" look that instance up again by the id passed into exec. Each handler answers
 * with a HermesPluginResult code and message: 0 for success, 2 for bad parameters, 4 and 5 for the
 * two exception types, 6 for failed instance creation, 7 for an unknown id and 8 for an unknown
 * action. Read and write failures pass the port's own return value through as the code.
 */
package com.dorsaza.upos.sdk.plugin;

import android.util.Base64;
import android.util.Log;

import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.sdk.exception.SdkException;
import com.dorsaza.upos.sdk.hermes.HermesPluginEntry;
import com.dorsaza.upos.sdk.hermes.HermesPluginResult;
import com.dorsaza.upos.sdk.hermes.JsCallbackContext;
import com.dorsaza.upos.sdk.serialport.SerialPortEnum;
import com.dorsaza.upos.sdk.utils.common.ByteUtils;

import org.json.JSONArray;
import org.json.JSONException;

public class SerialPortEntry extends HermesPluginEntry {

	public SerialPortEntry() {
		super("3c7e14178cab972ead2467b0392f600b", "serial-port", "0.1.0");
		// createPluginInstance in openPort relies on this "default" entry, and its result is cast
		// to SerialPort.
		addSubPlugin("default", "com.dorsaza.upos.sdk.plugin.SerialPort");
	}

	/**
	 * The instance is removed after the attempt whether close succeeded, failed or the id was
	 * unknown, so the id cannot be used again afterwards.
	 */
	private HermesPluginResult closePort(String id) {
		HermesPluginResult result = new HermesPluginResult();

		int code = 0;
		String message = "Success";
		SerialPort serialPort = (SerialPort) getPlugin(id);
		if (serialPort != null) {
			int ret = serialPort.close();
			if (ret != 0) {
				code = ret;
				message = "close fail";
			}
		} else {
			code = 7;
			message = "Instance not found";
		}

		result.setMessage(message);
		result.setCode(code);
		removePluginInstance(id);
		return result;
	}

	private HermesPluginResult flushPort(String id) {
		HermesPluginResult result = new HermesPluginResult();
		int code = 0;
		String message = "Success";

		SerialPort serialPort = (SerialPort) getPlugin(id);
		if (serialPort != null) {
			serialPort.flush();
		} else {
			code = 7;
			message = "Instance not found";
		}

		result.setMessage(message);
		result.setCode(code);
		return result;
	}

	/**
	 * args[0] is the port name and args[1] the settings string, which is passed unchanged to
	 * SerialPort.open. Both must be non-empty.
	 */
	private HermesPluginResult openPort(JSONArray args,
			JsCallbackContext jsCallbackContext) {
		HermesPluginResult result = new HermesPluginResult();

		String portName;
		String settings;

		try {
			portName = args.getString(0);
			settings = args.getString(1);

			if (portName == null || portName.isEmpty() || settings == null
					|| settings.isEmpty()) {
				result.setCode(2);
				result.setMessage("Bad param");
				return result;
			}
		} catch (JSONException e) {
			Log.e("SerialPortEntry", "open failed: bad param");
			result.setCode(2);
			result.setMessage("Bad param");
			return result;
		}

		SerialPort serialPort = (SerialPort) createPluginInstance();
		if (serialPort == null) {
			Log.e("SerialPortEntry", "create instance failed");
			result.setCode(6);
			result.setMessage("Create instance failed");
			return result;
		}

		int id = serialPort.getInstanceId();
		Log.e("SerialPortEntry", "open instanceId\uff1a" + id);
		int code = 0;
		String message = "Success";
		try {
			if (serialPort != null) {
				SerialPortEnum portNameEnum = parsePortEnum(portName);
				if (portNameEnum == null) {
					code = 2;
					message = "Bad param";
				} else {
					int ret = serialPort.open(portNameEnum, settings);
					if (ret != 0) {
						code = ret;
						message = "open fail";
						// A failed open discards the new instance, so no id is handed out for it.
						removePluginInstance(Integer.toString(id));
					} else {
						// The caller must supply this id string to every later action on the port.
						result.setData(Integer.toString(id));
					}
				}
			} else {
				code = 7;
				message = "Instance not found";
			}
		} catch (SdkException e) {
			e.printStackTrace();
			code = 4;
			message = "Sdk Exception";
			removePluginInstance(Integer.toString(id));
		} catch (CallServiceException e) {
			e.printStackTrace();
			code = 5;
			message = "Call Service Exception";
			removePluginInstance(Integer.toString(id));
		}
		result.setMessage(message);
		result.setCode(code);
		return result;
	}

	/**
	 * args[0] is the byte count and args[1] the timeout in milliseconds, and a negative value in
	 * either gives code 2.
	 */
	private HermesPluginResult readPort(String id, JSONArray args) {
		Log.e("SerialPort", "read instanceId：" + id);
		HermesPluginResult result = new HermesPluginResult();

		SerialPort serialPort;

		int code = 1;
		String message = "Success";

		serialPort = (SerialPort) getPlugin(id);

		try {
			if (serialPort != null) {
				int readSize = args.getInt(0);
				int timeout_ms = args.getInt(1);
				if (readSize < 0 || timeout_ms < 0) {
					code = 2;
					message = "Bad param";
				} else {
					byte[] data = new byte[readSize];
					// read returns the number of bytes received. For example, readSize 16 with 5
					// bytes arriving gives 5, and only those first 5 bytes are Base64-encoded
					// below.
					code = serialPort.read(data, readSize, timeout_ms);
					if (code <= 0 || readSize <= 0) {
						// the read result is passed back as the error code
						message = "read fail";
					} else {
						result.setData(Base64.encodeToString(data, 0, code,
								Base64.DEFAULT));
						code = 0;
						message = "Success";
					}
					// Logs the whole buffer, including any bytes past the received count.
					Log.e("SerialPort", "read data："
							+ ByteUtils.byteArray2HexString(data));
				}

			} else {
				code = 7;
				message = "Instance not found";
			}
		} catch (JSONException e) {
			e.printStackTrace();
			code = 1;
			message = "Json exception";
		}

		result.setMessage(message);
		result.setCode(code);
		return result;
	}

	/**
	 * Matching ignores case and surrounding spaces, so " com2 " maps to COM2. Unknown names give
	 * null, which openPort reports as code 2.
	 */
	private SerialPortEnum parsePortEnum(String portName) {
		if ("COM1".equals(portName.toUpperCase().trim())) {
			return SerialPortEnum.COM1;
		} else if ("COM2".equals(portName.toUpperCase().trim())) {
			return SerialPortEnum.COM2;
		} else if ("COM3".equals(portName.toUpperCase().trim())) {
			return SerialPortEnum.COM3;
		} else if ("COM4".equals(portName.toUpperCase().trim())) {
			return SerialPortEnum.COM4;
		} else {
			return null;
		}
	}

	/**
	 * args[0] holds the bytes as Base64 text. An empty string, or text that Base64.decode rejects,
	 * leaves the initial code 2 "Bad param".
	 */
	private HermesPluginResult writePort(String id, JSONArray args) {
		Log.e("SerialPort", "write instanceId：" + id);
		HermesPluginResult result = new HermesPluginResult();

		SerialPort serialPort;
		int code = 2;
		String message = "Bad param";
		serialPort = (SerialPort) getPlugin(id);

		try {
			if (serialPort != null) {
				String data_base64 = args.getString(0);

				if (data_base64 != null && !data_base64.isEmpty()) {
					Log.e("SerialPort", "write data_base64："+data_base64);
					byte[] data;
					try {
						data = Base64.decode(data_base64, Base64.DEFAULT);
					} catch (IllegalArgumentException e) {
						data = null;
					}
					if (data == null) {
						Log.e("SerialPortEntry", "write failed: bad data param");
					} else {
						// write returns the count written, and any positive count becomes code 0.
						code = serialPort.write(data, data.length);
						if (code <= 0) {
							// the write result is passed back as the error code
							message = "write fail";
						} else {
							code = 0;
							message = "Success";
						}
					}
				}
			} else {
				code = 7;
				message = "Instance not found";
			}

		} catch (JSONException e) {
			e.printStackTrace();
			code = 1;
			message = "Json exception";
		}

		result.setMessage(message);
		result.setCode(code);
		return result;
	}

	/**
	 * id is the instance id returned by an earlier "open", and the "open" action itself ignores
	 * it.
	 */
	@Override
	public HermesPluginResult exec(String id, String action, JSONArray args,
			JsCallbackContext callbackContext) {
		HermesPluginResult result;
		if (action.equals("close")) {
			result = closePort(id);
		} else if (action.equals("flush")) {
			result = flushPort(id);
		} else if (action.equals("read")) {
			result = readPort(id, args);
		} else if (action.equals("write")) {
			result = writePort(id, args);
		} else if (action.equals("open")) {
			result = openPort(args, callbackContext);
		} else {
			result = new HermesPluginResult();
			result.setCode(8);
			result.setMessage("Command not support");
		}
		return result;
	}
}
