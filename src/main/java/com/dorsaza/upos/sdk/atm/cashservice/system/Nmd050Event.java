package com.dorsaza.upos.sdk.atm.cashservice.system;

import android.util.Log;

import java.util.EventObject;

/**
 * Event sent to Nmd050Listeners when the cash device service has connected; the source is the
 * CNMD050 that bound it.
 */
public class Nmd050Event extends EventObject {

    public Nmd050Event(CNMD050 source) {
        super(source);
    }

    /**
     * Called by a listener once it has handled the connection.
     */
    public void LoginFinished() {
        Log.i("Nmd050Event", "login finished on " + getSource());
    }
}
