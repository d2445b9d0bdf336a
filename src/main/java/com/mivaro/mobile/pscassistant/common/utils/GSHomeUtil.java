/*
 * Helpers for the home workbench: role decisions built on the current user's account flag and role
 * code, plus display formatting for dates, rates and one-decimal numbers. Role checks flow through
 * getMaxRole. On each call it reads the flag and role code from the user service, drops the codes
 * in inValidRoleList via filterInvalidRoles, and picks the highest-ranked remaining code.
 * isAssistantOrCashier and isTUOKE only compare its result.
 */
package com.mivaro.mobile.pscassistant.common.utils;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import android.text.TextUtils;

import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.service.user.PSCUserService;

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

    //需要过滤角色
    public static final List<String> inValidRoleList = new ArrayList<>();

    /**
     * 添加需要过滤的角色
     */
    static {
        inValidRoleList.add("4");
        inValidRoleList.add("7");
    }

    private static PSCUserService getUserService(){
        return BridgeFactory.getInstance().getServiceManager().getPSCUserService();
    }

    /**
     * 过滤角色code
     *
     * @param roles
     * @return
     */
    public static List<String> filterInvalidRoles(String roles) {
        // Splits on commas and keeps the remaining codes in order, duplicates included; matching
        // is exact, so " 4" with a space is kept. Example: "2,4,6" gives ["2", "6"].
        String[] roleArr = roles.split(",");
        List<String> validRoleList = new ArrayList<>();
        for (int i = 0; i < roleArr.length; i++) {
            if (!inValidRoleList.contains(roleArr[i])) {
                validRoleList.add(roleArr[i]);
            }
        }
        return validRoleList;
    }

    /**
     * 工作台数据，为空时显示占位符
     *
     * @param data
     * @return
     */
    public static String getDataOfTheWorkbench(String data) {
        if (GeneralUtils.isNullOrZeroLenght(data)) {
            return "- -";
        } else {
            return data;
        }
    }

    /**
     * 获取日期
     * @param offset 偏移量
     * @return
     */
    public static String getDate(int offset) {
        // Returns the date offset days before today as yyyy-MM-dd; 1 gives yesterday and a
        // negative offset gives a future date.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.add(Calendar.DATE,-offset);
        Date date = calendar.getTime();
        String dateStr = simpleDateFormat.format(date);
        return dateStr;
    }

    /**
     * Null or unparseable input is caught and shown as 0.0%. Otherwise the value goes through
     * getOneDecimal, so "12.34" gives 12.3% and 1500 gives 999.9%.
     */
    public static String getHomeRate(String str) {
        float value = 0.0f;
        try {
            value = Float.parseFloat(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return getOneDecimal(value) + "%";
    }

    /**
     * 获取当前账号标识
     *
     * @return
     */
    public static String getMainFlag() {
        return getUserService().getAccountFlag();
    }

    public static String getMaxRole() {
        // Account flag "0" yields the four-letter string "null", not a null reference, so
        // comparisons against real role codes do not match.
        if (TextUtils.equals(getMainFlag(), "0")) {
            return "null";
        }
        // 获取角色的10,2,3等字段
        String roleCode = getRoleCode();
        // 由高到低权限
        String[] roles = {"6", "1", "5", "2", "3"};
        String level = "";
        if (GeneralUtils.isNullOrZeroLenght(roleCode)) {

            return "";
        }
        // A single code is returned as it is, without filtering; this is the only path that can
        // return a code outside the priority list, such as the "9" checked by isTUOKE.
        if (!roleCode.contains(",")) {
            level = roleCode;
            return level;
        }
        // Picks the first code, in priority order 6, 1, 5, 2, 3, found among the filtered roles;
        // if none is found the result stays "". Example: "3,2,7" filters to ["3", "2"] and yields
        // "2".
        for (int i = 0; i < 5; i++) {
            if (filterInvalidRoles(roleCode).contains(roles[i])) {
                level = roles[i];
                break;
            }
        }
        return level;
    }

    public static String getOneDecimal(float d) {
        String result = "";
        // Values of 1000 or more are capped at 999.9; others are rounded half-even to one decimal,
        // so 5 gives 5.0.
        if (d >= 1000f) {
            return "999.9";
        } else {
            DecimalFormat decimalFormat = new DecimalFormat("0.0");//构造方法的字符格式这里如果小数不足1位,会以0补足.
            result = decimalFormat.format(d);
        }

        return result;
    }

    public static float getOnePoint(float f){
        if (f >= 1000f) {
            return (float) 999.9;
        } else {
            // Going through the decimal string keeps the float's short form. 2.3f becomes "2.3"
            // and stays 2.3, whereas its exact binary value 2.2999999... would truncate to 2.2.
            // ROUND_DOWN truncates toward zero, so -1.25 gives -1.2.
            BigDecimal b = new BigDecimal(String.valueOf(f));
            f = b.setScale(1, BigDecimal.ROUND_DOWN).floatValue();
        }
        return f;
    }

    public static String getRoleCode(){
        return getUserService().getRoleCode();
    }

    /**
     * 最高角色为店员或收银员
     */
    public static boolean isAssistantOrCashier() {
        return TextUtils.equals(getMaxRole(), "2") || TextUtils.equals(getMaxRole(), "3");
    }

    /**
     * The star allows zero digits, so an empty string counts as numeric; signs, decimal points and
     * spaces make the result false.
     */
    public static boolean isNumeric(String str) {
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        if (!isNum.matches()) {
            return false;
        }
        return true;
    }

    /**
     * 判断当前账号是否是拓客账号
     */
    public static boolean isTUOKE(){
        return TextUtils.equals(GSHomeUtil.getMaxRole(), "9");
    }
}
