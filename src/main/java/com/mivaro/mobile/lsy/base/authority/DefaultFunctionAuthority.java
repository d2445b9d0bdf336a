/*
 * Builds fixed lookup tables that map integer function ids to one of the status codes below: one
 * table per role key, kept in two registries, personAuthorityHash and franchiseeAuthorityHash,
 * both inherited from FunctionAuthority. Each overriding method creates a fresh HashMap, fills it
 * with put calls and stores it under a string key as its last step. Both registries use the same
 * ten keys: "1" to "6", "visitor", "account_Reviewing", "store_review_fail" and
 * "store_review_success". A second call for the same key replaces the earlier table rather than
 * merging with it. Callers reach the tables through one lazily created instance.
 */
package com.mivaro.mobile.lsy.base.authority;

import java.util.HashMap;

/**
 * The constructor is private, so getInstance is the only way for other classes to obtain an object
 * of this type.
 */
@Deprecated
public class DefaultFunctionAuthority extends FunctionAuthority {

    /**
     * These are the codes the tables store as values. A function id with no put in a table has no
     * entry at all, which is distinct from every one of these codes.
     */
    public static final int STATUS_NO_PRICE = 1;//无价
    public static final int STATUS_VISIBLE = 2;//可见
    public static final int STATUS_VISIBLE_NO_AUTHORITY = 3;//可见无效
    public static final int STATUS_GONE = 4;//不可见

    /**
     * Null until the first getInstance call, then holds the one shared instance.
     */
    private static DefaultFunctionAuthority functionAuthority;

    private DefaultFunctionAuthority() {
    }

    public static DefaultFunctionAuthority getInstance() {
        // Creates the instance on the first call; every later call skips construction and returns
        // that same object.
        if (functionAuthority == null) {
            functionAuthority = new DefaultFunctionAuthority();
        }
        return functionAuthority;
    }

    /**
     * Builds the person-side "account_Reviewing" table with 21 entries. 1000 maps to
     * STATUS_NO_PRICE, and 1001 and 6001 to 6004 map to STATUS_VISIBLE. The 15 ids from 1003 to
     * 5003 below map to STATUS_VISIBLE_NO_AUTHORITY.
     */
    @Override
    protected void personAccountReviewingAF() {
        HashMap<Integer, Integer> map = new HashMap<>();
        map.put(1000, STATUS_NO_PRICE);
        map.put(1001, STATUS_VISIBLE);
        // From here through 5003, each id is present but marked STATUS_VISIBLE_NO_AUTHORITY.
        // Deleting one of these lines removes the id from the table instead of changing its code.
        map.put(1003, STATUS_VISIBLE_NO_AUTHORITY);
        map.put(1004, STATUS_VISIBLE_NO_AUTHORITY);
        map.put(1005, STATUS_VISIBLE_NO_AUTHORITY);
        map.put(7001, STATUS_VISIBLE_NO_AUTHORITY);
        map.put(7002, STATUS_VISIBLE_NO_AUTHORITY);
        map.put(2001, STATUS_VISIBLE_NO_AUTHORITY);
        map.put(3001, STATUS_VISIBLE_NO_AUTHORITY);
        map.put(3002, STATUS_VISIBLE_NO_AUTHORITY);
        map.put(4001, STATUS_VISIBLE_NO_AUTHORITY);
        map.put(4002, STATUS_VISIBLE_NO_AUTHORITY);
        map.put(4003, STATUS_VISIBLE_NO_AUTHORITY);
        map.put(4004, STATUS_VISIBLE_NO_AUTHORITY);
        map.put(5001, STATUS_VISIBLE_NO_AUTHORITY);
        map.put(5002, STATUS_VISIBLE_NO_AUTHORITY);
        map.put(5003, STATUS_VISIBLE_NO_AUTHORITY);

        map.put(6001, STATUS_VISIBLE);
        map.put(6002, STATUS_VISIBLE);
        map.put(6003, STATUS_VISIBLE);
        map.put(6004, STATUS_VISIBLE);
        // Stored only after the table is complete. Putting under an existing key replaces any
        // table already held for "account_Reviewing".
        personAuthorityHash.put("account_Reviewing", map);
    }

    /**
     * Builds person table "3" with six entries: 1000 at STATUS_NO_PRICE, and 1001, 4004 and 6001
     * to 6003 at STATUS_VISIBLE.
     */
    @Override
    protected void personCashier() {
        HashMap<Integer, Integer> map = new HashMap<>();
        map.put(1000, STATUS_NO_PRICE);
        map.put(1001, STATUS_VISIBLE);
        map.put(4004, STATUS_VISIBLE);
        map.put(6001, STATUS_VISIBLE);
        map.put(6002, STATUS_VISIBLE);
        map.put(6003, STATUS_VISIBLE);
        personAuthorityHash.put("3", map);
    }

    /**
     * Builds person table "6" with ten entries, all STATUS_VISIBLE. This includes 1000, which
     * tables "2", "3" and "4" mark STATUS_NO_PRICE instead.
     */
    @Override
    protected void personFinanceAF() {
        HashMap<Integer, Integer> map = new HashMap<>();
        map.put(1000, STATUS_VISIBLE);
        map.put(1001, STATUS_VISIBLE);
        map.put(2001, STATUS_VISIBLE);
        map.put(3001, STATUS_VISIBLE);
        map.put(3002, STATUS_VISIBLE);
        map.put(5002, STATUS_VISIBLE);
        map.put(6001, STATUS_VISIBLE);
        map.put(6002, STATUS_VISIBLE);
        map.put(6003, STATUS_VISIBLE);
        map.put(6010, STATUS_VISIBLE);
        personAuthorityHash.put("6", map);

    }

    /**
     * Builds person table "4" with 13 entries. 1000 maps to STATUS_NO_PRICE and the other 12 map
     * to STATUS_VISIBLE, among them 6005 to 6009, which tables "2" and "3" lack.
     */
    @Override
    protected void personLibraryManagementAF() {
        HashMap<Integer, Integer> map = new HashMap<>();
        map.put(1000, STATUS_NO_PRICE);
        map.put(1001, STATUS_VISIBLE);
        map.put(2001, STATUS_VISIBLE);
        map.put(2004, STATUS_VISIBLE);
        map.put(3002, STATUS_VISIBLE);
        map.put(6001, STATUS_VISIBLE);
        map.put(6002, STATUS_VISIBLE);
        map.put(6003, STATUS_VISIBLE);
        map.put(6005, STATUS_VISIBLE);
        map.put(6006, STATUS_VISIBLE);
        map.put(6007, STATUS_VISIBLE);
        map.put(6008, STATUS_VISIBLE);
        map.put(6009, STATUS_VISIBLE);
        personAuthorityHash.put("4", map);
    }

    /**
     * Builds person table "1" with 23 entries, all STATUS_VISIBLE. It holds every id of the
     * "store_review_success" table except 1004, 1005, 7001, 4001 and 5003.
     */
    @Override
    protected void personManagerAF() {
        HashMap<Integer, Integer> map = new HashMap<>();
        map.put(1000, STATUS_VISIBLE);
        map.put(1001, STATUS_VISIBLE);
        map.put(1002, STATUS_VISIBLE);
        map.put(1003, STATUS_VISIBLE);
        map.put(7002, STATUS_VISIBLE);

        map.put(2001, STATUS_VISIBLE);
        map.put(2004, STATUS_VISIBLE);

        map.put(3001, STATUS_VISIBLE);
        map.put(3002, STATUS_VISIBLE);

        map.put(4002, STATUS_VISIBLE);
        map.put(4003, STATUS_VISIBLE);
        map.put(4004, STATUS_VISIBLE);

        map.put(5001, STATUS_VISIBLE);
        map.put(5002, STATUS_VISIBLE);

        map.put(6001, STATUS_VISIBLE);
        map.put(6002, STATUS_VISIBLE);
        map.put(6003, STATUS_VISIBLE);
        map.put(6005, STATUS_VISIBLE);
        map.put(6006, STATUS_VISIBLE);
        map.put(6007, STATUS_VISIBLE);
        map.put(6008, STATUS_VISIBLE);
        map.put(6009, STATUS_VISIBLE);
        map.put(6010, STATUS_VISIBLE);
        personAuthorityHash.put("1", map);

    }

    /**
     * Builds person table "5" with 13 entries, all STATUS_VISIBLE.
     */
    @Override
    protected void personPurchaseAF() {
        HashMap<Integer, Integer> map = new HashMap<>();
        map.put(1000, STATUS_VISIBLE);
        map.put(1001, STATUS_VISIBLE);
        map.put(1002, STATUS_VISIBLE);
        map.put(1003, STATUS_VISIBLE);
        map.put(2001, STATUS_VISIBLE);

        // Put order has no effect on the result: HashMap keeps no insertion order, so listing 6002
        // before 6001 builds the same table.
        map.put(6002, STATUS_VISIBLE);
        map.put(6001, STATUS_VISIBLE);
        map.put(6003, STATUS_VISIBLE);
        map.put(6005, STATUS_VISIBLE);
        map.put(6006, STATUS_VISIBLE);
        map.put(6007, STATUS_VISIBLE);
        map.put(6008, STATUS_VISIBLE);
        map.put(6009, STATUS_VISIBLE);
        personAuthorityHash.put("5", map);
    }

    /**
     * Builds person table "2" with seven entries: 1000 at STATUS_NO_PRICE, and 1001, 3001, 3002
     * and 6001 to 6003 at STATUS_VISIBLE.
     */
    @Override
    protected void personSalespersonAF() {
        HashMap<Integer, Integer> map = new HashMap<>();
        map.put(1000, STATUS_NO_PRICE);
        map.put(1001, STATUS_VISIBLE);
        map.put(3001, STATUS_VISIBLE);
        map.put(3002, STATUS_VISIBLE);
        map.put(6001, STATUS_VISIBLE);
        map.put(6002, STATUS_VISIBLE);
        map.put(6003, STATUS_VISIBLE);
        personAuthorityHash.put("2", map);
    }

    /**
     * Builds the "store_review_fail" table with 20 entries. It matches the "account_Reviewing"
     * table id for id and code for code, except that 6004 is absent.
     */
    @Override
    protected void personStoreReviewFailAF() {
        HashMap<Integer, Integer> map = new HashMap<>();
        map.put(1000, STATUS_NO_PRICE);
        map.put(1001, STATUS_VISIBLE);
        map.put(1003, STATUS_VISIBLE_NO_AUTHORITY);
        map.put(1004, STATUS_VISIBLE_NO_AUTHORITY);
        map.put(1005, STATUS_VISIBLE_NO_AUTHORITY);
        map.put(7001, STATUS_VISIBLE_NO_AUTHORITY);
        map.put(7002, STATUS_VISIBLE_NO_AUTHORITY);
        map.put(2001, STATUS_VISIBLE_NO_AUTHORITY);
        map.put(3001, STATUS_VISIBLE_NO_AUTHORITY);
        map.put(3002, STATUS_VISIBLE_NO_AUTHORITY);
        map.put(4001, STATUS_VISIBLE_NO_AUTHORITY);
        map.put(4002, STATUS_VISIBLE_NO_AUTHORITY);
        map.put(4003, STATUS_VISIBLE_NO_AUTHORITY);
        map.put(4004, STATUS_VISIBLE_NO_AUTHORITY);
        map.put(5001, STATUS_VISIBLE_NO_AUTHORITY);
        map.put(5003, STATUS_VISIBLE_NO_AUTHORITY);
        map.put(5002, STATUS_VISIBLE_NO_AUTHORITY);

        map.put(6001, STATUS_VISIBLE);
        map.put(6002, STATUS_VISIBLE);
        map.put(6003, STATUS_VISIBLE);

        personAuthorityHash.put("store_review_fail", map);

    }

    /**
     * Builds the "store_review_success" table with 28 entries, all STATUS_VISIBLE. Every id of the
     * "account_Reviewing" table except 6004 appears here, so ids that carry
     * STATUS_VISIBLE_NO_AUTHORITY there, such as 4001, carry STATUS_VISIBLE here.
     */
    @Override
    protected void personStoreReviewSuccessAF() {
        HashMap<Integer, Integer> map = new HashMap<>();
        map.put(1000, STATUS_VISIBLE);
        map.put(1001, STATUS_VISIBLE);
        map.put(1002, STATUS_VISIBLE);
        map.put(1003, STATUS_VISIBLE);
        map.put(1004, STATUS_VISIBLE);
        map.put(1005, STATUS_VISIBLE);
        map.put(7001, STATUS_VISIBLE);
        map.put(7002, STATUS_VISIBLE);

        map.put(2001, STATUS_VISIBLE);
        map.put(2004, STATUS_VISIBLE);

        map.put(3001, STATUS_VISIBLE);
        map.put(3002, STATUS_VISIBLE);

        map.put(4001, STATUS_VISIBLE);
        map.put(4002, STATUS_VISIBLE);
        map.put(4003, STATUS_VISIBLE);
        map.put(4004, STATUS_VISIBLE);

        map.put(5001, STATUS_VISIBLE);
        map.put(5002, STATUS_VISIBLE);
        map.put(5003, STATUS_VISIBLE);

        map.put(6001, STATUS_VISIBLE);
        map.put(6002, STATUS_VISIBLE);
        map.put(6003, STATUS_VISIBLE);
        map.put(6005, STATUS_VISIBLE);
        map.put(6006, STATUS_VISIBLE);
        map.put(6007, STATUS_VISIBLE);
        map.put(6008, STATUS_VISIBLE);
        map.put(6009, STATUS_VISIBLE);
        map.put(6010, STATUS_VISIBLE);

        personAuthorityHash.put("store_review_success", map);

    }

    /**
     * Builds the smallest person table. Its two ids also appear in every other person-side table.
     */
    @Override
    protected void personVisitorsAF() {
        HashMap<Integer, Integer> map = new HashMap<>();
        // After these two lines the visitor table holds two entries, 1000 -> STATUS_NO_PRICE and
        // 1001 -> STATUS_VISIBLE.
        map.put(1000, STATUS_NO_PRICE);
        map.put(1001, STATUS_VISIBLE);
        personAuthorityHash.put("visitor", map);
    }

    //加盟商

    @Override
    protected void franchiseeAccountReviewingAF() {
        // Builds the franchisee "account_Reviewing" table with the same 21 ids and codes as the
        // person-side table. Only the registry it is stored in differs.
        HashMap<Integer, Integer> map = new HashMap<>();
        map.put(1000, STATUS_NO_PRICE);
        map.put(1001, STATUS_VISIBLE);
        map.put(1003, STATUS_VISIBLE_NO_AUTHORITY);
        map.put(1004, STATUS_VISIBLE_NO_AUTHORITY);
        map.put(1005, STATUS_VISIBLE_NO_AUTHORITY);
        map.put(7001, STATUS_VISIBLE_NO_AUTHORITY);
        map.put(7002, STATUS_VISIBLE_NO_AUTHORITY);
        map.put(2001, STATUS_VISIBLE_NO_AUTHORITY);
        map.put(3001, STATUS_VISIBLE_NO_AUTHORITY);
        map.put(3002, STATUS_VISIBLE_NO_AUTHORITY);
        map.put(4001, STATUS_VISIBLE_NO_AUTHORITY);
        map.put(4002, STATUS_VISIBLE_NO_AUTHORITY);
        map.put(4003, STATUS_VISIBLE_NO_AUTHORITY);
        map.put(4004, STATUS_VISIBLE_NO_AUTHORITY);
        map.put(5001, STATUS_VISIBLE_NO_AUTHORITY);
        map.put(5003, STATUS_VISIBLE_NO_AUTHORITY);
        map.put(5002, STATUS_VISIBLE_NO_AUTHORITY);

        map.put(6001, STATUS_VISIBLE);
        map.put(6002, STATUS_VISIBLE);
        map.put(6003, STATUS_VISIBLE);
        map.put(6004, STATUS_VISIBLE);
        franchiseeAuthorityHash.put("account_Reviewing", map);
    }

    /**
     * Builds franchisee table "3", identical in ids and codes to person table "3".
     */
    @Override
    protected void franchiseeCashier() {
        HashMap<Integer, Integer> map = new HashMap<>();
        map.put(1000, STATUS_NO_PRICE);
        map.put(1001, STATUS_VISIBLE);
        map.put(4004, STATUS_VISIBLE);
        map.put(6001, STATUS_VISIBLE);
        map.put(6002, STATUS_VISIBLE);
        map.put(6003, STATUS_VISIBLE);
        franchiseeAuthorityHash.put("3", map);
    }

    /**
     * Builds franchisee table "6" with 25 distinct ids, all STATUS_VISIBLE. Compared with person
     * table "6", it adds ids such as 5001, 7002 to 7008, 2005 to 2007, 2011 to 2013, 3003, 3004,
     * 5004 and 5005.
     */
    @Override
    protected void franchiseeFinanceAF() {
        HashMap<Integer, Integer> map = new HashMap<>();
        map.put(1000, STATUS_VISIBLE);
        map.put(1001, STATUS_VISIBLE);
        map.put(2001, STATUS_VISIBLE);
        map.put(3001, STATUS_VISIBLE);
        map.put(3002, STATUS_VISIBLE);
        map.put(5001, STATUS_VISIBLE);
        map.put(5002, STATUS_VISIBLE);
        map.put(6001, STATUS_VISIBLE);
        map.put(6003, STATUS_VISIBLE);
        map.put(6002, STATUS_VISIBLE);
        map.put(6010, STATUS_VISIBLE);
        map.put(7002, STATUS_VISIBLE);
        map.put(7003, STATUS_VISIBLE);
        map.put(7007, STATUS_VISIBLE);
        map.put(7008, STATUS_VISIBLE);
        // A repeated key is overwritten with the same constant, so the table keeps one entry per
        // id. Here 29 put calls leave 25 entries, because 7008 and 2011 to 2013 each appear twice.
        map.put(7008, STATUS_VISIBLE);
        map.put(2011, STATUS_VISIBLE);
        map.put(2012, STATUS_VISIBLE);
        map.put(2013, STATUS_VISIBLE);
        map.put(2011, STATUS_VISIBLE);
        map.put(2012, STATUS_VISIBLE);
        map.put(2013, STATUS_VISIBLE);
        map.put(2005, STATUS_VISIBLE);
        map.put(2006, STATUS_VISIBLE);
        map.put(2007, STATUS_VISIBLE);
        map.put(3003, STATUS_VISIBLE);
        map.put(3004, STATUS_VISIBLE);
        map.put(5004, STATUS_VISIBLE);
        map.put(5005, STATUS_VISIBLE);
        franchiseeAuthorityHash.put("6", map);
    }

    /**
     * Builds franchisee table "4". Its 27 put calls leave 21 entries, since 2011 to 2014, 2001 and
     * 2004 are each put twice. 1000 maps to STATUS_NO_PRICE and the rest map to STATUS_VISIBLE.
     * Unlike person table "4", it has 2005 to 2014 but neither 3002 nor 6009.
     */
    @Override
    protected void franchiseeLibraryManagementAF() {
        HashMap<Integer, Integer> map = new HashMap<>();
        map.put(1000, STATUS_NO_PRICE);
        map.put(1001, STATUS_VISIBLE);
        map.put(2001, STATUS_VISIBLE);
        map.put(2004, STATUS_VISIBLE);

        map.put(6002, STATUS_VISIBLE);
        map.put(6001, STATUS_VISIBLE);
        map.put(6003, STATUS_VISIBLE);
        map.put(6005, STATUS_VISIBLE);
        map.put(6006, STATUS_VISIBLE);
        map.put(6007, STATUS_VISIBLE);
        map.put(6008, STATUS_VISIBLE);

        map.put(2011, STATUS_VISIBLE);
        map.put(2012, STATUS_VISIBLE);
        map.put(2013, STATUS_VISIBLE);
        map.put(2014, STATUS_VISIBLE);
        map.put(2011, STATUS_VISIBLE);
        map.put(2012, STATUS_VISIBLE);
        map.put(2013, STATUS_VISIBLE);
        map.put(2014, STATUS_VISIBLE);
        map.put(2001, STATUS_VISIBLE);
        map.put(2004, STATUS_VISIBLE);
        map.put(2009, STATUS_VISIBLE);
        map.put(2010, STATUS_VISIBLE);
        map.put(2005, STATUS_VISIBLE);
        map.put(2006, STATUS_VISIBLE);
        map.put(2007, STATUS_VISIBLE);
        map.put(2008, STATUS_VISIBLE);
        franchiseeAuthorityHash.put("4", map);
    }

    /**
     * Builds franchisee table "1": 61 put calls give 55 distinct ids, all STATUS_VISIBLE. 7008 is
     * put three times and 2011 to 2014 twice each, and the repeats add no entries. Among the
     * tables here, 8001 appears only in this one.
     */
    @Override
    protected void franchiseeManagerAF() {
        HashMap<Integer, Integer> map = new HashMap<>();
        map.put(1000, STATUS_VISIBLE);
        map.put(1001, STATUS_VISIBLE);
        map.put(1002, STATUS_VISIBLE);
        map.put(1003, STATUS_VISIBLE);
        map.put(7002, STATUS_VISIBLE);
        map.put(7003, STATUS_VISIBLE);
        map.put(7004, STATUS_VISIBLE);
        map.put(7005, STATUS_VISIBLE);
        map.put(7006, STATUS_VISIBLE);
        map.put(7007, STATUS_VISIBLE);
        map.put(7008, STATUS_VISIBLE);
        map.put(7008, STATUS_VISIBLE);
        map.put(7008, STATUS_VISIBLE);

        map.put(2011, STATUS_VISIBLE);
        map.put(2012, STATUS_VISIBLE);
        map.put(2013, STATUS_VISIBLE);
        map.put(2014, STATUS_VISIBLE);
        map.put(2011, STATUS_VISIBLE);
        map.put(2012, STATUS_VISIBLE);
        map.put(2013, STATUS_VISIBLE);
        map.put(2014, STATUS_VISIBLE);
        map.put(2001, STATUS_VISIBLE);
        map.put(2004, STATUS_VISIBLE);
        map.put(2009, STATUS_VISIBLE);
        map.put(2010, STATUS_VISIBLE);
        map.put(2005, STATUS_VISIBLE);
        map.put(2006, STATUS_VISIBLE);
        map.put(2007, STATUS_VISIBLE);
        map.put(2008, STATUS_VISIBLE);

        map.put(3001, STATUS_VISIBLE);
        map.put(3002, STATUS_VISIBLE);

        map.put(4002, STATUS_VISIBLE);
        map.put(4006, STATUS_VISIBLE);
        map.put(4005, STATUS_VISIBLE);
        map.put(4007, STATUS_VISIBLE);
        map.put(4008, STATUS_VISIBLE);
        map.put(4009, STATUS_VISIBLE);
        map.put(4003, STATUS_VISIBLE);
        map.put(4010, STATUS_VISIBLE);
        map.put(4011, STATUS_VISIBLE);
        map.put(4012, STATUS_VISIBLE);
        map.put(4016, STATUS_VISIBLE);
        map.put(4018, STATUS_VISIBLE);
        map.put(4017, STATUS_VISIBLE);
        map.put(4004, STATUS_VISIBLE);

        map.put(5001, STATUS_VISIBLE);
        map.put(5002, STATUS_VISIBLE);

        map.put(6001, STATUS_VISIBLE);
        map.put(6002, STATUS_VISIBLE);
        map.put(6003, STATUS_VISIBLE);
        map.put(6005, STATUS_VISIBLE);
        map.put(6006, STATUS_VISIBLE);
        map.put(6007, STATUS_VISIBLE);
        map.put(6008, STATUS_VISIBLE);
        map.put(6009, STATUS_VISIBLE);
        map.put(6010, STATUS_VISIBLE);
        // 8001 is absent from the franchisee "store_review_success" table, so this id is in table
        // "1" only.
        map.put(8001, STATUS_VISIBLE);
        map.put(3003, STATUS_VISIBLE);
        map.put(3004, STATUS_VISIBLE);
        map.put(5004, STATUS_VISIBLE);
        map.put(5005, STATUS_VISIBLE);
        franchiseeAuthorityHash.put("1", map);

    }

    /**
     * Builds franchisee table "5" with the same 13 ids as person table "5", all STATUS_VISIBLE;
     * only the put order differs.
     */
    @Override
    protected void franchiseePurchaseAF() {
        HashMap<Integer, Integer> map = new HashMap<>();
        map.put(1000, STATUS_VISIBLE);
        map.put(1001, STATUS_VISIBLE);
        map.put(1002, STATUS_VISIBLE);
        map.put(1003, STATUS_VISIBLE);
        map.put(2001, STATUS_VISIBLE);
        map.put(6001, STATUS_VISIBLE);
        map.put(6003, STATUS_VISIBLE);
        map.put(6005, STATUS_VISIBLE);
        map.put(6006, STATUS_VISIBLE);
        map.put(6007, STATUS_VISIBLE);
        map.put(6008, STATUS_VISIBLE);
        map.put(6009, STATUS_VISIBLE);
        map.put(6002, STATUS_VISIBLE);
        franchiseeAuthorityHash.put("5", map);
    }

    /**
     * Builds franchisee table "2" with nine entries: person table "2" plus 2001 and 3003, both
     * STATUS_VISIBLE.
     */
    @Override
    protected void franchiseeSalespersonAF() {
        HashMap<Integer, Integer> map = new HashMap<>();
        map.put(1000, STATUS_NO_PRICE);
        map.put(1001, STATUS_VISIBLE);
        map.put(2001, STATUS_VISIBLE);
        map.put(3001, STATUS_VISIBLE);
        map.put(3002, STATUS_VISIBLE);
        map.put(3003, STATUS_VISIBLE);
        map.put(6001, STATUS_VISIBLE);
        map.put(6002, STATUS_VISIBLE);
        map.put(6003, STATUS_VISIBLE);
        franchiseeAuthorityHash.put("2", map);
    }

    /**
     * Builds the franchisee "store_review_fail" table with 21 entries: the person-side table of
     * the same key plus 6011 at STATUS_VISIBLE.
     */
    @Override
    protected void franchiseeStoreReviewFailAF() {
        HashMap<Integer, Integer> map = new HashMap<>();
        map.put(1000, STATUS_NO_PRICE);
        map.put(1001, STATUS_VISIBLE);
        map.put(1003, STATUS_VISIBLE_NO_AUTHORITY);
        map.put(1004, STATUS_VISIBLE_NO_AUTHORITY);
        map.put(1005, STATUS_VISIBLE_NO_AUTHORITY);
        map.put(7001, STATUS_VISIBLE_NO_AUTHORITY);
        map.put(7002, STATUS_VISIBLE_NO_AUTHORITY);
        map.put(2001, STATUS_VISIBLE_NO_AUTHORITY);
        map.put(3001, STATUS_VISIBLE_NO_AUTHORITY);
        map.put(3002, STATUS_VISIBLE_NO_AUTHORITY);
        map.put(4001, STATUS_VISIBLE_NO_AUTHORITY);
        map.put(4002, STATUS_VISIBLE_NO_AUTHORITY);
        map.put(4003, STATUS_VISIBLE_NO_AUTHORITY);
        map.put(4004, STATUS_VISIBLE_NO_AUTHORITY);
        map.put(5001, STATUS_VISIBLE_NO_AUTHORITY);
        map.put(5003, STATUS_VISIBLE_NO_AUTHORITY);
        map.put(5002, STATUS_VISIBLE_NO_AUTHORITY);

        map.put(6001, STATUS_VISIBLE);
        map.put(6002, STATUS_VISIBLE);
        map.put(6003, STATUS_VISIBLE);
        map.put(6011, STATUS_VISIBLE);
        franchiseeAuthorityHash.put("store_review_fail", map);
    }

    /**
     * Builds the franchisee "store_review_success" table with 60 distinct ids, all STATUS_VISIBLE.
     * It holds every id of franchisee table "1" except 8001, plus 1004, 1005, 7001, 4001, 5003 and
     * 6011. Repeated puts, such as 7008 three times and 5004 twice, leave one entry each.
     */
    @Override
    protected void franchiseeStoreReviewSuccessAF() {
        HashMap<Integer, Integer> map = new HashMap<>();
        map.put(1000, STATUS_VISIBLE);
        map.put(1001, STATUS_VISIBLE);
        map.put(1002, STATUS_VISIBLE);
        map.put(1003, STATUS_VISIBLE);
        map.put(1004, STATUS_VISIBLE);
        map.put(1005, STATUS_VISIBLE);

        map.put(7002, STATUS_VISIBLE);
        map.put(7003, STATUS_VISIBLE);
        map.put(7004, STATUS_VISIBLE);
        map.put(7005, STATUS_VISIBLE);
        map.put(7006, STATUS_VISIBLE);
        map.put(7007, STATUS_VISIBLE);
        map.put(7008, STATUS_VISIBLE);
        map.put(7008, STATUS_VISIBLE);
        map.put(7008, STATUS_VISIBLE);
        map.put(7001, STATUS_VISIBLE);
        map.put(7002, STATUS_VISIBLE);

        map.put(2011, STATUS_VISIBLE);
        map.put(2012, STATUS_VISIBLE);
        map.put(2013, STATUS_VISIBLE);
        map.put(2014, STATUS_VISIBLE);
        map.put(2011, STATUS_VISIBLE);
        map.put(2012, STATUS_VISIBLE);
        map.put(2013, STATUS_VISIBLE);
        map.put(2014, STATUS_VISIBLE);
        map.put(2001, STATUS_VISIBLE);
        map.put(2004, STATUS_VISIBLE);
        map.put(2009, STATUS_VISIBLE);
        map.put(2010, STATUS_VISIBLE);
        map.put(2005, STATUS_VISIBLE);
        map.put(2006, STATUS_VISIBLE);
        map.put(2007, STATUS_VISIBLE);
        map.put(2008, STATUS_VISIBLE);

        map.put(3003, STATUS_VISIBLE);
        map.put(3004, STATUS_VISIBLE);
        map.put(3001, STATUS_VISIBLE);
        map.put(3002, STATUS_VISIBLE);

        map.put(4001, STATUS_VISIBLE);
        map.put(4002, STATUS_VISIBLE);
        map.put(4006, STATUS_VISIBLE);
        map.put(4005, STATUS_VISIBLE);
        map.put(4007, STATUS_VISIBLE);
        map.put(4008, STATUS_VISIBLE);
        map.put(4009, STATUS_VISIBLE);
        map.put(4003, STATUS_VISIBLE);
        map.put(4010, STATUS_VISIBLE);
        map.put(4011, STATUS_VISIBLE);
        map.put(4012, STATUS_VISIBLE);
        map.put(4016, STATUS_VISIBLE);
        map.put(4018, STATUS_VISIBLE);
        map.put(4017, STATUS_VISIBLE);
        map.put(4004, STATUS_VISIBLE);
        map.put(3003, STATUS_VISIBLE);
        map.put(3004, STATUS_VISIBLE);

        map.put(5004, STATUS_VISIBLE);
        map.put(5005, STATUS_VISIBLE);
        map.put(5001, STATUS_VISIBLE);
        map.put(5003, STATUS_VISIBLE);
        map.put(5002, STATUS_VISIBLE);
        map.put(5004, STATUS_VISIBLE);
        map.put(5005, STATUS_VISIBLE);

        map.put(6001, STATUS_VISIBLE);
        map.put(6002, STATUS_VISIBLE);
        map.put(6003, STATUS_VISIBLE);
        map.put(6005, STATUS_VISIBLE);
        map.put(6006, STATUS_VISIBLE);
        map.put(6007, STATUS_VISIBLE);
        map.put(6008, STATUS_VISIBLE);
        map.put(6009, STATUS_VISIBLE);
        map.put(6010, STATUS_VISIBLE);
        map.put(6011, STATUS_VISIBLE);
        franchiseeAuthorityHash.put("store_review_success", map);
    }

    /**
     * Builds the franchisee "visitor" table. 1000 and 1001 are also present in every other
     * franchisee-side table.
     */
    @Override
    protected void franchiseeVisitorsAF() {
        HashMap<Integer, Integer> map = new HashMap<>();
        // As with the person visitor: 1000 -> STATUS_NO_PRICE and 1001 -> STATUS_VISIBLE.
        map.put(1000, STATUS_NO_PRICE);
        map.put(1001, STATUS_VISIBLE);
        franchiseeAuthorityHash.put("visitor", map);
    }

    /**
     * Ignores functionId and returns 0 for any argument, null included. The franchisee tables are
     * not read, and 0 is none of the STATUS_* codes 1 to 4.
     */
    @Override
    public int isFranchiseeSupportFunction(Integer functionId) {
        return 0;
    }
}
