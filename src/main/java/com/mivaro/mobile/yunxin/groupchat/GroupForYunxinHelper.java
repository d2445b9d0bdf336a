package com.mivaro.mobile.yunxin.groupchat;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.activity.NewsListActivity;
import com.mivaro.mobile.yunxin.groupchat.helper.DefaultGroupChatMsgHelper;
import com.mivaro.mobile.yunxin.groupchat.helper.IGroupChatMsgHelper;
import com.mivaro.mobile.yunxin.ui.bean.ConversationEntity;
import com.mivaro.mobile.yunxin.ui.database.DataBaseManager;
import com.mivaro.mobile.yunxin.ui.database.DataBaseOpenHelper;

/**
 * Access of the message center to group chats: their conversations in the chat database, the
 * helper for group conversations, and the group list page of the group chat module when that
 * module is present.
 */
public class GroupForYunxinHelper {

    private static final String TAG = "GroupForYunxinHelper";
    private static final String GROUP_LIST_ACTIVITY = "com.mivaro.mobile.yunxin.groupchat.grouplist.GroupContactActivity";

    private static final IGroupChatMsgHelper GROUP_CHAT_MSG_HELPER = new DefaultGroupChatMsgHelper();
    private static final GroupDataBaseManager GROUP_DATA_BASE_MANAGER = new GroupDataBaseManager();

    private GroupForYunxinHelper() {
    }

    public static IGroupChatMsgHelper getGroupChatMsgHelper() {
        return GROUP_CHAT_MSG_HELPER;
    }

    public static GroupDataBaseManager getGroupDataBaseManager() {
        return GROUP_DATA_BASE_MANAGER;
    }

    /**
     * The intent of the group list page, or null when the group chat module is not loaded.
     */
    public static Intent getMyGroupAcitivty(Activity activity) {
        try {
            Class.forName(GROUP_LIST_ACTIVITY);
        } catch (ClassNotFoundException e) {
            SuningLog.w(TAG, "_fun#getMyGroupAcitivty:group chat not loaded");
            return null;
        }
        Intent intent = new Intent();
        intent.setClassName(activity, GROUP_LIST_ACTIVITY);
        return intent;
    }

    /**
     * Group conversations kept in the point conversation table (chat type "2").
     */
    public static class GroupDataBaseManager {

        public ConversationEntity queryGroupConversationByGroupId(Context context, String groupId) {
            return NewsListActivity.queryGroupConversationByGroupId(context, groupId);
        }

        /**
         * hasAt is "1" while the group holds an unseen mention of the user, else "0".
         */
        public void updateGroupHasAtState(Context context, String groupId, String hasAt) {
            if (context == null || TextUtils.isEmpty(groupId)) {
                return;
            }
            ContentValues values = new ContentValues();
            values.put("group_has_at", hasAt);
            try {
                DataBaseOpenHelper.getInstance(context).getWritableDatabase().update("t_pointConversation", values,
                        "contact_id = ? and current_user_id = ?", new String[]{groupId, DataBaseManager.getLoginId(context)});
            } catch (Exception e) {
                SuningLog.e(TAG, "_fun#updateGroupHasAtState:" + e);
            }
        }
    }
}
