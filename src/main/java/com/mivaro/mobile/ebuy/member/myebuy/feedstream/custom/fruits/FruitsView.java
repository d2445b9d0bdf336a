/*
 * Shows an orchard card with a status text, a two-colour score line and a background chosen by the
 * success flag, and scales its image sizes from the item width. initView sizes the images and
 * attaches click listeners that read the data field, which bindData fills later. Because of this,
 * initView must run before bindData, and bindData must run before any click.
 */
package com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.fruits;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.center.FeedStreamPresenter;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.data.FeedStreamBaseData;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.view.FeedStreamBaseView;
import com.mivaro.mobile.ebuy.member.myebuy.util.StringResUtil;
import com.mivaro.mobile.manager.vi.EBuyViManager;
import com.mivaro.mobile.module.BaseModule;

/**
 * 果园
 */

public class FruitsView extends FeedStreamBaseView {
    private ImageView bgImage;
    private ImageView topBgImage;
    private TextView content1View;
    private TextView content2View;
    private TextView moreView;
    private TextView titleView;
    /**
     * Holds the most recently bound entry; both click listeners read it at click time, so they
     * follow any rebinding.
     */
    private FruitsData data;

    public FruitsView(View itemView, FeedStreamPresenter presenter) {
        super(itemView, presenter);
    }

    @Override
    public boolean initView(View view) {
        topBgImage = (ImageView) view.findViewById(R.id.fruits_top_bg);
        topBgImage.getLayoutParams().width = getItemWidth();
        // Keeps a 172:81 ratio: an item width of 344 gives a height of 162.
        topBgImage.getLayoutParams().height = getItemWidth() * 81 / 172;

        content1View = (TextView) view.findViewById(R.id.fruits_content1);
        content2View = (TextView) view.findViewById(R.id.fruits_content2);

        moreView = (TextView) view.findViewById(R.id.fruits_more);
        moreView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(data.getJumpUrl())) {
                    BaseModule.homeBtnForward(getContext(), data.getJumpUrl());
                    recordClick("8", data.getSourceId());
                }
            }
        });

        // The whole item behaves like the more link: it opens the jump URL and records the click,
        // but only when the URL is non-empty.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(data.getJumpUrl())) {
                    BaseModule.homeBtnForward(getContext(), data.getJumpUrl());
                    recordClick("8", data.getSourceId());
                }
            }
        });

        titleView = (TextView) view.findViewById(R.id.fruits_title);
        bgImage = (ImageView) view.findViewById(R.id.fruits_bg);
        bgImage.getLayoutParams().width = (int)(getItemWidth() - EBuyViManager.getManager(getContext()).dp2px(66.0d));
        // The width is the item width less 66dp, and the height is 220/270 of it in integer math:
        // a width of 202 gives 202*220/270 = 164.
        bgImage.getLayoutParams().height = (int)(getItemWidth() - EBuyViManager.getManager(getContext()).dp2px(66.0d)) * 220 / 270;
        return true;
    }

    @Override
    public void bindData(FeedStreamBaseData data) {
        this.data = (FruitsData) data;

        content1View.setText(this.data.getStatusText());

        String content2 = StringResUtil.getString(R.string.myebuy_content37) + this.data.getScore();
        SpannableString spannableString = new SpannableString(content2);
        // The text is cleared and the spanned string appended, replacing the previous entry's
        // line.
        content2View.setText("");
        // Indices 0–4 are grey #666666, and index 5 to the end, which ends with the appended
        // score, is orange #ff5500.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")),
                0, 5, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ff5500")),
                5, content2.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        content2View.append(spannableString);

        if (this.data.isSuccess()) {
            bgImage.setBackgroundResource(R.drawable.member_fruits_1);
        } else {
            bgImage.setBackgroundResource(R.drawable.member_fruits_2);
        }

        // Exposure is recorded on each bind; unlike VenueView, no loaded flag limits it.
        recordExposure("8", this.data.getSourceId());
    }
}
