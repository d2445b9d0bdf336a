/*
 * Presenter for use without a view: it sends praise, fetches the room's praise total and the
 * room's user count, and reports numbers through a SuperLikeCallBack. The shared NoUIHelper holds
 * the running counters. The praise submit combines the server total with the helper's counts,
 * stores the result back in the helper and clears its counts. Requests are built as in
 * LikePresenter, but most failures produce no callback, and praise transport errors resend the
 * helper's last stored total.
 */
package com.jalririo.superlikelib.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.jalririo.superlikelib.SuperLikeKit;
import com.jalririo.superlikelib.bean.LivePraiseQty;
import com.jalririo.superlikelib.callback.SuperLikeCallBack;
import com.jalririo.superlikelib.config.SuperLikeGlobalConfig;
import com.jalririo.superlikelib.config.SuperLikeRoomContext;
import com.jalririo.superlikelib.net.Url;
import com.jalririo.superlikelib.result.LivePraiseQtyResult;
import com.jalririo.superlikelib.result.LiveUserResult;
import com.jalririo.superlikelib.result.UpdatePraiseResult;
import com.jalririo.superlikelib.util.NoUIHelper;
import com.mivaro.player.commonlib.model.BaseResult;
import com.mivaro.player.commonlib.model.UserInfo;
import com.mivaro.player.commonlib.util.OkHttpUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

public class NoUIPresenter {
    /**
     * Shared counter store that the response callbacks read and write; it must be non-null,
     * because the callbacks use it without checks.
     */
    private NoUIHelper helper;
    /**
     * May be null; every report checks it first, and nothing is reported when it is null.
     */
    private SuperLikeCallBack callBack;

    public NoUIPresenter(NoUIHelper helper, SuperLikeCallBack callBack) {
        this.helper = helper;
        this.callBack = callBack;
    }

    /**
     * 上送点赞
     */

    public void getDoLivePraise(String num) {
        // The parameter map and URL choice follow the same rules as LikePresenter.getDoLivePraise:
        // "2" picks the web address, anything else the admin one.
        final SuperLikeGlobalConfig globalConfig = SuperLikeKit.getInstance().getSuperLikeGlobalConfig();
        SuperLikeRoomContext roomContext = SuperLikeKit.getInstance().getSuperLikeRoomContext();
        Map<String, String> param = new HashMap<>();
        String url = Url.getDoLivePraiseBUrl(); //默认提交用admin的接口
        if (globalConfig != null) {
            param.put("liveType", globalConfig.getLiveType());
            param.put("appPlt", "aph");
            param.put("praiseQty", num);  //点赞数量
            param.put("lineId", globalConfig.getLineId());
            param.put("productId", globalConfig.getProductId());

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

        Log.e("点赞", "NOUI上送点赞数量");
        OkHttpUtil.getInstance().postHttp(url, param, new OkHttpUtil.ResultCallback() {
            @Override
            public void onError(Request request, Exception e) {
                // A transport error reports the helper's last stored total unchanged; non-success
                // results and other data types report nothing.
                Log.e("点赞", "NOUI上送点赞数量失败");
                if (callBack != null){
                    callBack.onTotalPraise(helper.getTotalPraiseNum());
                }
            }

            @Override
            public <T extends BaseResult> void onResponse(T result) {
                if (result != null) {
                    if (result.isSuccessful()) {
                        Object bean = result.getData();
                        // The new total is the server total plus the helper's praise count minus
                        // its temp count: with a server total of 100, a praise count of 5 and a
                        // temp count of 3, the total is 102.
                        if (bean instanceof UpdatePraiseResult.User) {
                            //success
                            int totalNum = ((UpdatePraiseResult.User) bean).getTotalPraiseQty() + helper.getPraiseNum() - helper.getTempPraiseNum();
                            Log.e("点赞", "NOUI上送点赞成功" + totalNum);
                            // Stored before the callback check, so the helper's total updates even
                            // when there is no callback.
                            helper.setTotalPraiseNum(totalNum);
                            if (callBack != null){
                                callBack.onTotalPraise(totalNum);
                                // Clearing happens only when a callback is present, after the
                                // total has been reported.
                                helper.clearPraiseNum();
                            }
                        }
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
        // Parameters match LikePresenter.getLivePraise, including the empty map when the config or
        // room context is missing.
        if (globalConfig != null && roomContext != null) {
            param.put("liveCidInfos", globalConfig.getLiveType()+ "_" + roomContext.getLiveCid());
            param.put("lineId", globalConfig.getLineId());
            param.put("productId", globalConfig.getProductId());
        }
        String url = Url.getLivePraiseQtyUrl();
        Log.e("点赞", "NOUI获取点赞数量");
        OkHttpUtil.getInstance().postHttp(url, param, new OkHttpUtil.ResultCallback() {
            @Override
            public void onError(Request request, Exception e) {
                Log.e("点赞", "NOUI获取点赞数量失败");
                if (callBack != null){
                    callBack.onTotalPraise(helper.getTotalPraiseNum());
                }
            }

            @Override
            public <T extends BaseResult> void onResponse(T result) {
                if (result instanceof LivePraiseQtyResult) {
                    if (result.isSuccessful()) {
                        List<LivePraiseQty> data = ((LivePraiseQtyResult) result).getData();
                        if (data != null && data.size() > 0) {
                            // Only the first entry is used; any further entries in the list are
                            // ignored.
                            LivePraiseQty livePraiseQty = data.get(0);
                            // Integer.parseInt throws NumberFormatException if praiseShowQty is
                            // null or not a plain decimal integer, and nothing here catches it.
                            int tempNum = Integer.parseInt(livePraiseQty.praiseShowQty);
                            // The fetched total is stored before the comparison below, so with a
                            // fetched 50 and a local praise count of 60 the helper holds 50 but
                            // nothing is reported; a fetched 60 against 60 is reported.
                            helper.setTotalPraiseNum(tempNum);

                            // 如果请求到的数字小于点击的数量，就不显示。
                            if (tempNum >= helper.getPraiseNum()){
                                if (callBack != null) {
                                    Log.e("点赞", "NOUI获取点赞数量成功" + helper.getTotalPraiseNum());
                                    callBack.onTotalPraise(helper.getTotalPraiseNum());
                                }
                            }
                        }
                    }
                }
            }
        },LivePraiseQtyResult.class);
    }

    /**
     * NOUI获取房间人数
     */
   public void getLiveUser() {
       SuperLikeGlobalConfig globalConfig = SuperLikeKit.getInstance().getSuperLikeGlobalConfig();
       SuperLikeRoomContext roomContext = SuperLikeKit.getInstance().getSuperLikeRoomContext();
       Map<String, String> param = new HashMap();
       // Without both a config and a room context, an empty map is posted; roomId, not liveCid,
       // identifies the room here.
       if (globalConfig != null && roomContext != null) {
           param.put("roomId",roomContext.getRoomId());
           param.put("lineId",globalConfig.getLineId());
           param.put("productId",globalConfig.getProductId());
       }
       String url = Url.getLiveUserQtyUrl();
       Log.e("点赞", "NOUI获取房间人数");
       OkHttpUtil.getInstance().postHttp(url, param, new OkHttpUtil.ResultCallback() {
           @Override
           public void onError(Request request, Exception e) {
               // Failures are only logged; the callback receives no user count.
               e.printStackTrace();
               Log.e("点赞", "NOUI获取房间人数失败" + e.getMessage());
           }

           @Override
           public <T extends BaseResult> void onResponse(T result) {
               if (result != null) {
                   if (result.isSuccessful()) {
                       Object data = result.getData();
                       if (data instanceof LiveUserResult.User) {
                           if (callBack != null){
                               LiveUserResult.User bean = (LiveUserResult.User) data;
                               Log.e("点赞", "NOUI获取房间人数成功 " + bean.getUserTotal());
                               // userTotal arrives as a string and is parsed to int; a null or
                               // non-numeric value makes parseInt throw NumberFormatException.
                               callBack.onTotalUser(Integer.parseInt(bean.getUserTotal()));
                           }
                       }
                   }
               }
           }
       },LiveUserResult.class);
   }
}
