/*
 * Renders an article card with a square rounded cover image, title, description, author avatar and
 * name, and an optional view count. initView binds the child views and sizes the cover before any
 * data arrives. bindData then takes the FeedContentModel from TuWenData, fills the views, records
 * an exposure and sets a root click that opens a url built from the content id. The model is kept
 * in a field that the click handler reads when tapped.
 */
package com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floortuwen;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivaro.mobile.commonview.CircleImageView;
import com.mivaro.mobile.components.view.round.EbuyRoundImageView;
import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.center.FeedStreamPresenter;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.data.FeedStreamBaseData;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.view.FeedStreamBaseView;
import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;
import com.mivaro.mobile.manager.vi.EBuyViManager;
import com.mivaro.mobile.module.BaseModule;

/**
 * custom feedstream card
 */

public class TuWenView extends FeedStreamBaseView {

    private FeedContentModel content;

    private View rootView;
    private EbuyRoundImageView productImage;
    private TextView titleText;
    private TextView descText;
    private CircleImageView authorHeader;
    private TextView authorName;
    private View eyeCountLayout;
    private TextView browseCountText;


    public TuWenView(View view, FeedStreamPresenter presenter) {
        super(view, presenter);
    }

    /**
     * Shows the count only for a non-empty, digits-only string. Five or more digits go to
     * formatCount, shorter values are parsed and shown, and zero hides the layout. For example,
     * "12345" is formatted, "0042" shows 42 and "0000" hides the layout.
     */
    private void showViewCount(String viewcount) {
        // The layout is made visible first because an earlier bind of a recycled view may have
        // hidden it.
        this.eyeCountLayout.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(viewcount) || !TextUtils.isDigitsOnly(viewcount)) {
            this.eyeCountLayout.setVisibility(View.GONE);
            return;
        }
        // A value of at most four digits always fits an int, so the parse below yields 0 to 9999.
        if (viewcount.length() > 4) {
            this.browseCountText.setText(formatCount(viewcount));
        } else {
            try {
                int v = Integer.parseInt(viewcount);
                if (v <= 0) {
                    this.eyeCountLayout.setVisibility(View.GONE);
                } else {
                    this.browseCountText.setText("" + v);
                }
            } catch (Exception e) {
                this.eyeCountLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds the card's target url from a fixed base and query. For contentId 42 the query part
     * reads adTypeCode=1097&adId=42.
     */
    private String buildJumpUrl(String contentId) {
        StringBuilder uri = new StringBuilder();
        uri.append("review.example").
        append("?")
                .append("adTypeCode=").append("1097")
                .append("&adId=").append(contentId);
        return uri.toString();
    }

    private void setupImageRound() {
        // Rounds the cover with a 9 dp radius converted to pixels and makes it a square whose side
        // equals the item width. Round type 3 is passed to EbuyRoundImageView unchanged.
        int radius = (int) EBuyViManager.getManager(getContext()).dp2px(9);
        productImage.setRoundType(3);
        productImage.setRoundRadius(radius);
        ViewGroup.LayoutParams layoutParams = productImage.getLayoutParams();
        layoutParams.width = this.getItemWidth();
        layoutParams.height = this.getItemWidth();
        productImage.setLayoutParams(layoutParams);
    }

    public void bindViews(View v) {
        this.rootView = v.findViewById(R.id.myebuy_feed_tuwen_root_view);
        this.productImage = (EbuyRoundImageView) v.findViewById(R.id.myebuy_feed_tuwen_product_iv_1);
        this.titleText = (TextView) v.findViewById(R.id.myebuy_feed_tuwen_tv_content_title);
        this.descText = (TextView) v.findViewById(R.id.myebuy_feed_tuwen_tv_content_desc);
        this.authorHeader = (CircleImageView) v.findViewById(R.id.myebuy_feed_tuwen_iv_author_header);
        this.authorName = (TextView) v.findViewById(R.id.myebuy_feed_tuwen_tv_author_name);
        this.eyeCountLayout = v.findViewById(R.id.myebuy_feed_tuwen_ll_eye_cnt);
        this.browseCountText = (TextView) v.findViewById(R.id.myebuy_feed_tuwen_tv_browse_num);
    }

    @Override
    public boolean initView(View v) {
        bindViews(v);
        setupImageRound();
        return true;
    }

    @Override
    public void bindData(FeedStreamBaseData data) {
        if (data instanceof TuWenData) {
            TuWenData tuWenData = (TuWenData) data;
            // The data's source id serves as the page id for both the exposure and the later click
            // record.
            String pageId = tuWenData.getSourceId();
            content = tuWenData.getContent();
            bindContent(pageId);
            // recvalue falls back to "rec" when handwork is null or empty, the same rule the click
            // record uses.
            recordExposure("8", pageId, "eletp", "article", "contentid",
                    content.contentId, "recvalue", TextUtils.isEmpty(content.handwork) ? "rec" : content.handwork);
        }
    }

    private void bindContent(final String pageId) {
        // 图片展示
        Meteor.with(getContext()).loadImage(content.imageUrl, productImage);
        titleText.setText(content.title);
        // 正文描述
        descText.setText(content.desc);
        // 作者图
        Meteor.with(getContext()).loadImage(content.faceUrl, authorHeader);
        // 作者昵称
        authorName.setText(content.nick);
        // 浏览量
        if (!TextUtils.isEmpty(content.getViewCount())) {
            // An empty count never reaches showViewCount and hides the layout in the else branch
            // instead.
            showViewCount(content.getViewCount());
        } else {
            eyeCountLayout.setVisibility(View.GONE);
        }

        // The handler reads the content field when tapped, not a copy taken at bind time, and it
        // records the click after starting navigation.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (content != null) {
                    BaseModule.homeBtnForward(getContext(), buildJumpUrl(content.contentId));
                    recordClick("8", pageId, "eletp", "article", "contentid",
                            content.contentId, "recvalue", TextUtils.isEmpty(content.handwork) ? "rec" : content.handwork);
                }
            }
        });
    }
}
