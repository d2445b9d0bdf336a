/*
 * Displays a buyer-show feed card: a square rounded product image, a title that starts with a
 * colored tag, the author's avatar and nickname, and a like count. initView must run before
 * bindData, because it binds the view fields and sizes the image. bindData reads the
 * FeedContentModel from BuyerShowData, fills each view, and attaches a click handler that records
 * the click and opens the content page. It also records an exposure on every bind, and it ignores
 * data that is not BuyerShowData.
 */
package com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floorbuyershow;

import android.content.res.Resources;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.commonview.CircleImageView;
import com.mivaro.mobile.components.view.round.EbuyRoundImageView;
import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.center.FeedStreamPresenter;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.data.FeedStreamBaseData;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.view.FeedStreamBaseView;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floortuwen.FeedContentModel;
import com.mivaro.mobile.ebuy.member.myebuy.util.TagSpan;
import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;
import com.mivaro.mobile.manager.vi.EBuyViManager;
import com.mivaro.mobile.module.BaseModule;
import com.mivaro.mobile.module.Module;
import com.mivaro.service.ebuy.utils.DimenUtils;

public class BuyerShowView extends FeedStreamBaseView {

    private TextView goodsNameText;

    private EbuyRoundImageView goodsImage;

    private CircleImageView peopleIcon;

    private TextView peopleNicknameText;

    private TextView fabulousNumText;

    private View praiseLayout;

    private ImageView eyeIcon;

    private View rootLayout;

    public BuyerShowView(View view, FeedStreamPresenter presenter) {
        super(view, presenter);
    }

    /**
     * The image is square, since both sides take getItemWidth(). It uses round type 3 with a 9dp
     * radius, converted to pixels before it is applied.
     */
    private void initGoodsImage() {
        // Both sides are written into the view's existing layout params, and setLayoutParams is
        // what makes the new size take effect.
        ViewGroup.LayoutParams params = goodsImage.getLayoutParams();
        params.width = getItemWidth();
        params.height = getItemWidth();
        goodsImage.setLayoutParams(params);

        int radius = (int)EBuyViManager.getManager(getContext()).dp2px(9);
        goodsImage.setRoundType(3);
        goodsImage.setRoundRadius(radius);


    }


    /**
     * Looks up each child by id and keeps it in a field for bindData to fill.
     */
    public void bindViews(View view) {
        rootLayout = view.findViewById(R.id.myebuy_feed_mjx_root_layout);
        goodsImage = (EbuyRoundImageView) view.findViewById(R.id.myebuy_feed_mjx_goods_img);
        goodsNameText = (TextView) view.findViewById(R.id.myebuy_feed_mjx_goods_name_tv);
        peopleIcon = (CircleImageView) view.findViewById(R.id.myebuy_feed_mjx_goods_people_icon);
        peopleNicknameText = (TextView) view.findViewById(R.id.myebuy_feed_mjx_goods_people_nickname);
        fabulousNumText = (TextView) view.findViewById(R.id.myebuy_feed_mjx_goods_people_fabulous_num_tv);
        praiseLayout = view.findViewById(R.id.myebuy_feed_mjx_praisecount_layout);
        eyeIcon = (ImageView) view.findViewById(R.id.myebuy_feed_mjx_iv_eye_mjx);

    }

    @Override
    public boolean initView(View view) {
        // Must come before initGoodsImage, which reads goodsImage's layout params and would meet a
        // null field otherwise.
        bindViews(view);
        initGoodsImage();
        return true;
    }

    @Override
    public void bindData(FeedStreamBaseData data) {
        if (data instanceof BuyerShowData) {
            final BuyerShowData buyerData = (BuyerShowData) data;
            final FeedContentModel model = buyerData.getContentModel();
            //设置视觉资源
            String imageUrl= model.imageUrl;
            Meteor.with(getContext()).loadImage(imageUrl, goodsImage);


            setTitleWithTag(model);

            Meteor.with(getContext()).loadImage(model.faceUrl, peopleIcon, R.drawable.login_default_head);
            peopleNicknameText.setText(model.nick);

            // The panel is shown only for a non-empty count that has no minus sign and is not
            // exactly "0". For example, "12" shows the panel, while "0", "-1" or "" hide it. A
            // hidden panel also keeps whatever text it had before.
            String recommendCount = formatCount(model.getLikeCount());
            if (!TextUtils.isEmpty(recommendCount) && !recommendCount.contains("-") && !recommendCount.equals("0")) {
                praiseLayout.setVisibility(View.VISIBLE);
                fabulousNumText.setText(recommendCount);
            } else {
                praiseLayout.setVisibility(View.GONE);
            }


            // A new listener replaces the old one on each bind, so a recycled card always opens
            // the content of the item bound most recently.
            rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (model != null) {
                        recordClick("8", buyerData.getSourceId(), "eletp", "article", "contentId", model.contentId);
                        BaseModule.homeBtnForward(getContext(), buildJumpUrl(model.contentId));
                    }
                }
            });

            // Runs on every bindData call, so rebinding the same item records another exposure.
            recordExposure("8", buyerData.getSourceId(), "eletp", "article", "contentId", model.contentId);
        }
    }

    /**
     * Appends the id unchanged. For example, "abc" gives
     * "m.shop.example?adTypeCode=500018&adId=abc".
     */
    private String buildJumpUrl(String articleId){
            return "m.shop.example?adTypeCode=500018&adId=" + articleId;
    }

    /**
     * Builds the title as a tag span, a space, and then the model's desc. The tag uses TagSpan
     * with a background color, a white text color, a 3dp corner radius and 9sp text, all converted
     * to pixels first.
     */
    private void setTitleWithTag(FeedContentModel model){
        Resources resources = Module.getApplication().getResources();
        int BGColor = resources.getColor(R.color.color_ff5500);
        int titleColor = resources.getColor(R.color.member_white);
        int radius = DimenUtils.dip2px(Module.getApplication(), 3);
        int titleSize = DimenUtils.sp2px(Module.getApplication(), 9);

        final String titleStr = "买家秀";
        SpannableString titleSpan = new SpannableString(titleStr);
        // The span covers the whole tag string and is exclusive on both ends, so the space and
        // desc appended after it do not take the tag style.
        titleSpan.setSpan(new TagSpan(BGColor,
                titleColor, radius, titleSize),
                0, titleStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Clearing first is required because append adds to the existing text, and without it a
        // recycled card would keep the previous item's title.
        goodsNameText.setText("");
        goodsNameText.append(titleSpan);
        goodsNameText.append(" ");
        goodsNameText.append(model.desc);


    }
}
