/*
 * A horizontal range selector: two bitmap drag handles bracket the region between validLeft and
 * validRight, with a border strip above and below it, translucent masks outside the handles, and a
 * cursor line kept inside the region. Each layout pass places the handles symmetrically around the
 * view's centre, but validTop and validBottom come only from setValidVerticalPosition. A press on
 * a handle zone picks a handle, moves drag it within padding, horizontalSpace and a minimum
 * selection width, and release ends the drag. Each step reports the handle's position to the
 * listener as an offset from getMinimumValidLeftBoundaryX(). touchMode decides whether the
 * boundary label bubble is drawn, and touchState pauses dragging while a second finger is down.
 */
package com.jaltatia.smbcloudsdk.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;

import com.jaltatia.smbcloudsdk.R;
import com.jaltatia.smbcloudsdk.util.SMBCloudSDKCommonUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SelectionRect extends View {

    /**
     * Values stored in currentDragerDirection; they choose which handle a move changes, which
     * label is drawn and which release callback fires.
     */
    public static final int LEFT = 0;
    public static final int RIGHT = 1;

    /**
     * These values are shared by touchMode and touchState, and each of the two fields gives them
     * its own meaning.
     */
    public static final int SINGLE_TOUCH = 0;
    public static final int MULTI_TOUCH = 1;
    public static final int NONE = 2;

    /**
     * 左(右)拖拽器的方向
     */
    @IntDef({LEFT, RIGHT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface DragPosition {
    }

    @IntDef({SINGLE_TOUCH,MULTI_TOUCH,NONE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface TouchMode {
    }

    /**
     * 拖拽块
     */
    private Bitmap leftDragerBitmap, rightDragerBitmap;

    /**
     * A bubble image drawn above the active boundary, behind the boundary text.
     */
    private Bitmap textContainerBitmap;
    /**
     * 拖拽块边框画笔
     */
    private Paint borderPaint;
    /**
     * 拖拽块画笔
     */
    private Paint dragerPaint;

    private Paint textContainerPaint;

    /**
     * 左右边界值画笔
     */
    private Paint boundaryValuePaint;

    /**
     * 左右蒙版画笔
     */
    private Paint maskPaint;

    /**
     * 时间轴游标画笔
     */
    private Paint cursorPaint;

    /**
     * Receives handle offsets on press, on each move and on release; every call site checks it for
     * null.
     */
    @Nullable
    private SelectionRect.onTouchActionListener touchActionListener;

    /**
     * 常规拖拽块宽度
     */
    private int dragerIconWidth;

    /**
     * Resource ids resolved to colors in the constructor, used when the matching XML attribute is
     * absent.
     */
    private final int defaultBoundaryValueColorRes = R.color.black_60;
    private final int defaultBorderColorRes = R.color.black;

    private final int defaultCursorColorRes = R.color.yellow;

    /**
     * Pixel sizes computed through dp2px when the instance is created.
     */
    private final int defaultBoundaryValueSize = SMBCloudSDKCommonUtils.dp2px(9);

    /**
     * 边框宽度
     */
    private final int defaultBorderWidth = SMBCloudSDKCommonUtils.dp2px(2);
    /**
     * 左右拖拽块与边界保持水平方向最小间距
     */
     private final int defaultHorizontalSpace = SMBCloudSDKCommonUtils.dp2px(12);

    /**
     * 边界值与时间容器之间的距离
     */
    private final int textContainerGap = SMBCloudSDKCommonUtils.dp2px(2);

    /**
     * 游标画笔宽度
     */
    private final int cursorStrokeWidth = SMBCloudSDKCommonUtils.dp2px(3);

    /**
     * Effective style values: the XML attribute when present, otherwise the default field above.
     */
    private int borderColor;
    /**
     * 边框宽度
     */
    private int borderWidth;
    /**
     * 左右拖拽块与边界保持水平方向最小间距
     */
    private int horizontalSpace;
    private int boundaryValueColor;
    private int boundaryValueSize;
    private int cursorColor;

    /**
     * 选择框最小宽度
     */
    private int minValidLength;
    /**
     * 默认的选择框最小宽度
     */
    public static final int DEFAULT_VALID_TOUCH_THRESHOLD = SMBCloudSDKCommonUtils.dp2px(40);

    /**
     * Full measured width, used as the right mask's end and as the base of the right drag limit.
     */
    private int viewWidth;

    /**
     * Inner edges of the selection in px; the left handle is drawn just left of validLeft and the
     * right handle just right of validRight. Top and bottom stay 0 until setValidVerticalPosition
     * is called.
     */
    private int validLeft, validRight, validTop, validBottom;

    /**
     * 当前拖拽块方向
     */
    private int currentDragerDirection;

    /**
     * 当前拖拽状态，SINGLE_TOUCH:按下拖拽块，NONE:拖动中，MULTI_TOUCH:已松手；
     * 按下或拖动时绘制边界值
     */
    @TouchMode
    private int touchMode;

    /**
     * 当前多点触摸的状态，只有stateDown态时才继续处理touch事件
     * 0:mode_down 起始态(touch start)  只有处在这种状态，才能正常执行move操作
     * 1:mode_move 过渡态(multi handle points)
     */
    @TouchMode
    private int touchState;

    /**
     * Label text drawn in the bubble; it starts empty and is replaced only by the setters, which
     * do not redraw.
     */
    private String leftBoundaryValue;
    private String rightBoundaryValue;

    /**
     * Clamped into [validLeft, validRight] on every draw, and the clamped value is written back
     * here.
     */
    private int cursorPosition;

    /**
     * 拖拽前首次按下的位置与边界的偏移量
     */
    private float leftTouchOffset,rightTouchOffset;

    public SelectionRect(Context context) {
        this(context, null);
        SMBCloudSDKCommonUtils.dp2px(2);
        minValidLength = DEFAULT_VALID_TOUCH_THRESHOLD;
    }

    public SelectionRect(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Resolves style values, decodes the handle and bubble bitmaps and builds one paint per drawn
     * element, so that onDraw only reads state.
     */
    public SelectionRect(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        SMBCloudSDKCommonUtils.dp2px(2);
        minValidLength = DEFAULT_VALID_TOUCH_THRESHOLD;

        // Only attributes actually present in the XML are visited. An absent attribute keeps the
        // default assigned below.
        borderColor = getResources().getColor(defaultBorderColorRes);
        borderWidth = defaultBorderWidth;
        horizontalSpace = defaultHorizontalSpace;
        boundaryValueColor = getResources().getColor(defaultBoundaryValueColorRes);
        boundaryValueSize = defaultBoundaryValueSize;
        cursorColor = getResources().getColor(defaultCursorColorRes);
        // Only attributes present in the XML appear in getIndexCount(), so the defaults set above
        // are kept for the rest.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SelectionRect);
        for (int i = 0; i < a.getIndexCount(); i++) {
            int attr = a.getIndex(i);
            if (attr == R.styleable.SelectionRect_borderColor) {
                borderColor = a.getColor(attr, getResources().getColor(defaultBorderColorRes));
            } else if (attr == R.styleable.SelectionRect_borderWidth) {
                borderWidth = a.getDimensionPixelOffset(attr, defaultBorderWidth);
            } else if (attr == R.styleable.SelectionRect_horizontalSpace) {
                horizontalSpace = a.getDimensionPixelOffset(attr, defaultHorizontalSpace);
            } else if (attr == R.styleable.SelectionRect_boundaryValueColor) {
                boundaryValueColor = a.getColor(attr, getResources().getColor(defaultBoundaryValueColorRes));
            } else if (attr == R.styleable.SelectionRect_boundaryValueSize) {
                boundaryValueSize = a.getDimensionPixelOffset(attr, defaultBoundaryValueSize);
            } else if (attr == R.styleable.SelectionRect_cursorColor) {
                cursorColor = a.getColor(attr, getResources().getColor(defaultCursorColorRes));
            }
        }
        // Must come after the last read from the array.
        a.recycle();

        // Starts with the left handle in its pressed image, which matches the initial direction of
        // LEFT.
        leftDragerBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.record_delay_left_drager_prs);
        rightDragerBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.record_delay_right_drager_nor);
        textContainerBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.record_delay_text_container);

        // The left bitmap's width serves as the width of both handles in all position and hit-test
        // math.
        dragerIconWidth =leftDragerBitmap.getWidth();

        borderPaint =  new Paint(Paint.DITHER_FLAG);
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(borderColor);

        dragerPaint =  new Paint(Paint.DITHER_FLAG);
        dragerPaint.setAntiAlias(true);

        textContainerPaint =  new Paint(Paint.DITHER_FLAG);
        textContainerPaint.setAntiAlias(true);

        boundaryValuePaint = new Paint(Paint.DITHER_FLAG);
        boundaryValuePaint.setAntiAlias(true);
        boundaryValuePaint.setColor(boundaryValueColor);
        boundaryValuePaint.setTextSize(boundaryValueSize);

        maskPaint = new Paint(Paint.DITHER_FLAG);
        maskPaint.setAntiAlias(true);
        maskPaint.setColor(getResources().getColor(R.color.white_60));

        cursorPaint = new Paint(Paint.DITHER_FLAG);
        cursorPaint.setAntiAlias(true);
        cursorPaint.setColor(cursorColor);
        cursorPaint.setStrokeWidth(cursorStrokeWidth);
        cursorPaint.setStrokeCap(Paint.Cap.ROUND);

        currentDragerDirection = LEFT;
        // Initial state: released (no label drawn), with touchState NONE, so moves are not blocked
        // before the first press.
        touchMode = MULTI_TOUCH;
        touchState = NONE;

        leftBoundaryValue = "";
        rightBoundaryValue = "";

        leftTouchOffset = 0f;
        rightTouchOffset = 0f;
    }

    public int getCurrentDragerDirection() {
        return currentDragerDirection;
    }

    public int getCursorPosition() {
        return cursorPosition;
    }

    public int getDragerIconWidth() {
        return dragerIconWidth;
    }

    /**
     * Smallest validLeft a drag can reach when paddingLeft is 0. Every callback subtracts it, the
     * right edge included: with horizontalSpace 36 and icon 30 this gives 66, and validLeft 100
     * reports 34.
     */
    public int getMinimumValidLeftBoundaryX(){
        return horizontalSpace + dragerIconWidth;
    }

    public int getValidLeftBoundaryX() {
        return validLeft;
    }

    public int getValidRightBoundaryX() {
        return validRight;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 绘制拖拽块
        canvas.drawBitmap(leftDragerBitmap, validLeft - dragerIconWidth, validTop - borderWidth, dragerPaint);
        canvas.drawBitmap(rightDragerBitmap, validRight, validTop - borderWidth, dragerPaint);
        //绘制选择区边框
        canvas.drawRect(validLeft, validTop - borderWidth, validRight, validTop, borderPaint);
        canvas.drawRect(validLeft, validBottom, validRight, validBottom + borderWidth, borderPaint);

        //绘制蒙层
        canvas.drawRect(0, validTop, validLeft - dragerIconWidth, validBottom, maskPaint);
        canvas.drawRect(validRight + dragerIconWidth, validTop, viewWidth, validBottom, maskPaint);

        cursorPosition = Math.max(validLeft, cursorPosition);
        cursorPosition = Math.min(validRight, cursorPosition);
        //绘制游标
        canvas.drawLine(cursorPosition, validTop, cursorPosition, validBottom, cursorPaint);

        //绘制边界值以及容器
        if (touchMode == SINGLE_TOUCH || touchMode == NONE) {
            // Offset that centres the text on its baseline: with font top -10 and bottom 3 it
            // gives 3.5.
            float textStartY = -(boundaryValuePaint.getFontMetrics().top + boundaryValuePaint.getFontMetrics().bottom) / 2;
            // The bubble is centred on the active boundary and sits textContainerGap above the top
            // border. The text baseline is placed at 3/7 of the bubble height using integer math,
            // so a height of 28 gives 12.
            if (currentDragerDirection == LEFT) {
                //绘制容器
                canvas.drawBitmap(textContainerBitmap, validLeft - textContainerBitmap.getWidth() / 2, validTop - borderWidth - textContainerBitmap.getHeight() - textContainerGap, textContainerPaint);
                //绘制边界值
                canvas.drawText(leftBoundaryValue, validLeft - boundaryValuePaint.measureText(leftBoundaryValue) / 2
                        , validTop - borderWidth - textContainerBitmap.getHeight() + textStartY + textContainerBitmap.getHeight() * 3 / 7 - textContainerGap, boundaryValuePaint);
            } else if (currentDragerDirection == RIGHT) {
                //绘制容器
                canvas.drawBitmap(textContainerBitmap, validRight - textContainerBitmap.getWidth() / 2, validTop - borderWidth - textContainerBitmap.getHeight() - textContainerGap, textContainerPaint);
                //绘制边界值
                canvas.drawText(rightBoundaryValue, validRight - boundaryValuePaint.measureText(rightBoundaryValue) / 2
                        , validTop - borderWidth - textContainerBitmap.getHeight() + textStartY + textContainerBitmap.getHeight() * 3 / 7 - textContainerGap, boundaryValuePaint);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measured size is the raw size from both specs, whatever their mode.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, MeasureSpec.getSize(heightMeasureSpec));
        viewWidth = width;
        // Centres the handles: width 1080, minValidLength 120 and icon 30 give 450 and 630, a span
        // of 2*(120-30), the same minimum width the drag clamps use. Every measure pass overwrites
        // any earlier positions this way.
        width /= 2;
        validLeft = width - minValidLength + dragerIconWidth;
        validRight = width + minValidLength - dragerIconWidth;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Repeats the centred placement for the new width.
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        w /= 2;
        validLeft = w - minValidLength + dragerIconWidth;
        validRight = w + minValidLength - dragerIconWidth;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The result of this call is discarded; the method returns true except on its pass-through
        // paths.
        super.onTouchEvent(event);
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                //当前点击不在拖拽区域，直接透传事件
                if (event.getX() < validLeft - dragerIconWidth || (event.getX() > validRight + dragerIconWidth)
                        || (event.getY() < validTop - borderWidth) || (event.getY() > validBottom + borderWidth)) {
                    return super.onTouchEvent(event);
                }
                //第一次按在左边可拖动区域
                if ((event.getX() >= validLeft - dragerIconWidth) && event.getX() <= validLeft - dragerIconWidth + minValidLength) {
                    currentDragerDirection = LEFT;
                    if(touchActionListener != null) {
                        // Reports the position at press time, so the listener has a value before
                        // any move.
                        touchActionListener.onLeftBoundaryChanging(validLeft - getMinimumValidLeftBoundaryX());
                    }
                    touchMode = SINGLE_TOUCH;
                    // Fresh bitmaps are decoded on every press to show which handle is pressed.
                    leftDragerBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.record_delay_left_drager_prs);
                    rightDragerBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.record_delay_right_drager_nor);
                    // Keeps the finger-to-boundary distance during the drag: a press at 440 with
                    // validLeft 450 gives 10, and a move to 400 then puts validLeft at 410.
                    leftTouchOffset = validLeft - event.getX();
                }
                //第一次按在右边可拖动区域
                else if ((event.getX() >= validRight + dragerIconWidth - minValidLength) && event.getX() <= validRight + dragerIconWidth) {
                    currentDragerDirection = RIGHT;
                    if(touchActionListener != null) {
                        touchActionListener.onRightBoundaryChanging(validRight - getMinimumValidLeftBoundaryX());
                    }
                    touchMode = SINGLE_TOUCH;
                    leftDragerBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.record_delay_left_drager_nor);
                    rightDragerBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.record_delay_right_drager_prs);
                    rightTouchOffset = validRight - event.getX();
                } else {
                    //当前点击区域不可拖拽
                    return super.onTouchEvent(event);
                }
                // Only a press inside a handle zone gets here and sets the state under which moves
                // drag.
                touchState = SINGLE_TOUCH;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Hides the label and reports the final offset of whichever handle was selected
                // last.
                touchMode = MULTI_TOUCH;
                if (currentDragerDirection == LEFT && touchActionListener != null) {
                    touchActionListener.onLeftDragerRelease(validLeft - getMinimumValidLeftBoundaryX());
                } else if (currentDragerDirection == RIGHT && touchActionListener != null) {
                    touchActionListener.onRightDragerRelease(validRight - getMinimumValidLeftBoundaryX());
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                //从点击态转为多点触摸时更新touch state
                //屏幕上有一个触点再由第二个手指按下
                if (touchState == SINGLE_TOUCH) {
                    touchState = MULTI_TOUCH;
                    return super.onTouchEvent(event);
                }
                break;

            case MotionEvent.ACTION_POINTER_UP:
                if (touchState == MULTI_TOUCH) {
                    //有多个点在触屏
                    touchState = NONE;
                    // Assumes two pointers: the finger that stays is the index not being lifted.
                    // The offsets are re-based on that finger so the handle does not jump when the
                    // drag resumes.
                    int remainingIndex = event.getActionIndex() == 0 ? 1 : 0;
                    leftTouchOffset = validLeft - event.getX(remainingIndex);
                    rightTouchOffset = validRight - event.getX(remainingIndex);
                    return super.onTouchEvent(event);
                }
                break;

            case MotionEvent.ACTION_MOVE:
                //有两指及以上按压时透传事件
                if (touchState == MULTI_TOUCH) {
                    return super.onTouchEvent(event);
                } else {
                    if (currentDragerDirection == LEFT) {
                        // 已拖到允许的最左侧位置
                        if (event.getX() <= horizontalSpace + getPaddingLeft() + dragerIconWidth - leftTouchOffset) {
                            validLeft = horizontalSpace + getPaddingLeft() + dragerIconWidth;
                        }
                        //选择框宽度已达最小值
                        else if (event.getX() >= validRight - (minValidLength - dragerIconWidth) * 2 - leftTouchOffset) {
                            validLeft = validRight - (minValidLength - dragerIconWidth)*2;
                        } else {
                            // The cast truncates any fraction.
                            validLeft = (int) (event.getX() + leftTouchOffset);
                        }
                        if (touchActionListener != null) {
                            touchActionListener.onLeftBoundaryChanging(validLeft - getMinimumValidLeftBoundaryX());
                        }
                    } else if (currentDragerDirection == RIGHT) {
                        // 已拖到允许的最右侧位置
                        if (event.getX() >= viewWidth - getPaddingRight() - horizontalSpace - dragerIconWidth - rightTouchOffset) {
                            validRight = viewWidth - getPaddingRight() - horizontalSpace - dragerIconWidth ;
                        }
                        //选择框宽度已达最小值
                        else if (event.getX() <= validLeft + (minValidLength - dragerIconWidth) * 2 - rightTouchOffset) {
                            validRight = validLeft + (minValidLength - dragerIconWidth)*2;
                        } else {
                            validRight = (int) (event.getX() + rightTouchOffset);
                        }
                        if (touchActionListener != null) {
                            touchActionListener.onRightBoundaryChanging(validRight - getMinimumValidLeftBoundaryX());
                        }
                    }
                    // Marks an active drag so the label stays visible until release.
                    touchMode = NONE;
                }
                break;
        }
        // Every path that gets here redraws and consumes the event.
        invalidate();
        return true;
    }

    /**
     * 设置游标所在位置
     */
    public void setCursorPosition(int position, boolean updateUi) {
        // Stored as given; onDraw clamps it into the selection.
        this.cursorPosition = position;
        if (updateUi) {
            invalidate();
        }
    }

    public void setLeftBoundaryValue(String leftBoundaryValue) {
        this.leftBoundaryValue = leftBoundaryValue;
    }

    public void setMinSelectLength(int minSelectLength) {
        // Values of 0 or less are ignored.
        if (minSelectLength <= 0) {
            return;
        }
        // Adds the icon width, so the minimum span 2*(minValidLength - icon) equals
        // 2*minSelectLength: an input of 50 gives a span of 100. The new value applies to the next
        // measure, the grab zones and the drag clamps.
        this.minValidLength = minSelectLength + dragerIconWidth;
    }

    public void setOnTouchActionListener(@Nullable SelectionRect.onTouchActionListener touchActionListener) {
        this.touchActionListener = touchActionListener;
    }

    public void setRightBoundaryValue(String rightBoundaryValue) {
        this.rightBoundaryValue = rightBoundaryValue;
    }

    /**
     * Sets both edges without clamping, moves the cursor to the left edge and redraws; the next
     * measure pass replaces these edges with the centred layout.
     */
    public void setValidHorizontalPosition(int validLeft, int validRight) {
        this.validLeft = validLeft;
        this.validRight = validRight;
        this.cursorPosition = validLeft;
        invalidate();
    }

    /**
     * The only place validTop and validBottom are set, and so the only source of the vertical
     * layout.
     */
    public void setValidVerticalPosition(int validTop, int validBottom) {
        this.validTop = validTop;
        this.validBottom = validBottom;
        invalidate();
    }

    /**
     * 左右拖拽块拖动及松手事件监听器
     * 回调的偏移量为边界位置减去最小有效左边界位置
     */
    public interface onTouchActionListener {

        /**
         * 左边界值发生变化时触发
         */
        void onLeftBoundaryChanging(int offset);

        /**
         * 右边界值发生变化时触发
         */
        void onRightBoundaryChanging(int offset);

        /**
         * 左拖拽块滑动结束时触发
         */
        void onLeftDragerRelease(int leftOffset);

        /**
         * 右拖拽块滑动结束时触发
         */
        void onRightDragerRelease(int rightOffset);
    }
}
