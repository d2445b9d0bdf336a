/*
 * Custom LinearLayout that renders the gift section: a header image with a title and countdown, a
 * horizontal list of gift entries, and an optional bottom banner. Every constructor calls
 * initViews, which inflates the layout, styles the countdown and wires the RecyclerView to a
 * GiftAdapter. bindData decides visibility from three maps, sizes the parts from the screen width,
 * starts or hides the countdown, and hands the entries to the adapter. startCountDown cancels
 * before it creates, so those two methods keep at most one timer live.
 */
package com.mivaro.mobile.ebuy.member.myebuy.entrance.newperson;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.components.view.scaleround.RoundedImageView;
import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.util.StatisticsTracker;
import com.mivaro.mobile.ebuy.member.myebuy.timer.MemberCountDownView;
import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;
import com.mivaro.mobile.manager.vi.EBuyViManager;
import com.mivaro.mobile.module.BaseModule;
import com.mivaro.mobile.snbase.SNBaseActivity;
import com.mivaro.service.ebuy.service.user.model.UserInfo;

import java.util.HashMap;
import java.util.List;

public class NewPersonGiftView extends LinearLayout {

    private LinearLayout mainLayout;
    private RelativeLayout titleLayout;
    private TextView titleText;
    private TextView moreText;
    private MemberCountDownView countDownView;

    private RecyclerView contentView;
    private GiftAdapter adapter;

    private RoundedImageView saveMoneyView;

    /**
     * The timer this view owns; startCountDown replaces it and cancelCountDown sets it back to
     * null, so repeated calls do not stack timers.
     */
    private CountDownTimer countDownTimer;

    public NewPersonGiftView(Context context) {
        super(context);
        initViews();
    }

    public NewPersonGiftView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public NewPersonGiftView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    private void initViews() {
        // Inflated without a parent, then added with explicit MATCH_PARENT width and WRAP_CONTENT
        // height, because root-less inflation drops the layout's own root parameters.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.myebuy_new_person_gift_layout,
                null);
        this.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        mainLayout = (LinearLayout) view.findViewById(R.id.new_person_gift_main_layout);
        titleLayout = (RelativeLayout) view.findViewById(R.id.new_person_gift_title_layout);
        titleText = (TextView) view.findViewById(R.id.new_person_gift_title_name);
        moreText = (TextView) view.findViewById(R.id.new_person_gift_more);

        countDownView = (MemberCountDownView) view.findViewById(R.id.new_person_gift_timer);
        countDownView.setTextColor(ContextCompat.getColor(getContext(),R.color.member_color_FF3300));
        countDownView.setTimerBackgroundResource(R.drawable.member_bg_btn_ffecc7_8px_corner);
        countDownView.setEndTextColor(ContextCompat.getColor(getContext(),R.color.color_ffecc7));
        countDownView.setIntervalColor(ContextCompat.getColor(getContext(),R.color.color_ffecc7));

        contentView = (RecyclerView) view.findViewById(R.id.new_person_gift_content);
        saveMoneyView = (RoundedImageView) view.findViewById(R.id.new_person_gift_save_money_view);
        float radius = (float)EBuyViManager.getManager(getContext()).dp2px(12.0);
        saveMoneyView.setCornerRadius(radius);
        adapter = new GiftAdapter();
        contentView.setAdapter(adapter);
        contentView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        contentView.addItemDecoration(new NewPersonGiftItemDecoration(12));
    }

    /**
     * Splits a duration into days, hours, minutes and seconds; hours, minutes and seconds are
     * zero-padded to two digits and days are not. Example: 90061000 ms is 90061 s, leaving 1 s;
     * that is 1501 min, leaving 1 min; that is 25 h, leaving 1 h and 1 day. The result is
     * "1","01","01","01".
     */
    private String[] formatTime(long millis) {
        int[] times = new int[4];
        String[] strings = new String[4];
        long s = millis / 1000;
        times[3] = (int) (s % 60);

        s /= 60;
        times[2] = (int) (s % 60);

        s /= 60;
        times[1] = (int) (s % 24);

        times[0] = (int) s / 24;

        strings[0] = String.valueOf(times[0]);
        if (times[1] > 9) {
            strings[1] = String.valueOf(times[1]);
        } else {
            strings[1] = "0" + times[1];
        }

        if (times[2] > 9) {
            strings[2] = String.valueOf(times[2]);
        } else {
            strings[2] = "0" + times[2];
        }

        if (times[3] > 9) {
            strings[3] = String.valueOf(times[3]);
        } else {
            strings[3] = "0" + times[3];
        }

        return strings;
    }

    /**
     * Pushes the four formatted parts to the countdown view, with the leading 1 and trailing empty
     * string passed unchanged on every update.
     */
    public void updateCountDown(long millis) {
        String[] strings = formatTime(millis);
        countDownView.updateCountDown(1, strings[0], strings[1], strings[2], strings[3],"");
    }

    /**
     * Cancels any running timer first, then ticks every 1000 ms and redraws from the remaining
     * time. On finish it shows all zeros and hides the countdown view.
     */
    public void startCountDown(long millis) {
        cancelCountDown();
        countDownTimer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                updateCountDown(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                countDownView.updateCountDown(1, "00", "00", "00", "00","");
                countDownView.setVisibility(View.GONE);
            }
        };
        countDownTimer.start();
    }

    public void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Hides the whole view and returns early, in this order: when pageMap holds true under
     * "xrlcjj"; when the "queryMemberBaseInfo" user in memberHashMap is a paying member; when
     * hashMap or its "newPersonGift" entry is null; or when that entry's list is empty. Only when
     * every check passes does it become visible and rebuild each part.
     */
    public void bindData(final SNBaseActivity activity, HashMap<String, Object> memberHashMap, HashMap<String, Object> hashMap, HashMap<String, Object> pageMap) {

        if (pageMap != null && pageMap.containsKey("xrlcjj")) {
            Boolean canGo = (Boolean) pageMap.get("xrlcjj");
            if (canGo != null && canGo) {
                setVisibility(View.GONE);
                return;
            }
        }
        boolean isPayMember = false;
        if (memberHashMap != null && memberHashMap.containsKey("queryMemberBaseInfo")) {
            // A missing or null user leaves isPayMember false, so the section can still show.
            UserInfo userInfo = (UserInfo)memberHashMap.get("queryMemberBaseInfo");
            if (userInfo != null) {
                isPayMember = userInfo.isPayMember();
            }
        }
        if (isPayMember) {
            setVisibility(View.GONE);
            return;
        }
        if (hashMap == null) {
            setVisibility(View.GONE);
            return;
        }

        final NewPersonGiftInfo giftInfo = (NewPersonGiftInfo) hashMap.get("newPersonGift");
        if (giftInfo == null) {
            setVisibility(View.GONE);
            return;
        }

        List<DecodeHandler> items = giftInfo.getItems();
        if (items.isEmpty()) {
            setVisibility(View.GONE);
            return;
        }

        setVisibility(View.VISIBLE);
        // Heights scale with the screen width against a 702px-wide design
        mainLayout.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Header height depends on the first entry: 208 units for a GiftBannerItem, otherwise 294.
        // On a 1080px screen, (1080 - 48) * 208 / 702 = 305px and 1032 * 294 / 702 = 432px.
        if (items.get(0) instanceof GiftBannerItem) {
            mainLayout.getLayoutParams().height = (activity.getScreenWidth() - 24 * 2) * 208 / 702;
        } else {
            mainLayout.getLayoutParams().height = (activity.getScreenWidth() - 24 * 2) * 294 / 702;
        }
        // Title bar is 70 units high: 1032 * 70 / 702 = 102px on a 1080px screen.
        titleLayout.getLayoutParams().height = (activity.getScreenWidth() - 24 * 2) * 70 / 702;
        Meteor.with(getContext()).loadImage(giftInfo.getImageUrl(), mainLayout, R.drawable.default_background_big);

        mainLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseModule.homeBtnForward(getContext(), giftInfo.getJumpUrl());
                StatisticsTracker.trackClick("11", "13911023");
            }
        });
        // Stops any timer left from a previous bind before deciding. A non-positive countdown
        // hides the timer view instead of starting a timer.
        cancelCountDown();
        if (giftInfo.getCountdownMillis() <= 0) {
            countDownView.setVisibility(View.GONE);
        } else {
            countDownView.setVisibility(View.VISIBLE);
            startCountDown(giftInfo.getCountdownMillis());
        }

        adapter.setData(activity, items);

        saveMoneyView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        // 90 units high: 1032 * 90 / 702 = 132px on a 1080px screen.
        saveMoneyView.getLayoutParams().height = (activity.getScreenWidth() - 24 * 2) * 90 / 702;
        Meteor.with(getContext()).loadImage(giftInfo.getSaveMoneyImageUrl(), saveMoneyView, R.drawable.default_background_big);
        saveMoneyView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseModule.homeBtnForward(getContext(), giftInfo.getSaveMoneyJumpUrl());
                StatisticsTracker.trackClick("11", "13911051");
            }
        });
        // The bottom banner shows only when its jump URL is non-empty, though its image and click
        // handler are set either way.
        saveMoneyView.setVisibility(TextUtils.isEmpty(giftInfo.getSaveMoneyJumpUrl()) ? View.GONE : View.VISIBLE);
        // Both exposures are recorded on every bind that gets this far, including when the bottom
        // banner is hidden.
        StatisticsTracker.trackExposure("11", "13911023");
        StatisticsTracker.trackExposure("11", "13911051");
    }

}
