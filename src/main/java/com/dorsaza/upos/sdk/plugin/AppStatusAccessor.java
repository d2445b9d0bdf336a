/*
 * Keeps boolean status flags in a per-app JSON file, App.Status.json, under a fixed shared
 * directory, and lets callers read or write them by key. exec sends the setAppStatus and
 * getAppStatus actions to handlers that take a key and an appId from the argument array (plus a
 * value for set), reject any appId whose file would resolve outside that directory, and then
 * dispatch on the key. Readers load the whole file through readFileText and report one flag, and a
 * missing file reads as false. Writers read the object, change one key and rewrite the whole file,
 * and every outcome is reported as a result code and message.
 */
package com.dorsaza.upos.sdk.plugin;

import android.util.Log;

import com.dorsaza.upos.sdk.hermes.HermesPluginEntry;
import com.dorsaza.upos.sdk.hermes.HermesPluginResult;
import com.dorsaza.upos.sdk.hermes.JsCallbackContext;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class AppStatusAccessor extends HermesPluginEntry {

	public AppStatusAccessor() {
		super("aa0bdc5b6b80f779518646bf4b400b4b", "app-status-accessor", "0.1.0");
	}
	
	/**
	 * Expects args as [key, appId]. A missing entry, an appId that fails the path check, or a key
	 * other than NeedUpdate, NeedSettle or NeedUploadTx gives code 2. The chosen reader fills
	 * pluginResult in place, and callbackContext is not used, so the answer comes back only as the
	 * return value.
	 */
	private HermesPluginResult handleGetAppStatus(JSONArray args, JsCallbackContext callbackContext) {

		HermesPluginResult pluginResult = new HermesPluginResult();
		
		String key = null;
		String appId = null;
		try {
			key = args.getString(0);
			appId = args.getString(1);
		} catch (JSONException e) {
			Log.e("AppStatusAccessor", "getAppStatus failed: bad param");
			pluginResult.setCode(2);
			pluginResult.setMessage("Bad param");
			return pluginResult;
		}
		
		// The check runs before any file access, so a path such as "../x" cannot aim a read at a
		// file outside USER_DATA_PATH.
		if(!isInsideUserDataPath(appId)) {
			Log.e("AppStatusAccessor", "getAppStatus failed: bad appId");
			pluginResult.setCode(2);
			pluginResult.setMessage("Bad param");
			return pluginResult;
		}
		
		if(key.equals("NeedUpdate")) {
			readNeedUpdate(pluginResult, appId);
		} else if(key.equals("NeedSettle")) {
			readNeedSettle(pluginResult, appId);
		} else if(key.equals("NeedUploadTx")) {
			readNeedUploadTx(pluginResult, appId);
		} else {
			Log.e("AppStatusAccessor", "getAppStatus failed: unknown key");
			pluginResult.setCode(2);
			pluginResult.setMessage("Bad param");
		}
		
		return pluginResult;
	}
	
	/**
	 * Root directory with one subdirectory per appId; the path check, the readers and the writers
	 * all build the same file path from it.
	 */
	private static final String USER_DATA_PATH = "/Share/UmsTssMaster/resource";
	
	/**
	 * Canonicalizes the root and the app's status file, resolving "." and ".." and any symbolic
	 * links, then accepts the appId only if the file lies beneath the root. For example, appId
	 * "../other" gives /Share/UmsTssMaster/other/App.Status.json, which does not start with
	 * "/Share/UmsTssMaster/resource/", so the result is false. Adding File.separator stops a
	 * sibling such as "resource2" from matching by prefix, and an IOException counts as outside.
	 */
	private static boolean isInsideUserDataPath(String appId) {
		try {
			String base = new File(USER_DATA_PATH).getCanonicalPath();
			String target = new File(USER_DATA_PATH+"/"+appId+"/"+"App.Status.json").getCanonicalPath();
			return target.startsWith(base + File.separator);
		} catch (IOException e) {
			return false;
		}
	}
	
	/**
	 * Returns the NeedSettle flag as data with code 0; optBoolean reads a missing or non-boolean
	 * key as false. A missing file, or a directory at that path, also counts as success with
	 * false. Unparseable content, including an empty file, gives code 1, and any other read error
	 * gives code 10.
	 */
	private void readNeedSettle(HermesPluginResult result, String appId) {
		String path = USER_DATA_PATH+"/"+appId+"/"+"App.Status.json";

		try {
			String dataJson = readFileText(path);
			JSONTokener jsonTokener = new JSONTokener(dataJson);
			JSONObject jsonObject = (JSONObject) jsonTokener.nextValue();
			
			if(jsonObject!=null) {
				boolean value = jsonObject.optBoolean("NeedSettle");
				result.setData(value);
				result.setCode(0);
				result.setMessage("Success");
			} else {
				Log.e("AppStatusAccessor", "read failed when getNeedSettle");
				result.setCode(1);
				result.setMessage("Fail");
			}
		} catch (JSONException e) {
			Log.e("AppStatusAccessor", "getNeedSettle failed: json exception when get");
			result.setCode(1);
			result.setMessage("Json exception");
		} catch(FileNotFoundException e) {
			result.setData(false);
			result.setCode(0);
			result.setMessage("Success");
		} catch(IOException e) {
			Log.e("AppStatusAccessor", "getNeedSettle failed: io exception when read");
			result.setCode(10);
			result.setMessage("IO Exception");
		}
	}
	
	/**
	 * Accepts null because opening the FileOutputStream may have failed, and it only logs a close
	 * error, so a call from finally keeps the result code already set.
	 */
	public static final void closeStream(OutputStream os) {
        if (os != null) {
            try {
            	os.close();
            } catch(IOException e) {
                Log.e("AppStatusAccessor", "error to close output stream", e);
            }
        }
    }

	/**
	 * Same steps and result codes as readNeedSettle, but for NeedUpdate, which handleSetAppStatus
	 * cannot write.
	 */
	private void readNeedUpdate(HermesPluginResult result, String appId) {
		try {
			String path = USER_DATA_PATH+"/"+appId+"/"+"App.Status.json";

			String dataJson = readFileText(path);
			JSONTokener jsonTokener = new JSONTokener(dataJson);
			JSONObject jsonObject = (JSONObject) jsonTokener.nextValue();
			
			if (jsonObject != null) {
				boolean value = jsonObject.optBoolean("NeedUpdate");
				result.setData(value);
				result.setCode(0);
				result.setMessage("Success");
			} else {
				Log.e("AppStatusAccessor", "getNeedUpdate failed: read failed");
				result.setCode(1);
				result.setMessage("Fail");
			}
			
			
			
		} catch (JSONException e) {
			Log.e("AppStatusAccessor", "getNeedUpdate failed: json exception when get");
			result.setCode(1);
			result.setMessage("Json exception");
		} catch(FileNotFoundException e) {
			result.setData(false);
			result.setCode(0);
			result.setMessage("Success");				
		} catch(IOException e) {
			Log.e("AppStatusAccessor", "getNeedUpdate failed: io exception when read");
			result.setCode(10);
			result.setMessage("IO Exception");
		}
	}

	/**
	 * Same steps and result codes as readNeedSettle, for the NeedUploadTx key that
	 * writeNeedUploadTx sets.
	 */
	private void readNeedUploadTx(HermesPluginResult result, String appId) {
		String path = USER_DATA_PATH+"/"+appId+"/"+"App.Status.json";

		try {
			String dataJson = readFileText(path);
			JSONTokener jsonTokener = new JSONTokener(dataJson);
			JSONObject jsonObject = (JSONObject) jsonTokener.nextValue();
			
			if(jsonObject!=null) {
				boolean value = jsonObject.optBoolean("NeedUploadTx");
				result.setData(value);
				result.setCode(0);
				result.setMessage("Success");
			} else {
				Log.e("AppStatusAccessor", "getNeedUploadTx: read failed");
				result.setCode(1);
				result.setMessage("Fail");
			}
		} catch (JSONException e) {
			Log.e("AppStatusAccessor", "getNeedUploadTx failed: json exception when get");
			result.setCode(1);
			result.setMessage("Json exception");
		} catch(FileNotFoundException e) {
			result.setData(false);
			result.setCode(0);
			result.setMessage("Success");
		} catch(IOException e) {
			Log.e("AppStatusAccessor", "getNeedUploadTx failed: io exception when read");
			result.setCode(10);
			result.setMessage("IO Exception");
		}
	}
	
	/**
	 * A single read may return fewer bytes than asked, so this loops until byteCount reaches zero.
	 * For example, 100 bytes that arrive as 60 and then 40 end after two reads with offset at 100.
	 * A negative return means the stream ended early and becomes an IOException.
	 */
	private void readFully(InputStream is, byte[] dst, int offset, int byteCount) throws IOException {
        while (byteCount > 0) {
            int bytesRead = is.read(dst, offset, byteCount);
            if(bytesRead < 0) {
                throw new IOException("End of stream");
            }
            offset += bytesRead;
            byteCount -= bytesRead;
        }
    }
	
	/**
	 * Reads the whole file into a buffer sized from File.length and decodes it as UTF-8. A missing
	 * path or a directory raises FileNotFoundException, which callers treat as "no status file".
	 * Any later failure, including the file vanishing before it is opened, is rethrown as a plain
	 * IOException, which callers report as code 10.
	 */
	private String readFileText(String path) throws FileNotFoundException, IOException {
		
		File f = new File(path);
		if(!f.exists()) {
			throw new FileNotFoundException();
		} 
		
		if(f.isDirectory()) {
			throw new FileNotFoundException();
		}
		
		// If the file shrinks after this length is taken, readFully reaches end of stream and the
		// read fails; if it grows, only the first size bytes are read.
		int size = (int) f.length();
		byte[] buffer = new byte[size];
		
		FileInputStream fis = null;
		try {
			fis = new FileInputStream(f);
			readFully(fis, buffer, 0, size);
			return new String(buffer, "UTF-8");
		} catch(IOException e) {
			throw new IOException();
		} finally {
			if (fis != null) {
				try {
					fis.close();
				} catch (IOException e) {
					Log.e("AppStatusAccessor", "error to close input stream", e);
				}
			}
		}
	}

	/**
	 * Expects args as [key, appId, value], where value is a raw JSON element whose type each
	 * writer checks. Only NeedSettle and NeedUploadTx are writable, so NeedUpdate gets code 2 like
	 * an unknown key.
	 */
	private HermesPluginResult handleSetAppStatus(JSONArray args, JsCallbackContext callbackContext) {
		HermesPluginResult pluginResult = new HermesPluginResult();
		
		String key = null;
		String appId = null;
		Object value = null;
		
		try {
			key = args.getString(0);
			appId = args.getString(1);
			value = args.get(2);
		} catch (JSONException e) {
			Log.e("AppStatusAccessor", "setAppStatus failed: bad key param");
			pluginResult.setCode(2);
			pluginResult.setMessage("Bad param");
			return pluginResult;
		}
		
		if(!isInsideUserDataPath(appId)) {
			Log.e("AppStatusAccessor", "setAppStatus failed: bad appId");
			pluginResult.setCode(2);
			pluginResult.setMessage("Bad param");
			return pluginResult;
		}
		
		if(key.equals("NeedSettle")) {
			writeNeedSettle(pluginResult, appId, value);
		} else if(key.equals("NeedUploadTx")) {
			writeNeedUploadTx(pluginResult, appId, value);
		} else {
			Log.e("AppStatusAccessor", "setAppStatus failed: unknown key");
			pluginResult.setCode(2);
			pluginResult.setMessage("Bad param");
		}
		
		return pluginResult;
	}
	
	/**
	 * Reads, modifies and writes the whole status object, so keys other than NeedSettle are kept.
	 * Only a JSON boolean is accepted; a string "true" gets code 2. A missing file starts from an
	 * empty object, so the first write creates a file holding only this key. A parse failure
	 * returns before writing and leaves the file as it was.
	 */
	private void writeNeedSettle(HermesPluginResult result, String appId, Object value) {
		if(!(value instanceof Boolean)) {
			Log.e("AppStatusAccessor", "setNeedSettle failed: bad value param");
			result.setCode(2);
			result.setMessage("Bad param");
			return;
		}
		boolean t = (Boolean) value;
		
		String path = USER_DATA_PATH+"/"+appId+"/"+"App.Status.json";
		
		JSONObject root = null;
		String dataJson;
		try {
			dataJson = readFileText(path);
			
			JSONTokener jsonTokener = new JSONTokener(dataJson);
			root = (JSONObject) jsonTokener.nextValue();
			if(root==null) {
				Log.e("AppStatusAccessor", "setNeedSettle failed: read failed");
				result.setCode(1);
				result.setMessage("Fail");
				return;
			}
		} catch (JSONException e) {
			Log.e("AppStatusAccessor", "setNeedSettle failed: json exception when read");
			result.setCode(1);
			result.setMessage("Json exception");
			return;
		} catch(FileNotFoundException e) {
			root = new JSONObject();
		} catch(IOException e) {
			Log.e("AppStatusAccessor", "setNeedSettle failed: ioexception when get");
			result.setCode(10);
			result.setMessage("IO Exception");
			return;
		}
		
		try {
			root.put("NeedSettle", t);
		} catch (JSONException e) {
			Log.e("AppStatusAccessor", "setNeedSettle failed: json exception when put");
			result.setCode(1);
			result.setMessage("Json exception");
			return;
		}
		
		// getBytes uses the platform default charset, which is UTF-8 on Android, matching the
		// decode in readFileText.
		byte[] data = root.toString().getBytes();
		
		FileOutputStream os = null;
		
		try {
			// Opening the stream truncates any existing file. If the appId directory does not
			// exist, opening fails and the result is code 10.
			os = new FileOutputStream(path);
			os.write(data);
			result.setCode(0);
			result.setMessage("Success");
		} catch (IOException e) {
			Log.e("AppStatusAccessor", "setNeedSettle failed: ioexception when write");
			result.setCode(10);
			result.setMessage("IO Exception");
		} finally {
			closeStream(os);
		}
	}
	
	/**
	 * Same read-modify-write steps and result codes as writeNeedSettle, applied to NeedUploadTx.
	 */
	private void writeNeedUploadTx(HermesPluginResult result, String appId, Object value) {
		
		if(!(value instanceof Boolean)) {
			Log.e("AppStatusAccessor", "setNeedUploadTx failed: bad value param");
			result.setCode(2);
			result.setMessage("Bad param");
			return;
		}
		boolean t = (Boolean) value;
		String path = USER_DATA_PATH+"/"+appId+"/"+"App.Status.json";
		
		JSONObject root = null;
		String dataJson;
		try {
			dataJson = readFileText(path);
			
			JSONTokener jsonTokener = new JSONTokener(dataJson);
			root = (JSONObject) jsonTokener.nextValue();
			if(root==null) {
				Log.e("AppStatusAccessor", "setNeedUploadTx failed: read failed");
				result.setCode(1);
				result.setMessage("Fail");
				return;
			}
		} catch (JSONException e) {
			Log.e("AppStatusAccessor", "setNeedUploadTx failed: json exception when read");
			result.setCode(1);
			result.setMessage("Json exception");
			return;
		} catch(FileNotFoundException e) {
			root = new JSONObject();
		} catch(IOException e) {
			Log.e("AppStatusAccessor", "setNeedUploadTx failed: ioexception when get");
			result.setCode(10);
			result.setMessage("IO Exception");
			return;
		}
		
		try {
			root.put("NeedUploadTx", t);
		} catch (JSONException e) {
			Log.e("AppStatusAccessor", "setNeedUploadTx failed: json exception when put");
			result.setCode(1);
			result.setMessage("Json exception");
			return;
		}
		
		byte[] data = root.toString().getBytes();
		
		FileOutputStream os = null;
		
		try {
			os = new FileOutputStream(path);
			os.write(data);
			result.setCode(0);
			result.setMessage("Success");
		} catch (IOException e) {
			Log.e("AppStatusAccessor", "setNeedUploadTx failed: ioexception when write");
			result.setCode(10);
			result.setMessage("IO Exception");
		} finally {
			closeStream(os);
		}
	}

	/**
	 * Routes on the action name alone and ignores instanceId; any other action gives code 8 with
	 * no data.
	 */
	@Override
	public HermesPluginResult exec(String instanceId, String action, JSONArray args, JsCallbackContext callbackContext) {
		HermesPluginResult pluginResult = null;
		
		if (action.equals("setAppStatus")) {
			pluginResult = handleSetAppStatus(args, callbackContext);
		} else if (action.equals("getAppStatus")) {
			pluginResult = handleGetAppStatus(args, callbackContext);
		} else {
			pluginResult = new HermesPluginResult();
			pluginResult.setCode(8);
			pluginResult.setMessage("Command not support");
		}

		return pluginResult;
	}
}
