/*
 * Sends a POST to the room user count URL with room, line and product parameters taken from the
 * SuperLikeKit singleton, and passes the outcome to the attached ILikeView. A network failure goes
 * to onError. A successful result whose data is a LiveUserResult.User goes to onLiveUserQtyGet,
 * and every other response goes to onLiveUserQtyError with a message and code. Each callback first
 * checks isViewAttached, so a detached view receives nothing.
 */
package com.jalririo.superlikelib.presenter;

import android.util.Log;

import com.jalririo.superlikelib.SuperLikeKit;
import com.jalririo.superlikelib.config.SuperLikeGlobalConfig;
import com.jalririo.superlikelib.config.SuperLikeRoomContext;
import com.jalririo.superlikelib.iView.ILikeView;
import com.jalririo.superlikelib.net.Url;
import com.jalririo.superlikelib.result.LiveUserResult;
import com.mivaro.player.commonlib.BasePresenter;
import com.mivaro.player.commonlib.model.BaseResult;
import com.mivaro.player.commonlib.util.OkHttpUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

/**
 * 请求房间人数
 */
public class RoomPresenter extends BasePresenter<ILikeView> {

    public RoomPresenter(ILikeView view) {
        super(view);
    }

    /**
     * 获取房间人数
     */
    public void getLiveUser() {
        SuperLikeGlobalConfig superLikeGlobalConfig = SuperLikeKit.getInstance().getSuperLikeGlobalConfig();
        SuperLikeRoomContext superLikeRoomContext = SuperLikeKit.getInstance().getSuperLikeRoomContext();
        Map<String, String> liveUserParams = new HashMap<>();
        // With no global config the map stays empty and the request is still sent without
        // parameters; roomId is added only when both the config and the room context exist.
        if (superLikeGlobalConfig != null) {
            if (superLikeRoomContext != null) {
                liveUserParams.put("roomId", superLikeRoomContext.getRoomId()); //直播间ID
            }
            liveUserParams.put("lineId", superLikeGlobalConfig.getLineId()); //线路
            liveUserParams.put("productId", superLikeGlobalConfig.getProductId());
        }

        Log.e("点赞", "获取房间人数");
        // Passing LiveUserResult.class as the last argument tells OkHttpUtil which BaseResult
        // subtype to parse the body into, which is what lets getData() yield a
        // LiveUserResult.User.
        OkHttpUtil.getInstance().postHttp(Url.getLiveUserQtyUrl(),
                liveUserParams, new OkHttpUtil.ResultCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // 响应失败
                        if (RoomPresenter.this.isViewAttached()){
                            // For failures that carry no server code, the string "0" is passed as
                            // the code here and in the two local error branches below.
                            RoomPresenter.this.getView().onError(e.getMessage(), "0");
                        }
                    }

                    @Override
                    public <T extends BaseResult> void onResponse(T response) {
                        // 收到响应
                        if (response != null && response.isSuccessful()) {
                            Object object = response.getData();
                            // instanceof is also false when the data is null, so a successful
                            // response with no data ends in the "Bean is null" branch rather than
                            // throwing.
                            if (object instanceof LiveUserResult.User) {
                                if (RoomPresenter.this.isViewAttached()){
                                    Log.e("点赞", "获取房间人数成功");
                                    RoomPresenter.this.getView().onLiveUserQtyGet((LiveUserResult.User) object);
                                }
                            } else {
                                if (RoomPresenter.this.isViewAttached()){
                                    RoomPresenter.this.getView().onLiveUserQtyError("Bean is null", "0");
                                }
                            }
                        } else {
                            Log.e("点赞", "获取房间人数失败");
                            if (response != null) {
                                if (RoomPresenter.this.isViewAttached()){
                                    // The server's own message and code are forwarded unchanged
                                    // when the response exists but is not successful.
                                    RoomPresenter.this.getView().onLiveUserQtyError(response.getMsg(), response.getCode());
                                }
                            } else {
                                if (RoomPresenter.this.isViewAttached()){
                                    RoomPresenter.this.getView().onLiveUserQtyError("Result is null", "0");
                                }
                            }
                        }
                    }
                }, LiveUserResult.class);
    }
}
