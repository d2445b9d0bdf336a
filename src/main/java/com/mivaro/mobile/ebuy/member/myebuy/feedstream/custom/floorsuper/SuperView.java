/*
 * Shows a card with a background image, three rounded goods images and a see-more area, all sized
 * from the item width. initView finds and sizes the views once. bindData then loads the first
 * three image urls from SuperData and records an exposure for each tappable area. It wires clicks
 * that record the same event code and open the matching target url. Both the background and the
 * see-more area open the shared jump url.
 */
package com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floorsuper;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.mivaro.mobile.components.view.scaleround.RoundedImageView;
import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.center.FeedStreamPresenter;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.data.FeedStreamBaseData;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.view.FeedStreamBaseView;
import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;
import com.mivaro.mobile.module.BaseModule;
import com.mivaro.service.ebuy.utils.DimenUtils;

import java.util.List;

public class SuperView extends FeedStreamBaseView {

    private ImageView bgImage;
    private RoundedImageView goodsOneImage;
    private RoundedImageView goodsTwoImage;
    private RoundedImageView goodsThreeImage;
    private RelativeLayout getMoreLayout;
    private List<String> imageUrls;
    private List<String> targetUrls;
    private String jumpUrl;

    public SuperView(View view, FeedStreamPresenter mPresenter) {
        super(view, mPresenter);
    }

    @Override
    public boolean initView(View v) {
        bgImage = v.findViewById(R.id.super_bg);
        // The background keeps a 345:590 width-to-height ratio, so an item width of 345 px gives a
        // height of 590 px. Integer division truncates the height for other widths.
        bgImage.getLayoutParams().width = getItemWidth();
        bgImage.getLayoutParams().height = getItemWidth() * 590 / 345;

        // Goods images are 14 dp narrower than the item and keep a 317:126 ratio, so a goods width
        // of 317 px gives each image a height of 126 px.
        int goodsWidth = getItemWidth()- DimenUtils.dip2px(getContext(),14);
        // One 6 dp corner radius, converted to pixels, is applied to all three goods images.
        float radius = DimenUtils.dip2px(getContext(), 6);
        goodsOneImage = v.findViewById(R.id.super_goods_one_image);
        goodsOneImage.getLayoutParams().width = goodsWidth;
        goodsOneImage.getLayoutParams().height = goodsWidth * 126 / 317;
        goodsOneImage.setCornerRadius(radius);

        goodsTwoImage = v.findViewById(R.id.super_goods_two_image);
        goodsTwoImage.getLayoutParams().width = goodsWidth;
        goodsTwoImage.getLayoutParams().height = goodsWidth * 126 / 317;
        goodsTwoImage.setCornerRadius(radius);

        goodsThreeImage = v.findViewById(R.id.super_goods_three_image);
        goodsThreeImage.getLayoutParams().width = goodsWidth;
        goodsThreeImage.getLayoutParams().height = goodsWidth * 126 / 317;
        goodsThreeImage.setCornerRadius(radius);

        getMoreLayout = v.findViewById(R.id.super_get_more_layout);
        return true;
    }

    @Override
    public void bindData(FeedStreamBaseData baseData) {
        // Any other data type is ignored, which leaves the earlier binding in place.
        if (baseData instanceof SuperData) {
            SuperData superData = (SuperData) baseData;
            // These are the same list objects that SuperData holds. The fixed indexes 0 to 2 below
            // rely on handleResponse reporting success only when both lists have at least three
            // entries.
            imageUrls = superData.getImageUrls();
            targetUrls = superData.getTargetUrls();
            jumpUrl = superData.getJumpUrl();
            Meteor.with(getContext()).loadImage(imageUrls.get(0), goodsOneImage, R.drawable.myebuy_default_background_small);
            recordExposure("8", "139082743");
            goodsOneImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click reads targetUrls when tapped, so it follows the most recent bind
                    // of this view.
                    recordClick("8", "139082743");
                    BaseModule.homeBtnForward(getContext(), targetUrls.get(0));
                }
            });
            Meteor.with(getContext()).loadImage(imageUrls.get(1), goodsTwoImage, R.drawable.myebuy_default_background_small);
            recordExposure("8", "139082744");
            goodsTwoImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    recordClick("8", "139082744");
                    BaseModule.homeBtnForward(getContext(), targetUrls.get(1));
                }
            });
            Meteor.with(getContext()).loadImage(imageUrls.get(2), goodsThreeImage, R.drawable.myebuy_default_background_small);
            recordExposure("8", "139082745");
            goodsThreeImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    recordClick("8", "139082745");
                    BaseModule.homeBtnForward(getContext(), targetUrls.get(2));
                }
            });
            // One exposure covers both the see-more area and the background, which share this
            // event code and the jump url.
            recordExposure("8", "139082746");
            getMoreLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    recordClick("8", "139082746");
                    BaseModule.homeBtnForward(getContext(), jumpUrl);
                }
            });
            bgImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    recordClick("8", "139082746");
                    BaseModule.homeBtnForward(getContext(), jumpUrl);
                }
            });
        }
    }
}
