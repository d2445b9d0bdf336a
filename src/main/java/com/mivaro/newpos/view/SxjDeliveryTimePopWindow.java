/*
 * Shows a popup anchored to the bottom of the screen with a scroll picker of 30 delivery dates,
 * starting the day after the current server time, and reports the chosen date for one cart item.
 * The constructor builds the layout, fills the picker and preselects the first date.
 * setDeliveryData stores the item, show dims the host window and opens the popup, and the picker
 * listener keeps mCurrentDate in step with the scrolled row. Confirm hands the item and the date
 * to DeliveryInfoListener, and every dismissal restores the window alpha.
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
import com.mivaro.newpos.entity.OrderResult;
import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.payment.config.CacheData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class SxjDeliveryTimePopWindow extends PopupWindow implements View.OnClickListener {

    private Context mContext;

    private ScrollerNumberPicker mViewDate;

    private ArrayList<String> mTimeList;
    /**
     * Holds the selected label in the 年/月/日 form that getTimes builds, not the yyyy-MM-dd input
     * form, and starts as the first entry of the list.
     */
    private String mCurrentDate;
    private OrderResult.ShowCartCommdtyInfo mCommdtyInfo;


    private final ScrollerNumberPicker.OnSelectListener dateOnSelectListener = new ScrollerNumberPicker.OnSelectListener() {

        @Override
        public void endSelect(int id, String text) {
            System.out.println("id-->" + id + "text----->" + text);
            if (text != null && !text.equals("")) {
                // Looks the label up by the picker index rather than using text. A null or empty
                // text leaves the previous choice in place.
                mCurrentDate = mTimeList.get(id);
            }
        }

        @Override
        public void selecting(int id, String text) {

        }
    };

    private DeliveryInfoListener deliveryInfoListener;

    public void setDeliveryInfoListener(DeliveryInfoListener deliveryInfoListener) {
        this.deliveryInfoListener = deliveryInfoListener;
    }

    public interface DeliveryInfoListener {
        void onTimeItemClick(OrderResult.ShowCartCommdtyInfo commodityInfo, String deliveryDate);
    }

    public SxjDeliveryTimePopWindow(Context context) {
        super(context);
        this.mContext = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.pos_sxj_delivery_time_popu, null);

        mViewDate = (ScrollerNumberPicker) view.findViewById(R.id.date);

        LinearLayout timeLl = (LinearLayout) view.findViewById(R.id.timeLl);
        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) timeLl.getLayoutParams();
        // Gives the panel a fixed height of 240dp and the full width from Common.SCREEN_WIDTH. The
        // cast assumes timeLl sits inside a RelativeLayout.
        linearParams.height = FunctionUtils.dp2px(context, 240);
        linearParams.width = Common.SCREEN_WIDTH;
        timeLl.setLayoutParams(linearParams);

        setContentView(view);
        setAnimationStyle(R.style.PopupWindowAnimation);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new BitmapDrawable(context.getResources(), (Bitmap) null));

        mViewDate.setOnSelectListener(dateOnSelectListener);

        view.findViewById(R.id.sureTv).setOnClickListener(this);
        view.findViewById(R.id.cancelTv).setOnClickListener(this);
        view.findViewById(R.id.click_popup_window_bg).setOnClickListener(this);

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the 0.3 dimming applied in show, whatever closed the popup.
                backgroundAlpha(1.0f);
            }
        });
        initDeliveryTime();
    }

    private void backgroundAlpha(float bgAlpha) {
        // Casts the context to Activity, so the popup must be built with an Activity context or
        // this throws ClassCastException.
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    /**
     * 根据起始时间获取一段时间数据，日期格式(2017-10-18)
     *
     * @param startDate 起始时间
     * @param startDay  起始时间偏移
     * @param scope     时间段
     */
    private ArrayList<String> getTimes(String startDate, int startDay, int scope) {
        ArrayList<String> timeArr = new ArrayList<>();

        if (!TextUtils.isEmpty(startDate)) {
            String[] dates = startDate.split("-");
            int year = Integer.parseInt(dates[0]);
            int month = Integer.parseInt(dates[1]) - 1;
            int day = Integer.parseInt(dates[2]);
            // Produces scope entries at offsets startDay through startDay + scope - 1. A scope of
            // zero or less yields an empty list.
            for (int i = startDay; i < scope + startDay; i++) {
                // A new Calendar on each pass is reset to the start date, so the offsets do not
                // accumulate.
                Calendar calendar = Calendar.getInstance();
                calendar.set(year, month, day);
                // Calendar is lenient by default, so an overflowing day rolls into the next month
                // or year. For example, day 31 of a 31-day month plus 1 becomes day 1 of the
                // following month.
                calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + i);
                int _year = calendar.get(Calendar.YEAR);
                int _month = calendar.get(Calendar.MONTH);
                int _day = calendar.get(Calendar.DAY_OF_MONTH);
                _month += 1;
                // Zero-pads month and day to two digits, so month 3 becomes 03.
                String _monthS = _month < 10 ? "0" + _month : _month + "";
                String _dayS = _day < 10 ? "0" + _day : _day + "";
                String s = _year + "年" + _monthS + "月" + _dayS + "日";

                timeArr.add(s);
            }
        }

        return timeArr;
    }


    private void initDeliveryTime() {
        final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String currentDate = format.format(new Date(CacheData.getCurrServerTime()));
        if (!TextUtils.isEmpty(currentDate)) {
            // Offset 1 and scope 30 give the 30 days from tomorrow onward. If the formatted date
            // were empty, mTimeList would still be null when it is passed to setData.
            mTimeList = getTimes(currentDate, 1, 30);
        }
        mViewDate.setData(mTimeList);
        // Preselecting row 0 together with setting mCurrentDate means that confirming without
        // scrolling reports tomorrow's date.
        mViewDate.setDefault(0);

        if (!CommonUtil.isEmpty(mTimeList)) {
            mCurrentDate = mTimeList.get(0);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sureTv:
                if (deliveryInfoListener != null) {
                    // mCommdtyInfo is null unless setDeliveryData was called before this tap.
                    deliveryInfoListener.onTimeItemClick(mCommdtyInfo, mCurrentDate);
                }
                dismiss();
                break;
            case R.id.cancelTv:
            // A tap on the dimmed backdrop is handled the same as cancel.
            case R.id.click_popup_window_bg:
                dismiss();
                break;
            default:
                break;
        }
    }

    public void setDeliveryData(OrderResult.ShowCartCommdtyInfo commdtyInfo) {
        this.mCommdtyInfo = commdtyInfo;
    }

    public void show(View view) {
        // Dims the host window to 30% before showing. The dismiss listener restores it.
        backgroundAlpha(0.3f);
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

}
