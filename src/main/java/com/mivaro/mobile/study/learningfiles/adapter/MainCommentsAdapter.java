/*
 * Binds a list of comment beans into ListView rows, each showing the author's avatar and name, the
 * text and time, the like count and like state, nested replies, and a delete control. setDataInfo
 * replaces the internal list and triggers a redraw, and getView then reads that list by position.
 * Row clicks go to the IListItemClick from the constructor, with a string code, the row position
 * and the bean. setReplyDetail switches name rendering to the "author 回复 target" form and takes
 * effect at the next getView, so set it before setDataInfo or redraw afterwards.
 */
package com.mivaro.mobile.study.learningfiles.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.study.R;
import com.mivaro.mobile.study.SuningActivity;
import com.mivaro.mobile.study.comments.view.ExpandTextView;
import com.mivaro.mobile.lsy.goodsdetail.evaluate.customview.HeaderImageView;
import com.mivaro.mobile.study.common.utils.CommonUtil;
import com.mivaro.mobile.study.common.utils.GeneralUtils;
import com.mivaro.mobile.study.learningfiles.bean.MainCommentsListBean;
import com.mivaro.mobile.study.learningfiles.interfaces.IListItemClick;
import com.mivaro.mobile.study.learningfiles.view.CommentListView;

import java.util.ArrayList;
import java.util.List;

public class MainCommentsAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private SuningActivity mContext;
    /**
     * Created here and never reassigned, so it is never null; setDataInfo copies into it rather
     * than keeping the caller's list.
     */
    private List<MainCommentsListBean> mList = new ArrayList<>();
    private IListItemClick itemClick;
    private String mainReplyId;
    private boolean isReplyDetail;//是否是回复详情的评论列表

    /**
     * The inflater and listener are kept as given; a null listener makes every row click do
     * nothing.
     */
    public MainCommentsAdapter(SuningActivity context, LayoutInflater mInflater, IListItemClick itemClick) {
        mContext = context;
        this.itemClick = itemClick;
        this.mInflater = mInflater;
    }

    @Override
    public int getCount() {
        return (mList == null) ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        // Guards only the upper bound: a position at or beyond the size yields null instead of
        // throwing.
        if (mList != null && mList.size() > position) {
            return mList.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returns the live internal list, not a copy; a caller that changes it must call
     * notifyDataSetChanged so the ListView sees the change.
     */
    public List<MainCommentsListBean> getList() {
        return mList;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Rows are inflated once, and their child views are cached in a ViewHolder stored as the
        // view's tag. Recycled rows reuse that holder, so each branch below must reset every
        // visibility and listener it touches, or a recycled row keeps the previous item's state.
        if (convertView == null) {
            holder = new ViewHolder();
            Log.e("yys", "mInflater1");
            convertView = mInflater
                    .inflate(R.layout.lsystudy_lsxy_comments, parent, false);
            Log.e("yys", "mInflater2");
            holder.tvNodata = convertView.findViewById(R.id.tv_nodata);
            holder.llNormal = (LinearLayout) convertView.findViewById(R.id.ll_normal);

            holder.ivUsrImg = (HeaderImageView) convertView.findViewById(R.id.iv_usr_img);
            holder.tvUsrName = (TextView) convertView.findViewById(R.id.tv_usr_name);
            holder.tvContent = (ExpandTextView) convertView.findViewById(R.id.tv_content);
            holder.llDelete = (LinearLayout) convertView.findViewById(R.id.ll_delete);
            holder.llZan = (LinearLayout) convertView.findViewById(R.id.ll_zan);
            holder.llCommentReply = (LinearLayout) convertView.findViewById(R.id.ll_comment_reply);
            holder.lvCommentReply = (CommentListView) convertView.findViewById(R.id.lv_comment_reply);
            holder.tvCommentCreateTime = (TextView) convertView.findViewById(R.id.tv_comment_create_time);
            holder.tvPraiseNum = (TextView) convertView.findViewById(R.id.tv_praise_num);
            holder.tvZanTitle = (TextView) convertView.findViewById(R.id.tv_zan_title);
            holder.llReply = (LinearLayout) convertView.findViewById(R.id.ll_reply);

            holder.ivZanIcon = (ImageView) convertView.findViewById(R.id.iv_zan_icon);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A list holding exactly one bean whose commentId is "empty" is a placeholder. That row
        // shows the no-data text instead of the normal layout and returns early, skipping all
        // binding. Any other list binds normally, including one with several beans where the first
        // is "empty".
        if (GeneralUtils.isNotNullOrZeroSize(mList)) {
            //是否是假数据（无数据）
            if (mList.size() == 1 && mList.get(0) != null && "empty".equals(mList.get(0).getCommentId())) {
                holder.tvNodata.setVisibility(View.VISIBLE);
                holder.llNormal.setVisibility(View.GONE);
                return convertView;
            } else {
                holder.tvNodata.setVisibility(View.GONE);
                holder.llNormal.setVisibility(View.VISIBLE);
            }
            // The position lies within getCount, so this get stays in bounds; a null bean skips
            // binding, and the row keeps whatever a recycled view showed.
            final MainCommentsListBean item = mList.get(position);
            if (item != null) {
                String authorHeadUrl = item.getAuthorHeadUrl();
                HeaderImageView imageView = holder.ivUsrImg;
                // A null or empty URL sets the default header directly; otherwise the loader is
                // given the same resource as its placeholder.
                if (TextUtils.isEmpty(authorHeadUrl)) {
                    imageView.setImageResource(R.mipmap.lsystudy_icon_default_header);
                } else {
                    ImageLoaderUtil.getInstance().displayImage(mContext, authorHeadUrl,
                            imageView, R.mipmap.lsystudy_icon_default_header);
                }
                // In reply-detail mode the name line may also name the reply target; setUserName
                // builds that text.
                if (!isReplyDetail) {
                    holder.tvUsrName.setText(item.getAuthorName());
                } else {
                    setUserName(holder.tvUsrName, item);
                }
                holder.tvContent.setText(item.getContent());
                holder.tvCommentCreateTime.setText(item.getCreateTime());
                // The nested reply list is filled and refreshed only when the bean has child
                // replies; hiding it otherwise keeps a recycled row from showing another comment's
                // replies.
                if (GeneralUtils.isNotNullOrZeroSize(item.getChildReplyBeanList())) {
                    holder.llCommentReply.setVisibility(View.VISIBLE);
                    holder.lvCommentReply.setDatas(item.getChildReplyBeanList());
                    holder.lvCommentReply.notifyDataSetChanged();
                } else {
                    holder.llCommentReply.setVisibility(View.GONE);
                }

                // Each listener captures this call's position and bean, and getView sets them
                // again on every call, so a recycled row always reports the item it now shows.
                // Code 1002 comes from the reply-list area, 1005 from the reply button, 1004 from
                // delete and 1003 from like.
                holder.llCommentReply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClick != null) {
                            itemClick.itemClicked("1002", position, item);
                        }
                    }
                });
                //item 中"回复"按钮点击
                holder.llReply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Exceptions thrown by the callback are caught and printed, so they do not
                        // propagate out of click dispatch.
                        try {
                            if (itemClick != null) {
                                itemClick.itemClicked("1005", position, item);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                holder.llDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            if (itemClick != null) {
                                itemClick.itemClicked("1004", position, item);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                holder.llZan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            if (itemClick != null) {
                                itemClick.itemClicked("1003", position, item);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                // The count is always written, then one label is made visible. With praiseNum 0
                // the title text shows and the number is hidden; with praiseNum 3 the number "3"
                // shows instead.
                holder.tvPraiseNum.setText(item.getPraiseNum()+"");
                if(item.getPraiseNum() > 0){
                    holder.tvZanTitle.setVisibility(View.GONE);
                    holder.tvPraiseNum.setVisibility(View.VISIBLE);
                }else{
                    holder.tvZanTitle.setVisibility(View.VISIBLE);
                    holder.tvPraiseNum.setVisibility(View.GONE);
                }

                //我是否已点赞，1为赞
                if ("1".equals(item.getPraiseFlag())) {
                    // Only praiseFlag "1" gives the liked icon and the highlight color. Any other
                    // value, null included, takes the else branch, which resets icon and colors
                    // that a recycled row may still carry.
                    holder.ivZanIcon.setImageResource(R.drawable.lsystudy_zan);
                    holder.tvZanTitle.setTextColor(Color.parseColor("#FF7B2B"));
                    holder.tvPraiseNum.setTextColor(Color.parseColor("#FF7B2B"));
                } else {
                    holder.ivZanIcon.setImageResource(R.drawable.lsystudy_zan_normal1);
                    holder.tvZanTitle.setTextColor(Color.parseColor("#999999"));
                    holder.tvPraiseNum.setTextColor(Color.parseColor("#999999"));
                }

                //删除按钮仅在评论者是自己时显示
                holder.llDelete.setVisibility(CommonUtil.getSnCustno().equals(item.getSnCustNum()) ? View.VISIBLE : View.GONE);
                // A view keeps only its last click listener, so these two replace the delete and
                // like listeners set above with ones that send the same codes but have no
                // try/catch around the callback.
                holder.llDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClick != null) {
                            itemClick.itemClicked("1004", position, item);
                        }
                    }
                });
                holder.llZan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClick != null) {
                            itemClick.itemClicked("1003", position, item);
                        }
                    }
                });
            }
        }
        return convertView;
    }

    /**
     * Replaces the contents rather than the reference, so a list obtained from getList stays the
     * one the adapter uses. The argument must be non-null, and later changes to it do not reach
     * the adapter.
     */
    public void setDataInfo(List<MainCommentsListBean> list) {
        mList.clear();
        mList.addAll(list);
        this.notifyDataSetChanged();
    }

    /**
     * Cache of one row's child views, filled once when the row is inflated.
     */
    private class ViewHolder {
        public LinearLayout llNormal, llReply;
        private HeaderImageView ivUsrImg;
        private TextView tvPraiseNum, tvUsrName, tvCommentCreateTime, tvZanTitle;
        private ExpandTextView tvContent;
        private LinearLayout llDelete, llZan, llCommentReply;
        private ImageView ivZanIcon;
        public View tvNodata;
        private CommentListView lvCommentReply;
    }

    /**
     * Without a target id, only the author name is shown. With one, the text becomes author + " 回复
     * " + target, and the connector between the names is grayed.
     */
    private void setUserName(TextView tv, MainCommentsListBean bean1) {
        String authorName = bean1.getAuthorName();
        String targetUserName = bean1.getTargetUserName();
        if (bean1.getTargetId() == null) {
            tv.setText(authorName);
        } else {
            SpannableStringBuilder builder = new SpannableStringBuilder(authorName + " 回复 " + targetUserName);
            ForegroundColorSpan blackSpan = new ForegroundColorSpan(Color.parseColor("#999999"));
            // The span covers the four connector characters (space, 回, 复, space). For an author
            // "abc" of length 3 it runs from index 3 to 7, leaving both names in the default
            // color.
            builder.setSpan(blackSpan, authorName.length(), authorName.length() + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv.setText(builder);
        }
    }


    /**
     * Stores the id and returns this, so calls can be chained after the constructor.
     */
    public MainCommentsAdapter setMainReplyId(String mainReplyId) {
        this.mainReplyId = mainReplyId;
        return this;
    }

    /**
     * Returns this for chaining; getView reads the flag on every call, so a change shows after the
     * next notifyDataSetChanged.
     */
    public MainCommentsAdapter setReplyDetail(boolean replyDetail) {
        isReplyDetail = replyDetail;
        return this;
    }
}
