/*
 * A deprecated, in-memory permission lookup. Two maps, keyed by role code, hold a status code for
 * each function, one map for franchisee users and one for person users. The constructor creates
 * the empty maps and then calls every abstract fill hook, so the table contents come from a
 * subclass. isFranchiseeSupportFunction chooses the map by the logged-in user type and the roles
 * from the logged-in role list. When that list is the string "null", it falls back to the caller's
 * roleCode.
 */
package com.mivaro.mobile.lsy.base.authority;

import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.util.HashMap;

@Deprecated
public abstract class FunctionAuthority implements IFuntionAuthority {
    /**
     * Role code to (function code to status code); written only by the subclass hooks during
     * construction.
     */
    protected HashMap<String, HashMap<Integer, Integer>> franchiseeAuthorityHash;
    protected HashMap<String, HashMap<Integer, Integer>> personAuthorityHash;

    public FunctionAuthority() {
        franchiseeAuthorityHash = new HashMap<>();
        personAuthorityHash = new HashMap<>();
        // The hooks run inside this constructor, before any subclass field initializers, so they
        // can rely only on the two protected maps already created above.
        init();
    }

    private void init() {
        franchiseeVisitorsAF();
        franchiseeAccountReviewingAF();
        franchiseeStoreReviewFailAF();
        franchiseeStoreReviewSuccessAF();
        franchiseePurchaseAF();
        franchiseeFinanceAF();
        franchiseeManagerAF();
        franchiseeLibraryManagementAF();
        franchiseeSalespersonAF();
        franchiseeCashier();
        personVisitorsAF();
        personAccountReviewingAF();
        personStoreReviewFailAF();
        personStoreReviewSuccessAF();
        personPurchaseAF();
        personFinanceAF();
        personManagerAF();
        personLibraryManagementAF();
        personSalespersonAF();
        personCashier();

    }

    @Override
    public int isFranchiseeSupportFunction(Integer funtionCode, String roleCode) {
        // 4 is returned when no role, map or entry matches.
        int flag = 4;
        String role = BaseLoginManager.getRoleCode();
        String ustype = BaseLoginManager.getUserType();
        // The literal string "null" marks no stored role; only in that case is the roleCode
        // argument consulted.
        if ("null".equals(role)) {
            if (GeneralUtils.isNotNullOrZeroLenght(roleCode)) {
                // User type "1" reads the franchisee map; any other value, including null, reads
                // the person map.
                if ("1".equals(ustype)) {
                    HashMap<Integer, Integer> authority = franchiseeAuthorityHash.get(roleCode);
                    if (authority != null && authority.get(funtionCode) != null) {
                        flag = authority.get(funtionCode);
                    }
                } else {
                    HashMap<Integer, Integer> authority = personAuthorityHash.get(roleCode);
                    if (authority != null && authority.get(funtionCode) != null) {
                        flag = authority.get(funtionCode);
                    }
                }
            }
        } else {
            if (GeneralUtils.isNotNullOrZeroLenght(role)) {
                // Roles are checked in order and empty entries are skipped. A found status
                // replaces flag, a status of 2 returns at once, and otherwise the last matching
                // role wins. Example: role "3,5" with statuses 1 and 3 gives 3; with 2 for role 3
                // it returns 2 without looking at 5.
                String[] roles = role.split(",");
                if (roles != null && roles.length > 0) {
                    HashMap<Integer, Integer> authority;
                    for (int i = 0; i < roles.length; i++) {
                        String r = roles[i];
                        if (GeneralUtils.isNotNullOrZeroLenght(r)) {
                            if ("1".equals(ustype)) {
                                authority = franchiseeAuthorityHash.get(r);
                                if (authority != null && authority.get(funtionCode) != null) {
                                    flag = authority.get(funtionCode);
                                    if (2 == flag) {
                                        return flag;
                                    }
                                }
                            } else {
                                authority = personAuthorityHash.get(r);
                                if (authority != null && authority.get(funtionCode) != null) {
                                    flag = authority.get(funtionCode);
                                    if (2 == flag) {
                                        return flag;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        return flag;
    }

    /**
     * Called once each from the constructor; the lookup sees only what these hooks put into the
     * two maps.
     */
    protected abstract void franchiseeAccountReviewingAF();

    protected abstract void franchiseeCashier();

    protected abstract void franchiseeFinanceAF();

    protected abstract void franchiseeLibraryManagementAF();

    protected abstract void franchiseeManagerAF();

    protected abstract void franchiseePurchaseAF();


    protected abstract void franchiseeSalespersonAF();

    protected abstract void franchiseeStoreReviewFailAF();

    protected abstract void franchiseeStoreReviewSuccessAF();

    protected abstract void franchiseeVisitorsAF();

    protected abstract void personAccountReviewingAF();

    protected abstract void personCashier();

    protected abstract void personFinanceAF();

    protected abstract void personLibraryManagementAF();

    protected abstract void personManagerAF();

    protected abstract void personPurchaseAF();


    protected abstract void personSalespersonAF();

    protected abstract void personStoreReviewFailAF();

    protected abstract void personStoreReviewSuccessAF();

    protected abstract void personVisitorsAF();

}
