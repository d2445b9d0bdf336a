/*
 * Downloads a PDF from a URL on a background thread and renders every page to a bitmap scaled to
 * the screen width. It stacks the pages top to bottom into one bitmap and posts that bitmap to an
 * ImageView on the UI thread. loadPdfFromUrl runs the whole flow: it copies the stream into a temp
 * file so PdfRenderer can open it as a file descriptor, then passes the page bitmaps to
 * mergeBitmaps. Any exception along the way is caught and printed, and the ImageView is left
 * unchanged.
 */
package com.mivaro.newpos.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.widget.ImageView;

import com.didiglobal.booster.instrument.ShadowThread;
import com.mivaro.mobilepos.libsmartpos.utils.ScreenUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class PdfLoader {

    public static void loadPdfFromUrl(final Activity activity, String pdfUrl,ImageView imageView) {
        ShadowThread.setThreadName(new ShadowThread(new Runnable() {
            @Override
            public void run() {
                try {
                    URL url = new URL(pdfUrl);
                    // The temp file is created in the default temp directory. The finally block
                    // deletes it once rendering ends, and deleteOnExit covers the case where that
                    // delete does not happen.
                    File tempFile = File.createTempFile("temp", ".pdf");
                    tempFile.deleteOnExit();

                    try (InputStream inputStream = url.openStream();
                         OutputStream outputStream = new FileOutputStream(tempFile)) {
                        // Copies in 1 KB chunks until read returns -1. Only bytesRead bytes of
                        // each chunk are written, because the last read usually fills the buffer
                        // only in part.
                        byte[] buffer = new byte[1024];
                        int bytesRead;
                        while ((bytesRead = inputStream.read(buffer)) != -1) {
                            outputStream.write(buffer, 0, bytesRead);
                        }
                    }

                    // Try-with-resources closes the renderer and the descriptor before the finally
                    // block deletes the temp file they read from.
                    try (ParcelFileDescriptor fileDescriptor = ParcelFileDescriptor.open(tempFile, ParcelFileDescriptor.MODE_READ_ONLY);
                         PdfRenderer renderer = new PdfRenderer(fileDescriptor)) {
                        float screenWidth = ScreenUtil.getScreenWidth(activity);
                        List<Bitmap> bitmaps = new ArrayList<>();
                        for (int i = 0; i < renderer.getPageCount(); i++) {
                            PdfRenderer.Page page = renderer.openPage(i);
                            try {
                                // Scales each page so its width matches the screen. For example, a
                                // 612 x 792 page on a 1080-pixel-wide screen gives a factor of
                                // about 1.765 and a 1080 x 1397 bitmap after truncation to int.
                                float scalingFactor = screenWidth / page.getWidth(); // 根据屏幕宽度计算缩放比例
                                int width = (int) (page.getWidth() * scalingFactor);
                                int height = (int) (page.getHeight() * scalingFactor);
                                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                                // With a null clip and a null transform the page fills the whole
                                // bitmap. PdfRenderer allows only one open page at a time, so the
                                // finally block closes each page before the next openPage.
                                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                                bitmaps.add(bitmap);
                            } finally {
                                page.close();
                            }
                        }
                        // Every page bitmap stays in memory until the merge, and the merged bitmap
                        // holds all of them again. A PDF with no pages makes mergeBitmaps throw on
                        // get(0); the outer catch then logs the exception and the ImageView stays
                        // as it was.
                        final Bitmap bitmap = mergeBitmaps(bitmaps);

                        // setImageBitmap touches the view, so it is posted to the UI thread
                        // instead of being called from this worker thread.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                imageView.setImageBitmap(bitmap);
                            }
                        });
                    } finally {
                        tempFile.delete();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        },"\u200bcom.suning.newpos.utils.PdfLoader"), "\u200bcom.suning.newpos.utils.PdfLoader").start();
    }

    /**
     * The merged size is the widest page by the sum of all heights; for example, two 1080 x 1397
     * pages give 1080 x 2794. Each bitmap is drawn at x = 0 and at a y equal to the running height
     * total, so a page narrower than the widest one leaves a transparent strip on its right. The
     * list must not be empty.
     */
    private static Bitmap mergeBitmaps(List<Bitmap> bitmaps) {
        int width = bitmaps.get(0).getWidth();
        int height = bitmaps.get(0).getHeight();

        for (int i = 1; i < bitmaps.size(); i++) {
            if (width < bitmaps.get(i).getWidth()) width = bitmaps.get(i).getWidth();
            height += bitmaps.get(i).getHeight();
        }

        Bitmap mergedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mergedBitmap);
        // The draw filter adds anti-aliasing and bitmap filtering to every drawBitmap call on this
        // canvas.
        PaintFlagsDrawFilter filter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        canvas.setDrawFilter(filter);
        int totalHeight = 0;
        for (Bitmap bitmap : bitmaps) {
            canvas.drawBitmap(bitmap, 0, totalHeight, null);
            totalHeight += bitmap.getHeight();
        }

        return mergedBitmap;
    }
}
