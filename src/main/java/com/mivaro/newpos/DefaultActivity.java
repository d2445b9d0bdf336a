/*
 * Full-screen base activity that adds notification handling: onCreate registers it with
 * HandleManager and keeps the returned id, and onDestroy unregisters it before the base teardown.
 * The manager reaches it through getCurrentHandler, which lazily builds one handler forwarding
 * non-null messages to the activity's handleMessage, and through getNotifyAction, which lists the
 * actions added with addAction.
 */
package com.mivaro.newpos;

import android.os.Bundle;
import android.os.Message;

import com.mivaro.framework.notify.BaseHandler;
import com.mivaro.framework.notify.HandleListener;
import com.mivaro.framework.notify.HandleManager;
import com.mivaro.framework.notify.VerityCondition;

import java.util.ArrayList;
import java.util.List;

public abstract class DefaultActivity extends BasePluginActivity implements HandleListener,
        VerityCondition {
    protected BaseHandler handler;
    public String handlerID;
    /**
     * Stays null until addAction is first called, so getNotifyAction returns null when no action
     * was added.
     */
    protected List<String> intentActions;

    protected void addAction(String string) {
        if (intentActions == null) {
            intentActions = new ArrayList<>();
        }
        intentActions.add(string);
    }

    /**
     * Builds the handler once and returns the same instance on every later call.
     */
    protected BaseHandler creatHandler() {
        if (handler == null) {
            handler = new BaseHandler(this) {
                @Override
                public void handleMessage(Message message) {
                    if (message == null) {
                        return;
                    }
                    // Hands the message to the activity's own HandleListener method rather than
                    // back to the handler.
                    DefaultActivity.this.handleMessage(message);
                }
            };
        }
        return handler;
    }


    @Override
    public BaseHandler getCurrentHandler() {
        return creatHandler();
    }


    @Override
    public List<String> getNotifyAction() {
        return intentActions;
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handlerID = HandleManager.getInstance().registerNotice(this);
    }


    @Override
    public void onDestroy() {
        HandleManager.getInstance().unregisterNotice(this);
        super.onDestroy();
    }

    @Override
    public boolean verityCondition(Message message) {
        // Accepts every message by default; subclasses override this to filter.
        return true;
    }

}
