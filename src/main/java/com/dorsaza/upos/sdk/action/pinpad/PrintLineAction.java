/*
 * Shows text on a given display line of the pin pad through ppDispText. It does not set mRet, so
 * no result from the service reaches the caller.
 */
package com.dorsaza.upos.sdk.action.pinpad;

import android.os.RemoteException;
import android.util.Log;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.base.MainAction;
import com.dorsaza.upos.sdk.exception.CallServiceException;

public class PrintLineAction extends Action{

	private String text;
	private  int line;
	public PrintLineAction(String text, int line) {
		super();
		this.text = text;
		this.line = line;
	}

	@Override
	public void execute(String appID) throws CallServiceException {
		try {
			MainAction.getAction().getService().getPinPad().ppDispText(text, line);
		} catch (RemoteException e) {
			Log.e("PrintLineAction", "ppdisptext with remote exception", e);
			throw new CallServiceException();
		}
	}
}
