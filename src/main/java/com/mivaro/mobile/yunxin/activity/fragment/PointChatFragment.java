/*
 * Runs a one-to-one chat screen. It reads the launching Intent to find or build the peer contact
 * and conversation, saving newly built contacts, and refreshes stale contact details from the
 * server. Once user info arrives it loads stored messages in pages of 30. Outgoing messages are
 * built in sendMessage, appended to mMsgList and handed to ChatManager. IM events registered in
 * onCreateView are re-posted by mEventListener to mHandler, so handleMessage updates the list and
 * database on the handler's thread. The members share mContact, mConversation, mMsgList, the
 * paging offset startIndex, the unread counter and listSelection. Drafts are saved on back, read
 * state is written on pause, and the listener is unregistered in onDestroy.
 */
package com.mivaro.mobile.yunxin.activity.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.didiglobal.booster.instrument.ShadowThread;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.base.PluginUserInvokeListener;
import com.mivaro.mobile.yunxin.commommsg.CommonMsgDialogHelper;
import com.mivaro.mobile.yunxin.commommsg.CommonMsgEntity;
import com.mivaro.mobile.yunxin.depend.impl.YunXinConfig;
import com.mivaro.mobile.yunxin.depend.impl.YunXinDepend;
import com.mivaro.mobile.yunxin.ui.base.SuningBaseActivity;
import com.mivaro.mobile.yunxin.ui.base.YXBaseChatFragment;
import com.mivaro.mobile.yunxin.ui.base.YXChatPresenter;
import com.mivaro.mobile.yunxin.ui.base.YunxinBaseFragment;
import com.mivaro.mobile.yunxin.ui.bean.ChannelInfoEntity;
import com.mivaro.mobile.yunxin.ui.bean.ContactEntity;
import com.mivaro.mobile.yunxin.ui.bean.ConversationEntity;
import com.mivaro.mobile.yunxin.ui.bean.CustomerInfoEntity;
import com.mivaro.mobile.yunxin.ui.bean.GoodsShadowResultEntity;
import com.mivaro.mobile.yunxin.ui.bean.MsgEntity;
import com.mivaro.mobile.yunxin.ui.bean.ProductsInfoEntity;
import com.mivaro.mobile.yunxin.ui.bean.TemplateMsgEntity;
import com.mivaro.mobile.yunxin.ui.bean.VBuyChatTemplate;
import com.mivaro.mobile.yunxin.ui.bean.YXUserInfo;
import com.mivaro.mobile.yunxin.ui.bean.robot.RobotSendText;
import com.mivaro.mobile.yunxin.ui.config.YunXinPluginRelyOnConstant;
import com.mivaro.mobile.yunxin.ui.config.YunxinChatConfig;
import com.mivaro.mobile.yunxin.ui.database.DataBaseManager;
import com.mivaro.mobile.yunxin.ui.helper.switcher.YxSwitchManager;
import com.mivaro.mobile.yunxin.ui.network.logical.BindCustomerManagerProcessor;
import com.mivaro.mobile.yunxin.ui.network.logical.ChannelAndCustomerInfoQueryProcessor;
import com.mivaro.mobile.yunxin.ui.network.logical.ExistsCustomerManagerProcessor;
import com.mivaro.mobile.yunxin.ui.network.logical.GetInfoByParProcessor;
import com.mivaro.mobile.yunxin.ui.network.logical.QueryStoreTipProcessor;
import com.mivaro.mobile.yunxin.ui.service.helper.TemplateMsgHelper;
import com.mivaro.mobile.yunxin.ui.service.im.event.EventNotifier;
import com.mivaro.mobile.yunxin.ui.service.im.event.ImageMsgEvent;
import com.mivaro.mobile.yunxin.ui.service.im.event.MessageEvent;
import com.mivaro.mobile.yunxin.ui.service.im.event.MsgAction;
import com.mivaro.mobile.yunxin.ui.service.im.event.ReceiveMsgEvent;
import com.mivaro.mobile.yunxin.ui.service.im.event.SendMsgEvent;
import com.mivaro.mobile.yunxin.ui.service.im.listener.MessageEventListener;
import com.mivaro.mobile.yunxin.ui.service.im.manager.ChatManager;
import com.mivaro.mobile.yunxin.ui.service.im.manager.ConnectionManager;
import com.mivaro.mobile.yunxin.ui.service.runnable.GetGoodsShadowMsgRunnable;
import com.mivaro.mobile.yunxin.ui.service.runnable.ReadedMsgVersionRunnable;
import com.mivaro.mobile.yunxin.ui.service.runnable.TaskManager;
import com.mivaro.mobile.yunxin.ui.utils.ActivityJumpUtils;
import com.mivaro.mobile.yunxin.ui.utils.ChatUtils;
import com.mivaro.mobile.yunxin.ui.utils.YunxinPreferenceUtil;
import com.mivaro.mobile.yunxin.ui.utils.biz.ContactUtils;
import com.mivaro.mobile.yunxin.ui.utils.biz.MessageUtils;
import com.mivaro.mobile.yunxin.ui.utils.biz.NoticeUtil;
import com.mivaro.mobile.yunxin.ui.utils.common.AESOperator;
import com.mivaro.mobile.yunxin.ui.utils.common.DataUtils;
import com.mivaro.mobile.yunxin.ui.utils.common.DimenUtils;
import com.mivaro.mobile.yunxin.ui.utils.common.NetworkUtil;
import com.mivaro.mobile.yunxin.ui.utils.common.PictureUtils;
import com.mivaro.mobile.yunxin.ui.utils.common.PinYinUtils;
import com.mivaro.mobile.yunxin.ui.view.xlist.XListView;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

/**
 * Implements XListView.IXListViewListener so that a pull-to-refresh on the message list reaches
 * onRefresh, which prepends the next older page of history. onLoadMore is empty because new
 * messages arrive through IM events instead.
 */
public class PointChatFragment extends YXBaseChatFragment implements XListView.IXListViewListener {
    private static final String TAG = "PointChatFragment";
    /**
     * Compared with the "type" extra returned to onActivityForResultForO2OAppointH5BackSelect. A
     * success result becomes a UI template message, and a cancel result becomes a robot text
     * message.
     */
    private static final String APPOINT_SUCCESS_TYPE = "12";// 预约成功模板消息类型
    private static final String APPOINT_CANCEL_TYPE = "13";// 预约取消模板消息类型

    private boolean haveDraft;
    /**
     * Both flags are reset at the start of getIntentData and may be set again from the
     * conversation's appcode when the chat is restored from a map. Only isFromSNMD gates
     * requestGreeting, and it is also passed to the more-items panel in initViewInfo.
     */
    private boolean isFromSNMD = false; // 是否是从SNMD界面跳转到聊天界面的
    private boolean isFromSNFC = false; // 是否是从门店界面跳转到聊天界面的
    /**
     * Filled only by decodeProductInfo on the SNMD entry route. addGoodsMsg shows it as a local
     * "216" card at most once.
     */
    private ProductsInfoEntity productsInfo;
    /**
     * The peer of this chat. On the map route it may exist only in memory and never be inserted.
     * Most send, draft and refresh paths read its contact id, so code that changes how it is built
     * must keep that id set.
     */
    private ContactEntity mContact;
    /**
     * Created lazily in showCommonMsgDialog. onResume reloads its common messages only after the
     * dialog has been shown once.
     */
    private CommonMsgDialogHelper mCommonMsgDialogHelper;

    /**
     * Lets the host pass its SuningBaseActivity directly. The lint suppression is needed because
     * Android re-creates fragments through the no-argument constructor below, which must stay
     * public.
     */
    @SuppressLint("ValidFragment")
    public PointChatFragment(SuningBaseActivity activity) {
        super(activity);
    }

    public PointChatFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The analytics call and startChatService share one try block. Any exception is only
        // logged, so fragment creation continues even if the chat service fails to start.
        try {
            YunXinDepend.getInstance().setCustomEvent("comclick", "pageid$@$modid$@$eleid$@$targeturl",
                    "14300$@$1430002$@$143000203");
            startChatService();
        } catch (Exception e) {
            SuningLog.e(TAG, "onCreate start chat service has exception");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_chat, container, false);
        // finish() only asks the host to close. The registration and setup below still run for
        // this call.
        if (mActivity == null) {
            SuningLog.i(TAG, "mActivity is null");
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
        // Registers for six actions, and mEventListener maps each one to its own handler code. The
        // same listener instance is unregistered in onDestroy; a second registration without that
        // would deliver events twice.
        EventNotifier.getInstance().registerMessageEventListener(
                new MsgAction[]{MsgAction.ACTION_IN_NEW_MSG, MsgAction.ACTION_OUT_MSG_STATUS_CHANGED,
                        MsgAction.ACTION_OUT_IMAGE_PROGRESS, MsgAction.ACTION_DOWNLOAD_PROGRESS,
                        MsgAction.ACTION_COMMODITY_PROJECTION_MSG, MsgAction.ACTION_DOWNLOAD_COMPLETE},
                mEventListener);
        // Order matters. initView creates mBottomView and mTitleView, which initViewInfo writes
        // to. getIntentData must set mConversation before initViewInfo reads it, or the view info
        // stays empty.
        initView(rootView);
        getIntentData();
        initViewInfo();
        initReceiver();
        // getLoginInfo is skipped when checkNeedLogin reports that a login is still required.
        boolean isNeedLogin = checkNeedLogin();
        if (!isNeedLogin) {
            getLoginInfo();
        }
        return rootView;
    }

    /**
     * One-to-one chat turns off the base fragment's smart-associate and chat-label features.
     */
    @Override
    protected boolean isSupportSmartAssociate() {
        return false;
    }

    @Override
    protected boolean isSupportChatLabel() {
        return false;
    }

    /**
     * 处理点对点界面的所有的返回事件
     */
    @Override
    public boolean onBackPressed() {
        // The draft is saved before the keyboard is hidden. Returning false leaves the back event
        // unconsumed for the caller to handle.
        SuningLog.i(TAG, "onBackPressed");
        saveDraftText();
        hideKeyboard();
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every path through this method returns true. For DEL, if the text before the cursor ends
        // in an expression token that starts at the last '[', the whole token is removed at once.
        // Example: text "hi[smile]" with the cursor at 9 gives lastIndexOf 2. If
        // ChatUtils.isGifExpression accepts "[smile]", characters 2 to 9 are deleted, leaving
        // "hi".
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            // 删除光标前的整个表情
            if (mBottomView.getContentEditText() != null) {
                int selectionStart = mBottomView.getContentEditText().getSelectionStart();
                if (selectionStart > 0) {
                    String text = mBottomView.getContentEditText().getText().toString();
                    if (!TextUtils.isEmpty(text)) {
                        String beforeText = text.substring(0, selectionStart);
                        int lastIndexOf = beforeText.lastIndexOf("[");
                        if (lastIndexOf != -1
                                && ChatUtils.isGifExpression(beforeText.subSequence(lastIndexOf, selectionStart))) {
                            mBottomView.getContentEditText().getEditableText().delete(lastIndexOf, selectionStart);
                            return true;
                        }
                    }
                }
            }
        } else {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                onBackPressed();
                return true;
            }
            // The volume keys adjust STREAM_MUSIC and show the system volume UI. They do nothing
            // while the inherited audioManager is null.
            if (KeyEvent.KEYCODE_VOLUME_DOWN == keyCode) {
                if (audioManager != null) {
                    audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER,
                            AudioManager.FLAG_SHOW_UI);
                }
            } else if (KeyEvent.KEYCODE_VOLUME_UP == keyCode) {
                if (audioManager != null) {
                    audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE,
                            AudioManager.FLAG_SHOW_UI);
                }
            }
        }
        return true;
    }

    /**
     * 获取传递过来的数据
     */
    private void getIntentData() {
        if (that == null) {
            return;
        }
        Intent intent = that.getIntent();
        if (intent == null) {
            SuningLog.w(TAG, "_fun#getIntentData:intent data is null!");
            return;
        }
        isFromSNMD = false;
        isFromSNFC = false;
        // handleComeFromExpress runs before the branches below for every source. It may already
        // have set mContact and mConversation for the SNYG route, and the final else branch
        // replaces them only when the Intent also carries a "map" extra.
        String from = that.getIntent().getStringExtra("comeFrompage");
        SuningLog.i(TAG, "_fun#getIntentData:from = " + from);
        handleComeFromExpress(intent, from);
        if ("SNMD".equals(from)) {
            // 标识是从好店进入点对点聊天界面
            isFromSNMD = true;
            String contactId = intent.getStringExtra("SNYX_ONLINESERVICE_CONTACT_ID");
            String contactName = intent.getStringExtra("SNYX_ONLINESERVICE_CONTACT_NAME");
            String contactLogoUrl = intent.getStringExtra("SNYX_ONLINESERVICE_CONTACT_AVATAR");
            String name = intent.getStringExtra("SNYX_ONLINESERVICE_CONTACT_STORE_NAME");
            String productInfo = intent.getStringExtra("SNYX_ONLINESERVICE_CONTACT_PRODUCT_INFO");
            // Runs before the contact id check, so a product card may be parsed even when the
            // screen then closes.
            decodeProductInfo(productInfo, from);
            // An empty contact id closes the screen and returns before setCurrentConversation, so
            // no conversation is published.
            if (TextUtils.isEmpty(contactId)) {
                displayToast("没有查询到联系人信息");
                mActivity.finish();
                return;
            }
            // 查询或创建Conversation
            mConversation = DataBaseManager.queryPointConversationByContactId(that, contactId);
            // 查询或创建Contact
            mContact = DataBaseManager.queryContactById(that, contactId);
            // A contact missing from the database is built from the Intent extras and inserted
            // right away, so later visits find it by id.
            if (mContact == null) {
                mContact = new ContactEntity();
                mContact.setContactId(contactId);
                mContact.setEnContactId(contactId);
                // 以门店名称+联系人名称的形式来显示
                String nohitsname = null;
                // The nickname joins store name and contact name with a space. For example, "Store
                // A" and "Guide B" give "Store A Guide B". Only one of them gives that one, and
                // neither gives "".
                if (TextUtils.isEmpty(name)) {
                    if (TextUtils.isEmpty(contactName)) {
                        nohitsname = "";
                    } else {
                        nohitsname = contactName;
                    }
                } else {
                    if (TextUtils.isEmpty(contactName)) {
                        nohitsname = name;
                    } else {
                        nohitsname = name + " " + contactName;
                    }
                }
                mContact.setNickName(nohitsname);
                mContact.setContactName(contactName);
                mContact.setContactFrom(name);
                mContact.setRelationShip(0);
                mContact.setAppCode(from);
                mContact.setPortraitUrl(contactLogoUrl);
                mContact.setIsMute(0);

                DataBaseManager.insertContact(that, mContact);
            }
            // The conversation is built in memory only. saveDraftText inserts it into the database
            // later if a draft is saved while no row exists yet. Chart type "3" matches the chat
            // type set on outgoing messages.
            if (mConversation == null) {
                mConversation = new ConversationEntity();
                mConversation.setContactName(ContactUtils.getDisplayName(mContact));
                mConversation.setContactId(mContact.getContactId());
                mConversation.setAppcode(mContact.getAppCode());
                mConversation.setContactUrl(mContact.getPortraitUrl());
                mConversation.setContactNo(mContact.getContactId());
                mConversation.setChartType("3");
            }
        } else if (YunXinPluginRelyOnConstant.CONFIG_APP_CODE.equals(from)) {
            isFromSNFC = true;
            String storeCode = intent.getStringExtra("SNYX_ONLINESERVICE_CONTACT_ID");
            if (TextUtils.isEmpty(storeCode)) {
                displayToast("没有查询到联系人信息");
                mActivity.finish();
                return;
            }
            // 查询或创建Conversation
            mConversation = DataBaseManager.queryPointConversationByContactId(that, storeCode);
            // 查询或创建Contact
            mContact = DataBaseManager.queryContactById(that, storeCode);
            // A new contact is stored without names and updateContactInfo is called with true to
            // force a server query. An existing contact is refreshed only when its last fetch is
            // stale.
            if (mContact == null) {
                mContact = new ContactEntity();
                mContact.setContactId(storeCode);
                mContact.setEnContactId(storeCode);
                mContact.setAppCode(from);
                mContact.setRelationShip(0);
                mContact.setIsMute(0);
                DataBaseManager.insertContact(that, mContact);
                updateContactInfo(storeCode, true);
            } else {
                updateContactInfo(storeCode, false);
            }
            if (mConversation == null) {
                mConversation = new ConversationEntity();
                mConversation.setContactName(ContactUtils.getDisplayName(mContact));
                mConversation.setContactId(mContact.getContactId());
                mConversation.setAppcode(mContact.getAppCode());
                mConversation.setContactUrl(mContact.getPortraitUrl());
                mConversation.setContactNo(mContact.getContactId());
                mConversation.setChartType("3");
            }
        } else {
            // 从传入的会话数据中恢复会话
            HashMap<String, Object> map = (HashMap<String, Object>) intent.getSerializableExtra("map");
            if (map != null) {
                mConversation = new ConversationEntity();
                mConversation.setContactName(map.get("contactName") == null ? "" : map.get(
                        "contactName").toString());
                mConversation.setContactNikeName(map.get("contactNikeName") == null ? "" : map.get(
                        "contactNikeName").toString());
                mConversation.setContactType(map.get("contactType") == null ? "" : map.get(
                        "contactType").toString());
                mConversation.setContactUrl(map.get("contactUrl") == null ? "" : map.get(
                        "contactUrl").toString());
                mConversation.setContactNo(map.get("contactNo") == null ? "" : map.get(
                        "contactNo").toString());
                mConversation.setChartType(map.get("chartType") == null ? "" : map.get(
                        "chartType").toString());
                mConversation.setContactId(map.get("contactId") == null ? "" : map.get(
                        "contactId").toString());
                mConversation.setDraftContent(map.get("draft") == null ? "" : map
                        .get("draft").toString());
                mConversation.setAppcode(map.get("appcode") == null ? "" : map.get(
                        "appcode").toString());
                mConversation.setChartType(map.get("chatType") == null ? "" : map.get(
                        "chatType").toString());
                mConversation.setIsTop(map.get("top") == null ? 0 : Integer
                        .parseInt(map.get("top").toString()));

                mContact = DataBaseManager.queryContactById(that, mConversation.getContactId());
                if (mContact == null) {
                    mContact = new ContactEntity();
                    mContact.setContactId(mConversation.getContactId());
                    mContact.setNickName(mConversation.getContactName());
                    mContact.setRelationShip(0);
                    mContact.setAppCode(mConversation.getAppcode());
                    mContact.setPortraitUrl(mConversation.getContactUrl());
                } else {
                    mConversation.setAppcode(mContact.getAppCode());
                }
                // SNMD only sets the greeting flag. SNYG sets the store flag and refreshes contact
                // info when it is stale. SNYT asks for store and staff info through
                // requestContactInfo.
                if ("SNMD".equals(mConversation.getAppcode())) {
                    isFromSNMD = true;
                } else if ("SNYG".equals(mConversation.getAppcode())) {
                    isFromSNFC = true;
                    updateContactInfo(mContact.getContactId(), false);
                } else if ("SNYT".equals(mConversation.getAppcode())) {
                    requestContactInfo(mContact.getContactId(), mConversation.getAppcode(), mActivity);
                }
            }
        }
        SuningLog.i(TAG, "_fun#getIntentData: contact :" + mContact);
        SuningLog.i(TAG, "_fun#getIntentData: conversation :" + mConversation);
        setCurrentConversation();

        // If no branch produced a conversation, for example when the default route has no "map"
        // extra, the host activity is finished.
        if (mConversation == null && mActivity != null) {
            mActivity.finish();
        }
    }

    /**
     * 处理以SNYG身份进入点对点聊天时传递过来的联系人数据
     */
    private void handleComeFromExpress(Intent intent, String from) {
        // When the host app code is SNKD, every entry is treated as SNYG, whatever comeFrompage
        // says. Only the local copy of from changes, so the branches in getIntentData still see
        // the original value.
        if ("SNKD".equals(YunXinConfig.getInstance().getAppCode())) {
            from = "SNYG";
        }
        if ("SNYG".equals(from)) {
            String contactId = intent.getStringExtra("SNYX_ONLINESERVICE_CONTACT_ID");
            String contactName = intent.getStringExtra("SNYX_ONLINESERVICE_CONTACT_NAME");
            String contactLogoUrl = intent.getStringExtra("SNYX_ONLINESERVICE_CONTACT_AVATAR");
            String name = intent.getStringExtra("SNYX_ONLINESERVICE_CONTACT_STORE_NAME");
            if (TextUtils.isEmpty(contactId)) {
                displayToast("没有查询到联系人信息");
                mActivity.finish();
                return;
            }
            mConversation = DataBaseManager.queryPointConversationByContactId(that, contactId);
            mContact = DataBaseManager.queryContactById(that, contactId);
            if (mContact == null) {
                mContact = new ContactEntity();
                mContact.setContactId(contactId);
                mContact.setEnContactId(contactId);
                // Uses the same naming rule as the SNMD branch: store name and contact name joined
                // by a space, with either one alone used when the other is empty.
                String nickName = TextUtils.isEmpty(name) ? (TextUtils.isEmpty(contactName) ? "" : contactName)
                        : (TextUtils.isEmpty(contactName) ? name : name + " " + contactName);
                mContact.setNickName(nickName);
                mContact.setContactName(contactName);
                mContact.setContactFrom(name);
                mContact.setRelationShip(0);
                mContact.setAppCode(from);
                mContact.setPortraitUrl(contactLogoUrl);
                mContact.setIsMute(0);
                DataBaseManager.insertContact(that, mContact);
                updateContactInfo(contactId, true);
            } else {
                // For a known contact, only the in-memory conversation gets the new appcode. The
                // database row is not changed here.
                if (mConversation != null) {
                    mConversation.setAppcode(from);
                }
                updateContactInfo(contactId, false);
            }
            if (mConversation == null) {
                mConversation = new ConversationEntity();
                mConversation.setContactName(ContactUtils.getDisplayName(mContact));
                mConversation.setContactId(mContact.getContactId());
                mConversation.setAppcode(mContact.getAppCode());
                mConversation.setContactUrl(mContact.getPortraitUrl());
                mConversation.setContactNo(mContact.getContactId());
                mConversation.setChartType("3");
            }
        }
    }

    /**
     * 更新门店的联系人信息
     *
     * @param contactId   门店编码
     * @param isQueryCRMS 是否查询crms信息
     */
    private void updateContactInfo(String contactId, boolean isQueryCRMS) {
        SuningLog.i(TAG, "_fun#updateContactInfo: mUserInfo=" + mUserInfo);
        // If user info is missing, it is requested from the host, and mUserInfo is checked again
        // right after the call. When it is still null at that check, the host activity is finished
        // and no query is made.
        if (mUserInfo == null) {
            if (mActivity == null) {
                return;
            }
            mActivity.getUserInfo(new PluginUserInvokeListener() {

                @Override
                public boolean fail() {

                    return super.fail();
                }

                @Override
                public void sucess(YXUserInfo userInfo) {
                    mUserInfo = userInfo;
                }
            });
            SuningLog.i(TAG, "_fun#getUserInfo: mUserInfo=" + mUserInfo);
        }
        if (mUserInfo != null) {
            // The key combines the customer number, the contact id and a suffix. A stored time of
            // 0 means never fetched. The server is queried when the call is forced, never fetched,
            // or when DataUtils reports that 24 hours have passed. handleMessage saves the time
            // under the same suffix after a successful update.
            String contactKey = YunxinPreferenceUtil.getContactKey(mUserInfo.custNum, contactId,
                    "last_get_contact_time");
            long lastGetTime = YunxinPreferenceUtil.getLastPointChatContactInfoTime(that, contactKey);

            if (isQueryCRMS || lastGetTime == 0
                    || DataUtils.isMsgTime24HoursLater(that, lastGetTime)) {
                // 超过24小时后再去重新获取，避免头像对应或昵称对应不正确
                GetInfoByParProcessor getInfoByParProcessor = new GetInfoByParProcessor(that, mHandler);
                // An exception from encrypting the id or posting is swallowed. The chat then keeps
                // the cached contact data and tries again on a later visit, because no fetch time
                // was saved.
                try {
                    getInfoByParProcessor.post(
                            AESOperator.encryByPubKey(contactId, that),
                            "2",
                            ConnectionManager.getInstance().getSessionId());
                } catch (Exception e) {
                    // 此处异常不做处理。
                }
            }
        } else {
            if (mActivity != null) {
                mActivity.finish();
            }
        }
    }

    /**
     * 获取门店和员工信息
     */
    private void requestContactInfo(String contactId, String appcode, Context context) {
        // Follows the same pattern as updateContactInfo but uses the "last_group_get_contact_time"
        // suffix and has no forced mode. A failed query closes the screen, and a successful one
        // goes to handleGroupPointContactInfo.
        SuningLog.i(TAG, "_fun#updateContactInfo: mUserInfo=" + mUserInfo);
        if (mUserInfo == null) {
            if (mActivity == null) {
                return;
            }
            mActivity.getUserInfo(new PluginUserInvokeListener() {

                @Override
                public boolean fail() {

                    return super.fail();
                }

                @Override
                public void sucess(YXUserInfo userInfo) {
                    mUserInfo = userInfo;
                }
            });
            SuningLog.i(TAG, "_fun#getUserInfo: mUserInfo=" + mUserInfo);
        }
        if (mUserInfo != null) {
            String contactKey = YunxinPreferenceUtil.getContactKey(mUserInfo.custNum, contactId,
                    "last_group_get_contact_time");
            long lastGetTime = YunxinPreferenceUtil.getLastPointChatContactInfoTime(that, contactKey);
            // 超过24小时后再去重新获取
            if (lastGetTime == 0 || DataUtils.isMsgTime24HoursLater(that, lastGetTime)) {
                ChannelAndCustomerInfoQueryProcessor.OnChannelAndCustomerInfoQueryListener listener = new ChannelAndCustomerInfoQueryProcessor.OnChannelAndCustomerInfoQueryListener() {
                    @Override
                    public void onFailed(int errorCode) {
                        displayToast("没有查询到联系人信息");
                        mActivity.finish();
                    }

                    @Override
                    public void onSuccess(ChannelInfoEntity channelInfoEntity, CustomerInfoEntity entity) {
                        handleGroupPointContactInfo(entity, contactId, appcode, context);
                    }
                };
                ChannelAndCustomerInfoQueryProcessor processor = new ChannelAndCustomerInfoQueryProcessor(context, listener);
                processor.post(null, contactId, appcode);
            }
        } else {
            if (mActivity != null) {
                mActivity.finish();
            }
        }
    }

    /**
     * 跟新员工通知数据库和界面
     *
     * @param entityForCS 员工信息
     */
    private void handleGroupPointContactInfo(CustomerInfoEntity entityForCS, String contactId, String appcode, Context context) {
        // The portrait URL is the configured head-image prefix followed by the card image name;
        // for example, prefix "P/" and "a.png" give "P/a.png". mContact must be updated before
        // updateConversationInfo, because that method copies the portrait URL from mContact, not
        // from the new entity. A null entity closes the screen.
        SuningLog.i(TAG, "_class#QueryChannelAndCustomerInfo:query customer info :" + entityForCS);
        if (entityForCS != null) {
            ContactEntity constact = new ContactEntity();
            constact.setUserId(entityForCS.getLoginId());
            constact.setContactId(contactId);
            constact.setNickName(entityForCS.getNickName());
            constact.setPortraitUrl(YunxinChatConfig.getInstance(context).getChatTimelyYunXinCustomerHeadImagPrefixUrl() + entityForCS.getCustomerCardImg());
            constact.setAppCode(appcode);
            String contactKey = YunxinPreferenceUtil.getContactKey(mUserInfo.custNum, constact.getContactId(),
                    "last_group_get_contact_time");
            YunxinPreferenceUtil.saveLastPointChatContactInfoTime(that, contactKey);
            mContact.setNickName(constact.getNickName());
            mContact.setPortraitUrl(constact.getPortraitUrl());
            DataBaseManager.addContact(that, constact);
            // 更新会话信息
            updateConversationInfo(constact);
            DataBaseManager.updatePointConversationNameAndAvatar(context, mContact.getNickName(), mContact.getPortraitUrl(), mContact.getContactId());
            mAdapter.notifyDataSetChanged();
        } else {
            displayToast("没有查询到联系人信息");
            mActivity.finish();
        }
    }

    /**
     * 获取好店传递过来的商品信息
     *
     * @param productsInfo
     */
    private void decodeProductInfo(String productsInfo, String from) {
        // new JSONObject throws on null or malformed input. That is caught, leaving productsInfo
        // as it was, so no goods card appears. Missing keys become "" through optString, and
        // addGoodsMsg skips a card whose goods name is empty.
        try {
            JSONObject productInfo = new JSONObject(productsInfo);
            this.productsInfo = new ProductsInfoEntity();
            this.productsInfo.setGoodsPrice(productInfo.optString("prodPrice"));
            this.productsInfo.setGoodsName(productInfo.optString("prodTitle"));
            this.productsInfo.setGoodsUrl(productInfo.optString("prodUrl"));
            this.productsInfo.setGoodsImage(productInfo.optString("prodImgUrl"));
            this.productsInfo.setComeFromPage(from);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新会话信息
     */
    private void updateConversationInfo(ContactEntity contactEntity) {
        // Requires mConversation to be non-null. The name comes from the passed entity, but the id
        // and portrait come from mContact, so callers update mContact first. On SNKD hosts the
        // appcode is forced to SNYG. initViewInfo then refreshes the title and puts any saved
        // draft back in the input box.
        SuningLog.i(TAG, "_fun#updateConversationInfo: contactEntity=" + contactEntity);
        mConversation.setContactName(contactEntity.getNickName());
        mConversation.setContactId(mContact.getContactId());
        mConversation.setContactUrl(mContact.getPortraitUrl());
        mConversation.setChartType("3");
        if ("SNKD".equals(YunXinConfig.getInstance().getAppCode())) {
            mConversation.setAppcode("SNYG");
        } else {
            mConversation.setAppcode(mContact.getAppCode());
        }
        mConversation.setContactNo(mContact.getContactId());
        initViewInfo();
    }

    /**
     * 加载会话信息
     */
    private void initViewInfo() {
        // Returns early when there is no conversation yet; updateConversationInfo calls it again
        // later. The title falls back to "未知" when the name is empty. A non-empty draft is
        // restored with focus, and the send button is enabled.
        if (mConversation == null) {
            return;
        }
        mBottomView.getMoreChatItemMgr().setFromSNMD(isFromSNMD);
        mBottomView.getMoreChatItemMgr().setSNKD(isSNKD());
        mBottomView.getMoreChatItemMgr().initData(that, "4");
        mTitleView.setText(TextUtils.isEmpty(mConversation.getContactName()) ? "未知" : mConversation.getContactName());

        if (!TextUtils.isEmpty(mConversation.getDraftContent())) {
            mBottomView.getContentEditText().setText(mConversation.getDraftContent());
            mBottomView.getContentEditText().setFocusable(true);
            mBottomView.getContentEditText().setFocusableInTouchMode(true);
            mBottomView.getContentEditText().requestFocus();
            mBottomView.getBtnSend().setEnabled(true);
            mBottomView.getBtnSend().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        // Clears notifications for this contact each time the screen returns. The common-message
        // list is reloaded only if the dialog helper already exists.
        super.onResume();
        if (null != mConversation
                && !TextUtils.isEmpty(mConversation.getContactId())) {
            NoticeUtil.cancelNotice(that, mConversation.getContactId());
        }
        SuningLog.i(TAG, "_fun#onResume");
        if (mCommonMsgDialogHelper != null) {
            mCommonMsgDialogHelper.loadCommonMsg();
        }
    }

    @Override
    public void onPause() {
        // Read state is written on a TaskManager thread when the screen pauses. A null contact
        // makes the runnable return without changes.
        super.onPause();
        SuningLog.i(TAG, "onPause11");
        TaskManager.execute(new UpdatePointMsgReadedRunnable(that, mContact));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SuningLog.i(TAG, "onDestroy");
        EventNotifier.getInstance().unregisterMessageEventListener(mEventListener);
    }

    /**
     * Only sends a local broadcast with this action. No receiver is registered here.
     */
    private void initReceiver() {
        if (that != null) {
            Intent intent = new Intent("intent.action.yunxin.activity.destory");
            LocalBroadcastManager.getInstance(that).sendBroadcast(intent);
        }
    }

    @Override
    public void showPicture(Bitmap bitmap, String imgName) {
        File file = PictureUtils.saveBitMapToFile(imgName,
                DimenUtils.dip2px(that, 150.0F), DimenUtils.dip2px(that, 150.0F), System.currentTimeMillis() + ".png");
        sendMessage(1, "", file, "");
    }

    /**
     * 发送预约信息
     */
    @Override
    public void appoint(TemplateMsgEntity.EventObj eventObj) {
        // Analytics: "$@$pointTime" is appended to the keys and the current date to the values, so
        // both lists stay the same length. For example, keys "a$@$b" and values "1$@$2" become
        // "a$@$b$@$pointTime" and "1$@$2$@$" plus the date. If no date is available, only the
        // separator is appended.
        if (mActivity == null || mActivity.that == null) {
            SuningLog.i(TAG, "_fun#Activity is empty");
            return;
        }
        // 统计埋点
        if (eventObj != null && !TextUtils.isEmpty(eventObj.getBpType())
                && !TextUtils.isEmpty(eventObj.getBpKeys()) && !TextUtils.isEmpty(eventObj.getBpValues())) {
            String bpType = eventObj.getBpType();
            String bpKeys = eventObj.getBpKeys();
            String bpValues = eventObj.getBpValues();
            bpKeys = bpKeys + "$@$pointTime";
            String date = DataUtils.getDate(DataUtils.getStepMessageTime());
            bpValues = bpValues + "$@$" + (TextUtils.isEmpty(date) ? "" : date);
            YunXinDepend.getInstance().setCustomEvent(bpType, bpKeys, bpValues);
        }
        String url;
        // A URL in the template wins. Otherwise the configured appointment URL is used with the
        // contact id as guideId, and this path needs mContact to be non-null.
        if (eventObj != null && !TextUtils.isEmpty(eventObj.getUrl())) {
            // 使用模板消息中的url
            url = eventObj.getUrl();
        } else {
            url = YunxinChatConfig.getInstance(mActivity.that).getSNMDAppointUrl() + "?guideId=" +
                    mContact.getContactId() + "&isYunxin=1&channel=33";
        }
        Bundle bundle = new Bundle();
        // The request code is placed in the bundle for the routed page, so its result can be
        // matched back to this screen's appointment handling.
        bundle.putInt("requestCode", REQUEST_CODE_APPOINT_HTML_BACK);
        bundle.putString("background", url);

        ActivityJumpUtils.pageRouter(mActivity.that, 0, "1002", "", bundle);
    }

    @Override
    public String getStatisticsTitle() {
        return "云信消息-好友聊天";
    }

    @Override
    public boolean isNormalTalk() {
        return true;
    }

    @Override
    public void sendGoodsLinkMsg(String goodsLink) {
        sendMessage(0, goodsLink, null, null);
    }

    /**
     * 计算未读消息数目
     *
     * @param pos 当前的position
     */
    @Override
    public void calculationUnReadMessage(int pos) {
        // Out-of-range positions are ignored. Only a change from read state 0 decrements the
        // counter, which is clamped at 0. Example: a count of 1 and an unread message at pos give
        // 0, and changeUnReadMessageNum(0) hides the new-message banner.
        SuningLog.e(TAG, "_fun#calculationUnReadMessage:unReadMsgNum = " + mCurrentUnreadMsgNum);
        if (pos < 0 || pos > (mMsgList.size() - 1)) {
            return;
        }
        int oldReadState = mMsgList.get(pos).getReadState();
        MsgEntity msgEntity = mMsgList.get(pos);
        msgEntity.setReadState(1);
        if (oldReadState == 0) {
            mCurrentUnreadMsgNum--;
            if (mCurrentUnreadMsgNum < 0) {
                mCurrentUnreadMsgNum = 0;
            }
            changeUnReadMessageNum(mCurrentUnreadMsgNum);
        }
    }

    /**
     * 更新未读消息数目的显示
     */
    private void changeUnReadMessageNum(int num) {
        SuningLog.i(TAG, "fun#changeUnReadMessageNum:num = " + num);
        // A count of 0 or less clears the presenter's read-judging flag, resets listSelection and
        // hides the banner. A positive count turns the flag on and shows the banner with that
        // number.
        if (num <= 0) {
            if (mPresenter != null) {
                mPresenter.setJudgeMsgIsRead(false);
            }
            listSelection = 0;
            hideNewMsgView();
            mAdapter.notifyDataSetChanged();
            return;
        }
        if (mPresenter != null) {
            mPresenter.setJudgeMsgIsRead(true);
        }
        showNewMsgView(num);
    }

    /**
     * 刷新列表，需要时滚动到底部，否则累加未读消息数目
     */
    private void jumpToBottom(boolean isJumpToBottom) {
        SuningLog.e(TAG, "fun#jumpToBottom: is Jump To Bottom : " + isJumpToBottom);
        // True marks the last message read and scrolls to the bottom. False counts one more unread
        // message, incrementing before the call. It records the last visible position in
        // listSelection only while that is 0; for example, 12 is kept through later messages until
        // it is reset.
        if (isJumpToBottom) {
            if (mPresenter != null) {
                mPresenter.setJudgeMsgIsRead(false);
            }
            if (mMsgList.size() > 0) {
                mMsgList.get(mMsgList.size() - 1).setReadState(1);
            }
            mAdapter.notifyDataSetChanged();
            notifyToBottom();
            xListView.setSelected(true);
            xListView.invalidate();
            listSelection = 0;
        } else {
            changeUnReadMessageNum(++mCurrentUnreadMsgNum);
            if (listSelection == 0) {
                listSelection = xListView.getLastVisiblePosition();
            }
            mAdapter.notifyDataSetChanged();
            xListView.invalidate();
        }
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void initView(View rootView) {
        super.initView(rootView);

        // Clears the input hint that the base view sets up.
        if (mBottomView.getContentEditText() != null) {
            mBottomView.getContentEditText().setHint("");
        }
    }

    @Override
    public void sendMessage(int type, String messageContent, File file, String append) {
        // User info is required for every send. Types 1, 5 and 6 also need a file and return
        // silently without one. Each message starts as outgoing (direction 0) with status 1 and
        // chat type "3", addressed to the conversation's contact id.
        if (mUserInfo == null) {
            mActivity.displayToast(getString(R.string.get_user_info_failed));
            return;
        }
        if ((1 == type && file == null)
                || (6 == type && file == null)
                || (5 == type && file == null)) {
            return;
        }
        MsgEntity msg = new MsgEntity();
        msg.setMsgDirect(0);
        msg.setMsgTime(DataUtils.getStepMessageTime());
        msg.setChatType("3");
        msg.setFrom(mUserInfo.custNum);
        msg.setTo(mConversation.getContactId());
        msg.setContactNo(mConversation.getContactId());
        msg.setMsgHeaderUrl(mUserInfo.headImageUrl);
        msg.setAppCode(mConversation.getAppcode());
        msg.setMsgStatus(1);
        if (type == 0) {
            // 文字
            msg.setMsgType("100");
            msg.setMsgContent(messageContent);
            // startIndex counts messages already in mMsgList, so the next history page from the
            // database skips this one once it is stored.
            startIndex++;
            mMsgList.add(msg);
            jumpToBottom(true);
            // 商品影子移植
            if (YxSwitchManager.getInstance().getNeedProductShadowSwitch(that)) {
                List<GoodsShadowResultEntity> goodsIDs = MessageUtils.getGoodHttps(msg.getMsgContent());
                if (goodsIDs != null && goodsIDs.size() != 0) {
                    TaskManager.execute(new GetGoodsShadowMsgRunnable(that, goodsIDs, msg, "3"));
                }
            }
            mConversation.setDraftContent("");
            ChatManager.getInstance().sendTextMessage(mConversation, mContact, msg);
        } else if (type == 1 || type == 5 || type == 6) {
            // 图片或语音或视频 文件上传
            String filepath = file.getAbsolutePath();
            if (type == 1) {
                msg.setMsgType("101");
                msg.setMsgContent(filepath);
            } else if (type == 5) {
                msg.setMsgType("121");
                String voiceMsgContent = MessageUtils.getMediaMsgContentByMsgType(that, "121", file);
                SuningLog.i(TAG, "voiceMsgContent = " + voiceMsgContent);
                if (TextUtils.isEmpty(voiceMsgContent)) {
                    return;
                }
                msg.setMsgContent(voiceMsgContent);
                SuningLog.i(TAG, "==voiceMsgContent==" + voiceMsgContent);
            } else if (type == 6) {
                msg.setMsgType("122");
                String videoMsgContent = MessageUtils.getMediaMsgContentByMsgType(that, "122", file);
                if (TextUtils.isEmpty(videoMsgContent)) {
                    return;
                }
                msg.setMsgContent(videoMsgContent);
            }
            startIndex++;
            mMsgList.add(msg);
            jumpToBottom(true);
            mConversation.setDraftContent("");
            ChatManager.getInstance().sendImageMessage(mConversation, mContact, msg);
        } else if (type == 9) {
            // 个导，点对点模板消息，发送UI模板的模板消息
            msg.setMsgType("142");
            msg.setMsgContent(messageContent);
            startIndex++;
            mMsgList.add(msg);
            jumpToBottom(true);
            mConversation.setDraftContent("");

            ChatManager.getInstance().sendTextMessage(mConversation, mContact, msg);
        } else if (type == 10) {
            // 个导，点对点模板消息，发送本地的模板消息
            msg.setMsgType("143");
            msg.setMsgContent(messageContent);
            mConversation.setDraftContent("");
            ChatManager.getInstance().sendTextMessage(mConversation, mContact, msg, false);
        } else if (type == 12) {
            // 发送机器人文本消息
            msg.setMsgType("2304");
            msg.setMsgContent(messageContent);
            msg.setMsgContent1(MessageUtils.decodeRobotSentTextJson(messageContent));
            startIndex++;
            mMsgList.add(msg);
            jumpToBottom(true);

            ChatManager.getInstance().sendTextMessage(mConversation, mContact, msg);
        }

        SuningLog.w(TAG, "sendMessage : " + msg.toString());
        if (haveDraft) {
            haveDraft = false;
        }
    }

    @Override
    protected void onSuccessUserInfo() {
        hideInnerLoadView();
        // When the contact id equals the user's own customer number, the user's own profile is
        // copied into mContact. The first page of messages is then loaded.
        if (mUserInfo != null && mContact != null && !TextUtils.isEmpty(mUserInfo.custNum) && mUserInfo.custNum.equals(mContact.getContactId())) {
            mContact.setPortraitUrl(mUserInfo.headImageUrl);
            mContact.setNickName(mUserInfo.nickName);
            mContact.setPinyinName(PinYinUtils.getPingYin(mUserInfo.nickName));
            mContact.setEbuyNumber(mUserInfo.logonId);
            mContact.setRelationShip(0);
            mContact.setSex(ContactUtils.getSexFromGender(mUserInfo.gender));
        }
        getMsgDataList(false);
    }

    @Override
    protected void onActivityForResultForO2OProductSelect(Intent data) {
        if (data == null) {
            return;
        }
        String partnumber = data.getStringExtra("partnumber");
        String storeCode = data.getStringExtra("shopId");
        String productName = data.getStringExtra("productName");
        String favoritePrice = data.getStringExtra("favoritePrice");
        String imagePath = data.getStringExtra("imgUrl");
        // A missing "type" extra defaults to 0 and is ignored, as is an explicit 0. A product
        // without part number or name shows an error toast. The "0" passed to TemplateMsgHelper is
        // its own argument and is unrelated to the operation type.
        int operationType = data.getIntExtra("type", 0);

        String guideContactId = mContact == null ? "" : mContact.getContactId();
        guideContactId = TextUtils.isEmpty(guideContactId) ? "" : guideContactId;
        if (operationType == 0) {
            return;
        }
        if (TextUtils.isEmpty(partnumber) || TextUtils.isEmpty(productName)) {
            displayToast("获取商品信息失败");
            return;
        }

        SuningLog.i(TAG, "_fun#onActivityResult select product : " + partnumber + ", " + productName + ", " + favoritePrice + ", " + imagePath);
        String customerNum = "";
        if (mUserInfo != null && !TextUtils.isEmpty(mUserInfo.custNum)) {
            customerNum = mUserInfo.custNum;
        } else {
            SuningLog.i(TAG, "_fun#onActivityResult mUserInfo.customerNum : " + customerNum);
        }
        String txtContent = TemplateMsgHelper.createProductMsgContent(partnumber, storeCode, customerNum,
                guideContactId, imagePath, productName, favoritePrice, "0");
        SuningLog.i(TAG, "_fun#onActivityResult createProductMsgContent : " + txtContent);
        if (!TextUtils.isEmpty(txtContent)) {
            sendMessage(9, txtContent, null, "");
        }
    }

    @Override
    public void doSelectProduct() {

    }

    /**
     * 跟新模板信息
     *
     * @param id      模板消息id
     * @param type    模板回调类型
     * @param tplData 模板消息数据
     */
    private void updateTemplateInfo(final String id, final String type, final String tplData) {
        // Runs inside the TaskManager runnable started from
        // onActivityForResultForO2OTemplateH5BackSelect. It therefore hands the content to
        // mHandler, which calls sendMessage: type "1" leads to a UI template send and "0" to a
        // local template send. Any other type is dropped.
        String contactId = mContact != null ? mContact.getContactId() : "";
        contactId = TextUtils.isEmpty(contactId) ? "" : contactId;
        if (TextUtils.isEmpty(contactId)) {
            return;
        }
        // 发送消息到服务器
        String content = TemplateMsgHelper.createUpdateTemplateInfo(contactId, id, type,
                tplData, that, mMsgList);
        if (!TextUtils.isEmpty(content)) {
            Message message = mHandler.obtainMessage();
            message.obj = content;
            if ("1".equals(type)) {
                message.what = 589846;
                mHandler.sendMessage(message);
            } else if ("0".equals(type)) {
                message.what = 589845;
                mHandler.sendMessage(message);
            }
        }
    }

    /**
     * 将消息存到数据库和添加到消息列表
     */
    private void sendLocalMsg(MsgEntity msg) {
        // 添加消息到listview
        addServerMsg(msg);
        // Nothing here goes to the server. The greeting and tip messages from addVbuyTemplateInfo
        // exist only in the list and the local database.
        DataBaseManager.insertPointMessage(that, msg);
        // 更新对话最后一条信息
        DataBaseManager.updatePointConversationLastMsg(that, msg);
    }

    /**
     * 保存草稿箱
     */
    public void saveDraftText() {
        // The text is trimmed, and an unchanged draft writes nothing. Requires mConversation to be
        // non-null whenever mContact is set.
        String text = "";
        if (mBottomView.getContentEditText().getText() != null) {
            text = mBottomView.getContentEditText().getText().toString().trim();
        }
        if (mContact != null) {
            if (text.equals(mConversation.getDraftContent())) {
                return;
            }
            SuningLog.i(TAG, "_fun#saveDraftText:drafMsg = " + text);
            ConversationEntity conversationEntity = DataBaseManager.queryPointConversationByContactId(that, mConversation.getContactId());
            // With no stored row, the in-memory conversation is inserted with the draft. Its last
            // message time is now, or 0 when the draft is empty. With a stored row, only the draft
            // column is updated, keyed by contact id and appcode.
            if (conversationEntity == null) {
                mConversation.setDraftContent(text);
                mConversation.setLastMsgTime(TextUtils.isEmpty(text) ? 0 : DataUtils.getStepMessageTime());
                DataBaseManager.insertPointConversation(that, mConversation);
            } else {
                DataBaseManager.updatePointConversationDraftMsg(that, mContact.getContactId(), mContact.getAppCode(), text);
            }
        }
    }

    @Override
    public void onPictureFail() {
        displayToast("发送失败，请重试");
    }


    /**
     * 聊天列表中添加一条消息
     */
    private void addServerMsg(MsgEntity msg) {
        // Scrolls to the new message only when lastMsgIsShow reports that the bottom is visible.
        // Otherwise the message is counted in the unread banner.
        startIndex++;
        mMsgList.add(msg);
        jumpToBottom(lastMsgIsShow());
    }

    /**
     * 在消息列表中添加一条商品消息，列表中已有商品消息时不再添加
     */
    private void addGoodsMsg() {
        // Adds at most one "216" card. The card is local only: it is not saved and not counted in
        // startIndex, because it has no database row to skip when paging.
        if (mMsgList != null) {
            for (MsgEntity msg : mMsgList) {
                if ("216".equals(msg.getMsgType())) {
                    return;
                }
            }
        }
        if (mMsgList != null && productsInfo != null) {
            if (TextUtils.isEmpty(productsInfo.getGoodsName())) {
                return;
            }
            MsgEntity msg = new MsgEntity();
            msg.setMsgType("216");
            msg.setProductsInfo(productsInfo);
            msg.setMsgTime(DataUtils.getStepMessageTime());
            msg.setMsgDirect(1);
            mMsgList.add(msg);
        }
    }

    /**
     * 从数据库加载点对点消息到列表，返回加载的条数，无法加载时返回-1
     */
    private int getMsgDataList(boolean hisMsg) {
        // Returns the page size, 0 for an empty page, or -1 when the contact or list is missing.
        // startIndex moves forward by the page size before the page is used.
        SuningLog.i(TAG, "_fun#getMsgDataList isAddHisMsg = " + hisMsg);
        List<com.mivaro.mobile.yunxin.ui.bean.MsgEntity> list = queryPointMsgList();
        if (null != mMsgList && list != null) {
            SuningLog.i(TAG, "_fun#getMsgDataList startIndex=" + startIndex);
            startIndex = startIndex + list.size();
            if (list.size() > 0) {
                if (hisMsg) {
                    mMsgList.addAll(0, list);
                    mAdapter.notifyDataSetChanged();
                    int size = list.size();
                    int selectedPosition = 30;
                    // This equals min(size, 30), keeping the view at the old first message. For
                    // example, a page of 30 selects position 30 and a page of 12 selects 12.
                    selectedPosition = size - selectedPosition >= 0 ? 30 : size;
                    xListView.setSelection(selectedPosition);
                    xListView.setSelected(true);
                } else {
                    // First load: the page is appended, the goods card added, the list scrolled
                    // down and a greeting requested. The read version is then reported on a
                    // separate named thread.
                    mMsgList.addAll(list);
                    addGoodsMsg();
                    jumpToBottom(true);
                    requestGreeting();
                    // 将消息的已读版本发送到服务器
                    ShadowThread.setThreadName(new ShadowThread(new ReadedMsgVersionRunnable(that, mConversation,
                                    0, YunxinChatConfig.getInstance(that).getUserInfo()),
                                    "\u200bcom.suning.mobile.yunxin.activity.fragment.PointChatFragment"),
                            "\u200bcom.suning.mobile.yunxin.activity.fragment.PointChatFragment").start();
                }
                return list.size();
            } else {
                // An empty history page shows the no-more-messages tip. An empty first load still
                // adds the goods card and may request a greeting.
                if (hisMsg) {
                    listViewAddNoMsgTip();
                } else {
                    addGoodsMsg();
                    requestGreeting();
                }
                mAdapter.notifyDataSetChanged();
                return 0;
            }
        } else {
            // 加载问好话语
            requestGreeting();
        }
        return -1;
    }

    /**
     * 加载问候话语
     */
    private void requestGreeting() {
        // Greetings apply only to the SNMD route. A first visit means an empty list or a list
        // holding only the goods card.
        if (!isFromSNMD) {
            return;
        }
        if (mContact == null) {
            return;
        }
        if (mMsgList.size() == 0 || (mMsgList.size() == 1 && mMsgList.get(0) != null && "216".equals(mMsgList.get(0).getMsgType()))) {
            // 第一次进入点对点界面，直接调用模板消息接口获取问候语
            QueryStoreTipProcessor queryStoreTipProcessor = new QueryStoreTipProcessor(that,
                    new QueryStoreTipProcessor.OnStoreTipListener() {

                        @Override
                        public void onResult(VBuyChatTemplate template) {
                            if (template == null) {
                                return;
                            }
                            addVbuyTemplateInfo(template);
                        }
                    });
            // Passes the store name saved as contactFrom, the contact name and the id.
            queryStoreTipProcessor.get(mContact.getContactFrom(), mContact.getContactName(),
                    mContact.getContactId());
        } else {
            if (mMsgList.get(mMsgList.size() - 1) == null) {
                return;
            }
            // Greetings are saved with the current time, so after one is added today the last
            // message is from today and no second request is made. Example: a last message from
            // yesterday triggers a query, and one from today does not.
            if (DataUtils.isToday(mMsgList.get(mMsgList.size() - 1).getMsgTime())) {
                // 当日已经添加了问好语不再加载
                return;
            }

            // 直接调用模板消息接口获取问候
            QueryStoreTipProcessor queryStoreTipProcessor = new QueryStoreTipProcessor(that,
                    new QueryStoreTipProcessor.OnStoreTipListener() {

                        @Override
                        public void onResult(VBuyChatTemplate template) {
                            if (template == null) {
                                return;
                            }
                            addVbuyTemplateInfo(template);
                        }
                    });
            queryStoreTipProcessor.get(mContact.getContactFrom(), mContact.getContactName(),
                    mContact.getContactId());
        }

    }

    /**
     * 发送问候语标签
     *
     * @param template 问候语对象
     */
    private void addVbuyTemplateInfo(VBuyChatTemplate template) {
        // When an appointment URL is present, the appointment text is appended to the tip,
        // defaulting to "点击预约". The whole template is stored as JSON in msgContent1 of a "2306"
        // incoming message.
        if (!TextUtils.isEmpty(template.getMessage())) {
            // 标签消息不为空的时候才发送
            String tip = template.getMessage();
            if (!TextUtils.isEmpty(template.getAppointmentUrl())) {
                // 具有预约功能
                if (TextUtils.isEmpty(template.getAppointmentText())) {
                    template.setAppointmentText("点击预约");
                }
                tip += template.getAppointmentText();
            }
            // 模板消息
            String templateContent = MessageUtils.encodeObjectToJson(template);

            MsgEntity msg = ChatUtils.createMessage(mConversation, tip, DataBaseManager.getLoginId(that),
                    1, "2306", DataUtils.getStepMessageTime());
            msg.setMsgContent1(templateContent);
            if (mContact != null) {
                msg.setContactNo(mContact.getContactId());
            }
            // 将消息存到数据库和添加到消息列表
            sendLocalMsg(msg);
        }
        // 服务标签
        if (template.getTipList() != null && !template.getTipList().isEmpty()) {
            // Only tips with both a URL and a detail are shown. Each one is saved as a plain "100"
            // incoming message with the detail followed by the URL.
            for (VBuyChatTemplate.VBuyChatTip t : template.getTipList()) {
                if (t != null && (!TextUtils.isEmpty(t.getActivityUrl()))
                        && !TextUtils.isEmpty(t.getActivityDetail())) {
                    // 活动标签消息内容
                    String content = t.getActivityDetail();
                    if (!TextUtils.isEmpty(t.getActivityUrl())) {
                        // 有链接
                        content += t.getActivityUrl();
                    }
                    MsgEntity msg = ChatUtils.createMessage(mConversation, content, DataBaseManager.getLoginId(that),
                            1, "100", DataUtils.getStepMessageTime());
                    if (mContact != null) {
                        msg.setContactNo(mContact.getContactId());
                    }
                    // 将消息存到数据库和添加到消息列表
                    sendLocalMsg(msg);
                }
            }
        }
        // Runs even when there was no greeting and no tips. ExistsCustomerManagerProcessor reports
        // back through mHandler.
        if (mContact != null && NetworkUtil.isNetworkAvailable(that)) {
            // 请求服务器查询该联系人的客户经理信息
            ExistsCustomerManagerProcessor existsCustomerManagerProcessor = new ExistsCustomerManagerProcessor(that, mHandler);
            existsCustomerManagerProcessor.post(getUserInfo().custNum, mContact.getContactId());
        }
    }

    @Override
    public void changeToSelectChannel() {

    }

    /**
     * 处理模板H5页面返回的结果
     */
    @Override
    protected void onActivityForResultForO2OTemplateH5BackSelect(Intent data) {
        if (data == null) {
            return;
        }
        final String id = data.getStringExtra("id");
        final String type = data.getStringExtra("type");
        final String value = data.getStringExtra("value");
        // 模板回调后处理
        if ("0".equals(type) && !"0".equals(value)) {
            return;
        }
        SuningLog.i(TAG, "_fun#onActivityResult web page: id=" + id
                + ",type=" + type
                + ",value=" + value);
        if (TextUtils.isEmpty(id) || TextUtils.isEmpty(type)) {
            return;
        }
        // 更新模板消息
        TaskManager.execute(new Runnable() {
            @Override
            public void run() {
                updateTemplateInfo(id, type, value);
            }
        });
    }

    @Override
    public void doImage() {
        // Each of these overrides records click or custom analytics events before calling the base
        // implementation. The identifier strings are passed as they are.
        YunXinDepend.getInstance().setClickEvent("1430203");
        YunXinDepend.getInstance().setCustomEvent("comclick", "pageid$@$modid$@$eleid$@$targeturl",
                "14306$@$1430603$@$143060300");
        super.doImage();
    }

    @Override
    public void doCamera() {
        YunXinDepend.getInstance().setClickEvent("1430204");
        YunXinDepend.getInstance().setCustomEvent("comclick", "pageid$@$modid$@$eleid$@$targeturl",
                "14306$@$1430603$@$143060301");
        super.doCamera();
    }

    @Override
    public void doVideo() {
        YunXinDepend.getInstance().setClickEvent("1430207");
        YunXinDepend.getInstance().setCustomEvent("comclick", "pageid$@$modid$@$eleid$@$targeturl",
                "14306$@$1430603$@$143060302");
        super.doVideo();
    }

    @Override
    public void doSelectAppoint() {
        YunXinDepend.getInstance().setCustomEvent("comclick", "pageid$@$modid$@$eleid$@$targeturl",
                "14306$@$1430603$@$143060306");

        // A null event makes appoint skip analytics and use the configured appointment URL.
        appoint(null);
    }

    @Override
    public void doVoice() {
        YunXinDepend.getInstance().setCustomEvent("comclick", "pageid$@$modid$@$eleid$@$targeturl",
                "14306$@$1430602$@$143060200");
        super.doVoice();
    }

    @Override
    public void emoji() {
        YunXinDepend.getInstance().setClickEvent("1430202");
        YunXinDepend.getInstance().setCustomEvent("comclick", "pageid$@$modid$@$eleid$@$targeturl",
                "14306$@$1430602$@$143060201");
        super.emoji();
    }

    @Override
    public void commonMsg() {
        super.commonMsg();
        showCommonMsgDialog();
    }

    /**
     * 显示常用语弹窗
     */
    public void showCommonMsgDialog() {
        // The helper is created and its click listener attached once. Later calls only show it
        // again. Null or invalid entries are not sent.
        if (mCommonMsgDialogHelper == null) {
            mCommonMsgDialogHelper = new CommonMsgDialogHelper(mActivity);
            mCommonMsgDialogHelper.setOnItemClickListener(new CommonMsgDialogHelper.OnItemClickListener() {
                @Override
                public void onItemClick(CommonMsgEntity entity) {
                    if (entity != null && entity.isValid()) {
                        sendMessage(0, entity.getCommonMsg(), null, "");
                    }
                }
            });
        }
        mCommonMsgDialogHelper.showDialog();
    }

    @Override
    public void onTouchDown() {
        super.onTouchDown();
    }

    @Override
    public void onRefresh() {
        // After a one-second delay on mHandler, the next older page is loaded and the refresh
        // indicator is stopped.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 拉取数据
                getMsgDataList(true);
                xListView.stopRefresh();
            }
        }, 1000);
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    protected void onActivityForResultForO2OAppointH5BackSelect(Intent data) {
        if (data == null) {
            return;
        }
        final String id = data.getStringExtra("id");
        final String type = data.getStringExtra("type");
        final String value = data.getStringExtra("value");
        // 处理预约结果
        if (APPOINT_SUCCESS_TYPE.equals(type) && !TextUtils.isEmpty(value)) {
            // "\\" + "|" forms the regex \|, so the value is split on a literal pipe. Example:
            // "A|B|C" gives name A, address B and time C. Fewer than three parts end processing,
            // and extra parts are ignored.
            String[] tmp = value.split("\\" + "|");
            if (tmp.length < 3) {
                return;
            }
            String name = tmp[0];
            String address = tmp[1];
            String appointmentTime = tmp[2];
            String guideContactId = mContact == null ? "" : mContact.getContactId();
            guideContactId = TextUtils.isEmpty(guideContactId) ? "" : guideContactId;
            // 预约成功的
            String customerNum = "";
            if (mUserInfo != null && !TextUtils.isEmpty(mUserInfo.custNum)) {
                customerNum = mUserInfo.custNum;
            } else {
                SuningLog.i(TAG, "_fun#onActivityResult mUserInfo.customerNum : " + customerNum);
            }
            String txtContent = TemplateMsgHelper.createAppointMsgContent(that, name,
                    address, customerNum, guideContactId, appointmentTime);
            sendMessage(9, txtContent, null, "");
        } else if (APPOINT_CANCEL_TYPE.equals(type) && !TextUtils.isEmpty(value)) {
            // The value goes into both the user-facing tip and the text for the other side. These
            // are wrapped as robot JSON and sent as type 12.
            String tip = "您已取消" + value + "的预约";
            String tplmessage = "用户已取消" + value + "的预约";
            String content = MessageUtils.createRobotSentTextJson(tip, tplmessage);
            if (!TextUtils.isEmpty(content)) {
                sendMessage(12, content, null, null);
            }
        }
    }

    @Override
    public ConversationEntity getCurConversation() {
        return null;
    }

    /**
     * Reads at most 30 messages starting at offset startIndex. Collections.reverse flips the page
     * in place, so callers get it in the reverse of the database's order.
     */
    public List<MsgEntity> queryPointMsgList() {
        // 如果是点对点聊天，获取点对点消息
        if (mContact == null) {
            SuningLog.w(TAG, "_fun#queryPointMsgList:mContact is null!");
            return null;
        }
        SuningLog.i(TAG, "_fun#queryPointMsgList:startIndex = " + startIndex);
        List<MsgEntity> result = DataBaseManager.queryPointMessage(that, mContact.getContactId(),
                startIndex, 30);
        if (result != null) {
            Collections.reverse(result);
        }
        return result;
    }


    /**
     * 处理回调Message
     */
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Callbacks that arrive after either activity has started finishing are dropped.
        if (mActivity == null || that == null
                || mActivity.isFinishing() || that.isFinishing()) {
            SuningLog.w(TAG, "_fun#handleMessage:current activity is finish!");
            return;
        }
        switch (msg.what) {
            // The first three codes, 589861, 589862 and 524375 come from mEventListener. 589845
            // and 589846 come from updateTemplateInfo.
            case 524288:
                // 处理新消息的回调
                handleNewMessageEvent((ReceiveMsgEvent) msg.obj);
                break;
            case 524291:
                // 处理消息状态的改变的回调
                handleMsgStatusEvent((MessageEvent) msg.obj);
                break;
            case 524293:
                // 处理图片进度的改变的回调
                handleImageProgressEvent((MessageEvent) msg.obj);
                break;
            case 589845:
                // 发送本地模板消息
                if (msg.obj == null || !(msg.obj instanceof String)) {
                    break;
                }
                String data = (String) msg.obj;
                if (TextUtils.isEmpty(data)) {
                    break;
                }
                sendMessage(10, data, null, "");
                break;
            case 589846:
                // 发送UI模板消息
                if (msg.obj == null || !(msg.obj instanceof String)) {
                    break;
                }
                String message = (String) msg.obj;
                if (TextUtils.isEmpty(message)) {
                    break;
                }
                sendMessage(9, message, null, "");
                break;
            case 589861:
                // 处理下载进度的回调
                handleMsgDownloadProgress((MessageEvent) msg.obj);
                break;
            case 589862:
                // 处理下载完成的回调
                handleMsgDownloadComplete((MessageEvent) msg.obj);
                break;
            case 524375:
                // 更新商品投影消息
                ReceiveMsgEvent receiveMsgEvent = (ReceiveMsgEvent) msg.obj;
                MsgEntity sourceMsg = receiveMsgEvent.getMsgEntity();
                if (null != sourceMsg) {
                    // The message with the same id takes the projected content, type and extra
                    // content. The list is then scrolled only if the bottom is visible.
                    MsgEntity content = MessageUtils.getMessageById(mMsgList, sourceMsg.getMsgId());
                    if (null != content && content.getMsgId().equals(sourceMsg.getMsgId())) {
                        content.setMsgContent(sourceMsg.getMsgContent());
                        content.setMsgType(sourceMsg.getMsgType());
                        content.setMsgContent1(sourceMsg.getMsgContent1());
                    }
                }
                jumpToBottom(lastMsgIsShow());
                break;
            case 458801:
                // 更新联系人信息成功
                Object obj = msg.obj;
                if (obj != null && obj instanceof ContactEntity) {
                    ContactEntity contactEntity = (ContactEntity) obj;
                    if (contactEntity != null) {
                        // The fetch time is saved under the same "last_get_contact_time" suffix
                        // that updateContactInfo reads, which stops another query for 24 hours.
                        // The fields are copied into mContact first, because
                        // updateConversationInfo reads the id and portrait from it.
                        String contactKey = YunxinPreferenceUtil.getContactKey(mUserInfo.custNum, contactEntity.getContactId(),
                                "last_get_contact_time");
                        YunxinPreferenceUtil.saveLastPointChatContactInfoTime(that, contactKey);
                        mContact.setNickName(contactEntity.getNickName());
                        mContact.setPinyinName(contactEntity.getPinyinName());
                        mContact.setPortraitUrl(contactEntity.getPortraitUrl());
                        mContact.setPhoneNumber(contactEntity.getPhoneNumber());
                        mContact.setSex(contactEntity.getSex());
                        // 更新员工信息到数据库
                        DataBaseManager.updateContact(that, contactEntity);
                        // 更新界面和会话
                        updateConversationInfo(contactEntity);
                    }
                }
                break;
            case 589856:
                // 更新绑定客戶经理成功
                if (msg.obj != null && msg.obj instanceof String) {
                    String textContent = (String) msg.obj;
                    if (!TextUtils.isEmpty(textContent)) {
                        // The server text has "点击设置" appended and is wrapped as robot JSON in the
                        // "click" state, then shown as a saved "2303" prompt.
                        String newResetMsg = textContent + "点击设置";
                        addBindCustomerManagerMsg(MessageUtils.createRobotSentTextJson(newResetMsg, "click"));
                    }
                }
                break;
            case 589857:
                // 更新重新设置按钮的状态
                MsgEntity msgEntity = MessageUtils.getMsgByMsgType(mMsgList, "2303");
                if (msgEntity != null) {
                    RobotSendText robotSendText = MessageUtils.decodeRobotSendTextFromJson(msgEntity.getMsgContent());
                    if (robotSendText != null) {
                        msgEntity.setMsgContent(MessageUtils.createRobotSentTextJson(robotSendText.getText(), "clicked"));
                        // 存入到本地
                        DataBaseManager.updatePointMessage(that, msgEntity);
                        DataBaseManager.updatePointConversationLastMsg(that, msgEntity);
                        jumpToBottom(true);
                    }
                }
                // 发送消息给服务器
                if (msg.obj != null && msg.obj instanceof Map) {
                    Map<String, String> map = (Map<String, String>) msg.obj;
                    String template = map.get("template");
                    String sawpTemplate = map.get("sawpTemplate");
                    if (!TextUtils.isEmpty(template) && !TextUtils.isEmpty(sawpTemplate)) {
                        String json = MessageUtils.createRobotSentTextJson(template, sawpTemplate);
                        if (!TextUtils.isEmpty(json)) {
                            sendMessage(12, json, null, null);
                        }
                    }
                }
                break;
            case 589858:
                // 更新绑定客戶经理失败
                if (msg.obj != null && msg.obj instanceof Map) {
                    // Shows the server template when present, and a fixed failure text otherwise.
                    Map<String, String> map = (Map<String, String>) msg.obj;
                    String template = map.get("template");
                    if (!TextUtils.isEmpty(template)) {
                        displayToast(template);
                    } else {
                        displayToast("设置客户经理失败");
                    }
                } else {
                    displayToast("设置客户经理失败");
                }
                break;
            default:
                break;
        }
    }


    /**
     * 处理新消息的代码
     */
    private void handleNewMessageEvent(ReceiveMsgEvent event) {
        if (event != null) {
            MsgEntity msg = event.getMsgEntity();
            SuningLog.i(TAG, "fun#handleNewMessageEvent:receive new msg = " + msg);
            if (msg == null || TextUtils.isEmpty(msg.getMsgType())) {
                return;
            }
            MsgEntity msgEntity = event.getMsgEntity();
            // Only messages for the current contact with one of the listed types are shown. A
            // "143" message updates the matching "142" messages in place. Others are appended, and
            // a read confirmation is sent for each one.
            if (mContact != null
                    && mContact.getContactId().equals(msgEntity.getContactNo())
                    && ("100".equals(msg.getMsgType())
                    || "110".equals(msg.getMsgType())
                    || "105".equals(msg.getMsgType())
                    || "120".equals(msg.getMsgType())
                    || "101".equals(msg.getMsgType())
                    || "121".equals(msg.getMsgType())
                    || "122".equals(msg.getMsgType())
                    || "142".equals(msg.getMsgType())
                    || "143".equals(msg.getMsgType())
                    || "2304".equals(msg.getMsgType())
                    || "302".equals(msg.getMsgType()))) {
                if ("143".equals(msg.getMsgType())) {
                    // 本地模板消息
                    updateLocalTemplateMsg(msg);
                } else {
                    // 添加消息到listview
                    addServerMsg(msg);
                    ChatManager.getInstance().sendReadedMsgVersionConfirm(mUserInfo, msg);
                }
            }
        }
    }

    private void handleMsgStatusEvent(MessageEvent event) {
        // Only SendMsgEvent carries a status and time. Other event types are ignored.
        if (event != null && event instanceof SendMsgEvent) {
            SendMsgEvent msgEvent = (SendMsgEvent) event;
            MessageUtils.setMsgStatus(mMsgList, event.getMsgId(), msgEvent.getMsgStatus(), msgEvent.getMsgTime());
            mAdapter.notifyDataSetChanged();
        }
    }

    private void handleImageProgressEvent(MessageEvent event) {
        if (event != null && event instanceof ImageMsgEvent) {
            String msgId = event.getMsgId();
            ImageMsgEvent imageEvent = (ImageMsgEvent) event;
            SuningLog.i(TAG, "_fun#handleImageProgressEvent:image Progress = " + imageEvent.getProgress());
            MessageUtils.setMsgProgress(mMsgList, msgId, imageEvent.getProgress());
            mAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onResendMessage(int position, MsgEntity message) {
        // The message is taken from mMsgList by position; the message parameter is not read. Voice
        // or video is refused while its switch is off.
        if (position < 0 || position > (mMsgList.size() - 1)) {
            return;
        }
        MsgEntity msgEntity = mMsgList.get(position);
        if ("122".equals(msgEntity.getMsgType())
                && !YxSwitchManager.getInstance().getNeedVideoSwitch(that)) {
            SuningLog.i(TAG, "_fun#resendMessage:is need video disable");
            if (mActivity != null) {
                mActivity.displayToast("小视频业务暂时关闭,无法发送");
            }
            return;
        }
        if ("121".equals(msgEntity.getMsgType())
                && !YxSwitchManager.getInstance().getNeedVoiceSwitch(that)) {
            SuningLog.i(TAG, "_fun#resendMessage:is need voice disable");
            if (mActivity != null) {
                mActivity.displayToast("语音业务暂时关闭,无法发送");
            }
            return;
        }
        msgEntity.setMsgTime(DataUtils.getStepMessageTime());
        msgEntity.setChatType("3");
        msgEntity.setTo(mContact.getContactId());
        msgEntity.setAppCode(mContact.getAppCode());
        msgEntity.setContactNo(mContact.getContactId());
        msgEntity.setProgress(0);
        // Removing and adding again moves the message to the end, matching its new timestamp. It
        // is then marked as status 1 and resent by type group; other types are only moved and
        // marked.
        mMsgList.remove(msgEntity);
        mMsgList.add(msgEntity);
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        MessageUtils.setMsgStatus(mMsgList, msgEntity.getMsgId(), 1, 0);
        mAdapter.notifyDataSetChanged();
        if ("100".equals(msgEntity.getMsgType())
                || "120".equals(msgEntity.getMsgType())
                || "2304".equals(msgEntity.getMsgType())
                || "142".equals(msgEntity.getMsgType())) {
            ChatManager.getInstance().resendTextMessage(mConversation, mContact, msgEntity);
        } else if ("101".equals(msgEntity.getMsgType())
                || "121".equals(msgEntity.getMsgType())
                || "122".equals(msgEntity.getMsgType())) {
            ChatManager.getInstance().resendImageMessage(mConversation, mContact, msgEntity);
        }
    }

    @Override
    public void sendInputingMsg(String toId) {

    }

    /**
     * 添加一条绑定客户经理的提示消息
     */
    private void addBindCustomerManagerMsg(String textJson) {
        MsgEntity msg = new MsgEntity();
        msg.setMsgType("2303");
        msg.setMsgDirect(1);
        msg.setChatType("3");
        // A random UUID serves as the id, because this prompt is created locally and never comes
        // from the server.
        msg.setMsgId(UUID.randomUUID().toString());
        msg.setMsgContent(textJson);
        if (mContact != null) {
            msg.setContactNo(mContact.getContactId());
        }
        msg.setMsgTime(DataUtils.getStepMessageTime());
        DataBaseManager.insertPointMessage(that, msg);
        //更新会话列表
        DataBaseManager.updatePointConversationLastMsg(that, msg);
        // 添加到消息列表
        addServerMsg(msg);
    }

    /**
     * 更新UI模板的商品消息
     */
    private void updateLocalTemplateMsg(MsgEntity msg) {
        if (msg == null || TextUtils.isEmpty(msg.getMsgContent())) {
            return;
        }
        if (!"143".equals(msg.getMsgType())) {
            return;
        }
        // Every "142" message whose template id matches the incoming "143" id takes its content;
        // for example, id "t1" updates all "t1" messages. Only mMsgList changes here, and nothing
        // is written to the database.
        TemplateMsgEntity localMsg = TemplateMsgHelper.decodeTemplateFromMsgEntity(msg);
        if (localMsg != null) {
            String templateId = localMsg.getId();
            String curProductMessage = msg.getMsgContent();
            if (TextUtils.isEmpty(templateId)) {
                return;
            }
            // 更新本地UI商品模板的内容
            if (mMsgList != null && mMsgList.size() > 0) {
                for (MsgEntity bean : mMsgList) {
                    if (bean == null) {
                        continue;
                    }
                    if ("142".equals(bean.getMsgType())) {
                        TemplateMsgEntity localModule = TemplateMsgHelper.decodeTemplateFromMsgEntity(bean);
                        if (localModule != null) {
                            String localTemplate = localModule.getId();
                            if (templateId.equals(localTemplate)) {
                                bean.setMsgContent(curProductMessage);
                            }
                        }
                    }
                }
                // 更新listView
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void bindCustomerManager() {
        // Requires the contact, the context and the handler. The processor reports back through
        // mHandler, and without a network only a toast is shown.
        if (mContact == null || that == null || mHandler == null) {
            return;
        }
        if (NetworkUtil.isNetworkAvailable(that)) {
            // 有网络
            BindCustomerManagerProcessor processor = new BindCustomerManagerProcessor(that, mHandler);
            processor.post(getUserInfo().custNum, mContact.getContactId());
        } else {
            displayToast("网络连接失败，请检查网络设置");
        }
    }

    /**
     * 将点对点会话及其消息置为已读，并通知未读数更新
     */
    private class UpdatePointMsgReadedRunnable implements Runnable {
        private Context context;
        private ContactEntity targetContact;

        public UpdatePointMsgReadedRunnable(Context context, ContactEntity targetContact) {
            this.context = context;
            this.targetContact = targetContact;
        }

        @Override
        public void run() {
            if (targetContact == null) {
                return;
            }
            // 更新会话中的未读消息数量
            DataBaseManager.updatePointConversationUnreadMsgCount(context, targetContact.getContactId(), 0);
            DataBaseManager.updatePointMessageReadState(context, 1, targetContact.getContactId());

            MessageUtils.notifyUpdateUnreadMsg(
                    mActivity.getYXUserService(),
                    MessageUtils.getNotifyUnreadMsgEntity(context));
        }
    }

    private boolean isSNKD() {
        return "SNKD".equals(YunXinConfig.getInstance().getAppCode());
    }

    @Override
    public YXChatPresenter createPresenter() {
        return new YXChatPresenter(this);
    }

    /**
     * Actions are turned into handler codes and posted, not handled here, so list and database
     * updates run on mHandler's thread through handleMessage.
     */
    private MessageEventListener mEventListener = new MessageEventListener() {

        @Override
        public void onEvent(MessageEvent event) {
            if (event.getAction() == MsgAction.ACTION_IN_NEW_MSG) {
                sendMsgToHandler(524288, event);
            } else if (event.getAction() == MsgAction.ACTION_OUT_MSG_STATUS_CHANGED) {
                sendMsgToHandler(524291, event);
            } else if (event.getAction() == MsgAction.ACTION_OUT_IMAGE_PROGRESS) {
                sendMsgToHandler(524293, event);
            } else if (event.getAction() == MsgAction.ACTION_DOWNLOAD_PROGRESS) {
                sendMsgToHandler(589861, event);
            } else if (event.getAction() == MsgAction.ACTION_DOWNLOAD_COMPLETE) {
                sendMsgToHandler(589862, event);
            } else if (event.getAction() == MsgAction.ACTION_COMMODITY_PROJECTION_MSG) {
                sendMsgToHandler(524375, event);
            }
        }
    };

    /**
     * Created as a field initializer, so it exists before any lifecycle method or callback posts
     * to it.
     */
    private Handler mHandler = new YunxinBaseFragment.MyHandler(this);

    /**
     * 发送消息到handler主线程处理
     *
     * @param what
     * @param obj
     */
    private void sendMsgToHandler(int what, Object obj) {
        // A null payload is sent as an empty message with the same code.
        Message message = new Message();
        message.what = what;
        if (obj != null) {
            message.obj = obj;
            mHandler.sendMessage(message);
        } else {
            mHandler.sendEmptyMessage(what);
        }
    }

}
