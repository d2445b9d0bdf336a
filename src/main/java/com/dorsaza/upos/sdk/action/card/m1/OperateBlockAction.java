/*
 * Applies one block operation to an M1 card through MainAction's current reader and stores the
 * handler's result in mRet; a RemoteException is logged and rethrown as CallServiceException.
 */
package com.dorsaza.upos.sdk.action.card.m1;

import android.os.RemoteException;
import android.util.Log;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.base.MainAction;
import com.dorsaza.upos.sdk.card.m1.OperateTypeEnum;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.uapi.device.reader.icc.IccCardReader;

public class OperateBlockAction extends Action {
	
	private OperateTypeEnum operateType;
	
	private int blockNo;
	
	private int value;
	
	private byte[] data;
	
	public OperateBlockAction(OperateTypeEnum operateType, int blockNo, int value, byte[] data) {
		this.operateType = operateType;
		this.blockNo = blockNo;
		this.value = value;
		this.data = data;
	}
	
	@Override
	public void execute(String params) throws CallServiceException {
		try {
			IccCardReader reader = MainAction.getAction().getReader();
			
			// Arguments go to operateBlock as operation code, block number, data, value, which
			// differs from this constructor's order of value before data.
			this.mRet = MainAction.getAction().getService().getM1CardHandler(reader).operateBlock(operateType.toInt(), blockNo, data, value);
		} catch (RemoteException e) {
			
			Log.e("OperateBlockAction", "operateBlock with remote exception", e);
			throw new CallServiceException();
		}
		
	}

}
