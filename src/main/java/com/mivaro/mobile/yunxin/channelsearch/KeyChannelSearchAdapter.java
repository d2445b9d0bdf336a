/*
 * Shows chat messages that match a search keyword in a RecyclerView, one row per MsgEntity with an
 * avatar, sender name, message text and date, and the first keyword occurrence colored. The
 * constructor supplies the list and keyword, and setData can swap both and redraw every row.
 * onCreateViewHolder inflates a row and looks up its child views, and onBindViewHolder fills them
 * from the entity at that position. Tapping a row reuses the hosting activity's intent to open the
 * chat screen at that message's time, so the context given to the constructor must be a
 * YXChannelSearchActivity.
 */
package com.mivaro.mobile.yunxin.channelsearch;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.components.view.round.EbuyRoundImageView;
import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.activity.ChatActivity;
import com.mivaro.mobile.yunxin.common.text.YXSpannableStringBuilder;
import com.mivaro.mobile.yunxin.common.utils.YXCollectionUtils;
import com.mivaro.mobile.yunxin.common.utils.YXDimenUtils;
import com.mivaro.mobile.yunxin.depend.impl.YunXinDepend;
import com.mivaro.mobile.yunxin.ui.bean.MsgEntity;
import com.mivaro.mobile.yunxin.ui.config.YunxinChatConfig;
import com.mivaro.mobile.yunxin.ui.database.DataBaseManager;
import com.mivaro.mobile.yunxin.ui.utils.common.DataUtils;
import com.mivaro.mobile.yunxin.ui.utils.imageloader.YXImageUtils;

import java.util.List;

public class KeyChannelSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<MsgEntity> mList;
    /**
     * Text whose first occurrence is colored in each message; setData replaces it together with
     * the list.
     */
    private String mSearchKeyworld;
    /**
     * Read once at construction. A message whose sender equals it is drawn as the user's own, with
     * the configured nickname instead of the message's nickname.
     */
    private String mLoginId;

    public KeyChannelSearchAdapter(Context context, List<MsgEntity> dataList, String keyWord) {
        mContext = context;
        mList = dataList;
        mSearchKeyworld = keyWord;
        mLoginId = DataBaseManager.getLoginId(context);
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields zero rows.
        if (!YXCollectionUtils.isEmpty(mList)) {
            return mList.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ItemHolder instances.
        ItemHolder itemHolder = (ItemHolder) holder;
        if (YXCollectionUtils.isEmpty(mList))
            return;

        final MsgEntity msgEntity = mList.get(position);
        if (msgEntity != null) {
            // An empty login id matches nothing, so in that case every message takes the
            // other-sender branch.
            if (!TextUtils.isEmpty(mLoginId) && mLoginId.equals(msgEntity.getFrom())) {
                YXImageUtils.loadImageWithDefault(mContext, itemHolder.icon, msgEntity.getMsgHeaderUrl(), R.drawable.shopping_cart_is_self);
                String nick = YunxinChatConfig.getInstance(mContext).getYXUserNickName(mContext);
                // The name is left empty when no nickname is configured.
                itemHolder.name.setText(TextUtils.isEmpty(nick) ? "" : nick);
            } else {
                // A sender id containing "robot" gets the robot drawable as its fallback avatar.
                // The header URL is still tried first in every branch.
                if (!TextUtils.isEmpty(msgEntity.getFrom()) && msgEntity.getFrom().contains("robot"))
                    YXImageUtils.loadImageWithDefault(mContext, itemHolder.icon, msgEntity.getMsgHeaderUrl(), R.drawable.ic_conversation_robot);
                else
                    YXImageUtils.loadImageWithDefault(mContext, itemHolder.icon, msgEntity.getMsgHeaderUrl(), R.drawable.ic_conversation_default);
                itemHolder.name.setText(msgEntity.getNickName());
            }
            String msgContent = msgEntity.getMsgContent();
            // Only the first occurrence is colored. For content "abcab" and keyword "ab", start is
            // 0 and end is 2, so only the leading "ab" is colored. With no match, start is -1 and
            // the plain text is shown.
            int start = msgContent.indexOf(mSearchKeyworld);
            int end = start + mSearchKeyworld.length();
            if (start >= 0 && end <= msgContent.length()) {
                YXSpannableStringBuilder spannable = new YXSpannableStringBuilder(msgEntity.getMsgContent());
                // SPAN_EXCLUSIVE_INCLUSIVE means text inserted right after the keyword would take
                // the color, but text inserted right before it would not.
                spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFF5500")), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                //BackgroundColorSpan 是背景颜色
                //ForegroundColorSpan 是文本颜色
                itemHolder.content.setText(spannable);
            } else {
                itemHolder.content.setText(msgContent);
            }
            itemHolder.date.setText(DataUtils.getMsgShowDate(msgEntity.getMsgTime()));
            itemHolder.item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    YunXinDepend.getInstance().setCustomEvent("comclick", "pageid$@$modid$@$eleid", "14306$@$952i15m$@$2");
                    // The intent that started the search screen is retargeted to ChatActivity, so
                    // all of its existing extras travel along with the added message time.
                    if (((YXChannelSearchActivity) mContext).getIntent() != null) {
                        Intent intent = ((YXChannelSearchActivity) mContext).getIntent().setClass(mContext, ChatActivity.class);
                        intent.putExtra("channel_search_msg_time", msgEntity.getMsgTime());
                        // CLEAR_TOP combined with SINGLE_TOP means that if a ChatActivity is
                        // already in the task, the activities above it are closed and it receives
                        // this intent through onNewIntent instead of being recreated.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        mContext.startActivity(intent);
                    }
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_key_channle_search, parent, false);
        ItemHolder holder = new ItemHolder(view);
        holder.item = (RelativeLayout) view.findViewById(R.id.item_RL);
        holder.icon = (EbuyRoundImageView) view.findViewById(R.id.icon_IV);
        // Avatar corners use an 18dp radius, converted to pixels for the screen density.
        holder.icon.setRoundRadius(YXDimenUtils.dp2px(mContext, 18f));
        holder.name = (TextView) view.findViewById(R.id.name_TV);
        holder.content = (TextView) view.findViewById(R.id.msg_content_TV);
        holder.date = (TextView) view.findViewById(R.id.date_TV);
        return holder;
    }

    /**
     * The list reference is stored as given. notifyDataSetChanged rebinds every visible row with
     * the new keyword.
     */
    public void setData(List<MsgEntity> dataList, String keyWord) {
        mList = dataList;
        mSearchKeyworld = keyWord;
        notifyDataSetChanged();
    }

    private class ItemHolder extends RecyclerView.ViewHolder {
        RelativeLayout item;
        EbuyRoundImageView icon;
        TextView name;
        TextView content;
        TextView date;

        ItemHolder(View itemView) {
            super(itemView);
        }
    }
}
