/*
 * Concrete image editor screen that loads the image named by the EXTRA_IMAGE_URI Uri, downsampled
 * when it is wider or taller than 1024 pixels. It answers the toolbar callbacks that the base
 * activity dispatches by forwarding them to mImageEditView. Mode taps toggle the editing mode and
 * then refresh the toolbar through updateModeUI, while clip actions pick the switcher panel from
 * the mode the view ends in. Pressing done writes the edited bitmap as a JPEG into the picture
 * directory and returns its path under EXTRA_EDIT_IMAGE_PATH before finishing.
 */
package com.mivaro.mobile.yunxin.imageedit;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.imageedit.core.ImageEditMode;
import com.mivaro.mobile.yunxin.imageedit.core.file.ImageAssetFileDecoder;
import com.mivaro.mobile.yunxin.imageedit.core.file.ImageDecoder;
import com.mivaro.mobile.yunxin.imageedit.core.file.ImageFileDecoder;
import com.mivaro.mobile.yunxin.imageedit.core.util.ImageEditUtils;
import com.mivaro.mobile.yunxin.ui.utils.common.FilesUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

/**
 * Image Editor Page
 */
public class ImageEditActivity extends ImageEditBaseActivity {
    /**
     * set from intent data, Uri object
     */
    public static final String EXTRA_IMAGE_URI = "IMAGE_URI";
    /**
     * return in activity result
     */
    public static final String EXTRA_EDIT_IMAGE_PATH = "EXTRA_EDIT_IMAGE_PATH";

    /**
     * Bounds used by getBitmap to choose a downsampling factor; an image within both is decoded at
     * full size.
     */
    private static final int MAX_WIDTH = 1024;
    private static final int MAX_HEIGHT = 1024;

    /**
     * Writes the edited image to a new, uniquely named JPEG in the directory from
     * FilesUtils.savePicDirectory, and returns quietly, without closing the screen, when that
     * directory is empty or missing or the file can't be created.
     */
    @Override
    public void onDoneClick() {
        String savePath = FilesUtils.savePicDirectory();
        if (TextUtils.isEmpty(savePath)) {
            return;
        }
        final File file = new File(savePath);
        if (!file.exists())
            return;
        // A random UUID keeps each save from overwriting an earlier edit.
        String filePath = savePath + File.separator + UUID.randomUUID().toString() + ".jpg";
        final File fileBitmap = new File(filePath);
        if (!fileBitmap.exists()) {
            try {
                fileBitmap.createNewFile();
            } catch (IOException e) {
                return;
            }
        }


        // Only a non-null bitmap leads to a result and finish; otherwise the editor stays open.
        Bitmap bitmap = mImageEditView.saveBitmap();
        if (bitmap != null) {
            Intent intent = null;

            FileOutputStream fileOutputStream = null;
            try {
                fileOutputStream = new FileOutputStream(filePath);
                // JPEG at quality 80, matching the .jpg name chosen above.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fileOutputStream);

                // Asks the media scanner to index the new file.
                getApplicationContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.parse("file://" + filePath)));

                intent = new Intent();
                // The caller reads the saved path from this extra in its activity result.
                intent.putExtra(EXTRA_EDIT_IMAGE_PATH, filePath);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (fileOutputStream != null) {
                        fileOutputStream.close();
                    }
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Tapping the mode that is already active switches to NONE, so each mode button toggles; for
     * example, tapping doodle while DOODLE is active clears the radio check and hides the sub
     * toolbar through updateModeUI.
     */
    @Override
    public void onModeClick(ImageEditMode mode) {
        if (mImageEditView.getMode() == mode) {
            mode = ImageEditMode.NONE;
        }
        mImageEditView.setMode(mode);
        updateModeUI();
    }

    @Override
    public void onColorChanged(int color) {
        mImageEditView.setPenColor(color);
    }

    /**
     * Undo applies only to doodle and mosaic strokes; in CLIP or NONE it does nothing.
     */
    @Override
    public void onUndoClick() {
        ImageEditMode mode = mImageEditView.getMode();
        if (mode == ImageEditMode.DOODLE) {
            mImageEditView.undoDoodle();
        } else if (mode == ImageEditMode.MOSAIC) {
            mImageEditView.undoMosaic();
        }
    }

    @Override
    public void onCancelClick() {
        finish();
    }

    @Override
    public void onCancelClipClick() {
        mImageEditView.cancelClip();

        // After cancelling, the view's resulting mode decides whether the clip panel or the normal
        // panel is shown.
        setOpDisplay(mImageEditView.getMode() == ImageEditMode.CLIP ? OP_CLIP : OP_NORMAL);
    }

    @Override
    public void onDoneClipClick() {
        mImageEditView.doClip();

        setOpDisplay(mImageEditView.getMode() == ImageEditMode.CLIP ? OP_CLIP : OP_NORMAL);
    }

    @Override
    public void onResetClipClick() {
        mImageEditView.resetClip();
    }

    /**
     * Builds the editor only when exactly one grant result comes back granted, repeating the base
     * class's loading steps: set the layout, bind the views, then show the bitmap.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults != null && grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Bitmap bitmap = getBitmap();
            if (bitmap != null) {
                setContentView(R.layout.yx_activity_image_edit);

                // super.initViews calls the base binding directly; it must follow setContentView
                // so findViewById finds the layout's views.
                super.initViews();

                mImageEditView.updateImageBitmap(bitmap);
            }
        } else {
            displayToast("当您使用图片时需要系统授权存储访问权限");
        }
    }

    @Override
    public Bitmap getBitmap() {
        Intent intent = getIntent();
        if (intent == null) {
            return null;
        }
        // Only the file and asset schemes have a decoder; any other scheme, or a Uri missing its
        // path or scheme, yields null, which makes the base onCreate finish.
        Uri imageUri = intent.getParcelableExtra(EXTRA_IMAGE_URI);
        if (imageUri == null) {
            return null;
        }
        if (TextUtils.isEmpty(imageUri.getPath())
                || TextUtils.isEmpty(imageUri.getScheme())) {
            return null;
        }

        ImageDecoder decoder = null;
        switch (imageUri.getScheme()) {
            case "file":
                decoder = new ImageFileDecoder(imageUri);
                break;

            case "asset":
                decoder = new ImageAssetFileDecoder(ImageEditActivity.this, imageUri);
                break;

            default:
                break;
        }
        if (decoder == null) {
            return null;
        }

        // first get bounds of bitmap
        BitmapFactory.Options options = new BitmapFactory.Options();
        // First pass: with inJustDecodeBounds set, decode only fills outWidth and outHeight
        // without allocating pixels.
        options.inSampleSize = 1;
        options.inJustDecodeBounds = true;
        decoder.decode(options);
        // compress bitmap, 经过压缩以后减少图片大小，提高绘制速度
        if (options.outWidth > MAX_WIDTH) {
            // Example: a 3000x2000 image gives round(3000/1024)=3 for width and round(2000/1024)=2
            // for height; each ratio goes through ImageEditUtils.inSampleSize and the larger
            // result is kept, so the side that exceeds its bound most decides.
            options.inSampleSize = ImageEditUtils.inSampleSize(Math.round(1.0f * options.outWidth / MAX_WIDTH));
        }
        if (options.outHeight > MAX_HEIGHT) {
            options.inSampleSize = Math.max(options.inSampleSize,
                    ImageEditUtils.inSampleSize(Math.round(1.0f * options.outHeight / MAX_HEIGHT)));
        }
        // finally decode bitmap
        options.inJustDecodeBounds = false;
        // Second pass decodes the pixels with the chosen inSampleSize.
        Bitmap bitmap = decoder.decode(options);

        if (bitmap == null) {
            return null;
        } else {
            return bitmap;
        }
    }
}
