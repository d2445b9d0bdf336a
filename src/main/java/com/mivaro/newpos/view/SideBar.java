/*
 * Vertical letter index bar that draws a list of labels, one per fixed-height row, and reports
 * which label the finger is over. init reads row height, colors and text sizes from the SideBar
 * styleable attributes into two paints, one for ordinary labels and one for the touched label.
 * onMeasure sizes the height from the row count unless the parent fixes it, and onDraw centers
 * each label in its row. onTouchEvent maps the finger's y to a row, updates the optional center
 * TextView and calls the listener. Labels start empty and are supplied through setIndexItems.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.newpos.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @Classname: SideBar
 * @Description: 字母索引栏
 */
public class SideBar extends View {
    
    private static final String[] DEFAULT_INDEX_ITEMS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private List<String>         mIndexItems          = new ArrayList<>();
    private int                  mWidth;
    /**
     * Height of one row in pixels; drawing, measuring and touch mapping all divide the bar into
     * rows of this size.
     */
    private int                  mItemHeight;
    private Paint                mPaint;
    private Paint                mTouchedPaint;
    private OnIndexTouchedChangedListener mOnIndexChangedListener;
    /**
     * Row drawn with the touched paint; set to -1 when the finger lifts so no row stays
     * highlighted.
     */
    private int                  mCurrentIndex;
    private TextView             mCenterTextView;
    
    public SideBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }
    
    private void init(Context context, AttributeSet attrs) {
        if (null != attrs) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SideBar);
            // Defaults are pixel values, 50 for the row height and 14 for both text sizes; both
            // colors default to black.
            mItemHeight = typedArray.getDimensionPixelOffset(R.styleable.SideBar_ItemHeight, 50);
            final int  defaultColor      = typedArray.getColor(R.styleable.SideBar_DefaultColor, Color.BLACK);
            final int  defaultTextSize   = typedArray.getDimensionPixelOffset(R.styleable.SideBar_DefaultTextSize, 14);
            final int  touchedColor      = typedArray.getColor(R.styleable.SideBar_SelectColor, Color.BLACK);
            final int touchedTextSize = typedArray.getDimensionPixelOffset(R.styleable.SideBar_SelectTextSize, 14);
            // Recycled right after reading, before the paints are built from the copied values.
            typedArray.recycle();
            mPaint = new Paint();
            mPaint.setColor(defaultColor);
            mPaint.setTextSize(defaultTextSize);
            mPaint.setAntiAlias(true);
            
            mTouchedPaint = new Paint();
            mTouchedPaint.setColor(touchedColor);
            mTouchedPaint.setTextSize(touchedTextSize);
            mTouchedPaint.setAntiAlias(true);
        }
    }
    
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < mIndexItems.size(); i++) {
            String             item   = mIndexItems.get(i);
            Paint.FontMetrics  metrics = mPaint.getFontMetrics();
            
            // Centers the label across the width: for a width of 40 and a text 10 wide, x is 15.
            float xPos = (mWidth - mPaint.measureText(item)) / 2;
            // Puts the text's vertical middle at the row's middle, using integer half of the row
            // height: with rows of 50, row 2, font top -11 and bottom 3, y is 100 + 25 + 7 - 3 =
            // 129.
            float yPos = mItemHeight * i + mItemHeight / 2 + ((metrics.bottom - metrics.top) / 2) - metrics.bottom;
            canvas.drawText(item, xPos, yPos, i == mCurrentIndex ? mTouchedPaint : mPaint);
        }
    }
    
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mWidth = MeasureSpec.getSize(widthMeasureSpec);
        int      heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int      height     = 0;
        final int mode       = MeasureSpec.getMode(heightMeasureSpec);
        // EXACTLY takes the parent's height; AT_MOST uses the rows' total plus padding, capped by
        // the limit, so 27 rows of 50 with no padding want 1350 but get 1000 under a 1000 limit;
        // UNSPECIFIED takes the full total.
        switch (mode) {
            case MeasureSpec.EXACTLY:
                height = heightSize;
                break;
            case MeasureSpec.AT_MOST:
                height = Math.min(mItemHeight * mIndexItems.size() + getPaddingTop() + getPaddingBottom(), heightSize);
                break;
            case MeasureSpec.UNSPECIFIED:
            default:
                height = mItemHeight * mIndexItems.size() + getPaddingTop() + getPaddingBottom();
                break;
        }
        setMeasuredDimension(mWidth, height);
    }
    
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // 获取当前手指所在的索引
                final float currentY = event.getY();
                final int   itemSize = mIndexItems.size();
                // y divided by the row height, truncated: y 130 with rows of 50 gives row 2, and
                // values past either end are clamped to the first or last row.
                int         index    = (int) (currentY / mItemHeight);
                if (index < 0) {
                    index = 0;
                } else if (index >= itemSize) {
                    index = itemSize - 1;
                }
                // 判断当前事件是否需要处理
                if (null != mOnIndexChangedListener && index >= 0 && index < itemSize && index != mCurrentIndex) {
                    mCurrentIndex = index;
                    if (null != mCenterTextView) {
                        mCenterTextView.setText(mIndexItems.get(index));
                        mCenterTextView.setVisibility(View.VISIBLE);
                    }
                    // 调用回调
                    mOnIndexChangedListener.onIndexChanged(mIndexItems.get(index), index);
                    invalidate();
                }
                break;
            
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (null != mCenterTextView) {
                    mCenterTextView.setVisibility(View.VISIBLE);
                }
                // Clearing the row on release means the next touch on any row, even the same one,
                // fires the listener again.
                mCurrentIndex = -1;
                invalidate();
                break;

            default:
                break;
        }
        
        // Every event is consumed so the bar keeps receiving the move and up events of the
        // gesture.
        return true;
    }
    
    public void setCenterTextView(TextView centerTextView) {
        this.mCenterTextView = centerTextView;
    }
    
    public void setIndexItems(List<String> indexItems) {
        // The list is kept by reference and the bar is redrawn.
        this.mIndexItems = indexItems;
        invalidate();
    }
    
    public void setOnIndexChangedListener(OnIndexTouchedChangedListener onIndexChangedListener) {
        this.mOnIndexChangedListener = onIndexChangedListener;
    }
    
    public interface OnIndexTouchedChangedListener {
        public void onIndexChanged(String indexName, int position);
    }
    
}
