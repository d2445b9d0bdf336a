package com.mivaro.mobile.yunxin.ui.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * The chat database "YUNXIN_PLUGIN" (the file that YunXinUtils reads directly). One instance per
 * process; every row carries the id of the user it belongs to.
 */
public class DataBaseOpenHelper extends GenericSQLiteOpenHelper {

    private static final String DB_NAME = "YUNXIN_PLUGIN";
    private static final int DB_VERSION = 1;

    private static DataBaseOpenHelper sInstance;

    private DataBaseOpenHelper(Context context) {
        super(context, DB_NAME, DB_VERSION);
    }

    public static synchronized DataBaseOpenHelper getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new DataBaseOpenHelper(context.getApplicationContext());
        }
        return sInstance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table if not exists t_userInfo (user_id TEXT PRIMARY KEY, nickname TEXT,"
                + " portrait_url TEXT, sex TEXT, msg_version TEXT)");
        // Customer-service messages; column names as read by YunXinUtils.queryLastUnreadMessage.
        db.execSQL("create table if not exists t_message (msgId TEXT, loginId TEXT, msgType TEXT,"
                + " content TEXT, contentOther TEXT, contactNo TEXT, channelId TEXT, subChannelId TEXT,"
                + " deviceType TEXT, chatType TEXT, readType INTEGER DEFAULT 0, contentFlat INTEGER DEFAULT 0,"
                + " contentType INTEGER DEFAULT 0, fromWhere TEXT, toWhere TEXT, chatId TEXT, companyId TEXT,"
                + " headerUrl TEXT, nickName TEXT, create_time INTEGER DEFAULT 0, readFlag INTEGER DEFAULT 0,"
                + " msgVersion INTEGER DEFAULT 0, videoId TEXT, appCode TEXT, PRIMARY KEY (loginId, msgId))");
        // Channel conversations: customer service (type 0), push (1), subscription (3), brand (7),
        // "da ren" (8) and official (9).
        db.execSQL("create table if not exists t_conversation (login_id TEXT, channel_id TEXT,"
                + " conversation_type INTEGER DEFAULT 0, category_code TEXT, category_type INTEGER DEFAULT 0,"
                + " is_sub INTEGER DEFAULT 0, sub_channel_id TEXT, channel_state TEXT, shop_code TEXT,"
                + " self_shop_code TEXT, chat_id TEXT, channel_biz_type TEXT, transfer_channel_id TEXT,"
                + " welcome_msg TEXT, contact_id TEXT, contact_type TEXT, contact_no TEXT, contact_url TEXT,"
                + " contact_name TEXT, company_id TEXT, super_channel_id TEXT, business_nav_switch TEXT,"
                + " channel_type TEXT, channel_child_type TEXT, channel_title_anim TEXT,"
                + " intelligence_associate TEXT, draft_content TEXT, is_top INTEGER DEFAULT 0,"
                + " top_time INTEGER DEFAULT 0, show_unread_count INTEGER DEFAULT 0, is_mute INTEGER DEFAULT 0,"
                + " PRIMARY KEY (login_id, channel_id))");
        // The agent serving a channel, with the evaluation state of the current chat.
        db.execSQL("create table if not exists t_customerInfo (current_user_id TEXT, channel_id TEXT,"
                + " customer_id TEXT, nick_name TEXT, customer_card_img TEXT, chat_id TEXT, super_stats TEXT,"
                + " vip_stats TEXT, can_evaluation TEXT, has_evaluation INTEGER DEFAULT 0, evaluation TEXT,"
                + " PRIMARY KEY (current_user_id, channel_id, customer_id))");
        // Point (one to one) and group conversations; columns as read by NewsListActivity.
        db.execSQL("create table if not exists t_pointConversation (contact_id TEXT, current_user_id TEXT,"
                + " contact_type TEXT, contact_nickname TEXT, contact_remarks_name TEXT, contact_portrait_url TEXT,"
                + " contact_appcode TEXT, last_msg_id TEXT, draft_content TEXT, unread_msg_count INTEGER DEFAULT 0,"
                + " chat_state INTEGER DEFAULT 0, chat_type TEXT, contact_lastupdate_time INTEGER DEFAULT 0,"
                + " last_msg_nickname TEXT, last_msg_content TEXT, last_msg_time INTEGER DEFAULT 0,"
                + " last_msg_state INTEGER DEFAULT 0, last_msg_type TEXT, last_msg_direct INTEGER DEFAULT 0,"
                + " is_disable INTEGER DEFAULT 0, os_shop_id TEXT, queue_num INTEGER DEFAULT 0,"
                + " is_top INTEGER DEFAULT 0, is_mute INTEGER DEFAULT 0, group_user_read_seq TEXT,"
                + " group_has_at TEXT, group_user_num INTEGER DEFAULT 0, group_role INTEGER DEFAULT 0,"
                + " PRIMARY KEY (current_user_id, contact_id))");
        db.execSQL("create table if not exists t_new_groupInfo (group_id TEXT, current_user_id TEXT,"
                + " group_dismiss TEXT, group_quit TEXT, group_update_time INTEGER DEFAULT 0,"
                + " PRIMARY KEY (current_user_id, group_id))");
        db.execSQL("create table if not exists t_pointMessage (msg_id TEXT, current_user_id TEXT,"
                + " contact_id TEXT, msg_type TEXT, msg_content TEXT, msg_content1 TEXT,"
                + " msg_direct INTEGER DEFAULT 0, msg_time INTEGER DEFAULT 0, msg_status INTEGER DEFAULT 0,"
                + " read_state INTEGER DEFAULT 0, from_id TEXT, to_id TEXT, header_url TEXT, app_code TEXT,"
                + " chat_type TEXT, nick_name TEXT, is_show_tip INTEGER DEFAULT 0, show_tip TEXT,"
                + " PRIMARY KEY (current_user_id, msg_id))");
        db.execSQL("create table if not exists t_contact (contact_id TEXT, current_user_id TEXT,"
                + " en_contact_id TEXT, user_id TEXT, nick_name TEXT, contact_name TEXT, contact_from TEXT,"
                + " remarks_name TEXT, pinyin_name TEXT, portrait_url TEXT, app_code TEXT, phone_number TEXT,"
                + " ebuy_number TEXT, sex INTEGER DEFAULT 0, relation_ship INTEGER DEFAULT 0,"
                + " is_mute INTEGER DEFAULT 0, PRIMARY KEY (current_user_id, contact_id))");
        // Push and subscription messages; the whole entity is kept as JSON in msg_body. A row
        // without body only remembers that the message was read before it arrived.
        db.execSQL("create table if not exists t_pushMessage (msg_id TEXT, login_id TEXT, channel_id TEXT,"
                + " category_type INTEGER DEFAULT 0, is_sub INTEGER DEFAULT 0, read_state INTEGER DEFAULT 0,"
                + " msg_time INTEGER DEFAULT 0, msg_body TEXT, PRIMARY KEY (login_id, msg_id))");
        db.execSQL("create table if not exists t_subscription (login_id TEXT, subscription_code TEXT,"
                + " subscription_name TEXT, subscription_logo TEXT, subscription_desc TEXT,"
                + " subscription_type INTEGER DEFAULT 0, category_type INTEGER DEFAULT 0, shop_code TEXT,"
                + " PRIMARY KEY (login_id, subscription_code))");
        db.execSQL("create table if not exists t_chatLabel (cust_no TEXT, channel_id TEXT, city_code TEXT,"
                + " labels TEXT, action_type TEXT, action_code TEXT, action_params TEXT, bury_point_value TEXT,"
                + " label_attr INTEGER DEFAULT 0, pic_labels TEXT, robot_event TEXT)");
        db.execSQL("create table if not exists t_commonMsg (id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " login_id TEXT, common_msg TEXT, update_time INTEGER DEFAULT 0)");
        // Version of the last message the user read on another device, per channel.
        // Followed accounts of feed type 3 to 6, by feed id.
        db.execSQL("create table if not exists t_offical (login_id TEXT, feed_id TEXT, feed_name TEXT,"
                + " feed_logo TEXT, feed_desc TEXT, feed_type TEXT, category_type INTEGER DEFAULT 0, shop_id TEXT,"
                + " PRIMARY KEY (login_id, feed_id))");
        // Message blocks (floors), each kept as JSON in block_body, with their read state.
        db.execSQL("create table if not exists t_block (login_id TEXT, block_id TEXT, block_body TEXT,"
                + " read_state INTEGER DEFAULT 0, PRIMARY KEY (login_id, block_id))");
        db.execSQL("create table if not exists t_readMsg (login_id TEXT, channel_id TEXT, msg_version TEXT,"
                + " PRIMARY KEY (login_id, channel_id))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onCreate(db);
    }
}
