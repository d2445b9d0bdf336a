/*
 * Starts online PIN entry on the pin pad service. An optional timeout and an optional set of
 * allowed PIN lengths are sent first, then inputOnlinePin runs with the PAN, the work key's master
 * key index and the PIN mode code. Service callbacks arrive through mInnerListener, which a
 * subclass constructor must set before execute runs. The inputPinListener constructor argument is
 * not stored here.
 */
package com.dorsaza.upos.sdk.action.pinpad;

import android.os.RemoteException;
import android.util.Log;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.base.MainAction;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.sdk.pinpad.OnInputPinListener;
import com.dorsaza.upos.sdk.pinpad.PinEntity;
import com.dorsaza.upos.sdk.pinpad.WorkKeyEntity;
import com.dorsaza.upos.uapi.device.pinpad.OnPinPadInputListener;
import com.dorsaza.upos.uapi.device.pinpad.PinPad;

public abstract class GetOnlinePinBaseAction extends Action{

	private WorkKeyEntity workKeyEntity;
	private PinEntity pinEntity;
	protected PinPad mPinpadService;
	protected OnPinPadInputListener mInnerListener;


	public GetOnlinePinBaseAction(WorkKeyEntity workKeyEntity, PinEntity pinEntity,
								  OnInputPinListener inputPinListener) {
		super();
		this.workKeyEntity = workKeyEntity;
		this.pinEntity = pinEntity;
	}

	@Override
	public void execute(String appID) throws CallServiceException {
		try {
			mPinpadService = MainAction.getAction().getService().getPinPad();
			// A timeout of zero or less sends nothing, so the service keeps its current setting.
			if(pinEntity.getTimeout() > 0)
				mPinpadService.setTimeOut(pinEntity.getTimeout());

			if(pinEntity.getPinLenScope() != null)
				mPinpadService.setSupportPinLen(pinEntity.getPinLenScope());

			// The two setters run before this call so that this input session uses them.
			mPinpadService.inputOnlinePin(pinEntity.getPanData(), workKeyEntity.getmKeyIdx(), pinEntity.getPinMode().toInt(),
					mInnerListener);
		} catch (RemoteException e) {
			Log.e("GetOnlinePinAction", "inputonlinepin with remote exception", e);
			throw new CallServiceException();
		}
	}
}
