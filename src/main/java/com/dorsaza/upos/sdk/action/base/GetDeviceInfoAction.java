/*
 * Fetches the device information bundle from MainAction's shared service and turns it into a map
 * with one entry per ModuleEnum constant, which becomes the action's result.
 */
package com.dorsaza.upos.sdk.action.base;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.sdk.system.ModuleEnum;

import java.util.HashMap;
import java.util.Map;

public class GetDeviceInfoAction extends Action {
    @Override
    public void execute(String cmd) throws CallServiceException {
        Bundle deviceInfos = null;
        try {
            deviceInfos = MainAction.getAction().getService().getDevInfo();
        } catch (RemoteException e) {
            Log.e("ReadSNAction", "getdevinfo with remote exception", e);
            throw new CallServiceException();
        }
        // A null bundle leaves mRet unchanged instead of raising an error.
        if (deviceInfos == null) return;

        Map<ModuleEnum, String> ret = new HashMap<>();
        ModuleEnum[] modules = ModuleEnum.values();
        for (ModuleEnum module : modules) {
            if (module == ModuleEnum.SDK_VER) {
                ret.put(module, "2.0.1");
            } else {
                // Each module is looked up by its toString key, so a key absent from the bundle
                // yields a null value in the map.
                ret.put(module, deviceInfos.getString(module.toString()));
            }
        }
        mRet = ret;
    }
}
