/*
 * Stores cached-video records in a local SQLite file across three tables. video rows are keyed by
 * identify, cid_Info rows are keyed by cid and point at a video's identify, and live_cidInfo rows
 * may repeat a cid under an auto-incremented id. The constructor opens the database once, which
 * runs the nested helper's create, upgrade or downgrade steps, and the public methods then run SQL
 * on that shared handle. SQL errors raised inside a method's try block are logged rather than
 * thrown, leaving callers an empty list, null or no change. getCidInfo joins two tables by hand:
 * it reads the cid_Info row first, then the video it names.
 */
package com.mivaro.oneplayer.mediastation.model;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.mivaro.oneplayer.commonutils.mediastation.model.CidInfo;
import com.mivaro.oneplayer.commonutils.mediastation.model.LiveCidInfo;
import com.mivaro.oneplayer.commonutils.mediastation.model.Video;
import com.mivaro.oneplayer.utils.ParseUtil;
import com.mivaro.oneplayer.utils.log.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * SQL数据库辅助类
 */
public class SQLHelper {

    /**
     * Stays null when opening failed. Some methods return early on null; the rest hit the null
     * inside their try block and only log it.
     */
    private SQLiteDatabase database = null;

    public SQLHelper(Context context) {
        try {
            // getWritableDatabase creates the file or runs onCreate, onUpgrade or onDowngrade as
            // the stored version requires, before returning. A failure is logged and leaves
            // database null.
            database = new VideoSQLiteOpenHelper(context).getWritableDatabase();
        } catch (Exception e) {
            LogUtils.error("mediastation SQLHelper constructor exception:" + e.getMessage());
        }
    }

    /********************************************* video ******************************************/

    /**
     * 添加视频信息
     *
     * @param video 要添加的视频
     */
    public void addVideo(Video video) {
        try {
            // A null video throws here, inside the try, so the call only logs.
            LogUtils.debug("mediastation :" + video.identify + ",添加到数据库中");
            // identify is the video table's primary key, so inserting an identify already stored
            // makes execSQL throw. The existing row is left unchanged and the error is logged.
            String sql = "INSERT INTO video (fileSize, status, identify, timestamp, url) "
                    + "VALUES (?, ?, ?, ?, ?)";
            database.execSQL(sql, new Object[]{video.fileSize, video.status,
                    video.identify, video.timestamp, video.url});
        } catch (Exception e) {
            LogUtils.error("mediastation addVideo exception:" + e.getMessage());
        }
    }

    /**
     * 删除一个视频信息
     *
     * @param videoIdentify 视频标识
     */
    public void deleteVideo(String videoIdentify) {
        if (database == null) {
            return;
        }
        try {
            // The video row is deleted first, then every cid_Info row pointing at it. The two
            // statements are not in one transaction: if the first throws, the second is skipped,
            // and if the second throws, the video row is already gone.
            String sql = "DELETE FROM video WHERE identify = ?";
            database.execSQL(sql, new Object[]{videoIdentify});
            String sqlCidInfo = "DELETE FROM cid_Info WHERE videoIdentify = ?";
            database.execSQL(sqlCidInfo, new Object[]{videoIdentify});
        } catch (Exception e) {
            LogUtils.error("mediastation deleteVideo exception:" + e.getMessage());
        }
    }

    /**
     * 更新该视频的最新的使用的时间
     *
     * @param video 新的视频对象，更新了时间戳
     */
    public void updateVideoTimestamp(Video video) {
        if (database == null) {
            return;
        }
        try {
            // Only timestamp changes; an identify with no row matches nothing, and the call has no
            // effect.
            String sql = "UPDATE video SET timestamp = ? WHERE identify = ?";
            database.execSQL(sql, new Object[]{video.timestamp, video.identify});
        } catch (Exception e) {
            LogUtils.error("mediastation updateVideoTimestamp exception:" + e.getMessage());
        }
    }

    /**
     * 获取所有的视频列表，顺序是：以时间戳排序
     */
    public List<Video> getVideos() {
        List<Video> videoList = new ArrayList<>();
        if (database == null) {
            return videoList;
        }
        // Rows come back oldest timestamp first, since the order clause has no DESC. This query
        // runs before the try, so an error from it reaches the caller. Errors while reading rows
        // stop the loop and return the rows read so far.
        Cursor cursor = database.query("video", null, "", null, "", "", "timestamp");
        try {
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    Video video = new Video();
                    video.url = cursor.getString(cursor.getColumnIndex("url"));
                    String strTimestamp = cursor.getString(cursor.getColumnIndex("timestamp"));
                    video.timestamp = ParseUtil.parseLong(strTimestamp);
                    video.identify = cursor.getString(cursor.getColumnIndex("identify"));
                    video.status = cursor.getInt(cursor.getColumnIndex("status"));
                    String strFileSize = cursor.getString(cursor.getColumnIndex("fileSize"));
                    video.fileSize = ParseUtil.parseLong(strFileSize);
                    videoList.add(video);
                }
            }
        } catch (Exception e) {
            LogUtils.error("mediastation getVideos exception:" + e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return videoList;
    }

    /**
     * 清空所有表格
     */
    public void deleteAll() {
        if (database == null) {
            return;
        }
        try {
            // These are three separate statements with no transaction, so if one throws, the
            // tables after it keep their rows.
            database.execSQL("DELETE FROM video");
            database.execSQL("DELETE FROM cid_Info");
            database.execSQL("DELETE FROM live_cidInfo");
        } catch (Exception e) {
            LogUtils.error("mediastation deleteAll exception:" + e.getMessage());
        }
    }

    /********************************************* cid Info ******************************************/

    /**
     * 添加视频信息对象
     *
     * @param cidInfo 要添加的视频信息对象
     */
    public void addCidInfo(CidInfo cidInfo) {
        try {
            String sql = "INSERT INTO cid_Info (cid,expireTm,ft,mediaType,videoIdentify) VALUES (?,?,?,?,?)";
            // expireTm is bound as a string to match the VARCHAR column, and getCidInfo reads it
            // back with getInt, which SQLite converts from the stored text. cid is the primary
            // key, so a second row for the same cid throws and is only logged; a null
            // cidInfo.video also throws here.
            database.execSQL(sql, new Object[]{cidInfo.cid, String.valueOf(cidInfo.expireTm), cidInfo.ft, cidInfo.mediaType, cidInfo.video.identify});
        } catch (Exception e) {
            LogUtils.error("mediastation addCidInfo exception:" + e.getMessage());
        }
    }

    /**
     * 获取视频信息对象
     *
     * @return CidInfo对象，未查询到时返回null
     */
    public CidInfo getCidInfo(String cid, int ft) {
        Cursor cursorCidInfo = null;
        Cursor cursorVideo = null;
        try {
            // Both cid and ft must match. Since cid alone is the key, a stored cid with a
            // different ft gives null.
            cursorCidInfo = database.query("cid_Info", null, "cid = ? AND ft = ?", new String[]{cid, ft + ""}, "", "", "");
            CidInfo cidInfo = null;
            String videoIdentify = null;
            int expireTm;
            int mediaType;
            // Only the first matching row is read. No match returns null at once, and the finally
            // block still closes the cursor.
            if (cursorCidInfo.moveToFirst()) {
                videoIdentify = cursorCidInfo.getString(cursorCidInfo.getColumnIndex("videoIdentify"));
                expireTm = cursorCidInfo.getInt(cursorCidInfo.getColumnIndex("expireTm"));
                mediaType = cursorCidInfo.getInt(cursorCidInfo.getColumnIndex("mediaType"));
            } else {
                return null;
            }
            cursorVideo = database.query("video", null, "identify = ?", new String[]{videoIdentify}, "", "", "");
            // If the referenced video row is missing, cidInfo stays null and null is returned even
            // though a cid_Info row exists.
            if (cursorVideo.moveToFirst()) {
                Video video = new Video();
                video.identify = videoIdentify;
                video.url = cursorVideo.getString(cursorVideo.getColumnIndex("url"));
                String strTimestamp = cursorVideo.getString(cursorVideo.getColumnIndex("timestamp"));
                video.timestamp = ParseUtil.parseLong(strTimestamp);
                video.status = cursorVideo.getInt(cursorVideo.getColumnIndex("status"));
                video.fileSize = cursorVideo.getLong(cursorVideo.getColumnIndex("fileSize"));
                cidInfo = CidInfo.obtain();
                cidInfo.cid = cid;
                cidInfo.video = video;
                cidInfo.ft = ft;
                cidInfo.expireTm = expireTm;
                // A mediaType of 0 becomes 3. getInt also gives 0 for NULL, for example in rows
                // left empty when addMediaTypeColumn adds the column. Any other value is kept.
                cidInfo.mediaType = mediaType == 0 ? 3 : mediaType;
            }
            return cidInfo;
        } catch (Exception e) {
            LogUtils.error("mediastation getCidInfo exception:" + e.getMessage());
        } finally {
            if (cursorCidInfo != null) {
                cursorCidInfo.close();
            }
            if (cursorVideo != null) {
                cursorVideo.close();
            }
        }
        return null;
    }

    /**
     * 获取全部的cid
     *
     * @return 获取所有的cid
     */
    public List<String> getCids() {
        List<String> cids = new ArrayList<>();
        if (database == null) {
            return cids;
        }
        // Only the cid column is fetched, and like the query in getVideos this one runs outside
        // the try. Null or empty cids are skipped, so the list can be shorter than the table.
        Cursor cursor = database.query("cid_Info", new String[]{"cid"}, "", null, "", "", "");
        try {
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String cid = cursor.getString(cursor.getColumnIndex("cid"));
                    if (!TextUtils.isEmpty(cid)) {
                        cids.add(cid);
                    }
                }
            }
        } catch (Exception e) {
            LogUtils.error("mediastation getCids exception:" + e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return cids;
    }

    /**
     * 删除
     *
     * @param cid 要删除的cid
     */
    public void deleteLiveCidInfo(String cid) {
        try {
            // cid is not unique in live_cidInfo, so this deletes every row stored for that cid.
            String sql = "DELETE FROM live_cidInfo WHERE cid = ?";
            database.execSQL(sql, new Object[]{cid});
        } catch (Exception e) {
            LogUtils.error("mediastation deleteLiveCidInfo exception:" + e.getMessage());
        }
    }

    /********************************************* liveCid Info ******************************************/

    /**
     * 添加直播视频信息
     *
     * @param liveCidInfo 要添加的liveCidInfo
     */
    public void addLiveCidInfo(LiveCidInfo liveCidInfo) {
        if (liveCidInfo == null) {
            return;
        }
        try {
            // Binding NULL to the AUTOINCREMENT id gives each insert a new id, so repeated calls
            // for one cid add more rows instead of failing.
            String sql = "INSERT INTO live_cidInfo (id,cid,url,ft,mediaType,protocol,bitrate,timestamp) VALUES (NULL,?,?,?,?,?,?,?)";
            database.execSQL(sql, new Object[]{
                    liveCidInfo.cid, liveCidInfo.url, liveCidInfo.ft, liveCidInfo.mediaType,
                    liveCidInfo.protocol, liveCidInfo.bitrate, liveCidInfo.timestamp});
        } catch (Exception e) {
            LogUtils.error("mediastation addLiveCidInfo exception:" + e.getMessage());
        }
    }

    /**
     * 根据cid获取直播视频信息
     *
     * @param cid cid
     * @return 获取liveCidInfo
     */
    public List<LiveCidInfo> getLiveCidInfoList(String cid) {
        List<LiveCidInfo> list = new ArrayList<>();
        Cursor cursor = null;
        try {
            // A null cid makes argument binding throw; the error is logged and the list comes back
            // empty.
            cursor = database.query("live_cidInfo", null, "cid = ? ", new String[]{cid}, "", "", "");
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String cidDb = cursor.getString(cursor.getColumnIndex("cid"));
                    String url = cursor.getString(cursor.getColumnIndex("url"));
                    int ft = cursor.getInt(cursor.getColumnIndex("ft"));
                    int mediaType = cursor.getInt(cursor.getColumnIndex("mediaType"));
                    String protocol = cursor.getString(cursor.getColumnIndex("protocol"));
                    long bitrate = cursor.getLong(cursor.getColumnIndex("bitrate"));
                    long timestamp = cursor.getLong(cursor.getColumnIndex("timestamp"));
                    LiveCidInfo liveCidInfo = new LiveCidInfo();
                    liveCidInfo.cid = cidDb;
                    liveCidInfo.url = url;
                    liveCidInfo.ft = ft;
                    liveCidInfo.protocol = protocol;
                    liveCidInfo.bitrate = bitrate;
                    // A mediaType of 0, or NULL read as 0, becomes 4 here, unlike the 3 used for
                    // cid_Info rows. bitrate and timestamp read as 0 when NULL.
                    liveCidInfo.mediaType = mediaType == 0 ? 4 : mediaType;
                    liveCidInfo.timestamp = timestamp;
                    list.add(liveCidInfo);
                }
            }
        } catch (Exception e) {
            LogUtils.error("mediastation getLiveCidInfoList exception:" + e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;
    }

    /**
     * 获取所有的直播视频信息
     *
     * @return 获取所有的liveCidInfoList
     */
    public List<LiveCidInfo> getAllLiveCidInfo() {
        List<LiveCidInfo> list = new ArrayList<>();
        Cursor cursor = null;
        try {
            // Uses the same row mapping as getLiveCidInfoList, with no cid filter.
            cursor = database.query("live_cidInfo", null, "", null, "", "", "");
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String cid = cursor.getString(cursor.getColumnIndex("cid"));
                    String url = cursor.getString(cursor.getColumnIndex("url"));
                    int ft = cursor.getInt(cursor.getColumnIndex("ft"));
                    int mediaType = cursor.getInt(cursor.getColumnIndex("mediaType"));
                    String protocol = cursor.getString(cursor.getColumnIndex("protocol"));
                    long bitrate = cursor.getLong(cursor.getColumnIndex("bitrate"));
                    long timestamp = cursor.getLong(cursor.getColumnIndex("timestamp"));
                    LiveCidInfo liveCidInfo = new LiveCidInfo();
                    liveCidInfo.cid = cid;
                    liveCidInfo.url = url;
                    liveCidInfo.ft = ft;
                    liveCidInfo.protocol = protocol;
                    liveCidInfo.bitrate = bitrate;
                    liveCidInfo.mediaType = mediaType == 0 ? 4 : mediaType;
                    liveCidInfo.timestamp = timestamp;
                    list.add(liveCidInfo);
                }
            }
        } catch (Exception e) {
            LogUtils.error("mediastation getAllLiveCidInfo exception:" + e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;
    }

    /**
     * 移除所有过期的直播信息
     *
     * @param expireTime 过期的时间
     */
    public void removeAllExpiredLive(long expireTime) {
        try {
            // A row is deleted when its age, now minus its stored timestamp, exceeds expireTime,
            // so timestamps must be milliseconds on the System.currentTimeMillis clock. With now
            // 10000 and expireTime 3000, a row stamped 6000 (age 4000) is deleted and one stamped
            // 8000 (age 2000) stays. A NULL timestamp yields NULL, so that row stays. Locale.US
            // keeps the %d digits ASCII inside the SQL.
            String sql = String.format(Locale.US,
                    "DELETE FROM live_cidInfo WHERE %d - timestamp > %d",
                    System.currentTimeMillis(), expireTime);
            database.execSQL(sql);
        } catch (Exception e) {
            LogUtils.error("mediastation removeAllExpiredLive exception:" + e.getMessage());
        }
    }

    /**
     * Owns the schema of video_cache.db: onCreate builds the tables for a new file, and onUpgrade
     * brings an older file up to DATABASE_VERSION.
     */
    private static class VideoSQLiteOpenHelper extends SQLiteOpenHelper {

        /**
         * Raising this number makes the next open call onUpgrade with the stored and new versions.
         */
        private static final int DATABASE_VERSION = 5;
        private static final String DATABASE_NAME = "video_cache.db";

        VideoSQLiteOpenHelper(@Nullable Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // A failing CREATE is logged and skips the tables after it; the open still completes
            // and records the version.
            try {
                createVideoTable(db);
                createCidInfoTable(db);
                createLiveCidInfoTable(db);
            } catch (Exception e) {
                LogUtils.error("mediastation onCreate exception:" + e);
            }
        }

        @Override
        public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            try {
                // The base class throws on any downgrade. Catching it lets the open finish and
                // record the lower version while leaving the tables as they are.
                super.onDowngrade(db, oldVersion, newVersion);
            } catch (Exception e) {
                LogUtils.error("mediastation onDowngrade exception:" + e);
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            try {
                // cid_Info is created on every upgrade path before the version-specific steps. IF
                // NOT EXISTS makes this a no-op when the table is already there.
                createCidInfoTable(db);
                if (oldVersion < newVersion) {
                    upgradeTable(db, oldVersion, newVersion);
                }
            } catch (Exception e) {
                LogUtils.error("mediastation onUpgrade exception:" + e);
            }
        }

        /**
         * Only the listed version pairs do anything. A step that throws skips the steps after it
         * in the same branch. From 1, 2 or 3, live_cidInfo is created with bitrate already in it, so
         * only 4 to 5 adds bitrate through ALTER. Pairs not listed, such as 1 to 2,
         * change nothing beyond the cid_Info step in onUpgrade.
         */
        private void upgradeTable(SQLiteDatabase db, int oldVersion, int newVersion) {
            try {
                if (oldVersion == 2 && newVersion == 3) {
                    addMediaTypeColumn(db);
                } else if (oldVersion == 3 && newVersion >= 4) {
                    createLiveCidInfoTable(db);
                } else if (oldVersion <= 2 && newVersion >= 4) {
                    // live_cidInfo is created before the ALTER, so an ALTER that throws cannot
                    // stop the table being created. It throws, for instance, when cid_Info was
                    // just created above with mediaType already in it.
                    createLiveCidInfoTable(db);
                    addMediaTypeColumn(db);
                } else if (oldVersion == 4 && newVersion == 5) {
                    addBitrateColumn(db);
                }
            } catch (Exception e) {
                LogUtils.error("mediastation upgradeTable exception:" + e);
            }
        }

        private void addMediaTypeColumn(SQLiteDatabase db) {
            String sql = "ALTER TABLE cid_Info ADD mediaType INTEGER";
            db.execSQL(sql);
        }

        private void addBitrateColumn(SQLiteDatabase db) {
            String sql = "ALTER TABLE live_cidInfo ADD bitrate INTEGER";
            db.execSQL(sql);
        }

        private void createVideoTable(SQLiteDatabase db) {
            String sql = "CREATE TABLE IF NOT EXISTS video (url TEXT,timestamp INTEGER,identify VARCHAR (255) PRIMARY KEY,status INTEGER,fileSize INTEGER)";
            db.execSQL(sql);
        }

        private void createCidInfoTable(SQLiteDatabase db) {
            // cid is the primary key, so each cid has at most one row whatever its ft. SQLite
            // checks the REFERENCES clause only when foreign key enforcement is switched on, which
            // nothing in this class does.
            String sql = "CREATE TABLE IF NOT EXISTS cid_Info (cid VARCHAR (255) PRIMARY KEY,videoIdentify VARCHAR (255) REFERENCES video (identify),ft INTEGER,mediaType INTEGER,expireTm VARCHAR (255))";
            db.execSQL(sql);
        }

        private void createLiveCidInfoTable(SQLiteDatabase db) {
            // id alone is the key, so any number of rows may share a cid.
            String sql = "CREATE TABLE IF NOT EXISTS live_cidInfo (id INTEGER PRIMARY KEY AUTOINCREMENT,cid VARCHAR (255), url TEXT, ft INTEGER, mediaType INTEGER, protocol TEXT, bitrate INTEGER, timestamp INTEGER)";
            db.execSQL(sql);
        }
    }
}
