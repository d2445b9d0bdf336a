/*
 * Reads the device's media store into in-memory albums. getImagesBucketList clears the shared
 * state, loads JPEG, JPG, PNG and GIF images, and, when video is requested and the stored switch
 * is on, also loads MP4 videos, putting each item into an ImageBucket keyed by bucket id.
 * getAllImageList then returns either the image list alone or a sorted merge of images and videos.
 * All lists live in one lazily created instance, and init must supply a context before any query,
 * as the content resolver and the preference lookups both come from it.
 */
package com.mivaro.mobile.yunxin.ui.helper.imagepicker;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.ui.utils.LogStatisticsUtils;
import com.mivaro.mobile.yunxin.ui.utils.YunxinPreferenceUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 相册帮助类
 */
public class AlbumHelper {
    private static final String TAG = "AlbumHelper";
    /**
     * Created on the first getHelper call and then reused, so the lists below are shared by every
     * caller.
     */
    private static AlbumHelper instance;
    /**
     * Set once by init; later init calls with another context leave it unchanged.
     */
    private Context context;
    /**
     * Null until init runs; a query through it before then throws inside the try blocks, is
     * caught, and leaves the lists empty.
     */
    ContentResolver cr;

    // 专辑列表
    HashMap<String, ImageBucket> bucketList = new HashMap<String, ImageBucket>();
    // 所有图片
    ArrayList<ImageItem> allImageList = new ArrayList<ImageItem>();
    /**
     * Null until the first getImagesBucketList call with video on; afterwards it is kept and only
     * cleared between builds.
     */
    private ArrayList<ImageItem> allVideoList;

    private AlbumHelper() {
    }

    /**
     * 建立视频文件bucket列表
     */
    private void buildVideosBucketList() {
        String columns[] = new String[]{MediaStore.Video.Media._ID, MediaStore.Video.Media.SIZE,
                MediaStore.Video.Media.BUCKET_ID, MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION,
                MediaStore.Video.Media.DATE_MODIFIED};
        String mediaType = "video/mp4";
        // Only rows whose MIME type is exactly video/mp4 are read, so other video formats never
        // reach the lists.
        String whereClause = MediaStore.Video.Media.MIME_TYPE + "=?";
        String[] args = new String[]{mediaType};
        Cursor videosCursor = null;

        // 视频列
        int varMediaIDIndex = 0;
        int varMediaDataIndex = 0;
        int varMediaDurationIndex = 0;
        int varMediaBucketNameIndex = 0;
        int varMediaBucketIdIndex = 0;
        int varMediaDateIndex = 0;
        try {
            // No sort order is passed, so videos arrive in provider order; ordering is left to the
            // sort in getAllImageList.
            videosCursor = cr.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, columns, whereClause, args, null);
            if (videosCursor != null) {
                // 媒体Id
                varMediaIDIndex = videosCursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID);
                // 媒体路径
                varMediaDataIndex = videosCursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
                // 媒体时长
                varMediaDurationIndex = videosCursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION);
                // 媒体所在相册名
                varMediaBucketNameIndex = videosCursor.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_DISPLAY_NAME);
                // 媒体所在相册Id
                varMediaBucketIdIndex = videosCursor.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_ID);
                // 媒体生成时间
                varMediaDateIndex = videosCursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_MODIFIED);

                // moveToFirst is false on an empty result, so nothing is added.
                if (videosCursor.moveToFirst()) {
                    do {
                        String data = videosCursor.getString(varMediaDataIndex);
                        // For "/a/b/clip.mp4", s = 5 and e = 9, giving "clip". A path with no dot
                        // gives an empty name, so only that row is skipped.
                        int s = data.lastIndexOf("/") + 1;
                        int e = data.lastIndexOf(".");
                        String suf = "";
                        // 首先根据地址获取文件名
                        if (s < data.length() && e > s)
                            suf = data.substring(s, e);

                        if (TextUtils.isEmpty(suf)) {
                            // 如果获取到的名字是空的，就放弃，说明这个是不正常的问题
                            SuningLog.d(TAG, "出现了异常视屏的地址：cur.getString(photoPathIndex)=" + data + " substring " + suf);
                            // continue inside a do-while still evaluates moveToNext, so the loop
                            // goes on to the next row rather than repeating this one.
                            continue;
                        }
                        String _id = videosCursor.getString(varMediaIDIndex);
                        // 获取视频的路径
                        String videoPath = videosCursor.getString(varMediaDataIndex);
                        // MediaStore stores duration in milliseconds; it is read as an int.
                        int duration = videosCursor.getInt(varMediaDurationIndex);
                        String bucketId = videosCursor.getString(varMediaBucketIdIndex);
                        String bucketName = videosCursor.getString(varMediaBucketNameIndex);
                        // 获取修改时间
                        long modifyDate = videosCursor.getLong(varMediaDateIndex);

                        // 整理出视屏bucket的列表
                        ImageBucket imageBucket = bucketList.get(bucketId);
                        // Images are loaded into bucketList before videos, so an album holding
                        // both gets one bucket whose list has its images first and its videos
                        // after; the bucket name comes from the first item that creates it.
                        if (imageBucket == null) {
                            imageBucket = new ImageBucket();
                            bucketList.put(bucketId, imageBucket);
                            imageBucket.imageList = new ArrayList<ImageItem>();
                            imageBucket.bucketName = bucketName;
                        }

                        // The count goes up once per added item, so it matches the size of
                        // imageList.
                        imageBucket.setCount(imageBucket.getCount() + 1);
                        ImageItem imageItem = new ImageItem();
                        imageItem.setImageId(_id);
                        imageItem.setImagePath(videoPath);
                        imageItem.setModifyDate(modifyDate);
                        imageItem.setDuration(duration);

                        // 将视屏存入单独list里面去
                        allVideoList.add(imageItem);
                        // The same ImageItem object sits in both allVideoList and its bucket.
                        // allVideoList is created in getImagesBucketList before this method is
                        // called.
                        imageBucket.imageList.add(imageItem);

                    } while (videosCursor.moveToNext());
                }
                videosCursor.close();
            }
        } catch (Exception e) {
            if (videosCursor != null) videosCursor.close();
        } finally {
            if (videosCursor != null) videosCursor.close();
        }
    }

    /**
     * Creates the instance without a context; init must be called separately before any build.
     */
    public static AlbumHelper getHelper() {
        if (instance == null) {
            instance = new AlbumHelper();
        }
        return instance;
    }

    /**
     * 建立bucket图片列表
     */
    void buildImagesBucketList() {
        Cursor cur = null;
        String columns[] = new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.BUCKET_ID,
                MediaStore.Images.Media.PICASA_ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.TITLE, MediaStore.Images.Media.SIZE,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.DATE_MODIFIED};

        int photoIDIndex = 0;
        int photoPathIndex = 0;
        int photoNameIndex = 0;
        int photoSizeIndex;
        int photoTitleIndex = 0;
        int bucketDisplayNameIndex = 0;
        int bucketIdIndex = 0;
        int picasaIdIndex = 0;
        int dateIndex = 0;

        String image_id;

        String title;
        String bucketName;
        String bucketId;

        long modifyDate;

        try {
            // Rows come newest first by modification date, so allImageList and each bucket's list
            // keep that order.
            cur = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null, null, "date_modified desc");
            // A null cursor returns at once; finally still runs but has nothing to close.
            if (cur == null) {
                return;
            }

            // Column indexes are looked up only when there is at least one row.
            if (cur.moveToFirst()) {
                // 获取指定列的索引
                photoIDIndex = cur.getColumnIndexOrThrow(MediaStore.Images.Media._ID);
                photoPathIndex = cur.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                photoNameIndex = cur.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME);
                photoTitleIndex = cur.getColumnIndexOrThrow(MediaStore.Images.Media.TITLE);
                photoSizeIndex = cur.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE);
                bucketDisplayNameIndex = cur.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
                bucketIdIndex = cur.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID);
                picasaIdIndex = cur.getColumnIndexOrThrow(MediaStore.Images.Media.PICASA_ID);
                dateIndex = cur.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_MODIFIED);

                do {
                    // 获取图片的id
                    image_id = cur.getString(photoIDIndex);
                    // 获取图片的路径
                    String path = cur.getString(photoPathIndex);

                    title = cur.getString(photoTitleIndex);
                    bucketName = cur.getString(bucketDisplayNameIndex);
                    bucketId = cur.getString(bucketIdIndex);
                    // 获取修改时间
                    modifyDate = cur.getLong(dateIndex);

                    // 这里按照bucket来显示，先判断图片格式是不是不是受支持的格式
                    if (TextUtils.isEmpty(path)) {
                        continue;
                    }
                    // 跳过该目录下的图片
                    if (path.contains("/storage/emulated/legacy/ebuy")) {
                        continue;
                    }
                    // The suffix is the text after the last dot. "x/a.JPG" gives "JPG", which
                    // passes the check below, as case is ignored. A path with no dot gives the whole
                    // path, which also fails. A path of only dots splits to an empty array.
                    String[] split = path.split("\\.");
                    String fileSuffix;
                    // 逻辑检查，不应该出现没有后缀的照片
                    if (split.length > 0) {
                        fileSuffix = split[split.length - 1];
                    } else {
                        continue;
                    }

                    // Worked example: "/a/b.png" splits into "/a/b" and "png", and "png" passes;
                    // "/a/c.webp" gives "webp" and the row is skipped.
                    if (TextUtils.isEmpty(fileSuffix) || !(fileSuffix.equalsIgnoreCase("jpeg") || fileSuffix.equalsIgnoreCase
                            ("jpg") || fileSuffix.equalsIgnoreCase("png") || fileSuffix.equalsIgnoreCase("gif"))) {
                        continue;
                    }

                    // Same bucket logic as for videos: the first image of a bucket id creates it
                    // and sets its name.
                    ImageBucket imageBucket = bucketList.get(bucketId);
                    if (imageBucket == null) {
                        imageBucket = new ImageBucket();
                        bucketList.put(bucketId, imageBucket);
                        imageBucket.imageList = new ArrayList<ImageItem>();
                        imageBucket.bucketName = bucketName;
                    }
                    imageBucket.setCount(imageBucket.getCount() + 1);
                    ImageItem imageItem = new ImageItem();
                    imageItem.setImageId(image_id);
                    imageItem.setModifyDate(modifyDate);
                    imageItem.setImagePath(path);
                    imageBucket.imageList.add(imageItem);

                    // 将大照片列表放在这里
                    allImageList.add(imageItem);
                } while (cur.moveToNext());
            }
        } catch (Exception e) {
            if (cur != null) {
                cur.close();
            }

            return;
        } finally {
            if (cur != null) {
                cur.close();
            }
        }
    }

    /**
     * With video on, returns a new list of images then videos, sorted, leaving the fields in their
     * own order. With video off, returns allImageList itself, so a later getImagesBucketList call
     * clears and refills the list the caller is holding.
     */
    public ArrayList<ImageItem> getAllImageList(boolean isVideoEnabled) {
        // Both the argument and the stored switch must be true; either one false gives images
        // only.
        if (isVideoEnabled && YunxinPreferenceUtil.getVideoSendSwitch(context)) {
            ArrayList<ImageItem> itemList = new ArrayList<>(allImageList);
            if (allVideoList != null) {
                itemList.addAll(allVideoList);
            }

            try {
                // Null items sort first and non-null pairs use ImageItem.compareTo. If sorting
                // throws, the failure is logged and the merged list is returned in its unsorted
                // order.
                Collections.sort(itemList, new Comparator<ImageItem>() {
                    @Override
                    public int compare(ImageItem imageItem, ImageItem t1) {
                        boolean isImageItem1Null = imageItem == null;
                        boolean isImageItem2Null = t1 == null;
                        boolean result = isImageItem1Null && isImageItem2Null;
                        if (result) {
                            // 两个对象都为null相等
                            return 0;
                        }
                        if (isImageItem1Null) {
                            // 认为null小
                            return -1;
                        }
                        if (isImageItem2Null) {
                            // 认为null小
                            return 1;
                        }

                        // 比较
                        return imageItem.compareTo(t1);
                    }
                });
            } catch (Exception e) {
                // 异常打点
                LogStatisticsUtils.getInstance(context).doLogStatisticsFail(context,
                        "云信会话页面",
                        null,
                        LogStatisticsUtils.getLogCode("appuploadimage", "2103"),  //日志id,
                        "排序异常" + e);
            }

            return itemList;
        }

        // 未开启视频功能时
        return allImageList;
    }

    /**
     * Rebuilds everything from the media store on every call: clears the buckets and lists, loads
     * images, then videos if allowed, and returns the buckets in a new list. Bucket order follows
     * HashMap iteration, which is unspecified.
     */
    public List<ImageBucket> getImagesBucketList(boolean isVideoEnabled) {
        bucketList.clear();
        allImageList.clear();
        if (allVideoList != null) {
            allVideoList.clear();
        }
        buildImagesBucketList();

        // If video is off here but on in a later getAllImageList call, the merge gets no videos,
        // as allVideoList was cleared above.
        if (isVideoEnabled && YunxinPreferenceUtil.getVideoSendSwitch(context)) {
            if (null == allVideoList) {
                allVideoList = new ArrayList<>();
            }

            buildVideosBucketList();
        }

        List<ImageBucket> tmpList = new ArrayList<ImageBucket>();
        // Copies the map's values into a new list, so later clears of bucketList do not empty the
        // returned list, though the buckets themselves are the same objects.
        Iterator itr = bucketList.entrySet().iterator();
        while (itr.hasNext()) {
            Map.Entry entry = (Map.Entry) itr.next();
            tmpList.add((ImageBucket) entry.getValue());
        }
        return tmpList;
    }

    public void init(Context context) {
        // Only the first context is kept; the resolver is taken from it once.
        if (this.context == null) {
            this.context = context;
            cr = context.getContentResolver();
        }
    }
}
