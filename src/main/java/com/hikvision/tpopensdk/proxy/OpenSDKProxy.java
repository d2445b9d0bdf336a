/*
 * Wraps the EZOpenSDK singleton behind TPSDK types. After initLib, setAccessToken,
 * createPlayerWithCameraId and releasePlayer reach the SDK through getEZOpenSDK, which throws
 * IllegalStateException when EZOpenSDK.getInstance() returns null. Players are handed out as
 * DefaultTPPlayer wrappers around EZPlayer, and releasePlayer unwraps them again through
 * getPlayer.
 */
package com.hikvision.tpopensdk.proxy;

import android.app.Application;

import com.hikvision.tpopensdk.base.TPPlayer;
import com.hikvision.tpopensdk.play.DefaultTPPlayer;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.EZPlayer;

/**
 * @apiNote OpenSDKProxy
 * 将萤石云的{@link EZOpenSDK}进行代理，使TPSDK使用者可以不直接依赖于萤石云的api
 */
public class OpenSDKProxy {

    /**
     * Created lazily by getInstance; the static methods do not use it.
     */
    private static OpenSDKProxy instance = null;

    private OpenSDKProxy() {
    }

    public static OpenSDKProxy getInstance() {
        if (instance == null) {
            instance = new OpenSDKProxy();
        }
        return instance;
    }

    /**
     * 代理萤石云的OpenSDk初始化方法
     */
    public static boolean initLib(Application application, String appKey, String accessToken) {
        return EZOpenSDK.initLib(application, appKey, accessToken);
    }

    /**
     * 设置token接口
     *
     * @param accessToken accessToken。
     */
    public void setAccessToken(String accessToken) {
        getEZOpenSDK().setAccessToken(accessToken);
    }

    /**
     * 创建一个播放器
     *
     * @param cameraId camera uuid
     */
    public static TPPlayer createPlayerWithCameraId(String cameraId, int videoLevel) {
        EZOpenSDK ezOpenSDK = getEZOpenSDK();
        if (ezOpenSDK == null) {
            throw new IllegalStateException("Please init TPOpenSDK first.");
        }
        EZPlayer ezPlayer = ezOpenSDK.createPlayer(cameraId, videoLevel);
        // A null EZPlayer becomes a null return rather than a wrapper around null.
        if (ezPlayer == null) {
            return null;
        }
        return new DefaultTPPlayer(ezPlayer);
    }

    /**
     * 释放萤石云播放器
     */
    public static void releasePlayer(TPPlayer player) {
        if (player == null) {
            return;
        }
        EZOpenSDK ezOpenSDK = getEZOpenSDK();
        // The cast requires a player whose getPlayer returns an EZPlayer, as the DefaultTPPlayer
        // from createPlayerWithCameraId does.
        ezOpenSDK.releasePlayer((EZPlayer) player.getPlayer());
    }

    private static EZOpenSDK getEZOpenSDK() {
        EZOpenSDK ezOpenSDK = EZOpenSDK.getInstance();
        if (ezOpenSDK == null) {
            throw new IllegalStateException("Please init TPOpenSDK first.");
        }
        return ezOpenSDK;
    }
}
