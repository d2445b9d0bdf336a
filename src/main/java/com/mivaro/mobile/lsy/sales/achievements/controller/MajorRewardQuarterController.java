/*
 * Lets the user pick a year and quarter, and adds level tag images in front of a name. The
 * constructor fills one list of six year labels and a parallel list of quarter labels for each
 * year. showQuarterPicker shows these lists and starts on the last stored indices. A confirmed
 * choice is written into the caller's observable fields and stored for the next opening. The
 * static onSetCmmdNameTag writes five-character placeholders into the name text, then covers each
 * placeholder with a rendered tag image. It relies on the shared static spanOffset to know where
 * each image goes.
 */
package com.mivaro.mobile.lsy.sales.achievements.controller;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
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
import com.mivaro.mobile.lsy.components.view.pickerview.OptionsPickerView;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.databinding.LsySalesTagTextViewBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 年季度选择控制器
 */
public class MajorRewardQuarterController {

    /**
     * Activity
     */
    private SuningLsyBaseActivity activity;

    /**
     * 选择器
     */
    private OptionsPickerView pickerView;

    /**
     * 年列表
     */
    private List<String> yearList = new ArrayList<>();
    /**
     * 季度列表
     */
    private List<List<String>> quarterLists = new ArrayList<>();

    /**
     * 当前年月
     */
    private int year, month;
    /**
     * 页码
     */
    public int pageNum = 1;

    /**
     * 当前选中的年份位置
     */
    private int selectedYearIndex;
    /**
     * 当前选中的季度位置
     */
    private int selectedQuarterIndex;
    /**
     * 下一个图标的起始下标
     */
    private static int spanOffset = 0;

    public MajorRewardQuarterController(SuningLsyBaseActivity activity) {
        this.activity = activity;
        // The lists are built once, here, so an instance keeps the years and quarters as they
        // stood when it was constructed.
        initYearQuarters();
    }

    /**
     * 在文本中追加图标
     */
    private static synchronized void appendImageSpan(@NotNull Drawable res, SpannableStringBuilder s) {
        // The drawable needs bounds before the image span can measure and draw it; the intrinsic
        // size used here is the vs_level_icon size that onSetCmmdNameTag scaled the bitmap to.
        res.setBounds(0, 0, res.getIntrinsicWidth(), res.getIntrinsicHeight());
        CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(res);
        // The image covers exactly five characters, the length of the "logoa" placeholder written
        // for each recognised level, so the placeholder text sits behind the tag image.
        s.setSpan(imageSpan, spanOffset, spanOffset + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 图片后面添加一个空格
        SpannableString spannableStr = new SpannableString(" ");
        s.setSpan(spannableStr, spanOffset + 5, spanOffset + 5 + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The offset moves by 6 in total (five placeholder characters plus the separating space),
        // landing on the next placeholder: the first tag spans 0–5, the second 6–11, the third
        // 12–17.
        spanOffset += 5;
        spanOffset = spanOffset + 1;
    }


    /**
     * 初始化年份和季度列表
     */
    private void initYearQuarters() {
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so one is added to get the 1–12 month that the quarter
        // thresholds below and getQuarter expect.
        month = calendar.get(Calendar.MONTH) + 1;

        // Six years, from five years back to the current one, oldest first, each given the 年
        // suffix.
        for (int i = year - 5; i <= year; i++) {
            yearList.add(i + "年");
        }

        for (int i = 0; i < yearList.size(); i++) {
            List<String> quarters = new ArrayList<>();
            // Only the current year is cut short: a quarter is offered once its first month has
            // begun, so in month 5 the current year lists 第一季度 and 第二季度, while every earlier year
            // gets all four.
            if (yearList.get(i).replace("年", "").equals(String.valueOf(year))) {
                // month is at least 1 here, so the current year always has the first quarter and
                // its list is never empty.
                if (month >= 1) {
                    quarters.add("第一季度");
                }
                if (month >= 4) {
                    quarters.add("第二季度");
                }
                if (month >= 7) {
                    quarters.add("第三季度");
                }
                if (month >= 10) {
                    quarters.add("第四季度");
                }
            }else{
                quarters.add("第一季度");
                quarters.add("第二季度");
                quarters.add("第三季度");
                quarters.add("第四季度");
            }
            quarterLists.add(quarters);
        }

        // The default selection is the current year (the last index, 5) and its latest started
        // quarter; in month 5 that is quarter index 1 (第二季度).
        selectedYearIndex = yearList.indexOf(year + "年");
        selectedQuarterIndex = quarterLists.get(selectedYearIndex).size() - 1;
    }

    /**
     * 完成点击
     */
    private void onConfirmClick(View v) {
        // Confirm hands the wheel choice back before closing; cancel below only closes the picker,
        // so the bound fields and stored indices keep their old values.
        pickerView.returnData();
        pickerView.dismiss();
    }

    /**
     * 取消点击
     */
    private void onCancelClick(View v) {
        pickerView.dismiss();
    }

    /**
     * 更新选中状态
     */
    private void updateSelection(ObservableField<String> year, ObservableField<String> quarter, int options1, int options2, int options3, View v) {
        // The stored indices are read again by showQuarterPicker, so reopening the picker starts
        // on the last confirmed choice.
        selectedYearIndex = options1;
        selectedQuarterIndex = options2;

        year.set(yearList.get(selectedYearIndex));
        // options2 indexes the quarter list of the chosen year, so it must stay below that year's
        // size, which for the current year can be less than four.
        quarter.set(quarterLists.get(selectedYearIndex).get(selectedQuarterIndex));
    }

    /**
     * 绑定取消和完成
     */
    private void bindPickerButtons(View view) {
        // These ids come from the custom layout that showQuarterPicker passes to the builder.
        view.findViewById(R.id.tv_finish).setOnClickListener(this::onConfirmClick);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this::onCancelClick);
    }

    /**
     * 为名称添加级别标签图标
     */
    public static synchronized void onSetCmmdNameTag(AppCompatTextView name, String[] commissionLevel, String param) {
        // The label text is built first: a "logoa " placeholder for each VS, S, A or B level, in
        // array order, followed by the view's current text. Other levels add nothing, so
        // {"S","X","A"} with text "Name" gives "logoa logoa Name".
        StringBuffer stringBuffer = new StringBuffer();
        if (GeneralUtils.isNotNull(commissionLevel) && commissionLevel.length > 0) {
            for (String level : commissionLevel) {
                if (TextUtils.equals("VS", level)) {
                    stringBuffer.append("logoa");
                    stringBuffer.append(" ");
                } else if (TextUtils.equals("S", level)) {
                    stringBuffer.append("logoa");
                    stringBuffer.append(" ");
                } else if (TextUtils.equals("A", level)) {
                    stringBuffer.append("logoa");
                    stringBuffer.append(" ");
                } else if (TextUtils.equals("B", level)) {
                    stringBuffer.append("logoa");
                    stringBuffer.append(" ");
                }
            }
        }
        stringBuffer.append(name.getText().toString());
        SpannableStringBuilder ssb = new SpannableStringBuilder(stringBuffer);
        // spanOffset is static and shared, so it is reset before each label; both static
        // synchronized methods lock on the class, which keeps one label's offsets from mixing with
        // another's.
        spanOffset = 0;
        if (GeneralUtils.isNotNull(commissionLevel) && commissionLevel.length > 0) {
            for (String level : commissionLevel) {
                // This is the same four-level filter as the first loop, so the nth image lands on
                // the nth placeholder; the two filters must always match.
                if (!TextUtils.equals("VS", level) && !TextUtils.equals("S", level)
                        && !TextUtils.equals("A", level) && !TextUtils.equals("B", level)) {
                    continue;
                }
                // Each tag is an inflated layout showing text such as "A级", drawn to a bitmap and
                // scaled to the width and height of vs_level_icon, so every tag has that icon's
                // size.
                LsySalesTagTextViewBinding tagTextViewBinding = LsySalesTagTextViewBinding.inflate(LayoutInflater.from(name.getContext()), null, false);
                tagTextViewBinding.tagLable.setText(level + "级");
                Bitmap buildConfirm = BitmapFactory.decodeResource(name.getResources(), R.mipmap.vs_level_icon);
                Bitmap bitmap = Bitmap.createScaledBitmap(ImageUtils.convertViewToBitmap(tagTextViewBinding.getRoot()), buildConfirm.getWidth(), buildConfirm.getHeight(), true);
                Drawable drawable = new BitmapDrawable(name.getResources(), bitmap);
                appendImageSpan(drawable, ssb);
            }
        }
        // The view's current text is used as the plain name and prefixed, so the name should be
        // set on the view just before this call.
        name.setText(ssb);
    }

    /**
     * 分割字符串为数组
     */
    @NonNull
    public static String[] onStringSplitArrays(String param) {
        // Null or empty input gives an empty array, not null; otherwise the input is split on
        // commas, and String.split drops trailing empty pieces: "S,A," gives {"S","A"}, but ",S"
        // gives {"","S"}.
        if (GeneralUtils.isNullOrZeroLenght(param)) {
            return new String[]{};
        }
        String[] split = param.split(",");
        return split;
    }

    /**
     * 获取上下文
     */
    public SuningLsyBaseActivity getActivity() {
        return activity;
    }

    /**
     * 月份
     */
    public int getMonth() {
        return month;
    }

    public int getPageNum() {
        return pageNum;
    }

    /**
     * 获取季度的key
     */
    public String getQuarterKey(String quarter) {
        // Maps the picker's quarter labels to the keys Q1–Q4; any other label gives an empty
        // string, and a null argument throws NullPointerException because a String switch
        // dereferences its value.
        switch (quarter) {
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

    public int getYear() {
        return year;
    }

    public void setPageNum(int pageNumTimes) {
        this.pageNum = pageNumTimes;
    }

    /**
     * 年季 选择器
     */
    public void showQuarterPicker(ObservableField<String> year, ObservableField<String> quarter) {
        // A new picker is built on every call; its select listener writes the chosen year and
        // quarter labels into the given fields through updateSelection.
        pickerView = new OptionsPickerView.Builder(activity, (options1, options2, options3, v) -> updateSelection(year, quarter, options1, options2, options3, v))
                .setLayoutRes(R.layout.lsy_sales_wheel_logistics_rebate_year_quarter_view, this::bindPickerButtons)
                .isDialog(false)
                .build();

        pickerView.setPicker(yearList, quarterLists);
        // Restores the last confirmed selection, or the current year and quarter set at
        // construction if nothing has been confirmed yet.
        pickerView.setSelectOptions(selectedYearIndex, selectedQuarterIndex);
        pickerView.show();
    }

    /**
     * 根据月份获取季度
     */
    public String getQuarter(int month) {
        // Any month outside 1–9 falls to Q4, including 0, 13 and negative values.
        if (month >= 1 && month <= 3) {
            return "Q1";
        } else if (month >= 4 && month <= 6) {
            return "Q2";
        } else if (month >= 7 && month <= 9) {
            return "Q3";
        } else {
            return "Q4";
        }
    }

    /**
     * 根据月份获取季度名称
     */
    public String getQuarterValues(int month) {
        // Uses the same ranges as getQuarter but returns picker labels, so
        // getQuarterKey(getQuarterValues(m)) equals getQuarter(m) for every m.
        if (month >= 1 && month <= 3) {
            return "第一季度";
        } else if (month >= 4 && month <= 6) {
            return "第二季度";
        } else if (month >= 7 && month <= 9) {
            return "第三季度";
        } else {
            return "第四季度";
        }
    }
}
