/*
 * Shows an hour, minute and second countdown row plus an end text, all inflated from a layout, and
 * lets callers restyle the texts and supply new values. The constructors chain down to the
 * three-argument one. It inflates and attaches the layout and then looks up the child views, so
 * every setter and updateCountDown relies on that lookup having run. updateCountDown keeps the
 * last state it saw in a field and changes the row's visibility only when the state differs. The
 * time texts are refreshed on each call outside state 3.
 */
package com.mivaro.mobile.ebuy.member.myebuy.timer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;

import com.mivaro.mobile.ebuy.member.R;

public class MemberCountDownView extends LinearLayout {

    private Context context;

    private LinearLayout countdownLayout;

    private TextView secondText;

    private TextView minuteText;

    private TextView hourText;

    private TextView dayText;

    private TextView interval1Text;

    private TextView interval2Text;

    private TextView endText;

    /**
     * Last state passed to updateCountDown. It starts at 0, so the first call with any nonzero
     * state always goes through the visibility branch.
     */
    private int state;


    public MemberCountDownView(Context context) {
        this(context, null);
    }

    public MemberCountDownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MemberCountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The layout is inflated with a null root, so the explicit wrap_content params given to
        // addView decide how it sits inside this LinearLayout.
        View view = View.inflate(context, R.layout.member_countdown_view_layout, null);
        addView(view, params);

        // This must follow addView, because findViewById searches this view's children and would
        // find nothing before the layout is attached.
        initViews();
    }

    private void initViews() {
        countdownLayout = (LinearLayout) findViewById(R.id.ll_countdown_time);
        dayText = (TextView) findViewById(R.id.tv_day);
        hourText = (TextView) findViewById(R.id.tv_hour);
        minuteText = (TextView) findViewById(R.id.tv_minute);
        secondText = (TextView) findViewById(R.id.tv_second);
        // The row stays hidden until updateCountDown is called with state 1 or 2.
        countdownLayout.setVisibility(View.GONE);

        interval1Text = (TextView) findViewById(R.id.tv_interval1);
        interval2Text = (TextView) findViewById(R.id.tv_interval2);

        endText = (TextView) findViewById(R.id.tv_end);
    }


    /**
     * This also recolors both interval texts, so call setIntervalColor afterwards to give them a
     * different color.
     */
    public void setDayTextColor(@ColorInt int color) {
        dayText.setTextColor(color);
        interval1Text.setTextColor(color);
        interval2Text.setTextColor(color);
    }

    public void setDayTextSize(@DimenRes int size) {
        // getDimension turns the resource id into pixels, and COMPLEX_UNIT_PX applies that number
        // as is, with no second sp or dp scaling.
        dayText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(size));
    }

    public void setEndTextColor(@ColorInt int color) {
        endText.setTextColor(color);
    }

    public void setIntervalColor(@ColorInt int color) {
        interval1Text.setTextColor(color);
        interval2Text.setTextColor(color);
    }

    public void setTextColor(@ColorInt int color) {
        secondText.setTextColor(color);
        minuteText.setTextColor(color);
        hourText.setTextColor(color);
    }

    public void setTimeTextSize(@DimenRes int size) {
        secondText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(size));
        minuteText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(size));
        hourText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(size));
    }

    /**
     * Only the hour, minute and second texts get the background; the day text keeps its own.
     */
    public void setTimerBackgroundResource(@DrawableRes int resId) {
        secondText.setBackgroundResource(resId);
        minuteText.setBackgroundResource(resId);
        hourText.setBackgroundResource(resId);
    }

    /**
     * The countdown row is shown for states 1 and 2; in state 3 the time texts are left unchanged.
     */
    public void updateCountDown(int state, String day, String hour, String minute, String second,
                                String interval) {
        // Example: calls with state 1 and then 1 again set VISIBLE once. A later call with 3, or
        // with any value other than 1 and 2 such as 0, sets GONE.
        if (state != this.state) {
            this.state = state;
            if (state == 1) {
                countdownLayout.setVisibility(View.VISIBLE);
            } else if (state == 2) {
                countdownLayout.setVisibility(View.VISIBLE);
            } else {
                countdownLayout.setVisibility(View.GONE);
            }
        }

        // Any state other than 3, including 0, hides the day text and writes the three time
        // strings, even while the row itself is GONE.
        if (state != 3) {
            dayText.setVisibility(View.GONE);

            secondText.setText(second);
            minuteText.setText(minute);
            hourText.setText(hour);
        }
    }
}
