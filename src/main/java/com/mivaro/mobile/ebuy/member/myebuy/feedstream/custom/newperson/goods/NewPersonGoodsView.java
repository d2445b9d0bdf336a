/*
 * Renders the goods floor. It shows one wide product image above two half-width ones, plus a
 * title, a "more" link and the inherited countdown. initView computes every image size from the
 * item width and wires three click targets that all open appUrl. bindData loads the three pictures
 * with a placeholder and starts or stops the timer by expireMillis. Ticks from the base class
 * arrive in updateTimerView and go to MemberCountDownView. Exposure and every click report the
 * same pair of ids.
 */
package com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.newperson.goods;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.components.view.scaleround.RoundedImageView;
import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.center.FeedStreamPresenter;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.data.FeedStreamBaseData;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.newperson.NewPersonBaseView;
import com.mivaro.mobile.ebuy.member.myebuy.timer.MemberCountDownView;
import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;
import com.mivaro.mobile.manager.vi.EBuyViManager;
import com.mivaro.mobile.module.BaseModule;

public class NewPersonGoodsView extends NewPersonBaseView {
    private ImageView topBg;
    private LinearLayout moreLayout;
    private TextView titleView;
    private MemberCountDownView timer;
    private RoundedImageView goods1Image;
    private RoundedImageView goods2Image;
    private RoundedImageView goods3Image;
    private TextView moreTextView;

    private NewPersonGoodsData data;

    public NewPersonGoodsView(View itemView, FeedStreamPresenter presenter) {
        super(itemView, presenter);
    }

    @Override
    public boolean initView(View itemView) {
        topBg = (ImageView) itemView.findViewById(R.id.new_person_top_bg);
        // The background keeps 172:112, so a 344 px item gives 344 * 112 / 172 = 224 px of height.
        topBg.getLayoutParams().width = getItemWidth();

        // 宽高比为 172:112
        topBg.getLayoutParams().height = getItemWidth() * 112 / 172;

        titleView = (TextView) itemView.findViewById(R.id.new_person_title);
        timer = (MemberCountDownView) itemView.findViewById(R.id.new_person_timer);

        goods1Image = (RoundedImageView) itemView.findViewById(R.id.new_person_goods_1);
        // The main image spans the item width less 9 dp on each side.
        int imgWidth1 = getItemWidth() - (int) EBuyViManager.getManager(getContext()).dp2px(9.0 + 9.0);
        goods1Image.getLayoutParams().width = imgWidth1;

        // Its height follows 312:128, so a 312 px width gives 128 px.
        goods1Image.getLayoutParams().height = imgWidth1 * 128 / 312;

        // One 6 dp radius is shared by all three images.
        float r = (float) EBuyViManager.getManager(getContext()).dp2px(6.0);
        goods1Image.setCornerRadius(r);

        goods2Image = (RoundedImageView) itemView.findViewById(R.id.new_person_goods_2);
        // The two lower images split the main width after a 2 dp gap, with >> 1 halving it. At
        // twice density, a 312 px main width gives (312 - 4) >> 1 = 154 px.
        int imgWidth23 = (imgWidth1 - (int) EBuyViManager.getManager(getContext()).dp2px(1.0 + 1.0)) >> 1;
        goods2Image.getLayoutParams().width = imgWidth23;

        // The height is 154 * 170 / 152 = 26,180 / 152, which truncates to 172 px for the example
        // width.
        goods2Image.getLayoutParams().height = imgWidth23 * 170 / 152;
        goods2Image.setCornerRadius(r);

        goods3Image = (RoundedImageView) itemView.findViewById(R.id.new_person_goods_3);
        goods3Image.getLayoutParams().width = imgWidth23;

        goods3Image.getLayoutParams().height = imgWidth23 * 170 / 152;
        goods3Image.setCornerRadius(r);

        moreTextView = (TextView) itemView.findViewById(R.id.new_person_more);
        // This handler, the one on moreLayout and the one on the whole item all navigate to appUrl
        // and record the same click. Each reads data set by bindData, so they expect a prior bind.
        moreTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(data.getAppUrl())) {
                    BaseModule.homeBtnForward(getContext(), data.getAppUrl());
                    recordClick("8", "139082740");
                }
            }
        });

        moreLayout = (LinearLayout) itemView.findViewById(R.id.new_person_more_layout);
        moreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(data.getAppUrl())) {
                    BaseModule.homeBtnForward(getContext(), data.getAppUrl());
                    recordClick("8", "139082740");
                }
            }
        });
        // Covers taps that land outside the more text and the more layout.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(data.getAppUrl())) {
                    BaseModule.homeBtnForward(getContext(), data.getAppUrl());
                    recordClick("8", "139082740");
                }
            }
        });


        return true;
    }

    @Override
    public void bindData(FeedStreamBaseData data) {
        this.data = (NewPersonGoodsData) data;
        titleView.setText(this.data.getTitle());
        // The default background shows until each picture loads or if it fails.
        Meteor.with(getContext()).loadImage(this.data.getPicture2(), goods1Image, R.drawable.myebuy_default_background_small);
        Meteor.with(getContext()).loadImage(this.data.getPicture3(), goods2Image, R.drawable.myebuy_default_background_small);
        Meteor.with(getContext()).loadImage(this.data.getPicture4(), goods3Image, R.drawable.myebuy_default_background_small);
        moreTextView.setText(this.data.getMoreText());

        // A zero expiry hides the timer and cancels a countdown left running from an earlier
        // binding. Any other value restarts it from that many milliseconds.
        if (this.data.getExpireMillis() == 0) {
            timer.setVisibility(View.GONE);
            cancelCountDown();
        } else {
            timer.setVisibility(View.VISIBLE);
            startCountDown(this.data.getExpireMillis());
        }

        recordExposure("8", "139082740");
    }

    @Override
    public void updateTimerView(int type, String day, String hour, String minute, String second) {
        // Passes the four strings through unchanged, with an empty string in the last slot.
        timer.updateCountDown(type, day, hour, minute, second, "");
    }
}
