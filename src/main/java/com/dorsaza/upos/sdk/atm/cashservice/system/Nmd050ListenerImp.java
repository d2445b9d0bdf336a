/*
 * Receives the bind notification from CNMD050, calls LoginFinished on the event and marks the bind
 * as succeeded.
 */
package com.dorsaza.upos.sdk.atm.cashservice.system;

import android.util.Log;

public class Nmd050ListenerImp implements Nmd050Listener {

	public boolean bindServerStatus = false;
	@Override
	public void handleEvent(Nmd050Event event) {
		event.LoginFinished();
		Log.e("Nmd050ListenerImp", "content server success");
		bindServerStatus = true;
	}

}
