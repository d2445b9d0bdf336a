package com.dorsaza.upos.sdk.modem;

import android.os.Bundle;
import android.util.Log;

import com.dorsaza.upos.sdk.SDKInterface;
import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.base.MainAction;
import com.dorsaza.upos.sdk.action.modem.ClrBufferAction;
import com.dorsaza.upos.sdk.action.modem.ConnectAction;
import com.dorsaza.upos.sdk.action.modem.DisconnectAction;
import com.dorsaza.upos.sdk.action.modem.InitModemAction;
import com.dorsaza.upos.sdk.action.modem.IsConnectedAction;
import com.dorsaza.upos.sdk.action.modem.RecvAction;
import com.dorsaza.upos.sdk.action.modem.SendAction;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.sdk.exception.SdkException;

/**
 * Description: manager class for Modem.
 *
 */
public class ModemManager implements SDKInterface{

	/**
	 * Every method except initModem throws SdkException while this is false. It is set only after
	 * InitModemAction returns without throwing, and nothing here resets it, so disconnect does not
	 * require another init.
	 */
	private boolean initialized = false;
	
	/**
	 * Description:  to clear modem buffer.
	 *
	 * @throws SdkException
	 * @throws CallServiceException
	 */
	public void clrBuffer() throws SdkException, CallServiceException{
		// Each call first needs a main action in LOGINED state. Without one it logs the action and
		// its status and throws SdkException before touching the modem.
		if (MainAction.getAction() == null || (MainAction.getAction() != null 
				&& MainAction.getAction().getStatus() != MainAction.ServiceStatus.LOGINED)) {
			Log.e("ModemManager", "main action is " + MainAction.getAction() + " in ModemManager clrBuffer");
			if (MainAction.getAction() != null) {
				Log.e("ModemManager", "main action status is " + MainAction.getAction().getStatus());
			}
			throw new SdkException();
		}
		// Checked after the login check, so a logged-out caller gets that error first.
		if (!initialized) {
			Log.e("ModemManager", "Modem is not inited");
			throw new SdkException();
		}
		//set the action
		Action action = new ClrBufferAction();

		//execute the action
		action.execute(null);
	}
	
	/**
	 * Description: to dial specified phoneNumber.
	 *
	 * @param dialParam the dial param entity.
	 * @param listener the listener for dial result.
	 * @throws SdkException
	 * @throws CallServiceException
	 */
	public void connect(DialParamEntity dialParam, OnModemDialListener listener) throws SdkException, CallServiceException{
		if (MainAction.getAction() == null || (MainAction.getAction() != null 
				&& MainAction.getAction().getStatus() != MainAction.ServiceStatus.LOGINED)) {
			Log.e("ModemManager", "main action is " + MainAction.getAction() + " in ModemManager connect");
			if (MainAction.getAction() != null) {
				Log.e("ModemManager", "main action status is " + MainAction.getAction().getStatus());
			}
			throw new SdkException();
		}
		if (!initialized) {
			Log.e("ModemManager", "Modem is not inited");
			throw new SdkException();
		}
		// Only phoneNumber1 must be non-null. An empty string passes. The outline number is
		// required only when needOutLine is true.
		if (dialParam == null || listener == null || dialParam.getPhoneNumber1() == null
				|| (dialParam.isNeedOutLine() && dialParam.getOutLineNumber() == null)) {
			Log.e("ModemManager", "dialParam is " + dialParam + ", listener is " + listener);
			throw new SdkException();
		}
		
		// The wrapper posts the dial result to the main thread, so the listener never runs on the
		// thread ConnectAction reports from.
		OnModemDialListenerWrapper wrapper = new OnModemDialListenerWrapper(listener);
		//set the action
		Action action = new ConnectAction(dialParam, wrapper);

		//execute the action
		action.execute(null);
	}
	
	/**
	 * Description: to disconnect active line.
	 *
	 * @throws SdkException
	 * @throws CallServiceException
	 */
	public void disconnect() throws SdkException, CallServiceException{
		if (MainAction.getAction() == null || (MainAction.getAction() != null 
				&& MainAction.getAction().getStatus() != MainAction.ServiceStatus.LOGINED)) {
			Log.e("ModemManager", "main action is " + MainAction.getAction() + " in ModemManager disconnect");
			if (MainAction.getAction() != null) {
				Log.e("ModemManager", "main action status is " + MainAction.getAction().getStatus());
			}
			throw new SdkException();
		}
		if (!initialized) {
			Log.e("ModemManager", "Modem is not inited");
			throw new SdkException();
		}
		//set the action
		Action action = new DisconnectAction();

		//execute the action
		action.execute(null);
	}
	
	/**
	 * Description: to init the modem.
	 *
	 * @param bundle the bundle information.
	 * @throws SdkException
	 * @throws CallServiceException
	 */
	public void initModem(Bundle bundle) throws SdkException, CallServiceException{
		// initModem has no initialized check, so calling it again re-runs InitModemAction.
		if (MainAction.getAction() == null || (MainAction.getAction() != null 
				&& MainAction.getAction().getStatus() != MainAction.ServiceStatus.LOGINED)) {
			Log.e("ModemManager", "main action is " + MainAction.getAction() + " in ModemManager initModem");
			if (MainAction.getAction() != null) {
				Log.e("ModemManager", "main action status is " + MainAction.getAction().getStatus());
			}
			throw new SdkException();
		}
		//set the action
		Action action = new InitModemAction(bundle);

		//execute the action
		action.execute(null);
		// Set after execute, so a CallServiceException leaves the modem uninitialized.
		initialized = true;
	}
	
	/**
	 * Description: to check if modem is connected.
	 *
	 * @return true if modem is connected,otherwise false.
	 * @throws SdkException
	 * @throws CallServiceException
	 */
	public boolean isConnected() throws SdkException, CallServiceException{
		// The result is unboxed from getRet; a null return would throw NullPointerException.
		if (MainAction.getAction() == null || (MainAction.getAction() != null 
				&& MainAction.getAction().getStatus() != MainAction.ServiceStatus.LOGINED)) {
			Log.e("ModemManager", "main action is " + MainAction.getAction() + " in ModemManager isConnected");
			if (MainAction.getAction() != null) {
				Log.e("ModemManager", "main action status is " + MainAction.getAction().getStatus());
			}
			throw new SdkException();
		}
		if (!initialized) {
			Log.e("ModemManager", "Modem is not inited");
			throw new SdkException();
		}
		//set the action
		Action action = new IsConnectedAction();

		//execute the action
		action.execute(null);

		//get the result
		return (Boolean)action.getRet();
	}
	
	/**
	 * Description: to receive data from modem channel.
	 *
	 * @param recvBuf the receive buffer.
	 * @return the result of the receive action.
	 * @throws SdkException
	 * @throws CallServiceException
	 */
	public int recv(byte[] recvBuf) throws SdkException, CallServiceException{
		if (MainAction.getAction() == null || (MainAction.getAction() != null 
				&& MainAction.getAction().getStatus() != MainAction.ServiceStatus.LOGINED)) {
			Log.e("ModemManager", "main action is " + MainAction.getAction() + " in ModemManager recv");
			if (MainAction.getAction() != null) {
				Log.e("ModemManager", "main action status is " + MainAction.getAction().getStatus());
			}
			throw new SdkException();
		}
		if (!initialized) {
			Log.e("ModemManager", "Modem is not inited");
			throw new SdkException();
		}
		// A null buffer is rejected; an empty array is passed through. The int result comes from
		// RecvAction and is unboxed, so a null result would throw.
		if (recvBuf == null) {
			throw new SdkException();
		}
		//set the action
		Action action = new RecvAction(recvBuf);

		//execute the action
		action.execute(null);

		//get the result
		return (Integer)action.getRet();
	}
	
	/**
	 * Description: to send data to modem channel.
	 *
	 * @param sendBuf the buffer will be sent.
	 * @return the result of the send action.
	 * @throws SdkException
	 * @throws CallServiceException
	 */
	public int send(byte[] sendBuf) throws SdkException, CallServiceException{
		if (MainAction.getAction() == null || (MainAction.getAction() != null 
				&& MainAction.getAction().getStatus() != MainAction.ServiceStatus.LOGINED)) {
			Log.e("ModemManager", "main action is " + MainAction.getAction() + " in ModemManager send");
			if (MainAction.getAction() != null) {
				Log.e("ModemManager", "main action status is " + MainAction.getAction().getStatus());
			}
			throw new SdkException();
		}
		if (!initialized) {
			Log.e("ModemManager", "Modem is not inited");
			throw new SdkException();
		}
		// A null buffer is rejected; an empty array is passed through. The int result is unboxed
		// from SendAction's return.
		if (sendBuf == null) {
			throw new SdkException();
		}
		//set the action
		Action action = new SendAction(sendBuf);

		//execute the action
		action.execute(null);

		//get the result
		return (Integer)action.getRet();
	}
}
