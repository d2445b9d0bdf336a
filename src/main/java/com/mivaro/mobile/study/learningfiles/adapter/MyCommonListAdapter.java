/*
 * Feeds a RecyclerView with lesson rows and footer rows from one list of CommentsListBean.
 * getItemViewType picks the row kind from each bean, and an empty courseId marks a footer.
 * onCreateViewHolder and onBindViewHolder switch on that same type to inflate and fill either a VH
 * or a BottomVH. Lesson rows show an image, a title, counts, and a pair of zan/cai views styled by
 * the bean's choice flags. Their clicks go to the EventListener from setEventListener, with the
 * holder's current adapter position.
 */
package com.mivaro.mobile.study.learningfiles.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.study.R;
import com.mivaro.mobile.study.common.utils.FunctionUtil;
import com.mivaro.mobile.study.common.utils.GeneralUtils;
import com.mivaro.mobile.study.learningfiles.bean.CommentsListBean;
import com.mivaro.mobile.study.learningfiles.customview.FavoriteInfoView;

import java.util.List;

public class MyCommonListAdapter extends RecyclerView.Adapter {
    /**
     * Holds the caller's list itself rather than a copy, so the caller's changes appear only after
     * it notifies the adapter.
     */
    private List<CommentsListBean> mDataList;
    private Context mContext;
    private EventListener mEventListener;
    /**
     * Row types returned by getItemViewType; TYPE_LESSON equals the base class's default type of
     * 0.
     */
    public static final int TYPE_LESSON = 0;
    public static final int TYPE_BOTTOM = 1;

    public MyCommonListAdapter(Context context, List<CommentsListBean> dataList) {
        mDataList = dataList;
        this.mContext = context;
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A bean whose courseId is null or "" becomes TYPE_BOTTOM, and one with "c1" becomes
        // TYPE_LESSON. For an empty list the base default of 0 is returned, though no positions
        // exist then.
        if (GeneralUtils.isNotNullOrZeroSize(mDataList)) {
            CommentsListBean bean = mDataList.get(position);
            return TextUtils.isEmpty(bean.getCourseId()) ? TYPE_BOTTOM : TYPE_LESSON;
        }
        return super.getItemViewType(position);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CommentsListBean bean = mDataList.get(position);
        // The type is recomputed from the bean so that it matches the holder onCreateViewHolder
        // built for this position; the casts below depend on that match.
        int viewType = getItemViewType(position);
        switch (viewType) {
            case TYPE_LESSON: {
                final VH vh = (VH) holder;
                // A missing image URL shows the default background; otherwise the loader fetches
                // the image.
                if (TextUtils.isEmpty(bean.getImageUrl())) {
                    vh.lessonImage.setImageResource(R.drawable.lsystudy_default_background);
                } else {
                    ImageLoaderUtil.getInstance().displayImage(mContext, bean.getImageUrl(), vh.lessonImage);
                }
                vh.playIcon.setVisibility(bean.isVideo() ? View.VISIBLE : View.GONE);
                vh.lessenName.setText(bean.getLessonName());
                vh.lessenCompletedInfo.setText(FunctionUtil.changeNumToWan(bean.getCompletedCount())
                        + "人完成学习");
                vh.lessenFavoriteInfo.setText("赞 " + FunctionUtil.changeNumToWan(bean.getFavoriteCount()));
                vh.lessenCommentsInfo.setText("评论 " + FunctionUtil.changeNumToWan(bean.getCommentsCount()));
                // Both views get icon style 2, then the choice flags set their styles. Liked gives
                // left 1 and right 4, disliked gives left 2 and right 3, and neither gives 2 and
                // 4. isChoiceZan is checked first, so a bean with both flags true renders as
                // liked.
                vh.leftZanView.setIconStyle(2);
                vh.rightCainView.setIconStyle(2);
                if (bean.isChoiceZan()) {
                    vh.leftZanView.setStyle(1);
                    vh.rightCainView.setStyle(4);
                } else if (bean.isChoiceCai()) {
                    vh.leftZanView.setStyle(2);
                    vh.rightCainView.setStyle(3);
                } else {
                    vh.leftZanView.setStyle(2);
                    vh.rightCainView.setStyle(4);
                }
                vh.leftZanView.setCount(bean.getFavoriteCount());
                vh.rightCainView.setCount(bean.getUnFavoriteCount());
                // Listeners read getAdapterPosition at click time instead of the bound position,
                // so clicks stay correct after items move. RecyclerView reports NO_POSITION (-1)
                // for a holder no longer in the adapter, and the listener receives that value
                // unchanged.
                vh.leftZanView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mEventListener != null) {
                            mEventListener.clickZan(vh.getAdapterPosition());
                        }
                    }
                });
                vh.rightCainView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mEventListener != null) {
                            mEventListener.clickCai(vh.getAdapterPosition());
                        }
                    }
                });
                vh.itemTop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mEventListener != null) {
                            mEventListener.clickLessenItem(vh.getAdapterPosition());
                        }
                    }
                });
                break;
            }
            // Footer rows only show the bean's bottom message.
            case TYPE_BOTTOM: {
                ((BottomVH) holder).tipMsg.setText(bean.getBottomMsg());
                break;
            }
            default:
                break;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_LESSON: {
                View itemView = LayoutInflater.from(mContext).inflate(R.layout.lsystudy_layout_comments_list_item, parent, false);
                return new VH(itemView);
            }
            case TYPE_BOTTOM: {
                // The footer is inflated without a parent and so gets no layout params from XML;
                // full width and wrapped height are set here instead.
                View view = LayoutInflater.from(mContext).inflate(R.layout.lsystudy_coupons_load_footer_layout, null);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                view.setLayoutParams(layoutParams);
                return new BottomVH(view);
            }
            default:
                // getItemViewType only ever yields the two types above, so bound positions never
                // reach this branch.
                return null;
        }
    }

    /**
     * Lesson row views, looked up once when the holder is created and reused on every bind.
     */
    public static class VH extends RecyclerView.ViewHolder {
        ImageView lessonImage, playIcon;
        TextView lessenName, lessenCompletedInfo, lessenFavoriteInfo, lessenCommentsInfo;
        FavoriteInfoView leftZanView, rightCainView;
        View itemTop;

        public VH(View itemView) {
            super(itemView);
            lessonImage = (ImageView) itemView.findViewById(R.id.iv_lession_image);
            playIcon = (ImageView) itemView.findViewById(R.id.iv_play_icon);
            lessenName = (TextView) itemView.findViewById(R.id.tv_lessen_name);
            lessenCompletedInfo = (TextView) itemView.findViewById(R.id.tv_lessen_completed_info);
            lessenFavoriteInfo = (TextView) itemView.findViewById(R.id.tv_lessen_favorite_info);
            lessenCommentsInfo = (TextView) itemView.findViewById(R.id.tv_lessen_comments_info);
            leftZanView = (FavoriteInfoView) itemView.findViewById(R.id.fiv_zan_view);
            rightCainView = (FavoriteInfoView) itemView.findViewById(R.id.fiv_cai_view);
            itemTop = itemView.findViewById(R.id.rl_item_top);
        }
    }

    public static class BottomVH extends RecyclerView.ViewHolder {
        TextView tipMsg;

        public BottomVH(View itemView) {
            super(itemView);
            tipMsg = (TextView) itemView.findViewById(R.id.tv_footer_no_more);
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so an item's id changes when items before it are added or
        // removed.
        return position;
    }

    /**
     * Returns this for chaining; while no listener is set, the three click kinds are ignored.
     */
    public MyCommonListAdapter setEventListener(EventListener listener) {
        mEventListener = listener;
        return this;
    }

    public interface EventListener {
        void clickZan(int position);

        void clickCai(int position);

        void clickLessenItem(int position);
    }
}
