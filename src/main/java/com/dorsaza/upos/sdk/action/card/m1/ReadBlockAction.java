/*
 * Reads one M1 card block through MainAction's current reader by passing the entity's block number
 * and data array to readBlock, and stores the handler's result in mRet.
 */
package com.dorsaza.upos.sdk.action.card.m1;

import android.os.RemoteException;
import android.util.Log;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.base.MainAction;
import com.dorsaza.upos.sdk.card.m1.BlockEntity;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.uapi.device.reader.icc.IccCardReader;

public class ReadBlockAction extends Action {
	
	private BlockEntity blockEntity;
	
	public ReadBlockAction(BlockEntity blockEntity) {
		this.blockEntity = blockEntity;
	}

	@Override
	public void execute(String params) throws CallServiceException {
		try {
			IccCardReader reader = MainAction.getAction().getReader();
			
			// Both values are taken from blockEntity at call time, so the entity must have its
			// block number and array set before execute runs.
			this.mRet = MainAction.getAction().getService().getM1CardHandler(reader).readBlock(blockEntity.getBlkNo(), blockEntity.getBlkData());
		} catch (RemoteException e) {
			
			Log.e("ReadBlockAction", "readBlock with remote exception", e);
			throw new CallServiceException();
		}
		
	}

}
