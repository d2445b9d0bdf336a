/*
 * Supplies the YunXin chat module's feature switches through static getters, plus a singleton that
 * carries two setters. Almost every getter returns a hard-coded literal. The exceptions are
 * getEnterShopSwitch, which reads the mutable public field enterShopSwitch, and the ring and
 * vibrate getters, which delegate to MessageNotifyConfigManager. None of the getters reads its
 * Context argument, so any Context, including null, gives the same result. Changing a literal here
 * changes the answer for every caller of that switch, and nothing overrides it at runtime.
 */
package com.mivaro.mobile.yunxin.depend.impl;

import android.content.Context;

import com.mivaro.mobile.lsy.base.util.MessageNotifyConfigManager;

public class YunXinSwitch {
    /**
     * This field is public, static and non-final, so any code can change it at runtime and every
     * later getEnterShopSwitch call sees the new value. It starts as true.
     */
    public static boolean enterShopSwitch = true;
    /**
     * The instance is created eagerly during class initialisation, so getInstance already has this
     * object on its first call.
     */
    private static YunXinSwitch instance = new YunXinSwitch();
    /**
     * Because the field is static, its value belongs to the class rather than to an instance. Only
     * setmIsNotifyWhenMessageSwitch writes it.
     */
    private static boolean mIsNotifyWhenMessageSwitch = false;

    /**
     * The constructor is private, so the only instance is the one held in the static field.
     */
    private YunXinSwitch() {
    }

    /**
     * This is class-wide like mIsNotifyWhenMessageSwitch and is written only through
     * setmIsConfigAccuratePush.
     */
    private static boolean mIsConfigAccuratePush = false;

    /**
     * This is an instance method that writes a static field, so calling it through any reference
     * changes the single class-wide value.
     */
    public void setmIsConfigAccuratePush(boolean mIsConfigAccuratePush) {
        YunXinSwitch.mIsConfigAccuratePush = mIsConfigAccuratePush;
    }

    public void setmIsNotifyWhenMessageSwitch(boolean mIsNotifyWhenMessageSwitch) {
        YunXinSwitch.mIsNotifyWhenMessageSwitch = mIsNotifyWhenMessageSwitch;
    }

    /**
     * The method is synchronized on the class, so concurrent callers queue on one lock. The field
     * is already set at class load, so the null branch creates an object only if the field is
     * null.
     */
    public static synchronized YunXinSwitch getInstance() {
        if (instance == null) {
            instance = new YunXinSwitch();
        }

        return instance;
    }

    /**
     * 是否是主客户端
     */
    public static boolean isSNYG() {
        // The result is fixed at false, so every caller that checks this switch sees false.
        return false;
    }

    /**
     * 产品详情下边WebView
     */
    public static boolean getWebViewSwitch(Context mContext) {
        return false;
    }

    /**
     * 聊天界面是否展示订单
     */
    public static boolean getConfigNeedShowOrderList(Context mContext) {
        return true;
    }

    /**
     * 默认开启语音
     */
    public static boolean getConfigVideoVoiceSwitch(Context mContext) {
        return true;
    }

    /**
     * 对接机器人开关
     */
    public static boolean getConfigRobotSwitch(Context mContext) {
        return false;
    }

    /**
     * 禁止商品列表点击
     */
    public static boolean getConfigProductListClickable() {
        // Unlike most getters here, this one takes no Context, so callers invoke it with no
        // arguments.
        return false;
    }

    /**
     * 视频通话开关
     */
    public static boolean getConfigVideoSwitch(Context mContext) {
        return true;
    }

    /**
     * 是否显示新版频道页
     */
    public static boolean getConfigNeedShowNewChannelFragment(Context mContext) {
        return true;
    }

    /**
     * POP消息提醒开关（聊天页以外收到消息时弹出提醒）
     */
    public static boolean getConfigNeedShowPopMsgSwitch(Context mContext) {
        return true;
    }

    /**
     * 语音开关
     */
    public static boolean getConfigVoiceSwitch(Context mContext) {
        // This voice switch is separate from getConfigVideoVoiceSwitch, which returns true, so
        // changing one literal leaves the other unchanged.
        return false;
    }

    /**
     * 订阅消息开关
     */
    public static boolean getConfigSubscriptionSwitch(Context mContext) {
        return false;
    }

    /**
     * 是否要已读开关
     */
    public static boolean getConfigNeedMsgHasReadSwitch(Context mContext) {
        return false;
    }

    /**
     * 是否开启Rebot开关
     */
    public static boolean getConfigNeedNewRobotSwitch(Context mContext) {
        return false;
    }

    /**
     * 是否开启Rebot关闭按钮
     */
    public static boolean getConfigNeedNewRobotSwitchClosed(Context mContext) {
        return true;
    }

    /**
     * 是否开启O2O商品需要O2OSkuID
     */
    public static boolean getConfigNeedO2OTemplateSwitch(Context mContext) {
        // This Context overload and the no-argument getConfigNeedO2OTempleteSwitch below are
        // independent literals that both return false. Editing one does not change the other.
        return false;
    }

    /**
     * 模板走o2oSkuId
     */
    public static boolean getConfigNeedO2OTempleteSwitch() {
        return false;
    }

    /**
     * 是否需要收集当前客户端Port
     */
    public static boolean getConfigNeedConnectPort(Context mContext) {
        return true;
    }

    /**
     * 是否需要在上报信息接口传SessionId
     */
    public static boolean getConfigNeedSessionId(Context mContext) {
        return true;
    }

    /**
     * 是否使用语音识别
     */
    public static boolean getConfigNeedUseRecognizeVoice(Context mContext) {
        return false;
    }

    public static boolean getConfigNeedNewCollect(Context mContext) {
        return true;
    }

    /**
     * 动态表情开关
     */
    public static boolean getConfigSupportDynamicExpressionSwitch(Context mContext) {
        return true;
    }

    /**
     * 是否使用新的文件上传
     */
    public static boolean getConfigNeedUseNewUploader(Context mContext) {
        return true;
    }

    /**
     * 是否需要收集云信错误日志
     */
    public static boolean getConfigCollectYunXinErrorSwitch(Context mContext) {
        return false;
    }

    /**
     * 联想语
     */
    public static boolean getConfigNeedYXAssociate(Context mContext) {
        return true;
    }

    /**
     * 是否使用OPPO推送
     */
    public static boolean getConfigNeedOppoPushSwitch(Context mContext) {
        return false;
    }

    /**
     * 是否阅读确认已读
     */
    public static boolean getConfigNeedIsOpenMsgHasRead(Context mContext) {
        return true;
    }

    /**
     * 图文混排默认开启
     */
    public static boolean getConfigNeedYXRichText(Context mContext) {
        return true;
    }

    /**
     * 是否开启昵称检测
     */
    public static boolean getConfigNeedCheckYXNickSwitch(Context mContext) {
        return false;
    }

    /**
     * 是否显示路由进来订单号
     */
    public static boolean getConfigNeedRouteOrder(Context mContext) {
        return true;
    }

    /**
     * 返回到聊天界面是否需要切换动画跟子Activity动画一致
     */
    public static boolean getConfigNeedActivityAnim(Context mContext) {
        return true;
    }

    /**
     * 跳转产品详情是否需传ProductUrl
     */
    public static boolean getConfigNeedProductUrl(Context mContext) {
        return true;
    }

    /**
     * 开启新版快捷回复语按钮
     */
    public static boolean getConfigNeedShowRobotLabel(Context mContext) {
        return true;
    }

    /**
     * Socket降级开关
     */
    public static boolean getConfigNeedSocketDowngradeSwitch(Context mContext) {
        return false;
    }

    /**
     * 是否需要选品开关
     */
    public static boolean getConfigProductSelectSwitch(Context mContext) {
        return true;
    }

    /**
     * 是否需要选订单
     */
    public static boolean getConfigOrderSelectSwitch(Context mContext) {
        return true;
    }

    /**
     * 取消排队开关
     */
    public static boolean getConfigCancelQueueSwitch(Context mContext) {
        return true;
    }

    /**
     * 是否必须展示未读数
     */
    public static boolean getConfigNeedShowUnRead(Context mContext) {
        return true;
    }

    public static boolean getConfigProductShadowSwitch(Context mContext) {
        return true;
    }

    /**
     * 是否带有评分显示
     */
    public static boolean getConfigNeedProductRatingBar(Context mContext) {
        return true;
    }

    public static boolean getNewMessageSwitch(Context mContext) {
        return true;
    }

    public static boolean getConfigAccuratePush(Context mContext) {
        return true;
    }

    public static boolean getConfigCheckNickSwitch(Context mContext) {
        return false;
    }

    public static boolean getConfigNeedShowMyAddressBook(Context mContext) {
        return true;
    }

    /**
     * 是否展示机器人自助服务频道
     */
    public static boolean getConfigNeedShowRobotSelfHelpChannels(Context mContext) {
        return true;
    }

    public static boolean getEnterShopSwitch(Context mContext) {
        // This is the only getter backed by a field rather than a literal, so its result follows
        // whatever was last assigned to enterShopSwitch.
        return enterShopSwitch;
    }

    /**
     * 新消息时是否通知
     */
    public static boolean getConfigNotifyWhenMessageSwitch(Context mContext) {
        return true;
    }

    public static boolean getConfigNotifyRingSwitch(Context mContext) {
        // The result comes from MessageNotifyConfigManager, so unlike the literal switches it can
        // change with state held there.
        return MessageNotifyConfigManager.getConfigRingSwitch();
    }

    public static boolean getConfigNotifyVibrateSwitch(Context mContext) {
        // This follows the same delegation as the ring switch and reads the vibrate setting from
        // MessageNotifyConfigManager.
        return MessageNotifyConfigManager.getConfigVibrateSwitch();
    }
}
