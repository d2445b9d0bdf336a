/*
 * Applies a reader configuration Bundle to one IC card reader, chosen by slot type and fetched
 * through the shared MainAction service. The reader's boolean answer goes into the inherited mRet.
 * mRet starts false, so a missing reader or an unhandled slot type reports failure. A
 * RemoteException is logged and rethrown as CallServiceException.
 */
package com.dorsaza.upos.sdk.action.cardslot.sub;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.base.MainAction;
import com.dorsaza.upos.sdk.cardslot.CardSlotTypeEnum;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.uapi.device.reader.icc.IccCardReader;

public class SetIccConfigAction extends Action{

	private Bundle config;
	private CardSlotTypeEnum cardSlotType;
	
	public SetIccConfigAction(CardSlotTypeEnum cardSlotType, Bundle config) {
		this.config = config;
		this.cardSlotType = cardSlotType;
	}
	
	@Override
	public void execute(String serviceName) throws CallServiceException {
		try {
			// Reset first so that a null reader or the default branch never leaves a true result
			// from an earlier run of this action.
			mRet = false;
			switch (cardSlotType) {
			case ICC1:
				IccCardReader iccCardReader1 = MainAction.getAction().getService().getIccCardReader(1);
				if (null != iccCardReader1) {
					mRet = iccCardReader1.setupReaderConfig(config);
				}
				break;
			case ICC2:
				IccCardReader iccCardReader2 = MainAction.getAction().getService().getIccCardReader(2);
				if (null != iccCardReader2) {
					mRet = iccCardReader2.setupReaderConfig(config);
				}
				break;
			case ICC3:
				IccCardReader iccCardReader3 = MainAction.getAction().getService().getIccCardReader(3);
				if (null != iccCardReader3) {
					mRet = iccCardReader3.setupReaderConfig(config);
				}
				break;
			case RF:
				// The RF slot maps to reader index 7, not 4: ICC1 to ICC3 use indexes 1 to 3 and
				// RF jumps to 7.
				IccCardReader iccCardReader4 = MainAction.getAction().getService().getIccCardReader(7);
				if (null != iccCardReader4) {
					mRet = iccCardReader4.setupReaderConfig(config);
				}
				break;
			// Any other slot type only logs an error; mRet stays false and no exception is raised.
			default:
				Log.e("SetIccConfigAction", "error card type in set ic config : "+cardSlotType);
			}
		} catch (RemoteException e) {
			Log.e("SetIccConfigAction", "ic setconfig with remote exception", e);
			throw new CallServiceException();
		}
	}

}
