/*
 * Sounds the device beeper in the mode given at construction, passing the mode's integer code to
 * the beeper from MainAction's shared service; a RemoteException is logged and replaced by
 * CallServiceException, which carries no cause.
 */
package com.dorsaza.upos.sdk.action.base;

import android.os.RemoteException;
import android.util.Log;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.sdk.system.BeeperModeEnum;

public class BeepAction extends Action {
    private BeeperModeEnum beeperMode;

    public BeepAction(BeeperModeEnum beeperModeEnum) {
        beeperMode = beeperModeEnum;
    }

    @Override
    public void execute(String cmd) throws CallServiceException {
        try {
            MainAction.getAction().getService().getBeeper().beep(beeperMode.toInt());
        } catch (RemoteException e) {
            Log.e("BeepAction", "beep with remote exception", e);
            throw new CallServiceException();
        }
    }
}
