/*
 * Binds a list of course comments into RecyclerView rows. Each row shows the author's avatar,
 * name, text and time, plus a praise control and a reply action, and a delete action when the
 * bean's getSnCustNum() equals CommonUtil.getSnCustno(). Up to two child replies appear inline as
 * styled text, and a control opens the full reply thread once there are more than two. The owner
 * changes data through addComments, addCommentToHeader, replace and delComment, each of which
 * calls notifyDataSetChanged. User actions go to the registered CourseCommentAdapterCallback, and
 * every click handler checks it for null, so clicks before registration do nothing.
 */
package com.mivaro.mobile.study.learningfiles.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.study.R;
import com.mivaro.mobile.lsy.goodsdetail.evaluate.customview.HeaderImageView;
import com.mivaro.mobile.study.common.utils.CommonUtil;
import com.mivaro.mobile.study.common.utils.GeneralUtils;
import com.mivaro.mobile.study.learningfiles.bean.MainCommentsListBean;

import java.util.ArrayList;
import java.util.List;

public class CourseCommentAdapter extends RecyclerView.Adapter<CourseCommentAdapter.CourseCommentViewHolder> {

    /**
     * Backing rows in display order; positions given to onBindViewHolder index straight into it,
     * and the mutators at the end of the class edit it in place.
     */
    private List<MainCommentsListBean> mainCommentsListBeans = new ArrayList<>();
    private Context mContext;
    /**
     * Receiver of row actions; it may stay null, and then clicks are ignored.
     */
    private CourseCommentAdapterCallback courseCommentAdapterCallback;

    /**
     * Actions forwarded to the owner; each receives the bean of the tapped row, and delComment
     * calls commentEmpty once the last row is removed.
     */
    public interface CourseCommentAdapterCallback {

        void zanComment(MainCommentsListBean mainCommentsListBean);

        void replyComment(MainCommentsListBean mainCommentsListBean);

        void showCommentReply(MainCommentsListBean mainCommentsListBean);

        void delComment(MainCommentsListBean mainCommentsListBean);

        void commentEmpty();

    }

    /**
     * The context is kept for inflating rows, loading avatars, formatting strings and fetching
     * drawables.
     */
    public CourseCommentAdapter(Context context) {
        this.mContext = context;
    }

    public void setCourseCommentAdapterCallback(CourseCommentAdapterCallback listener) {
        this.courseCommentAdapterCallback = listener;
    }

    @Override
    public int getItemCount() {
        return mainCommentsListBeans.size();
    }

    @NonNull
    @Override
    public CourseCommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // lets the layout's root params resolve against it.
        View v = LayoutInflater.from(mContext).inflate(R.layout.lsystudy_item_course_comment, parent, false);
        return new CourseCommentViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull CourseCommentViewHolder holder, final int position) {
        // Rows are recycled, so the code below sets visibility, text and listeners on each bind
        // instead of relying on what an earlier bind left behind.
        final MainCommentsListBean mainCommentsListBean = mainCommentsListBeans.get(position);

        // A null entry returns before any view is touched.
        if (mainCommentsListBean == null) {
            return;
        }

        // The mipmap is the fallback image handed to ImageLoaderUtil for this avatar.
        ImageLoaderUtil.getInstance().displayImage(mContext, mainCommentsListBean.getAuthorHeadUrl(), holder.commentUserHeaderIv, R.mipmap.lsystudy_icon_default_header);

        holder.commentUserNameTv.setText(mainCommentsListBean.getAuthorName());
        holder.commentContentTv.setText(mainCommentsListBean.getContent());

        // The reply block is hidden entirely when GeneralUtils.isNullOrZeroSize reports the child
        // list. Otherwise both inline slots start hidden, and only replies that pass the loop's
        // checks are made visible.
        if (GeneralUtils.isNullOrZeroSize(mainCommentsListBean.getChildReplyBeanList())) {
            holder.commentAnswerLl.setVisibility(View.GONE);
        } else {
            holder.commentAnswerLl.setVisibility(View.VISIBLE);
            // The count label uses the total number of child replies, not just the two shown
            // inline.
            holder.showMoreCommentAnswerTv.setText(mContext.getString(R.string.lsystudy_course_comment_num_reply, mainCommentsListBean.getChildReplyBeanList().size()));
            holder.commentAnswer1Tv.setVisibility(View.GONE);
            holder.commentAnswer2Tv.setVisibility(View.GONE);
            // The more control appears only past two replies: three replies show two inline plus
            // the control, while two replies show just the inline pair.
            if (GeneralUtils.isNotNullOrZeroSize(mainCommentsListBean.getChildReplyBeanList()) && mainCommentsListBean.getChildReplyBeanList().size() > 2) {
                holder.showMoreCommentAnswerTv.setVisibility(View.VISIBLE);
            } else {
                holder.showMoreCommentAnswerTv.setVisibility(View.GONE);
            }
            // Loop index i is the slot number: i == 0 fills the first text view and i == 1 the
            // second. A reply skipped at i == 0 therefore leaves the first slot hidden while the
            // second can still show.
            for (int i = 0; i < mainCommentsListBean.getChildReplyBeanList().size() && i < 2; i++) {
                MainCommentsListBean.ChildReplyBean childReplyBean = mainCommentsListBean.getChildReplyBeanList().get(i);
                // A reply is skipped when it has no author name, or when it has a target id but no
                // target user name, because both names feed the span offsets below.
                if (childReplyBean.getAuthorName() == null || (childReplyBean.getTargetId() != null && childReplyBean.getTargetUserName() == null)) {
                    continue;
                }
                SpannableString spannableString;
                if (childReplyBean.getTargetId() == null) {
                    spannableString = new SpannableString(childReplyBean.getAuthorName() + "：" + childReplyBean.getContent());
                    StyleSpan span = new StyleSpan(Typeface.BOLD);
                    // The bold span covers the author name plus the one-character separator after
                    // it; for a three-character author it runs over indices 0 to 4.
                    spannableString.setSpan(span, 0, childReplyBean.getAuthorName().length() + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                } else {
                    // A reply aimed at another user reads: author, the four-character separator,
                    // target, then content.
                    spannableString = new SpannableString(childReplyBean.getAuthorName() + " 回复 " + childReplyBean.getTargetUserName() + "：" + childReplyBean.getContent());
                    StyleSpan span = new StyleSpan(Typeface.BOLD);
                    StyleSpan span2 = new StyleSpan(Typeface.BOLD);
                    spannableString.setSpan(span, 0, childReplyBean.getAuthorName().length() + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    // The second bold span starts at author length + 3 and ends at author length +
                    // target length + 4; with a three-character author and target it runs over
                    // indices 6 to 10.
                    spannableString.setSpan(span2, childReplyBean.getAuthorName().length() + 3, childReplyBean.getAuthorName().length() + childReplyBean.getTargetUserName().length() + 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }

                if (i == 0) {
                    holder.commentAnswer1Tv.setVisibility(View.VISIBLE);
                    holder.commentAnswer1Tv.setText(spannableString);
                } else if (i == 1) {
                    holder.commentAnswer2Tv.setVisibility(View.VISIBLE);
                    holder.commentAnswer2Tv.setText(spannableString);
                }
            }
            // Both the more control and the whole reply block open the full thread through
            // showCommentReply.
            holder.showMoreCommentAnswerTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (courseCommentAdapterCallback != null) {
                        courseCommentAdapterCallback.showCommentReply(mainCommentsListBean);
                    }
                }
            });
            holder.commentAnswerLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (courseCommentAdapterCallback != null) {
                        courseCommentAdapterCallback.showCommentReply(mainCommentsListBean);
                    }
                }
            });
        }

        holder.commentTimeTv.setText(mainCommentsListBean.getCreateTime());

        // Calling equals on the CommonUtil value means a null getSnCustNum() simply hides the
        // delete action. The listener is attached only while the action is visible.
        if (CommonUtil.getSnCustno().equals(mainCommentsListBean.getSnCustNum())) {
            holder.delTv.setVisibility(View.VISIBLE);
            holder.delTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (courseCommentAdapterCallback != null) {
                        courseCommentAdapterCallback.delComment(mainCommentsListBean);
                    }
                }
            });
        } else {
            holder.delTv.setVisibility(View.GONE);
        }

        holder.replyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (courseCommentAdapterCallback != null) {
                    courseCommentAdapterCallback.replyComment(mainCommentsListBean);
                }
            }
        });

        // A zero count shows the fixed label instead of a number, so the text never reads 0.
        if (mainCommentsListBean.getPraiseNum() == 0) {
            holder.zanTv.setText("赞");
        } else {
            holder.zanTv.setText(String.valueOf(mainCommentsListBean.getPraiseNum()));
        }

        // Only a praise flag equal to the string "1" selects the highlighted text color and icon;
        // any other value, null included, selects the plain pair.
        if ("1".equals(mainCommentsListBean.getPraiseFlag())) {
            holder.zanTv.setTextColor(Color.parseColor("#FF7B2B"));
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.lsystudy_dianzan_my_dianzan);
            if (drawable != null) {
                // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds
                // are set from its minimum size first.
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
                if (courseCommentAdapterCallback != null) {
                    courseCommentAdapterCallback.zanComment(mainCommentsListBean);
                }
            }
        });

        // The divider separates rows, so it is hidden only under the last one. The
        // notifyDataSetChanged in each mutator rebinds every row, which keeps this in step when
        // the count changes.
        if (position != getItemCount() - 1) {
            holder.dividerIv.setVisibility(View.VISIBLE);
        } else {
            holder.dividerIv.setVisibility(View.GONE);
        }
    }

    /**
     * Holds the row's child views, looked up once per inflation so that binds do not repeat
     * findViewById.
     */
    class CourseCommentViewHolder extends RecyclerView.ViewHolder {

        HeaderImageView commentUserHeaderIv;
        TextView commentUserNameTv;
        TextView commentContentTv;
        LinearLayout commentAnswerLl;
        TextView commentAnswer1Tv;
        TextView commentAnswer2Tv;
        TextView showMoreCommentAnswerTv;
        TextView commentTimeTv;
        TextView zanTv;
        TextView replyTv;
        TextView delTv;
        ImageView dividerIv;

        public CourseCommentViewHolder(@NonNull View itemView) {
            super(itemView);

            commentUserHeaderIv = itemView.findViewById(R.id.iv_usr_img);
            commentUserNameTv = itemView.findViewById(R.id.comment_user_name_tv);
            commentContentTv = itemView.findViewById(R.id.comment_content_tv);
            commentAnswerLl = itemView.findViewById(R.id.comment_answer_ll);
            commentAnswer1Tv = itemView.findViewById(R.id.comment_answer_1_tv);
            commentAnswer2Tv = itemView.findViewById(R.id.comment_answer_2_tv);
            showMoreCommentAnswerTv = itemView.findViewById(R.id.show_more_comment_answer_tv);
            commentTimeTv = itemView.findViewById(R.id.comment_time_tv);
            zanTv = itemView.findViewById(R.id.zan_tv);
            replyTv = itemView.findViewById(R.id.reply_tv);
            delTv = itemView.findViewById(R.id.del_tv);
            dividerIv = itemView.findViewById(R.id.divider_iv);

        }
    }

    /**
     * Appends after the existing rows, for example a further page, and rebinds everything.
     */
    public void addComments(List<MainCommentsListBean> mainCommentsListBean) {
        mainCommentsListBeans.addAll(mainCommentsListBean);
        notifyDataSetChanged();
    }

    /**
     * Empties the list without calling notifyDataSetChanged, so the shown rows change only at the
     * next notify, such as the one in addComments.
     */
    public void clear() {
        mainCommentsListBeans.clear();
    }

    public boolean isEmpty() {
        return mainCommentsListBeans.isEmpty();
    }

    /**
     * Inserts at position 0 so the given comment appears first.
     */
    public void addCommentToHeader(MainCommentsListBean mainCommentsListBean) {
        mainCommentsListBeans.add(0, mainCommentsListBean);
        notifyDataSetChanged();
    }

    /**
     * Swaps a bean for another at the same position. indexOf matches by equals, so the first bean
     * must already be in the list.
     */
    public void replace(MainCommentsListBean mainCommentsListBean, MainCommentsListBean mainCommentsListBean2) {
        int index = mainCommentsListBeans.indexOf(mainCommentsListBean);
        mainCommentsListBeans.set(index, mainCommentsListBean2);
        notifyDataSetChanged();
    }

    /**
     * Removes the first bean equal to the argument and rebinds. When no rows remain, it reports
     * commentEmpty to the callback.
     */
    public void delComment(MainCommentsListBean mainCommentsListBean) {
        mainCommentsListBeans.remove(mainCommentsListBean);
        notifyDataSetChanged();
        if (mainCommentsListBeans.size() == 0) {
            if (courseCommentAdapterCallback != null) {
                courseCommentAdapterCallback.commentEmpty();
            }
        }
    }
}
