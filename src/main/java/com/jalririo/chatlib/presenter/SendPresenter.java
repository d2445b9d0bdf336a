/*
 * Sends a chat message to the server and reports the outcome together with a locally built copy of
 * it. sendDanmu gathers text, product, room and user fields from ChatKit into a parameter map and
 * picks the publish endpoint and msgType/source by the config's styleType. fillLocalMsg mirrors
 * the map into a NormalMsg wrapped in a ChatMsgItem, then the map is posted with OkHttpUtil. The
 * response handlers route to onSuccessHandle or onErrorHandle, which log, pass a mapped code to
 * CallbackUtil and hand the local item to the SendMsgCallback.
 */
package com.jalririo.chatlib.presenter;

import android.text.TextUtils;

import com.jalririo.chatlib.ChatKit;
import com.jalririo.chatlib.config.GlobalConfig;
import com.jalririo.chatlib.config.RoomContext;
import com.jalririo.chatlib.model.ChatMsgItem;
import com.jalririo.chatlib.model.bean.NormalMsg;
import com.jalririo.chatlib.net.Url;
import com.jalririo.chatlib.util.CallbackUtil;
import com.jalririo.chatlib.util.LogUtil;
import com.mivaro.player.commonlib.BasePresenter;
import com.mivaro.player.commonlib.IBaseView;
import com.mivaro.player.commonlib.log.SnSLogger;
import com.mivaro.player.commonlib.model.BaseResult;
import com.mivaro.player.commonlib.model.UserInfo;
import com.mivaro.player.commonlib.util.OkHttpUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

public class SendPresenter extends BasePresenter {
    /**
     * Both local objects are replaced by fresh instances on every fillLocalMsg call.
     */
    private NormalMsg localMsg = new NormalMsg();
    private ChatMsgItem localMsgItem = new ChatMsgItem();
    /**
     * Holds the callback of the latest send; the response handlers restore their own before
     * reporting.
     */
    private SendMsgCallback callback;

    public SendPresenter(IBaseView baseView) {
        super(baseView);
    }

    /**
     * 发送弹幕
     */
    public void sendDanmu(String text, SendMsgCallback callback) {
        // Stored on the field because onErrorHandle and onSuccessHandle read the field, not a
        // parameter.
        this.callback = callback;
        Map<String, String> params = new HashMap<>();
        params.put("text", text);

        String url = null;
        GlobalConfig config = ChatKit.getInstance().getGlobalConfig();
        if (null != config) {
            params.put("productId", config.getProductId());
            params.put("lineId", config.getLineId());
            //业务码
            params.put("bizCode", config.getBizCode());
            // styleType "1" sends as host: msgType 102, source 1, host publish url. "0" also uses
            // 102 and 1 but posts to the admin address. Any other value, including null, sends as
            // customer with 101, source 2 and the customer url.
            if (TextUtils.equals(config.getStyleType(), "1")) {
                //消息类型, 来区分不同的消息
                params.put("msgType", "102");
                //消息源 1:第三方 2:自营
                params.put("source", "1");
                //地址
                url = Url.getHostPublishUrl();
            }
            //该参数并非用户发言
            //是运营在后台，通过主播身份来对聊天室发言
            else if (TextUtils.equals(config.getStyleType(), "0")) {
                params.put("msgType", "102");
                params.put("source", "1");
                url = Url.getHostInnerAccountPublishUrl();
            } else {
                params.put("msgType", "101");
                params.put("source", "2");
                url = Url.getCustPublishUrl();
            }
        }
        // Room and user fields are added only when ChatKit has them; missing ones are absent from
        // the map, and fillLocalMsg then reads null for them.
        RoomContext roomContext = ChatKit.getInstance().getRoomContext();
        if (roomContext != null) {
            //房间号
            params.put("roomId", roomContext.getRoomId());
            //直播Cid
            params.put("liveCid", roomContext.getLiveCid());
        }

        UserInfo userInfo = ChatKit.getInstance().getUserInfo();
        if (userInfo != null) {
            //用户编号
            params.put("custNo", userInfo.getCustNo());
            //昵称
            params.put("nickName", userInfo.getNickName());
            //头像
            params.put("facePic", userInfo.getFacePic());
            //超级vip
            params.put("superFlag", userInfo.getSuperFlag());
            //vip等级
            params.put("vipLevel", userInfo.getVipLevel());
        }
        // Must run after the map is complete, because it copies text, user fields, source and
        // msgType from it.
        fillLocalMsg(params);
        // Captured in finals because a second sendDanmu before this response would replace
        // localMsgItem and callback; each handler restores this send's pair first, so it reports
        // its own message to its own callback.
        final ChatMsgItem sentMsgItem = localMsgItem;
        final SendMsgCallback sentCallback = callback;
        OkHttpUtil.getInstance().postHttp(url, params, new OkHttpUtil.ResultCallback() {
            @Override
            public void onError(Request request, Exception e) {
                localMsgItem = sentMsgItem;
                SendPresenter.this.callback = sentCallback;
                // Transport failures are reported with code "0" and the exception's message.
                onErrorHandle("0", e.getMessage());
            }

            @Override
            public <T extends BaseResult> void onResponse(T result) {
                localMsgItem = sentMsgItem;
                SendPresenter.this.callback = sentCallback;
                if (result == null) {
                    onErrorHandle("0", "Data Error");
                } else {
                    // Only a result code of exactly "0" counts as success; any other code, for
                    // example "403", goes to onErrorHandle and becomes 80403.
                    if (TextUtils.equals("0", result.getCode())) {
                        onSuccessHandle();
                    } else {
                        onErrorHandle(result.getCode(), result.getMsg());
                    }
                }
            }
        }, BaseResult.class);
    }

    private void fillLocalMsg(Map<String, String> params) {
        if (null == params) {
            return;
        }
        // Fresh objects each time, so an item already captured for a pending request is not
        // changed by the next send.
        localMsg = new NormalMsg();
        localMsgItem = new ChatMsgItem();
        try {
            localMsg.setLocalMsg(true);
            localMsg.setText(params.get("text"));
            localMsg.setSuperFlag(params.get("superFlag"));
            localMsg.setNickName(params.get("nickName"));
            localMsg.setFacePic(params.get("facePic"));
            localMsg.setCustNo(params.get("custNo"));
            localMsg.setSource(params.get("source"));
            localMsg.setVipLevel(params.get("vipLevel"));

            localMsgItem.msgType = params.get("msgType");
            localMsgItem.data = localMsg;
            // type 1 and belong "0" are the same for every local message, and isInstantShow makes
            // ChatMsgItem.isInstant() return true.
            localMsgItem.type = 1;
            localMsgItem.isInstantShow = true;
            localMsgItem.belong = "0";

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Maps server codes to library codes: 500, 102, 103, 400 and 403 gain an 80 prefix (403
     * becomes 80403), 0 stays 0, any other number becomes 1, and a non-numeric or null code also
     * returns 1.
     */
    private int parseErrorCode(String code) {
        int error = 0;
        try {
            error = Integer.valueOf(code);
        } catch (Exception e) {
            e.printStackTrace();
            return 1;
        }
        switch (error) {
            case 500:
                error = 80500;
                break;
            case 102:
                error = 80102;
                break;
            case 103:
                error = 80103;
                break;
            case 400:
                error = 80400;
                break;
            case 403:
                error = 80403;
                break;
            case 0:
                error = 0;
                break;
            default:
                error = 1;
                break;

        }

        return error;
    }

    /**
     * Logs, passes the mapped code and the raw message to CallbackUtil, then hands the current
     * localMsgItem to showLocalMsg with that code.
     */
    public void onErrorHandle(String code, String message) {
        SnSLogger.i(LogUtil.reorganizeLog("发送失败 msg = " + message + " code = " + code));
        int type = parseErrorCode(code);
        CallbackUtil.setCallback(type, message);
        if (null != callback) {
            callback.showLocalMsg(type, localMsgItem);
        }
    }

    /**
     * Reports code 0 both to CallbackUtil and to the callback, with the item built for this send.
     */
    public void onSuccessHandle() {
        SnSLogger.i(LogUtil.reorganizeLog("发送成功"));
        CallbackUtil.setCallback(0, "发送成功");
        if (null != callback) {
            callback.showLocalMsg(0, localMsgItem);
        }
    }


    /**
     * Receives the mapped result code (0 on success) and the locally built item once a send
     * completes.
     */
    public interface SendMsgCallback {
        void showLocalMsg(int type, ChatMsgItem msgItem);
    }
}
