/*
 * A transparent overlay that repeats one watermark string in rows and columns across a rotated
 * canvas, configured by a Parcelable WaterMarkInfo. setMarkInfo keeps the given info object,
 * copies its color and size into the shared paint, applies its visibility and tells the parent
 * whether to stop intercepting touches. When ifAdjustOffset is set, single-finger drags add the
 * finger movement to the offsets of that same info object and redraw. WaterMarkInfo stores text
 * size and spacing in px, but its setters take dp and its getters return dp.
 */
package com.jaltatia.smbcloudsdk.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * <pre>
 *     desc   : 水印View
 * </pre>
 */
public class TPWatermarkView extends View {
    /**
     * Previous pointer position, used to turn each move into a delta; reset to 0 on any action
     * other than down or move.
     */
    private float lastTouchX = 0.f;//上一次触摸事件的x坐标
    private float lastTouchY = 0.f;

    /**
     * Color and size are copied from markInfo only in resetAndInitPaint and setMarkInfo, so
     * changing the held info directly does not restyle the text until setMarkInfo runs again.
     */
    private final Paint textPaint;
    @NonNull
    private WaterMarkInfo markInfo = new WaterMarkInfo();


    private static int dpToPx(final float dp) {
        // Adds 0.5 and then truncates toward zero: 11dp at density 2.75 gives 30.75, so 30, and
        // -17 at density 3 gives -50.5, so -50.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5);
    }

    private static int pxToDp(final float pxValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        // Same rounding in reverse: 30px at density 2.75 gives 10.9+0.5, so 11.
        return (int) (pxValue / scale + 0.5);
    }

    public TPWatermarkView(Context context) {
        this(context, null, -1);
    }

    public TPWatermarkView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public TPWatermarkView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The paint must exist before resetAndInitPaint configures it.
        textPaint = new Paint();
        resetAndInitPaint();
    }


    private void resetAndInitPaint() {
        this.markInfo.reset();
        textPaint.setColor(markInfo.markTextColor);
        textPaint.setTextSize(markInfo.markTextSize);
        textPaint.setAntiAlias(true);
        textPaint.setTypeface(Typeface.DEFAULT);
        // A transparent background means only the text is painted over whatever lies beneath.
        this.setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        //旋转画布，并在两倍宽高范围内平铺文字 (防止旋转后，出现边缘区域未铺满的情况)
        canvas.rotate(markInfo.rotateDegree);
        // Measured once, because every cell draws the same string.
        final float textWidth = textPaint.measureText(markInfo.markText);

        // 计算起始的 Y 坐标，考虑偏移量
        double startY = markInfo.markTextSize + markInfo.offsetY - 2 * height;
        // 计算结束的 Y 坐标
        double endY = 2 * height;
        for (double y = startY; y <= endY; y += (double)markInfo.space) {
            // 计算起始的 X 坐标，考虑偏移量
            double startX = markInfo.offsetX - 2 * width;
            // 计算结束的 X 坐标
            double endX = 2 * width;
            // Columns step by textWidth + space: with width 1080, text 200 and space 220 the step
            // is 420 from offsetX-2160 to 2160. Without the breaks below, a step of 0 or less
            // would never advance.
            for (double x = startX; x <= endX; x = x + textWidth + markInfo.space) {
                canvas.drawText(markInfo.markText, (float) x, (float) y, textPaint);
                if (textWidth + markInfo.space <= 0) {
                    break;
                }
            }
            if (markInfo.space <= 0) {
                break;
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only single-pointer events are handled, and only when adjusting is enabled; everything
        // else returns false, so the events go to views underneath.
        if (markInfo.ifAdjustOffset && event.getPointerCount() == 1) {
            int action = event.getActionMasked();
            switch (action) {
                case MotionEvent.ACTION_DOWN: {
                    // 记录手指按下的位置
                    lastTouchX = event.getX();
                    lastTouchY = event.getY();
                    // Consuming the down event is what brings the following move events to this
                    // view.
                    return true;
                }
                case MotionEvent.ACTION_MOVE: {
                    // 计算移动距离
                    float deltaX = event.getX() - lastTouchX;
                    float deltaY = event.getY() - lastTouchY;
                    // 更新水印偏移
                    markInfo.offsetX += deltaX;
                    markInfo.offsetY += deltaY;
                    // 更新上一次触摸位置
                    lastTouchX = event.getX();
                    lastTouchY = event.getY();
                    invalidate();
                    return true;
                }
                default: {
                    // 其他事件（如手指抬起），重置上一次触摸位置
                    lastTouchX = 0;
                    lastTouchY = 0;
                    return true;
                }
            }
        }
        return false;
    }

    //region public interface
    public void setMarkInfo(@NonNull WaterMarkInfo markInfo) {
        // Keeps a reference, not a copy, so later changes to this object show up on the next draw.
        this.markInfo = markInfo;
        textPaint.setColor(markInfo.markTextColor);
        textPaint.setTextSize(markInfo.markTextSize);

        // Only possible while attached; passing true keeps the parent from taking over drags meant
        // to move the watermark.
        if (this.getParent() != null) {
            this.getParent().requestDisallowInterceptTouchEvent(markInfo.isIfAdjustOffset());
        }
        this.setVisibility(markInfo.isVisible() ? VISIBLE : GONE);
        invalidate();
    }
    //endregion

    //region public model

    /**
     * 水印基本信息
     */
    public static class WaterMarkInfo implements Parcelable {

        /**
         * Pixel defaults computed once, at class load, from the system display density.
         */
        private static final int defaultSpace = TPWatermarkView.dpToPx(80f);
        private static final int defaultTextSize = TPWatermarkView.dpToPx(11f);
        private static final int defaultOffsetX = TPWatermarkView.dpToPx(-17);
        private static final int defaultOffsetY = TPWatermarkView.dpToPx(68);

        /**
         * 水印内容 默认为空值=""
         */
        @NonNull
        private String markText = "";

        /**
         * 水印颜色 默认为半透明浅灰色
         */
        @ColorInt
        private int markTextColor = 0x99CCCCCC;

        /**
         * 水印字体大小 单位为px（对外接口以dp为单位）
         */
        private int markTextSize = defaultTextSize;

        /**
         * 水印单个间距 单位为px（对外接口以dp为单位）
         */
        private int space = defaultSpace;

        /**
         * 水印的倾斜角度，默认为-20度
         */
        private int rotateDegree = -20;

        /**
         * 水印文字区域的左上角坐标x
         */
        private float offsetX = defaultOffsetX;

        /**
         * 水印文字区域的左上角坐标y
         */
        private float offsetY = defaultOffsetY;

        /**
         *  是否允许通过拖动调整偏移值
         */
        private boolean ifAdjustOffset = false;

        /**
         *  水印是否显示
         */
        private boolean visible = false;


        /**
         * Fills every field through reset, so a new instance and a reset one match.
         */
        public WaterMarkInfo() {
            reset();
        }

        @NonNull
        public String getMarkText() {
            return markText;
        }

        public int getMarkTextColor() {
            return markTextColor;
        }

        public int getMarkTextSize() {
            // Converts the stored px back to dp, which can differ by rounding from the value given
            // to the setter.
            return TPWatermarkView.pxToDp(markTextSize);
        }

        public float getOffsetX() {
            return offsetX;
        }

        public float getOffsetY() {
            return offsetY;
        }

        public int getRotateDegree() {
            return rotateDegree;
        }

        public int getSpace() {
            return TPWatermarkView.pxToDp(space);
        }

        public boolean isIfAdjustOffset() {
            return ifAdjustOffset;
        }

        public boolean isVisible() {
            return visible;
        }

        /**
         * Restores every field, including hidden and non-draggable; resetAndInitPaint relies on
         * this for the view's starting state.
         */
        public void reset() {
            markText = "";
            markTextColor = 0x99CCCCCC;
            markTextSize = defaultTextSize;
            rotateDegree = -20;
            space = defaultSpace;
            offsetX = defaultOffsetX;
            offsetY = defaultOffsetY;
            ifAdjustOffset = false;
            visible = false;
        }

        public void setIfAdjustOffset(boolean ifAdjustOffset) {
            this.ifAdjustOffset = ifAdjustOffset;
        }

        public void setMarkText(@NonNull String markText) {
            this.markText = markText;
        }

        public void setMarkTextColor(int markTextColor) {
            this.markTextColor = markTextColor;
        }

        public void setMarkTextSize(int markTextSize) {
            // Negative sizes are ignored and 0 is accepted; the value is stored in px.
            if (markTextSize < 0) {
                return;
            }
            this.markTextSize = TPWatermarkView.dpToPx(markTextSize);
        }

        public void setOffsetX(float offsetX) {
            this.offsetX = offsetX;
        }

        public void setOffsetY(float offsetY) {
            this.offsetY = offsetY;
        }

        public void setRotateDegree(int rotateDegree) {
            this.rotateDegree = rotateDegree;
        }

        public void setSpace(int space) {
            // Negative spacing is ignored; 0 is accepted and makes onDraw stop after one row.
            if (space < 0) {
                return;
            }
            this.space = TPWatermarkView.dpToPx(space);
        }

        public void setVisible(boolean visible) {
            this.visible = visible;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order must match the read order in createFromParcel exactly; booleans are
            // written as 1 or 0.
            dest.writeString(markText);
            dest.writeInt(markTextColor);
            dest.writeInt(markTextSize);
            dest.writeInt(rotateDegree);
            dest.writeInt(space);
            dest.writeFloat(offsetX);
            dest.writeFloat(offsetY);
            dest.writeInt(ifAdjustOffset ? 1 : 0 );
            dest.writeInt(visible ? 1 : 0 );
        }

        public static final Creator<WaterMarkInfo> CREATOR = new Creator<WaterMarkInfo>() {
            @Override
            public WaterMarkInfo createFromParcel(Parcel source) {
                // Starts from the defaults and then overwrites every field in the order they were
                // written.
                WaterMarkInfo markInfo = new WaterMarkInfo();
                markInfo.markText = source.readString();
                markInfo.markTextColor = source.readInt();
                markInfo.markTextSize = source.readInt();
                markInfo.rotateDegree = source.readInt();
                markInfo.space = source.readInt();
                markInfo.offsetX = source.readFloat();
                markInfo.offsetY = source.readFloat();
                // Only the exact value 1 reads back as true.
                markInfo.ifAdjustOffset = source.readInt() == 1;
                markInfo.visible = source.readInt() == 1;
                return markInfo;
            }

            @Override
            public WaterMarkInfo[] newArray(int size) {
                return new WaterMarkInfo[size];
            }
        };
    }
    //endregion
}
