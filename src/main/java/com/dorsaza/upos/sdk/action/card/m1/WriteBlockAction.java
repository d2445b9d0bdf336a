/*
 * Writes the data array held by a BlockEntity to that entity's block number on an M1 card through
 * MainAction's current reader, and stores the handler's result in mRet.
 */
package com.dorsaza.upos.sdk.action.card.m1;

import android.os.RemoteException;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.base.MainAction;
import com.dorsaza.upos.sdk.card.m1.BlockEntity;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.uapi.device.reader.icc.IccCardReader;

public class WriteBlockAction extends Action {

	private BlockEntity blockEntity;
	
	public WriteBlockAction(BlockEntity blockEntity) {
		this.blockEntity = blockEntity;
	}
	
	@Override
	public void execute(String params) throws CallServiceException {
		try {
			IccCardReader reader = MainAction.getAction().getReader();
			
			// Unlike the read action, a RemoteException here is not logged before it is rethrown
			// as CallServiceException.
			this.mRet = MainAction.getAction().getService().getM1CardHandler(reader).writeBlock(blockEntity.getBlkNo(), blockEntity.getBlkData());
		} catch (RemoteException e) {
			
			throw new CallServiceException();
		}
	}

}
