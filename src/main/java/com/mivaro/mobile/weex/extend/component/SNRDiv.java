/*
 * A div that passes the host activity's pause and resume to script as "pause" and "resume" events
 * with an empty payload. Each event is fired only when script has bound that name, and the div
 * registers itself for activity state in its constructor.
 */
package com.mivaro.mobile.weex.extend.component;

import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.WXSDKManager;
import com.taobao.weex.ui.action.BasicComponentData;
import com.taobao.weex.ui.component.WXDiv;
import com.taobao.weex.ui.component.WXVContainer;

import java.util.HashMap;
import java.util.Map;

public class SNRDiv extends WXDiv {

    public static final String RDIV = "rdiv";

    public SNRDiv(WXSDKInstance instance, WXVContainer parent,
                  BasicComponentData basicComponentData) {
        super(instance, parent, basicComponentData);
        // Registering in the constructor means every instance receives the callbacks below from
        // the moment it is built.
        getInstance().registerActivityStateListener(this);
    }

    @Override
    public void onActivityPause() {
        if(getEvents() != null && getEvents().contains("pause")){
            final Map<String,Object> params = new HashMap<String, Object>();
            WXSDKManager.getInstance().fireEvent(getInstanceId(),getRef(),"pause",params);
        }
    }

    @Override
    public void onActivityResume() {
        if(getEvents() != null && getEvents().contains("resume")){
            final Map<String,Object> params = new HashMap<String, Object>();
            WXSDKManager.getInstance().fireEvent(getInstanceId(),getRef(),"resume",params);
        }
    }
}
