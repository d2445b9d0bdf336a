/*
 * Shows one live card. initView looks up the child views, scales the cover, mask and root to
 * design sizes, rounds the cover and installs a click handler. bindData then fills the head image,
 * cover, title and name, switches between playback and live status, shows the view count and
 * records an exposure. initView must run before bindData, because bindData writes straight into
 * the views that initView looks up. The click handler and bindData share linkUrl, so a tap opens
 * the link stored by the last bind, and null before any bind.
 */
package com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floorlive;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.commonview.CircleImageView;
import com.mivaro.mobile.components.view.round.EbuyRoundImageView;
import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.base.view.LikeStar;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.center.FeedStreamPresenter;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.data.FeedStreamBaseData;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.view.FeedStreamBaseView;
import com.mivaro.mobile.ebuy.member.myebuy.util.ScreenAdapter;
import com.mivaro.mobile.ebuy.member.myebuy.util.StringResUtil;
import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.module.BaseModule;
import com.mivaro.mobile.module.Module;
import com.mivaro.mobile.share.util.DimenUtils;
import com.mivaro.service.ebuy.service.switchs.util.SwitchManager;

/**
 * 发现直播
 */
public class LiveView extends FeedStreamBaseView {
    public LiveView(View itemView, FeedStreamPresenter presenter) {
        super(itemView, presenter);
    }

    // 封面图
    private EbuyRoundImageView coverImage;
    // 主播头像
    private CircleImageView faceImage;
    // 观看数
    private TextView mockCountView;
    // 标题
    private TextView videoNameView;
    // 主播名
    private TextView nickNameView;
    // 播放状态回放
    private TextView statusPlaybackView;
    // 播放状态直播
    private View statusView;
    private View statusLayout;
    private ImageView statusTypeImage;

    private ImageView liveMaskImage;
    private LikeStar likeStar;
    private FrameLayout likeStarContainer;
    private RelativeLayout rootLayout;

    private String linkUrl;

    /**
     * Returns 0 for null or empty text and for anything Integer.parseInt rejects, such as "12a" or
     * a value beyond int range; the exception is only logged. Example: "15000" gives 15000.
     */
    private int parseCount(String text) {
        int result = 0;
        try {
            if (!TextUtils.isEmpty(text)) {
                result = Integer.parseInt(text);
            }
        } catch (Exception e) {
            SuningLog.i("" + e);
        }
        return result;
    }

    @Override
    public boolean initView(View itemView) {
        coverImage = itemView.findViewById(R.id.iv_cover);
        faceImage = itemView.findViewById(R.id.iv_face);
        mockCountView = itemView.findViewById(R.id.tv_mock_count);
        videoNameView = itemView.findViewById(R.id.tv_video_name);
        nickNameView = itemView.findViewById(R.id.tv_nick_name);
        statusPlaybackView = itemView.findViewById(R.id.v_video_status_playback);
        statusView = itemView.findViewById(R.id.v_video_status);
        statusLayout = itemView.findViewById(R.id.ll_video_status);
        statusTypeImage = itemView.findViewById(R.id.v_video_status_type);
        liveMaskImage = itemView.findViewById(R.id.iv_live_mask);
        likeStar = itemView.findViewById(R.id.live_like_start_type);
        likeStarContainer = itemView.findViewById(R.id.live_like_start_view);
        rootLayout = itemView.findViewById(R.id.ly_root);
        // Cover and root get the same 332 by 480 design size so the cover fills the card; the mask
        // keeps that width with a height of 191.
        ScreenAdapter.resizeView(getContext(), coverImage, 332, 480);
        ScreenAdapter.resizeView(getContext(), liveMaskImage, 332, 191);
        ScreenAdapter.resizeView(getContext(), rootLayout, 332, 480);
        float roundRadiusDip = 9;
        ScreenAdapter.designToPx(getContext(), roundRadiusDip);
        coverImage.setRoundType(15);
        // The 9 dip radius is converted to pixels before it is applied to the cover's corners.
        coverImage.setRoundRadius(DimenUtils.dip2px(getContext(), roundRadiusDip));

        // The listener reads linkUrl at tap time, so a recycled view opens the card most recently
        // bound to it. The code "8" matches the one bindData passes to recordExposure.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseModule.homeBtnForward(getContext(), linkUrl);
                recordClick("8", getData().getSourceId());
            }
        });
        return true;
    }

    @Override
    public void bindData(FeedStreamBaseData baseData) {
        // Data of any other type is ignored, so the views keep whatever the previous bind put
        // there.
        if (baseData instanceof LiveData) {
            LiveData liveData = (LiveData) baseData;
            loadImageWithPlaceholder(liveData.headPic, faceImage, R.drawable.member_feed_stream_guess_video_default_head);
            // Example: coverUrl "a.jpg" becomes "a.jpg_450w_450h_0e_60Q.webp", and with
            // compression switched on "?convert=450w_450h_0e_60Q.webp" is then appended. An empty
            // coverUrl yields "", and no load happens.
            String coverImageUrl = buildCoverUrl(450, liveData.coverUrl, 60);
            loadImageNoPlaceholder(getContext(), coverImageUrl, coverImage);
            videoNameView.setText(liveData.title);
            nickNameView.setText(liveData.nickName);
            // Only exactly "0" shows the playback label; any other value, including "" from a
            // missing flag, takes the live branch.
            if ("0".equals(liveData.onlineFlag)) {
                statusView.setVisibility(View.GONE);
                statusPlaybackView.setVisibility(View.VISIBLE);
                likeStarContainer.setVisibility(View.GONE);
            } else {
                statusPlaybackView.setVisibility(View.GONE);
                statusView.setVisibility(View.VISIBLE);
                // On API 23 and above the live indicator is the animated resource, which must
                // inflate to an AnimationDrawable because of the cast below. Older versions get a
                // static image, and the like-star container is hidden.
                if (Build.VERSION.SDK_INT >= 23) {
                    statusTypeImage.setImageResource(R.drawable.member_guesslike_video_snlive_by_sugtype_anim);
                    Drawable drawable = statusTypeImage.getDrawable();
                    // anim start begin
                    if (drawable != null) {
                        AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
                        if (!animationDrawable.isRunning()) {
                            animationDrawable.start();
                        }
                    }
                    // anim start end
                    likeStarContainer.setVisibility(View.VISIBLE);
                } else {
                    likeStarContainer.setVisibility(View.GONE);
                    statusTypeImage.setImageResource(R.drawable.member_snlive_channel_state1);
                }
            }
            showViewCount(liveData.mockCount, statusLayout, mockCountView);
            linkUrl = liveData.linkUrl;
            // An exposure is recorded on every bind of live data, not only on the first bind for
            // this item.
            recordExposure("8", liveData.getSourceId());
        }
    }

    private String buildCoverUrl(int wh, String coverUrl, int q) {
        if (!TextUtils.isEmpty(coverUrl)) {
            coverUrl = coverUrl + "_" + wh + "w_" + wh + "h_0e_" + q + "Q.webp";
            return compressImageUrl(coverUrl, wh, wh, q);
        }
        return "";
    }

    /**
     * Appends a convert parameter only when the "imageCompress" switch is "1" (also its default)
     * and the URL has no "convert=" yet, so a second call leaves it unchanged. The separator is
     * "&" if the URL already has "?", otherwise "?". A zero or negative width or height drops the
     * size part: (0, 0, 60) appends "convert=0e_60Q.webp".
     */
    private String compressImageUrl(String xifangUrl, int width, int height, int quality) {
        if (!TextUtils.isEmpty(xifangUrl)) {
            String onSwitch = SwitchManager.getInstance(Module.getApplication()).getSwitchValue("imageCompress", "1");
            if ("1".equals(onSwitch) && xifangUrl.contains("convert=") == false) {
                String info = "";
                if (width > 0 && height > 0) {
                    info = width + "w_" + height + "h_";
                }
                if (xifangUrl.contains("?")) {
                    xifangUrl = xifangUrl + "&";
                } else {
                    xifangUrl = xifangUrl + "?";
                }
                xifangUrl = xifangUrl + "convert=" + info + "0e_" + quality + "Q.webp";
            }
        }
        return xifangUrl;
    }

    private void loadImageNoPlaceholder(Context context, String url, View container) {
        if (context != null && container != null && !TextUtils.isEmpty(url)) {
            Meteor.with(context).loadImage(url, container, -1/*placeHolderId*/);
        }
    }

    private void loadImageWithPlaceholder(String url, final ImageView view, int placeHolderId) {
        if (view != null && !TextUtils.isEmpty(url)) {
            Meteor.with(getContext()).loadImage(url, view, placeHolderId);
        }
    }

    /**
     * The count text is always made visible. Example: "350" shows "350观看", 10000 or more shows
     * "1w+观看", and 0, negatives or text that won't parse show the string resource instead.
     */
    private void showViewCount(String countStr, View liveViewCountLayout, TextView mockCountView) {
        mockCountView.setVisibility(View.VISIBLE);
        int countInt = parseCount(countStr);
        if (countInt >= 10000) {
            mockCountView.setText("1w+观看");
        } else if (countInt <= 0) {
            mockCountView.setText(StringResUtil.getString(R.string.myebuy_fav_gus_live));
        } else {
            mockCountView.setText(countInt + "观看");
        }
    }
}
