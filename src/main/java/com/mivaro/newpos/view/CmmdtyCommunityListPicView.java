/*
 * Shows a community post's media in a list row or on a full-screen page, as a single image, a grid
 * of several images, or a video cover with its duration and a play button. setContent first hides
 * all three containers and clears the Glide target held in picTarget, then shows exactly one
 * container or none. Single images and video covers load through Glide as bitmaps, are scaled by
 * scaleToFit to the limits set in initView, and are retried through ImageLoader if Glide fails.
 * initView must run before setContent, because it sets those limits, the shared request options
 * and the child views.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.mivaro.framework.utils.LogUtil;
import com.mivaro.mobile.sdk.cache.ImageLoadedParams;
import com.mivaro.mobile.sdk.cache.ImageLoader;
import com.mivaro.mobilepos.libsmartpos.utils.ScreenUtil;
import com.mivaro.newpos.R;
import com.mivaro.newpos.activity.CmmdtyCommunityVideoActivity;
import com.mivaro.newpos.adapter.CmmdtyCommunityPicAdapter;
import com.mivaro.newpos.entity.CmmdtyCommunityResult;
import com.mivaro.newpos.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class CmmdtyCommunityListPicView extends LinearLayout {

    private Context mContext;

    private int maxWidth, maxHeight, maxFullHeight;

    private ImageView ivOnePic;
    private NoScrollGridView gvMorePic;
    private RelativeLayout rlVideo;
    private ImageView ivVideoPic;
    private TextView tvVideoTime;
    private ImageView ivViewPlay;

    /**
     * This field is static, so every instance shares it, and each instance's initView replaces it.
     */
    private static RequestOptions supportOptions;

    /**
     * Holds the current Glide target so the next setContent call can clear it before starting a
     * new load.
     */
    private SimpleTarget<Bitmap> picTarget;

    public CmmdtyCommunityListPicView(Context context) {
        super(context);
        initView(context);
    }

    public CmmdtyCommunityListPicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Uses the smaller of the two ratios so the result fits inside both bounds, scaling up as well
     * as down. For example, a 500 x 1000 bitmap with bounds of 1020 x 720 gets ratios of 2.04 and
     * 0.72; the smaller one gives a 360 x 720 result.
     */
    public static Bitmap scaleToFit(Bitmap bitmap, int maxWidth, int maxHeight) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float scaleRatio = Math.min((float) maxWidth / (float) width, (float) maxHeight / (float) height);
        LogUtil.d("scaleToFit", "缩放比例:" + scaleRatio);
        int newWidth = (int) (width * scaleRatio);
        int newHeight = (int) (height * scaleRatio);
        return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
    }

    private void setVideoTime(CmmdtyCommunityResult.CmmdtyCommunityBean cmmdtyCommunityBean) {
        int videoDuration = cmmdtyCommunityBean.videoDuration;
        // Splits the duration in seconds into minutes and seconds: 125 becomes 02:05. Minutes are
        // not wrapped into hours, so 3725 shows as 62:05.
        int minutes = videoDuration / 60;
        int seconds = videoDuration % 60;
        String time = String.format("%02d:%02d", minutes, seconds);
        tvVideoTime.setText(time);
    }

    public void initView(Context context) {
        this.mContext = context;
        // maxWidth is the screen width minus 15dp of margin on each side, and maxHeight is 240dp.
        // These are the bounds scaleToFit uses in list mode.
        maxWidth = ScreenUtil.getScreenWidth(context) - ScreenUtil.dp2px(context, 15 * 2);
        maxHeight = ScreenUtil.dp2px(context, 240);
        maxFullHeight = ScreenUtil.getScreenHeight(context) * 3 / 5;
        View rootView = LayoutInflater.from(context).inflate(R.layout.pos_cmmdty_community_list_pic_view, this);
        ivOnePic = rootView.findViewById(R.id.ivOnePic);
        gvMorePic = rootView.findViewById(R.id.gvMorePic);
        rlVideo = rootView.findViewById(R.id.rlVideo);
        ivVideoPic = rootView.findViewById(R.id.ivVideoPic);
        tvVideoTime = rootView.findViewById(R.id.tvVideoTime);
        ivViewPlay = rootView.findViewById(R.id.ivViewPlay);

        ivOnePic.setVisibility(GONE);
        gvMorePic.setVisibility(GONE);
        rlVideo.setVisibility(GONE);

        // Loading and failure both show the same default background. DiskCacheStrategy.RESOURCE
        // caches only the decoded result, not the original download.
        supportOptions = new RequestOptions()
                .placeholder(mContext.getResources().getDrawable(R.drawable.cmmdty_default_bg))
                .error(mContext.getResources().getDrawable(R.drawable.cmmdty_default_bg))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

    }

    public void setContent(final CmmdtyCommunityResult.CmmdtyCommunityBean cmmdtyCommunityBean, final boolean isFullScreen, View.OnClickListener onClickListener) {
        List<String> imgPicList = null;
        String videoPic = null;
        // A contentType of "7" marks a video post. For a video only imageUrl is used, as the
        // cover, and contentImages is ignored.
        boolean isVideo = TextUtils.equals("7", cmmdtyCommunityBean.contentType);
        if (isVideo) {//视频
            videoPic = cmmdtyCommunityBean.imageUrl;
        } else {
            imgPicList = cmmdtyCommunityBean.contentImages;
            // A non-video post with no contentImages falls back to imageUrl, shown as a single
            // image.
            if (CommonUtil.isEmpty(imgPicList) && !TextUtils.isEmpty(cmmdtyCommunityBean.imageUrl)) {
                imgPicList = new ArrayList<>();
                imgPicList.add(cmmdtyCommunityBean.imageUrl);
            }
        }

        // Clearing the previous target cancels this view's earlier load, so a late bitmap for
        // another post cannot land in a reused view.
        Glide.with(mContext).clear(picTarget);
        ivOnePic.setVisibility(GONE);
        gvMorePic.setVisibility(GONE);
        rlVideo.setVisibility(GONE);
        if (!CommonUtil.isEmpty(imgPicList)) {
            if (imgPicList.size() == 1) {
                ivOnePic.setVisibility(VISIBLE);
                final List<String> finalImgPicList = imgPicList;
                picTarget = Glide.with(mContext)
                        .asBitmap()
                        .load(finalImgPicList.get(0))
                        .apply(supportOptions)
                        .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                        // In full-screen mode the height bound passed in is much larger, so the
                        // width limit usually decides the scale. In list mode the height is capped
                        // at 240dp.
                        ivOnePic.setImageBitmap(scaleToFit(bitmap, maxWidth, isFullScreen ? 19200 : maxHeight));
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // When Glide fails, a new ImageLoader loads the same URL into ivOnePic,
                        // with the default background shown meanwhile. The result is rescaled only
                        // when a bitmap actually arrives.
                        ImageLoader imageLoader = new ImageLoader(mContext, R.id.old_image_loader);
                        imageLoader.loadImage(finalImgPicList.get(0), ivOnePic, R.drawable.cmmdty_default_bg, new ImageLoader.OnLoadCompleteListener() {
                            @Override
                            public void onLoadComplete(Bitmap bitmap, View view, String realUrl, ImageLoadedParams nowParams) {
                                if(bitmap != null){
                                    ivOnePic.setImageBitmap(scaleToFit(bitmap, maxWidth, isFullScreen ? 19200 : maxHeight));
                                }
                            }
                        });
                    }
                });
            } else {
                gvMorePic.setVisibility(VISIBLE);
                // The third argument counts the images beyond the first three: five images give 2,
                // and three or fewer give 0.
                CmmdtyCommunityPicAdapter cmmdtyCommunityPicAdapter = new CmmdtyCommunityPicAdapter(mContext, imgPicList, imgPicList.size() > 3 ? imgPicList.size() - 3 : 0, isFullScreen, onClickListener);
                gvMorePic.setAdapter(cmmdtyCommunityPicAdapter);
            }
        } else if (!TextUtils.isEmpty(videoPic)) {
            rlVideo.setVisibility(VISIBLE);
            setVideoTime(cmmdtyCommunityBean);
            final String finalVideoPic = videoPic;
            picTarget = Glide.with(mContext)
                    .asBitmap()
                    .load(videoPic)
                    .apply(supportOptions)
                    .into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                    ivVideoPic.setImageBitmap(scaleToFit(bitmap, maxWidth, isFullScreen ? 19200 : maxHeight));
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    ImageLoader imageLoader = new ImageLoader(mContext, R.id.old_image_loader);
                    imageLoader.loadImage(finalVideoPic, ivVideoPic, R.drawable.cmmdty_default_bg, new ImageLoader.OnLoadCompleteListener() {
                        @Override
                        public void onLoadComplete(Bitmap bitmap, View view, String realUrl, ImageLoadedParams nowParams) {
                            if(bitmap != null){
                                ivVideoPic.setImageBitmap(scaleToFit(bitmap, maxWidth, isFullScreen ? 19200 : maxHeight));
                            }
                        }
                    });
                }
            });
            // Only full-screen mode enlarges the play icon to 36dp square and makes a tap on the
            // video area open CmmdtyCommunityVideoActivity. List mode sets no click listener here.
            if (isFullScreen) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivViewPlay.getLayoutParams();
                layoutParams.width = ScreenUtil.dp2px(mContext, 36);
                layoutParams.height = ScreenUtil.dp2px(mContext, 36);
                ivViewPlay.setLayoutParams(layoutParams);
                rlVideo.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, CmmdtyCommunityVideoActivity.class);
                        // The post goes into the intent as an extra keyed by the bean class's
                        // simple name, so the receiving activity must read it back with the same
                        // key.
                        intent.putExtra(CmmdtyCommunityResult.CmmdtyCommunityBean.class.getSimpleName(), cmmdtyCommunityBean);
                        mContext.startActivity(intent);
                    }
                });
            }
        }
    }

}
