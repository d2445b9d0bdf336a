/*
 * Shows the details of one coupon (deducted amount, type label, description, validity window and
 * usage rule), all read from two parcelable extras of the launching intent. loadData writes into
 * the text views that bindViews looks up, so it depends on bindViews having run first. Each field
 * falls back to an empty string, or to "0.00" for the amount, when an extra or its value is
 * missing. The title bar routes clicks to onClick, which finishes the activity when its left
 * layout is tapped.
 */
package com.mivaro.newpos.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.mobilepos.libsmartpos.utils.ScreenUtil;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.CouponRuleResult;
import com.mivaro.newpos.entity.SettleCartDiscountInfo;
import com.mivaro.newpos.utils.BalanceUtil;
import com.mivaro.newpos.utils.DateUtil;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.newpos.view.TopbarViewTwo;
import com.mivaro.payment.config.CacheData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CouponDetailActivity extends BaseActivity implements View.OnClickListener {
    private TextView tvCouponAmount;
    private TextView tvCouponLabel;
    private TextView tvCouponDes;
    private TextView tvExpirationTime;
    private TextView tvUseRule;

    @Override
    protected void bindViews() {
        TopbarViewTwo tvt = (TopbarViewTwo) findViewById(R.id.tvt);
        // Passing this as the listener sends the title bar's clicks to onClick, which reacts only
        // to the left layout.
        tvt.setViewByData(getString(R.string.pos_coupon_detail2), this);

        tvCouponAmount = (TextView) findViewById(R.id.tv_coupon_amount);
        tvCouponLabel = (TextView) findViewById(R.id.tv_coupon_label);
        tvCouponDes = (TextView) findViewById(R.id.tv_coupon_des);
        tvExpirationTime = (TextView) findViewById(R.id.tv_expiration_time);
        tvUseRule = (TextView) findViewById(R.id.tv_use_rule);
    }

    @Override
    protected void setEventListener() {
    }

    @Override
    protected void loadData() {
        Intent intent = getIntent();
        // Both extras are keyed by their class's simple name, so the sender must use the same
        // keys; a missing extra gives null, which every later read checks for.
        SettleCartDiscountInfo discountInfo = intent.getParcelableExtra(SettleCartDiscountInfo.class.getSimpleName());
        CouponRuleResult couponRuleResult = intent.getParcelableExtra(CouponRuleResult.class.getSimpleName());

        String deductAmount = discountInfo == null ? "0.00" : discountInfo.getPromotionAmount();
        // The formatted amount is split after its first character: that character is drawn at 16sp
        // and the rest at 24sp, joined into one text with mixed sizes.
        String showAmountView = StringUtil.getDecimalMoneyWithoutSpace(deductAmount, this);
        List<StringUtil.SomeText> someTexts = new ArrayList<StringUtil.SomeText>(2);
        StringUtil.SomeText someText = new StringUtil.SomeText();
        someText.setText(showAmountView.substring(0, 1));
        someText.setTextSize(ScreenUtil.sp2px(this, 16));
        someTexts.add(someText);
        someText = new StringUtil.SomeText();
        someText.setText(showAmountView.substring(1));
        someText.setTextSize(ScreenUtil.sp2px(this, 24));
        someTexts.add(someText);
        tvCouponAmount.setText(StringUtil.buildTextDifferentSize(someTexts));

        // 卡券显示标签
        String couponTypeNumber = couponRuleResult == null ? "" : StringUtil.nullToString(couponRuleResult.getCouponTypeNumber());
        // With no rule result the label is still looked up, using an empty type number.
        tvCouponLabel.setText(BalanceUtil.getInstance().getCouponTypeTitle(couponTypeNumber));

        tvCouponDes.setText(StringUtil.nullToString(couponRuleResult == null ? "" : couponRuleResult.getCouponRulesShowMsg()));
        String startTime = "";
        String endTime = "";
        // For time type "2" the validity window is computed from the server's current time instead
        // of being read from fixed start and end times.
        if (couponRuleResult != null && TextUtils.equals("2", couponRuleResult.getCouponRuleTimeType())) {
            String currentDate = DateUtil.getTimeFromLong(CacheData.getCurrServerTime());
            // 当天的日期 第一个参数是开始时间 第二个参数是过期时间
            if (currentDate.contains("-")) {
                // The month is reduced by one because Calendar months start at zero, and only the
                // first two characters of the third part are used as the day, so anything after
                // the day is ignored.
                String[] dates = currentDate.split("-");
                int year = Integer.parseInt(dates[0]);
                int month = Integer.parseInt(dates[1]) - 1;
                int day = Integer.parseInt(dates[2].substring(0, 2));
                Calendar calendar = Calendar.getInstance();
                calendar.set(year, month, day);
                // 延期t时间
                int daysToBeDelayed = Integer.parseInt(couponRuleResult.getDynamicDistanceTimeDelay());
                // Adding days straight to DAY_OF_MONTH relies on the lenient Calendar to roll
                // over: day 28 plus a delay of 5 gives 33, which normalises into the following
                // month.
                calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + daysToBeDelayed);
                int year1 = calendar.get(Calendar.YEAR);
                int month1 = calendar.get(Calendar.MONTH) + 1;
                int day1 = calendar.get(Calendar.DAY_OF_MONTH);
                // Month and day are zero-padded to two digits, and the window opens at midnight of
                // the delayed day.
                startTime = year1 + "-" + (month1 < 10 ? "0" + month1 : month1) + "-" + (day1 < 10 ? "0" + day1 : day1) + " 00:00:00";

                // The calendar is reset to today because it already holds the delay; without the
                // reset the delay would be counted twice in the end date.
                calendar.set(year, month, day);
                // 有效期
                int daysOfValidity = Integer.parseInt(couponRuleResult.getDynamicTime());
                // The end is today plus delay plus validity: a delay of 2 with a validity of 7
                // closes the window at 23:59:59 nine days after today.
                calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + daysToBeDelayed + daysOfValidity);
                int year2 = calendar.get(Calendar.YEAR);
                int month2 = calendar.get(Calendar.MONTH) + 1;
                int day2 = calendar.get(Calendar.DAY_OF_MONTH);
                endTime = year2 + "-" + (month2 < 10 ? "0" + month2 : month2) + "-" + (day2 < 10 ? "0" + day2 : day2) + " 23:59:59";
            }
        } else {
            // Any other time type, or a missing rule result, uses the stored start and end times,
            // each empty when absent.
            startTime = couponRuleResult == null ? "" : StringUtil.nullToString(couponRuleResult.getStartTime());
            endTime = couponRuleResult == null ? "" : StringUtil.nullToString(couponRuleResult.getEndTime());
        }
        tvExpirationTime.setText(String.format(getString(R.string.pos_expiration_f), startTime, endTime));

        tvUseRule.setText(couponRuleResult == null ? "" : StringUtil.nullToString(couponRuleResult.getRewardsPreferential()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pos_activity_coupon_detail;
    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.top_bar_left_layout) {
            finish();
        }
    }
}
