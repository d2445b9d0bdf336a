/*
 * Represents one download task in two forms. As a Parcelable it travels inside service intents,
 * and through the ORM annotations it is stored in the download_update table, with privateFileId as
 * the row id. DownloadManager builds it and parcels it, and DownloadSql reads and writes it as
 * rows. writeToParcel and the Parcel constructor must keep exactly the same field order and types,
 * because the Parcel stores values without names.
 */
package com.mivaro.mobile.download.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.ormlite.field.DatabaseField;
import com.mivaro.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "download_update")
public class DownloadInfo implements Parcelable {
    /**
     * Android uses this to rebuild instances from a Parcel; it delegates to the protected Parcel
     * constructor.
     */
    public static final Creator<DownloadInfo> CREATOR = new DownloadInfoCreator();
    public static String APK_ID = "apkId";
    /**
     * Column name that DownloadSql filters on. It has to stay equal to the packageName field name,
     * since the ORM names columns after fields by default.
     */
    public static String PACKAGENAME = "packageName";
    /**
     * Task states stored in status. DownloadManager sets STATUS_WARM_UP (0) on a new request, and
     * DownloadSql.getStatus returns STATUS_DEFAULT (11) when no row matches.
     */
    public static final int STATUS_CANCEL = 10;
    public static final int STATUS_CONNECTING = 2;
    public static final int STATUS_CONNECT_RETRY = 8;
    public static final int STATUS_CONNECT_TIMEOUT = 7;
    public static final int STATUS_DEFAULT = 11;
    public static final int STATUS_DOWNLOADING = 3;
    public static final int STATUS_FAIL = 9;
    public static final int STATUS_FINISH = 5;
    public static final int STATUS_NO_NETWORK = 6;
    public static final int STATUS_PAUSE = 4;
    public static final int STATUS_WAIT = 1;
    public static final int STATUS_WARM_UP = 0;
    /**
     * Primary key: createIfNotExists skips a row whose id already exists, and update and
     * queryForId match rows by this value.
     */
    @DatabaseField(id = true)
    private int privateFileId;
    @DatabaseField
    private String appname;
    @DatabaseField
    private long createtime;
    @DatabaseField
    private int downlength;
    @DatabaseField
    private String downloadpath;
    @DatabaseField
    private String filedir;
    @DatabaseField
    private long filesize;
    @DatabaseField
    private String verison;
    @DatabaseField
    private int vcode;
    @DatabaseField
    private String packageName;
    @DatabaseField
    private boolean isNoticeDownloading;
    @DatabaseField
    private int status;
    @DatabaseField
    private String fileName;
    @DatabaseField
    private String noticeAction;
    @DatabaseField
    private boolean isAPKFile;
    @DatabaseField
    private boolean isNonWifiDownload;
    @DatabaseField
    private String mobileDownloadType;
    @DatabaseField
    private String md5;

    static class DownloadInfoCreator implements Creator<DownloadInfo> {
        DownloadInfoCreator() {
        }

        public DownloadInfo createFromParcel(Parcel parcel) {
            return new DownloadInfo(parcel);
        }

        /**
         * Returns an array of nulls of the requested length, used when a Parcel holds an array of
         * these objects.
         */
        public DownloadInfo[] newArray(int size) {
            return new DownloadInfo[size];
        }
    }

    /**
     * A null argument leaves every field at its default. Only the fields listed below are copied;
     * noticeAction, isAPKFile, isNoticeDownloading, isNonWifiDownload, mobileDownloadType and md5
     * keep their defaults.
     */
    public DownloadInfo(DownloadInfo downloadInfo) {
        if (downloadInfo == null) {
            return;
        }
        this.privateFileId = downloadInfo.privateFileId;
        this.appname = downloadInfo.appname;
        this.downloadpath = downloadInfo.downloadpath;
        this.verison = downloadInfo.verison;
        this.vcode = downloadInfo.vcode;
        this.packageName = downloadInfo.packageName;
        this.status = downloadInfo.status;
        this.downlength = downloadInfo.downlength;
        this.filesize = downloadInfo.filesize;
        this.filedir = downloadInfo.filedir;
        this.fileName = downloadInfo.fileName;
        this.createtime = downloadInfo.createtime;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Each boolean is one byte, and
     * any nonzero byte reads as true.
     */
    protected DownloadInfo(Parcel parcel) {
        // Starts as true and is cleared only when the byte is 0, which gives the same result as
        // the != 0 tests used for the other booleans.
        boolean nonWifiDownload = true;
        this.privateFileId = parcel.readInt();
        this.appname = parcel.readString();
        this.downloadpath = parcel.readString();
        this.verison = parcel.readString();
        this.vcode = parcel.readInt();
        this.packageName = parcel.readString();
        this.isNoticeDownloading = parcel.readByte() != (byte) 0;
        this.status = parcel.readInt();
        this.downlength = parcel.readInt();
        this.filesize = parcel.readLong();
        this.filedir = parcel.readString();
        this.fileName = parcel.readString();
        this.createtime = parcel.readLong();
        this.noticeAction = parcel.readString();
        this.isAPKFile = parcel.readByte() != (byte) 0;
        if (parcel.readByte() == (byte) 0) {
            nonWifiDownload = false;
        }
        this.isNonWifiDownload = nonWifiDownload;
        this.mobileDownloadType = parcel.readString();
        this.md5 = parcel.readString();
    }

    /**
     * No-argument constructor that the ORM uses to create objects for rows it loads.
     */
    public DownloadInfo() {
    }

    public String getAppname() {
        return this.appname;
    }

    public long getCreatetime() {
        return this.createtime;
    }

    public int getDownlength() {
        return this.downlength;
    }

    public String getDownloadpath() {
        return this.downloadpath;
    }

    public String getFileName() {
        return this.fileName;
    }

    public String getFiledir() {
        return this.filedir;
    }

    public long getFilesize() {
        return this.filesize;
    }

    public String getMd5() {
        return this.md5;
    }

    public String getMobileDownloadType() {
        return this.mobileDownloadType;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public int getPrivateFileId() {
        return this.privateFileId;
    }

    public int getStatus() {
        return this.status;
    }

    public int getVcode() {
        return this.vcode;
    }

    public String getVerison() {
        return this.verison;
    }

    public boolean isNoticeDownloading() {
        return this.isNoticeDownloading;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    public void setCreatetime(long createtime) {
        this.createtime = createtime;
    }

    public void setDownlength(int downlength) {
        this.downlength = downlength;
    }

    public void setDownloadpath(String downloadpath) {
        this.downloadpath = downloadpath;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFiledir(String filedir) {
        this.filedir = filedir;
    }

    public void setFilesize(long filesize) {
        this.filesize = filesize;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setMobileDownloadType(String mobileDownloadType) {
        this.mobileDownloadType = mobileDownloadType;
    }

    public void setNoticeDownloading(boolean isNoticeDownloading) {
        this.isNoticeDownloading = isNoticeDownloading;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPrivateFileId(int privateFileId) {
        this.privateFileId = privateFileId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setVcode(int vcode) {
        this.vcode = vcode;
    }

    public void setVerison(String verison) {
        this.verison = verison;
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Write order: id, appname, downloadpath, verison, vcode, packageName, notice byte, status,
     * downlength, filesize, filedir, fileName, createtime, noticeAction, APK byte, non-Wi-Fi byte,
     * mobileDownloadType, md5. A new field has to be added at the same position here and in the
     * Parcel constructor.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        // Written as 1 when isNonWifiDownload is true and 0 otherwise, matching the reader's byte
        // test.
        int nonWifiFlag = 1;
        parcel.writeInt(this.privateFileId);
        parcel.writeString(this.appname);
        parcel.writeString(this.downloadpath);
        parcel.writeString(this.verison);
        parcel.writeInt(this.vcode);
        parcel.writeString(this.packageName);
        parcel.writeByte((byte) (this.isNoticeDownloading ? 1 : 0));
        parcel.writeInt(this.status);
        parcel.writeInt(this.downlength);
        parcel.writeLong(this.filesize);
        parcel.writeString(this.filedir);
        parcel.writeString(this.fileName);
        parcel.writeLong(this.createtime);
        parcel.writeString(this.noticeAction);
        parcel.writeByte((byte) (this.isAPKFile ? 1 : 0));
        if (!this.isNonWifiDownload) {
            nonWifiFlag = 0;
        }
        parcel.writeByte((byte) nonWifiFlag);
        parcel.writeString(this.mobileDownloadType);
        parcel.writeString(this.md5);
    }

    public boolean isAPKFile() {
        return this.isAPKFile;
    }

    public void setAPKFile(boolean isAPKFile) {
        this.isAPKFile = isAPKFile;
    }

    public String getNoticeAction() {
        return this.noticeAction;
    }

    public void setNoticeAction(String noticeAction) {
        this.noticeAction = noticeAction;
    }

    public boolean isNonWifiDownload() {
        return this.isNonWifiDownload;
    }

    public void setNonWifiDownload(boolean isNonWifiDownload) {
        this.isNonWifiDownload = isNonWifiDownload;
    }
}
