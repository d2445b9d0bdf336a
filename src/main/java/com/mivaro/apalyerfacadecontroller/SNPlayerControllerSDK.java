/*
 * Routes each preload request to one sub-component according to the numeric code of the given
 * SNPCType: float layer, long-connection danmu, chat room or superlike. Every branch reads from
 * one shared SNPlayerControllerSDKConfigModel, so setConfigModel must be called before
 * preloadResource or it throws. The float-layer branch creates and keeps a FloatLayerSDK that
 * getFloatLayerSDK later returns. The chat and superlike branches push a global config into their
 * kit singletons instead. A type whose code matches no branch does nothing.
 */
package com.mivaro.apalyerfacadecontroller;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.jalririo.chatlib.ChatKit;
import com.jalririo.chatlib.config.GlobalConfig;
import com.jalririo.superlikelib.SuperLikeKit;
import com.jalririo.superlikelib.config.SuperLikeGlobalConfig;
import com.mivaro.apalyerfacadecontroller.util.HostUrlUtil;
import com.mivaro.player.commonlib.log.SnSLogger;
import com.mivaro.player.commonlib.util.IDUtil;
import com.mivaro.snplayer.floatlayer.FloatLayerSDK;
import com.mivaro.snplayer.floatlayer.bean.FloatLayerSDKConfig;

/**
 * 统一外观
 * 把子业务组件的初始化等操作进行隔离，做到统一
 */
public class SNPlayerControllerSDK {
    /**
     * Stays null until a float-layer preload runs, and each such preload replaces it with a newly
     * created and initialised instance.
     */
    private FloatLayerSDK floatLayerSDK;
    /**
     * Shared input for every branch; the chat and superlike branches also write a generated device
     * ID back into it.
     */
    private SNPlayerControllerSDKConfigModel configModel;

    /**
     * 开放接口，给外部使用，如果使用肯定是在初始化完成之后
     *
     * @return 浮层sdk
     */
    public FloatLayerSDK getFloatLayerSDK() {
        // Returns null if no float-layer preload has run yet.
        return floatLayerSDK;
    }

    /**
     * 预加载资源，初始化玩法对应的资源内容
     * 根据类型，每个类型自己去初始化
     */
    public void preloadResource(Context context, SNPCType snpcType) {

        // Fails fast so that no branch dereferences a missing model.
        if (configModel == null) {
            throw new IllegalStateException(" check already init and setConfigModel invorked");
        }
        // The branches compare int codes rather than enum identity, and the first branch whose
        // code matches wins.
        int type = snpcType.getType();
        if (type == SNPCType.SNPC_TYPE_FLOAT_LAYER.getType()) {// 浮层消息
            // 构造浮层sdk具体需要的参数因子进行初始化
            FloatLayerSDKConfig floatLayerSDKConfig = new FloatLayerSDKConfig.Builder()
                    .setAppid(configModel.getAppid())
                    .setOpenDebug(configModel.isOpenDebug())
                    .setPlatForm(configModel.getPlatform())
                    .setEnvType((configModel.getEvnType()))
                    .setSdk(configModel.getSdk())
                    .setSdkver(configModel.getSdkver())
                    .setDevice(configModel.getDevice())
                    .setChannel(configModel.getChannel())
                    .build();

            // 设置地址类型
            HostUrlUtil.setEnvType(configModel.getEvnType().toLowerCase());
            // The environment type was lowercased just above, so evnType must be non-null (for
            // example "SIT" becomes "sit"). The SDK is initialised with its config before the
            // template download starts on it.
            floatLayerSDK = new FloatLayerSDK();
            floatLayerSDK.init(context, floatLayerSDKConfig);

            // The callback only logs completion, at error level.
            floatLayerSDK.startDownloadFloatTemplate(new FloatLayerSDK.DownloadCallback() {
                @Override
                public void downloadFinished() {
                    SnSLogger.e("FloatControlSDK downloadFinished() 下载完成");
                }
            });// 预下载

        } else if (type == SNPCType.SNP_CTYPE_LONG_CONNECTION_AND_DANMU.getType()) {// 弹幕消息
            // This branch only checks that the context is the Application; any other context, such
            // as an Activity, throws.
            if (!(context instanceof Application)) {
                throw new IllegalStateException(" should init with application");
            }

        } else if (type == SNPCType.SNP_CTYPE_CHAT.getType()) { // 聊天室
            // A device ID is generated only when none was supplied. It is stored back into the
            // model, so a later superlike preload reuses the same ID.
            if (TextUtils.isEmpty(configModel.getDeviceId())) {
                configModel.setDeviceId(IDUtil.getDeviceUUID(context));
            }
            // 构造聊天室需要的参数因子
            GlobalConfig globalConfig = new GlobalConfig.Builder()
                    .setEvnType(configModel.getEvnType())
                    .setBizCode(configModel.getBizCode())
                    .setStyleType(configModel.getStyleType())
                    .setDeviceId(configModel.getDeviceId())
                    .setMaxMsgCount(configModel.getMaxMsgCount())
                    .setMaxWordLength(configModel.getMaxWordLength())
                    .setProductId(configModel.getProductId())
                    .setLineId(configModel.getLineId())
                    .setCustomBtnColor(configModel.isEnableCustomBtnColor(), configModel.getCustomBtnColor())// 设置按钮颜色
                    .setCustomFontColorEnable(configModel.isEnableCustomFontColor())
                    .setLocalFontColor(configModel.getCustomFontColor())
                    .setNickNameColor(configModel.getCustomNickNameColor()) // 设置用户昵称的颜色值
                    .build();

            // Sets the config on the ChatKit singleton, so a repeated chat preload swaps in the
            // newer config.
            ChatKit.getInstance().setGlobalConfig(globalConfig);

            // 设置地址类型
            HostUrlUtil.setEnvType(configModel.getEvnType().toLowerCase());

        } else if (type == SNPCType.SNP_CTYPE_SUPERLIKE.getType()) {
            // This branch also fills the device ID lazily, so whichever of chat or superlike runs
            // first decides the ID both use.
            if (TextUtils.isEmpty(configModel.getDeviceId())) {
                configModel.setDeviceId(IDUtil.getDeviceUUID(context));
            }

            SuperLikeGlobalConfig superLikeGlobalConfig = new SuperLikeGlobalConfig.Builder()
                    .setEvnType(configModel.getEvnType())
                    .setBizCode(configModel.getBizCode())
                    .setDeviceId(configModel.getDeviceId())
                    .setStyleType(configModel.getStyleType())
                    .setLiveType(configModel.getLiveType())
                    .setProductId(configModel.getProductId())
                    .setLineId(configModel.getLineId())
                    .build();
            // Unlike the chat branch, this one does not set the HostUrlUtil environment type.
            SuperLikeKit.getInstance().setSuperLikeGlobalConfig(superLikeGlobalConfig);

        }
    }

    /**
     * Only preloads made after this call see the new model; configs already pushed into the kits
     * are left as they were.
     */
    public void setConfigModel(SNPlayerControllerSDKConfigModel configModel) {
        this.configModel = configModel;
    }
}
