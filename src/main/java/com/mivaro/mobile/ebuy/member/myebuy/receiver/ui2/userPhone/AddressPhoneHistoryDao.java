/*
 * Stores at most 20 history phone records in a local ORM table and returns them newest first. The
 * constructor obtains the ORM Dao, and a failure there leaves it null, which the other methods
 * check through isDaoReady. insert first deletes any row with the same stored number, then evicts
 * the oldest row when the table is full, then creates the new row. Search and deletion work on the
 * stored number value exactly as it was saved.
 */
package com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.userPhone;

import com.mivaro.mobile.ebuy.snsdk.database.SuningDBHelper;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.ormlite.dao.Dao;
import com.mivaro.ormlite.stmt.DeleteBuilder;

import java.sql.SQLException;
import java.util.ArrayList;

/**
 * 查询/保存历史购物人手机号
 */
public class AddressPhoneHistoryDao {

    private Dao<AddressUserPhoneInfo, String> dao;

    /**
     * 历史购物人手机号最多保存条数
     */
    private static final long MAX_RESULT = 20;

    public AddressPhoneHistoryDao(SuningDBHelper helper) {
        try {
            // On SQLException dao stays null; insert, count and deleteByPhone then do nothing.
            dao = helper.getDao(AddressUserPhoneInfo.class);
        } catch (SQLException e) {
            SuningLog.e(this, e);
        }
    }

    /**
     * 移除最老的记录
     */
    private void removeOldest() {
        // queryAll sorts newest first, so the last element is the oldest record.
        ArrayList<AddressUserPhoneInfo> list = queryAll();
        if (list != null && !list.isEmpty()) {
            // Deleting by number removes every row with that stored value, not just this one.
            deleteByPhone(list.get(list.size() - 1).getUserPhoneNumb());
        }
    }

    private long count() {
        if (!isDaoReady()) {
            return 0;
        }
        try {
            // Errors report 0, which keeps insert from evicting anything.
            return dao.queryBuilder().countOf();
        } catch (SQLException e) {
            SuningLog.e(this, "mAddressHisDao.countOf() is fail:" + e.getMessage());
        }
        return 0;
    }

    private boolean isDaoReady() {
        if (dao == null) {
            SuningLog.e(this, "mAddressHisDao is null.");
            return false;
        }
        return true;
    }

    /**
     * 查询历史购物人手机号码
     *
     * @return 收货人信息
     */
    public ArrayList<AddressUserPhoneInfo> queryAll() {
        try {
            // Sorts by "tims" descending and returns null on a query error, which callers treat
            // like an empty table.
            return (ArrayList<AddressUserPhoneInfo>) dao.queryBuilder()
                    .orderBy("tims", false)
                    .query();
        } catch (SQLException e) {
            SuningLog.e(this, "mHistoryDao.getBrowserList() is fail:" + e.getMessage());
        }
        return null;
    }

    /**
     * 保存历史购物人记录
     */
    public void insert(AddressUserPhoneInfo mAddressUserPhoneInfo) {
        if (mAddressUserPhoneInfo == null || !isDaoReady()) {
            return;
        }

        try {
            // Removing an earlier copy of the same number first makes a repeated save move it to
            // the top instead of duplicating it.
            deleteByPhone(mAddressUserPhoneInfo.getUserPhoneNumb());
            // With 20 rows stored, a new number evicts the oldest, leaving 19, and the create
            // brings it back to 20.
            if (count() >= MAX_RESULT) {
                removeOldest();
            }
            dao.create(mAddressUserPhoneInfo);

        } catch (SQLException e) {
            SuningLog.e(this, "mAddressHisDao.insert() is fail:" + e.getMessage());
        }
    }

    public void deleteByPhone(String phone) {
        if (!isDaoReady()) {
            return;
        }
        try {
            DeleteBuilder<AddressUserPhoneInfo, String> mDeleteBuilder = dao.deleteBuilder();
            // Matches the exact stored value in the "userPhoneNumb" column.
            mDeleteBuilder.where().eq("userPhoneNumb", phone);
            mDeleteBuilder.delete();
        } catch (SQLException e) {
            SuningLog.e(this, "mAddressHisDao.delete() is fail:" + e.getMessage());
        }
    }
}
