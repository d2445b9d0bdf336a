/*
 * Product card whose bottom strip shows the product's channel label and, when present, a follower
 * count. bindData lets the base class fill the card, hides the comment highlight, builds the strip
 * and attaches the long-press handler. Tapping the strip records a click, then searches the extra
 * params for a channel whose element name equals the product's channel label code and forwards to
 * its link. With no match, it routes to a product page using the goods and shop codes.
 */
package com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floorproductchannel;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.base.model.TagItem;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.center.FeedStreamPresenter;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.data.FeedStreamBaseData;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floornormalproduct.NormalProductBaseView;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.module.BaseModule;
import com.mivaro.mobile.module.Module;

import java.math.BigDecimal;
import java.util.List;

/**
 * ProductChannelView .
 */
public class ProductChannelView extends NormalProductBaseView {

    public ProductChannelView(View itemView, FeedStreamPresenter presenter) {
        super(itemView, presenter);
    }

    @Override
    protected void updateLiveProfit() {
        // The strip exists only when the product has a channel label name; otherwise it is hidden
        // so a reused card drops the old label.
        if (productData == null || TextUtils.isEmpty(productData.getLabelNameType6())) {
            bottomCategoryLayout.setVisibility(View.GONE);
        } else {
            bottomCategoryLayout.setVisibility(View.VISIBLE);
            bottomCategoryLayout.setBackgroundResource(R.drawable.myebuy_feed_category_3_corner);
            categoryMarkImg.setImageDrawable(getContext().getResources().getDrawable(R.drawable.myebuy_feed_channel_mark));
            categoryText.setText(productData.getLabelNameType6());
            categoryText.setTextColor(ContextCompat.getColor(getContext(), R.color.category_text));
            categoryArrowImg.setVisibility(View.GONE);

            // The star count arrives as a string; an empty value leaves the followers text
            // untouched.
            if (!TextUtils.isEmpty(productData.getChannelStarNum())) {
                try {
                    // A value that is not a plain integer, such as "1.5" or a number beyond int
                    // range, throws and is only logged, again leaving the followers text
                    // untouched.
                    String theFansCountText = formatFollowerCount(Integer.parseInt(productData.getChannelStarNum()));
                    categoryFollowingsText.setVisibility(View.VISIBLE);
                    categoryFollowingsText.setText(theFansCountText);
                } catch (NumberFormatException e1) {
                    SuningLog.d(e1.getMessage());
                }
            }

            bottomCategoryLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    recordClick("8", pageId);

                    // 需要匹配channall
                    if (null != getExtraParams() && getExtraParams().containsKey("channellist")) {
                        Object channelListObj = getExtraParams().get("channellist");
                        if (channelListObj instanceof List) {
                            List<TagItem> channelList = (List<TagItem>) channelListObj;
                            for (TagItem tagItem : channelList) {
                                if (TextUtils.equals(productData.getLabelCodeType6(), tagItem.getElementName())) {
                                    BaseModule.homeBtnForward(getContext(), tagItem.getLinkUrl());
                                    return;
                                }
                            }
                        }
                    }

                    // Fallback when there is no channel list or no match: route by page ids,
                    // passing the product and shop codes.
                    Bundle bundle = new Bundle();
                    bundle.putString("productCode", productData.getGoodsCode());
                    bundle.putString("shopCode", productData.getShopCode());
                    Module.pageRouter(getContext(), 280001, 252013, bundle);
                }
            });
        }
    }

    /**
     * Counts under 10000 are shown whole, e.g. 9999 gives "9999人关注". Larger counts become tens of
     * thousands truncated to one decimal: 12345 → 1.2345 → "1.2w人关注", and 19999 → "1.9w人关注", never
     * rounded up. Exactly 10000 gives "1.0w人关注".
     */
    private String formatFollowerCount(int followerCount) {
        BigDecimal bigDecimal;
        String theFansCountText;
        if (followerCount < 10000) {
            theFansCountText = followerCount + "人关注";
        } else {
            bigDecimal = BigDecimal.valueOf(followerCount / 10000.0).setScale(1, BigDecimal.ROUND_DOWN);
            theFansCountText = bigDecimal.toString() + "w人关注";
        }
        return theFansCountText;
    }


    /**
     * 绑定数据到view上
     */
    @Override
    public void bindData(FeedStreamBaseData data) {
        super.bindData(data);
        //这里需要隐藏的是评论容器的高亮选中模式
        hideCommentHighlight();
        // Runs after super.bindData because it reads productData.
        updateLiveProfit();
        //长按事件
        bindItemLongClick();
    }
}
