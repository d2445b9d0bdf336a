/*
 * Shows praise notifications in a ListView: each row has the praiser's avatar and name, the time,
 * the user's own comment, the course name and an unread dot. setDataInfo copies the beans into the
 * adapter's own list and triggers a redraw. getView binds one bean per row and reuses the cached
 * child views held by a ViewHolder in the row's tag. Clicks go to the NewsListItemClick from the
 * constructor: the course area reports its course id, and the comment and top areas open the reply
 * view with the comment id and course id.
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
import com.mivaro.mobile.study.learningfiles.bean.PraiseInfo;
import com.mivaro.mobile.study.learningfiles.interfaces.NewsListItemClick;

import java.util.ArrayList;
import java.util.List;

public class PraiseListAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * Created here and only cleared and refilled by setDataInfo, so it is never null.
     */
    private List<PraiseInfo.DataBean.ReplyBean> mList = new ArrayList<>();
    private NewsListItemClick itemClick;


    public PraiseListAdapter(Context context, LayoutInflater mInflater, NewsListItemClick itemClick) {
        mContext = context;
        this.itemClick = itemClick;
        this.mInflater = mInflater;
    }


    /**
     * A non-empty URL is stored as the image view's tag and loaded with the default header as
     * placeholder; a null or empty URL sets the default header directly.
     */
    private void showImageView(ViewHolder vh, String url) {
        if (GeneralUtils.isNotNullOrZeroLenght(url)) {
            vh.ivPic.setTag(url);
            ImageLoaderUtil.getInstance().displayImage(mContext, url, vh.ivPic, R.mipmap.lsystudy_icon_default_header);
        } else {
            vh.ivPic.setImageResource(R.mipmap.lsystudy_icon_default_header);
        }
    }


    @Override
    public int getCount() {
        return (mList == null) ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        // Guards only the upper bound: a position at or beyond the size yields null.
        if (mList != null && mList.size() > position) {
            return mList.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
            // Child views are looked up only when a new row is inflated; recycled rows take their
            // holder back from the tag.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = mInflater
                        .inflate(R.layout.lsystudy_lsxy_item_praose, parent, false);
                holder.ivPic = (HeaderImageView) convertView.findViewById(R.id.lsxy_im_goods);
                holder.lsxy_iv_photo_dot = (TextView) convertView.findViewById(R.id.lsxy_iv_photo_dot);
                holder.lsxu_tv_name = (TextView) convertView.findViewById(R.id.lsxy_tv_name);
                holder.lsxu_tv_name_msg = (TextView) convertView.findViewById(R.id.lsxy_tv_name_msg);
                holder.lsxu_tv_reply = (TextView) convertView.findViewById(R.id.lsxy_tv_reply);
                holder.lsxu_tv_time = (TextView) convertView.findViewById(R.id.lsxy_tv_time);
                holder.lsxu_tv_content_repay = (TextView) convertView.findViewById(R.id.lsxy_tv_content_repay);
                holder.lsxu_tv_rule = (TextView) convertView.findViewById(R.id.lsxy_tv_rule);
                holder.lsxu_rl_rule = (RelativeLayout) convertView.findViewById(R.id.lsxy_rl_rule);
                holder.ll_my_reply = (LinearLayout) convertView.findViewById(R.id.ll_my_reply);
                holder.lsxy_rl_top = (RelativeLayout) convertView.findViewById(R.id.lsxy_rl_top);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // The position lies within getCount, so the get stays in bounds; a null bean skips
            // binding, and a recycled row keeps its previous contents.
            final PraiseInfo.DataBean.ReplyBean item = mList.get(position);
            if (item != null) {
                showImageView(holder, item.praiseHeadUrl);
                holder.lsxu_tv_name.setText(item.getPraisePersonName());

                holder.lsxu_tv_time.setText(item.getCreateTime());
                holder.lsxu_tv_content_repay.setText(item.getMyCommentContent());
                holder.lsxu_tv_rule.setText(item.getCourseName());
                // Only an unread flag of "0" shows the dot; any other value, null included, hides
                // it, which also clears a dot left on a recycled row.
                if ("0".equals(item.getUnReadFlag())) {
                    holder.lsxy_iv_photo_dot.setVisibility(View.VISIBLE);
                } else {
                    holder.lsxy_iv_photo_dot.setVisibility(View.GONE);
                }
                // Each listener captures this bean and is set again on every bind, so recycled
                // rows report their current item. Exceptions from the callback are caught and
                // printed.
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
                // The comment area and the top area send the same call, so tapping either opens
                // the reply view for this comment.
                holder.ll_my_reply.setOnClickListener(new View.OnClickListener() {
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
                holder.lsxy_rl_top.setOnClickListener(new View.OnClickListener() {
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

            }

        // 整项点击暂无处理
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    NewsListItemClick click = itemClick;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        return convertView;
    }

    /**
     * Replaces the contents instead of the reference; the argument must be non-null, and later
     * changes to it do not reach the adapter.
     */
    public void setDataInfo(List<PraiseInfo.DataBean.ReplyBean> list) {
        mList.clear();
        mList.addAll(list);
        this.notifyDataSetChanged();
    }

    /**
     * Cache of one row's child views, built once per inflated row.
     */
    private class ViewHolder {
        HeaderImageView ivPic;
        TextView lsxu_tv_name;
        TextView lsxu_tv_name_msg;
        TextView lsxu_tv_content;
        TextView lsxu_tv_reply;
        TextView lsxy_iv_photo_dot;
        TextView lsxu_tv_time;
        TextView lsxu_tv_content_repay;
        TextView lsxu_tv_rule;
        LinearLayout ll_my_reply;
        RelativeLayout lsxu_rl_rule;
        RelativeLayout lsxy_rl_top;
    }

}
