/*
 * Passes the time string given at construction unchanged to MainAction's shared service to set the
 * system clock; no format check is made here and no result is stored.
 */
package com.dorsaza.upos.sdk.action.base;

import android.os.RemoteException;
import android.util.Log;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.exception.CallServiceException;

public class SetSystemClockAction extends Action {
    private String clockTime;

    public SetSystemClockAction(String time) {
        clockTime = time;
    }

    @Override
    public void execute(String cmd) throws CallServiceException {
        try {
            MainAction.getAction().getService().setSystemClock(clockTime);
        } catch (RemoteException e) {
            Log.e("SetSystemClockAction", "setsystemclock with remote exception", e);
            throw new CallServiceException();
        }
    }
}
