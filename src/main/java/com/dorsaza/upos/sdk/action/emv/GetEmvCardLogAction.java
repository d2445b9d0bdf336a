/*
 * Reads the card's EMV transaction log over the given channel by calling the EMV handler with an
 * EmvCardLogListener stub. The stub forwards application selection to the caller. In onFinish it
 * turns the "emvLog" parcelable list into EmvCardLogEntity objects and hands them, with the state
 * code, to the caller's OnGetEmvCardLogListener. It then sets the shared EmvManager status back to
 * START. Other callbacks are ignored, and execute stores no mRet.
 */
package com.dorsaza.upos.sdk.action.emv;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.base.MainAction;
import com.dorsaza.upos.sdk.emv.EmvCardLogEntity;
import com.dorsaza.upos.sdk.emv.EmvChannelTypeEnum;
import com.dorsaza.upos.sdk.emv.EmvManager;
import com.dorsaza.upos.sdk.emv.OnGetEmvCardLogListener;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.uapi.emv.EmvCardLog;
import com.dorsaza.upos.uapi.emv.EmvHandler;
import com.dorsaza.upos.uapi.emv.OnEmvProcessListener;

import java.util.ArrayList;
import java.util.List;

public class GetEmvCardLogAction extends Action {

	private EmvChannelTypeEnum channelType;
	private OnGetEmvCardLogListener listener;
	private EmvManager manager;
	public GetEmvCardLogAction(EmvChannelTypeEnum channelType, OnGetEmvCardLogListener listener, EmvManager manager) {
		this.channelType = channelType;
		this.listener = listener;
		this.manager = manager;
	}

	/**
	 * Only onSelApp and onFinish do anything; every other callback from the handler is dropped.
	 */
	private class EmvCardLogListener extends OnEmvProcessListener.Stub {

		private OnGetEmvCardLogListener listener;

		public EmvCardLogListener(OnGetEmvCardLogListener listener) {
			this.listener = listener;
		}

		@Override
		public void onSelApp(List<String> appNameList, boolean isFirstSel) throws RemoteException {
			listener.onSelApp(appNameList, isFirstSel);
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
		public void onFinish(int state, Bundle bundle) throws RemoteException {
			// Setting the class loader lets the Bundle unparcel EmvCardLog items, which are app
			// classes rather than framework ones.
			bundle.setClassLoader(EmvCardLogListener.class.getClassLoader());
			List<EmvCardLog> data = bundle.getParcelableArrayList("emvLog");
			// A missing or null list becomes empty, so the listener always receives a list. For
			// example, a card with no log gives the state plus zero entries.
			if (data == null) {
				data = new ArrayList<>();
			}
			List<EmvCardLogEntity> returnData = new ArrayList<>();
			// Values are copied along with their paired Exist flags, keeping the service's order;
			// fields not listed here are dropped.
			for(EmvCardLog para: data){
				EmvCardLogEntity param = new EmvCardLogEntity();
				param.setAmt(para.getAmt());
				param.setAmtExist(para.isAmtExist());
				param.setAtc(para.getAtc());
				param.setAtcExist(para.isAtcExist());
				param.setCntCode(para.getCntCode());
				param.setCntCodeExist(para.isCntCodeExist());
				param.setCurCode(para.getCurCode());
				param.setCurExist(para.isCurExist());
				param.setDateExist(para.isDateExist());
				param.setIs9Cexist(para.isIs9Cexist());
				param.setMerName(para.getMerName());
				param.setMerNameExist(para.isMerNameExist());
				param.setOtherAmt(para.getOtherAmt());
				param.setOtherAmtExist(para.isOtherAmtExist());
				param.setServeType(para.getServeType());
				param.setTimeExist(para.isTimeExist());
				param.setTlv(para.getTlv());
				param.setTlvLen(para.getTlvLen());
				param.setTransDate(para.getTransDate());
				param.setTransTime(para.getTransTime());
				returnData.add(param);
			}

			listener.onCardLog(state, returnData);
			// Reset only after the listener returns, so code that checks the status inside
			// onCardLog still sees the value from before.
			manager.mStatus = EmvManager.EmvStatus.START;

		}

		@Override
		public void onPinPress(byte key) throws RemoteException {

		}

		@Override
		public void onSetAIDParameter(String tlv) throws RemoteException {

		}

		@Override
		public void onSetCAPubkey(String type, int index, int cryptType) throws RemoteException {

		}

	}

	@Override
	public void execute(String serviceName) throws CallServiceException {
		try {
			EmvHandler emvHandler = MainAction.getAction().getService().getEmvHandler();
			// A fresh stub for each call, so each request reports to the listener given to this
			// action.
			EmvCardLogListener ListenerProxy = new EmvCardLogListener(listener);
			emvHandler.getEmvCardLog(channelType.toInt(), ListenerProxy);
		} catch (RemoteException e) {
			Log.e("GetEmvCardLogAction", "getemvcardlog with remote exception", e);
			throw new CallServiceException();
		}

	}

}
