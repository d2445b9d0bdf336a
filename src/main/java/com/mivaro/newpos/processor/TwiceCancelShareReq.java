package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

public class TwiceCancelShareReq extends JPostParams {
    private String sceneCode;

    public void setSceneCode(String sceneCode) {
        this.sceneCode = sceneCode;
    }

    @Override
    public String getHost() {
        return Configs.YMG_URL;
    }

    @Override
    public String getAction() {
        return "snpg-web/twiceShareRsfService/cancelShare";
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
