/*
 * Reads and writes LoginHistory rows through an ORMLite Dao that the constructor takes from the
 * database helper. If that lookup fails, the Dao stays null. Methods that call ensureDao then
 * return early with null, an empty list or no write. getTop5LoginHistory,
 * getTop5LoginHistoryByIsMain, insertLoginHistory and getMenuJson instead catch Exception, which
 * covers the NullPointerException a null Dao would cause. Most list queries sort by the date
 * string, newest first, and return at most five rows. getLoginUser stamps a row with the current
 * time and upserts it, and updateMenuJson writes only into rows that already exist.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.login.dao;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.database.SuningDBHelper;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.ormlite.dao.Dao;
import com.mivaro.ormlite.stmt.DeleteBuilder;

import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class LoginHistoryDao {

    /**
     * Null when getDao threw in the constructor; ensureDao guards against that case.
     */
    private Dao<LoginHistory, String> mLoginHisDao;
    private SuningDBHelper mDBHelper;

    /**
     * A SQLException is logged and not rethrown, so construction always succeeds even without a
     * usable Dao.
     */
    public LoginHistoryDao(SuningDBHelper dbHelper) {
        this.mDBHelper = dbHelper;
        try {
            this.mLoginHisDao = this.mDBHelper.getDao(LoginHistory.class);
        } catch (SQLException e) {
            SuningLog.e(this, e);
        }
    }

    private boolean ensureDao() {
        if (this.mLoginHisDao == null) {
            SuningLog.e(this, "Login history dao is null.");
            return false;
        }
        return true;
    }

    /**
     * Returns a new empty list, never null, when the query throws.
     */
    public List<LoginHistory> getTop5LoginHistory() {
        try {
            return this.mLoginHisDao.queryBuilder().orderBy("date", false).limit(5L).query();
        } catch (SQLException e) {
            SuningLog.e(this, e);
        } catch (Exception e) {
            SuningLog.e(this, e);
        }
        return new ArrayList<>();
    }

    /**
     * isMain must match exactly; the sort and the five-row limit run in SQL after this filter.
     */
    public List<LoginHistory> getTop5LoginHistoryByIsMain(String isMain) {

        try {
            return mLoginHisDao
                    .queryBuilder()
                    .orderBy("date", false)
                    .limit(5L)
                    .where()
                    .eq("isMain", isMain).query();
        } catch (SQLException e) {
            SuningLog.e(this, e);
        } catch (Exception e) {
            SuningLog.e(this, e);
        }
        return new ArrayList<>();
    }

    /**
     * Returns null when the Dao is missing, the query fails, or no row has this exact name;
     * queryForFirst gives null for an empty result.
     */
    public LoginHistory queryByUserName(String userName) {
        if (!ensureDao()) {
            return null;
        }
        try {
            return this.mLoginHisDao.queryBuilder().orderBy("date", false).where()
                    .eq("username", userName).queryForFirst();
        } catch (SQLException e) {
            SuningLog.e(this, e);
        }
        return null;
    }

    /**
     * username is the primary key, so creating a name that already has a row fails in the
     * database; the exception is only logged.
     */
    public void insertLoginHistory(LoginHistory model) {
        try {
            mLoginHisDao.create(model);
        } catch (Exception e) {
            SuningLog.e(this, e);
        }
    }

    /**
     * After the update, refresh reloads the stored row into model, so the caller's object matches
     * what was saved.
     */
    public void updateLoginHistory(LoginHistory model) {
        if (!ensureDao()) {
            return;
        }
        try {
            this.mLoginHisDao.update(model);
            this.mLoginHisDao.refresh(model);
        } catch (SQLException e) {
            SuningLog.e(this, e);
        }
    }

    /**
     * Inserts when no row has the model's username, otherwise overwrites that row's columns.
     */
    public void createOrUpdateLoginHistory(LoginHistory model) {
        if (!ensureDao()) {
            return;
        }
        try {
            this.mLoginHisDao.createOrUpdate(model);
        } catch (SQLException e) {
            SuningLog.e(this, e);
        }
    }

    /**
     * Records the user as logged in now, creating the history entry if needed.
     */
    public void getLoginUser(String userName, String isMain) {
        LoginHistory loginHisUser = null;
        // A null or empty name returns without touching the table.
        if (TextUtils.isEmpty(userName) || !ensureDao()) return;
        try {
            // The lookup uses the trimmed name, the same name the row is saved under.
            if (mLoginHisDao.queryBuilder().where().eq("username", userName.trim()).query().size() > 0) {
                loginHisUser = mLoginHisDao.queryBuilder().where().eq("username", userName.trim()).query().get(0);
            } else {
                // A first-time user starts with menujson "" from the no-argument constructor.
                loginHisUser = new LoginHistory();
            }

            // The trimmed name is what gets saved, for example " amy " becomes "amy".
            loginHisUser.setUsername(userName.trim());
            loginHisUser.setIsMain(isMain);
            // The zero-padded, fixed-width pattern makes text order equal time order, for example
            // "09:05:03" sorts before "10:00:00", which the date sorts depend on.
            SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String date = sDateFormat.format(new Date());
            loginHisUser.setDate(date);
            // A loaded row keeps its stored menujson, because only name, isMain and date are
            // overwritten before the upsert.
            createOrUpdateLoginHistory(loginHisUser);
        } catch (SQLException e) {
            // Printed to the stack trace rather than SuningLog.
            e.printStackTrace();
        }

    }

    /**
     * Deletes each row whose username is not null and logs how many rows were removed.
     */
    public void deleteAllHistoryUser() {
        if (!ensureDao()) {
            return;
        }
        try {
            DeleteBuilder deleteBuilder = this.mLoginHisDao.deleteBuilder();
            deleteBuilder.where().isNotNull("username");
            int del = deleteBuilder.delete();
            SuningLog.d(this, "delete all : " + del);
        } catch (SQLException e) {
            SuningLog.e(this, e);
        }
    }

    public void deleteByUserName(String userName) {
        if (!ensureDao()) {
            return;
        }
        try {
            DeleteBuilder deleteBuilder = this.mLoginHisDao.deleteBuilder();
            // Exact, untrimmed match, unlike the trimmed name that getLoginUser saves.
            deleteBuilder.where().eq("username", userName);
            int del = deleteBuilder.delete();
            SuningLog.d(this, "delete userName : " + del);
        } catch (SQLException e) {
            SuningLog.e(this, e);
        }
    }

    /**
     * Returns "" when no row matches or any exception is thrown; it returns null only if the
     * stored menujson is null.
     */
    public String getMenuJson(String username) {
        String json = "";
        try {
            if (mLoginHisDao.queryBuilder().where().eq("username", username).query().size() > 0) {
                LoginHistory loginHistory = mLoginHisDao.queryBuilder().where().eq("username", username).query().get(0);
                json = loginHistory.getMenujson();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    public void updateMenuJson(String username, String menujson) {
        if (!ensureDao()) {
            return;
        }

        try {
            // A username with no row is skipped, so this never creates a history entry.
            if (mLoginHisDao.queryBuilder().where().eq("username", username).query().size() > 0) {
                LoginHistory loginHistory = mLoginHisDao.queryBuilder().where().eq("username", username).query().get(0);
                loginHistory.setMenujson(menujson);
                createOrUpdateLoginHistory(loginHistory);
            }
        } catch (SQLException e) {
            SuningLog.e(this, e);
        }
    }

    /**
     * Newest row by date string, or null if the table is empty or the query fails.
     */
    public LoginHistory getLastLoginHistory() {
        if (!ensureDao()) {
            return null;
        }
        try {
            return this.mLoginHisDao.queryBuilder().orderBy("date", false).queryForFirst();
        } catch (SQLException e) {
            SuningLog.e(this, e);
        }
        return null;
    }

    /**
     * Prefix match, for example "ab" matches "ab" and "abc"; any % or _ in userName acts as a LIKE
     * wildcard.
     */
    public List<LoginHistory> getContainsInputLoginHistory(String userName) {
        if (!ensureDao()) {
            return new ArrayList<>();
        }
        try {
            return this.mLoginHisDao.queryBuilder()
                    .orderBy("date", false)
                    .limit(5L)
                    .where()
                    .like("username", userName + "%")
                    .query();
        } catch (SQLException e) {
            SuningLog.e(this, e);
        }
        return new ArrayList<>();
    }


    /**
     * Both conditions must hold: isMain equal to iSmain and username starting with userName.
     */
    public List<LoginHistory> getContainsInputLoginHistoryByIsMain(String userName, String iSmain) {
        if (!ensureDao()) {
            return new ArrayList<>();
        }
        try {
            return this.mLoginHisDao.queryBuilder().orderBy("date", false)
                    .limit(5L)
                    .where()
                    .eq("isMain", iSmain)
                    .and()
                    .like("username", userName + "%")
                    .query();
        } catch (SQLException e) {
            SuningLog.e(this, e);
        }
        return new ArrayList<>();
    }
}
