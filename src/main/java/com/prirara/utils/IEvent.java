package com.prirara.utils;

import android.os.Bundle;

/**
 * Event callback of the publishing stack. The Bundle carries the event code under "event" and its
 * arguments under keys such as "arg1", "arg2", "info" or "filePath", depending on the sender.
 */
public interface IEvent {
    void onEvent(Bundle bundle);
}
