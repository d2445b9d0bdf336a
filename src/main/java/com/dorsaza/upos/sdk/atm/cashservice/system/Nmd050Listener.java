package com.dorsaza.upos.sdk.atm.cashservice.system;

import java.util.EventListener;

/**
 * Told by CNMD050 each time the cash device service connects.
 */
public interface Nmd050Listener extends EventListener {
    void handleEvent(Nmd050Event event);
}
