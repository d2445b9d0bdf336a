/*
 * Saves an image to storage off the main thread and reports the outcome through SaveImageListener.
 * One overload first loads the image from a URL with the Meteor loader, and the other takes a
 * bitmap directly. Both name the file after the current time in milliseconds plus ".jpg" and write
 * it with ShareUtil.saveBitmap inside an AsyncTask. The result is delivered on the main thread,
 * where success means a non-empty returned path.
 */
package com.mivaro.mobile.share.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;

import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;
import com.mivaro.mobile.ebuy.snsdk.meteor.source.ImageInfo;
import com.mivaro.mobile.ebuy.snsdk.meteor.source.LoadListener;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

public class ShareMeteorCompat {
    /**
     * Receives a success flag, the source URL (empty for the bitmap overload) and the saved path,
     * which is empty on failure.
     */
    public interface SaveImageListener { void onSaveImageResult(boolean success, String saveImgUrl, String saveImgPath); }
	public static void saveImage(final Context context, final String imageUrl, final SaveImageListener listener) {
		Meteor.with(context).loadImage(imageUrl, new LoadListener() {
			@Override
			public void onLoadCompleted(View view, final ImageInfo info) {
				// A load that yields no bitmap is reported at once as a failure with an empty
				// path.
				if (info.getBitmap() == null) {
					if (listener != null) {
						listener.onSaveImageResult(false, imageUrl, "");
					}
				} else {
					// Without a listener nothing is written, since nobody would receive the saved
					// path.
					if (listener == null) {
						return;
					}
					new AsyncTask<Bitmap, Void, String>() {
						@Override
						protected String doInBackground(Bitmap... params) {
							Bitmap bitmap = params[0];

							String fileName = System.currentTimeMillis() + ".jpg";
							try {
								return ShareUtil.saveBitmap(bitmap, fileName);
							} catch (Exception e) {
								if (SuningLog.logEnabled) {
									SuningLog.e("ShareMeteorCompat:saveImage", e);
								}
								return "";
							}
						}

						@Override
						protected void onPostExecute(String result) {
							super.onPostExecute(result);

							if (listener != null) {
								listener.onSaveImageResult(!TextUtils.isEmpty(result), imageUrl, result);
							}
						}
					}.execute(info.getBitmap());
				}
			}
		});
	}

    public static void saveImage(Bitmap bitmap, final SaveImageListener listener) {
        new AsyncTask<Bitmap, Void, String>() {
            @Override
            protected String doInBackground(Bitmap... params) {
                Bitmap bitmap = params[0];
                // A null or recycled bitmap cannot be compressed, so it short-circuits to an empty
                // path, which the listener sees as a failure.
                if (bitmap == null || bitmap.isRecycled()) {
                    SuningLog.e("ShareMeteorCompat", "bitmap is null or bitmap is recycle");
                    return "";
                }
                String fileName = System.currentTimeMillis() + ".jpg";
                try {
                    return ShareUtil.saveBitmap(bitmap, fileName);
                } catch (Exception e) {
                    if (SuningLog.logEnabled) {
                        SuningLog.e("ShareMeteorCompat:saveImage", e);
                    }
                    return "";
                }
            }

            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);

                if (listener != null) {
                    listener.onSaveImageResult(!TextUtils.isEmpty(result), "", result);
                }
            }
        }.execute(bitmap);
    }

}
