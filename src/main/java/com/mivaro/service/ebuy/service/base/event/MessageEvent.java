package com.mivaro.service.ebuy.service.base.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

/**
 * Unread message state: messageType 0 none, 1 a dot, 2 a number shown as numText.
 */
public class MessageEvent extends SuningEvent {

    public int messageType;

    public String numText;
}
