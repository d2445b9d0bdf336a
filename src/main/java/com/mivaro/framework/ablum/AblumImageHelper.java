/*
 * Queries the external image media store, newest modification first, and turns the rows into
 * per-album ImageInfo entries plus one flat list of SingleImageInfo. getThumbnailsPhotoInfo drives
 * the scan. It resets the flat list and passes the cursor to groupImagesByAlbum, which fills that
 * list and encodes each image as an "id&path&angle" string keyed by album. It then hands the map
 * to buildAlbumInfos, which parses those strings back into objects. getAllImageInfos and
 * getSingleImageInfos read the flat list, so they only see images once a scan has run.
 */
package com.mivaro.framework.ablum;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import com.mivaro.framework.ablum.ImageInfo.SingleImageInfo;
import com.mivaro.framework.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Reads images from the external media store, groups them by album and builds ImageInfo lists.
 * Every image of the latest scan is also appended to a flat list.
 */
public class AblumImageHelper {


    private static final String LOG_TAG = AblumImageHelper.class
            .getSimpleName();
    /**
     * Only groupImagesByAlbum adds to this list, and getThumbnailsPhotoInfo starts a new list
     * before each scan.
     */
    private ArrayList<SingleImageInfo> singleImageInfos = new ArrayList<SingleImageInfo>();
    private Context context;
    /**
     * Image ids are appended as the last path segment, so id 12 gives this base followed by "/12".
     */
    public final static Uri BASE_URI = Uri
            .parse("content://media/external/images/media");

    public AblumImageHelper(Context ctx, String path) {
        this.context = ctx;
    }

    // 按相册名分组，值为"id&路径&角度"格式的图片描述
    private HashMap<String, LinkedList<String>> groupImagesByAlbum(int type, Cursor cursor) {
        HashMap<String, LinkedList<String>> groupList = new HashMap<String, LinkedList<String>>();
        // type 0 reads the custom columns "path" and "albums", and any other value reads the media
        // store DATA and BUCKET_DISPLAY_NAME columns; getThumbnailsPhotoInfo passes 1. _ID and
        // ORIENTATION are read under their media store names for both types.
        String dataStr = type == 0 ? "path"
                : MediaStore.Images.Media.DATA;
        String albumStr = type == 0 ? "albums"
                : MediaStore.Images.Media.BUCKET_DISPLAY_NAME;
        // An empty cursor skips the loop, yields an empty map and adds nothing to the flat list.
        if (cursor.moveToFirst()) {
            do {
                SingleImageInfo image = new ImageInfo.SingleImageInfo();
                int id = cursor.getInt(cursor
                        .getColumnIndex(MediaStore.Images.Media._ID));
                String data = cursor.getString(cursor.getColumnIndex(dataStr));
                String album = cursor.getString(cursor.getColumnIndex(albumStr));
                String orientation = cursor.getString(cursor.getColumnIndex(
                        MediaStore.Images.Media.ORIENTATION));
                LogUtil.i(
                        LOG_TAG,
                        "path= " + data + " album= " + album + " angle= " + orientation);
                // angle keeps the raw orientation string, which may be null; in the encoded string
                // below a null becomes the text "null".
                image.id = String.valueOf(id);
                image.angle = orientation;
                image.ablum = data;
                image.uri = Uri.withAppendedPath(BASE_URI,
                        String.valueOf(id));
                // Every row is appended to the shared flat list in cursor order, before grouping.
                singleImageInfos.add(image);
                // Entries keep cursor order within an album, so with the newest-first query the
                // first entry is the album's most recently modified image. A null album name is a
                // valid HashMap key and forms its own group.
                if (groupList.containsKey(album)) {
                    LinkedList<String> resultImageList = groupList.remove(album);
                    resultImageList.add(id + "&" + data + "&" + orientation);
                    groupList.put(album, resultImageList);
                } else {
                    LinkedList<String> resultImageList = new LinkedList<String>();
                    resultImageList.add(id + "&" + data + "&" + orientation);
                    groupList.put(album, resultImageList);
                }
            } while (cursor.moveToNext());
        }
        return groupList;
    }

    private LinkedList<ImageInfo> buildAlbumInfos(int type, HashMap<String, LinkedList<String>> infos) {
        LinkedList<ImageInfo> list = new LinkedList<ImageInfo>();
        // HashMap iteration has no defined order, so the albums come out in no particular order.
        for (Map.Entry<String, LinkedList<String>> en : infos.entrySet()) {
            final LinkedList<String> descriptor = en.getValue();
            if (descriptor != null && descriptor.size() > 0) {
                ImageInfo ImageInfo = new ImageInfo();
                ImageInfo.displayName = en.getKey();
                ImageInfo.picturecount = String.valueOf(descriptor.size());
                // The first entry, e.g. "12&/sdcard/DCIM/a.jpg&90", gives id "12" and, between the
                // first and last '&', the path "/sdcard/DCIM/a.jpg".
                String id = descriptor.get(0).split("&")[0];
                String absolutePath = descriptor.get(0).substring(id.length() + 1,
                        descriptor.get(0).lastIndexOf("&"));
                String fileName = absolutePath.substring(absolutePath
                        .lastIndexOf("/") + 1);
                // folder becomes "/sdcard/DCIM"; a path with no '/' gives lastIndexOf -1, which
                // Math.max turns into an empty folder instead of an exception.
                String folder = absolutePath.substring(0,
                        Math.max(0, absolutePath.lastIndexOf("/")));
                LogUtil.i(LOG_TAG,
                        "albumpath= "+ folder);
                // The album's id and path therefore come from its first, newest image; parseInt
                // throws if that id text is not an integer.
                ImageInfo.id = Integer.parseInt(id);
                ImageInfo.path = folder;
                List<SingleImageInfo> singleImages = new ArrayList<SingleImageInfo>();
                for (int i = 0; i < descriptor.size(); i++) {
                    String singleImageStringInfo = descriptor.get(i);
                    SingleImageInfo singleImaageInfo = new SingleImageInfo();
                    String _id = singleImageStringInfo.split("&")[0];
                    singleImaageInfo.id = _id;
                    singleImaageInfo.uri = Uri.withAppendedPath(BASE_URI,
                            _id);
                    // angle is the text after the last '&', "90" in the example, and ablum is then
                    // cut from the text between the id and that angle.
                    singleImaageInfo.angle = singleImageStringInfo
                            .substring(
                                    singleImageStringInfo
                                            .lastIndexOf("&") + 1,
                                    singleImageStringInfo.length());
                    singleImaageInfo.ablum = singleImageStringInfo
                            .substring(
                                    _id.length() + 2,
                                    singleImageStringInfo.length()
                                            - singleImaageInfo.angle
                                            .length() - 1);
                    singleImages.add(singleImaageInfo);
                }
                // tag holds new objects parsed from the strings, separate from those in the flat
                // list.
                ImageInfo.tag = singleImages;
                list.add(ImageInfo);
            }
        }
        return list;
    }

    /**
     * Reads one image row by its content URI; a null uri, a null cursor or an empty result returns
     * an object with only its defaults set. ctx must be an Activity, because the cast fails
     * otherwise.
     */
    public static SingleImageInfo getImageInfoFromUri(Context ctx, Uri uri) {
        SingleImageInfo imageInfo = new SingleImageInfo();
        if (uri == null) {
            return imageInfo;
        }
        Cursor cursor = ((Activity) ctx).managedQuery(uri, null, null, null, null);
        if (cursor != null && cursor.moveToFirst()) {
            imageInfo.id = String.valueOf(cursor.getInt(cursor
                    .getColumnIndex(MediaStore.Images.Media._ID)));
            imageInfo.angle = cursor.getString(cursor
                    .getColumnIndex(MediaStore.Images.Media.ORIENTATION));
            imageInfo.ablum = cursor
                    .getString(cursor
                            .getColumnIndex(MediaStore.Images.Media.DATA));
            imageInfo.uri = Uri.withAppendedPath(BASE_URI,
                    imageInfo.id);
        }
        // The cursor is closed here only below API level 14.
        if (Build.VERSION.SDK_INT < 14 && cursor != null) {
            cursor.close();
        }
        return imageInfo;
    }


    /**
     * Returns a new list whose first element is a combined entry over every image of the last
     * scan, followed by the given albums in their order.
     */
    public LinkedList<ImageInfo> getAllImageInfos(LinkedList<ImageInfo> albums,
                                                  List<SingleImageInfo> singleImages) {
        LinkedList<ImageInfo> res = new LinkedList<ImageInfo>();
        ImageInfo info = new ImageInfo();
        info.displayName = "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd";
        for (ImageInfo in : albums) {
            // The combined entry takes icon and path from the first album named "cloud", if any;
            // otherwise both stay null.
            if ("cloud".equals(in.displayName)) {
                info.icon = in.icon;
                info.path = in.path;
                break;
            }
        }
        // tag is the helper's own flat list, not a copy; a later scan assigns a new list to the
        // field, so this entry keeps the older images.
        List<SingleImageInfo> gallerys = getSingleImageInfos();
        info.tag = gallerys;
        info.picturecount = String.valueOf(gallerys.size());
        info.isCheckAblum = "0";
        res.add(info);
        res.addAll(albums);
        return res;
    }

    public List<SingleImageInfo> getSingleImageInfos() {
        return singleImageInfos;
    }

    /**
     * Returns null when the query throws or yields no cursor; otherwise the albums of all external
     * images, possibly an empty list.
     */
    public LinkedList<ImageInfo> getThumbnailsPhotoInfo() {
        LogUtil.e("", "uirString:" + MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString());
        LinkedList<ImageInfo> imageInfos = null;
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    null,
                    null,
                    null,
                    MediaStore.Images.Media.DATE_MODIFIED + " desc");
            if (cursor == null) {
                return null;
            }
        } catch (Exception e) {
            return imageInfos;
        }
        // The flat list is replaced only after the query succeeds, so a failed query keeps the
        // previous scan's images.
        singleImageInfos = new ArrayList<SingleImageInfo>();
        HashMap<String, LinkedList<String>> albums = groupImagesByAlbum(1, cursor);
        // Closed only after grouping, since groupImagesByAlbum reads every row from it.
        cursor.close();
        imageInfos = buildAlbumInfos(1, albums);
        return imageInfos;
    }
}
