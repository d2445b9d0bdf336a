/*
 * Opens the system document picker for one or several images, optionally passes a single pick
 * through a crop screen, and returns absolute file paths as its own result. onCreate reads crop
 * size, selection type and a maximum count from the launch extras and starts a picker with request
 * code 100 (crop), 102 (multiple) or 103 (single). onActivityResult sends 100 on to the crop
 * screen, handles 101 by checking the crop output file at Disk_dir, and hands 102/103 URIs to a
 * background thread that decodes each image and re-encodes it as JPEG under the external Pictures
 * directory. Every route ends in setActivityResult, which finishes with RESULT_OK and the path
 * list, or RESULT_CANCELED when the list is empty.
 */
package com.mivaro.mobile.albumselect;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;

import com.didiglobal.booster.instrument.ShadowThread;
import com.mivaro.mobile.components.camera.CropImageActivity;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.snbase.SNBaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SNAlbumSelectActivity extends SNBaseActivity {
    public static final String TAG = "SNAlbumSelectActivity";
    /**
     * Full path of the crop output file, set right before the crop screen starts and read when
     * request 101 returns; it is written to the saved state so it survives recreation while the
     * crop screen is open.
     */
    private String Disk_dir = null;
    /**
     * Crop output size from the extras; when either is 0, no outputX/outputY extras are sent and
     * the crop screen picks the size.
     */
    private int cropWidth;
    private int cropHeight;
    /**
     * Upper limit on how many picked images are saved; 6 by default, replaced in onCreate by the
     * clamped extra.
     */
    public int max_pic_nub = 6;

    private void startCropActivity(Intent intent) {
        String systemModel = Build.MODEL;
        String systemDevice = Build.DEVICE;
        // On the listed device models and on API 30 and later, the in-app CropImageActivity is
        // used; every other device tries the system crop action.
        if (systemModel.startsWith("HUAWEI P") || systemDevice.startsWith("hwp") || "Nexus 4".equals(systemModel) ||
                "mako".equals(systemDevice) || systemModel.startsWith("Coolpad") || systemModel.contains("360")||
                "SM-G9608".equals(systemModel)||Build.VERSION.SDK_INT >= 30 ) {
            Uri uri = intent.getData();
            Intent cropIntent = new Intent(SNAlbumSelectActivity.this, CropImageActivity.class);
            cropIntent.setData(uri);
            cropIntent.putExtra("aspectX", 1);
            cropIntent.putExtra("aspectY", 1);
            if (cropWidth > 0 && cropHeight > 0) {
                cropIntent.putExtra("outputX", cropWidth);
                cropIntent.putExtra("outputY", cropHeight);
            }
            // Produces a path such as ".../Download/1700000000000.png"; keeping it in the field
            // lets case 101 look for the file afterwards.
            Disk_dir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
            Disk_dir += "/" + System.currentTimeMillis() + ".png";
            Uri cropUri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                cropUri = FileProvider.getUriForFile(this,
                        this.getPackageName() + ".fileprovider", new File(Disk_dir));
            } else {
                cropUri = Uri.fromFile(new File(Disk_dir));
            }
            cropIntent.putExtra(MediaStore.EXTRA_OUTPUT, cropUri);
            cropIntent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
            // Both branches use request code 101, so the crop result always lands in the same case
            // of onActivityResult.
            startActivityForResult(cropIntent, 101);
        } else {
            try {
                startActivityForResult(createCropIntent(intent), 101);
            } catch (ActivityNotFoundException e) {
                SuningLog.e(TAG, "crop activity not found: " + e.getMessage());
                // With no crop activity to handle the intent, the screen finishes as canceled
                // instead of waiting for a result.
                setActivityResult(null);
            }
        }
    }

    /**
     * Builds the system crop intent: it writes the crop into a new timestamped file under the
     * external Downloads directory rather than returning image data.
     */
    private Intent createCropIntent(Intent intent) {
        Uri uri = intent.getData();
        Disk_dir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
        Disk_dir += "/" + System.currentTimeMillis() + ".png";
        Uri mUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mUri = FileProvider.getUriForFile(this,
                    this.getPackageName() + ".fileprovider", new File(Disk_dir));
        } else {
            mUri = Uri.fromFile(new File(Disk_dir));
        }
        Intent cropIntent = new Intent("com.android.camera.action.CROP");
        cropIntent.setDataAndType(uri, "image/*");
        // With return-data false the crop app writes to EXTRA_OUTPUT instead of putting a bitmap
        // into the result intent.
        cropIntent.putExtra("return-data", false);
        cropIntent.putExtra(MediaStore.EXTRA_OUTPUT, mUri);
        cropIntent.putExtra("crop", "true");
        if (cropWidth > 0 && cropHeight > 0) {
            cropIntent.putExtra("outputX", cropWidth);
            cropIntent.putExtra("outputY", cropHeight);
        }
        cropIntent.putExtra("aspectX", 1);
        cropIntent.putExtra("aspectY", 1);
        //开启临时权限
        grantUriPermission(this, cropIntent, mUri);
        return cropIntent;
    }

    /**
     * Sets read/write grant flags, then grants the output URI to each activity that resolves the
     * crop action and pins the intent to that component. Because the loop keeps going, the last
     * resolver whose grant succeeds is the one that gets launched. If none resolves, the intent
     * keeps its action and starting it throws ActivityNotFoundException, which startCropActivity
     * catches.
     */
    private void grantUriPermission(Context context, Intent cropIntent, Uri cameraUri) {
        cropIntent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        PackageManager pManager = context.getPackageManager();
        if (pManager == null) return;
        List<ResolveInfo> resolveList = pManager.queryIntentActivities(cropIntent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolveInfo : resolveList) {
            String packageName = resolveInfo.activityInfo.packageName;
            try {
                context.grantUriPermission(packageName, cameraUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } catch (Exception e) {
                SuningLog.e("SNAlbumSelectActivity", "grantUriPermission e == " + e);
                continue;
            }
            // The action is cleared only after queryIntentActivities has run, so the explicit
            // component alone selects the target.
            cropIntent.setAction(null);
            cropIntent.setComponent(new ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name));
        }
    }

    // 选择多张图片
    private void openSystemAlbumWithMultiPic() {
        // With EXTRA_ALLOW_MULTIPLE the picker returns one pick in getData and several in
        // ClipData; case 102 handles both shapes.
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*"});
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        startActivityForResult(intent, 102);
    }

    //选择单张图片
    private void openSystemAlbumWithOnePic() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*"});
        startActivityForResult(intent, 103);
    }

    /**
     * Request code 100 routes the pick to startCropActivity instead of to the copy thread.
     */
    private void openSystemAlbumWithOnePicAndCrop() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*"});
        startActivityForResult(intent, 100);
    }

    /**
     * 多个相册选图异步线程处理
     *
     * @param result 选中图片的uri列表
     */
    private void saveImageToSandboxPath(final ArrayList<Uri> result) {
        // An empty pick finishes as canceled at once without starting the worker thread.
        if (result == null || result.isEmpty()) {
            setActivityResult(null);
            return;
        }
        // Decoding and writing images can be slow, so it runs off the UI thread. showLoadingView
        // runs on the UI thread right after start, and setActivityResult only posts its runnable
        // to that thread, so hideLoadingView runs after the loading view is shown.
        ShadowThread.setThreadName(new ShadowThread(new Runnable() {
            @Override
            public void run() {
                ArrayList<String> resultPathList = new ArrayList<>();
                // Picks beyond the limit are ignored: 8 URIs with a limit of 6 save indices 0 to
                // 5.
                int size = Math.min(result.size(),max_pic_nub);
                for (int i = 0; i < size; i++) {
                    Uri uri = result.get(i);
                    if (uri != null) {
                        Bitmap bm = null;
                        try {
                            // A URI that fails to decode is logged and skipped, and the loop moves
                            // on to the next one.
                            bm = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                        } catch (IOException e) {
                            SuningLog.e(TAG, "get bitmap error:" + e.getMessage());
                        }

                        if (bm != null) {
                            String resultPath;
                            // The index is appended so fallback names made in the same millisecond
                            // differ: millis 1700000000000 and i=2 give
                            // "SN_img17000000000002.jpg". The index also prefixes the saved name,
                            // so picks that share a display name get separate files.
                            String name = "SN_img" + System.currentTimeMillis() + i + ".jpg";
                            // The saved name becomes "/" + index + "_" + display name, e.g.
                            // "/0_photo.jpg", which fileSaveToInside resolves under the Pictures
                            // directory.
                            name = "/" + i + "_" + AlbumUtil.getMediaSaveName(SNAlbumSelectActivity.this, uri, name);
                            resultPath = SNAlbumSelectActivity.this.fileSaveToInside(SNAlbumSelectActivity.this, name, bm);
                            if (!TextUtils.isEmpty(resultPath)) {
                                // Failed saves are dropped; if every save fails, the empty list
                                // makes setActivityResult finish as canceled.
                                resultPathList.add(resultPath);
                            }
                        }
                    }
                }
                // Called from the worker thread; setActivityResult moves the result and finish
                // back onto the UI thread.
                setActivityResult(resultPathList);
            }
        }, "\u200bcom.suning.mobile.albumselect.SNAlbumSelectActivity"),
                "\u200bcom.suning.mobile.albumselect.SNAlbumSelectActivity").start();
        showLoadingView();
    }

    /**
     * 将Bitmap中的数据以图片的形式保存到file file对应的文件路径
     *
     * @param context  Context
     * @param fileName 文件名
     * @param bitmap   Bitmap
     * @return 保存成功返回文件路径，失败返回null
     */
    public String fileSaveToInside(Context context, String fileName, Bitmap bitmap) {
        // filePath is assigned only after compress and flush succeed, so any exception before then
        // returns null.
        String filePath = null;
        FileOutputStream fos = null;
        try {
            File fileDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            if (!fileDir.exists()) {
                // mkdir creates only the last directory level; if it fails, the method returns
                // null without writing.
                if (!fileDir.mkdir()) {
                    return filePath;
                }
            }
            File file = new File(fileDir, fileName);
            fos = new FileOutputStream(file);
            // Always writes JPEG at quality 100, whatever extension the file name carries.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            filePath = file.getAbsolutePath();
        } catch (Exception e) {
            SuningLog.e(TAG, "save file error:" + e.getMessage());
        } finally {
            // 关闭流
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    SuningLog.e(TAG, "close FileOutputStream error:" + e.getMessage());
                }
            }
        }
        return filePath;
    }

    /**
     * getClipData, used in case 102, needs API 16.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A non-OK result from any request finishes the screen as canceled.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 100:
                    //单选图片并需要裁剪
                    if (data == null) {
                        setActivityResult(null);
                        return;
                    }
                    startCropActivity(data);
                    break;
                case 101:
                    // Existence of the crop output decides the outcome: a missing file gives an
                    // empty list, which finishes as canceled.
                    File outputFile = new File(Disk_dir);
                    ArrayList<String> uriList = new ArrayList<>();
                    if (outputFile.exists()) {
                        uriList.add(Disk_dir);
                    }
                    setActivityResult(uriList);
                    break;
                case 102:
                    //多选图片逻辑
                    if (data == null) {
                        setActivityResult(null);
                        return;
                    }
                    // A single pick in multiple mode arrives through getData; several picks arrive
                    // only through ClipData.
                    final Uri dataUri = data.getData();
                    if (dataUri != null) {
                        ArrayList<Uri> uris = new ArrayList<>();
                        uris.add(dataUri);
                        saveImageToSandboxPath(uris);
                    } else if (data.getClipData() != null) {
                        ArrayList<Uri> uris = new ArrayList<>();
                        int count = data.getClipData().getItemCount();
                        for (int i = 0; i < count; i++) {
                            uris.add(data.getClipData().getItemAt(i).getUri());
                        }
                        saveImageToSandboxPath(uris);
                    } else {
                        setActivityResult(null);
                    }
                    break;
                case 103:
                    if (data == null) {
                        setActivityResult(null);
                        return;
                    }
                    Uri uri = data.getData();
                    if (uri != null) {
                        ArrayList<Uri> uris = new ArrayList<>();
                        uris.add(uri);
                        saveImageToSandboxPath(uris);
                    } else {
                        setActivityResult(null);
                    }
                    break;
                // Unknown request codes leave the activity open without setting a result.
                default:
                    break;
            }
        } else {
            setActivityResult(null);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        if (savedInstanceState != null) {
            // Restores the crop output path so a crop result delivered after recreation can still
            // be found.
            Disk_dir = savedInstanceState.getString("Disk_dir");
        }
        if (getIntent() == null || getIntent().getExtras() == null) {
            //默认选一张，不进行裁剪
            if (savedInstanceState == null) {
                // On recreation the picker started earlier is still open, so launching it again
                // would stack a second picker.
                openSystemAlbumWithOnePic();
            }
            return;
        }
        Bundle bundle = getIntent().getExtras();
        cropWidth = bundle.getInt(ReadMediaUtil.ALBUM_CROP_W, 0);
        cropHeight = bundle.getInt(ReadMediaUtil.ALBUM_CROP_H, 0);
        // A missing type reads as 0 and falls through to single-image picking.
        int type = bundle.getInt(ReadMediaUtil.ALBUM_SELECT_TYPE_KEY);
        if (savedInstanceState != null) {
            // The picker or crop screen launched before recreation is still open.
        } else if (type == ReadMediaUtil.ALBUM_SELECT_TYPE_ONE_PIC_CROP) {
            openSystemAlbumWithOnePicAndCrop();
        } else if (type == ReadMediaUtil.ALBUM_SELECT_TYPE_MULTI_PICS) {
            openSystemAlbumWithMultiPic();
        } else {
            openSystemAlbumWithOnePic();
        }
        // Clamps the limit to 1..10: 0 becomes 1, 15 becomes 10, and a missing key gives 6. This
        // runs on every create, because the field is not part of the saved state.
        int selet_nub = bundle.getInt(ReadMediaUtil.ALBUM_SELECT_MAX_NUMBER,6);
        max_pic_nub = selet_nub;
        if(selet_nub<=0){
            max_pic_nub = 1;
        }else if(selet_nub>10){
            max_pic_nub = 10;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the restore in onCreate; without it the crop result after recreation would
        // check a null path.
        outState.putString("Disk_dir", Disk_dir);
    }

    /**
     * May be called from the worker thread, so the result, the loading view and finish are all
     * handled on the UI thread.
     */
    public void setActivityResult(final ArrayList<String> results) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideLoadingView();
                Intent intent = new Intent();
                if (results == null||results.isEmpty()) {
                    //未选择图片
                    SNAlbumSelectActivity.this.setResult(Activity.RESULT_CANCELED, intent);
                } else {
                    intent.putStringArrayListExtra(ReadMediaUtil.ALBUM_RESULT_URI_LIST_KEY, results);
                    SNAlbumSelectActivity.this.setResult(Activity.RESULT_OK, intent);
                }
                SNAlbumSelectActivity.this.finish();
            }
        });
    }

    @Override
    public String getStatisticsTitle() {
        return null;
    }

    @Override
    public boolean isPagerStatisticsEnable() {
        return false;
    }
}
