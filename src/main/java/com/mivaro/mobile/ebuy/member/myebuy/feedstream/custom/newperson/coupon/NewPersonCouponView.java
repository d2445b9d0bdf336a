/*
 * Renders the coupon floor. initView sizes the background and the coupon image from the item width
 * and wires a click that opens appUrl. bindData then fills the title and picture from
 * NewPersonCouponData and starts or stops the inherited countdown. Each tick arrives in
 * updateTimerView and is passed to MemberCountDownView. Exposure and click are reported with the
 * same pair of ids.
 */
package com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.newperson.coupon;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.center.FeedStreamPresenter;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.data.FeedStreamBaseData;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.newperson.NewPersonBaseView;
import com.mivaro.mobile.ebuy.member.myebuy.timer.MemberCountDownView;
import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;
import com.mivaro.mobile.manager.vi.EBuyViManager;
import com.mivaro.mobile.module.BaseModule;

public class NewPersonCouponView extends NewPersonBaseView {
    private ImageView topBg;
    private TextView titleView;
    private ImageView couponImage;
    private MemberCountDownView timer;

    private NewPersonCouponData data;

    public NewPersonCouponView(View itemView, FeedStreamPresenter presenter) {
        super(itemView, presenter);
    }

    @Override
    public boolean initView(View itemView) {
        topBg = (ImageView)itemView.findViewById(R.id.new_person_top_bg);
        // The height is the width times 112/172 in integer math, so a 344 px item gives a 224 px
        // background.
        topBg.getLayoutParams().width = getItemWidth();

        // 宽高比为 172:112
        topBg.getLayoutParams().height = getItemWidth() * 112 / 172;

        titleView = (TextView)itemView.findViewById(R.id.feed_stream_new_person_title);

        // 优惠券图片显示，宽高比为297:362，留出左右宽度为dp2px(12)
        couponImage = (ImageView)itemView.findViewById(R.id.feed_stream_new_person_coupon);

        // The coupon image leaves 12 dp on each side.
        couponImage.getLayoutParams().width = (int)(getItemWidth() - EBuyViManager.getManager(getContext()).dp2px(12.0+12.0));
        // The width is cast to int before scaling by 362/297, so a 300 px width gives 108,600 /
        // 297, which truncates to 365 px.
        couponImage.getLayoutParams().height =
                (int)(getItemWidth() - EBuyViManager.getManager(getContext()).dp2px(12.0+12.0)) * 362 / 297;

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the data stored by bindData, so this handler expects a bind to have
                // happened first.
                if (!TextUtils.isEmpty(data.getAppUrl())) {
                    BaseModule.homeBtnForward(getContext(), data.getAppUrl());
                    recordClick("8", "139082739");
                }
            }
        });

        timer = (MemberCountDownView) itemView.findViewById(R.id.new_person_timer);

        return true;
    }

    @Override
    public void bindData(FeedStreamBaseData data) {
        this.data = (NewPersonCouponData) data;
        titleView.setText(this.data.getTitle());
        Meteor.with(getContext()).loadImage(this.data.getPicture(), couponImage);

        // A zero expiry hides the timer and cancels any countdown still running from an earlier
        // binding of this view.
        if(this.data.getExpireMillis()==0){
            timer.setVisibility(View.GONE);
            cancelCountDown();
        }else{
            timer.setVisibility(View.VISIBLE);
            startCountDown(this.data.getExpireMillis());
        }

        // Uses the same ids as the click report, so exposure and click are counted against one
        // position.
        recordExposure("8", "139082739");
    }

    @Override
    public void updateTimerView(int type, String day, String hour, String minute, String second) {
        timer.updateCountDown(type,day,hour,minute,second,"");
    }
}
