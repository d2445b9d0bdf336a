package com.mivaro.mobile.lsy.base.widget.pdf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.mivaro.mobile.lsy.base.widget.pdf.listener.OnLoadCompleteListener;
import com.mivaro.mobile.lsy.base.widget.pdf.listener.OnPageChangeListener;
import com.mivaro.mobile.lsy.base.widget.pdf.listener.OnPageErrorListener;

import java.io.File;

/**
 * Shows the pages of a PDF document one below the other (android.graphics.pdf.PdfRenderer), each
 * as wide as the view times the zoom. The zoom starts at the min zoom; with double tap enabled a
 * double tap switches between min and mid zoom (never above max). Configure and show a document
 * with fromUri(uri)...load().
 */
public class PDFView extends ScrollView {

    private static final String TAG = "PDFView";

    private final LinearLayout pagesLayout;
    private final GestureDetector gestureDetector;
    private boolean bestQuality;
    private float minZoom = 1f;
    private float midZoom = 1.75f;
    private float maxZoom = 3f;
    private float zoom = 1f;
    private Configurator config;
    private int currentPage = -1;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        HorizontalScrollView horizontal = new HorizontalScrollView(context);
        horizontal.setFillViewport(true);
        pagesLayout = new LinearLayout(context);
        pagesLayout.setOrientation(LinearLayout.VERTICAL);
        pagesLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        horizontal.addView(pagesLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        addView(horizontal, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (config == null || !config.doubleTap) {
                    return false;
                }
                zoom = Math.min(zoom == minZoom ? midZoom : minZoom, maxZoom);
                render();
                return true;
            }
        });
    }

    /** true: pages are drawn as ARGB_8888 bitmaps, else RGB_565. */
    public void useBestQuality(boolean bestQuality) {
        this.bestQuality = bestQuality;
    }

    public void setMinZoom(float minZoom) {
        this.minZoom = minZoom;
        zoom = minZoom;
    }

    public void setMidZoom(float midZoom) {
        this.midZoom = midZoom;
    }

    public void setMaxZoom(float maxZoom) {
        this.maxZoom = maxZoom;
    }

    /** Where the pages sit when they are lower than the view (Gravity.TOP, CENTER_VERTICAL, BOTTOM). */
    public void setContentVerticalGravity(int gravity) {
        pagesLayout.setGravity(Gravity.CENTER_HORIZONTAL | gravity);
    }

    /** Starts the configuration of the document at uri (file:// or content://, or a plain path). */
    public Configurator fromUri(Uri uri) {
        return new Configurator(uri);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        gestureDetector.onTouchEvent(ev);
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw && config != null) {
            post(this::render);
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        notifyPage();
    }

    private void notifyPage() {
        int count = pagesLayout.getChildCount();
        if (count == 0 || config == null) {
            return;
        }
        int page = 0;
        int middle = getScrollY() + getHeight() / 2;
        for (int i = 0; i < count; i++) {
            if (pagesLayout.getChildAt(i).getTop() <= middle) {
                page = i;
            }
        }
        if (page != currentPage) {
            currentPage = page;
            if (config.pageChangeListener != null) {
                config.pageChangeListener.onPageChanged(page, count);
            }
        }
    }

    private ParcelFileDescriptor open(Uri uri) throws Exception {
        if (uri.getScheme() == null) {
            return ParcelFileDescriptor.open(new File(uri.getPath()), ParcelFileDescriptor.MODE_READ_ONLY);
        }
        return getContext().getContentResolver().openFileDescriptor(uri, "r");
    }

    private void render() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (config == null || width <= 0) {
            return;
        }
        pagesLayout.removeAllViews();
        currentPage = -1;
        int pageWidth = (int) (width * zoom);
        int spacing = (int) (config.spacing * getResources().getDisplayMetrics().density);
        int pageCount;
        try (ParcelFileDescriptor fd = open(config.uri); PdfRenderer renderer = new PdfRenderer(fd)) {
            pageCount = renderer.getPageCount();
            for (int i = 0; i < pageCount; i++) {
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    int pageHeight = (int) ((long) pageWidth * page.getHeight() / page.getWidth());
                    Bitmap bitmap = Bitmap.createBitmap(pageWidth, pageHeight,
                            bestQuality ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    ImageView image = new ImageView(getContext());
                    image.setImageBitmap(bitmap);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(pageWidth, pageHeight);
                    lp.topMargin = i == 0 ? 0 : spacing;
                    pagesLayout.addView(image, lp);
                } catch (Exception e) {
                    if (config.pageErrorListener != null) {
                        config.pageErrorListener.onPageError(i, e);
                    }
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "load pdf error", e);
            return;
        }
        if (config.loadCompleteListener != null) {
            config.loadCompleteListener.loadComplete(pageCount);
        }
        final int page = Math.max(0, Math.min(config.defaultPage, pagesLayout.getChildCount() - 1));
        post(() -> {
            if (pagesLayout.getChildCount() > page) {
                scrollTo(0, pagesLayout.getChildAt(page).getTop());
            }
            notifyPage();
        });
    }

    /** Settings of one document; load() shows it. */
    public class Configurator {

        private final Uri uri;
        private int defaultPage;
        private int spacing;
        private boolean doubleTap = true;
        private OnPageChangeListener pageChangeListener;
        private OnLoadCompleteListener loadCompleteListener;
        private OnPageErrorListener pageErrorListener;

        private Configurator(Uri uri) {
            this.uri = uri;
        }

        /** 0-based page scrolled to once loaded. */
        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            this.pageChangeListener = listener;
            return this;
        }

        /** PdfRenderer draws a page's annotations in any case. */
        public Configurator enableAnnotationRendering(boolean enable) {
            return this;
        }

        public Configurator enableDoubletap(boolean enable) {
            this.doubleTap = enable;
            return this;
        }

        public Configurator disableLongpress() {
            gestureDetector.setIsLongpressEnabled(false);
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            this.loadCompleteListener = listener;
            return this;
        }

        /** Space between pages, in dp. */
        public Configurator spacing(int spacing) {
            this.spacing = spacing;
            return this;
        }

        public Configurator onPageError(OnPageErrorListener listener) {
            this.pageErrorListener = listener;
            return this;
        }

        public void load() {
            config = this;
            zoom = minZoom;
            // Without a width yet, onSizeChanged renders once the view is laid out.
            render();
        }
    }
}
