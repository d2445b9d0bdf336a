/*
 * Shows an animated live badge in one of two arrangements, chosen by whether a title is given: an
 * image alone, or an image with a title text. Every constructor inflates myebuy_rcmd_live_layout
 * straight into this FrameLayout. setData switches between the two containers and loads the same
 * myebuy_fav_live GIF into whichever image is showing.
 */
package com.mivaro.mobile.ebuy.member.myebuy.entrance.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;

/**
 * 收藏直播
 *
 */
public class FavLiveLayout extends FrameLayout {

    private View mLiveNoTitle;
    private ImageView mIvLiveSingle;
    private View mLiveWithTitle;
    private TextView mTvTitle;
    private ImageView mIvLiveWithTitle;

    public FavLiveLayout(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public FavLiveLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FavLiveLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Passing this as the parent attaches the inflated content at once, so root is this view
        // and no addView is needed.
        View root = View.inflate(context, R.layout.myebuy_rcmd_live_layout, this);
        mLiveNoTitle = root.findViewById(R.id.ll_live_no_title);
        mIvLiveSingle = root.findViewById(R.id.iv_live_single);
        mLiveWithTitle = root.findViewById(R.id.ll_live_with_title);
        mIvLiveWithTitle = root.findViewById(R.id.iv_live_with_title);
        mTvTitle = root.findViewById(R.id.tv_title);
    }

    /**
     * A null or empty title shows the no-title container and hides the other; any other string
     * does the reverse. The GIF is loaded again on every call.
     */
    public void setData(String title) {
        if(TextUtils.isEmpty(title)){
            mLiveNoTitle.setVisibility(VISIBLE);
            mLiveWithTitle.setVisibility(GONE);
            Meteor.with(getContext()).loadGifImage(R.drawable.myebuy_fav_live, mIvLiveSingle);
        }else{
            mLiveNoTitle.setVisibility(GONE);
            mLiveWithTitle.setVisibility(VISIBLE);
            mTvTitle.setText(title);
            Meteor.with(getContext()).loadGifImage(R.drawable.myebuy_fav_live, mIvLiveWithTitle);
        }
    }
}
