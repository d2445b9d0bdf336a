/*
 * Draws the barcode-scanning overlay on top of the camera preview, using the framing rectangle
 * supplied by CameraManager. Everything outside that rectangle is dimmed. Inside it, the view
 * either shows a captured result bitmap or draws corner brackets, a sliding scan-line bitmap and
 * hint texts. While scanning, onDraw keeps the animation going by posting a delayed invalidate of
 * the frame area at the end of each pass. slideTop, lineWidth and isFirst carry the animation
 * state from one pass to the next. drawResultBitmap switches to result mode and drawViewfinder
 * clears it.
 */
package com.mivaro.newpos.barcode;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.google.zxing.ResultPoint;
import com.mivaro.newpos.R;
import com.mivaro.newpos.utils.NetPrinterUtil;

import java.util.Collection;
import java.util.HashSet;

/**
 * This view is overlaid on top of the camera preview. It adds the viewfinder
 * rectangle and partial transparency outside it, as well as the laser scanner
 * animation.
 */
public final class ViewfinderView extends View {

    private static final String TAG = "log";

    /**
     * 刷新界面的时间
     */
    private static final long ANIMATION_DELAY = 30L;
    private static final int OPAQUE = 0xFF;

	/** 四个边角对应的长度 */
	private int CORNER_LENGTH;
	/** 四个边角对应的宽度 */
	private static final int CORNER_WIDTH = 5;
	/** 扫描框中的中间线的宽度 */
	private static final int MIDDLE_LINE_WIDTH = 3;

	/** 扫描框中的中间线的与扫描框左右的间隙 */
	private static final int MIDDLE_LINE_PADDING = 5;

	/** 中间那条线每次刷新移动的距离 */
	private static final int SPEEN_DISTANCE = 5;

	/** 手机的屏幕密度 */
	private static float density;

	/** 字的大小 */
	private static final int TEXT_SIZE = 16;

	/** 字与扫描框的间距 */
	private static final int TEXT_PADDING_TOP = 30;

	/** 画笔对象 */
	private Paint paint;
	private Bitmap resultBitmap;
    private final int maskColor;
    private final int resultColor;
    private final int resultPointColor;
    private Collection<ResultPoint> possibleResultPoints;
    private Collection<ResultPoint> lastPossibleResultPoints;

	private Context mContext;

	private Bitmap mDrawable;
	private Bitmap lampDrawable;

    /**
     * Bottom edge of the scan line in view pixels. It grows by SPEEN_DISTANCE on each scanning
     * pass and wraps back to frame.top once it reaches frame.bottom.
     */
    private int slideTop;
    private int slideBottom;

    /**
     * Stays false until the first onDraw that gets a non-null frame. That pass seeds slideTop and
     * slideBottom, and later changes to the frame do not reseed them.
     */
    boolean isFirst;

	/**
	 * Height of the rectangle the scan-line bitmap is squeezed into. It grows by 5 on each pass,
	 * is capped at the bitmap's own height, and is reset to 0 whenever the line wraps.
	 */
	private int lineWidth = 0;

    // This constructor is used when the class is built from an XML resource.
    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
		mContext = context;
		// Field initializers run before this constructor body, so this resource string replaces
		// the inline default declared on bottom_title.
		bottom_title = mContext.getString(R.string.auto_right_scan);
		// 获取屏幕的密度
		density = context.getResources().getDisplayMetrics().density;
		// 将dp转换成像素
		CORNER_LENGTH = (int) (20 * density);

		paint = new Paint();

        // Initialize these once for performance rather than calling them every time in onDraw().
        Resources resources = getResources();
        maskColor = resources.getColor(R.color.viewfinder_mask);
        resultColor = resources.getColor(R.color.result_view);
        resultPointColor = resources.getColor(R.color.possible_result_points);
        possibleResultPoints = new HashSet<ResultPoint>(5);

		// Both drawables must be bitmap drawables, because anything else fails this cast while the
		// view is being constructed.
		BitmapDrawable bittt = (BitmapDrawable)getResources().getDrawable(R.drawable.search_scan_line);
		mDrawable = bittt.getBitmap();

		BitmapDrawable bitLamp = (BitmapDrawable)getResources().getDrawable(R.drawable.tips_text);
		lampDrawable = bitLamp.getBitmap();
    }

    /**
     * Clears the set first, so it only ever holds the most recent point.
     */
    public void addPossibleResultPoint(ResultPoint point) {
      possibleResultPoints.clear();
      possibleResultPoints.add(point);
    }

    /**
     * While a result bitmap is set, onDraw skips the animation and its delayed re-post, so the
     * scan line stops.
     */
    public void drawResultBitmap(Bitmap barcode){
        resultBitmap = barcode;
        invalidate();
    }

    /**
     * This only clears the result and does not invalidate. The scanning look comes back on the
     * next redraw that something else triggers.
     */
    public void drawViewfinder() {
        resultBitmap = null;
    }

	@Override
    public void onDraw(Canvas canvas) {
        // With no frame, nothing is drawn and no delayed redraw is posted, so the animation only
        // resumes when another invalidate arrives.
        Rect frame = CameraManager.get().getFramingRect();
        if (frame == null) {
            return;
        }
        //初始化 首次进入获取扫描线的top bottom
        if(!isFirst){
            isFirst = true;
            slideTop = frame.top;
            slideBottom = frame.bottom;
        }

		int width = canvas.getWidth();
		int height = canvas.getHeight();

	    // The mask is four rectangles with no overlap. The top and bottom bands span the full
	    // width, and the left and right bands cover only the frame's height.
	    paint.setColor(resultBitmap != null ? resultColor : maskColor);
        //上半部分阴影
	    canvas.drawRect(0, 0, width, frame.top, paint);
        //左半部分阴影
	    canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        //右半部分阴影
	    canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
        //下半部分阴影
	    canvas.drawRect(0, frame.bottom, width, height, paint);

		if (resultBitmap != null) {
            // Draw the opaque result bitmap over the scanning rectangle
            paint.setAlpha(OPAQUE);
            // The result is drawn at its native size from the frame's top-left corner, not scaled
            // to fit the frame.
            canvas.drawBitmap(resultBitmap, frame.left, frame.top, paint);
        } else { // 绘制扫描框边角

		    // When flag_topTitle is set, the resource hint is drawn centred 25dp above the frame.
		    if (flag_topTitle){
				paint.setColor(getResources().getColor(R.color.white));
				paint.setTextSize(CameraManager.dp2px(getContext(), 14));
				paint.setTextAlign(Paint.Align.CENTER);//此处设置朝向
				canvas.drawText(mContext.getString(R.string.auto_right_scan), width / 2, frame.top - CameraManager.dp2px(getContext(), 25), paint);
			}
        	
		    // Each corner is two CORNER_WIDTH-thick bars forming an L just outside the frame. For
		    // example, with left=100, top=200 and CORNER_LENGTH=40, the top-left horizontal bar is
		    // x 95..135, y 195..200.
		    paint.setColor(getResources().getColor(R.color.navigate_bar));
			// 左上角
			canvas.drawRect(frame.left - CORNER_WIDTH, frame.top
							- CORNER_WIDTH, frame.left - CORNER_WIDTH + CORNER_LENGTH,
							frame.top, paint);
			canvas.drawRect(frame.left - CORNER_WIDTH, frame.top
							- CORNER_WIDTH, frame.left, frame.top - CORNER_WIDTH
							+ CORNER_LENGTH, paint);
			// 右上角
			canvas.drawRect(frame.right - CORNER_LENGTH + CORNER_WIDTH,
							frame.top - CORNER_WIDTH, frame.right + CORNER_WIDTH,
							frame.top, paint);
			canvas.drawRect(frame.right, frame.top - CORNER_WIDTH, frame.right
							+ CORNER_WIDTH, frame.top - CORNER_WIDTH
							+ CORNER_LENGTH, paint);
			// 左下角
			canvas.drawRect(frame.left - CORNER_WIDTH, frame.bottom,
							frame.left - CORNER_WIDTH + CORNER_LENGTH,
							frame.bottom + CORNER_WIDTH, paint);
			canvas.drawRect(frame.left - CORNER_WIDTH, frame.bottom
							- CORNER_LENGTH + CORNER_WIDTH, frame.left, frame.bottom
							+ CORNER_WIDTH, paint);
			// 右下角
			canvas.drawRect(frame.right - CORNER_LENGTH + CORNER_WIDTH,
							frame.bottom, frame.right + CORNER_WIDTH, frame.bottom
							+ CORNER_WIDTH, paint);
			canvas.drawRect(frame.right, frame.bottom - CORNER_LENGTH
							+ CORNER_WIDTH, frame.right + CORNER_WIDTH, frame.bottom
							+ CORNER_WIDTH, paint);

			// On this device model the method returns before the scan line, the hint texts and the
			// delayed re-post. Those are not drawn and the view does not animate.
			if (NetPrinterUtil.isUBXI900()){
				return;
			}
            //中间的扫描线
            //如果扫描线已经达到扫描框的最底部 直接初始化
			if ((slideTop += SPEEN_DISTANCE) >= frame.bottom) { // 从起点渐变到结束点循环滚动扫描线条

				// slideTop was already advanced by 5 in the condition. With frame top 100 and
				// bottom 400, one sweep takes 60 passes before this reset.
				slideTop = frame.top;
				lineWidth = 0;
			}

			// The cap stops the bitmap from being stretched taller than its native height.
			if (lineWidth > mDrawable.getHeight()){
				lineWidth = mDrawable.getHeight();
			}

			// The rectangle is created once and reused, so no Rect is allocated on each animation
			// pass.
			if (lineRect == null){
				lineRect = new Rect();
			}

			lineRect.left = frame.left;
			lineRect.right = frame.right;
			// lineWidth and slideTop both grow by 5 per pass, so the top edge stays at frame.top+5
			// while the line lengthens. Once lineWidth hits the cap, the whole strip moves down.
			lineRect.top = slideTop - lineWidth;
			lineRect.bottom = slideTop;

			// The increment comes after the rectangle is set, so the drawn height lags one step.
			// The first pass after a reset draws a zero-height strip.
			lineWidth += 5;
			canvas.drawBitmap(mDrawable, null, lineRect, paint);

			paint.setColor(getResources().getColor(R.color.white));
			paint.setTextSize(CameraManager.dp2px(getContext(), 14));
			paint.setTextAlign(Paint.Align.CENTER);//此处设置朝向
			// bottom_title is centred 45dp below the frame.
			canvas.drawText(bottom_title, width / 2, frame.bottom + CameraManager.dp2px(getContext(), 45), paint);

			// topTitle is drawn 15dp above the frame (−60dp + 45dp), even when it is empty.
			canvas.drawText(topTitle, width / 2, frame.top - CameraManager.dp2px(getContext(), 60) + CameraManager.dp2px(getContext(), 45), paint);
			// The optional second title sits 35dp above the frame, above topTitle.
			if (!TextUtils.isEmpty(topTitle1)){
				canvas.drawText(topTitle1, width / 2, frame.top - CameraManager.dp2px(getContext(), 80) + CameraManager.dp2px(getContext(), 45), paint);
			}

            // Request another update at the animation interval, but only
            // repaint the laser line,
            // not the entire viewfinder mask.
            postInvalidateDelayed(ANIMATION_DELAY, frame.left, frame.top,
                      frame.right, frame.bottom);
        }
    }

	/**
	 * 扫描的提示Title
	 */
	private String bottom_title ="对准二维码到框内即可自动扫描";
	/**
	 * 扫描的提示Title
	 */
    private String topTitle1="";
	private String topTitle="";
	/**
	 * A public switch, read only in scanning mode, that enables the resource hint drawn above the
	 * frame.
	 */
	public boolean flag_topTitle=false;

	/**
	 * This setter does not invalidate, so the new text shows on the next pass that draws the
	 * texts.
	 */
	public void setBottom_title(String title) {
		this.bottom_title = title;
	}
	public void setTopTitle(String title) {
		this.topTitle=title;
		invalidate();
	}
	/**
	 * title1 becomes the upper line. It is drawn only when it is non-empty.
	 */
	public void setTopTitle(String title1,String title) {
		this.topTitle1=title1;
		this.topTitle=title;
		invalidate();
	}

	Rect lineRect;

}
