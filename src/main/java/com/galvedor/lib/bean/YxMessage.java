package com.galvedor.lib.bean;

/**
 * A push message as the app handles it: what to open (action, its parameter and type: "1"
 * marketing activity, "2" web page) plus display details.
 */
public class YxMessage {

    protected String title;
    protected String alert;
    protected String ticker;
    protected String sound;
    protected String badge;
    protected String image;
    protected String action;
    protected String actionParam;
    protected String actionType;
    protected String upnsId;
    protected String msgId;
    /** Why the message could not be read; null for a readable message. */
    protected String error;

    public String getAction() {
        return action;
    }

    public String getActionParam() {
        return actionParam;
    }

    public String getActionType() {
        return actionType;
    }
}
