/*
 * Shows one main comment followed by its replies in a RecyclerView, using one row layout for both
 * and switching details by position. Index 0 starts as the bean given to the constructor and is
 * shown with a plain author name, the reply count and extra dividers. Later rows get an
 * author-to-target name line from setUserName. clear keeps the index-0 bean, and
 * increaseMainReply, decreaseMainReply and delComment rewrite its reply count string before
 * rebinding. Row actions go to the registered CourseCommentReplyAdapterCallback, and each click is
 * ignored while none is set.
 */
package com.mivaro.mobile.study.learningfiles.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.study.R;
import com.mivaro.mobile.lsy.goodsdetail.evaluate.customview.HeaderImageView;
import com.mivaro.mobile.study.common.utils.CommonUtil;
import com.mivaro.mobile.study.learningfiles.bean.MainCommentsListBean;

import java.util.ArrayList;
import java.util.List;

public class CourseCommentReplyAdapter extends RecyclerView.Adapter<CourseCommentReplyAdapter.CourseCommentReplyViewHolder> {

    /**
     * Index 0 is the main comment; later indices hold its replies in the order they were added.
     */
    private List<MainCommentsListBean> mainCommentsListBeans = new ArrayList<>();
    private Context mContext;
    /**
     * May stay null; each click handler checks it and does nothing without it.
     */
    private CourseCommentReplyAdapterCallback courseCommentReplyAdapterCallback;

    public interface CourseCommentReplyAdapterCallback {
        void zanComment(MainCommentsListBean mainCommentsListBean);

        void replyComment(MainCommentsListBean mainCommentsListBean);

        void delComment(MainCommentsListBean mainCommentsListBean);

        void commentEmpty();

    }

    /**
     * Seeds the list with the main comment, so index 0 holds it from the start, as clear and the
     * reply-count methods expect.
     */
    public CourseCommentReplyAdapter(Context context, MainCommentsListBean mainCommentsListBean) {
        this.mContext = context;
        mainCommentsListBeans.add(mainCommentsListBean);
    }

    public void setCourseCommentReplyAdapterCallback(CourseCommentReplyAdapterCallback listener) {
        this.courseCommentReplyAdapterCallback = listener;
    }

    @Override
    public int getItemCount() {
        return mainCommentsListBeans.size();
    }

    @NonNull
    @Override
    public CourseCommentReplyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View v = LayoutInflater.from(mContext).inflate(R.layout.lsystudy_item_course_comment_reply, parent, false);
        return new CourseCommentReplyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull CourseCommentReplyViewHolder holder, final int position) {
        final MainCommentsListBean mainCommentsListBean = mainCommentsListBeans.get(position);

        if (mainCommentsListBean == null) {
            return;
        }
        ImageLoaderUtil.getInstance().displayImage(mContext, mainCommentsListBean.getAuthorHeadUrl(), holder.commentUserHeaderIv, R.mipmap.lsystudy_icon_default_header);
        // The main row shows only its author name; reply rows go through setUserName to show whom
        // they answer.
        if (position == 0) {
            holder.commentUserNameTv.setText(mainCommentsListBean.getAuthorName());
        } else {
            setUserName(holder.commentUserNameTv, mainCommentsListBean);
        }

        holder.commentContentTv.setText(mainCommentsListBean.getContent());
        holder.commentTimeTv.setText(mainCommentsListBean.getCreateTime());

        // The delete action is shown only when CommonUtil.getSnCustno() equals the bean's
        // getSnCustNum(); a null getSnCustNum() hides it.
        if (CommonUtil.getSnCustno().equals(mainCommentsListBean.getSnCustNum())) {
            holder.delTv.setVisibility(View.VISIBLE);
            holder.delTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (courseCommentReplyAdapterCallback != null) {
                        courseCommentReplyAdapterCallback.delComment(mainCommentsListBean);
                    }
                }
            });
        } else {
            holder.delTv.setVisibility(View.GONE);
        }

        holder.replyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (courseCommentReplyAdapterCallback != null) {
                    courseCommentReplyAdapterCallback.replyComment(mainCommentsListBean);
                }
            }
        });

        // A zero count shows the fixed label instead of a number.
        if (mainCommentsListBean.getPraiseNum() == 0) {
            holder.zanTv.setText("赞");
        } else {
            holder.zanTv.setText(String.valueOf(mainCommentsListBean.getPraiseNum()));
        }

        // Only a praise flag equal to "1" selects the highlighted color and icon; any other value,
        // null included, selects the plain pair.
        if ("1".equals(mainCommentsListBean.getPraiseFlag())) {
            holder.zanTv.setTextColor(Color.parseColor("#FF7B2B"));
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.lsystudy_dianzan_my_dianzan);
            if (drawable != null) {
                // setCompoundDrawables needs explicit bounds, so they are taken from the
                // drawable's minimum size.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                holder.zanTv.setCompoundDrawables(drawable, null, null, null);
            }
        } else {
            holder.zanTv.setTextColor(Color.parseColor("#999999"));
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.lsystudy_dianzan);
            if (drawable != null) {
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                holder.zanTv.setCompoundDrawables(drawable, null, null, null);
            }
        }

        holder.zanTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (courseCommentReplyAdapterCallback != null) {
                    courseCommentReplyAdapterCallback.zanComment(mainCommentsListBean);
                }
            }
        });

        // Only the main row shows the reply count header and its two extra dividers. Reply rows
        // hide them, because a recycled holder may have been bound as the main row before.
        if (position == 0) {
            holder.mainCommentDividerIv.setVisibility(View.VISIBLE);
            holder.mainCommentDividerLineIv.setVisibility(View.VISIBLE);
            holder.replyNum.setVisibility(View.VISIBLE);
            // getReplyNum() is a string, the same one the reply-count methods below parse and
            // rewrite.
            holder.replyNum.setText(mContext.getString(R.string.lsystudy_comment_reply_num, mainCommentsListBean.getReplyNum()));

        } else {
            holder.mainCommentDividerIv.setVisibility(View.GONE);
            holder.mainCommentDividerLineIv.setVisibility(View.GONE);
            holder.replyNum.setVisibility(View.GONE);
        }

        // The main row always keeps its divider, even as the only row; among replies only the last
        // one hides it. With a main comment and two replies, positions 0 and 1 show the divider
        // and 2 does not.
        if (position == 0 || position != getItemCount() - 1) {
            holder.dividerIv.setVisibility(View.VISIBLE);
        } else {
            holder.dividerIv.setVisibility(View.GONE);
        }
    }

    /**
     * Without a target id the line is just the author. Otherwise it is author, the four-character
     * separator, then the target, with only the separator recolored. For a three-character author,
     * the span covers indices 3 to 7, which is exactly the separator.
     */
    private void setUserName(TextView textView, MainCommentsListBean mainCommentsListBean) {
        String authorName = mainCommentsListBean.getAuthorName();
        String targetUserName = mainCommentsListBean.getTargetUserName();
        if (mainCommentsListBean.getTargetId() == null) {
            textView.setText(authorName);
        } else {
            String str = authorName + " 回复 " + targetUserName;
            SpannableStringBuilder builder = new SpannableStringBuilder(str);
            ForegroundColorSpan blackSpan = new ForegroundColorSpan(Color.parseColor("#999999"));
            builder.setSpan(blackSpan, authorName.length(), authorName.length() + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(builder);
        }
    }


    /**
     * Holds the row's child views, looked up once per inflation and reused across binds.
     */
    class CourseCommentReplyViewHolder extends RecyclerView.ViewHolder {

        HeaderImageView commentUserHeaderIv;
        TextView commentUserNameTv;
        TextView commentContentTv;
        TextView commentTimeTv;
        TextView zanTv;
        TextView replyTv;
        TextView delTv;
        ImageView mainCommentDividerIv;
        TextView replyNum;
        ImageView mainCommentDividerLineIv;
        ImageView dividerIv;

        public CourseCommentReplyViewHolder(@NonNull View itemView) {
            super(itemView);
            commentUserHeaderIv = itemView.findViewById(R.id.iv_usr_img);
            commentUserNameTv = itemView.findViewById(R.id.comment_user_name_tv);
            commentContentTv = itemView.findViewById(R.id.comment_content_tv);
            commentTimeTv = itemView.findViewById(R.id.comment_time_tv);
            zanTv = itemView.findViewById(R.id.zan_tv);
            replyTv = itemView.findViewById(R.id.reply_tv);
            delTv = itemView.findViewById(R.id.del_tv);
            mainCommentDividerIv = itemView.findViewById(R.id.main_comment_divider_iv);
            replyNum = itemView.findViewById(R.id.reply_num);
            mainCommentDividerLineIv = itemView.findViewById(R.id.main_comment_divider_line_iv);
            dividerIv = itemView.findViewById(R.id.divider_iv);
        }
    }

    /**
     * Appends replies after the existing rows and rebinds.
     */
    public void addComments(List<MainCommentsListBean> mainCommentsListBean) {
        this.mainCommentsListBeans.addAll(mainCommentsListBean);
        notifyDataSetChanged();
    }

    /**
     * Drops every reply but keeps the main comment, so reloaded replies start again at index 1.
     * The list must not be empty when this is called.
     */
    public void clear() {
        MainCommentsListBean mainCommentsListBean = mainCommentsListBeans.get(0);
        mainCommentsListBeans.clear();
        mainCommentsListBeans.add(mainCommentsListBean);
        notifyDataSetChanged();
    }

    /**
     * Adds count to the main comment's reply count string and clamps the result at 0; for example,
     * "5" with count 2 becomes "7". A value that does not parse as an integer, null included, is
     * caught and left unchanged, but the rows are still rebound.
     */
    public void increaseMainReply(int count) {
        MainCommentsListBean mainCommentsListBean = mainCommentsListBeans.get(0);
        String replyNum = mainCommentsListBean.getReplyNum();
        try {
            int num = Integer.valueOf(replyNum);
            num += count;
            if (num < 0) {
                num = 0;
            }
            mainCommentsListBean.setReplyNum(String.valueOf(num));
        } catch (Exception e) {
            e.printStackTrace();
        }
        notifyDataSetChanged();
    }

    /**
     * Mirror of increaseMainReply: "5" with count 7 gives -2, which is clamped to "0".
     */
    public void decreaseMainReply(int count) {
        MainCommentsListBean mainCommentsListBean = mainCommentsListBeans.get(0);
        String replyNum = mainCommentsListBean.getReplyNum();
        try {
            int num = Integer.valueOf(replyNum);
            num -= count;
            if (num < 0) {
                num = 0;
            }
            mainCommentsListBean.setReplyNum(String.valueOf(num));
        } catch (Exception e) {
            e.printStackTrace();
        }
        notifyDataSetChanged();
    }

    /**
     * Removes the first bean equal to the argument, then lowers index 0's count by one using the
     * same parse-and-clamp rules as decreaseMainReply. commentEmpty fires only if the list is
     * empty afterwards.
     */
    public void delComment(MainCommentsListBean mainCommentsListBean) {
        mainCommentsListBeans.remove(mainCommentsListBean);
        // The first entry is the main comment; its reply count drops by one
        MainCommentsListBean mainCommentsListBean1 = mainCommentsListBeans.get(0);
        String replyNum = mainCommentsListBean1.getReplyNum();
        try {
            int num = Integer.valueOf(replyNum);
            num--;
            if (num < 0) {
                num = 0;
            }
            mainCommentsListBean1.setReplyNum(String.valueOf(num));
        } catch (Exception e) {
            e.printStackTrace();
        }
        notifyDataSetChanged();
        if (mainCommentsListBeans.size() == 0) {
            if (courseCommentReplyAdapterCallback != null) {
                courseCommentReplyAdapterCallback.commentEmpty();
            }
        }
    }
}
