/*
 * Binder stub that receives the cash box open result from the service and hands the return code
 * unchanged to the wrapped CashBoxListener.
 */
package com.dorsaza.upos.sdk.action.cashbox;

import android.os.RemoteException;

import com.dorsaza.upos.uapi.device.cashbox.CashBoxListener;

public class OnCashBoxListenerImpl extends CashBoxListener.Stub {
	private CashBoxListener listener = null;

	public OnCashBoxListenerImpl(CashBoxListener listener) {
		this.listener = listener;
	}

	@Override
	public void onOpenResult(int retCode) throws RemoteException {

		String infoString = "onOpenResult" + " " + "retCode:" + retCode;

		listener.onOpenResult(retCode);
	}
}
