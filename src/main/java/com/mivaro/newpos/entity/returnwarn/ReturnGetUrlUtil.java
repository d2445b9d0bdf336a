/*
 * Uploads one picked image at a time to an upload host and keeps the key the host returns, so the
 * keys can later be gathered for a set of images. sendInfo starts the chain: getOssUrl asks for an
 * upload URL and path and stores them with the image info in fields. sendPic then decodes,
 * compresses and saves the image on a worker thread before posting it. A successful upload calls
 * the listener and records the returned Key under the md5 name of the image's album path in
 * mPicMap, which getUrls reads. Set the listener before sendInfo to be told of uploads, and call
 * getUrls only after uploads have answered.
 */
package com.mivaro.newpos.entity.returnwarn;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.didiglobal.booster.instrument.ShadowExecutors;
import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.okhttp.callback.StringCallBack;
import com.mivaro.framework.okhttp.result.CommonResult;
import com.mivaro.mobile.sdk.utils.Md5Utils;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.community.YMGResultUtil;
import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.utils.FileUtil;
import com.mivaro.framework.ablum.ImageInfo;
import com.mivaro.payment.utils.PictureUtil;
import com.mivaro.payment.utils.ShareUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ReturnGetUrlUtil {
    /**
     * Upload host and object path. Each successful auth answer in getOssUrl overwrites both just
     * before sendPic reads them, and sendPic uploads nothing if either is empty.
     */
    private String mOssUrl = "www.";
    private String mOssPath = "oss/test.jpg";
    private final BaseActivity activity;
    /**
     * Maps the md5 name of an album path, from getKey, to the Key string of its upload response.
     * Uploading the same album path again replaces the earlier entry, and getUrls is its only
     * reader.
     */
    private final Map<String, String> mPicMap = new HashMap<>();
    /**
     * The success listener gets a copy of this taken when the upload started, not whatever this
     * holds when the upload answers.
     */
    private ImageInfo.SingleImageInfo info;

    public ReturnGetUrlUtil(BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * Builds the mPicMap key from an album path, so sendPic's write and getUrls' lookup agree only
     * while both go through this method.
     */
    private String getKey(String ablum) {
        String md5 = FileUtil.getMd5Name(ablum);
        return md5;
    }

    /**
     * Resolves a content Uri to a file path by reading the MediaStore DATA column of the first row
     * that the activity's managed query returns.
     */
    private String getPath(Uri uri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor actualimagecursor = activity.managedQuery(uri, proj, null, null, null);
        int actual_image_column_index = actualimagecursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        actualimagecursor.moveToFirst();
        return actualimagecursor.getString(actual_image_column_index);
    }

    /**
     * Turns the file at picPath into an upload; ablum is used only to key the stored result in
     * mPicMap. When the path or either upload field is empty it returns at once, shows no loading
     * indicator and never calls the listener.
     */
    private void sendPic(final String picPath, final String ablum) {
        if (TextUtils.isEmpty(picPath)
                || TextUtils.isEmpty(mOssUrl)
                || TextUtils.isEmpty(mOssPath)) {
            return;
        }
        // Copies are taken here because the work below runs later on another thread, and a second
        // image sent meanwhile would otherwise overwrite the host, path and info this upload
        // should use.
        final String ossUrl = mOssUrl;
        final String ossPath = mOssPath;
        final ImageInfo.SingleImageInfo upInfo = info;
        activity.displayLoading("");
        final Map<String, String> headers = new HashMap<>();
        /** 图片生命周期 */
        headers.put("life-cycle", "180");
        ShadowExecutors.newOptimizedSingleThreadExecutor("\u200bcom.suning.newpos.entity.returnwarn.ReturnGetUrlUtil").submit(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = BitmapFactory.decodeFile(picPath);
                // 压缩图片
                bitmap = ShareUtil.compressImage(bitmap, 1024);
                // A failed decode or compression ends the work here after hiding the loading
                // indicator and showing the compress-failure toast, so no upload or listener call
                // follows.
                if (bitmap == null) {
                    activity.cancelLoading();
                    activity.displayErrorToast(activity.getString(R.string.pos_compress_pic_fail));
                    return;
                }
                // The saved file keeps the extension after the last dot of the object path. For
                // example, "oss/test.jpg" splits into "oss/test" and "jpg", giving the md5 of the
                // path plus ".jpg"; a path with no dot gives a name with no extension.
                String suffix = "";
                String[] strs = ossPath.split("\\.");
                if (strs.length > 1) {
                    suffix = "." + strs[strs.length - 1];
                }
                String newFileName = Md5Utils.md5String(ossPath) + suffix;
                // 存储到本地后再上传
                if (!PictureUtil.saveImageToGallery(activity, bitmap, newFileName)) {
                    activity.cancelLoading();
                    activity.displayErrorToast(activity.getString(R.string.pos_save_pic_local_fail));
                    return;
                }
                // The upload reads the file from this path, so it has to point at the place where
                // the gallery save above wrote newFileName.
                String filePath = Environment.getExternalStorageDirectory()
                        .getAbsolutePath() + File.separator + "suning" + File.separator + newFileName;

                // Subclassed inline so the request goes to the host captured for this upload,
                // while name carries the object path.
                ImageOssUploadParam param = new ImageOssUploadParam() {
                    @Override
                    public String getHost() {
                        return ossUrl;
                    }
                };
                param.file = filePath;
                param.name = ossPath;
                activity.displayLoading("");
                OkHttpManager.getInstance().httpUploadPic(param, false, new StringCallBack(this) {
                    @Override
                    public void onError(Call call, Response response, Exception e, String errorMsg) {
                        super.onError(call, response, e, errorMsg);
                        activity.cancelLoading();
                    }

                    @Override
                    public void onSuccess(String result, Call call, Response response) {
                        super.onSuccess(result, call, response);
                        activity.cancelLoading();
                        // An empty response body counts as no result: the loading indicator is
                        // hidden, but neither the listener nor mPicMap is touched.
                        if (!TextUtils.isEmpty(result)) {
                            // The listener runs before the Key is parsed and stored, so a getUrls
                            // call made inside success() does not yet include this image.
                            if (loadSuccessListener != null) {
                                loadSuccessListener.success(upInfo);
                            }
                            try {
                                JSONObject obj = new JSONObject(result);
                                // A body without Key, or one that fails to parse, has still
                                // reached the listener above but leaves no URL for getUrls.
                                if (obj.has("Key")) {
                                    mPicMap.put(getKey(ablum), obj.getString("Key"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }, new File(filePath), headers);
            }
        });
    }

    /**
     * 获取上传图片的oss地址
     */
    public void getOssUrl(final ImageInfo.SingleImageInfo info) {
        // Requests upload credentials. On failure nothing happens beyond the base callback's
        // handling, so no upload starts and the listener is not called.
        OkHttpManager.getInstance().httpCall(new GetOssUploadAuthParam(), new JsonCallBack<CommonResult<GetOssUploadAuthBean>>(activity) {
            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                super.onError(call, response, e, errorMsg);
            }

            @Override
            public void onSuccess(CommonResult<GetOssUploadAuthBean> result, Call call, Response response) {
                super.onSuccess(result, call, response);
                if (YMGResultUtil.isSuccess(result)) {
                    // Both fields must be set before sendPic, because sendPic reads them.
                    mOssUrl = result.data.uploadUrl;
                    mOssPath = result.data.ossPath;
                    // Stored before sendPic so that its snapshot of info matches the image whose
                    // path is resolved on the next line.
                    ReturnGetUrlUtil.this.info = info;

                    sendPic(getPath(info.uri), info.ablum);
                }
            }
        });
    }

    /**
     * Returns, in input order, the stored Key of each image whose album path has finished
     * uploading. Images not yet uploaded are skipped, duplicates in the input give duplicate
     * entries, and an input that CommonUtil.isEmpty treats as empty gives an empty list.
     */
    public List<String> getUrls(List<ImageInfo.SingleImageInfo> infos) {
        List<String> urls = new ArrayList<>();
        if (!CommonUtil.isEmpty(infos)) {
            for (int i = 0; i < infos.size(); i++) {
                String ablum = infos.get(i).ablum;
                if (mPicMap.containsKey(getKey(ablum))) {
                    urls.add(mPicMap.get(getKey(ablum)));
                }
            }
        }
        return urls;
    }

    /**
     * Starts the auth-then-upload chain for one image; the call returns before any upload happens.
     */
    public void sendInfo(ImageInfo.SingleImageInfo info) {
        // A null info is ignored.
        if (info != null) {
            this.info = info;
            getOssUrl(info);
        }
    }

    /**
     * Optional; when null, uploads still record their Key but no one is notified.
     */
    private UpLoadSuccessListener loadSuccessListener;

    public void setUpLoadSuccessListener(UpLoadSuccessListener loadSuccessListener) {
        this.loadSuccessListener = loadSuccessListener;
    }

    /**
     * Receives the info snapshot taken when the upload began, from the upload's success callback,
     * once the response body is non-empty.
     */
    public interface UpLoadSuccessListener {
        void success(ImageInfo.SingleImageInfo info);
    }

}
