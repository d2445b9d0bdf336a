/*
 * Switches a device LED on or off: the light mode's integer code and the on flag from the
 * constructor go to the LED driver obtained from MainAction's shared service, and a
 * RemoteException becomes CallServiceException.
 */
package com.dorsaza.upos.sdk.action.base;

import android.os.RemoteException;
import android.util.Log;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.sdk.system.LightModeEnum;

public class SetLedAction extends Action {
    private LightModeEnum ledMode;
    private boolean ledOn;

    public SetLedAction(LightModeEnum lightModeEnum, boolean on) {
        ledMode = lightModeEnum;
        ledOn = on;
    }

    @Override
    public void execute(String cmd) throws CallServiceException {
        try {
            MainAction.getAction().getService().getLEDDriver().setLed(ledMode.toInt(), ledOn);
        } catch (RemoteException e) {
            Log.e("SetLedAction", "setled with remote exception", e);
            throw new CallServiceException();
        }
    }
}
