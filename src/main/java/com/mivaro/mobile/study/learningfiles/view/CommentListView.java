/*
 * Renders at most two child replies of a comment as rows inside this LinearLayout. setDatas stores
 * the full reply count and keeps only the first two replies, then notifyDataSetChanged clears the
 * layout and adds one inflated row per kept reply through getView. Each row shows bold author and
 * target names before the reply text, and the second row also shows the total count when more than
 * two replies exist. Item colors come from the PraiseListView styleable attributes read at
 * construction.
 */
package com.mivaro.mobile.study.learningfiles.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mivaro.mobile.study.R;
import com.mivaro.mobile.study.learningfiles.bean.MainCommentsListBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CommentListView extends LinearLayout {
    /**
     * Holds at most two replies: setDatas keeps either the caller's whole list or a subList view
     * of its first two elements.
     */
    private List<MainCommentsListBean.ChildReplyBean> mDatas;
    private int itemColor;
    private int itemSelectorColor;
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;
    private LayoutInflater layoutInflater;
    /**
     * Set from the full list size before trimming, so it can exceed mDatas.size(); getView
     * compares it with 2 to decide on the count label.
     */
    private int realCount = 0;//回复的条数

    public CommentListView(Context context) {
        super(context);
    }

    public CommentListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(attrs);
    }

    public CommentListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttrs(attrs);
    }

    /**
     * Builds a fresh row for the reply at position; nothing is recycled, so each
     * notifyDataSetChanged inflates every row again. Expects mDatas to hold an item at position.
     */
    private View getView(final int position) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(getContext());
        }

        // Inflated without a parent, so the root layout params from the XML are dropped;
        // notifyDataSetChanged supplies match-parent width and wrap-content height when adding the
        // row.
        View convertView = layoutInflater.inflate(com.mivaro.mobile.study.R.layout.lsystudy_item_child_comment, null, false);

        TextView tv_comment_content = convertView.findViewById(com.mivaro.mobile.study.R.id.tv_comment_content);
        TextView tv_comment_count = convertView.findViewById(com.mivaro.mobile.study.R.id.tv_comment_count);
        // Only the second row shows the total, and only when replies were trimmed: with 5 replies
        // row 1 reads 共5条回复> while row 0 hides its label; with 2 replies both labels are gone.
        if (realCount > 2 && position == 1) {
            tv_comment_count.setVisibility(VISIBLE);
            tv_comment_count.setText("共" + realCount + "条回复>");
        } else {
            tv_comment_count.setVisibility(GONE);
        }
        MainCommentsListBean.ChildReplyBean childReplyBean = mDatas.get(position);
        String fromName = childReplyBean.getAuthorName();
        String commentId = childReplyBean.getCommentId();
        // A null target name becomes empty, which skips the reply-to segment below.
        String targetName = childReplyBean.getTargetUserName() != null ? childReplyBean.getTargetUserName() : "";
        SpannableStringBuilder finalContent = new SpannableStringBuilder();
        // An empty or null author name leaves the row starting directly with the colon.
        if (!TextUtils.isEmpty(fromName)) {
            setBoldSpan(fromName);
            finalContent.append(setBoldSpan(fromName));
        }

        // The reply-to segment needs both a non-empty target name and a non-null target id; author
        // A answering B then reads A 回复 B: text, with both names bold.
        if (!TextUtils.isEmpty(targetName) && childReplyBean.getTargetId() != null) {
            finalContent.append(" 回复 ");
            finalContent.append(setBoldSpan(targetName));
        }
        finalContent.append(": ");
        finalContent.append(childReplyBean.getContent());
        tv_comment_content.setText(finalContent);

        return convertView;
    }

    /**
     * Wraps str in a SpannableString whose bold StyleSpan covers every character; exclusive bounds
     * keep text appended next to it unstyled.
     */
    @NonNull
    private SpannableString setBoldSpan(String str) {
        SpannableString spannableString = new SpannableString(str);
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        spannableString.setSpan(boldSpan, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public List<MainCommentsListBean.ChildReplyBean> getDatas() {
        return mDatas;
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public OnItemLongClickListener getOnItemLongClickListener() {
        return onItemLongClickListener;
    }

    /**
     * Reads the item and selected-item colors from the PraiseListView styleable, falling back to
     * the pub_color_444444 and pub_color_CCCCCC resources when unset. Only the two constructors
     * taking an AttributeSet call this.
     */
    protected void initAttrs(AttributeSet attrs) {
        TypedArray ta = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.PraiseListView, 0, 0);
        try {
            itemColor = ta.getColor(R.styleable.PraiseListView_item_color, getResources().getColor(R.color.pub_color_444444));
            itemSelectorColor = ta.getColor(R.styleable.PraiseListView_item_selector_color, getResources().getColor(R.color.pub_color_CCCCCC));
        } finally {
            ta.recycle();
        }

    }

    /**
     * Rebuilds every row from mDatas; the layout follows data changes only when this runs.
     */
    public void notifyDataSetChanged() {
        // Removing first means a null or empty mDatas ends with no rows at all.
        this.removeAllViews();
        if (mDatas != null && mDatas.size() != 0) {

            LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            for (int position = 0; position < mDatas.size(); position++) {
                View view = getView(position);
                // Throws NullPointerException with this message if a row comes back null.
                Objects.requireNonNull(view, "listview item layout is null, please check getView()...");
                this.addView(view, position, params);
            }

        }


    }

    /**
     * Treats null as an empty list and replaces the shown rows immediately.
     */
    public void setDatas(List<MainCommentsListBean.ChildReplyBean> datas) {
        if (datas == null) {
            datas = new ArrayList<>();
        }
        // Recorded before trimming so the second row can still report the full count.
        realCount = datas.size();
        if (datas.size() > 2) {
            mDatas = datas.subList(0, 2);
        } else
            mDatas = datas;
        notifyDataSetChanged();

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }


    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(int position);
    }

}
