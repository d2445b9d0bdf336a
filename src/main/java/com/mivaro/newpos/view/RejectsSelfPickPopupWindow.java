/*
 * A bottom popup that offers pickup dates for a returned cart item in a scroll picker.
 * setSelfPickInfoData builds 90 consecutive days starting at the cart's date, loads them into the
 * picker and preselects the first one. Scrolling updates mCurrentDate, and confirming passes the
 * item and that date to SelfPickInfoListener. show dims the host Activity to 0.3 alpha and the
 * dismiss listener restores it to 1, so the context passed in must be an Activity.
 */
package com.mivaro.newpos.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.mivaro.newpos.R;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.entity.rejects.RejectsCartDetail;
import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.utils.FunctionUtils;

import java.util.ArrayList;
import java.util.Calendar;

public class RejectsSelfPickPopupWindow extends PopupWindow implements View.OnClickListener {
    private ScrollerNumberPicker mViewDate;
    private String mCurrentDate;
    private RejectsCartDetail rejectsCartDetail;
    private Context mContext;
    private ArrayList<String> mTimeList;
    private SelfPickInfoListener selfPickInfoListener;

    public RejectsSelfPickPopupWindow(final Context context) {
        super(context);
        mContext = context;

        View view = LayoutInflater.from(context).inflate(R.layout.pos_rejects_self_pick_time_popu, null);
        mViewDate = (ScrollerNumberPicker) view.findViewById(R.id.date);
        LinearLayout mLlTimeLl = (LinearLayout) view.findViewById(R.id.timeLl);
        // The picker container is set to 240 dp high and the full screen width held in Common.
        RelativeLayout.LayoutParams mLlTimeLlParams = (RelativeLayout.LayoutParams) mLlTimeLl.getLayoutParams();
        mLlTimeLlParams.height = FunctionUtils.dp2px(context, 240);
        mLlTimeLlParams.width = Common.SCREEN_WIDTH;
        mLlTimeLl.setLayoutParams(mLlTimeLlParams);

        this.setContentView(view);

        this.setAnimationStyle(R.style.PopupWindowAnimation);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        // A background drawable with no bitmap is installed, so the popup has a transparent
        // background.
        this.setBackgroundDrawable(new BitmapDrawable(context.getResources(), (Bitmap) null));

        mViewDate.setOnSelectListener(dateOnSelectListener);
        view.findViewById(R.id.sureTv).setOnClickListener(this);
        view.findViewById(R.id.cancelTv).setOnClickListener(this);
        view.findViewById(R.id.click_popup_window_bg).setOnClickListener(this);
        this.setOnDismissListener(new OnDismissListener() {
                                      @Override
                                      public void onDismiss() {
                                          backgroundAlpha(1f);
                                      }
                                  }
        );
    }

    private void backgroundAlpha(float bgAlpha) {
        // The context is cast to Activity here, so a non-Activity context fails on show and on
        // dismiss.
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    /**
     * Expects a start value of the form year-month-day split on '-'. It returns maxL labels such
     * as "YYYY年MM月DD日" with a zero-padded month and day, or an empty list when the start is empty.
     */
    private ArrayList<String> getTimes(String startT, int maxL) {
        ArrayList<String> timeList = new ArrayList<String>();
        if (!TextUtils.isEmpty(startT)) {
            String[] mStartTime = startT.split("-");
            int mStartYear = Integer.parseInt(mStartTime[0]);
            // Calendar months are zero-based, so one is subtracted before set and added back when
            // formatting.
            int mStartMonth = Integer.parseInt(mStartTime[1]) - 1;
            int mStartDay = Integer.parseInt(mStartTime[2]);
            for (int i = 0; i < maxL; i++) {
                // Each iteration rebuilds the calendar from the start date and adds i days.
                // Because Calendar is lenient, a day past the month's end rolls into the next
                // month or year.
                Calendar lastDate = Calendar.getInstance();
                lastDate.set(mStartYear, mStartMonth, mStartDay);//设置为起始日期
                lastDate.set(Calendar.DATE, lastDate.get(Calendar.DATE) + i);//向后推i天
                String year = lastDate.get(Calendar.YEAR) + "";
                int month = lastDate.get(Calendar.MONTH) + 1;
                String months = month < 10 ? "0" + month : "" + month;
                int day = lastDate.get(Calendar.DATE);
                String days = day < 10 ? "0" + day : "" + day;
                String timeS = year + "年" + months + "月" + days + "日";
                timeList.add(timeS);
            }
        }
        return timeList;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.click_popup_window_bg || id == R.id.cancelTv) {
            dismiss();
        } else if (id == R.id.sureTv) {
            if (selfPickInfoListener != null) {
                // mCurrentDate is still null if no list was ever loaded, and the listener receives
                // it as it is.
                selfPickInfoListener.onTimeItemClick(rejectsCartDetail, mCurrentDate);
            }
            dismiss();
        }
    }

    public void setSelfPickInfoData(RejectsCartDetail rejectsCartDetail) {
        this.rejectsCartDetail = rejectsCartDetail;
        // With a null detail the previous mTimeList is kept, and it may be null, before being
        // handed to the picker.
        if (rejectsCartDetail != null)
            mTimeList = getTimes(rejectsCartDetail.getCartTime(), 90);

        mViewDate.setData(mTimeList);
        mViewDate.setDefault(0);
        if (!CommonUtil.isEmpty(mTimeList))
            mCurrentDate = mTimeList.get(0);
    }

    public void setSelfPickInfoListener(SelfPickInfoListener selfPickInfoListener) {
        this.selfPickInfoListener = selfPickInfoListener;
    }

    private final ScrollerNumberPicker.OnSelectListener dateOnSelectListener = new ScrollerNumberPicker.OnSelectListener() {

        @Override
        public void selecting(int id, String text) {
        }

        @Override
        public void endSelect(int id, String text) {
            System.out.println("id-->" + id + "text----->" + text);
            if (text == null || text.equals(""))
                return;
            // The picker index is used directly as the position in mTimeList, so both must hold
            // the same list.
            mCurrentDate = mTimeList.get(id);
        }
    };

    public void show(View view) {
        // Dims the host window first. The dismiss listener set in the constructor restores it,
        // however the popup closes.
        backgroundAlpha(0.3f);
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    public interface SelfPickInfoListener {
        void onTimeItemClick(RejectsCartDetail rejectsCartDetail, String date);
    }
}
