/*
 * Central registry and dispatcher for BaseHandler receivers. registerNotice records each
 * listener's handler under a random UUID, in an instance map, and under every action string it
 * names, in a static map of lists. NotifyHandler's static helpers build a Message and route it by
 * handler id, by action, or to every registered handler. Delivery copies what, obj, arg1 and arg2
 * into a message obtained from the target handler and sends it, once that handler's
 * VerityCondition accepts the message. One ReentrantLock serialises registration, removal,
 * clearing and dispatch, and unregisterNotice relies on the listener returning the same handler
 * and actions it registered with.
 */
package com.mivaro.framework.notify;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.mivaro.framework.utils.LogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 数据处理消息中的处理数据结果分发类。</br>
 */
public final class HandleManager {

    public static final String TAG = "HandleManager";
    /** 单例 */
    private static volatile HandleManager instance;
    /** 根据action来映射 */
    private static Map<String, List<BaseHandler>> handlersByAction = Collections.synchronizedMap(new HashMap<String, List<BaseHandler>>());
    /** 用于控制来唯一化Handler */
    private Map<BaseHandler, String> handlerIds = Collections.synchronizedMap(new HashMap<BaseHandler, String>());
    /** 持有锁对象，增加通用的状态管理 */
    private ReentrantLock lock = new ReentrantLock();

    /**
     * 切换主线程通知消息
     */
    public static final class MainMessageBus {
        /**
         * Bound to the main looper, so anything posted through it runs on the UI thread; it is
         * created once, when the class is first loaded.
         */
        private static Handler mainHandler;

        static {
            mainHandler = new Handler(Looper.getMainLooper());
        }

        public static Handler getMainHandler() {
            return mainHandler;
        }

    }

    // ------------------------------- Notify用于将结果通知
    public static final class NotifyHandler {

        /**
         * 通知消息处理
         *
         * @param object
         *            附带的信息
         * @param msgType
         *            消息的类型(用于处理过程中的分发和业务处理)
         * @param action
         *            用于来分发业务按钟
         */
        public static void notifyByMsgType(Object object, int msgType, String action) {
            // The obtained message is never sent itself; deliverMessage copies its fields into
            // each target's own message.
            Message message = Message.obtain();
            message.obj = object;
            message.what = msgType;
            // The id is null, so a non-null action picks action routing; a null action broadcasts
            // to every handler.
            dispatch(message, null, action);
        }

        /**
         * 通知消息处理
         *
         * @param what
         *            消息的类型(用于处理过程中的分发和业务处理)
         */
        public static void notifyEmptyMessage(int what) {

            // arg1 0 and a null id make this a broadcast to every registered handler.
            notifyMessage(null, 0, what, null);
        }

        /**
         * 通知消息处理
         *
         * @param what
         *            消息的类型(用于处理过程中的分发和业务处理)
         * @param hid
         *            Handler的Id
         */
        public static void notifyEmptyMessage(int what, String hid) {

            // A null or empty hid makes this a broadcast, because dispatch checks the id with
            // TextUtils.isEmpty.
            notifyMessage(null, 0, what, hid);
        }

        /**
         * 通知消息处理
         *
         * @param object
         *            附带的信息
         * @param arg1
         *            附带的数据
         * @param what
         *            消息的类型(用于处理过程中的分发和业务处理)
         * @param hid
         *            用于来分发业务按钟
         */
        public static void notifyMessage(Object object, int arg1, int what, String hid) {

            Message message = Message.obtain();
            message.obj = object;
            message.what = what;
            message.arg1 = arg1;
            // The action is null, so only the hid decides between delivery by id and broadcast.
            dispatch(message, hid, null);
        }

        /**
         * 通知消息处理
         *
         * @param object
         *            附带的信息
         * @param arg1
         *            附带的数据
         * @param arg2
         *            附带的数据
         * @param what
         *            消息的类型(用于处理过程中的分发和业务处理)
         * @param hid
         *            Handler的Id
         */
        public static void notifyMessage(Object object, int arg1, int arg2, int what, String hid) {

            Message message = Message.obtain();
            message.obj = object;
            message.what = what;
            message.arg1 = arg1;
            message.arg2 = arg2;
            // Same routing as the four-argument overload, with arg2 filled as well.
            dispatch(message, hid, null);
        }

        /**
         * 通知消息处理 用于任务结果通知，包括回调监听
         *
         * @param object
         *            附带参数
         * @param inf
         *            消息
         */
        public static void taskNotify(Object object, RequestInfo<?> inf) {

            // Passes a null hid; routing then depends only on the handler id stored in the
            // RequestInfo.
            taskNotify(object, inf, null);

        }

        /**
         * 通知消息处理 用于任务结果通知，包括回调监听
         *
         * @param object
         *            附带参数
         * @param taskInfo
         *            消息
         * @param hid
         *            Hander的Id
         */
        public static void taskNotify(Object object, RequestInfo<?> taskInfo, String hid) {

            Message message = Message.obtain();
            message.obj = object;
            String handlerId = null;
            // Without a RequestInfo the message keeps what 0 and arg1 0, and with no handler id it
            // is broadcast.
            if (taskInfo != null) {
                message.what = taskInfo.getActionType();
                message.arg1 = taskInfo.getResultCode();
                // This id, not the hid argument, is what dispatch uses for routing.
                handlerId = taskInfo.getHandlerID();
            }
            dispatch(message, handlerId, null);
        }

        /**
         * 将消息进行分发，广播，ID
         *
         * @param message
         * @param hander
         * @param action
         */
        private static void dispatch(Message message, String hander, String action) {
            // 广播
            if (!TextUtils.isEmpty(hander)) {
                // A non-empty id takes priority over an action: id "x" with action "a" reaches
                // only the handler with id "x".
                HandleManager.getInstance().notifyById(hander, message);
            } else if (action != null) {
                HandleManager.getInstance().notifyByAction(message, action);
            } else {
                HandleManager.getInstance().notifyAllHandler(message);
            }
        }

    }

    //------------------------------- 通知消息的分发 -------------------------------

    /**
     * 通知数据及状态
     *
     * @param id
     *            用于区分接收的Handler
     * @param msg
     */
    private void dispatchMessage(String id, Message msg, String action) {

        // Logs the calling thread, since dispatch runs on whatever thread notifies, while handling
        // happens later on each handler's looper.
        LogUtil.i(TAG, "NotifyById threadId: "+Thread.currentThread().getName());

        // The entry set is a live view; the loops below run under lock, which registerNotice,
        // unregisterNotice and clearAll also take, so registrations cannot change during delivery.
        Set<Map.Entry<BaseHandler, String>> handlers = handlerIds.entrySet();
        lock.lock();
        try {
            // 按ID进行控制
            if (action == null) {
                // 完全分发
                if (TextUtils.isEmpty(id)) {
                    for (Map.Entry<BaseHandler, String> receiverId : handlers) {
                        deliverMessage(receiverId.getKey(), msg);
                    }
                } else {
                    // 分发指定对象
                    for (Map.Entry<BaseHandler, String> receiverId : handlers) {
                        // Matches the stored UUID; an id that was never issued, or one whose
                        // handler was unregistered, reaches nobody.
                        if (id.equals(receiverId.getValue())) {
                            deliverMessage(receiverId.getKey(), msg);
                        }
                    }
                }
            } else {
                // 按action来控制
                List<BaseHandler> handlerList = handlersByAction.get(action);
                // An action with no registered handler has no list, and nothing is sent.
                if (handlerList != null) {
                    for (BaseHandler handler : handlerList) {
                        // A handler registered twice for the same action is in the list twice and
                        // gets the message twice.
                        deliverMessage(handler, msg);
                    }
                }
            }
        } finally {
            lock.unlock();
        }
    }

    /**
     * 对消息的数据解析
     *
     * @param handler
     * @param message
     */
    private void deliverMessage(BaseHandler handler, Message message) {
        // Null entries and handlers whose condition rejects the message are skipped silently.
        if (null == handler || !handler.getVerityCondition().verityCondition(message)) {
            return;
        }
        // Each target needs its own Message bound to itself, because one Message can be queued
        // only once; copying lets one notification reach many handlers.
        Message sendMessage = handler.obtainMessage();
        sendMessage.what = message.what;
        sendMessage.obj = message.obj;
        sendMessage.arg1 = message.arg1;
        sendMessage.arg2 = message.arg2;
        // Only enqueues, so the handler's handleMessage runs later on its own looper thread, after
        // the lock is released.
        handler.sendMessage(sendMessage);
    }

    //------------------------------- 对Handler的注册 -------------------------------

    public static HandleManager getInstance() {

        // Double-checked locking; the volatile field makes the fully built instance visible to
        // threads that skip the synchronized block.
        if (instance == null) {
            synchronized (HandleManager.class) {
                if (instance == null) {
                    instance = new HandleManager();
                }
            }
        }

        return instance;
    }

    /**
     * 清空内部handler
     */
    public void clearAll() {
        lock.lock();
        try {
            // Removes every id and every action list, so earlier ids no longer match any handler.
            handlerIds.clear();
            handlersByAction.clear();
        } finally {
            lock.unlock();
        }
    }

    /**
     * 通知所有消息，需要用ID来确定，使用该方法，慎重使用
     *
     * @param message
     */
    public void notifyAllHandler(Message message) {
        // Only this entry point ignores a null message; notifyByAction and notifyById pass it on
        // unchecked.
        if (null == message) {
            return;
        }

        dispatchMessage(null, message, null);
    }

    /**
     * 根据action来通知消息，对于同一接口操作需要通知多层时使用该方法 慎重使用
     *
     * @param message
     */
    public void notifyByAction(Message message, String action) {

        dispatchMessage(null, message, action);
    }

    /**
     * 根据ID来通知消息，可重载父类注册时返回的ID，</br>
     * 1可以实现一次更新只针对某一个更新 2.也可以实现一个父类作用，一次更新多次被监听的更新
     *
     * @param id
     * @param message
     */
    public void notifyById(String id, Message message) {

        dispatchMessage(id, message, null);
    }

    /**
     * 注册handler，方式是由传入的handleListener的{@link BaseHandler}的构造参数所有者决定
     *
     * @param handleListener
     *            数据控制器
     * @return Handler的唯一ID
     */
    public String registerNotice(HandleListener handleListener) {

        BaseHandler handler = handleListener.getCurrentHandler();
        List<String> actionTypes = handleListener.getNotifyAction();
        // A null handler is not registered and returns null, although getNotifyAction has already
        // been called.
        if (null == handler) {
            return null;
        }

        // Only logs contention; lock.lock below still blocks until the other thread releases it.
        if(lock.isLocked()){
            LogUtil.i(TAG, "registerNotice was locked by threadId : "+Thread.currentThread().getName());
        }
        lock.lock();

        try {
            String id;

            // A handler that is already registered keeps its first UUID, so registering it again
            // returns the same id.
            if (!handlerIds.containsKey(handler)) {
                id = UUID.randomUUID().toString();
                handlerIds.put(handler, id);
            }

            if (actionTypes != null) {
                List<BaseHandler> callBases;
                for (String actionType : actionTypes) {
                    callBases = handlersByAction.get(actionType);
                    if (callBases == null) {
                        callBases = new ArrayList<BaseHandler>();
                        handlersByAction.put(actionType, callBases);
                    }
                    // Adds without checking for the handler already in the list, so repeated
                    // registration adds repeated entries.
                    callBases.add(handler);
                }
            }

            // Returns the id read from the map, which is the existing id when the handler was
            // already present.
            return handlerIds.get(handler);
        } finally {
            lock.unlock();
        }

    }

    /**
     * 确定不再使用时，反注册Handler
     *
     * @param handleListener
     */
    public void unregisterNotice(HandleListener handleListener) {

        BaseHandler handler = handleListener.getCurrentHandler();
        // The actions are read again at removal; lists for actions the listener no longer returns
        // keep the handler.
        List<String> actionTypes = handleListener.getNotifyAction();
        if (null == handler) {
            return;
        }

        lock.lock();

        try {
            handlerIds.remove(handler);
            if (actionTypes != null) {
                List<BaseHandler> callBases;
                for (String actionType : actionTypes) {
                    callBases = handlersByAction.get(actionType);
                    if (callBases != null) {
                        // List.remove drops only the first occurrence, so one of two duplicate
                        // entries stays.
                        callBases.remove(handler);
                        if (callBases.size() == 0) {
                            // Empty lists are removed, so the map holds only actions that still
                            // have a receiver.
                            handlersByAction.remove(actionType);
                        }
                    }
                }

            }
        } finally {
            lock.unlock();
        }

    }

}
