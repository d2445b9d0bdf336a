/*
 * Draws a horizontal row of text tabs as one View, with optional per-tab backgrounds, a full-width
 * base line and a line under the selected tab, all styled from XML attributes. Tab names live in
 * mTabNames. onMeasure lays them out left to right through computePosition and sets the baseline
 * and line position that draw and drawBgAndText read. A tap is found by comparing the ACTION_DOWN
 * and ACTION_UP positions; it goes through clickTab to selectItem, which moves a bound ViewPager
 * and notifies the click listener. bindViewPager feeds page changes back into the highlight. Every
 * change to the tab list requests a new layout so positions are recomputed before the next draw.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.mivaro.newpos.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 自定义 tab
 * <p>
 * 可和 {@link ViewPager} {@link XTabLayout.OnTabClickListener} xml 配置一起使用
 * 非 Tab 颜色、字体大小、背景大小需要自己设置
 * 或者使用默认配置
 *
 */
public class MyTabLayout extends View {
    
    private static final int TWO = 2;
    private static final int DEFAULT_TEXT_SIZE = 36;
    private static final int DEFAULT_LINE_HEIGHT = 4;
    /**
     * Largest movement in pixels, on each axis, between down and up for the touch to still count
     * as a tap.
     */
    private static final int TOUCH_LIMIT = 100;
    /**
     * Position of the last ACTION_DOWN, compared with the up position in actionUp.
     */
    private float xDown;
    private float yDown;
    private int mTextColor;
    private int mTextSize;
    private int mTextSelectedColor;
    private int mLineHeight;
    private int mPadding;
    private int mSpaceWidth;
    /**
     * Fixed tab width in pixels, or -2 meaning each tab is as wide as its text plus mPadding on
     * both sides.
     */
    private int mItemWidth;
    private int mLineColor;
    private int mLineSelectColor;
    private int mLineCorner;
    private int mBgColor;
    private int mBgSelectedColor;
    private int mBgCorner;
    /**
     * mLineY and mBaseline are recomputed in onMeasure and read while drawing.
     */
    private int mLineY;
    private Paint mPaint;
    private int mBaseline;
    /**
     * Index of the highlighted tab; draw and getSelectedTab index mTabNames with it.
     */
    private int mSelectTab = 0;
    /**
     * Each TabInfo's startX, tabWidth and textStartX are filled by computePosition on every
     * measure; adding a tab sets only its name.
     */
    private List<XTabLayout.TabInfo> mTabNames = new ArrayList<>();
    private ViewPager viewPager;
    /**
     * Inset before the first tab and after the last one.
     */
    private int mStartAndEnd;
    private XTabLayout.OnTabClickListener onTabClickListener;
    
    /**
     * The third argument is set as the view's id; super receives only context and attrs.
     */
    public MyTabLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
        setId(defStyleAttr);
        initAttrs(context, attrs);
    }
    
    public MyTabLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }
    
    /**
     * BigDecimal subtraction followed by intValue truncates the difference toward zero. For
     * example, down at x 50 and up at x 149.9 gives 99, which is a tap, while up at x 150 gives
     * 100 and is ignored.
     */
    private void actionUp(MotionEvent event) {
        float xUp = event.getX();
        float yUp = event.getY();
        int absY =
            Math.abs(BigDecimal.valueOf(yUp).subtract(BigDecimal.valueOf(yDown)).intValue());
        int absX =
            Math.abs(BigDecimal.valueOf(xUp).subtract(BigDecimal.valueOf(xDown)).intValue());
        if (absX < TOUCH_LIMIT && absY < TOUCH_LIMIT) clickTab(xUp);
    }

    /**
     * AT_MOST width is the last tab's right edge plus end padding and mStartAndEnd, capped at the
     * offered size. For example, startX 300, tabWidth 100, end padding 10 and mStartAndEnd 20 give
     * 430, cut to 400 if only 400 is offered.
     */
    private int caseAtMost(int width, XTabLayout.TabInfo layout) {
        int lastWidth;
        int paddingWidth;
        paddingWidth = getPaddingEnd() + mStartAndEnd;
        lastWidth = layout.startX + layout.tabWidth + paddingWidth;
        lastWidth = lastWidth <= width ? lastWidth : width;
        return lastWidth;
    }
    
    /**
     * UNSPECIFIED uses the same content width with no cap. Inside an XTabLayout it grows to the
     * parent's measured width minus the parent's horizontal padding when that is larger.
     */
    private int caseUnspeified(XTabLayout.TabInfo layout) {
        int paddingWidth;
        int lastWidth;
        
        paddingWidth = getPaddingEnd() + mStartAndEnd;
        lastWidth = layout.startX + layout.tabWidth + paddingWidth;
        if (getParent() instanceof XTabLayout) {
            XTabLayout parentLayout = ((XTabLayout)getParent());
            paddingWidth = parentLayout.getPaddingStart() + parentLayout.getPaddingEnd();
            lastWidth = Math.max(parentLayout.getMeasuredWidth() - paddingWidth, lastWidth);
        }
        return lastWidth;
    }
    
    /**
     * Tab width is text width plus twice mPadding when mItemWidth is -2, otherwise mItemWidth;
     * each tab starts mSpaceWidth after the previous one, and its text is centered. With
     * mStartAndEnd 20, padding 10, spacing 8 and text widths 60 and 80, tab 0 spans 20 to 100 with
     * text at 30, and tab 1 starts at 108, is 100 wide and has text at 118.
     */
    private void computePosition(List<XTabLayout.TabInfo> tabNames) {
        for (int i = 0; i < tabNames.size(); i++) {
            XTabLayout.TabInfo tabInfo = tabNames.get(i);
            int textWidth = Math.round(mPaint.measureText(tabInfo.tabName));
            if (mItemWidth == -2)
                tabInfo.tabWidth = textWidth + mPadding * TWO;
            else tabInfo.tabWidth = mItemWidth;
            
            if (i == 0) {
                tabInfo.startX = mStartAndEnd;
            } else {
                XTabLayout.TabInfo lastTabInfo = tabNames.get(i - 1);
                tabInfo.startX = lastTabInfo.startX + lastTabInfo.tabWidth + mSpaceWidth;
            }
            tabInfo.textStartX = tabInfo.startX + (tabInfo.tabWidth - textWidth) / TWO;
        }
    }

    /**
     * Each background spans the full view height, so an opaque background covers the lines draw
     * painted before it. Text is drawn last, left-aligned at textStartX.
     */
    private void drawBgAndText(Canvas canvas) {
        for (int i = 0; i < mTabNames.size(); i++) {
            XTabLayout.TabInfo tabInfo = mTabNames.get(i);
            if (i == mSelectTab) {
                mPaint.setColor(mBgSelectedColor);
            } else {
                mPaint.setColor(mBgColor);
            }
            RectF rectF = new RectF(tabInfo.startX, 0, tabInfo.startX + tabInfo.tabWidth,
                getHeight());
            canvas.drawRoundRect(rectF, mBgCorner, mBgCorner, mPaint);
            // 绘制文字
            if (i == mSelectTab) {
                mPaint.setColor(mTextSelectedColor);
            } else {
                mPaint.setColor(mTextColor);
            }
            canvas.drawText(tabInfo.tabName, tabInfo.textStartX, mBaseline, mPaint);
        }
    }

    /**
     * A non-exact height wraps to top padding plus text size plus bottom padding, for example 8 +
     * 36 + 8 = 52; EXACTLY keeps the offered height.
     */
    private int getLastHeight(int heightMode, int lastHeight) {
        if (heightMode == MeasureSpec.AT_MOST
            || heightMode == MeasureSpec.UNSPECIFIED) {
            lastHeight = getPaddingTop() + mTextSize + getPaddingBottom();
        }
        return lastHeight;
    }
    
    /**
     * EXACTLY and any unknown mode keep the offered width; the other modes measure from the last
     * tab, whose right edge lies furthest right.
     */
    private int getLastWidth(int widthMode, int width, XTabLayout.TabInfo layout) {
        switch (widthMode) {
            case MeasureSpec.EXACTLY:
            default:
                break;
            case MeasureSpec.AT_MOST:
                width = caseAtMost(width, layout);
                break;
            case MeasureSpec.UNSPECIFIED:
                width = caseUnspeified(layout);
                break;
        }
        return width;
    }
    
    private void initAttrs(Context context, @Nullable AttributeSet attrs) {
        TypedArray typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.MyTabLayout);
        // getType needs Lollipop or later; it lets the width attribute be either a dimension or a
        // plain integer such as -2. Older versions try a dimension read and fall back to -2 if it
        // throws.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            int index = R.styleable.MyTabLayout_MyTabItemWidth;
            if (typedArray.getType(index) == TypedValue.TYPE_DIMENSION)
                mItemWidth = typedArray.getDimensionPixelOffset(index, -2);
            else mItemWidth = typedArray.getInt(index, -2);
        } else {
            try {
                mItemWidth = typedArray.getDimensionPixelOffset(R.styleable.MyTabLayout_MyTabItemWidth, -2);
            } catch (Exception e) {
                getClass().getSimpleName();
                mItemWidth = -2;
            }
        }

        // Unset attributes fall back to 36 px text and a 4 px line; colors default to 0, which
        // draw treats as no line.
        mTextSize = typedArray.getDimensionPixelOffset(R.styleable.MyTabLayout_MyTabTextSize, DEFAULT_TEXT_SIZE);
        mLineHeight = typedArray.getDimensionPixelOffset(R.styleable.MyTabLayout_MyTabLineHeight, DEFAULT_LINE_HEIGHT);

        mSpaceWidth = typedArray.getDimensionPixelOffset(R.styleable.MyTabLayout_MyTabSpaceWidth, 0);
        mPadding = typedArray.getDimensionPixelOffset(R.styleable.MyTabLayout_MyTabTextPadding, 0);
        mTextColor = typedArray.getColor(R.styleable.MyTabLayout_MyTabTextColor, -1);
        mTextSelectedColor = typedArray.getColor(R.styleable.MyTabLayout_MyTabSelectTextColor, -0x1000000);
        mLineColor = typedArray.getColor(R.styleable.MyTabLayout_MyTabLineColor, 0);
        mLineSelectColor = typedArray.getColor(R.styleable.MyTabLayout_MyTabSelectLineColor, 0);
        mLineCorner = typedArray.getDimensionPixelSize(R.styleable.MyTabLayout_MyTabLineCorner, 0);
        mBgColor = typedArray.getColor(R.styleable.MyTabLayout_MyTabBgColor, 0);
        mBgSelectedColor = typedArray.getColor(R.styleable.MyTabLayout_MyTabSelectBgColor, 0);
        mBgCorner = typedArray.getDimensionPixelSize(R.styleable.MyTabLayout_MyTabBgCorner, 0);
        mStartAndEnd = typedArray.getDimensionPixelOffset(R.styleable.MyTabLayout_MyTabStartAndEnd, 0);

        typedArray.recycle();

        // computePosition measures text with mPaint, and onMeasure takes the baseline from its
        // font metrics, so its text size must be mTextSize.
        mPaint = new Paint();
        mPaint.setTextSize(mTextSize);
        mPaint.setTextAlign(Paint.Align.LEFT);
        mPaint.setAntiAlias(true);
    }
    
    /**
     * A negative index still becomes mSelectTab but skips the pager and the listener; the view is
     * redrawn either way. setCurrentItem on a bound pager also fires onPageSelected, which stores
     * the same index again.
     */
    private void selectItem(int itemID) {
        mSelectTab = itemID;
        if (itemID >= 0) {
            if (viewPager != null) viewPager.setCurrentItem(mSelectTab);
            if (onTabClickListener != null) onTabClickListener.onTabClick(mSelectTab);
        }
        invalidate();
    }

    /**
     * Positions are computed during measure, so the new tab only gets a place after requestLayout.
     */
    public void addTab(String tabName) {
        XTabLayout.TabInfo tabInfo = new XTabLayout.TabInfo();
        tabInfo.tabName = tabName;
        mTabNames.add(tabInfo);
        requestLayout();
        invalidate();
    }
    
    /**
     * toString is called on every element, so none may be null; the layout is requested once,
     * after all tabs are added.
     */
    public void addTabs(Object[] tabNames) {
        for (Object tabName : tabNames) {
            XTabLayout.TabInfo tabInfo = new XTabLayout.TabInfo();
            tabInfo.tabName = tabName.toString();
            mTabNames.add(tabInfo);
        }
        requestLayout();
        invalidate();
    }
    
    /**
     * Only page selections are followed, so a swipe changes the highlight without calling
     * onTabClickListener. The pager's current item at the time of binding is not read.
     */
    public void bindViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
            
            @Override
            public void onPageSelected(int position) {
                mSelectTab = position;
                invalidate();
            }
            
            @Override
            public void onPageScrollStateChanged(int state) {}
        });
    }

    /**
     * mSelectTab keeps its value after the list is cleared.
     */
    public void clearTabs() {
        mTabNames.clear();
        requestLayout();
        invalidate();
    }
    
    /**
     * @return 表示是否切换 item
     */
    public boolean clickTab(float x) {
        int width = 0;
        boolean isClick = false;
        for (int i = 0; i < mTabNames.size(); i++) {
            XTabLayout.TabInfo tabInfo = mTabNames.get(i);
            width += tabInfo.tabWidth;
            if (x < width) {
                if (mSelectTab != i) {
                    selectItem(i);
                    isClick = true;
                }
            } else {
                width += mSpaceWidth;
            }
            if (x < width) break;
        }
        return isClick;
    }
    
    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (mTabNames.isEmpty()) return;
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // 绘制线条
        if (0 != mLineColor && mLineHeight > 0) {
            paint.setColor(mLineColor);
            RectF rectF = new RectF(0, mLineY, getWidth(), getHeight());
            canvas.drawRoundRect(rectF, mLineCorner, mLineCorner, paint);
        }
        if (0 != mLineSelectColor && mLineHeight > 0) {
            paint.setColor(mLineSelectColor);
            XTabLayout.TabInfo tabInfo = mTabNames.get(mSelectTab);
            RectF rectF = new RectF(tabInfo.startX, mLineY,
                tabInfo.startX + tabInfo.tabWidth, getHeight());
            canvas.drawRoundRect(rectF, mLineCorner, mLineCorner, paint);
        }
        // 绘制背景，文字
        drawBgAndText(canvas);
    }
    
    public int getSelectedPosition() {
        return mSelectTab;
    }
    
    public XTabLayout.TabInfo getSelectedTab() {
        return mTabNames.get(mSelectTab);
    }
    
    public int getTabCount() {
        return mTabNames.size();
    }
    
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mTabNames.isEmpty()) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        computePosition(mTabNames);
        
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        XTabLayout.TabInfo layout = mTabNames.get(mTabNames.size() - 1);
        
        int lastWidth = width;
        int lastHeight = height;
        lastWidth = getLastWidth(widthMode, width, layout);
        lastHeight = getLastHeight(heightMode, lastHeight);

        // 基线计算
        mBaseline = Math.round((lastHeight - (mPaint.descent() - mPaint.ascent())) / TWO - mPaint.ascent());
        mLineY = lastHeight - mLineHeight;
        setMeasuredDimension(lastWidth, lastHeight);
    }
    
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                xDown = event.getX();
                yDown = event.getY();
                return !(getParent() instanceof XTabLayout);
            }
            case MotionEvent.ACTION_UP: {
                actionUp(event);
                return super.onTouchEvent(event);
            }
        }
        return super.onTouchEvent(event);
    }
    
    public void setOnTabClickListener(XTabLayout.OnTabClickListener onTabClickListener) {
        this.onTabClickListener = onTabClickListener;
    }
    
    /**
     * Choosing the current index again does nothing, so the pager and the listener are not
     * triggered twice.
     */
    public void setSelection(int itemID) {
        if (mSelectTab == itemID) return;
        selectItem(itemID);
    }
    
    /**
     * 修改指定位置的 tab 名称
     */
    public void setTabName(String tabName, int index) {
        if (mTabNames == null || index >= mTabNames.size()) return;
        mTabNames.get(index).tabName = tabName;
        requestLayout();
        invalidate();
    }
}
