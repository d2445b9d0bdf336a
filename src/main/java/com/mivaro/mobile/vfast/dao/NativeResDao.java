/*
 * Stores and looks up NativeResource rows in table_native_resource_list through a Dao taken from a
 * static database helper. setDBHelper has to run before an instance is constructed, because the
 * constructor fetches the Dao only when a helper is already present. Every method catches its own
 * exceptions and logs them when logging is on, so callers see a failure only as a null, a false or
 * a call that does nothing. URL lookups match the given text as a substring of the urls column.
 */
package com.mivaro.mobile.vfast.dao;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.database.SuningDBHelper;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.vfast.model.NativeResource;
import com.mivaro.ormlite.dao.Dao;

import java.net.URL;
import java.util.List;

public class NativeResDao {

    /**
     * Stays null unless the constructor ran with the helper already set.
     */
    private Dao<NativeResource, Integer> nativeResourceDao = null;

    /**
     * Shared by all instances; an instance built before setDBHelper keeps its null Dao.
     */
    private static SuningDBHelper dbHelper;

    public NativeResDao() {
        try {
            if (null != dbHelper) {
                nativeResourceDao = dbHelper.getDao(NativeResource.class);
            }
        } catch (Exception e) {
            if (SuningLog.logEnabled) {
                SuningLog.e(this, e);
            }
        }
    }

    public static void setDBHelper(SuningDBHelper dbHelper) {
        NativeResDao.dbHelper = dbHelper;
    }

    /**
     * 增加
     */
    public void addNativeResource(NativeResource nativeResource) {
        try {
            // createOrUpdate is keyed on the entity's id, so adding a resource with an existing id
            // updates that row instead of inserting a second one.
            nativeResourceDao.createOrUpdate(nativeResource);
        } catch (Exception e) {
            if (SuningLog.logEnabled) {
                SuningLog.e(this, e);
            }
        }
    }

    /**
     * 删除
     */
    public void deleteAllResourceList() {
        try {
            String sql = "delete from table_native_resource_list";
            // The raw statement has no WHERE clause, so it clears every row of the table at once.
            nativeResourceDao.executeRawNoArgs(sql);
        } catch (Exception e) {
            if (SuningLog.logEnabled) {
                SuningLog.e(this, e);
            }
        }
    }

    /**
     * 删除
     */
    public void deleteByChannelName(String channelName) {
        try {
            String sql = "delete from table_native_resource_list where channelName = ?";
            // channelName is bound as a query argument rather than joined into the SQL text.
            nativeResourceDao.executeRaw(sql, channelName);
        } catch (Exception e) {
            if (SuningLog.logEnabled) {
                SuningLog.e(this, e);
            }
        }
    }

    /**
     * 删除
     */
    public void deleteByResId(int resId) {
        try {
            // Matches the sourceId column, the same column getNativeResource queries.
            String sql = "delete from table_native_resource_list where sourceId = " + resId;
            nativeResourceDao.executeRawNoArgs(sql);
        } catch (Exception e) {
            if (SuningLog.logEnabled) {
                SuningLog.e(this, e);
            }
        }
    }

    /**
     * 查找
     */
    public NativeResource getNativeResByUrl(String url) {
        NativeResource nativeResource = null;
        try {
            // Wildcards on both sides return the first row whose urls text contains url anywhere.
            // An empty url therefore matches any row with non-null urls. With several matches, the
            // database decides which row comes first.
            nativeResource = nativeResourceDao.queryBuilder().where().like("urls", "%" + url + "%").queryForFirst();
            return nativeResource;
        } catch (Exception e) {
            if (SuningLog.logEnabled) {
                SuningLog.e(this, e);
            }
        }
        // Reached only after an exception; a query with no match already returned null above.
        return null;
    }

    public NativeResource getNativeResource(int sourceId) {
        NativeResource nativeResource = null;
        try {
            nativeResource = nativeResourceDao.queryBuilder().where().eq("sourceId", sourceId).queryForFirst();
        } catch (Exception e) {
            if (SuningLog.logEnabled) {
                SuningLog.e(this, e);
            }
        }
        // Null both when no row has this sourceId and when the query fails.
        return nativeResource;
    }

    /**
     * 判断是否存在
     */
    public boolean isContainUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        if (url.contains("?")) {
            url = url.substring(0, url.indexOf("?"));
        }
        boolean isContain = false;
        try {
            // A string with no known protocol makes new URL throw, which lands in the catch and
            // yields false.
            URL urlTemp = new URL(url);
            url = urlTemp.getHost() + urlTemp.getFile();
            if (SuningLog.logEnabled) {
                SuningLog.e("NativeResDao:", url);
            }
            NativeResource nativeResource = nativeResourceDao.queryBuilder().where().like("urls", "%" + url + "%").queryForFirst();
            if (null != nativeResource) {
                isContain = true;
            }
        } catch (Exception e) {
            if (SuningLog.logEnabled) {
                SuningLog.e(this, e);
            }
        }
        return isContain;
    }

    /**
     * 查询所有NativeResource
     */
    public List<NativeResource> queryAllNativeRes() {
        List<NativeResource> nativeResources = null;
        try {
            // Null rather than an empty list when the query throws, so callers must check for
            // null.
            nativeResources = nativeResourceDao.queryForAll();
        } catch (Exception e) {
            if (SuningLog.logEnabled) {
                SuningLog.e(this, e);
            }
        }
        return nativeResources;
    }

    /**
     * 更新数据
     */
    public void updateNativeResource(NativeResource nativeResource) {
        try {
            // update matches on the entity's id. An entity with no stored row changes nothing,
            // whereas addNativeResource would insert it.
            nativeResourceDao.update(nativeResource);
        } catch (Exception e) {
            if (SuningLog.logEnabled) {
                SuningLog.e(this, e);
            }
        }

    }
}
