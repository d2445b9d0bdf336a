/*
 * Builds the year and quarter choices for a picker: years run from the given start year to the
 * current year, and the current year lists only the quarters that have begun. showQuarterPicker
 * builds a fresh picker each time, preselects the last chosen indices, and writes the chosen
 * labels into the caller's ObservableFields. Helpers map months and labels to "Q1"–"Q4". The
 * static onSetCmmdNameTag puts image badges in front of a TextView's text, using placeholder text
 * and a class-wide span offset.
 */
package com.mivaro.mobile.lsy.sales.achievements.controller;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableField;

import com.drew.lang.annotations.NotNull;
import com.mivaro.mobile.lsy.pos_sales.newaddcustomer.custom.CenterAlignImageSpan;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ImageUtils;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.components.view.pickerview.OptionsPickerView;
import com.mivaro.mobile.lsy.sales.databinding.LsySalesTagTextViewBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CommissionDetailsController {
    private SuningLsyBaseActivity activity;
    private OptionsPickerView pickerView;
    private List<String> yearList = new ArrayList<>();
    private List<List<String>> quarterLists = new ArrayList<>();
    private int selectedYearIndex;   //选中的年份
    private int selectedQuarterIndex; //选中的季度
    private int currentMonth;
    private int currentYear;
    /**
     * Public and also exposed through a getter and setter; it starts at 1, and this class never
     * changes it.
     */
    public int pageNum = 1;
    /**
     * The default 2022 is always overwritten by the constructor before initPickerData reads it.
     */
    public int startYear = 2022;
    /**
     * Static, so it is shared by all callers. Both static methods that touch it are synchronized
     * on the class, which stops two badge builds from interleaving their offsets.
     */
    private static int spanOffset;


    /**
     * The start year must be set before initPickerData runs. It must not be later than the current
     * year, or yearList stays empty, indexOf returns -1, and quarterLists.get(-1) throws.
     */
    public CommissionDetailsController(SuningLsyBaseActivity mActivity, int mainRewardStartDate) {
        this.activity = mActivity;
        startYear = mainRewardStartDate;
        initPickerData();
    }

    /**
     * Covers the 5-character placeholder "logoa" at spanOffset with the image, then moves 6 places
     * to skip the trailing space. For example, badges land on characters 0–5, then 6–11, then
     * 12–17.
     */
    private static synchronized void appendLevelSpan(@NotNull Drawable drawable, SpannableStringBuilder s) {
        //设置图片的大小
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        CenterAlignImageSpan span = new CenterAlignImageSpan(drawable);
        s.setSpan(span, spanOffset, spanOffset + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString spannableString = new SpannableString(" ");
        s.setSpan(spannableString, spanOffset + 5, spanOffset + 6,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanOffset = spanOffset + 6;
    }

    /**
     * Example: startYear 2022 in May 2024 gives the years 2022年, 2023年 and 2024年. The first two
     * get all four quarters and 2024 gets 第一季度 and 第二季度, so the default selection is year index 2
     * and quarter index 1.
     */
    private void initPickerData() {
        Calendar calendar = Calendar.getInstance();
        currentYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so adding 1 gives 1–12, which the quarter thresholds below
        // expect.
        currentMonth = calendar.get(Calendar.MONTH) + 1;
        //设置年份
        for (int i = startYear; i <= currentYear; i++) {
            yearList.add(i + "年");
        }
        //设定年份对应的季度
        for (int i = 0; i < yearList.size(); i++) {
            List<String> quarterList = new ArrayList<>();
            // Removes the 年 suffix so the label can be compared with the plain current-year
            // number.
            String year = yearList.get(i).replace("年", "");
            if (year.equals(String.valueOf(currentYear))) {
                if (currentMonth >= 1) {
                    quarterList.add("第一季度");
                }
                if (currentMonth >= 4) {
                    quarterList.add("第二季度");
                }
                if (currentMonth >= 7) {
                    quarterList.add("第三季度");
                }
                if (currentMonth >= 10) {
                    quarterList.add("第四季度");
                }
            } else {
                quarterList.add("第一季度");
                quarterList.add("第二季度");
                quarterList.add("第三季度");
                quarterList.add("第四季度");
            }
            quarterLists.add(quarterList);
        }
        //设置默认的选中值
        selectedYearIndex = yearList.indexOf(currentYear + "年");
        List<String> quarterList = quarterLists.get(selectedYearIndex);
        // The last quarter in the current year's list is the quarter now running, so it becomes
        // the default.
        selectedQuarterIndex = quarterList.size() - 1;

    }


    private void onConfirmClick(View view) {
        // returnData runs before dismiss so the wheel positions are read while the picker is still
        // showing.
        pickerView.returnData();
        pickerView.dismiss();
    }

    /**
     * Cancel only dismisses, so the stored indices and the bound fields keep their earlier values.
     */
    private void onCancelClick(View view) {
        pickerView.dismiss();
    }

    /**
     * year and quarter are indices into yearList and quarterLists. Storing them makes the next
     * showQuarterPicker reopen at this choice. For example, indices 1 and 2 set "2023年" and
     * "第三季度".
     */
    private void onQuarterPicked(ObservableField<String> selectedYear, ObservableField<String> selectedQuarter,
                                 int year, int quarter, int option3, View v) {
        selectedYearIndex = year;
        selectedQuarterIndex = quarter;
        selectedYear.set(yearList.get(selectedYearIndex));
        selectedQuarter.set(quarterLists.get(selectedYearIndex).get(selectedQuarterIndex));
    }

    /**
     * The custom layout must contain tv_finish and tv_cancel; if either is missing, findViewById
     * returns null and setOnClickListener throws.
     */
    private void bindPickerButtons(View customView) {
        View finishButton = customView.findViewById(R.id.tv_finish);
        finishButton.setOnClickListener(this::onConfirmClick);
        View cancelButton = customView.findViewById(R.id.tv_cancel);
        cancelButton.setOnClickListener(this::onCancelClick);
    }

    public void showQuarterPicker(ObservableField<String> selectedYear, ObservableField<String> selectedQuarter) {
        pickerView = new OptionsPickerView.Builder(activity,
                (y, m, s, v) -> onQuarterPicked(selectedYear, selectedQuarter, y, m, s, v))
                .setLayoutRes(R.layout.lsy_sales_wheel_logistics_rebate_year_quarter_view,
                        this::bindPickerButtons)
                .isDialog(false)
                .build();
        pickerView.setPicker(yearList, quarterLists);
        pickerView.setSelectOptions(selectedYearIndex, selectedQuarterIndex);
        pickerView.show();
    }


    /**
     * Maps the picker's quarter labels to "Q1"–"Q4"; any other label gives "". A null value
     * throws, because a switch on a null String does.
     */
    public String getQuarterKey(String value) {
        switch (value) {
            case "第一季度":
                return "Q1";
            case "第二季度":
                return "Q2";
            case "第三季度":
                return "Q3";
            case "第四季度":
                return "Q4";
            default:
                return "";
        }
    }

    /**
     * The parameter hides the field of the same name. Any month outside 1–9, including 0, 13 or a
     * negative number, falls to Q4; for example, month 8 gives Q3.
     */
    public String getQuarter(int currentMonth) {
        String quarter;
        if (currentMonth >= 1 && currentMonth <= 3) {
            quarter = "Q1";
        } else if (currentMonth >= 4 && currentMonth <= 6) {
            quarter = "Q2";
        } else if (currentMonth >= 7 && currentMonth <= 9) {
            quarter = "Q3";
        } else {
            quarter = "Q4";
        }
        return quarter;
    }

    /**
     * Uses the same ranges as getQuarter, so getQuarterKey(getQuarterValues(m)) always equals
     * getQuarter(m).
     */
    public String getQuarterValues(int currentMonth) {
        String quarter;
        if (currentMonth >= 1 && currentMonth <= 3) {
            quarter = "第一季度";
        } else if (currentMonth >= 4 && currentMonth <= 6) {
            quarter = "第二季度";
        } else if (currentMonth >= 7 && currentMonth <= 9) {
            quarter = "第三季度";
        } else {
            quarter = "第四季度";
        }
        return quarter;
    }

    /**
     * Adds one "logoa " placeholder for each VS, S, A or B level and one for either merchant code,
     * then the view's current text. Spans are applied in order: the merchant icon first, then the
     * levels. Example: levels {"S","X","A"} with code "00000000" give three placeholders, with
     * spans at 0, 6 and 12, and "X" is skipped.
     */
    public static synchronized void onSetCmmdNameTag(AppCompatTextView tvName, String[] levels, String bMerchantCode) {
        StringBuffer sb = new StringBuffer();
        if (GeneralUtils.isNotNull(levels) && levels.length > 0) {
            for (String level : levels) {
                //VS、S、A、B 等级预留图片占位文字
                if (TextUtils.equals("VS", level) || TextUtils.equals("S", level) || TextUtils.equals("A", level) || TextUtils.equals("B", level)) {
                    sb.append("logoa" + " ");
                }
            }
        }
        if (TextUtils.equals("0000000000", bMerchantCode) || TextUtils.equals("00000000", bMerchantCode)) {
            sb.append("logoa" + " ");
        }
        sb.append(tvName.getText().toString());
        SpannableStringBuilder s = new SpannableStringBuilder(sb);
        // The offset is reset on every call, so spans always start at the first placeholder.
        spanOffset = 0;
        if (TextUtils.equals("0000000000", bMerchantCode) || TextUtils.equals("00000000", bMerchantCode)) {
            appendLevelSpan(tvName.getResources().getDrawable(R.mipmap.self_ope_label_icon), s);
        }
        if (GeneralUtils.isNotNull(levels) && levels.length > 0) {
            for (String level : levels) {
                if (!(TextUtils.equals("VS", level) || TextUtils.equals("S", level) || TextUtils.equals("A", level) || TextUtils.equals("B", level))) {
                    continue;
                }
                // Each level badge is a layout showing, for example, "S级", drawn to a bitmap.
                // vs_level_icon is decoded only to take its width and height as the badge size.
                LsySalesTagTextViewBinding mBinding = LsySalesTagTextViewBinding.inflate(LayoutInflater.from(tvName.getContext()), null, false);
                mBinding.tagLable.setText(level + "级");
                Bitmap bitmap = BitmapFactory.decodeResource(tvName.getResources(), R.mipmap.vs_level_icon);
                bitmap = Bitmap.createScaledBitmap(ImageUtils.convertViewToBitmap(mBinding.getRoot()), bitmap.getWidth(), bitmap.getHeight(), true);
                BitmapDrawable drawable = new BitmapDrawable(tvName.getResources(), bitmap);
                appendLevelSpan(drawable, s);
            }
        }
        tvName.setText(s);
    }

    /**
     * A null or empty input gives an empty array. Otherwise the input is split on commas, for
     * example "VS,A" gives {"VS","A"}, and String.split drops trailing empty parts, so "A,," gives
     * {"A"}.
     */
    @NonNull
    public static String[] onStringSplitArrays(String mLabelsStr) {
        if (GeneralUtils.isNullOrZeroLenght(mLabelsStr)) {
            return new String[0];
        } else {
            return mLabelsStr.split(",");
        }
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    /**
     * Returns the year read when the picker data was built, not the year the user picked; getMonth
     * below likewise returns that month, 1–12.
     */
    public int getYear() {
        return currentYear;
    }

    public int getMonth() {
        return currentMonth;
    }

    public SuningLsyBaseActivity getActivity() {
        return activity;
    }
}
