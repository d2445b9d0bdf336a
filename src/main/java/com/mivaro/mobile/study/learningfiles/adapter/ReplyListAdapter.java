/*
 * Backs a ListView of reply entries, each row showing the replier's avatar, name, time and text,
 * the user's own comment, a course name and an unread dot. setDataInfo replaces the whole list and
 * refreshes. getView then reuses rows through a ViewHolder kept in each view's tag and wires three
 * click targets to the NewsListItemClick given to the constructor. getReplayName searches the same
 * list to turn a reply id into the replier's name. The inflater comes from the caller, and the
 * Context is used only for image loading.
 */
package com.mivaro.mobile.study.learningfiles.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.study.R;
import com.mivaro.mobile.lsy.goodsdetail.evaluate.customview.HeaderImageView;
import com.mivaro.mobile.study.common.utils.GeneralUtils;
import com.mivaro.mobile.study.learningfiles.bean.ReplyMeInfo;
import com.mivaro.mobile.study.learningfiles.interfaces.NewsListItemClick;

import java.util.ArrayList;
import java.util.List;

public class ReplyListAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Created once here and only cleared and refilled by setDataInfo, so the reference itself
     * stays non-null.
     */
    private List<ReplyMeInfo.DataBean.ReplyBean> mList = new ArrayList<ReplyMeInfo.DataBean.ReplyBean>();
    private NewsListItemClick itemClick;

    /**
     * The listener may be null. Every click handler checks it before calling.
     */
    public ReplyListAdapter(Context context, LayoutInflater inflater,
                            NewsListItemClick dialog) {
        this.mContext = context;
        itemClick = dialog;
        this.mInflater = inflater;
    }


    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null instead of throwing when position is at or past the end.
        return mList != null && mList.size() > position ? mList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * A linear scan that returns the name of the first entry whose replyId field equals the
     * argument. Null entries are skipped, and a null id or no match gives an empty string.
     */
    public String getReplayName(String replayId) {
        if (mList == null) return "";
        if (replayId == null) return "";
        for (ReplyMeInfo.DataBean.ReplyBean data : mList) {
            if (data != null && replayId.equals(data.replyId)) {
                return data.getReplyPersonName();
            }
        }
        return "";

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A fresh row is inflated and its views are looked up once. The holder then lives in the
        // tag, so recycled rows skip findViewById.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.lsystudy_lsxy_item_reply, parent, false);
            holder.ivPic = (HeaderImageView) convertView.findViewById(R.id.lsxy_im_goods);
            holder.lsxy_iv_photo_dot = (TextView) convertView.findViewById(R.id.lsxy_iv_photo_dot);

            holder.lsxu_tv_name = (TextView) convertView.findViewById(R.id.lsxy_tv_name);
            holder.lsxu_tv_name_msg = (TextView) convertView.findViewById(R.id.lsxy_tv_name_msg);

            holder.lsxu_tv_reply = (TextView) convertView.findViewById(R.id.lsxy_tv_reply);
            holder.lsxu_tv_time = (TextView) convertView.findViewById(R.id.lsxy_tv_time);
            holder.lsxu_tv_content = (TextView) convertView.findViewById(R.id.lsxy_tv_content);

            holder.lsxu_tv_content_repay = (TextView) convertView.findViewById(R.id.lsxy_tv_content_repay);
            holder.lsxu_tv_rule = (TextView) convertView.findViewById(R.id.lsxy_tv_rule);
            holder.lsxu_rl_rule = (RelativeLayout) convertView.findViewById(R.id.lsxy_rl_rule);
            holder.ll_my_reply = (LinearLayout) convertView.findViewById(R.id.ll_my_reply);
            holder.lsxy_rl_top = (RelativeLayout) convertView.findViewById(R.id.lsxy_rl_top);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Unlike getItem, this indexes the list directly and relies on position being below
        // getCount().
        final ReplyMeInfo.DataBean.ReplyBean item = mList.get(position);

        // For a null item the texts and the dot keep whatever the recycled row showed.
        if (item != null) {
            showImageView(holder, item.getReplyHeadUrl());
            holder.lsxu_tv_name.setText(item.getReplyPersonName());
            holder.lsxu_tv_time.setText(item.getCreateTime());
            holder.lsxu_tv_content.setText(item.getReplyContent());
            holder.lsxu_tv_content_repay.setText(item.getMyCommentContent());
            holder.lsxu_tv_rule.setText(item.getCourseName());
            // The dot shows only when the flag is exactly "0". Any other value, null included,
            // hides it.
            if ("0".equals(item.getUnReadFlag())) {
                holder.lsxy_iv_photo_dot.setVisibility(View.VISIBLE);
            } else {
                holder.lsxy_iv_photo_dot.setVisibility(View.GONE);
            }
        }


        // Listeners are set again on every bind so they capture this position's item, not the one
        // the recycled row was built for.
        holder.lsxu_tv_reply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception from reading item or from the callback, a null item included, is
                // printed and does not reach the click dispatch.
                try {
                    if (itemClick != null) {
                        // The first argument tells the listener which control fired: "0" comes
                        // with the reply id here, and "1" comes with the course id from the course
                        // row below.
                        itemClick.itemClicked("0", item.getReplyId());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        holder.lsxu_rl_rule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    if (itemClick != null) {
                        itemClick.itemClicked("1", item.getCourseId());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // A tap anywhere else on the row passes the user's own comment id and the course id to
        // onItemClickToAlReply.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    if (itemClick != null) {
                        itemClick.onItemClickToAlReply(item.myCommentId, item.getCourseId());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        return convertView;
    }


    /**
     * A URL that passes the check is stored as the image view's tag and loaded with the default
     * header as placeholder. Otherwise the default header is set directly, so a recycled row drops
     * the previous avatar.
     */
    private void showImageView(ViewHolder holder, String dataImageUrl) {
        if (GeneralUtils.isNotNullOrZeroLenght(dataImageUrl)) {
            holder.ivPic.setTag(dataImageUrl);
            ImageLoaderUtil.getInstance().displayImage(mContext, dataImageUrl, holder.ivPic, R.mipmap.lsystudy_icon_default_header);
        } else {
            holder.ivPic.setImageResource(R.mipmap.lsystudy_icon_default_header);
        }
    }

    private class ViewHolder {
        HeaderImageView ivPic;
        TextView lsxy_iv_photo_dot, lsxu_tv_name_msg;
        TextView lsxu_tv_name;

        TextView lsxu_tv_reply, lsxu_tv_time, lsxu_tv_content, lsxu_tv_content_repay;
        TextView lsxu_tv_rule;

        RelativeLayout lsxu_rl_rule;
        RelativeLayout lsxy_rl_top;
        LinearLayout ll_my_reply;
    }


    /**
     * Replaces the whole list instead of appending, and the argument must be non-null.
     */
    public void setDataInfo(List<ReplyMeInfo.DataBean.ReplyBean> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }
}
