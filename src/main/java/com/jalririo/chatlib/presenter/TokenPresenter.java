/*
 * Requests a chat token by POSTing the global config's bizCode and deviceId together with the
 * user's custNo, then reports the outcome to an attached TokenView. Success delivers the TokenBean
 * through onToken, and every other outcome goes to onError with a message and a code. Each view
 * call is guarded by isViewAttached, so a detached view receives no callback.
 */
package com.jalririo.chatlib.presenter;

import com.jalririo.chatlib.ChatKit;
import com.jalririo.chatlib.config.GlobalConfig;
import com.jalririo.chatlib.iView.TokenView;
import com.jalririo.chatlib.model.result.TokenResult;
import com.jalririo.chatlib.net.Url;
import com.mivaro.player.commonlib.BasePresenter;
import com.mivaro.player.commonlib.model.BaseResult;
import com.mivaro.player.commonlib.model.TokenBean;
import com.mivaro.player.commonlib.model.UserInfo;
import com.mivaro.player.commonlib.util.OkHttpUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

public class TokenPresenter extends BasePresenter<TokenView> {

    public TokenPresenter(TokenView iView) {
        super(iView);
    }

    /**
     * 获取ChatToken
     */
    public void getToken(){
        GlobalConfig globalConfig = ChatKit.getInstance().getGlobalConfig();
        UserInfo userInfo = ChatKit.getInstance().getUserInfo();

        // Parameters are added only for objects that exist; with neither a config nor a user the
        // request is sent with an empty map.
        Map<String,String> params = new HashMap<>();
        if(globalConfig!=null){
            params.put("bizCode",globalConfig.getBizCode());
            params.put("deviceId",globalConfig.getDeviceId());
        }
        if(userInfo!=null){
            params.put("custNo",userInfo.getCustNo());
        }

        OkHttpUtil.getInstance().postHttp(Url.getTokenUrl(), params,new OkHttpUtil.ResultCallback() {
            @Override
            public void onError(Request request, Exception e) {
                if(isViewAttached()){
                    // Transport failures pass on the exception message with the local code "0".
                    getView().onError(e.getMessage(), "0");
                }
            }

            @Override
            public <T extends BaseResult> void onResponse(T response) {
                // A successful response still reports "Bean is null" unless its data is a
                // TokenBean; an unsuccessful one forwards the server's msg and code, and a null
                // one reports "Result is null".
                if(response!=null&&response.isSuccessful()){
                    Object data = response.getData();
                    if(data instanceof TokenBean){
                        if(isViewAttached()){
                            getView().onToken((TokenBean)data);
                        }
                    }else{
                        if(isViewAttached()){
                            getView().onError("Bean is null","0");
                        }
                    }
                }else {
                    if(response!=null){
                        if(isViewAttached()){
                            getView().onError(response.getMsg(),response.getCode());
                        }
                    }else{
                        if(isViewAttached()){
                            getView().onError("Result is null","0");
                        }
                    }
                }
            }
        },TokenResult.class);
    }
}
