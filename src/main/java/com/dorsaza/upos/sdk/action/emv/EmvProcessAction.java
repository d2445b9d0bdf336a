/*
 * Starts an EMV transaction. execute first sets the PIN pad's allowed PIN lengths when the caller
 * supplied them. It then packs the transaction data into a keyed Bundle and hands that Bundle to
 * the service's EMV handler along with an EmvProcessListener. That inner stub receives each step
 * of the process and forwards it to the caller's OnEmvProcListener, turning Bundles and integer
 * codes into SDK entities and enums on the way. When the process finishes, onFinish marks the
 * shared EmvManager status END after the listener has been told.
 */
package com.dorsaza.upos.sdk.action.emv;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.base.MainAction;
import com.dorsaza.upos.sdk.emv.EMVOnlineRequestEntity;
import com.dorsaza.upos.sdk.emv.EmvAlgorithmTypeEnum;
import com.dorsaza.upos.sdk.emv.EmvManager;
import com.dorsaza.upos.sdk.emv.EmvProcessResultEntity;
import com.dorsaza.upos.sdk.emv.EmvTransDataEntity;
import com.dorsaza.upos.sdk.emv.OnEmvProcListener;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.uapi.device.pinpad.PinPad;
import com.dorsaza.upos.uapi.emv.EmvHandler;
import com.dorsaza.upos.uapi.emv.OnEmvProcessListener;

import java.util.List;

public class EmvProcessAction extends Action {

	private EmvTransDataEntity transData;
	private OnEmvProcListener listener;
	/**
	 * Shared manager whose mStatus is written from the onFinish callback, not from execute.
	 */
	private EmvManager manager;
	public EmvProcessAction(EmvTransDataEntity transData, OnEmvProcListener listener, EmvManager manager) {
		this.transData = transData;
		this.listener = listener;
		this.manager = manager;
	}

	/**
	 * Binder stub given to the EMV handler. Most callbacks pass their arguments through unchanged,
	 * while onOnlineProc, onFinish and onSetCAPubkey convert the payload first.
	 */
	private class EmvProcessListener extends OnEmvProcessListener.Stub {

		private OnEmvProcListener listener;

		public EmvProcessListener(OnEmvProcListener listener) {
			this.listener = listener;
		}

		@Override
		public void onSelApp(List<String> appNameList, boolean isFirstSel)
				throws RemoteException {
			listener.onSelApp(appNameList, isFirstSel);
		}

		@Override
		public void onConfirmCardNo(String pan) throws RemoteException {
			listener.onConfirmCardNo(pan);
		}

		@Override
		public void onCardHolderInputPin(boolean isOnlinePin, int leftTime) throws RemoteException {
			listener.onCardHolderInputPin(isOnlinePin, leftTime);
		}

		@Override
		public void onCertVerify(String certType, String certInfo) throws RemoteException {
			listener.onCertVerify(certType, certInfo);
		}

		@Override
		public void onOnlineProc(Bundle data) throws RemoteException {
			// A null Bundle or a missing key leaves the matching entity field unset, but the
			// listener still receives a non-null entity.
			EMVOnlineRequestEntity emvOnlineRequestEntity = new EMVOnlineRequestEntity();
			if(null != data && data.containsKey("pin")){
				emvOnlineRequestEntity.setPin(data.getByteArray("pin"));
			}
			if(null != data && data.containsKey("cardSN")){
				emvOnlineRequestEntity.setCardSn(data.getByteArray("cardSN"));
			}

			listener.onOnlineProc(emvOnlineRequestEntity);
		}

		@Override
		public void onTRiskManage(String pan, String panSeq) throws RemoteException {
			listener.onTRiskManage(pan, panSeq);
		}

		@Override
		public void onFinish(int state, Bundle data) throws RemoteException {
			EmvProcessResultEntity emvProcessResultEntity = new EmvProcessResultEntity();
			// Only "scriptResult" is copied from the result Bundle; any other keys in it are
			// dropped.
			if(null != data && data.containsKey("scriptResult")){
				emvProcessResultEntity.setScriptResult(data.getByteArray("scriptResult"));
			}
			
			listener.onFinish(state, emvProcessResultEntity);
			// Set after the listener returns, so a listener that reads manager.mStatus inside
			// onFinish still sees the earlier value, and a listener that throws leaves the status
			// unchanged.
			manager.mStatus = EmvManager.EmvStatus.END;
		}
		
		@Override
		public void onSetAIDParameter(String pan) throws RemoteException {
			listener.onSetAIDParameter(pan);
		}

		@Override
		public void onSetCAPubkey(String type, int index, int cryptType) throws RemoteException {
			EmvAlgorithmTypeEnum algorithmTypeEnum = null;
			// Maps the service's numeric code: 0 gives RSA, 1 EMV_BAK1, 2 EMV_BAK2 and 3 SM2. Any
			// other value, for example 5, reaches the listener as a null enum.
			switch (cryptType) {
			case 0:
				algorithmTypeEnum = EmvAlgorithmTypeEnum.RSA;
				break;
			case 1:
				algorithmTypeEnum = EmvAlgorithmTypeEnum.EMV_BAK1;
				break;
			case 2:
				algorithmTypeEnum = EmvAlgorithmTypeEnum.EMV_BAK2;
				break;
			case 3:
				algorithmTypeEnum = EmvAlgorithmTypeEnum.SM2;
				break;

			default:
				break;
			}
			listener.onSetCAPubkey(type, index, algorithmTypeEnum);
		}
		
		@Override
		public void onPinPress(byte key) throws RemoteException {
			listener.onPinPress(key);
		}

	}

	@Override
	public void execute(String serviceName) throws CallServiceException {
		try {
			
			// PIN pad setup runs only when allowed lengths were supplied, and the lengths are
			// applied only if initPinPad returns 0. Any other return code skips them silently, and
			// the EMV process still starts.
			int[] supportPinLen = transData.getSupportPinLen();
			if(null != supportPinLen){
				PinPad pinPad = MainAction.getAction().getService().getPinPad();
				if(pinPad.initPinPad(transData.getPinpadType().toInt()) == 0){
					pinPad.setSupportPinLen(supportPinLen);
				}
				
			}
			
			EmvHandler emvHandler = MainAction.getAction().getService().getEmvHandler();

			// Every value goes under a fixed string key. Enum fields are sent as their toInt()
			// codes, and amounts, dates and IDs as the entity's strings.
			Bundle bundle = new Bundle();
			bundle.putInt("procType", transData.getProcType().toInt());
			bundle.putString("posSer", transData.getPosSer());
			bundle.putString("transAmt", transData.getTransAmt());
			bundle.putString("cashbackAmt", transData.getCashbackAmt());
			bundle.putString("transDate", transData.getTransDate());
			bundle.putString("transTime", transData.getTransTime());
			bundle.putString("merName", transData.getMerName());
			bundle.putString("merId", transData.getMerId());
			bundle.putString("termId", transData.getTermId());
			bundle.putByte("9C", transData.getB9C());
			bundle.putBoolean("isSupportEC", transData.isSupportEC());
			bundle.putInt("channelType", transData.getChannelType().toInt());
			
			String infoString = "main key index is " + transData.getmKeyIdx();
			
			bundle.putInt("MKeyIdx", transData.getmKeyIdx());
			
			infoString = "emvprocess PINPADTYPE:" + transData.getPinpadType().toInt();
			// The same PIN pad type code used for initPinPad above is also sent to the EMV
			// handler, so both receive one value.
			bundle.putInt("pinPadType", transData.getPinpadType().toInt());
			
			infoString = "isQpbocForceLine is " + transData.isQpbocForceLine();
			bundle.putBoolean("isQpbocForceLine", transData.isQpbocForceLine());
			
			infoString = "isNeedPan is " + transData.isNeedPan();
			bundle.putBoolean("isNeedPan", transData.isNeedPan());
			
			// A new EmvProcessListener wraps the caller's listener on each call. Results come back
			// through its callbacks, not through mRet.
			emvHandler.emvProcess(bundle, new EmvProcessListener(listener));
		} catch (RemoteException e) {
			Log.e("EmvProcessAction", "emvprocess with remote exception", e);
			throw new CallServiceException();
		}
	}
}
