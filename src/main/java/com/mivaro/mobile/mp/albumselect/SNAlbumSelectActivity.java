/*
 * Lets a caller pick one or several images with the system document picker and returns local file
 * paths as the activity result. onCreate reads the mode from the launching extras and opens the
 * picker. onActivityResult then routes by request code. A single pick in crop mode goes on to a
 * crop screen that writes to outPath; other picks are decoded on a worker thread and re-encoded as
 * JPEG files under the app's external Pictures directory. Results are reported through
 * setActivityResult, which sets RESULT_OK with the path list or RESULT_CANCELED and finishes,
 * while outPath survives recreation through the saved-instance bundle.
 */
package com.mivaro.mobile.mp.albumselect;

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

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.didiglobal.booster.instrument.ShadowThread;
import com.mivaro.mobile.mp.util.SMPLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class SNAlbumSelectActivity extends AppCompatActivity {
    public static final String TAG = "SNAlbumSelectActivity";

    /**
     * Absolute path the crop screen is told to write to; set in createCropIntent, kept across
     * recreation by onSaveInstanceState and onCreate, and checked when the crop result arrives.
     */
    private String outPath;
    /**
     * Cap on how many picked images are copied; onCreate overwrites it from
     * ALBUM_SELECT_MAX_NUMBER clamped to 1..8, so 0 becomes 1 and 12 becomes 8.
     */
    public int max_pic_nub = 6;//多张自定义
    /**单张裁切用*/
    private static final int REQUEST_CODE_ONE_PIC_NEED_CROP = 100;
    private static final int REQUEST_CODE_ONE_PIC_CROP = 101;
    /**多张选择*/
    private static final int REQUEST_CODE_MULTI_PIC_NORMAL = 102;
    /**单张选择*/
    private static final int REQUEST_CODE_ONE_PIC_NORMAL = 103;

    /**
     * Builds the crop request for the picked image: output goes to a new timestamped PNG in the
     * app's external Downloads directory, with a 1:1 aspect ratio and return-data off, so the
     * cropped image is written to the output URI rather than returned inside the result intent.
     */
    private Intent createCropIntent(Intent data1) {
        Intent cropIntent;
        final Uri data = data1.getData();
        outPath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/" + System.currentTimeMillis() + ".png";
        Uri outUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            outUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", new File(outPath));
        } else {
            outUri = Uri.fromFile(new File(outPath));
        }

        cropIntent = new Intent("com.android.camera.action.CROP");
        //crop为true是设置在开启的intent中设置显示的view可以剪切
        cropIntent.setDataAndType(data, "image/*");
        //output是存放裁剪后的图片的uri
        cropIntent.putExtra("return-data",false);
        cropIntent.putExtra("output", outUri);
        cropIntent.putExtra("crop", "true");
        //aspectX,aspectY 是宽高的比例
        cropIntent.putExtra("aspectX", 1);
        cropIntent.putExtra("aspectY", 1);
        // Must come after all extras are set, because it resolves the finished intent to concrete
        // activities and rewrites its target.
        grantUriPermission(this,cropIntent,outUri);
        return cropIntent;
    }

    /**
     * Sets read/write grant flags, then grants the URI to each activity package that resolves the
     * intent. After each successful grant the action is cleared and the intent is pinned to that
     * activity, so with several crop apps the last one that accepted the grant is launched. Failed
     * grants are logged and skipped, and if nothing resolves the intent stays implicit.
     */
    private void grantUriPermission(Context context, Intent intent, Uri uri) {
        intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        PackageManager packageManager = context.getPackageManager();
        if (packageManager == null) {
            return;
        }
        List<ResolveInfo> resInfoList = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolveInfo : resInfoList) {
            String pkaName = resolveInfo.activityInfo.packageName;
            try {
                context.grantUriPermission(pkaName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } catch (Exception e) {
                SMPLog.e(TAG, "grantUriPermission e == " + e);
                continue;
            }
            intent.setAction(null);
            intent.setComponent(new ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name));
        }
    }

    /**
     * Opens the document picker allowing several images; results arrive under
     * REQUEST_CODE_MULTI_PIC_NORMAL, where getData or getClipData is read.
     */
    private void openSystemAlbumWithMultiPic() {
        //选择多张照片
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*"});
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        startActivityForResult(intent, REQUEST_CODE_MULTI_PIC_NORMAL);
    }

    private void openSystemAlbumWithOnePic() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*"});
        startActivityForResult(intent, REQUEST_CODE_ONE_PIC_NORMAL);
    }

    /**
     * Same single-image picker as openSystemAlbumWithOnePic, but its request code sends the result
     * on to cropping.
     */
    private void openSystemAlbumWithOnePicAndCrop() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*"});
        startActivityForResult(intent, REQUEST_CODE_ONE_PIC_NEED_CROP);
    }


    /**
     * Copies picked images into app storage off the UI thread. A null or empty list cancels at
     * once; otherwise at most max_pic_nub URIs are processed, so 9 picks with a cap of 6 keep the
     * first 6. Null URIs, failed decodes and failed saves are skipped, so the reported list can be
     * shorter than the cap or empty, which cancels.
     */
    private void saveImageToSandboxPath(final ArrayList<Uri> uriList) {
        if (uriList == null || uriList.isEmpty()) {
            setActivityResult(null);
            return;
        }

        ShadowThread.setThreadName(new ShadowThread(new Runnable() {
            @Override
            public void run() {
                ArrayList<String> resultUriList = new ArrayList<>();
                int maxNub = Math.min(uriList.size(), max_pic_nub);
                for (int i = 0; i < maxNub; i++) {
                    Uri uri = uriList.get(i);
                    if (uri == null) {
                        continue;
                    }
                    Bitmap bitmap = null;
                    try {
                        bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                    } catch (IOException e) {
                        SMPLog.e(TAG, "get bitmap error:" + e.getMessage());
                    }
                    if (bitmap == null) {
                        continue;
                    }
                    // Appending the loop index separates names saved within the same millisecond;
                    // this is string concatenation, so a clock of 5000 and i of 2 give
                    // /img50002.jpg.
                    String file_name = "/img" + System.currentTimeMillis() + i + ".jpg";
                    String outFilePath = fileSaveToInside(SNAlbumSelectActivity.this, file_name, bitmap);
                    if (!TextUtils.isEmpty(outFilePath)) {
                        resultUriList.add(outFilePath);
                    }
                }
                setActivityResult(resultUriList);
            }
        }, "\u200bcom.suning.mobile.mp.albumselect.SNAlbumSelectActivity"),
                "\u200bcom.suning.mobile.mp.albumselect.SNAlbumSelectActivity").start();
    }


    /**
     * Description 保存主图到APP沙盒Files目录下
     */
    public String fileSaveToInside(Context context, String fileName, Bitmap bitmap) {
        OutputStream fos = null;
        String imgPath = null;
        try{
            File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            if (storageDir.exists() || storageDir.mkdir()) {
                File image = new File(storageDir, fileName);
                fos = new FileOutputStream(image);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                imgPath = image.getAbsolutePath();
            }
        }catch (Exception e){
            SMPLog.e(TAG, "save file error:" + e.getMessage());
        }finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    SMPLog.e(TAG, "close FileOutputStream error:" + e.getMessage());
                }
            }
        }
        return imgPath;
    }


    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each of the four known request codes finishes with RESULT_CANCELED via
        // setActivityResult(null) when the result is not OK or carries nothing usable.
        switch (requestCode) {
            //选择单张
            case REQUEST_CODE_ONE_PIC_NEED_CROP:
                if (resultCode == Activity.RESULT_OK) {
                    if (data == null) {
                        setActivityResult(null);
                    }else{
                        //跳转到裁切
                        Intent intent = createCropIntent(data);
                        try {
                            startActivityForResult(intent,REQUEST_CODE_ONE_PIC_CROP);
                        } catch (ActivityNotFoundException e) {
                            SMPLog.e(TAG, "crop activity not found: " + e.getMessage());
                            setActivityResult(null);
                        }
                    }
                }
                else {
                    setActivityResult(null);
                }
                break;
            case REQUEST_CODE_ONE_PIC_CROP:
                if (resultCode == Activity.RESULT_OK) {
                    // The crop result intent is not read; success depends only on whether the file
                    // at outPath now exists, and a missing file yields an empty list, which
                    // cancels.
                    File file = new File(outPath);
                    ArrayList<String> resultList = new ArrayList<>();
                    if(file.exists()){
                        resultList.add(outPath);
                    }
                    setActivityResult(resultList);
                }
                else {
                    setActivityResult(null);
                }
                break;

            case REQUEST_CODE_MULTI_PIC_NORMAL:
                if (resultCode == Activity.RESULT_OK) {
                    if (data == null) {
                        setActivityResult(null);
                    } else {
                        // A single selection can come back in getData and several in getClipData;
                        // getData is checked first, and with neither the pick is treated as
                        // cancelled.
                        Uri uri = data.getData();
                        if (uri != null) {
                            ArrayList uriArray = new ArrayList<Uri>();
                            uriArray.add(uri);
                            saveImageToSandboxPath(uriArray);
                        } else if (data.getClipData() != null) {
                            ArrayList uriArray = new ArrayList<Uri>();
                            int count = data.getClipData().getItemCount();
                            for (int i = 0; i < count; i++) {
                                Uri item = data.getClipData().getItemAt(i).getUri();
                                uriArray.add(item);
                            }
                            saveImageToSandboxPath(uriArray);
                        } else {
                            setActivityResult(null);
                        }
                    }
                }else{
                    setActivityResult(null);
                }
                break;

            case REQUEST_CODE_ONE_PIC_NORMAL:
                if (resultCode == Activity.RESULT_OK) {
                    if (data == null) {
                        setActivityResult(null);
                    }else{
                        Uri uri = data.getData();
                        if (uri != null) {
                            ArrayList uriArray = new ArrayList<Uri>();
                            uriArray.add(uri);
                            saveImageToSandboxPath(uriArray);
                        }else{
                            setActivityResult(null);
                        }
                    }
                }else{
                    setActivityResult(null);
                }
                break;

            default:
                if (resultCode != Activity.RESULT_OK) {
                    setActivityResult(null);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores outPath so a crop result delivered after recreation still finds its output
        // file.
        if (savedInstanceState != null) {
            outPath = savedInstanceState.getString("outPath");
        }
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            int mediaType = bundle.getInt(ReadMediaUtil.ALBUM_SELECT_TYPE_KEY);
            if (savedInstanceState != null) {
                // The picker or crop screen launched before recreation is still open.
            } else if (mediaType == ReadMediaUtil.ALBUM_SELECT_TYPE_ONE_PIC_CROP) {
                openSystemAlbumWithOnePicAndCrop();
            }else if(mediaType == ReadMediaUtil.ALBUM_SELECT_TYPE_MULTI_PICS){
                openSystemAlbumWithMultiPic();
            }else{
                openSystemAlbumWithOnePic();
            }
            // The cap is only consulted when picker results come back, after onCreate has
            // returned, so reading it after launching the picker still applies it.
            max_pic_nub =  bundle.getInt(ReadMediaUtil.ALBUM_SELECT_MAX_NUMBER, 6);
            if(max_pic_nub <= 0){
                max_pic_nub = 1;
            }else if(max_pic_nub > 8){
                max_pic_nub = 8;
            }
        } else if (savedInstanceState == null) {
            openSystemAlbumWithOnePic();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The crop output path lives only in this field, so it is saved here to survive recreation
        // while the crop screen is open.
        outState.putString("outPath", outPath);
    }


    // 设置结果返回
    public void setActivityResult(final ArrayList<String> pathList){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent();
                if (pathList == null || pathList.isEmpty()) {
                    setResult(Activity.RESULT_CANCELED, intent);
                }else {
                    intent.putStringArrayListExtra(ReadMediaUtil.ALBUM_RESULT_URI_LIST_KEY,pathList);
                    setResult(Activity.RESULT_OK, intent);
                }
                finish();
            }
        });
    }


}
