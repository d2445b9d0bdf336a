/*
 * Queries the EC balance by starting the EMV handler's balance call for the given channel, with an
 * EcBalanceListener as the callback. The stub acts only in onFinish. There it reads the
 * "ecBalance" bytes, passes them with the state code to the caller's OnGetEcBalanceListener, and
 * then sets the shared EmvManager status to START. execute stores no mRet.
 */
package com.dorsaza.upos.sdk.action.emv;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.base.MainAction;
import com.dorsaza.upos.sdk.emv.EmvChannelTypeEnum;
import com.dorsaza.upos.sdk.emv.EmvManager;
import com.dorsaza.upos.sdk.emv.OnGetEcBalanceListener;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.uapi.emv.OnEmvProcessListener;

import java.util.List;

public class GetEcBalanceAction extends Action{

	private OnGetEcBalanceListener listener;
	private EmvChannelTypeEnum channelType;
	private EmvManager manager;
	public GetEcBalanceAction(OnGetEcBalanceListener listener, EmvChannelTypeEnum channelType, EmvManager manager) {
		this.listener = listener;
		this.channelType = channelType;
		this.manager = manager;
	}

	/**
	 * Every callback except onFinish is empty, so selection, PIN and online steps raised during
	 * the query are ignored rather than forwarded.
	 */
	private class EcBalanceListener extends OnEmvProcessListener.Stub {

		private OnGetEcBalanceListener listener;

		public EcBalanceListener(OnGetEcBalanceListener listener) {
			this.listener = listener;
		}

		@Override
		public void onSelApp(List<String> appNameList, boolean isFirstSel) throws RemoteException {

		}

		@Override
		public void onConfirmCardNo(String pan) throws RemoteException {

		}

		@Override
		public void onCardHolderInputPin(boolean isOnlinePin, int leftTime) throws RemoteException {

		}

		@Override
		public void onCertVerify(String certType, String certInfo) throws RemoteException {

		}

		@Override
		public void onOnlineProc(Bundle data) throws RemoteException {
		
		}

		@Override
		public void onTRiskManage(String pan, String panSeq) throws RemoteException {

		}

		@Override
		public void onFinish(int state, Bundle data) throws RemoteException {
			// The class loader is set before reading so the Bundle can unparcel its contents with
			// this app's classes.
			data.setClassLoader(EcBalanceListener.class.getClassLoader());
			// A missing key gives null, which is passed to the listener as is.
			byte[] return_byte = data.getByteArray("ecBalance");
			listener.onGetBalance(state, return_byte);
			// Set after the listener call, and to START, unlike a full EMV process, whose onFinish
			// sets END.
			manager.mStatus = EmvManager.EmvStatus.START;
		}

		@Override
		public void onPinPress(byte key) throws RemoteException {

		}

		@Override
		public void onSetAIDParameter(String tlv) throws RemoteException {

		}

		@Override
		public void onSetCAPubkey(String type, int index, int cryptType)
				throws RemoteException {
			
		}
	}

	@Override
	public void execute(String serviceName) throws CallServiceException {
		try{
			MainAction.getAction().getService().getEmvHandler().emvGetEcBalance(new EcBalanceListener(listener), channelType.toInt());
		} catch (RemoteException e) {
			Log.e("GetEcBalanceAction", "emvgetecbalance with remote exception", e);
			throw new CallServiceException();
		}
	}

}
