/*
 * Fetches two pieces of chat configuration from the server and hands the outcome to an attached
 * StyleView: an announcement through a GET whose query string is built from the global config, and
 * the style set through a POST whose result refills ChatKit's shared msgStyles map and starts a
 * background icon download. Each network callback checks isViewAttached before every view call, so
 * a detached view is simply not notified. Failures that carry no server code are reported with the
 * local code "0".
 */
package com.jalririo.chatlib.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.jalririo.chatlib.ChatKit;
import com.jalririo.chatlib.config.GlobalConfig;
import com.jalririo.chatlib.iView.StyleView;
import com.jalririo.chatlib.model.bean.MsgStyle;
import com.jalririo.chatlib.model.result.NoticeResult;
import com.jalririo.chatlib.model.result.StyleData;
import com.jalririo.chatlib.model.result.StyleResult;
import com.jalririo.chatlib.net.Url;
import com.mivaro.player.commonlib.BasePresenter;
import com.mivaro.player.commonlib.model.BaseResult;
import com.mivaro.player.commonlib.util.OkHttpUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

public class StylePresenter extends BasePresenter<StyleView> {

    /**
     * Only used to start the icon loader in getStyle; when it is null the icon download is skipped
     * but the styles are still stored.
     */
    private Context context;

    public StylePresenter(StyleView iView,Context context) {
        super(iView);
        this.context = context;
    }

    /**
     * 获取公告内容
     */
    public void getNotice(){
        // Without a global config the bare notice URL is requested with no query string at all.
        GlobalConfig globalConfig = ChatKit.getInstance().getGlobalConfig();
        String url = Url.getNoticeUrl();
        if(globalConfig!=null){
            String appenStr = "";
            String productId = globalConfig.getProductId();
            String lineId = globalConfig.getLineId();
            // The query is built by hand: productId "7" and lineId "3" give
            // "?productId=7&lineId=3", only lineId "3" gives "?lineId=3", and neither leaves url
            // unchanged.
            if(!TextUtils.isEmpty(productId)){
                appenStr += "productId="+productId;
            }
            if(!TextUtils.isEmpty(appenStr)){
                appenStr += "&";
            }
            if(!TextUtils.isEmpty(lineId)){
                appenStr += "lineId="+lineId;
            }
            if(!TextUtils.isEmpty(appenStr)){
                appenStr = "?"+appenStr;
            }
            url = url+appenStr;
        }

        OkHttpUtil.getInstance().getAsynHttp(url, new OkHttpUtil.ResultCallback() {
            @Override
            public void onError(Request request, Exception e) {
                // Transport failures pass on the exception message with the local code "0".
                if(isViewAttached()){
                    getView().onAnnounceError(e.getMessage(),"0");
                }
            }

            @Override
            public <T extends BaseResult> void onResponse(T response) {
                // A successful response still counts as an error unless its data is a
                // NoticeResult.Notice; an unsuccessful one forwards the server's msg and code, and
                // a null one reports "Result is null".
                if(response!=null&&response.isSuccessful()){
                    Object data = response.getData();
                    if(data instanceof NoticeResult.Notice){
                        if(isViewAttached()){
                            getView().onAnnounceGet((NoticeResult.Notice)data);
                        }
                    }else{
                        if(isViewAttached()){
                            getView().onAnnounceError("Bean is null","0");
                        }
                    }
                }else {
                    if(response!=null){
                        if(isViewAttached()){
                            getView().onAnnounceError(response.getMsg(),response.getCode());
                        }
                    }else{
                        if(isViewAttached()){
                            getView().onAnnounceError("Result is null","0");
                        }
                    }
                }
            }
        },NoticeResult.class);
    }

    /**
     * 获取样式信息
     * 包括超会图标url以及各消息类型的属性特征
     */
    public void getStyle(){
        GlobalConfig globalConfig = ChatKit.getInstance().getGlobalConfig();
        String url = Url.getStyleUrl();
        // Keys are added only when a global config exists, and then its values go in as they are,
        // even if empty.
        Map<String,String> params = new HashMap<>();
        if(globalConfig!=null){
            params.put("productId",globalConfig.getProductId());
            params.put("lineId",globalConfig.getLineId());
            params.put("styleType",globalConfig.getStyleType());
        }

        OkHttpUtil.getInstance().postHttp(url,params, new OkHttpUtil.ResultCallback() {
            @Override
            public void onError(Request request, Exception e) {
                if(isViewAttached()){
                    getView().onError(e.getMessage(), "0");
                }
            }

            @Override
            public <T extends BaseResult> void onResponse(T response) {
                // The instanceof test also rejects a null response or a result of another type,
                // and both fall through to the error branch.
                if(response instanceof StyleResult&&response.isSuccessful()){
                    StyleResult styleResult = (StyleResult)response;
                    //1.获取显示会员标志的地址
                    String superIcon = styleResult.getData().getSuperIcon();
                    // The icon download starts only with a non-empty icon URL and a context.
                    if(!TextUtils.isEmpty(superIcon)&&context!=null){
                        NewSuperVipIconLoader superVipIconLoader = new NewSuperVipIconLoader(context,superIcon);
                        superVipIconLoader.execute();
                    }

                    //2.获取消息样式
                    List<MsgStyle> msgStyles = styleResult.getData().getMsgTypeList();
                    // The shared map is cleared before refilling, so styles absent from this
                    // response stop applying, and a null list leaves it empty; each style is
                    // tagged with the response's superIcon and keyed by msgType, so a later entry
                    // with a repeated msgType replaces an earlier one.
                    ChatKit.getInstance().msgStyles.clear();
                    if (msgStyles != null) {
                        for (MsgStyle item : msgStyles) {
                            item.superIcon = superIcon;
                            ChatKit.getInstance().msgStyles.put(item.msgType, item);
                        }
                    }
                    //3.处理其它信息
                    if(isViewAttached()){
                        // onSuccess carries no data; the result is left in ChatKit's msgStyles
                        // map.
                        getView().onSuccess();
                    }
                }else{
                    if(isViewAttached()){
                        if(response!=null){
                            getView().onError(response.getMsg(),response.getCode());
                        }else{
                            getView().onError("Result is null","0");
                        }
                    }
                }
            }
        },StyleResult.class);
    }
}
