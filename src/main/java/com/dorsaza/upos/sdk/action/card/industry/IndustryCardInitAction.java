/*
 * Powers on an industry card through the reader MainAction currently holds and copies the power-on
 * response bytes into the caller's atr array. The caller reads the outcome from mRet and from its
 * own buffer, and a RemoteException from the service is rethrown as CallServiceException.
 */
package com.dorsaza.upos.sdk.action.card.industry;

import android.os.RemoteException;
import android.util.Log;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.base.MainAction;
import com.dorsaza.upos.sdk.cardslot.CardSlotTypeEnum;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.uapi.card.industry.IndustryCardHandler;
import com.dorsaza.upos.uapi.device.reader.icc.IccCardReader;

public class IndustryCardInitAction extends Action {

	private byte[] atr;
	
	
	
	public IndustryCardInitAction(byte[] atr, CardSlotTypeEnum cardSlotTypeEnum) {
		this.atr = atr;
	}
	
	@Override
	public void execute(String params) throws CallServiceException {
		try {
			
			// An atr shorter than four bytes is rejected before the card is touched, so no
			// power-on happens for it.
			if (atr == null || atr.length < 4) {
				this.mRet = false;
				
				Log.e("IndustryCardInitAction","active fail,mAtr is null");
				return;
			}
			
			IccCardReader reader = MainAction.getAction().getReader();
			IndustryCardHandler handler = MainAction.getAction().getService().getIndustryCardHandler(reader);
			
			byte[] feedback = new byte[512];
			
			boolean setPowerOnRet = handler.setPowerOn(feedback);
			Log.e("IndustryCardInitAction","setPowerOn success:"+setPowerOnRet);
			if (!setPowerOnRet) {
				this.mRet = false;
				return;
			}
			
			// At most atr.length bytes are copied; with the 512-byte feedback buffer and a 10-byte
			// atr, only the first 10 bytes are written.
			System.arraycopy(feedback, 0, atr, 0, feedback.length>atr.length?atr.length:feedback.length);
			
			this.mRet = setPowerOnRet;
		} catch (RemoteException e) {
			Log.e("IndustryCardInitAction", "ic init with remote exception", e);
			
			throw new CallServiceException();
		}
		
	}

}
