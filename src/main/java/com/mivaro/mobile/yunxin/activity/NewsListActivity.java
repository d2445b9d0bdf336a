/*
 * Shows the message session list and also serves as the landing screen for share-to-group
 * payloads, notification pushes and deep links. onCreate runs three intent handlers in order
 * (share to group, then push routing, then deep link), and onNewIntent repeats them for later
 * intents. Push routing sets isGoPush and statisticsTitle; onResume and getStatisticsTitle read
 * them afterwards. When a route opens another page, the activity often finishes itself, so
 * pressing back skips the list. A calendar gray-user request picks whether the top-right menu
 * opens a popup or goes straight to message settings.
 */
package com.mivaro.mobile.yunxin.activity;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.didiglobal.booster.instrument.ShadowThread;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.util.TranslucentBarUtil;
import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.activity.fragment.SessionsFragment;
import com.mivaro.mobile.yunxin.calendar.CalendarActivity;
import com.mivaro.mobile.yunxin.calendar.request.BaseProcessor;
import com.mivaro.mobile.yunxin.calendar.request.GrayUserProcessor;
import com.mivaro.mobile.yunxin.common.utils.YXDimenUtils;
import com.mivaro.mobile.yunxin.common.utils.YXPopupWindowUtil;
import com.mivaro.mobile.yunxin.depend.YXUserService;
import com.mivaro.mobile.yunxin.depend.impl.YunXinDepend;
import com.mivaro.mobile.yunxin.groupchat.GroupForYunxinHelper;
import com.mivaro.mobile.yunxin.ui.base.BackHandledInterface;
import com.mivaro.mobile.yunxin.ui.base.SuningBaseActivity;
import com.mivaro.mobile.yunxin.ui.base.YunxinBaseFragment;
import com.mivaro.mobile.yunxin.ui.bean.ConversationEntity;
import com.mivaro.mobile.yunxin.ui.bean.MsgEntity;
import com.mivaro.mobile.yunxin.ui.bean.PushMsgEntity;
import com.mivaro.mobile.yunxin.ui.bean.YXUserInfo;
import com.mivaro.mobile.yunxin.ui.bean.calendar.GrayUserEntity;
import com.mivaro.mobile.yunxin.ui.bean.group.GroupConversationInfoEntity;
import com.mivaro.mobile.yunxin.ui.config.YunxinChatConfig;
import com.mivaro.mobile.yunxin.ui.database.DataBaseManager;
import com.mivaro.mobile.yunxin.ui.database.DataBaseOpenHelper;
import com.mivaro.mobile.yunxin.ui.helper.switcher.YxSwitchManager;
import com.mivaro.mobile.yunxin.ui.network.logical.QueryGroupConversationProcessor;
import com.mivaro.mobile.yunxin.ui.service.im.manager.ConnectionManager;
import com.mivaro.mobile.yunxin.ui.service.runnable.TaskManager;
import com.mivaro.mobile.yunxin.ui.utils.ActivityJumpUtils;
import com.mivaro.mobile.yunxin.ui.utils.YunxinPreferenceUtil;
import com.mivaro.mobile.yunxin.ui.utils.biz.ConversationUtils;
import com.mivaro.mobile.yunxin.ui.utils.biz.MessageUtils;
import com.mivaro.mobile.yunxin.ui.utils.biz.PushUtils;
import com.mivaro.mobile.yunxin.ui.utils.common.StringUtils;
import com.mivaro.service.ebuy.service.user.LoginListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * setPageTitle, isLogin, gotoLogin, displayToast, the inner loading view, titleLayout and
 * startPluginActivity are called here without a qualifier, so they come from the base activity.
 */
public class NewsListActivity extends SuningBaseActivity implements BackHandledInterface {
    protected static final String TAG = "NewsListActivity";
    public static final String DEFAULT_TITLE = "消息";
    /**
     * True once a push route has launched another page. onResume then skips its login redirect,
     * and goNoticeMsgPager and goSubscribeMsgPager read the field when called and pass it on as
     * the "fromNotice" extra. For that reason each branch assigns it before calling them.
     */
    private boolean isGoPush = false;
    /**
     * Returned by getStatisticsTitle. Push branches that leave the list set it to "". Branches
     * that keep the list open set it to the push-prefixed title.
     */
    private String statisticsTitle = "云信消息";
    /**
     * Assigned to this in onCreate before any intent handling runs. Until then it is null, which
     * is why loginListener and the push fallback check it.
     */
    private SuningBaseActivity mActivity;
    /**
     * Set to true only by doOutPushPageBusiness for ad type codes "1098" and "1086". While it is
     * true, both the title back button and onBackPressed route to page "1001" before closing.
     * onCreate resets it, but onNewIntent does not.
     */
    private boolean isFromPush = false;
    private ImageView naviMenu;

    /**
     * Handed to gotoLogin from onResume. A login result of status 3 closes this list; any other
     * status leaves it open.
     */
    private LoginListener loginListener = new LoginListener() {
        @Override
        public void onLoginResult(int status) {
            SuningLog.i(TAG, "_fun#onLoginResult : login status = " + status);
            if (status == 3 && mActivity != null) {
                mActivity.finish();
            }
        }
    };

    /**
     * Must run after setContentView and after mActivity is set, because every view lookup goes
     * through mActivity.
     */
    private void initView() {
        setPageTitle(DEFAULT_TITLE);
        naviMenu = (ImageView) mActivity.findViewById(R.id.navi_yi);
        // Starts with the non-calendar icon (25dp, opens settings). requestCalendarGrayUser may
        // replace it when its response arrives.
        updateMenuIcon(false);
        mActivity.findViewById(R.id.btn_right).setVisibility(View.GONE);
        mActivity.setBackBtnOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Coming from an outside push, back first routes to page "1001" and finishes only
                // in the router callback. Otherwise it simply finishes.
                if (isFromPush){
                    ActivityJumpUtils.pageRouter(that, 0, "1001", null, null, new ActivityJumpUtils.CallBack() {
                        @Override
                        public void callBack() {
                            finish();
                        }
                    });
                }else {
                    finish();
                }
            }
        });
        //插入根Fragment
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_main, new SessionsFragment(this)).commit();
    }

    /**
     * Builds the root by inflating the message-center frame, then inflating layoutResID into its
     * content_container. titleLayout is taken from that same frame's header.
     */
    private View inflate(int layoutResID) {
        // Runs before anything else, so the loading view already exists when
        // handleShareToYunxinMessage calls displayInnerLoadView.
        addInnerLoadView();
        // The null parent means the frame's root layout params are not applied until
        // setContentView attaches it.
        View rootView = getLayoutInflater().inflate(R.layout.activity_message_center,
                null);
        titleLayout = rootView.findViewById(R.id.base_view_header);
        FrameLayout fl = (FrameLayout) rootView.findViewById(R.id.content_container);
        getLayoutInflater().inflate(layoutResID, fl);
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SuningLog.i(TAG, "_fun#onCreate");
        // The content view must be set before mActivity and initView look up views in it.
        setContentView(inflate(R.layout.activity_news_list));
        TranslucentBarUtil.setTranslucentBar(this, true);
        mActivity = this;
        isFromPush = false;
        // Both handlers share one try block. If share or push routing throws, for example
        // Integer.parseInt in doInnerPushPageBusiness, the error is logged and the list is still
        // built below. A handler that already called finish does not stop initView from running.
        try {
            // 处理分享到群的信息
            handleShareToYunxinMessage(getIntent());
            // 通知栏推送时跳转相应页面
            doGoPushPageWhenNotify(getIntent());
        } catch (Exception exception) {
            SuningLog.e(TAG, "doGoPushPageWhenNotify Exception = " + exception);
        }
        initView();
        // Fires a network request whose callback later swaps the menu icon, so it can finish after
        // the list is already on screen.
        requestCalendarGrayUser();
        // 开启聊天服务
        startChatService();
        // 深链跳转
        tryDeepLinkJump(getIntent());
    }

    /**
     * 处理分享到群的信息
     */
    private void handleShareToYunxinMessage(Intent intent) {
        // Reads a JSON share payload from the intent and takes its groupId. It looks for a local
        // group conversation first and asks the server only when none is found. In both cases it
        // ends in sendShareToYunxinMessage. Any Throwable, including a malformed payload, is only
        // logged.
        try {
            if (intent == null) {
                SuningLog.w(TAG, "_fun#handleShareToYunxinMessage:intent is null");
                return;
            }
            String shareToYunxinInfo = intent.getStringExtra("share_to_yunxin");
            // The extra is removed before the empty check, so one payload is used once even if the
            // same intent object is handled again.
            intent.removeExtra("share_to_yunxin");
            if (TextUtils.isEmpty(shareToYunxinInfo)) {
                SuningLog.w(TAG, "_fun#handleShareToYunxinMessage:shareToYunxinInfo is null");
                return;
            }
            JSONObject shareObjectInfo = new JSONObject(shareToYunxinInfo);
            SuningLog.w(TAG, "_fun#handleShareToYunxinMessage:shareToYunxinInfo = " + shareToYunxinInfo);
            // optString returns "" for a missing key, so a payload without groupId stops at the
            // next check.
            final String groupId = shareObjectInfo.optString("groupId");
            if (TextUtils.isEmpty(groupId)) {
                SuningLog.w(TAG, "_fun#handleShareToYunxinMessage:groupId is null");
                return;
            }
            // Local lookup only. A null result covers both "not stored" and a database error,
            // since queryGroupConversationByGroupId returns null in both cases.
            final ConversationEntity conversationEntity = queryGroupConversationByGroupId(that, groupId);
            if (conversationEntity == null) {
                SuningLog.w(TAG, "_fun#handleShareToYunxinMessage:conversation is null");
                // The loading view stays up until the server callback hides it. The callback hides
                // it on both the success and the failure branch.
                displayInnerLoadView();
                final String sessionId = ConnectionManager.getInstance().getSessionId();
                // The server query takes a "G"-prefixed channel id; for example groupId "123" is
                // queried as "G123".
                final String groupChannelId = "G" + groupId;
                new QueryGroupConversationProcessor(that, new QueryGroupConversationProcessor.CallBackListener() {
                    @Override
                    public void onResult(GroupConversationInfoEntity groupConversationInfoEntity) {
                        // The server response is turned into a local conversation here. A null
                        // result shows a toast and leaves the list open.
                        ConversationEntity conversation = GroupForYunxinHelper.getGroupChatMsgHelper().
                                handleGroupConversation(that, groupConversationInfoEntity, true);
                        hideInnerLoadView();
                        if (conversation != null) {
                            sendShareToYunxinMessage(conversation, groupId, shareToYunxinInfo);
                        } else {
                            displayToast("查询不到群信息");
                        }
                    }
                }).get(sessionId, groupChannelId);
            } else {
                sendShareToYunxinMessage(conversationEntity, groupId, shareToYunxinInfo);
            }
        } catch (Throwable throwable) {
            SuningLog.w(TAG, "_fun#handleShareToYunxinMessage:throwable " + throwable);
        }
    }

    /**
     * Opens the group chat with the share payload attached, then finishes this list, so back from
     * the chat does not land here.
     */
    private void sendShareToYunxinMessage(ConversationEntity conversation, String groupId, String shareToYunxinInfo) {
        // The @ flag is cleared both on the in-memory entity (which becomes the "map" extra) and
        // in the stored row, so the two stay consistent.
        conversation.setHasAt("0");
        updateGroupHasAtState(that, groupId, "0");
        Intent intent = new Intent();
        intent.putExtra("map", ConversationUtils.getIntentDataFromConversation(conversation));
        intent.putExtra("comeFrompage", "default");
        intent.putExtra("groupId", conversation.getContactId());
        intent.putExtra("share_to_yunxin", shareToYunxinInfo);
        // CLEAR_TOP reuses an existing GroupChatActivity in the task instead of stacking a second
        // one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setClassName(that, "com.mivaro.mobile.yunxin.groupchat.groupchatview.chatview.GroupChatActivity");
        mActivity.startPluginActivity(intent);
        finish();
    }

    /**
     * 更新群-@-状态
     */
    public void updateGroupHasAtState(Context context, String groupId, String groupHasAt) {
        // A null context or empty groupId makes this a silent no-op.
        if (context == null || TextUtils.isEmpty(groupId)) {
            return;
        }
        try {
            // The update is scoped to the logged-in user's row for this contact. Rows belonging to
            // other users are left alone, and SQL errors are logged, not thrown.
            DataBaseOpenHelper.getInstance(context).execSQL("update t_pointConversation set group_has_at=? where contact_id = ? and current_user_id = ?",
                    new Object[]{groupHasAt, groupId, DataBaseManager.getLoginId(context)});
        } catch (Exception e) {
            SuningLog.e(TAG, "_fun#updateGroupHasAtState:occurred exception" + e);
        }
    }

    /**
     * 通过group_id查询群会话
     */
    public static ConversationEntity queryGroupConversationByGroupId(Context context, String groupId) {
        // Left-joins the conversation row to the current user's group-info row on contact_id =
        // group_id. It is limited to chat_type "2" and the given groupId. Because the join is a
        // left join, a conversation with no group-info row is still returned, and its m_ columns
        // read as null.
        Cursor cursor = null;
        ConversationEntity conversationEntity;
        try {
            DataBaseOpenHelper helper = DataBaseOpenHelper.getInstance(context);
            // The login id appears twice in the argument array because the query has two user
            // placeholders: the first filters the group-info subquery, the second the outer
            // conversation rows. Array order must match placeholder order.
            cursor = helper.getReadableDatabase().rawQuery("select c.contact_id as c_contact_id,"
                            + "c.current_user_id as c_current_user_id,"
                            + "c.contact_type as c_contact_type,"
                            + "c.contact_nickname as c_contact_nickname,"
                            + "c.contact_remarks_name as c_contact_remarks_name,"
                            + "c.contact_portrait_url as c_contact_portrait_url,"
                            + "c.contact_appcode as c_contact_appcode,"
                            + "c.last_msg_id as c_last_msg_id,"
                            + "c.draft_content as c_draft_content,"
                            + "c.unread_msg_count as c_unread_msg_count,"
                            + "c.chat_state as c_chat_state,"
                            + "c.chat_type as c_chat_type,"
                            + "c.contact_lastupdate_time as c_contact_lastupdate_time,"
                            + "c.last_msg_nickname as c_last_msg_nickname,"
                            + "c.last_msg_content as c_last_msg_content,"
                            + "c.last_msg_time as c_last_msg_time,"
                            + "c.last_msg_state as c_last_msg_state,"
                            + "c.last_msg_type as c_last_msg_type,"
                            + "c.last_msg_direct as c_last_msg_direct,"
                            + "c.is_disable as c_is_disable,"
                            + "c.os_shop_id as c_os_shop_id,"
                            + "c.queue_num as c_queue_num,"
                            + "c.is_top as c_is_top,"
                            + "c.is_mute as c_is_mute,"
                            + "c.group_user_read_seq as c_group_user_read_seq,"
                            + "c.group_has_at as c_group_has_at,"
                            + "c.group_user_num as c_group_user_num,"
                            + "c.group_role as c_group_role,"
                            // group info
                            + "m.group_id as m_group_id,"
                            + "m.group_dismiss as m_group_dismiss,"
                            + "m.group_quit as m_group_quit,"
                            + "m.group_update_time as m_group_update_time"

                            + " from t_pointConversation c"
                            + " left join (select * from t_new_groupInfo where current_user_id = ?) m on c.contact_id = m.group_id"

                            + " where c.current_user_id = ? and c.chat_type = ? and c.contact_id = ?",
                    new String[]{DataBaseManager.getLoginId(context),
                            DataBaseManager.getLoginId(context),
                            "2",
                            groupId});
            // Only the first row is read; a count of 0 falls through to the null return.
            if (cursor != null && cursor.getCount() > 0) {
                int contactId_index = cursor.getColumnIndex("c_contact_id");
                int contactType_index = cursor.getColumnIndex("c_contact_type");
                int contactNickname_index = cursor.getColumnIndex("c_contact_nickname");
                int contactRemarksName_index = cursor.getColumnIndex("c_contact_remarks_name");
                int contactPortraitUrl_index = cursor.getColumnIndex("c_contact_portrait_url");
                int appCode_index = cursor.getColumnIndex("c_contact_appcode");
                int lastMsgId_index = cursor.getColumnIndex("c_last_msg_id");
                int draftContent_index = cursor.getColumnIndex("c_draft_content");
                int unreadMsgCount_index = cursor.getColumnIndex("c_unread_msg_count");
                int chatState_index = cursor.getColumnIndex("c_chat_state");
                int chatType_index = cursor.getColumnIndex("c_chat_type");
                int contactLastUpdateTime_index = cursor.getColumnIndex("c_contact_lastupdate_time");
                // Despite the variable name, this index reads the nickname column and feeds
                // setNickName below. lastMsgWord_index is the one holding the message content.
                int lastMsgContent_index = cursor.getColumnIndex("c_last_msg_nickname");
                int lastMsgWord_index = cursor.getColumnIndex("c_last_msg_content");
                int lastMsgTime_index = cursor.getColumnIndex("c_last_msg_time");
                int lastMsgState_index = cursor.getColumnIndex("c_last_msg_state");
                int lastMsgType_index = cursor.getColumnIndex("c_last_msg_type");
                int lastMsgDirect_index = cursor.getColumnIndex("c_last_msg_direct");
                int isDisable_index = cursor.getColumnIndex("c_is_disable");
                int osShopId_index = cursor.getColumnIndex("c_os_shop_id");
                int queue_num_index = cursor.getColumnIndex("c_queue_num");
                int is_top_index = cursor.getColumnIndex("c_is_top");
                int is_mute_index = cursor.getColumnIndex("c_is_mute");
                //群
                int userReadSeq_index = cursor.getColumnIndex("c_group_user_read_seq");
                int hasAt_index = cursor.getColumnIndex("c_group_has_at");
                int groupUserNum_index = cursor.getColumnIndex("c_group_user_num");
                int groupRole_index = cursor.getColumnIndex("c_group_role");
                //群信息表
                int m_group_dismiss_index = cursor.getColumnIndex("m_group_dismiss");
                int m_group_quit_index = cursor.getColumnIndex("m_group_quit");
                int m_group_update_time_index = cursor.getColumnIndex("m_group_update_time");
                // Moves the cursor from its start position before the first row onto row 0.
                // Without this step every getter would fail.
                cursor.moveToNext();
                conversationEntity = new ConversationEntity();
                conversationEntity.setContactId(cursor.getString(contactId_index));
                conversationEntity.setContactType(cursor.getString(contactType_index));
                conversationEntity.setContactName(cursor.getString(contactNickname_index));
                conversationEntity.setContactNikeName(cursor.getString(contactRemarksName_index));
                conversationEntity.setContactUrl(cursor.getString(contactPortraitUrl_index));
                conversationEntity.setAppcode(cursor.getString(appCode_index));
                conversationEntity.setDraftContent(cursor.getString(draftContent_index));
                conversationEntity.setUnreadMsgCount(cursor.getInt(unreadMsgCount_index));
                conversationEntity.setChatState(cursor.getInt(chatState_index));
                conversationEntity.setChartType(cursor.getString(chatType_index));
                conversationEntity.setLastUpdateTime(cursor.getLong(contactLastUpdateTime_index));
                conversationEntity.setIsDisable(cursor.getInt(isDisable_index));
                conversationEntity.setShopCode(cursor.getString(osShopId_index));
                conversationEntity.setQueueNum(cursor.getInt(queue_num_index));
                conversationEntity.setIsTop(cursor.getInt(is_top_index));
                conversationEntity.setIsMute(cursor.getInt(is_mute_index));
                // 群
                conversationEntity.setUserReadSeq(cursor.getString(userReadSeq_index));
                conversationEntity.setHasAt(cursor.getString(hasAt_index));
                conversationEntity.setGroupUserNum(cursor.getInt(groupUserNum_index));
                conversationEntity.setGroupRole(cursor.getInt(groupRole_index));
                conversationEntity.setGroupDismissState(cursor.getString(m_group_dismiss_index));
                conversationEntity.setGroupQuitState(cursor.getString(m_group_quit_index));
                conversationEntity.setLastMsgTime(cursor.getLong(lastMsgTime_index));
                String msgId = cursor.getString(lastMsgId_index);
                // A last-message entity is attached only when a message id is stored. Otherwise
                // the conversation has no last message set.
                if (!TextUtils.isEmpty(msgId)) {
                    MsgEntity msgEntity = new MsgEntity();
                    msgEntity.setMsgId(msgId);
                    msgEntity.setMsgContent(cursor.getString(lastMsgWord_index));
                    msgEntity.setMsgStatus(cursor.getInt(lastMsgState_index));
                    msgEntity.setMsgType(cursor.getString(lastMsgType_index));
                    msgEntity.setMsgTime(cursor.getLong(lastMsgTime_index));
                    msgEntity.setMsgDirect(cursor.getInt(lastMsgDirect_index));
                    msgEntity.setNickName(cursor.getString(lastMsgContent_index));
                    conversationEntity.setLastMsgEntity(msgEntity);
                }
                // Returning from inside the try still runs the finally block, so the cursor is
                // closed on every path.
                return conversationEntity;
            }
        } catch (Exception e) {
            // An error gives the same null as "not found", so callers cannot tell the two apart.
            SuningLog.e(TAG, "_fun#queryGroupConversationByGroupId:occurred exception" + e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * Routes a notification tap. A channel id recognised by PushUtils, or message type "2", goes
     * to doInnerPushPageBusiness. Otherwise the first matching case wins: non-empty userData goes
     * to doOutPushPageBusiness; then id plus type goes to doGoRouteChat; then a channel id opens a
     * stored single or group chat.
     */
    private void doGoPushPageWhenNotify(Intent intent) {
        if (intent == null) {
            SuningLog.w(TAG, "_fun#doGoPushPageWhenNotify:intent is null");
            isGoPush = false;
            return;
        }

        String pushChannelId = intent.getStringExtra("pushChannelId");
        String pushUserData = intent.getStringExtra("userData");
        String pushMessageType = intent.getStringExtra("messageType");
        String pushCategoryType = intent.getStringExtra("categoryType");
        String pushLastMsgId = intent.getStringExtra("pushLastMsgId");
        String pushFrom = intent.getStringExtra("id");
        String pushType = intent.getStringExtra("type");
        SuningLog.i(TAG, "_fun#doGoPushPageWhenNotify:pushChannelId = " + pushChannelId);
        SuningLog.i(TAG, "_fun#doGoPushPageWhenNotify:pushUserData = " + pushUserData);
        SuningLog.i(TAG, "_fun#doGoPushPageWhenNotify:pushLastMsgId = " + pushLastMsgId);
        SuningLog.i(TAG, "_fun#doGoPushPageWhenNotify:messageType = " + pushMessageType);
        SuningLog.i(TAG, "_fun#doGoPushPageWhenNotify:categoryType = " + pushCategoryType);
        SuningLog.i(TAG, "_fun#doGoPushPageWhenNotify:id = " + pushFrom);
        SuningLog.i(TAG, "_fun#doGoPushPageWhenNotify:type = " + pushType);

        if (!PushUtils.isPushChannel(pushChannelId) && !String.valueOf(2).equals(pushMessageType)) {
            // userData takes priority. An intent carrying userData plus id and type is handled
            // only as an outside push.
            if (!TextUtils.isEmpty(pushUserData)) {
                doOutPushPageBusiness(pushUserData);
            } else if (!TextUtils.isEmpty(pushFrom) && !TextUtils.isEmpty(pushType)) {
                // The list finishes only when a route was actually started. For example, type "2"
                // returns false and the list stays.
                isGoPush = doGoRouteChat(pushFrom, pushType);
                if (isGoPush) {
                    finish();
                }
            } else {
                // In this fallback the list is never finished and isGoPush stays false, so
                // onResume still runs its login check.
                isGoPush = false;
                if (!TextUtils.isEmpty(pushChannelId) && mActivity != null && !mActivity.isFinishing()) {
                    // Message type "0" opens a stored single chat found by channel id. If no
                    // conversation is stored, nothing opens.
                    if (String.valueOf(0).equals(pushMessageType)) {
                        ConversationEntity conversationEntity = DataBaseManager.queryConversationByChannelId(that, pushChannelId);
                        if (conversationEntity != null) {
                            Intent intent1 = new Intent(mActivity, ChatActivity.class);
                            intent1.putExtra("map", ConversationUtils.getIntentDataFromConversation(conversationEntity));
                            intent1.putExtra("comeFrompage", "default");
                            // 埋点
                            intent1.putExtra("bizSeq", "1000");
                            intent1.putExtra("bizCode", "0021020001000000");
                            mActivity.startPluginActivity(intent1);
                        }
                    } else if (String.valueOf(3).equals(pushMessageType) && YxSwitchManager.getInstance().getGroupChatSwitch(that)) {
                        ConversationEntity conversationEntity = GroupForYunxinHelper.getGroupDataBaseManager().queryGroupConversationByGroupId(that, pushChannelId);
                        if (conversationEntity != null) {
                            conversationEntity.setHasAt("0");
                            GroupForYunxinHelper.getGroupDataBaseManager().updateGroupHasAtState(that, pushChannelId, "0");
                            Intent groupIntent = new Intent();
                            groupIntent.putExtra("map", ConversationUtils.getIntentDataFromConversation(conversationEntity));
                            groupIntent.putExtra("comeFrompage", "default");
                            groupIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            groupIntent.putExtra("groupId", conversationEntity.getContactId());
                            groupIntent.setClassName(mActivity, "com.mivaro.mobile.yunxin.groupchat.groupchatview.chatview.GroupChatActivity");
                            mActivity.startPluginActivity(groupIntent);
                        }
                    }
                }
            }
        } else {
            doInnerPushPageBusiness(intent, pushChannelId, pushUserData, pushMessageType, pushCategoryType);
        }
    }

    /**
     * Only type "1" starts a chat, passing the id as "gId" together with the isFrom1086 flag. Any
     * other type returns false and opens nothing.
     */
    private boolean doGoRouteChat(String from, String type) {
        if ("1".equals(type)) {
            Intent intent = new Intent(mActivity, ChatActivity.class);
            intent.putExtra("isFrom1086", true);
            intent.putExtra("gId", from);
            mActivity.startPluginActivity(intent);
            return true;
        }
        return false;
    }

    private void doInnerPushPageBusiness(Intent intent, String pushChannelId, String pushUserData, String pushMessageType, String pushCategoryType) {
        // With a last message id, the page is chosen from that push message. Without one, it goes
        // straight to the subscription or notice page for the channel.
        String pushLastMsgId = intent.getStringExtra("pushLastMsgId");
        SuningLog.i(TAG, "_fun#doInnerPushPageBusiness:pushLastMsgId = " + pushLastMsgId);
        if (!TextUtils.isEmpty(pushLastMsgId)) {
            PushMsgEntity pushMsgEntity;
            if (!TextUtils.isEmpty(pushUserData)) {
                // userData is preferred over the database, so a push carrying userData is resolved
                // without a lookup.
                pushMsgEntity = PushUtils.getNoDisplayPushMsgFromUserData(pushUserData);
            } else {
                pushMsgEntity = DataBaseManager.queryPushMessageByMsgId(that, pushLastMsgId);
            }
            SuningLog.i(TAG, "_fun#doInnerPushPageBusiness:pushMsg = " + pushMsgEntity);
            // The skip type is computed before the null check below, so getPushSkipType receives
            // the entity even when it is null.
            String pushSkipType = PushUtils.getPushSkipType(pushMsgEntity);
            SuningLog.i(TAG, "_fun#doInnerPushPageBusiness:skipType = " + pushSkipType);
            boolean isMarkMsgReadFlag = true;
            // No message found: the list stays open with the push-prefixed title and no read
            // marking.
            if (pushMsgEntity == null) {
                isGoPush = false;
                statisticsTitle = "云信push_云信消息";
            } else {
                if ("2".equals(pushSkipType)) {
                    SuningLog.i(TAG, "_fun#doInnerPushPageBusiness:skip detail pager action = " + pushMsgEntity.getMsgAction());
                    statisticsTitle = "";
                    isGoPush = true;
                    // For path "1099" with params, read marking happens only when the params equal
                    // the tapped channel id; for example channel "abc" with params "abc" marks it
                    // read. For message type "2" the method returns at once: the list stays,
                    // nothing is marked read and nothing is finished.
                    if ("1099".equals(pushMsgEntity.getMsgPath()) &&
                            !TextUtils.isEmpty(pushMsgEntity.getMsgParams())) {
                        isMarkMsgReadFlag = pushChannelId.equals(pushMsgEntity.getMsgParams());
                        if (String.valueOf(2).equals(pushMessageType)) {
                            isGoPush = false;
                            statisticsTitle = "云信push_云信消息";
                            return;
                        } else {
                            // The params are turned into a channel id with prefixPushChannelId
                            // before opening the notice page.
                            goNoticeMsgPager(PushUtils.prefixPushChannelId(pushMsgEntity.getMsgParams()));
                        }
                    } else if ("1".equals(pushMsgEntity.getMsgAction()) ||
                            "2".equals(pushMsgEntity.getMsgAction())) {
                        // Actions "1" and "2" hand the whole message to the push-detail router
                        // instead of opening a list page.
                        SuningLog.i(TAG, "_fun#doInnerPushPageBusiness:go push detail");
                        ActivityJumpUtils.analysisPushDetailAction(mActivity, pushMsgEntity, 2, true);
                    } else {
                        SuningLog.i(TAG, "_fun#doInnerPushPageBusiness:go notice page");
                        if (String.valueOf(2).equals(pushMessageType)) {
                            goSubscribeMsgPager(pushChannelId, pushMessageType, pushMsgEntity.getCategoryType());
                        } else {
                            goNoticeMsgPager(pushChannelId);
                        }
                    }
                    // Read marking runs on its own thread, and only when the message is
                    // displayable, not already read (readState 1), and allowed by the 1099 check
                    // above.
                    if (that != null && !PushUtils.isNoDisplay(pushMsgEntity.getIsDisplay()) && pushMsgEntity.getReadState() != 1 && isMarkMsgReadFlag) {
                        ShadowThread.setThreadName(new ShadowThread(new ReCalPushMsgUnreadNumRunnable(that,
                                getYXUserService(), pushMsgEntity, pushMessageType),
                                "\u200bcom.suning.mobile.yunxin.activity.NewsListActivity"),
                                "\u200bcom.suning.mobile.yunxin.activity.NewsListActivity").start();
                    }
                    // The list stays open only when the message's expireHref contains "1086";
                    // every other detail route finishes it.
                    if (!isContain1086(pushMsgEntity.getMsgExpand())){
                        finish();
                    }
                } else if ("-1".equals(pushSkipType)) {
                    // Skip type "-1" routes to page "1001" and finishes only from the router
                    // callback.
                    ActivityJumpUtils.pageRouter(that, 0, "1001", null, null, new ActivityJumpUtils.CallBack() {
                        @Override
                        public void callBack() {
                            finish();
                        }
                    });
                } else {
                    // Any other skip type opens the subscription page for type "2", or the
                    // channel's notice page otherwise, and then finishes.
                    SuningLog.i(TAG, "_fun#doInnerPushPageBusiness:skip notice pager");
                    // 跳转通知列表或者会话
                    statisticsTitle = "";
                    isGoPush = true;
                    if (String.valueOf(2).equals(pushMessageType)) {
                        goSubscribeMsgPager(pushChannelId, pushMessageType, pushMsgEntity.getCategoryType());
                    } else {
                        goNoticeMsgPager(pushChannelId);
                    }
                    finish();
                }
            }
        } else {
            // Without a last message id there is no read marking; the page is chosen from the
            // message type alone.
            statisticsTitle = "";
            isGoPush = true;
            if (String.valueOf(2).equals(pushMessageType)) {
                // Integer.parseInt throws NumberFormatException for a null or non-numeric
                // categoryType. When that happens inside onCreate, the surrounding try logs it.
                goSubscribeMsgPager(pushChannelId, pushMessageType, Integer.parseInt(pushCategoryType));
            } else {
                goNoticeMsgPager(pushChannelId);
            }
            finish();
        }
    }

    /**
     * Parses userData as JSON and branches on adTypeCode. "1098" and "1086" keep the list open
     * with isFromPush set. "1099" opens a notice or subscription page taken from adId. Any other
     * non-empty code marks the push read and hands the jump to the page router. An empty code, an
     * empty adId or a parse error finishes the list and starts the home page.
     */
    private void doOutPushPageBusiness(String userData) {
        SuningLog.i(TAG, "_fun#doOutPushPageBusiness:userData = " + userData);
        try {
            JSONObject jsonObject = new JSONObject(userData);
            String adId = jsonObject.optString("adId");
            String adTypeCode = jsonObject.optString("adTypeCode");
            String upnsId = jsonObject.optString("upns-id");
            jsonObject.optString("msg-id");
            jsonObject.optString("sysFrom");
            if (!TextUtils.isEmpty(adTypeCode)) {
                if ("1098".equals(adTypeCode) || "1086".equals(adTypeCode)) {
                    isGoPush = false;
                    statisticsTitle = "云信push_云信消息";
                    isFromPush = true;
                } else if ("1099".equals(adTypeCode)) {
                    if (!TextUtils.isEmpty(adId)) {
                        // String.split drops trailing empty parts. For example "A" gives ["A"],
                        // "A_5" gives ["A","5"], and "_" gives an empty array, which goes to the
                        // home-page branch below.
                        String[] adIds = adId.split("_");
                        SuningLog.i(TAG, "_fun#doOutPushPageBusiness:adId = " + adId);
                        if (adIds != null) {
                            if (adIds.length > 0) {
                                // A single part is a category code only, opened as a notice page
                                // under its prefixed channel id.
                                if (adIds.length == 1) {
                                    SuningLog.i(TAG, "_fun#doOutPushPageBusiness:old params = " + adIds);
                                    String categoryCode = adIds[0];
                                    isGoPush = true;
                                    statisticsTitle = "";
                                    goNoticeMsgPager(PushUtils.prefixPushChannelId(categoryCode));
                                } else {
                                    // Two or more parts give code and type. Only the first two are
                                    // used; extra parts are ignored.
                                    isGoPush = true;
                                    statisticsTitle = "";
                                    SuningLog.i(TAG, "_fun#doOutPushPageBusiness:new params = " + adIds);
                                    String categoryCode = adIds[0];
                                    String categoryType = adIds[1];
                                    int category_type = StringUtils.parseIntValue(categoryType);
                                    // A positive type opens the subscription page; for example
                                    // "A_5" opens category 5 under code "A". A type of 0 or less
                                    // falls back to the notice page for "A".
                                    if (category_type > 0) {
                                        SuningLog.i(TAG, "_fun#doOutPushPageBusiness:categoryCode = " + categoryCode + ",categoryType=" + categoryType);
                                        goSubscribeMsgPager(categoryCode, String.valueOf(2), category_type);
                                    } else {
                                        goNoticeMsgPager(PushUtils.prefixPushChannelId(categoryCode));
                                    }
                                }
                                finish();
                            } else {
                                // Reached when adId split into no parts, for example "_".
                                statisticsTitle = "";
                                isGoPush = true;
                                finish();
                                startHomeActivity();
                            }
                        } else {
                            statisticsTitle = "";
                            isGoPush = true;
                            finish();
                            startHomeActivity();
                        }
                    } else {
                        statisticsTitle = "";
                        isGoPush = true;
                        finish();
                        startHomeActivity();
                    }
                } else {
                    // The push is marked read on a background task, keyed by the upns-id value.
                    // The router then decides the target page, and this list finishes only from
                    // its callback.
                    TaskManager.execute(new PushOutMsgBusinessRunnable(that, getYXUserService(), upnsId));
                    ActivityJumpUtils.pageRouter(that, 2, adTypeCode, adId, null, new ActivityJumpUtils.CallBack() {
                        @Override
                        public void callBack() {
                            statisticsTitle = "";
                            isGoPush = true;
                            finish();
                        }
                    });
                }
            } else {
                statisticsTitle = "";
                isGoPush = true;
                finish();
                startHomeActivity();
            }
        } catch (Exception e) {
            // Malformed JSON or any other error lands here, giving the same outcome as an empty
            // adTypeCode: finish and go home.
            SuningLog.w(TAG, "_fun#doOutPushPageBusiness:occurred exception " + e);
            statisticsTitle = "";
            isGoPush = true;
            finish();
            startHomeActivity();
        }
    }

    /**
     * Background task for outside pushes. If the message id is already stored, it marks it read
     * (without a login id), refreshes the unread badge, and for a positive category adjusts that
     * subscription's unread count. If not, it stores a record holding only the id.
     */
    private static class PushOutMsgBusinessRunnable implements Runnable {
        private Context context;
        private YXUserService userService;
        private String messageId;

        private PushOutMsgBusinessRunnable(Context context, YXUserService userService, String messageId) {
            this.context = context;
            this.userService = userService;
            this.messageId = messageId;
        }

        @Override
        public void run() {
            // An empty id, for example a missing "upns-id" (optString gives ""), makes the task do
            // nothing.
            if (!TextUtils.isEmpty(messageId)) {
                PushMsgEntity pushMsgEntity = DataBaseManager.queryPushMessageByMsgId(context, messageId);
                SuningLog.i(TAG, "PushOutMsgBusinessRunnable:push message is existMsg = " + pushMsgEntity + ",messageId = " + messageId);
                if (pushMsgEntity != null) {
                    DataBaseManager.updatePushMessageReadStateByMsgIdUnloginId(context, messageId, 1);
                    MessageUtils.notifyUpdateUnreadMsg(userService, MessageUtils.getNotifyUnreadMsgEntity(context));
                    if (pushMsgEntity.getCategoryType() > 0) {
                        DataBaseManager.updateSubscriptionConversationShowUnreadCount(context, pushMsgEntity.getCategoryType(), -1, 1);
                    }
                } else {
                    // The record is created here with only the id, so a stored message with that
                    // id exists when this id comes up again.
                    DataBaseManager.insertPushMsgOnlyMsgId(context, messageId);
                }
            }
        }
    }

    /**
     * Conversation type 1 with an empty message type always routes startPluginAty to
     * PushMessageActivity.
     */
    private void goNoticeMsgPager(String pushChannelId) {
        ConversationEntity conversationEntity = new ConversationEntity();
        conversationEntity.setChannelId(pushChannelId);
        conversationEntity.setConversationType(1);
        startPluginAty(conversationEntity, isGoPush, "", 0);
    }

    /**
     * Conversation type 3. Every caller here passes "2" as the message type, so startPluginAty
     * opens SubscribeMsgActivity.
     */
    private void goSubscribeMsgPager(String categoryCode, String pushMessageType, int categoryType) {
        ConversationEntity conversationEntity = new ConversationEntity();
        conversationEntity.setChannelId(categoryCode);
        conversationEntity.setConversationType(3);
        startPluginAty(conversationEntity, isGoPush, pushMessageType, categoryType);
    }

    /**
     * Background task for inside pushes. It marks the message read by id, adjusts the subscription
     * unread count for message type "2", and refreshes the badge when a user service is available.
     */
    private static class ReCalPushMsgUnreadNumRunnable implements Runnable {
        private Context context;
        private YXUserService userService;
        private PushMsgEntity pushMsg;
        private String pushMsgType;

        public ReCalPushMsgUnreadNumRunnable(Context context, YXUserService userService, PushMsgEntity pushMsg, String pushMsgType) {
            this.context = context;
            this.userService = userService;
            this.pushMsg = pushMsg;
            this.pushMsgType = pushMsgType;
        }

        @Override
        public void run() {
            // A null message makes the thread end at once with no database writes.
            if (pushMsg == null) {
                return;
            }
            DataBaseManager.updatePushMessageReadStateByMsgId(context, pushMsg.getMsgId(), 1);
            if (String.valueOf(2).equals(pushMsgType)) {
                DataBaseManager.updateSubscriptionConversationShowUnreadCount(context, pushMsg.getCategoryType(),
                        -1, 1);
            }
            if (userService != null) {
                MessageUtils.notifyUpdateUnreadMsg(userService, MessageUtils.getNotifyUnreadMsgEntity(context));
            }
        }
    }

    private String getCurrentUserId() {
        String currentuserId = "";
        YXUserInfo uinfo = YunxinChatConfig.getInstance(that).getUserInfo();
        if (null == uinfo) {
        } else {
            currentuserId = uinfo.custNum;
        }
        if (TextUtils.isEmpty(currentuserId) && getYXUserService() != null) {
            currentuserId = getYXUserService().getCustNum();
        }
        return currentuserId;
    }

    protected void startPluginAty(ConversationEntity conversationEntity, boolean isGoPush, String pushMessageType, int categoryType) {
        // An empty channel id launches nothing, but callers such as the notice branches still call
        // finish afterwards. For example, a channel id of null closes the list with no new page.
        if (conversationEntity == null || TextUtils.isEmpty(conversationEntity.getChannelId())) {
            SuningLog.w(TAG, "_fun#startPluginAty:params is empty");
            return;
        }
        // Only message type "2" opens the subscription page, keyed by category code and type.
        // Anything else opens the push message list with the conversation map.
        if (String.valueOf(2).equals(pushMessageType)) {
            Intent intent = new Intent(mActivity, SubscribeMsgActivity.class);
            intent.putExtra("categoryType", categoryType);
            intent.putExtra("categoryCode", conversationEntity.getChannelId());
            intent.putExtra("fromNotice", isGoPush);
            intent.putExtra("from", "push");
            startPluginActivity(intent);
        } else {
            Intent intent = new Intent(mActivity,
                    PushMessageActivity.class);
            intent.putExtra("fromNotice", isGoPush);
            intent.putExtra("map", ConversationUtils.getIntentDataFromConversation(conversationEntity));
            intent.putExtra("comeFrompage", "default");
            startPluginActivity(intent);
        }
    }

    @Override
    public void onDestroy() {
        doPushAckCount();
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Runs the same three handlers as onCreate, but outside a try block and without rebuilding
        // the view. isGoPush, isFromPush and statisticsTitle keep their old values unless a
        // handler overwrites them.
        super.onNewIntent(intent);
        // 处理分享到群的信息
        handleShareToYunxinMessage(intent);
        doGoPushPageWhenNotify(intent);
        tryDeepLinkJump(intent);
    }

    private void doPushAckCount() {
    }

    @Override
    public void onResume() {
        super.onResume();
        SuningLog.i(TAG, "_fun#onResume");

        // After a push route the list is closing or hidden behind the new page, so the login
        // redirect is skipped.
        if (isGoPush) {
            return;
        }
        //未登陆，跳登陆页
        if (!isLogin()) {
            if (mActivity != null) {
                mActivity.gotoLogin(loginListener);
                SuningLog.i(TAG, "_fun#onResume:no login");
            }
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The flag is written before super saves, so it ends up in the same saved bundle.
        if (outState != null) {
            SuningLog.i(TAG, "onSaveInstanceState not restore fragments state");
            // 不恢复fragments状态
            outState.putBoolean("UnRestoreFragmentsState", true);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public String getStatisticsTitle() {
        return statisticsTitle;
    }

    @Override
    public void setSelectedFragment(YunxinBaseFragment selectedFragment) {

    }

    /**
     * True only when expand is JSON whose expireHref contains "1086"; for example
     * {"expireHref":"a/1086"} gives true. Empty or malformed input gives false, and a parse error
     * prints its stack trace.
     */
    private boolean isContain1086(String expand) {
        if (!TextUtils.isEmpty(expand)) {
            try {
                JSONObject jsonObject = new JSONObject(expand);
                String href = jsonObject.optString("expireHref");
                if (!TextUtils.isEmpty(href)) {
                    if (href.contains("1086")){
                        return true;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    private void startSubscriptionListActivity() {
        Intent intent = new Intent(mActivity, AddressBookActivity.class);
        mActivity.startPluginActivity(intent);
    }

    /**
     * 深链跳转
     */
    private void tryDeepLinkJump(Intent intent) {
        // Handles only data URIs with the module's own host that carry both adTypeCode and adId.
        // Any other URI is ignored.
        if (intent == null || intent.getData() == null) {
            return;
        }
        Uri uri = intent.getData();
        String host = "com.mivaro.mobile.yunxin";
        if (!host.equals(uri.getHost())) {
            return;
        }
        String adTypeCode = uri.getQueryParameter("adTypeCode");
        String adId = uri.getQueryParameter("adId");
        if (TextUtils.isEmpty(adTypeCode) || TextUtils.isEmpty(adId)) {
            return;
        }
        // Code "1002" passes adId to jumpPageRouter. Any other code goes to pageRouter with type 0
        // and no callback, so the list stays open behind the new page.
        if ("1002".equals(adTypeCode)) {
            ActivityJumpUtils.jumpPageRouter(that, adId);
        } else {
            ActivityJumpUtils.pageRouter(that, 0, adTypeCode, adId, null);
        }
    }

    // 请求日历灰度用户开关
    private void requestCalendarGrayUser() {
        // Uses the application context for the request and the preferences. A successful response
        // (non-null, code 0, non-empty data) decides the icon: data "0" turns the calendar menu
        // on. Otherwise the cached value decides, and with nothing cached the default icon stays.
        new GrayUserProcessor(getApplicationContext(), new BaseProcessor.OnNetResultListener<GrayUserEntity>() {
            @Override
            public void onResult(GrayUserEntity grayUserEntity) {
                if (grayUserEntity != null && !TextUtils.isEmpty(grayUserEntity.getData()) && grayUserEntity.getCode() == 0) {
                    updateMenuIcon("0".equals(grayUserEntity.getData()));
                    // The cache is written only when the new value differs. For example, a stored
                    // "1" and a response of "1" cause no write.
                    String calendarGaryUserSwitch = YunxinPreferenceUtil.getCalendarGaryUserSwitch(getApplicationContext());
                    if (!grayUserEntity.getData().equals(calendarGaryUserSwitch)) {
                        YunxinPreferenceUtil.setCalendarGaryUserSwitch(getApplicationContext(), grayUserEntity.getData());
                    }
                    return;
                }
                // Fallback for a failed or empty response: the last value the server returned
                // drives the icon.
                String calendarGaryUserSwitch = YunxinPreferenceUtil.getCalendarGaryUserSwitch(getApplicationContext());
                if (TextUtils.isEmpty(calendarGaryUserSwitch)) {
                    updateMenuIcon(false);
                    return;
                }
                updateMenuIcon("0".equals(calendarGaryUserSwitch));
            }
        }).request();
    }

    /**
     * true gives a 30dp "more" icon that opens the popup menu and logs an exposure event. false
     * gives a 25dp icon that opens message settings. The click listener is replaced on each call,
     * so the last call decides the click target.
     */
    private void updateMenuIcon(final boolean calendarSwitch) {
        if (calendarSwitch) {
            YunXinDepend.getInstance().setCustomEvent("exposure", "pageid$@$modid$@$eleid$@$targeturl", "14300$@$1430003$@$4");
        }
        naviMenu.setVisibility(View.VISIBLE);
        // The size in dp is turned into pixels and written to both width and height, so the icon
        // stays square.
        float size = calendarSwitch ? 30.0F : 25.0F;
        int dp2px = YXDimenUtils.dp2px(getApplicationContext(), size);
        ViewGroup.LayoutParams layoutParams = naviMenu.getLayoutParams();
        layoutParams.width = dp2px;
        layoutParams.height = dp2px;
        naviMenu.setImageResource(calendarSwitch ? R.drawable.yx_sessions_ic_more : R.drawable.bg_festival_setting);
        // The click event is logged on every tap, whichever target opens.
        naviMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                YunXinDepend.getInstance().setCustomEvent("comclick", "pageid$@$modid$@$eleid$@$targeturl", "14309$@$1430900$@$143090000");
                if (calendarSwitch) {
                    showMoreMenu();
                } else {
                    startMessageSettingsPage();
                }
            }
        });
    }

    private void showMoreMenu() {
        View popupView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.yx_sessions_layout_more, new FrameLayout(getApplicationContext()), false);
        // The popup drops down from the menu icon, aligned to the end and shifted 6dp toward the
        // start.
        final PopupWindow popupWindow = YXPopupWindowUtil.showAsDropDown(popupView, naviMenu, Gravity.END, -YXDimenUtils.dp2px(getApplicationContext(), 6.0F), 0);
        popupView.findViewById(R.id.ll_contact_list).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startAddressBookPage();
                // Each item starts its page first and then dismisses the popup.
                popupWindow.dismiss();
            }
        });
        popupView.findViewById(R.id.ll_message_setting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startMessageSettingsPage();
                popupWindow.dismiss();
            }
        });
    }

    private void startMessageSettingsPage() {
        startPluginActivity(new Intent(mActivity, MessageSettingsActivity.class));
    }

    private void startCalendarPage() {
        YunXinDepend.getInstance().setCustomEvent("comclick", "pageid$@$modid$@$eleid$@$targeturl", "14300$@$1430003$@$4");
        Intent intent = new Intent(mActivity, CalendarActivity.class);
        mActivity.startPluginActivity(intent);
    }

    private void startAddressBookPage(){
        Intent intent = new Intent(mActivity, AddressBookActivity.class);
        mActivity.startPluginActivity(intent);
    }

    // 来自推送时先路由跳转，再执行返回
    @Override
    public void onBackPressed() {
        // A list opened from an outside push routes to page "1001" first, and normal back handling
        // runs only from the router callback.
        if (isFromPush){
            ActivityJumpUtils.pageRouter(that, 0, "1001", null, null, new ActivityJumpUtils.CallBack() {
                @Override
                public void callBack() {
                    // The outer class's super is named because this call sits inside an anonymous
                    // callback, where plain super would mean the callback's own superclass.
                    NewsListActivity.super.onBackPressed();
                }
            });
        }else {
            super.onBackPressed();
        }
    }
}
