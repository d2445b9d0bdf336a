package com.mivaro.mobile.permission.bridge;

import com.yanzhenjie.permission.source.Source;

/**
 * One request queued in RequestManager: its type (1 app details, 2 runtime permissions, 3 install,
 * 4 overlay, 5 alert window, 6 notification, 7 notification listener, 8 write settings), where it
 * comes from, and who is told when BridgeActivity is done.
 */
public final class BridgeRequest {

    private final Source source;
    private int type;
    private Callback callback;
    private String[] permissions;

    public BridgeRequest(Source source) {
        this.source = source;
    }

    public Source getSource() {
        return source;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Callback getCallback() {
        return callback;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public String[] getPermissions() {
        return permissions;
    }

    public void setPermissions(String[] permissions) {
        this.permissions = permissions;
    }

    public interface Callback {
        void onCallback();
    }
}
