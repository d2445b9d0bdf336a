/*
 * Draws grouped section headers for a RecyclerView of subjects. The first item of each section
 * gets a 30dp gap above it that holds the section name, and every other item gets a 1dp gap.
 * isFirst compares an item's section with the one before it, and both getItemOffsets and onDraw
 * depend on it. For this to work, the list passed in must be in the adapter's order and grouped by
 * section. getItemOffsets reserves the space, and onDraw then paints into it in one pass over the
 * children currently laid out.
 */
package com.mivaro.newpos.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobilepos.libsmartpos.utils.ScreenUtil;
import com.mivaro.newpos.entity.SundrySubject;

import java.util.List;

public class SundrySubjectItemDecoration extends RecyclerView.ItemDecoration {

    private Context context;
    /**
     * 标题的高度
     **/
    private int mSectionHeight;
    /**
     * item的分割线高度
     **/
    private int mLineHeight;
    /**
     * Must be the same list, in the same order, that the adapter binds, since layout positions
     * index straight into it.
     */
    private List<SundrySubject> mStrings;

    /**
     * Header band paint; with its transparent color, whatever lies behind the list shows through
     * the band and only the section text stands out.
     */
    private Paint mBgPaint;
    private Paint mWhitePaint;
    private Paint mTextPaint;

    public SundrySubjectItemDecoration(Context context, List<SundrySubject> strings) {
        this.context = context;
        this.mStrings = strings;
        //1.各种分割线所占位置宽度参数
        mSectionHeight = ScreenUtil.dp2px(context, 30);
        // Equals the 1dp top offset given in getItemOffsets, so the white stroke drawn between
        // rows, from the list's left padding to the child's left padding, fills the gap exactly.
        mLineHeight = ScreenUtil.dp2px(context, 1);
        //2.分割线背景
        mBgPaint = new Paint();
        mBgPaint.setAntiAlias(true);
        mBgPaint.setColor(Color.TRANSPARENT);
        //4.分割线背景
        mWhitePaint = new Paint();
        mWhitePaint.setAntiAlias(true);
        mWhitePaint.setColor(Color.WHITE);
        //5.分割线文字
        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics()));
        mTextPaint.setColor(Color.parseColor("#333333"));
    }

    /**
     * 是否是这一类别的第一个
     */
    private boolean isFirst(int pos) {
        // With no data no item counts as a section start, so every item gets the 1dp gap.
        if (mStrings == null) {
            return false;
        }
        if (mStrings.isEmpty()) {
            return false;
        }

        // Position 0, and any negative position, counts as a section start without reading the
        // list.
        if (pos <= 0) {
            return true;
        } else {
            // Example: sections A, A, B give false at position 1 and true at position 2; the item
            // at pos must have a non-null section for this comparison.
            return !mStrings.get(pos).getSection().equals(mStrings.get(pos - 1).getSection());
        }
    }

    /**
     * 为item顶部预留空间
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // The layout position is used because the offset applies to where the view is being placed
        // right now.
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        if (isFirst(position)) {
            //每类第一项的分割线高度为标题所占的高度
            outRect.top = mSectionHeight;
        } else {
            //其他行间隔1dp
            outRect.top = ScreenUtil.dp2px(context, 1);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // Headers and separators span the list's width inside its padding.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        //得到所有item条目
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int position = params.getViewLayoutPosition();
            // The header band occupies the mSectionHeight gap reserved above the child, shifted up
            // by any top margin.
            if (isFirst(position)) {
                //根据该item与title是否为同一类别确定是否绘制title背景
                String section = mStrings.get(position).getSection();
                //绘制标题背景
                c.drawRect(left, child.getTop() - params.topMargin - mSectionHeight, right, child.getTop() - params.topMargin, mBgPaint);
                //计算文字baseline
                Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
                // Centers the text in the band. Example: with a 60px band, ascent -26 and descent
                // 7, the baseline is top - 30 + 16.5 - 7, which is top - 20.5 when there is no
                // margin.
                float baseline = child.getTop() - mSectionHeight / 2
                        + (fontMetrics.descent - fontMetrics.ascent) / 2 - fontMetrics.descent
                        - params.topMargin;
                // The text starts at the child's own left padding so it lines up with the row's
                // content.
                c.drawText(section, child.getPaddingLeft(), baseline, mTextPaint);
            } else {
                //行间的线画在白色背景上
                c.drawRect(left, child.getTop() - params.topMargin - mLineHeight, child.getPaddingLeft(), child.getTop() - params.topMargin, mWhitePaint);
            }
        }

    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Nothing is drawn over the items, so headers scroll away with their rows rather than
        // staying pinned.
        super.onDrawOver(c, parent, state);

    }

}
