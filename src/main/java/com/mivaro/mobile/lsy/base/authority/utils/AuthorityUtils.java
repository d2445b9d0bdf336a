/*
 * Decides what the logged-in user may do from the role codes held by BaseLoginManager. A fixed map
 * ties role codes to comma-joined lists of permission codes, and a short list names role codes to
 * drop when several roles are present. getMaxRole picks one role from the login state, and the
 * is... helpers compare that pick with a single code. hasPermission checks a permission code
 * against every role the user holds. Nothing is cached, so each call reads the current login
 * state.
 */
package com.mivaro.mobile.lsy.base.authority.utils;

import android.text.TextUtils;

import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.pagerouter.base.PageCode;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AuthorityUtils {
    public static final String ROLE_NAME_BOSS = "老板";
    public static final String ROLE_NAME_MANAGER = "店长";
    public static final String ROLE_NAME_KEEPER = "库管";
    public static final String ROLE_NAME_BUYER = "采购员";
    public static final String ROLE_NAME_ACCOUNTANT = "商户财务";
    public static final String ROLE_BANE_TOTAL_CASHIER = "总收";
    public static final String ROLE_NAME_ASSISTANT = "营业员";
    public static final String ROLE_NAME_CASHIER = "收银员";
    /**
     * Keys are role codes. "4" and "7" have no entry, so a user whose only role is one of those
     * gets no managed permission through hasPermission.
     */
    private static Map<String, String> rolePermissionMap = new HashMap<>();
    /**
     * Role codes that filterInvalidRoles removes before getMaxRole ranks several roles.
     */
    public static final List<String> inValidRoleList;

    static {

        rolePermissionMap.put("null", "2023,5007,5006,3300,2005,2011,1008,1010,1050,2002,1005,5004,5001,4005,4006,1003,1002,2001,2020,2022,2018,1001,2008,2009,2010,2025");
        rolePermissionMap.put("1", "2023,5007,5006,3300,1008,1010,1050,2002,1005,5004,5001,4005,4006,1003,1002,2022,2018,1001,2025");
        rolePermissionMap.put("2", "3300,1050,4005,4006,1003,1002,5001,1001");
        rolePermissionMap.put("3", "3300,4005,4006,1003,1002,5001,1001");
        rolePermissionMap.put("5", "2023,5007,5006,3300,1050,2002,4005,4006,1003,1002,1010,5001,1001,2025");
        rolePermissionMap.put("6", "2023,5007,5006,3300,2005,2011,1008,1010,1050,2002,1005,4005,4006,1003,1002,5001,1001,2025");

        inValidRoleList = new ArrayList<>();
        inValidRoleList.add("4");
        inValidRoleList.add("7");
    }

    /**
     * Splits a comma-joined role string and keeps each code not in inValidRoleList, in input
     * order, with duplicates kept; for example "3,4,5" gives ["3", "5"]. roleCode must not be
     * null.
     */
    public static List<String> filterInvalidRoles(String roleCode) {
        String[] split = roleCode.split(",");
        List<String> filteredRoles = new ArrayList<>();
        for (int i = 0; i < split.length; i++) {
            if (!inValidRoleList.contains(split[i])) {
                filteredRoles.add(split[i]);
            }
        }
        return filteredRoles;
    }

    /**
     * 获取最大权限
     */
    public static String getMaxRole() {
        // A main flag of "0" yields "null" before the role code is read at all; "null" is the key
        // whose permission list in rolePermissionMap is the longest.
        if (TextUtils.equals(BaseLoginManager.getMainFlag(), "0")) {
            return "null";
        }
        String roleCode = BaseLoginManager.getRoleCode();
        String maxRole = "";
        // Priority order for several roles: the first of these codes found wins. For "3,5,4",
        // filtering leaves ["3", "5"] and "5" comes before "3", so "5" is returned. For "4,7"
        // nothing is left and "" is returned.
        String[] authorityCodeList = {"6", "1", "5", "2","3"};
        if (GeneralUtils.isNullOrZeroLenght(roleCode)) {
            return maxRole;
        }
        // A single code is returned as is, without filtering, so only this path can return "4",
        // "7" or a code outside the priority list.
        if (!roleCode.contains(",")) {
            return roleCode;
        }
        List<String> filteredRoles = filterInvalidRoles(roleCode);
        for (int i = 0; i < authorityCodeList.length; i++) {
            if (filteredRoles.contains(authorityCodeList[i])) {
                maxRole = authorityCodeList[i];
                break;
            }
        }
        return maxRole;
    }

    /**
     * Maps a role code to its display-name constant; an unknown code gives "". roleCode must not
     * be null.
     */
    public static String getRoleName(String roleCode) {
        if (roleCode.equals("null")) {
            return ROLE_NAME_BOSS;
        } else if (roleCode.equals("1")) {
            return ROLE_NAME_MANAGER;
        } else if (roleCode.equals("2")) {
            return ROLE_NAME_ASSISTANT;
        } else if (roleCode.equals("3")) {
            return ROLE_NAME_CASHIER;
        } else if (roleCode.equals("4")) {
            return ROLE_NAME_KEEPER;
        } else if (roleCode.equals("5")) {
            return ROLE_NAME_BUYER;
        } else if (roleCode.equals("6")) {
            return ROLE_NAME_ACCOUNTANT;
        } else if (roleCode.equals("7")) {
            return ROLE_BANE_TOTAL_CASHIER;
        }
        return "";
    }

    public static boolean hasPermission(PageCode.PageType type, String permissionCode) {
        // Only pages of YUNX_TYPE are checked; every other page type is allowed.
        if (type != PageCode.PageType.YUNX_TYPE) {
            return true;
        }
        // Holds the same list as the "null" entry of rolePermissionMap. The permission code is
        // tested with String.contains against this whole joined string.
        String entireBoss = "2023,5007,5006,3300,2005,2011,1008,1010,1050,2002,1005,5004,5001,4005,4006,1003,1002,2001,2020,2022,2018,1001,2008,2009,2010,2025";
        if (entireBoss.contains(permissionCode)) {
            String roleCode = BaseLoginManager.getRoleCode();
            boolean hasCurPermission = false;
            // An empty or null role code leaves hasCurPermission false, so a managed permission is
            // denied.
            if (GeneralUtils.isNotNullOrZeroLenght(roleCode)) {
                if (!roleCode.contains(",")) {
                    String permissions = rolePermissionMap.get(roleCode);
                    if (permissions != null) {
                        if (permissions.contains(permissionCode)) {
                            hasCurPermission = true;
                        } else {
                            hasCurPermission = false;
                        }
                    } else {
                        hasCurPermission = false;
                    }
                } else {
                    // With several roles, the permission is granted as soon as one role's list
                    // contains it. For "5,1" and permission "5004", role "5" has no match and role
                    // "1" does, so the loop stops with true.
                    String[] userRoles = roleCode.split(",");
                    for (int i = 0; i < userRoles.length; i++) {
                        String permissions = rolePermissionMap.get(userRoles[i]);
                        if (permissions != null) {
                            if (permissions.contains(permissionCode)) {
                                hasCurPermission = true;
                                break;
                            } else {
                                hasCurPermission = false;
                            }
                        } else {
                            hasCurPermission = false;
                        }
                    }
                }
            }
            return hasCurPermission;
        }else {
            // codes outside the managed list are not restricted
            return true;
        }
    }

    public static boolean isASSISTANT() {
        return TextUtils.equals(AuthorityUtils.getMaxRole(),"2");
    }
    public static boolean isCAIGOU() {
        return TextUtils.equals(AuthorityUtils.getMaxRole(),"5");
    }
    /**
     * getMaxRole returns "9" only when the role code is exactly "9", since "9" is not in the
     * priority list.
     */
    public static boolean isTUOKE() {
        return TextUtils.equals(AuthorityUtils.getMaxRole(),"9");
    }
    /**
     * Can be true only when "4" is the user's sole role code, because "4" is filtered out whenever
     * several roles are given.
     */
    public static boolean isKUGUAN() {
        return TextUtils.equals(AuthorityUtils.getMaxRole(),"4");
    }
    /**
     * Calls getMaxRole twice, so the login state is read once for each comparison.
     */
    public static boolean isAssistantOrCashier() {
        return (TextUtils.equals(AuthorityUtils.getMaxRole(),"2") || TextUtils.equals(AuthorityUtils.getMaxRole(),"3"));
    }
}
