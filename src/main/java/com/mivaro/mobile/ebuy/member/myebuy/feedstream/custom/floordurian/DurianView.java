/*
 * Renders one feed video card. initView looks up the card's child views and sizes and rounds the
 * card. bindData then fills the title, cover image and duration from a DurianData, wires a click
 * that forwards to a URL built from the content id and records the click, and records an exposure.
 * initView must run before bindData, since bindData writes to the views it finds. Data of any
 * other type is ignored, leaving the card as it was.
 */
package com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floordurian;

import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.center.FeedStreamPresenter;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.data.FeedStreamBaseData;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.view.FeedStreamBaseView;
import com.mivaro.mobile.ebuy.member.myebuy.util.ParseUtil2;
import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;
import com.mivaro.mobile.manager.vi.EBuyViManager;
import com.mivaro.mobile.module.BaseModule;

public class DurianView extends FeedStreamBaseView {
    private CardView cardView;
    private ImageView coverImage;
    private TextView nameText;
    private View nameBg;
    private View timeLogo;
    private ImageView videoLogo;
    private TextView timeText;
    private ImageView playLogo;

    public DurianView(View contentView, FeedStreamPresenter host) {
        super(contentView, host);
    }

    /**
     * Every child is looked up inside the card, so the card id must be present in rootView.
     */
    private void bindViews(View rootView) {
        cardView = rootView.findViewById(R.id.myebuy_feed_video_root);
        coverImage = cardView.findViewById(R.id.myebuy_feed_iv_video_img);
        nameText = cardView.findViewById(R.id.myebuy_feed_tv_video_name);
        nameBg = cardView.findViewById(R.id.myebuy_feed_v_video_name_bg);
        timeLogo = cardView.findViewById(R.id.myebuy_feed_rl_video_time_logo);
        videoLogo = cardView.findViewById(R.id.myebuy_feed_iv_video_logo);
        timeText = cardView.findViewById(R.id.myebuy_feed_tv_video_time);
        playLogo = cardView.findViewById(R.id.myebuy_feed_iv_video_play_logo);
    }

    private String buildJumpUrl(String contentId) {
        return "m.shop.example/?adTypeCode=210013&adId=" + contentId + "_";
    }

    private void applyCardStyle() {
        // The 9dp radius is shared by the card and the bottom of the title background so both
        // curves match.
        int cardRadius = (int) EBuyViManager.getManager(getContext()).dp2px(9);
        cardView.setRadius(cardRadius);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) cardView.getLayoutParams();
        params.width = getItemWidth();
        // Height keeps a 345:518 ratio with integer division; a 300px width gives 300 * 518 / 345
        // = 450 px.
        params.height = getItemWidth() * 518 / 345;
        cardView.setLayoutParams(params);
        if (nameBg.getBackground() instanceof GradientDrawable) {
            GradientDrawable nameGradientBg = (GradientDrawable) nameBg.getBackground();
            // Radii go in corner pairs top-left, top-right, bottom-right, bottom-left, so the top
            // corners stay square and only the bottom two are rounded.
            nameGradientBg.setCornerRadii(new float[]{0, 0, 0, 0, cardRadius, cardRadius, cardRadius, cardRadius});
        }
    }

    @Override
    public boolean initView(View rootView) {
        bindViews(rootView);
        // Styling reads cardView and nameBg, so it has to follow bindViews.
        applyCardStyle();
        return true;
    }

    @Override
    public void bindData(final FeedStreamBaseData data) {
        if (data instanceof DurianData) {
            DurianData durianData = (DurianData) data;
            FeedVideoModel videoModel = durianData.getVideo();

            // set name
            String name = videoModel.getTitle() == null ? "" : videoModel.getTitle();
            nameText.setText(name);

            // set image
            String coverUrl = videoModel.getCoverUrl();
            Meteor.with(getContext()).loadImage(coverUrl, coverImage);

            // set time
            String duration = videoModel.getDuration();
            showDuration(duration);

            // jump
            cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BaseModule.homeBtnForward(getContext(), buildJumpUrl(videoModel.getContentId()));
                    // recvalue falls back to "rec" when handwork is empty or absent; the exposure
                    // below uses the same fields.
                    recordClick("8", durianData.getSourceId(), "eletp", "video",
                            "videoid", videoModel.getContentId(), "recvalue", TextUtils.isEmpty(videoModel.handwork) ? "rec" : videoModel.handwork);
                }
            });

            // exposure
            recordExposure("8", durianData.getSourceId(), "eletp", "video",
                    "videoid", videoModel.getContentId(), "recvalue", TextUtils.isEmpty(videoModel.handwork) ? "rec" : videoModel.handwork);
        }
    }

    private void showDuration(String duration) {
        // Unparseable text falls back to -1, so it takes the same path as a zero or negative
        // length.
        double totalSeconds = ParseUtil2.parseDoubleOrDefault(duration, -1);
        if (totalSeconds <= 0) {
            timeLogo.setBackgroundResource(R.drawable.myebuy_feed_short_video_logo_bg_alpha_train);
            timeText.setVisibility(View.GONE);
        } else {
            timeLogo.setBackgroundResource(R.drawable.myebuy_feed_short_video_logo_bg_alpha);
            timeText.setVisibility(View.VISIBLE);
            // The cast drops fractions: 65.9 seconds shows as 01:05.
            timeText.setText(formatDuration((int) totalSeconds));
        }

    }

    private String formatDuration(int totalSeconds) {
        // 5999 seconds is 99:59, the most two minute digits can hold; 6000 and above show the
        // fixed max string.
        if (totalSeconds > 5999) { //不显示小时（不大于 99 59:59）
            return getContext().getString(R.string.myebuy_feed_duration_time_max);
        }
        // For 125 seconds: 125 % 60 = 5 and 125 / 60 = 2, padded to "02" and "05".
        int seconds = totalSeconds % 60;
        int minutes = totalSeconds / 60;
        String minuteTxt = minutes < 10 ? "0" + minutes : String.valueOf(minutes);
        String secondTxt = seconds < 10? "0" + seconds: String.valueOf(seconds);
        return getContext().getString(R.string.myebuy_feed_duration_time_ph, minuteTxt, secondTxt);
    }
}
