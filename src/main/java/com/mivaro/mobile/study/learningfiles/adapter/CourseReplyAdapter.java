/*
 * Shows the user's course replies as a list, one row each, with the poster's avatar, both names,
 * the time, both reply texts and the course name. setDataInfo refills the adapter's own list and
 * asks the list to redraw. getView then inflates or recycles a row, binds the bean at that
 * position and attaches fresh click listeners. Taps go to the NewsListItemClick given at
 * construction: the reply label and the course row call itemClicked with a "0" or "1" tag, and the
 * content text, the reply block and the top area call onItemClickToAlReply with the reply id and
 * the course id.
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
import com.mivaro.mobile.study.learningfiles.bean.MyReplyBean;
import com.mivaro.mobile.study.learningfiles.interfaces.NewsListItemClick;

import java.util.ArrayList;
import java.util.List;

/**
 * Function:   课程管理-回复adapter
 *
 */
public class CourseReplyAdapter extends BaseAdapter {

    /**
     * Used only as the context argument for the image loader.
     */
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Adapter-owned backing list that starts empty and is never swapped for the caller's list, so
     * getCount and getView always see what setDataInfo last copied in.
     */
    private List<MyReplyBean.DataBean.ReplyBean> mList = new ArrayList<>();
    /**
     * May be null; every listener checks it before forwarding, so with a null receiver taps simply
     * do nothing.
     */
    private NewsListItemClick itemClick;//点击事件接口

    /**
     * Rows are inflated with whatever inflater the caller supplies; it is not derived from the
     * context.
     */
    public CourseReplyAdapter(Context context, LayoutInflater inflater, NewsListItemClick itemClick) {
        this.mContext = context;
        this.itemClick = itemClick;
        this.mInflater = inflater;
    }

    /**
     * Loads the avatar from imageURL, or sets the default header icon when there is no URL;
     * setting the icon explicitly matters because a recycled row would otherwise keep the previous
     * user's picture.
     */
    private void showImageView(ViewHolder holder, String imageURL) {
        if (GeneralUtils.isNotNullOrZeroLenght(imageURL)) {
            // Records the requested URL on the image view before the load starts.
            holder.ivPic.setTag(imageURL);
            ImageLoaderUtil.getInstance().displayImage(mContext, imageURL, holder.ivPic, R.mipmap.lsystudy_icon_default_header);
        } else {
            holder.ivPic.setImageResource(R.mipmap.lsystudy_icon_default_header);
        }
    }

    @Override
    public int getCount() {
        // Zero when no replies are loaded, so the list shows no rows.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int i) {
        // Out-of-range positions yield null rather than throwing: with three replies, getItem(3)
        // returns null.
        if (mList != null && mList.size() > i) {
            return mList.get(i);
        } else {
            return null;
        }

    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids change whenever setDataInfo reloads the list.
        return i;
    }

    @Override
    public View getView(int pos, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A null view means there is no recycled row, so the layout is inflated once and its
        // children are looked up and cached in a ViewHolder stored as the row's tag; later calls
        // reuse that tag and skip findViewById.
        if (null == view) {
            holder = new ViewHolder();
            // Passing the parent with attachToRoot false gives the row layout params for that
            // parent without adding it to the parent here.
            view = mInflater.inflate(R.layout.lsystudy_lsxy_item_course_reply, viewGroup, false);
            holder.ivPic = (HeaderImageView) view.findViewById(R.id.lsxy_im_goods);
            holder.lsxy_iv_photo_dot = (TextView) view.findViewById(R.id.lsxy_iv_photo_dot);
            holder.lsxu_tv_name = (TextView) view.findViewById(R.id.lsxy_tv_name);
            holder.lsxy_tv_name_ohter = (TextView) view.findViewById(R.id.lsxy_tv_name_ohter);
            holder.lsxu_tv_name_msg = (TextView) view.findViewById(R.id.lsxy_tv_name_msg);
            holder.lsxu_tv_reply = (TextView) view.findViewById(R.id.lsxy_tv_reply);
            holder.lsxu_tv_time = (TextView) view.findViewById(R.id.lsxy_tv_time);
            holder.lsxy_tv_content_name = (TextView) view.findViewById(R.id.lsxy_tv_content_name);
            holder.lsxu_tv_content = (TextView) view.findViewById(R.id.lsxy_tv_content);
            holder.lsxu_tv_content_repay = (TextView) view.findViewById(R.id.lsxy_tv_content_repay);
            holder.lsxu_tv_rule = (TextView) view.findViewById(R.id.lsxy_tv_rule);
            holder.lsxu_rl_rule = (RelativeLayout) view.findViewById(R.id.lsxy_rl_rule);
            holder.ll_my_reply = (LinearLayout) view.findViewById(R.id.ll_my_reply);
            holder.lsxy_rl_top = (RelativeLayout) view.findViewById(R.id.lsxy_rl_top);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // pos is taken as in range, since the list asks only for positions below getCount.
        if (GeneralUtils.isNotNullOrZeroSize(mList)) {
            final MyReplyBean.DataBean.ReplyBean replyBean = mList.get(pos);
            if (replyBean != null) {
                // Each shown field is rewritten on every bind, because a recycled row still holds
                // the previous reply's values.
                showImageView(holder, replyBean.getHeadPhotoUrl());
                holder.lsxu_tv_name.setText(replyBean.getUserName());
                holder.lsxy_tv_name_ohter.setText(replyBean.getReplyPersonName());
                holder.lsxu_tv_time.setText(replyBean.getCreateTime());
                holder.lsxu_tv_content.setText(replyBean.getMyReplyContent());
                // The replied-to person's name, followed by a full-width colon, labels the quoted
                // text bound on the next line.
                holder.lsxy_tv_content_name.setText(replyBean.getReplyPersonName() + "：");
                holder.lsxu_tv_content_repay.setText(replyBean.getToReplyContent());
                holder.lsxu_tv_rule.setText(replyBean.getCourseName());

                //跳转我的回复
                holder.lsxu_tv_reply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Any exception thrown by the receiver is printed and swallowed, so a
                        // failing handler does not crash the list.
                        try {
                            if (itemClick != null) {
                                // Listeners are created again on every bind so they capture this
                                // position's bean; a recycled row's old listener would otherwise
                                // act on a different reply. Tag "0" with the reply's own id marks
                                // a tap on the reply label.
                                itemClick.itemClicked("0", replyBean.getMyReplyId());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                holder.lsxu_rl_rule.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            if (itemClick != null) {
                                // Tag "1" with the course id marks a tap on the course row.
                                itemClick.itemClicked("1", replyBean.getCourseId());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                //点击跳转iu详情评论
                holder.lsxu_tv_content.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            if (itemClick != null) {
                                // The content text, the reply block and the top area share one
                                // target, passing the id of the reply being answered together with
                                // the course id.
                                itemClick.onItemClickToAlReply(replyBean.getReplyId(), replyBean.getCourseId());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                holder.ll_my_reply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            if (itemClick != null) {
                                itemClick.onItemClickToAlReply(replyBean.getReplyId(), replyBean.getCourseId());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                holder.lsxy_rl_top.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            if (itemClick != null) {
                                itemClick.onItemClickToAlReply(replyBean.getReplyId(), replyBean.getCourseId());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Clicks on the whole item do nothing
                    if (itemClick != null) {
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        return view;
    }

    /**
     * Copies the elements of dataList into the adapter's own list and redraws; dataList must not
     * be null because addAll is called on it, and later edits to it are not shown until the next
     * call.
     */
    public void setDataInfo(List<MyReplyBean.DataBean.ReplyBean> dataList) {
        mList.clear();
        mList.addAll(dataList);
        notifyDataSetChanged();
    }

    /**
     * Child views of one inflated row, found once and then reused through the row's tag.
     */
    private class ViewHolder {
        HeaderImageView ivPic;
        TextView lsxy_iv_photo_dot;//小红点
        TextView lsxu_tv_name;//用户名称
        TextView lsxu_tv_name_msg;//回复消息
        TextView lsxu_tv_reply;//回复
        TextView lsxu_tv_time;//时间
        TextView lsxy_tv_content_name;//回复人
        TextView lsxu_tv_content;//选中内容
        TextView lsxu_tv_content_repay;//回复内容
        TextView lsxu_tv_rule;//类目题干
        RelativeLayout lsxu_rl_rule;//类目题干
        RelativeLayout lsxy_rl_top;//top布局
        LinearLayout ll_my_reply;//回复的内容
        /**
         * Shows the replied-to person's name, the same value used as the prefix in
         * lsxy_tv_content_name.
         */
        TextView lsxy_tv_name_ohter;
    }

}
