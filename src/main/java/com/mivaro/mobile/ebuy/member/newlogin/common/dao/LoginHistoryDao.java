/*
 * Stores and queries saved login user names in a local table through one ORM Dao, which the
 * constructor gets from the database helper. Every method uses that single Dao field. Most methods
 * check it with ensureDao first and return null, an empty list or nothing when it is missing. Each
 * catches the database exception, logs it and returns normally rather than throwing. Queries sort
 * by the date column in descending order, so "last" and "top N" mean the most recent rows.
 */
package com.mivaro.mobile.ebuy.member.newlogin.common.dao;

import com.mivaro.mobile.ebuy.member.newlogin.common.model.LoginHistory;
import com.mivaro.mobile.ebuy.snsdk.database.SuningDBHelper;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.ormlite.dao.Dao;
import com.mivaro.ormlite.stmt.DeleteBuilder;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/*
* 用户名历史记录数据库
*/
public class LoginHistoryDao {
    private Dao<LoginHistory, String> mLoginHisDao;

    public LoginHistoryDao(SuningDBHelper suningDBHelper) {
        try {
            // If getDao throws, the error is only logged and mLoginHisDao stays null, which
            // ensureDao then reports on every later call.
            mLoginHisDao = suningDBHelper.getDao(LoginHistory.class);
        } catch (SQLException e) {
            SuningLog.e(this, e);
        }
    }

    /**
     * Guard run before database work: it returns false and logs when the Dao was never created, so
     * callers return their empty value instead of hitting a NullPointerException.
     */
    private boolean ensureDao() {
        if (null == mLoginHisDao) {
            SuningLog.e(this, "Login history dao is null.");
            return false;
        }
        return true;
    }

    public LoginHistory getLastLoginHistory() {
        if (!ensureDao()) {
            return null;
        }
        try {
            // Sorting by date descending and taking the first row gives the newest entry, or null
            // when the table is empty.
            return mLoginHisDao.queryBuilder().orderBy("date", false).queryForFirst();
        } catch (SQLException e) {
            SuningLog.e(this, e);
            return null;
        }
    }

    public void updateLoginHistory(LoginHistory loginHistory) {
        if (!ensureDao()) {
            return;
        }
        try {
            mLoginHisDao.update(loginHistory);
            // refresh reloads the row after the update, so values held by the table replace the
            // caller's in-memory fields.
            mLoginHisDao.refresh(loginHistory);
        } catch (SQLException e) {
            SuningLog.e(this, e);
        }
    }

    public void insertLoginHistory(LoginHistory loginHistory) {
        try {
            // There is no ensureDao check here, but the catch of Exception also takes the
            // NullPointerException a missing Dao raises, so the insert is logged and skipped.
            mLoginHisDao.create(loginHistory);
        } catch (Exception e) {
            SuningLog.e(this, e);
        }
    }

    public LoginHistory queryByUserName(String userName) {
        if (!ensureDao()) {
            return null;
        }
        try {
            // When several rows share the user name, the newest by date is returned; null if none
            // match.
            return mLoginHisDao.queryBuilder().orderBy("date", false).where().eq("username", userName)
                    .queryForFirst();
        } catch (SQLException e) {
            SuningLog.e(this, e);
            return null;
        }
    }

    public List<LoginHistory> getTop5LoginHistory() {
        try {
            // Returns up to five newest rows. Any exception, including a missing Dao, falls
            // through to an empty list, so callers never receive null.
            return mLoginHisDao.queryBuilder().orderBy("date", false).limit(5L).query();
        } catch (SQLException e) {
            SuningLog.e(this, e);
        } catch (Exception e) {
            SuningLog.e(this, e);
        }

        return new ArrayList<LoginHistory>();
    }

    public List<LoginHistory> getTop15LoginHistory() {
        try {
            return mLoginHisDao.queryBuilder().orderBy("date", false).limit(15L).query();
        } catch (SQLException e) {
            SuningLog.e(this, e);
        } catch (Exception e) {
            SuningLog.e(this, e);
        }
        return new ArrayList<LoginHistory>();
    }

    public List<LoginHistory> getContainsInputLoginHistory(String inputText) {
        if (!ensureDao()) {
            return new ArrayList<LoginHistory>();
        }
        try {
            // LIKE with a trailing % matches names that start with the input, so "ab" finds "abc"
            // but not "cab"; a % or _ in the input also acts as a wildcard. At most the five
            // newest matches are returned.
            return mLoginHisDao.queryBuilder().orderBy("date", false).limit(5L).where().like("username", inputText + "%")
                    .query();
        } catch (SQLException e) {
            SuningLog.e(this, e);
            return new ArrayList<LoginHistory>();
        }
    }

    public void deleteByUserName(String userName) {
        if (!ensureDao()) {
            return;
        }
        try {
            DeleteBuilder<LoginHistory, String> loginHisDelete = mLoginHisDao.deleteBuilder();
            loginHisDelete.where().eq("username", userName);

            // delete() returns the count of removed rows, which is only logged.
            SuningLog.d(this, "delete userName : " + loginHisDelete.delete());
        } catch (SQLException e) {
            SuningLog.e(this,e);
        }
    }

    public void deleteAllHistoryUser() {
        if (!ensureDao()) {
            return;
        }
        try {
            DeleteBuilder<LoginHistory, String> deleteBuilder = mLoginHisDao.deleteBuilder();
            // Rows whose username is null are not matched and remain in the table.
            deleteBuilder.where().isNotNull("username");
            SuningLog.d(this, "delete all : " + deleteBuilder.delete());
        } catch (SQLException e) {
            SuningLog.e(this, e);
        }
    }

    public void createOrUpdateLoginHistory(LoginHistory loginHistory) {
        if (!ensureDao()) {
            return;
        }
        try {
            // Inserts when no row has the object's String id, otherwise updates that row.
            mLoginHisDao.createOrUpdate(loginHistory);
        } catch (SQLException e) {
            SuningLog.e(this, e);
        }
    }
}
