/*
 * Presenter that sends praise counts and fetches a room's praise totals, reporting to an
 * ILikeView. Both methods read the global config, room context and user from SuperLikeKit at call
 * time, build a form parameter map, and post it through OkHttpUtil along with a result class.
 * Every view call first checks isViewAttached, so a response arriving after the view detaches is
 * dropped.
 */
package com.jalririo.superlikelib.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.jalririo.superlikelib.SuperLikeKit;
import com.jalririo.superlikelib.config.SuperLikeGlobalConfig;
import com.jalririo.superlikelib.config.SuperLikeRoomContext;
import com.jalririo.superlikelib.iView.ILikeView;
import com.jalririo.superlikelib.net.Url;
import com.jalririo.superlikelib.result.LivePraiseQtyResult;
import com.jalririo.superlikelib.result.UpdatePraiseResult;
import com.mivaro.player.commonlib.BasePresenter;
import com.mivaro.player.commonlib.model.BaseResult;
import com.mivaro.player.commonlib.model.UserInfo;
import com.mivaro.player.commonlib.util.OkHttpUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

public class LikePresenter extends BasePresenter<ILikeView> {
    public LikePresenter(ILikeView view) {
        super(view);
    }

    /*
    * 上送点赞
    * */
    public void getDoLivePraise(String num) {
        // A missing config leaves the map without liveType, appPlt, praiseQty, lineId and
        // productId and keeps the admin URL; liveCid and custno are still added when their sources
        // exist.
        final SuperLikeGlobalConfig globalConfig = SuperLikeKit.getInstance().getSuperLikeGlobalConfig();
        SuperLikeRoomContext roomContext = SuperLikeKit.getInstance().getSuperLikeRoomContext();
        Map<String, String> param = new HashMap<>();
        String url = Url.getDoLivePraiseBUrl(); //默认提交用admin的接口
        if (globalConfig != null) {
            param.put("liveType", globalConfig.getLiveType());
            // appPlt is sent as this fixed literal, not the config's getAppPlt value.
            param.put("appPlt", "aph");
            param.put("praiseQty", num);  //点赞数量
            param.put("lineId", globalConfig.getLineId());
            param.put("productId", globalConfig.getProductId());

            // styleType "1", or any value other than "2", keeps the admin address; only "2"
            // switches to the web address.
            if (TextUtils.equals(globalConfig.getStyleType(), "1")) {
                //默认上送用admin的接口地址
                url = Url.getDoLivePraiseBUrl();
            } else if (TextUtils.equals(globalConfig.getStyleType(), "2")) {
                url = Url.getDoLivePraiseCUrl();
            }
        }

        if (roomContext != null) {
            param.put("liveCid", roomContext.getLiveCid());
        }
        UserInfo userInfo = SuperLikeKit.getInstance().getUserInfo();
        if (userInfo != null) {
            param.put("custno", userInfo.getCustNo());
        }

        OkHttpUtil.getInstance().postHttp(url, param, new OkHttpUtil.ResultCallback() {
            @Override
            public void onError(Request request, Exception e) {
                if (isViewAttached()) {
                    // Transport failures go to the generic onError with code "0", not to
                    // onTotalPraiseQtyError.
                    getView().onError(e.getMessage(), "0");
                }
            }

            @Override
            public <T extends BaseResult> void onResponse(T result) {
                if (result != null) {
                    if (result.isSuccessful()) {
                        Object bean = result.getData();
                        // instanceof also rejects null data, so a success result with no body is
                        // reported as "Bean is null".
                        if (bean instanceof UpdatePraiseResult.User) {
                            //success
                            if (isViewAttached()) {
                                getView().onTotalPraiseQtyGet((UpdatePraiseResult.User) bean);
                            }
                        } else {
                            if (isViewAttached()) {
                                getView().onTotalPraiseQtyError("Bean is null", "0");
                            }
                        }
                    } else {
                        if (isViewAttached()) {
                            // A server-side failure passes the server's own message and code
                            // through unchanged.
                            getView().onTotalPraiseQtyError(result.getMsg(), result.getCode());
                        }
                    }
                } else {
                    if (isViewAttached()) {
                        getView().onTotalPraiseQtyError("Result is null", "0");
                    }
                }
            }
        }, UpdatePraiseResult.class);
    }

    /*获取直播点赞数量
     * */
    public void getLivePraise() {
        SuperLikeGlobalConfig globalConfig = SuperLikeKit.getInstance().getSuperLikeGlobalConfig();
        SuperLikeRoomContext roomContext = SuperLikeKit.getInstance().getSuperLikeRoomContext();
        Map<String, String> param = new HashMap();
        // Without both a config and a room context, the request is posted with an empty map.
        if (globalConfig != null && roomContext != null) {
            // Joins liveType and liveCid with an underscore; for liveType "1" and liveCid "a8" the
            // value is "1_a8", and a null part becomes the text "null".
            param.put("liveCidInfos", globalConfig.getLiveType()+ "_" + roomContext.getLiveCid());
            param.put("lineId", globalConfig.getLineId());
            param.put("productId", globalConfig.getProductId());
        }
        String url = Url.getLivePraiseQtyUrl();
        Log.e("点赞", "获取点赞数量");
        OkHttpUtil.getInstance().postHttp(url, param, new OkHttpUtil.ResultCallback() {
            @Override
            public void onError(Request request, Exception e) {
                Log.e("点赞", "获取点赞数量失败");
                if (isViewAttached()) {
                    getView().onError(e.getMessage(), "0");
                }
            }

            @Override
            public <T extends BaseResult> void onResponse(T result) {
                // A result that is not a LivePraiseQtyResult or is not successful falls to the
                // else branch, which reports the result's msg and code, or "Result is null" when
                // there is no result.
                if (result instanceof LivePraiseQtyResult && result.isSuccessful()) {
                    List data = ((LivePraiseQtyResult) result).getData();
                    // The whole list goes to the view; a null or empty list counts as an error.
                    if (data != null && data.size() > 0) {
                        if (isViewAttached()) {
                            Log.e("点赞", "获取点赞数量成功" + data);
                            getView().onLivePraiseQtyGet(data);
                        }
                    } else {
                        if (isViewAttached()) {
                            getView().onLivePraiseQtyError("Bean is null", "0");
                        }
                    }
                } else {
                    if (result != null) {
                        if (isViewAttached()) {
                            getView().onLivePraiseQtyError(result.getMsg(), result.getCode());
                        }
                    } else {
                        if (isViewAttached()) {
                            getView().onLivePraiseQtyError("Result is null", "0");
                        }
                    }
                }
            }
        },LivePraiseQtyResult.class);
    }
}
