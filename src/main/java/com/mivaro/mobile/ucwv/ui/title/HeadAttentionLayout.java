/*
 * Horizontal strip of channel icons under a title, for a page header. showAttentionData stores the
 * theme, colours the title and installs a fresh adapter over the given list. Each bound item shows
 * either a "more" entry with a built-in dot icon and label, or an image loaded from its picture
 * address plus its name. A tap passes the item's link to the listener from
 * setOnAttentionItemClickListener and records a click event with the item's one-based position.
 * The adapter reads the stored theme flag while binding, so the flag is set before the adapter is
 * installed.
 */
package com.mivaro.mobile.ucwv.ui.title;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.components.view.header.HeadIocnBean;
import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;
import com.mivaro.mobile.ucwv.R;
import com.mivaro.mobile.ucwv.utils.SPMUtil;
import com.mivaro.mobile.ucwv.utils.WebviewUtils;

import java.util.List;

public class HeadAttentionLayout extends FrameLayout {

    private RecyclerView mRecyclerView;
    private TextView mTvAttentionTitle;
    private OnAttentionItemClickListener mOnAttentionItemClickListener;
    private boolean mIsBlackTheme;

    public interface OnAttentionItemClickListener {
        void onAttentionClick(String linkUrl);
    }

    public HeadAttentionLayout(@NonNull Context context) {
        super(context);
        init(context);
    }

    public HeadAttentionLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HeadAttentionLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Each constructor inflates the same layout into this view and makes the list scroll
     * horizontally.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_ucwv_attention_channel, this);
        mRecyclerView = findViewById(R.id.recycler_view_attention);
        mTvAttentionTitle = findViewById(R.id.tv_ucwv_attention_title);
        //设置为横向
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
    }

    /**
     * 根据屏幕宽度修改Item的宽度
     * @param context
     * @param view
     * @param widthRatio
     * @param heightRatio
     */
    private static void initWidgetDimens(Context context, View view, float widthRatio, float heightRatio) {
        // Only the width changes; heightRatio is not used. Adding 0.5 before the cast rounds to
        // the nearest pixel: a 1170-pixel screen at 0.175 gives 204.75 + 0.5 = 205.25, cast to
        // 205.
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        int itemWidth = (int) ((screenWidth * widthRatio) + 0.5f);
        ViewGroup.LayoutParams itemLayoutParams = view.getLayoutParams();
        itemLayoutParams.width = itemWidth;
        view.setLayoutParams(itemLayoutParams);
    }

    public void setOnAttentionItemClickListener(OnAttentionItemClickListener onAttentionItemClickListener) {
        this.mOnAttentionItemClickListener = onAttentionItemClickListener;
    }

    public void showAttentionData(Context context, List<HeadIocnBean> attentionList, boolean isBlackTheme) {
        mIsBlackTheme = isBlackTheme;
        // White text for the dark theme and near-black otherwise; item titles use the same pair.
        mTvAttentionTitle.setTextColor(Color.parseColor(isBlackTheme ? "#ffffff" : "#222222"));
        // Each call replaces the previous adapter; the adapter keeps the caller's list by
        // reference.
        AttentionAdapter attentionAdapter = new AttentionAdapter(context, attentionList);
        mRecyclerView.setAdapter(attentionAdapter);
    }

    private class AttentionAdapter extends RecyclerView.Adapter<AttentionViewHolder> {
        private Context mContext;
        private List<HeadIocnBean> mAttentionList;

        public AttentionAdapter(Context context, List<HeadIocnBean> attentionList) {
            this.mContext = context;
            this.mAttentionList = attentionList;
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty.
            return mAttentionList != null ? mAttentionList.size() : 0;
        }

        @Override
        public void onBindViewHolder(AttentionViewHolder holder, final int position) {
            if (mAttentionList != null && !mAttentionList.isEmpty()) {
                final HeadIocnBean headIocnBean = mAttentionList.get(position);
                holder.tvTitle.setTextColor(Color.parseColor(mIsBlackTheme ? "#ffffff" : "#222222"));
                // A more item does not show its picture or name; it gets the theme's dot icon and
                // a localized label, though its name is still sent in the click event.
                if (headIocnBean.isMore) {
                    holder.attentionIcon.setImageResource(mIsBlackTheme ? R.drawable.cpt_satellite_menu_more_dot_white : R.drawable.cpt_satellite_menu_more_dot);
                    holder.tvTitle.setText(WebviewUtils.getString(R.string.ucwv_satellite_menu_more));
                } else {
                    String elePic = headIocnBean.elePic;
                    Meteor.with(mContext).loadImage(elePic, holder.attentionIcon);
                    holder.tvTitle.setText(headIocnBean.eleName);
                }
                holder.layoutItem.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Without a listener a tap does nothing, and no click event is recorded
                        // either.
                        if (mOnAttentionItemClickListener != null) {
                            mOnAttentionItemClickListener.onAttentionClick(headIocnBean.linkUrl);
                            // 埋点统计
                            setSpmClickEvent(position + 1, headIocnBean);
                        }
                    }
                });
            }
        }

        @Override
        public AttentionViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_ucwv_attention_list_item, viewGroup, false);
            AttentionViewHolder viewHolder = new AttentionViewHolder(view);
            return viewHolder;
        }
    }

    static class AttentionViewHolder extends RecyclerView.ViewHolder {
        LinearLayout layoutItem;
        ImageView attentionIcon;
        TextView tvTitle;

        public AttentionViewHolder(View itemView) {
            super(itemView);
            layoutItem = itemView.findViewById(R.id.layout_ucwv_attention_item);
            attentionIcon = itemView.findViewById(R.id.img_ucwv_attention);
            tvTitle = itemView.findViewById(R.id.tv_ucwv_attention_title);
            // Each item gets 17.5% of the screen width, so about 5.7 items fit across.
            initWidgetDimens(itemView.getContext(), layoutItem, 0.175f, 1);
        }
    }

    /**
     * More items are reported with the fixed label "more" in place of an index; a null item
     * records nothing.
     */
    private void setSpmClickEvent(int index, HeadIocnBean headIocnBean) {
        if (headIocnBean != null) {
            if (headIocnBean.isMore) {
                SPMUtil.setSpmClick("afpjUEfaab", "channel", "more", headIocnBean.eleName);
            } else {
                SPMUtil.setSpmClick("afpjUEfaab", "channel", index + "", headIocnBean.eleName);
            }
        }
    }

}
