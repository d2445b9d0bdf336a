/*
 * Process-wide singleton that holds an IVideoManager supplied through init and forwards DNS,
 * account and user-name queries to it. Before init, or after init with null, the queries fall back
 * to false or an empty string. getPlayParam builds an ampersand-joined parameter string from these
 * values plus the loop, scene and mute flags.
 */
package com.mivaro.mobile.components.media.ppvideo;

import android.text.TextUtils;

/**
 * 视频
 */
public class PPVideoManager {

    /**
     * Volatile so the double-checked locking in getInstance never publishes a partly constructed
     * instance to another thread.
     */
    private static volatile PPVideoManager ppVideoManager;

    public static PPVideoManager getInstance(){
        if (ppVideoManager==null){
            synchronized (PPVideoManager.class){
                if (ppVideoManager==null){
                    ppVideoManager=new PPVideoManager();
                }
            }
        }
        return ppVideoManager;
    }

    private IVideoManager mVideoManager;

    private PPVideoManager(){

    }

    //初始化
    public void init(IVideoManager videoManager){
        // May be called again to replace the delegate; passing null restores the defaults.
        this.mVideoManager=videoManager;
    }

    //获取当前使能DNS
    public boolean enableDnsAsync(){
        if (mVideoManager==null){
            return false;
        }
        return mVideoManager.enableDnsAsync();
    }

    public String getAccount(){
        if (mVideoManager==null){
            return "";
        }
        return mVideoManager.getAccount();
    }

    public String getUserName(){
        if (mVideoManager==null){
            return "";
        }
        return mVideoManager.getUserName();
    }

    //isMute -> ismute
    public String getPlayParam(boolean isLoop,String currentscene,boolean isMute){
        // The leading empty %s makes the result start with "&". A null or empty scene becomes
        // "suning.ebuy". isMute is formatted as "true"/"false", while the other flags are "1"/"0".
        // E.g.
        // "&islooping=1&asyncDNSResolver=0&currentscene=suning.ebuy&controlaudiomanager=0&ismute=true".
        return String.format("%s&%s=%s&%s=%s&%s=%s&%s=%s&%s=%s",
                "","islooping",isLoop?"1":"0",
                "asyncDNSResolver",enableDnsAsync()?"1":"0",
                "currentscene",TextUtils.isEmpty(currentscene)?"suning.ebuy":currentscene,
                "controlaudiomanager","0",
                "ismute",isMute);
    }

    /**
     * Same as the three-argument form without the ismute pair, e.g. isLoop false with no DNS
     * delegate and a null scene gives "&islooping=0&asyncDNSResolver=0&currentscene=" plus the
     * default scene plus "&controlaudiomanager=0".
     */
    public String getPlayParam(boolean isLoop, String currentscene){

        return String.format("%s&%s=%s&%s=%s&%s=%s&%s=%s",
                "","islooping",isLoop?"1":"0",
                "asyncDNSResolver",enableDnsAsync()?"1":"0",
                "currentscene",TextUtils.isEmpty(currentscene)?"suning.ebuy":currentscene,
                "controlaudiomanager","0");
    }


}
