package com.mivaro.mobile.yunxin.ui.utils.imageloader;

import android.content.Context;
import android.media.ExifInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;
import com.mivaro.mobile.ebuy.snsdk.meteor.options.LoadOptions;
import com.mivaro.mobile.ebuy.snsdk.meteor.source.LoadListener;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.base.PreviewUtils;
import com.mivaro.mobile.yunxin.ui.base.SuningBaseActivity;
import com.mivaro.mobile.yunxin.ui.bean.MsgEntity;
import com.mivaro.mobile.yunxin.ui.view.message.SuningYXDLBaseActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Image loading of the chat module, on the app's image loader.
 */
public class YXImageUtils {
    private static final String TAG = "YXImageUtils";

    public static void loadImage(Context context, ImageView view, String url, int defaultRes) {
        if (context == null || view == null) {
            return;
        }
        Meteor.with(context).loadImage(url, view, defaultRes);
    }

    /**
     * Loads the picture at width x height pixels.
     */
    public static void loadImage(Context context, ImageView view, String url, int defaultRes, int width, int height) {
        if (context == null || view == null) {
            return;
        }
        Meteor.with(context).loadImage(url, LoadOptions.with(view, width, height, defaultRes));
    }

    public static void loadImage(Context context, ImageView view, String url, int defaultRes, int width, int height,
                                 LoadListener listener) {
        if (context == null || view == null) {
            return;
        }
        Meteor.with(context).loadImage(url, LoadOptions.with(view, width, height, defaultRes).callback(listener));
    }

    /**
     * Like loadImage, but a recycled view shows the picture only while it still carries tag.
     */
    public static void loadImage(Context context, final ImageView view, String url, int defaultRes, final String tag,
                                 int width, int height) {
        if (context == null || view == null) {
            return;
        }
        view.setTag(tag);
        view.setImageResource(defaultRes);
        Meteor.with(context).loadImage(url, LoadOptions.with(null, width, height, defaultRes).callback(new LoadListener() {
            @Override
            public void onLoadCompleted(View target, com.mivaro.mobile.ebuy.snsdk.meteor.source.ImageInfo imageInfo) {
                if (imageInfo != null && imageInfo.getBitmap() != null && TextUtils.equals(tag, (String) view.getTag())) {
                    view.setImageBitmap(imageInfo.getBitmap());
                }
            }
        }));
    }

    /**
     * Shows defaultRes while the picture loads or when there is none.
     */
    public static void loadImageWithDefault(Context context, ImageView view, String url, int defaultRes) {
        if (view == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            view.setImageResource(defaultRes);
            return;
        }
        loadImage(context, view, url, defaultRes);
    }

    /**
     * Rotation of a picture on this phone from its EXIF data; pictures of others come from the
     * server upright, and 0 is returned for them.
     */
    public static int readPictureDegree(String path, Context context, boolean isServer) {
        if (isServer || TextUtils.isEmpty(path) || !new File(path).exists()) {
            return 0;
        }
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                return 90;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                return 180;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                return 270;
            }
        } catch (IOException e) {
            SuningLog.w(TAG, "_fun#readPictureDegree:" + e);
        }
        return 0;
    }

    /**
     * Opens the picture viewer on the pictures (type 101) of the list at imagePath.
     *
     * @param position    index of imagePath among the pictures, or -1 to look it up
     * @param onlyThisPic true to show imagePath alone
     */
    public static void viewPics(SuningBaseActivity activity, SuningYXDLBaseActivity that, List<MsgEntity> msgList,
                                View view, String imagePath, int position, boolean onlyThisPic) {
        if (activity == null || TextUtils.isEmpty(imagePath)) {
            return;
        }
        ArrayList<String> paths = new ArrayList<>();
        if (onlyThisPic || msgList == null) {
            paths.add(imagePath);
            PreviewUtils.previewImage(activity, paths, 0);
            return;
        }
        for (MsgEntity msg : msgList) {
            if (msg != null && "101".equals(msg.getMsgType())) {
                String path = TextUtils.isEmpty(msg.getMsgContent()) ? msg.getMsgContent1() : msg.getMsgContent();
                if (!TextUtils.isEmpty(path)) {
                    paths.add(path);
                }
            }
        }
        int index = position >= 0 ? position : paths.indexOf(imagePath);
        if (index < 0) {
            paths.add(imagePath);
            index = paths.size() - 1;
        }
        PreviewUtils.previewImage(activity, paths, index);
    }
}
