/*
 * Declares, inside the YXChatContract holder class, the single view interface BaseChatView through
 * which non-view code reaches a chat screen. Its methods let a caller read user, conversation and
 * order state, drive the message list (resend, update, delete, scroll, unread count), send
 * messages of several kinds, and trigger navigation to web pages, channel transfer, ordering,
 * evaluation and nickname dialogs. The interface only fixes signatures and keeps no state; any
 * call-order rules come from the implementer.
 */
package com.mivaro.mobile.yunxin.base;

import android.content.Context;

import com.mivaro.mobile.ucwv.ui.BusyWebView;
import com.mivaro.mobile.yunxin.ui.base.SuningBaseActivity;
import com.mivaro.mobile.yunxin.ui.bean.ChannelBizInfoEntity;
import com.mivaro.mobile.yunxin.ui.bean.ChannelInfoEntity;
import com.mivaro.mobile.yunxin.ui.bean.ChannelItemEntity;
import com.mivaro.mobile.yunxin.ui.bean.ConversationEntity;
import com.mivaro.mobile.yunxin.ui.bean.EvaluationEntity;
import com.mivaro.mobile.yunxin.ui.bean.MarketingRecommendEntity;
import com.mivaro.mobile.yunxin.ui.bean.MsgEntity;
import com.mivaro.mobile.yunxin.ui.bean.ProductsInfoEntity;
import com.mivaro.mobile.yunxin.ui.bean.Template2MsgEntity;
import com.mivaro.mobile.yunxin.ui.bean.TemplateMsgEntity;
import com.mivaro.mobile.yunxin.ui.bean.YXUserInfo;
import com.mivaro.mobile.yunxin.ui.bean.robot.RobotMsgTemplate;

import java.io.File;

/**
 * Model层和View层交互接口
 */
public class YXChatContract {

    /**
     * 聊天基础View
     */
    public interface BaseChatView {

        /**
         * Returns a Context for the implementing screen, separate from the activity returned by
         * the next method.
         */
        Context getThat();

        SuningBaseActivity getSuningActivity();

        YXUserInfo getUserInfo();

        ConversationEntity getCurConversation();

        /**
         * These boolean queries expose conversation and order state to callers; their meaning lies
         * with the implementer.
         */
        boolean isSuper();

        boolean isNormalTalk();

        boolean hasOrder();

        boolean hasOrderNo();

        boolean hasOrderCode();

        /**
         * Takes both the list position and the entry, so an implementer can act on the row without
         * looking it up again.
         */
        void onResendMessage(int position, MsgEntity chatEntry);

        void updateMessage(MsgEntity entity);

        void changeFocus(boolean hasFocus);

        void refreshChatFragment();

        void assignServerTag(boolean isAssignedServer);

        void onSelectToPosition(int pos);

        void onSelectToBottom();

        void hideKeyboard();

        void calculationUnReadMessage(int offset);

        void displayToast(String msg);

        void goLogisticsProgressDialog(Template2MsgEntity template2MsgEntity);

        /**
         * Overloaded: one form targets a channel id with a robot flag, the other takes a single
         * tag string.
         */
        void changeToTransferOtherChannel(String transferChannelId, boolean isTransferRobot);

        void changeToTransferOtherChannel(String tag);

        void doRobotPreSaleClickEvent(Template2MsgEntity msgEntity, Template2MsgEntity.EventObj eventObj, String url);

        void doRobotClickEvent(RobotMsgTemplate.EventObj eventObj, String url);

        void sendCancelMessage(MsgEntity msgEntity);

        void evaluation();

        void showAddNickNameDialog();

        void dismissAddNickNameDialog();

        void closeWebView();

        void updateCompanyChannelId(String companyId, String channelId);

        void updateChannelInfo(ChannelBizInfoEntity channel);

        void updateConversationInfo(ChannelInfoEntity channel);

        /**
         * Overloaded: the second form also passes a BusyWebView.YunXinCallBack for the opened
         * page.
         */
        void goWebView(String url);

        void goWebView(String url, BusyWebView.YunXinCallBack back);

        void bindCustomerManager();

        void changeToSelectChannel();

        void back();

        void createOrderCheckTipMsg(MsgEntity entity);

        void updateGoodsOrderMsg(ProductsInfoEntity entity);

        /**
         * Takes the channel plus flags and sku, city and source strings in one call.
         */
        void order(ChannelItemEntity channel, boolean fromPreSale, boolean showTips,
                   String skuId, String cityCode, String from);

        void sendSuggestQuestion(String value);

        void showProductList(ChannelItemEntity channel, String mv, String skuId, String cityCode);

        /**
         * One send entry point covers several message types through the int type, with text, file
         * and file-name parameters.
         */
        void sendMessage(int msgType, String msgContent, File file, String fileName);

        void sendGoodsLinkMsg(String value);

        void sendLocalMsg(String content, String exCode);

        void deleteMessage(int position, MsgEntity entity);


        /**
         * Paired with hideInnerLoadView; callers are expected to balance the two calls.
         */
        void displayInnerLoadView();

        void hideInnerLoadView();

        void createMarketingRecommendMsg(MarketingRecommendEntity recommendEntity);

        void handleEvaluateResult(boolean success, EvaluationEntity result);

        void appoint(TemplateMsgEntity.EventObj evtObj);
    }
}
