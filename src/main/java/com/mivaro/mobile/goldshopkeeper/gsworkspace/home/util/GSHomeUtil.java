/*
 * Static helpers for the workspace home screen. They turn raw server strings into display text
 * such as dates, rates, counts and two-decimal amounts, and set the text, colour, background, icon
 * and visibility of passed-in views from level, rank and notice codes. Two helpers work on
 * page-entry lists: one flags entries inside tip groups that are already chosen, and one trims
 * long lists. No state is kept between calls, and each method acts only on its arguments.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.home.util;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.bean.GSHomeSalesBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.bean.GSPageEntryBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.bean.GSTipBean;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GSHomeUtil {

    //前N天日期
    public static String getDate(int i) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // Counts back i days from now, so getDate(0) is today and a negative i gives a future
        // date.
        calendar.add(Calendar.DATE, -i);
        return dateFormat.format(calendar.getTime());
    }

    //首页会员比例
    public static String getHomeRate(String vipRate) {
        float rateF = 0.00f;
        try {
            // Unparsable or null input is logged and shown as 0.0%; "12.34" gives "12.3%".
            rateF = Float.parseFloat(vipRate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return getOneDecimal(rateF)+"%";
    }

    //保留一位小数（三位：920.2）
    public static String getOneDecimal(float num){
        // Values of 1000 or more are capped at "999.9" so the text keeps at most three integer
        // digits; negative values are not capped.
        if(num>=1000){
            return "999.9";
        }else {
            DecimalFormat df = new DecimalFormat("0.0");
            return df.format(num);
        }
    }

    //工作台数据的展示
    public static String getDataOfTheWorkbench(String count) {
        // A null or empty count is shown as the "- -" placeholder, and any other string is passed
        // through untouched.
        if (GeneralUtils.isNullOrZeroLenght(count)) {
            return "- -";
        } else {
            return count;
        }
    }

    /**
     * 首页：借用和在库的数据，格式显示为0.00
     *
     * @param showData
     * @return
     */
    public static String getShowValue(String showData) {
        if (GeneralUtils.isNotNullOrZeroLenght(showData)) {
            return GeneralUtils.formatDoubleReservedTwo(showData);
        } else {
            return "0.00";
        }
    }

    /**
     * 首页员工等级
     *
     * @param tvLevelText
     * @param tvLevel
     * @param barLevelText
     * @param levelBean
     */
    public static void setHomeLevel(TextView tvLevelText, TextView tvLevel, String barLevelText, GSHomeSalesBean.LevelBean levelBean) {
        // Missing bar text shows the placeholder and hides the level badge. Otherwise codes "1",
        // "2" and "3" each pick a badge background. Any other code, a blank name or a null bean
        // hides the badge, though its text may already have been set.
        if (GeneralUtils.isNotNullOrZeroLenght(barLevelText)) {
            tvLevelText.setText(barLevelText);
            if (GeneralUtils.isNotNull(levelBean)) {
                if (GeneralUtils.isNotNullOrZeroLenght(levelBean.getName())) {
                    tvLevel.setText(levelBean.getName());
                    if (TextUtils.equals("1", levelBean.getCode())) {
                        tvLevel.setVisibility(View.VISIBLE);
                        tvLevel.setBackgroundResource(R.drawable.shape_home_level_you);
                    } else if (TextUtils.equals("2", levelBean.getCode())) {
                        tvLevel.setVisibility(View.VISIBLE);
                        tvLevel.setBackgroundResource(R.drawable.shape_home_level_liang);
                    } else if (TextUtils.equals("3", levelBean.getCode())) {
                        tvLevel.setVisibility(View.VISIBLE);
                        tvLevel.setBackgroundResource(R.drawable.shape_home_level_cha);
                    } else {
                        tvLevel.setVisibility(View.GONE);
                    }
                } else {
                    tvLevel.setVisibility(View.GONE);
                }
            } else {
                tvLevel.setVisibility(View.GONE);
            }
        } else {
            tvLevelText.setText("暂无数据");
            tvLevel.setVisibility(View.GONE);
        }
    }

    /**
     * 首页员工等级
     *
     * @param tvLevelText
     * @param tvLevel
     * @param barLevelText
     * @param levelBean
     */
    public static void setHomeLevel2(Context context, TextView tvLevelText, TextView tvLevel, String barLevelText, GSHomeSalesBean.LevelBean levelBean) {
        // Same decision tree as setHomeLevel, but the name is wrapped in brackets and the code
        // picks a text colour instead of a background, with the placeholder read from string
        // resources.
        if (GeneralUtils.isNotNullOrZeroLenght(barLevelText)) {
            tvLevelText.setText(barLevelText);
            if (GeneralUtils.isNotNull(levelBean)) {
                if (GeneralUtils.isNotNullOrZeroLenght(levelBean.getName())) {
                    tvLevel.setText("[" + levelBean.getName() + "]");
                    if (TextUtils.equals("1", levelBean.getCode())) {
                        tvLevel.setVisibility(View.VISIBLE);
                        tvLevel.setTextColor(context.getResources().getColor(R.color.pub_color_FF4400));
                    } else if (TextUtils.equals("2", levelBean.getCode())) {
                        tvLevel.setVisibility(View.VISIBLE);
                        tvLevel.setTextColor(context.getResources().getColor(R.color.pub_color_F99603));
                    } else if (TextUtils.equals("3", levelBean.getCode())) {
                        tvLevel.setVisibility(View.VISIBLE);
                        tvLevel.setTextColor(context.getResources().getColor(R.color.pub_color_999999));
                    } else {
                        tvLevel.setVisibility(View.GONE);
                    }
                } else {
                    tvLevel.setVisibility(View.GONE);
                }
            } else {
                tvLevel.setVisibility(View.GONE);
            }
        } else {
            tvLevelText.setText(context.getString(R.string.gs_no_data));
            tvLevel.setVisibility(View.GONE);
        }
    }

    /**
     * 首页会员榜单
     *
     * @param tvRankSimple
     * @param barRankIntegral
     */
    public static void setHomeRankTip(ImageView tvRankSimple, String barRankIntegral) {
        // Codes "1", "2" and "3" each show their own rank icon; an empty or unknown code hides the
        // view.
        if (GeneralUtils.isNotNullOrZeroLenght(barRankIntegral)) {
            if (TextUtils.equals("1", barRankIntegral)) {
                tvRankSimple.setVisibility(View.VISIBLE);
                tvRankSimple.setImageResource(R.drawable.icon_workbench_rank_you);
            } else if (TextUtils.equals("2", barRankIntegral)) {
                tvRankSimple.setVisibility(View.VISIBLE);
                tvRankSimple.setImageResource(R.drawable.icon_workbench_rank_liang);
            } else if (TextUtils.equals("3", barRankIntegral)) {
                tvRankSimple.setVisibility(View.VISIBLE);
                tvRankSimple.setImageResource(R.drawable.icon_workbench_rank_ca);
            } else {
                tvRankSimple.setVisibility(View.GONE);
            }
        } else {
            tvRankSimple.setVisibility(View.GONE);
        }
    }

    /**
     * 首页轮播信息
     *
     * @param tvNotice
     * @param barRollTip
     */
    public static void setHomeCardTip(TextView tvNotice, String barRollTipId, String barRollTip) {
        // Both the id and the text are needed to show the notice. "Sx" and "Sy" get white text on
        // their own backgrounds, and any other id gets blue text on a light background.
        if (GeneralUtils.isNotNullOrZeroLenght(barRollTipId) && GeneralUtils.isNotNullOrZeroLenght(barRollTip)) {
            tvNotice.setText(barRollTip);
            if (TextUtils.equals("Sx", barRollTipId)) {
                tvNotice.setVisibility(View.VISIBLE);
                tvNotice.setTextColor(Color.parseColor("#ffffff"));
                tvNotice.setBackgroundResource(R.drawable.shape_bg_radius_8px_ff5f5f);
            } else if (TextUtils.equals("Sy", barRollTipId)) {
                tvNotice.setTextColor(Color.parseColor("#ffffff"));
                tvNotice.setVisibility(View.VISIBLE);
                tvNotice.setBackgroundResource(R.drawable.shape_bg_radius_8px_f7b400);
            } else {
                tvNotice.setVisibility(View.VISIBLE);
                tvNotice.setTextColor(Color.parseColor("#3377ff"));
                tvNotice.setBackgroundResource(R.drawable.shape_bg_radius_8px_e5eeff);
            }
        } else {
            tvNotice.setVisibility(View.GONE);
        }
    }

    /**
     * 筛选一遍需要添加的数据集合中是否已经存在
     *
     * @param list
     * @param allds
     */
    public static void setAddSelected(ArrayList<GSPageEntryBean> list, List<GSTipBean> allds) {
        // Marks each entry in every tip group whose name equals the name of any entry in list.
        // Flags are only set, never cleared, so earlier selections stay. A null name on a list
        // entry throws here.
        for (GSTipBean gsFeaturedTip : allds) {
            for (GSPageEntryBean gsPageEntryBean : gsFeaturedTip.getGsGSPageEntryBeanList()) {
                for (GSPageEntryBean bean : list) {
                    if (bean.getName().equals(gsPageEntryBean.getName())) {
                        gsPageEntryBean.setSelect(true);
                    }
                }
            }
        }
    }

    /**
     * 取前10项 至+
     */
    public static ArrayList<GSPageEntryBean> getResultByEleven(ArrayList<GSPageEntryBean> list) {
        // A list of 12 entries yields a new list holding its first 10. A list of 11 or fewer, or
        // an empty or null one, is returned as the same object.
        ArrayList<GSPageEntryBean> result_list = new ArrayList<>();
        if (GeneralUtils.isNotNullOrZeroSize(list)) {
            if (list.size() > 11) {
                result_list.addAll(list.subList(0, 10));
                return result_list;
            }
        }
        return list;
    }

    public static float getOnePoint(float num) {
        if (num >= 1000) {
            return 999.9f;
        } else {
            // Going through String.valueOf keeps the decimal digits as printed, so 12.39f
            // truncates to 12.3; ROUND_DOWN cuts toward zero, giving -1.2 for -1.25.
            BigDecimal b = new BigDecimal(String.valueOf(num));
            float f1 = b.setScale(1, BigDecimal.ROUND_DOWN).floatValue();
            return f1;
        }
    }

    public static boolean isNumeric(String str) {
        // matches() needs the whole string to be digits, so an empty string counts as numeric
        // while signs, spaces and decimal points do not.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        if (!isNum.matches()) {
            return false;
        }
        return true;
    }

    /**
     * 页面进入点显示
     *
     * @param gsPageEntryBean
     * @param gsImage
     * @param gsText
     */
    public static void showGSPageEntryBean(GSPageEntryBean gsPageEntryBean, ImageView gsImage, TextView gsText) {
        try {
            // Resolves the icon by reflection on the app's drawable class, so img "sale" maps to
            // icon_sale. getInt reads a static field, so its argument is not used.
            Field idField = Class.forName("com.mivaro.mobile.goldshopkeeper.R$drawable").getField(
                    "icon_" + gsPageEntryBean.getImg());
            gsImage.setImageResource(idField.getInt(idField));
        } catch (Exception e1) {
            // If no such drawable exists, the image keeps its previous content and the label is
            // still set below.
            e1.printStackTrace();
        }
        gsText.setText(gsPageEntryBean.getName());
    }
}
