package com.mivaro.mobile.yunxin.activity.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;
import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.ui.base.SuningBaseActivity;
import com.mivaro.mobile.yunxin.ui.bean.PushMsgEntity;
import com.mivaro.mobile.yunxin.ui.config.MessageConstant;
import com.mivaro.mobile.yunxin.ui.utils.common.DataUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.List;

/**
 * Rows of the push message page: time, title, first picture, text, remark, detail label and the
 * expired mark of each message; a message with "items" lists them below, each opening its own
 * action.
 */
public class NoticeMsgAdapter extends BaseAdapter {

    private final SuningBaseActivity mActivity;
    private final Activity that;
    private final List<PushMsgEntity> mList;
    private OnSubItemClickListener mSubItemClickListener;
    private OnSubLongItemClickListener mSubLongItemClickListener;

    public interface OnSubItemClickListener {
        void onClick(String itemAction, String itemHref, String itemAdId, String msgId);
    }

    public interface OnSubLongItemClickListener {
        void onLongClick(String curMsgId, View item);
    }

    public NoticeMsgAdapter(SuningBaseActivity activity, Activity that, List<PushMsgEntity> list) {
        mActivity = activity;
        this.that = that;
        mList = list;
    }

    public void setSubItemClickListener(OnSubItemClickListener listener) {
        mSubItemClickListener = listener;
    }

    public void setSubLongItemClickListener(OnSubLongItemClickListener listener) {
        mSubLongItemClickListener = listener;
    }

    /**
     * Removes the message from the list and redraws it.
     */
    public void notifyDelMsgByMsgId(String msgId) {
        if (mList == null || msgId == null) {
            return;
        }
        Iterator<PushMsgEntity> it = mList.iterator();
        while (it.hasNext()) {
            if (msgId.equals(it.next().getMsgId())) {
                it.remove();
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public PushMsgEntity getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(that).inflate(R.layout.yx_item_notice_msg, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        PushMsgEntity msg = getItem(position);
        holder.time.setText(DataUtils.getMsgShowDate(msg.getMsgTime(), true));
        setText(holder.title, msg.getMsgTitle());
        setText(holder.content, msg.getMsgContent());
        setText(holder.remark, msg.getMsgRemark());
        setText(holder.detail, msg.getMsgDetailLabel());
        boolean expired = MessageConstant.PushMsgIsExpired.PUSH_MSG_EXPIRED.equals(msg.getIsExpired());
        setText(holder.expired, expired ? msg.getMsgExpiredMark() : null);
        String image = firstImage(msg.getMsgImgs());
        if (TextUtils.isEmpty(image)) {
            holder.image.setVisibility(View.GONE);
        } else {
            holder.image.setVisibility(View.VISIBLE);
            Meteor.with(mActivity).loadImage(image, holder.image);
        }
        bindItems(holder.items, msg);
        return convertView;
    }

    private void bindItems(LinearLayout container, final PushMsgEntity msg) {
        container.removeAllViews();
        JSONArray items = null;
        try {
            items = TextUtils.isEmpty(msg.getMsgItems()) ? null : new JSONArray(msg.getMsgItems());
        } catch (Exception ignored) {
            // not a list: no items shown
        }
        if (items == null || items.length() == 0) {
            container.setVisibility(View.GONE);
            return;
        }
        container.setVisibility(View.VISIBLE);
        for (int i = 0; i < items.length(); i++) {
            final JSONObject item = items.optJSONObject(i);
            if (item == null) {
                continue;
            }
            View row = LayoutInflater.from(that).inflate(R.layout.yx_item_notice_msg_sub, container, false);
            ((TextView) row.findViewById(R.id.tv_notice_sub_title)).setText(item.optString("itemTitle"));
            ImageView subImage = (ImageView) row.findViewById(R.id.iv_notice_sub_image);
            String image = firstImage(item.optString("itemImgs"));
            if (TextUtils.isEmpty(image)) {
                subImage.setVisibility(View.GONE);
            } else {
                subImage.setVisibility(View.VISIBLE);
                Meteor.with(mActivity).loadImage(image, subImage);
            }
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mSubItemClickListener != null) {
                        mSubItemClickListener.onClick(item.optString("action"), item.optString("href"),
                                item.optString("adId"), msg.getMsgId());
                    }
                }
            });
            row.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (mSubLongItemClickListener != null) {
                        mSubLongItemClickListener.onLongClick(msg.getMsgId(), v);
                        return true;
                    }
                    return false;
                }
            });
            container.addView(row);
        }
    }

    /**
     * The first picture of a JSON list of picture maps (each map's first value).
     */
    private static String firstImage(String images) {
        try {
            JSONArray array = TextUtils.isEmpty(images) ? null : new JSONArray(images);
            JSONObject first = array == null ? null : array.optJSONObject(0);
            if (first != null && first.keys().hasNext()) {
                return first.optString(first.keys().next());
            }
        } catch (Exception ignored) {
            // not a picture list
        }
        return null;
    }

    private static void setText(TextView view, String text) {
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        view.setText(text);
    }

    private static class ViewHolder {
        final TextView time;
        final TextView title;
        final ImageView image;
        final TextView content;
        final TextView remark;
        final TextView detail;
        final TextView expired;
        final LinearLayout items;

        ViewHolder(View view) {
            time = (TextView) view.findViewById(R.id.tv_notice_time);
            title = (TextView) view.findViewById(R.id.tv_notice_title);
            image = (ImageView) view.findViewById(R.id.iv_notice_image);
            content = (TextView) view.findViewById(R.id.tv_notice_content);
            remark = (TextView) view.findViewById(R.id.tv_notice_remark);
            detail = (TextView) view.findViewById(R.id.tv_notice_detail);
            expired = (TextView) view.findViewById(R.id.tv_notice_expired);
            items = (LinearLayout) view.findViewById(R.id.ll_notice_items);
        }
    }
}
