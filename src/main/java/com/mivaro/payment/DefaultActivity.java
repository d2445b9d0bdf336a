/*
 * Adds notice handling to the base activity: onCreate registers with HandleManager and keeps the
 * returned id, and onDestroy unregisters before the base cleanup. Subclasses list actions with
 * addAction. The BaseHandler returned by getCurrentHandler forwards each non-null message to this
 * activity's handleMessage.
 */
package com.mivaro.payment;

import android.os.Bundle;
import android.os.Message;

import com.mivaro.framework.notify.BaseHandler;
import com.mivaro.framework.notify.HandleListener;
import com.mivaro.framework.notify.HandleManager;
import com.mivaro.framework.notify.VerityCondition;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>文件描述：参考{@link BasePluginActivity}, 增加{@link HandleListener} 动作监听
 */
public abstract class DefaultActivity extends BasePluginActivity implements HandleListener, VerityCondition {

    protected BaseHandler handler;

    protected List<String> intentActions = null;

    public String handlerID;

    /**
     * 注册notice监听的action
     * @param action
     */
    protected void addAction(String action) {
        // The list is created on first use, so getNotifyAction returns null when no action was
        // added; duplicate actions are kept.
        if (intentActions == null) {
            intentActions = new ArrayList<>();
        }
        intentActions.add(action);
    }


    protected BaseHandler creatHandler() {
        // Created lazily once and returned on every later call.
        if (handler == null) {
            handler = new BaseHandler(this) {
                @Override
                public void handleMessage(Message msg) {
                    if (msg == null) {
                        return;
                    }
                    DefaultActivity.this.handleMessage(msg);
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so actions added in bindViews or setEventListener are already
        // listed when registration happens.
        handlerID = HandleManager.getInstance().registerNotice(this);
    }

    @Override
    public void onDestroy() {
        HandleManager.getInstance().unregisterNotice(this);
        super.onDestroy();
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    /**
     * 校验是否可以处理handler中收到的消息
     * @param msg 消息体
     * @return boolean：true，正常执行；false，本次Notice不处理
     */
    @Override
    public boolean verityCondition(Message msg) {
        // Accepts every message unless a subclass overrides it.
        return true;
    }
}
