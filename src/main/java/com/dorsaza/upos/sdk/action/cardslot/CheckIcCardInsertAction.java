/*
 * Reports whether a card is present in the reader MainAction currently holds, leaving a Boolean in
 * mRet: false when no reader is held, otherwise the reader's own answer, with a RemoteException
 * logged and rethrown as CallServiceException.
 */
package com.dorsaza.upos.sdk.action.cardslot;

import android.os.RemoteException;
import android.util.Log;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.base.MainAction;
import com.dorsaza.upos.sdk.exception.CallServiceException;

/**
 * <p> Action for checking if an IC card is inserted in the current reader
 * 
 * 
 */
public class CheckIcCardInsertAction extends Action {

  @Override
  public void execute(String params) throws CallServiceException {
    if (MainAction.getAction().getReader() == null) {
      mRet = false;
    } else {
      try {
        mRet = MainAction.getAction().getReader().isCardExists();
      } catch (RemoteException e) {
        Log.e("CheckIcCardInsertAction", "iccardexists with remote exception", e);
        throw new CallServiceException();
      }
    }
  }
}
