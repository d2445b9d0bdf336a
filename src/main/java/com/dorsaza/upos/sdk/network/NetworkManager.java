package com.dorsaza.upos.sdk.network;

import android.content.Context;
import android.util.Log;

import com.dorsaza.upos.sdk.SDKInterface;
import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.base.MainAction;
import com.dorsaza.upos.sdk.action.network.CloseAction;
import com.dorsaza.upos.sdk.action.network.DnsResolveAction;
import com.dorsaza.upos.sdk.action.network.GetGprsStateAction;
import com.dorsaza.upos.sdk.action.network.GetLanStateAction;
import com.dorsaza.upos.sdk.action.network.GetWifiStateAction;
import com.dorsaza.upos.sdk.action.network.OpenAction;
import com.dorsaza.upos.sdk.action.network.PingAction;
import com.dorsaza.upos.sdk.action.network.ScanWifiIDAction;
import com.dorsaza.upos.sdk.action.network.SetGprsConfigAction;
import com.dorsaza.upos.sdk.action.network.SetLanConfigAction;
import com.dorsaza.upos.sdk.action.network.SetWifiConfigAction;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.sdk.exception.SdkException;

/**
 * Description: Manager class for Network.
 *
 */
public class NetworkManager implements SDKInterface {

	/**
	 * Description: to close network channel.
	 *
	 * @param networkType the type of network.
	 * @param listener the listener for close network result.
	 * @return the result of the close action.
	 * @throws SdkException
	 * @throws CallServiceException
	 */
	public boolean close(NetworkTypeEnum networkType,
			OnCloseNetworkListener listener) throws SdkException,
			CallServiceException {
		// Requires a LOGINED main action. The boolean comes from CloseAction; the listener later
		// receives an int result on the main thread.
		if (MainAction.getAction() == null || (MainAction.getAction() != null 
				&& MainAction.getAction().getStatus() != MainAction.ServiceStatus.LOGINED)) {
			Log.e("NetworkManager", "main action is " + MainAction.getAction() + " in NetworkManager close");
			if (MainAction.getAction() != null) {
				Log.e("NetworkManager", "main action status is " + MainAction.getAction().getStatus());
			}
			throw new SdkException();
		}
		// Any enum constant is accepted here; CloseAction receives it unchanged.
		if (networkType == null || listener == null) {
			Log.e("NetworkManager", "networkType is " + networkType + ", listener is " + listener);
			throw new SdkException();
		}

		OnCloseNetworkListenerWrapper wrapper = new OnCloseNetworkListenerWrapper(listener);
		//set the action
		Action action = new CloseAction(networkType, wrapper);

		//execute the action
		action.execute(null);

		//get the result
		return (Boolean)action.getRet();
	}

	/**
	 * Description: to resolve host name.
	 *
	 * @param host the host name will be resolved.
	 * @return the result of resolved name.
	 * @throws SdkException
	 */
	public String dnsResolve(String host) throws SdkException {
		// No login check here. A null or empty host throws, but a service failure returns null
		// instead of throwing, so callers must handle null.
		if (host == null || host.equals("")) {
			throw new SdkException();
		}
		//set the action
		Action action = new DnsResolveAction(host);

		//execute the action
		try {
			action.execute(null);
		} catch (CallServiceException e) {
			// The service error is printed and swallowed, leaving null as the only failure signal.
			e.printStackTrace();
			return null;
		}

		//get the result
		return (String)action.getRet();
	}

	/**
	 * Description: to get network state.
	 *
	 * @param context the context of application.
	 * @param networkType the network type.
	 * @return the state information.
	 * @throws SdkException
	 */
	public StateEntity getState(final Context context,
			final NetworkTypeEnum networkType) throws SdkException {
		// Like dnsResolve, this skips the login check and returns null on a service failure.
		if (context == null || networkType == null) {
			Log.e("NetworkManager", "Error in getState, context is " + context + ", networkType is " + networkType);
			throw new SdkException();
		}
		//set the action
		Action action = null;
		switch (networkType) {
		case LAN:
			action = new GetLanStateAction(context);
			break;
		case GPRS:
			action = new GetGprsStateAction(context);
			break;
		case WIFI:
			action = new GetWifiStateAction(context);
			break;
		// Any constant beyond LAN, GPRS and WIFI throws SdkException rather than returning null.
		default:
			throw new SdkException();
		}

		//execute the action
		try {
			action.execute(null);
		} catch (CallServiceException e) {
			// A null return means the service call failed; bad arguments throw instead.
			e.printStackTrace();
			return null;
		}

		//get the result
		return (StateEntity)action.getRet();
	}

	/**
	 * Description: to open the network channel.
	 *
	 * @param networkType the type of network.
	 * @param listener the listener for open network result.
	 * @return the result of the open action.
	 * @throws SdkException
	 * @throws CallServiceException
	 */
	public boolean open(NetworkTypeEnum networkType,
			OnOpenNetworkListener listener) throws SdkException,
			CallServiceException {
		// Same guards as close. The boolean is OpenAction's direct result; the listener gets the
		// later result on the main thread.
		if (MainAction.getAction() == null || (MainAction.getAction() != null 
				&& MainAction.getAction().getStatus() != MainAction.ServiceStatus.LOGINED)) {
			Log.e("NetworkManager", "main action is " + MainAction.getAction() + " in NetworkManager open");
			if (MainAction.getAction() != null) {
				Log.e("NetworkManager", "main action status is " + MainAction.getAction().getStatus());
			}
			throw new SdkException();
		}
		if (networkType == null || listener == null) {
			Log.e("NetworkManager", "networkType is " + networkType + ", listener is " + listener);
			throw new SdkException();
		}

		OnOpenNetworkListenerWrapper wrapper = new OnOpenNetworkListenerWrapper(listener);
		//set the action
		Action action = new OpenAction(networkType, wrapper);

		//execute the action
		action.execute(null);

		//get the result
		return (Boolean)action.getRet();
	}

	/**
	 * Description: to get ping result of specified server.
	 *
	 * @param serverIp the ip of server.
	 * @param pingNum the ping number.
	 * @param listener the listener of ping.
	 * @throws SdkException
	 * @throws CallServiceException
	 */
	public void ping(String serverIp, int pingNum,
			OnPingListener listener) throws SdkException, CallServiceException {
		// Requires a LOGINED main action. The ping result arrives only through the listener, on
		// the main thread.
		if (MainAction.getAction() == null || (MainAction.getAction() != null 
				&& MainAction.getAction().getStatus() != MainAction.ServiceStatus.LOGINED)) {
			Log.e("NetworkManager", "main action is " + MainAction.getAction() + " in NetworkManager ping");
			if (MainAction.getAction() != null) {
				Log.e("NetworkManager", "main action status is " + MainAction.getAction().getStatus());
			}
			throw new SdkException();
		}
		// pingNum is not checked, so zero or negative counts reach PingAction unchanged. An empty
		// serverIp also passes.
		if (serverIp == null || listener == null) {
			Log.e("NetworkManager", "serverIp is " + serverIp + ", listener is " + listener);
			throw new SdkException();
		}
		OnPingListenerWrapper wrapper = new OnPingListenerWrapper(listener);
		//set the action
		Action action = new PingAction(serverIp, pingNum, wrapper);

		//execute the action
		action.execute(null);
	}

	/**
	 * Description: to scan WiFi.
	 *
	 * @param listener the listener of scan result.
	 * @throws SdkException
	 * @throws CallServiceException
	 */
	public void scanWifiID(ScanListener listener) throws SdkException,
			CallServiceException {
		// Requires a LOGINED main action. Scan results arrive only through the listener.
		if (MainAction.getAction() == null || (MainAction.getAction() != null 
				&& MainAction.getAction().getStatus() != MainAction.ServiceStatus.LOGINED)) {
			Log.e("NetworkManager", "main action is " + MainAction.getAction() + " in NetworkManager scanWifiID");
			if (MainAction.getAction() != null) {
				Log.e("NetworkManager", "main action status is " + MainAction.getAction().getStatus());
			}
			throw new SdkException();
		}
		if (listener == null) {
			Log.e("NetworkManager", "listener is " + listener);
			throw new SdkException();
		}

		ScanListenerWrapper wrapper = new ScanListenerWrapper(listener);
		//set the action
		Action action = new ScanWifiIDAction(wrapper);

		//execute the action
		action.execute(null);

	}

	/**
	 * Description: to set GPRS params.
	 *
	 * @param params the GPRS params entity.
	 * @return the result of setting the GPRS config.
	 * @throws SdkException
	 * @throws CallServiceException
	 */
	public int setGprsConfig(GprsParamsEntity params) throws SdkException,
			CallServiceException {
		// Only a null entity is rejected; its fields, null or not, go to SetGprsConfigAction
		// unchecked.
		if (MainAction.getAction() == null || (MainAction.getAction() != null 
				&& MainAction.getAction().getStatus() != MainAction.ServiceStatus.LOGINED)) {
			Log.e("NetworkManager", "main action is " + MainAction.getAction() + " in NetworkManager setGprsConfig");
			if (MainAction.getAction() != null) {
				Log.e("NetworkManager", "main action status is " + MainAction.getAction().getStatus());
			}
			throw new SdkException();
		}
		if (params == null) {
			Log.e("NetworkManager", "params is null");
			throw new SdkException();
		}
		//set the action
		Action action = new SetGprsConfigAction(params);

		//execute the action
		action.execute(null);

		//get the result
		return (Integer)action.getRet();
	}

	/**
	 * Description: to set Lan Params.
	 *
	 * @param entity the Lan params entity.
	 * @return the result of setting the Lan config.
	 * @throws SdkException
	 * @throws CallServiceException
	 */
	public int setLanConfig(LanParamsEntity entity) throws SdkException,
			CallServiceException {
		// Requires a LOGINED main action. The int result is unboxed from SetLanConfigAction's
		// return.
		if (MainAction.getAction() == null || (MainAction.getAction() != null 
				&& MainAction.getAction().getStatus() != MainAction.ServiceStatus.LOGINED)) {
			Log.e("NetworkManager", "main action is " + MainAction.getAction() + " in NetworkManager setLanConfig");
			if (MainAction.getAction() != null) {
				Log.e("NetworkManager", "main action status is " + MainAction.getAction().getStatus());
			}
			throw new SdkException();
		}
		// Only a null entity is rejected; its fields go to SetLanConfigAction unchecked.
		if (entity == null) {
			Log.e("NetworkManager", "params is null");
			throw new SdkException();
		}
		//set the action
		Action action = new SetLanConfigAction(entity);

		//execute the action
		action.execute(null);

		//get the result
		return (Integer)action.getRet();
	}

	/**
	 * Description: to set Wifi Params.
	 *
	 * @param entity the wifi params entity.
	 * @return the result of setting the Wifi config.
	 * @throws SdkException
	 * @throws CallServiceException
	 */
	public int setWifiConfig(WifiParamsEntity entity) throws SdkException,
			CallServiceException {
		if (MainAction.getAction() == null || (MainAction.getAction() != null 
				&& MainAction.getAction().getStatus() != MainAction.ServiceStatus.LOGINED)) {
			Log.e("NetworkManager", "main action is " + MainAction.getAction() + " in NetworkManager setWifiConfig");
			if (MainAction.getAction() != null) {
				Log.e("NetworkManager", "main action status is " + MainAction.getAction().getStatus());
			}
			throw new SdkException();
		}
		// Only a null entity is rejected; ssid, password and authType may still be null.
		if (entity == null) {
			Log.e("NetworkManager", "params is null");
			throw new SdkException();
		}
		//set the action
		Action action = new SetWifiConfigAction(entity);

		//execute the action
		action.execute(null);

		//get the result
		return (Integer)action.getRet();
	}

}
