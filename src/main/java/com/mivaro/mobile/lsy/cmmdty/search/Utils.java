/*
 * Static helpers for the search screens. They turn price strings into two-decimal text, reduce a
 * comma-separated role code list to one role by a fixed priority, and check for visitor status and
 * for URLs that visitors may not open. Account flag and role code are read from the PSC user
 * service on every call, so results follow the current login.
 */
package com.mivaro.mobile.lsy.cmmdty.search;

import android.text.TextUtils;

import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.base.util.VisitorUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class Utils {

    /**
     * Codes that filterInvalidRoles removes, so getMaxRole never picks them from a list that has
     * several roles.
     */
    public static final List<String> inValidRoleList = new ArrayList<>();

    static {
        inValidRoleList.add("4");
        inValidRoleList.add("7");
    }

    /**
     * 过滤掉无效角色
     */
    public static List<String> filterInvalidRoles(String roleCode) {
        // roleCode must not be null. Pieces are compared exactly, without trimming: "1,4,2" gives
        // [1, 2], but "1, 4" keeps " 4".
        String[] split = roleCode.split(",");
        List<String> remindRoles = new ArrayList<>();
        for (int i = 0; i < split.length; i++) {
            if (!inValidRoleList.contains(split[i])) {
                remindRoles.add(split[i]);
            }
        }
        return remindRoles;
    }

    public static String formatPrice(String income) {
        // Null or empty input gives "0". A yen sign is stripped and the value is rounded half-up
        // to two places, so "¥12.345" becomes "12.35". Text BigDecimal cannot parse also gives
        // "0", not "0.00".
        if (!TextUtils.isEmpty(income)) {
            if (income.contains("\u00a5")) {
                income = income.replace("\u00a5", "");
            }
            try {
                return new BigDecimal(income).setScale(2, RoundingMode.HALF_UP).toString();
            } catch (Exception e) {
                return "0";
            }
        }
        return "0";
    }

    public static String getMainFlag() {
        return BridgeFactory.getInstance().getServiceManager().getPSCUserService().getAccountFlag();
    }

    public static String getMaxRole() {
        // An account flag of "0" returns the literal text "null", not a null reference.
        if (TextUtils.equals(getMainFlag(), "0")) {
            return "null";
        } else {
            String roleCode = getRoleCode();
            String[] roleNameCode = new String[]{"6", "1", "5", "2", "3"};
            String maxRole = "";
            // An empty code gives "". A single code with no comma is returned as it is, even one
            // listed in inValidRoleList.
            if (GeneralUtils.isNullOrZeroLenght(roleCode)) {
                return "";
            } else if (!roleCode.contains(",")) {
                return roleCode;
            } else {
                // Takes the first code in the fixed order 6, 1, 5, 2, 3 that survives filtering.
                // For "3,2,4" the result is "2". If none match, the result stays "".
                for (int i = 0; i < 5; i++) {
                    if (filterInvalidRoles(roleCode).contains(roleNameCode[i])) {
                        maxRole = roleNameCode[i];
                        break;
                    }
                }
                return maxRole;
            }
        }
    }

    public static String getRoleCode() {
        return BridgeFactory.getInstance().getServiceManager().getPSCUserService().getRoleCode();
    }

    public static String getStringWithNum(String content) {
        if (GeneralUtils.isNotNullOrZeroLenght(content)) {
            return content;
        } else {
            return "0";
        }
    }

    public static boolean isAssistantOrCashier() {//销售助理 or 收银员
        // Calls getMaxRole twice, and each call queries the user service again.
        return TextUtils.equals(getMaxRole(), "2") || TextUtils.equals(getMaxRole(), "3");
    }

    public static boolean isVisitor() {
        return VisitorUtils.isVisitor();
    }

    public static String setTextViewPriceRate_(String rateStr) {//金额和百分比转换一下
        // Appends a percent sign to the formatted value: "5" gives "5.00%", and unparsable input
        // gives "0%".
        return Utils.formatPrice(rateStr) + "%";
    }


    /**
     * 以游客身份进入时，点击以下入口需要拦截
     */
    public static boolean showVisitorNoAuthorityToast(String url) {
        // Only visitors are checked. A true result means the no-permission toast has already been
        // shown.
        if (isVisitor() && !TextUtils.isEmpty(url) && (url.contains("snstoreTypeCode=2b1002") ||
                url.contains("snstoreTypeCode=1002") ||
                url.contains("snstoreTypeCode=2b1039") ||
                url.contains("snstoreTypeCode=1039") ||
                url.contains("snstoreTypeCode=1037") ||
                url.contains("snstoreTypeCode=1046"))) {
            ToastUtil.showMessage("无权限使用该功能哦~");
            return true;
        }
        return false;
    }
}
