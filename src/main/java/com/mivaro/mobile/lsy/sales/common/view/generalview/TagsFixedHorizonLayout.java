/*
 * Lays out its children in a single row and drops those that do not fit. onMeasure first keeps
 * children with a non-null tag, taken from the end of the child list, and then untagged children
 * taken from the start. It records the kept views in mLineViews and the bounds start and end of
 * the rejected middle range. onLayout then removes that range from the group and places the kept
 * views left to right, so a measure pass must come before each layout. Every child must be a
 * TextView with MarginLayoutParams, because layout logs each child's text and both passes cast the
 * params.
 */
package com.mivaro.mobile.lsy.sales.common.view.generalview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class TagsFixedHorizonLayout extends ViewGroup{


    private final String TAG = "TagsHorizonLayout";

    /**
     * Kept children in display order, untagged ones first and then tagged ones; filled by
     * onMeasure and read by onLayout.
     */
    private List<View> mLineViews = new ArrayList<>(); //每一行的所有view
    private int viewGroupHeight;
    /**
     * Inclusive index range of the children onMeasure could not fit; end < start means every child
     * was kept.
     */
    int start = 0,end = 0;

    public TagsFixedHorizonLayout(Context context) {
        this(context,null);
    }

    public TagsFixedHorizonLayout(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public TagsFixedHorizonLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    //获取子控件参数
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Children inflated from XML get MarginLayoutParams, which the measure and layout code
        // cast to.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {


        // Example: with five children, 0–2 untagged and 3–4 tagged, and child 2 too wide,
        // onMeasure leaves start = end = 2, so the one view at index 2 is removed and children 0,
        // 1, 3 and 4 stay.
        if (end >= start) {
            removeViews(start,end - start + 1);

            Log.e(TAG,"removeViews  start：" + start + "   count：" + (end - start + 1));
        }

        int lineLeft = getPaddingLeft();
        int lineTop = getPaddingTop();

        List<View> lineViews = mLineViews;

        int lineCount = lineViews.size();
        for (int j = 0; j < lineCount; j++) {
            View child = lineViews.get(j);
            MarginLayoutParams mlp = (MarginLayoutParams) child.getLayoutParams();
            // 为子View进行布局
            int lc = lineLeft + mlp.leftMargin;
            // All children share the same top edge; only the left edge advances along the row.
            int tc = lineTop + mlp.topMargin;
            int rc = lc + child.getMeasuredWidth();
            int bc = tc + child.getMeasuredHeight();

            child.layout(lc, tc, rc, bc);

            lineLeft += mlp.leftMargin + child.getMeasuredWidth() + mlp.rightMargin;
        }

        String tags = "";
        for (int i = 0; i < getChildCount() ; i ++){
            tags += ((TextView)getChildAt(i)).getText() + " ";
        }
        Log.e(TAG,"tags：" + tags);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Cleared on every measure, so a view kept earlier is dropped unless it fits again.
        mLineViews.clear();

        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);

        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);

        // Width left for children; a child counts as fitting only while the running total stays
        // strictly below this value.
        int availableWidth = sizeWidth - getPaddingLeft() - getPaddingRight();

        int selfWidth = sizeWidth;

        int selfHeight = sizeHeight + getPaddingTop() + getPaddingBottom();

        int lineWidth = 0;

        viewGroupHeight = getPaddingTop() + getPaddingBottom();

        // With exact width and height, the spec size stands, but children are still measured
        // and collected for onLayout.
        if (modeWidth == MeasureSpec.EXACTLY&&modeHeight == MeasureSpec.EXACTLY) {

            //宽高精确值 如400dp、match parent
            viewGroupHeight = selfHeight;
        }
        {
            final int childCount = getChildCount();


            start = 0;
            end = childCount - 1;
            // Walks back from the last child while tags are non-null, inserting at index 0 so the
            // kept tagged views keep their original order. The first tagged child that does not
            // fit stops this loop.
            while (end >= start && getChildAt(end).getTag() != null){

                View child = getChildAt(end);
                measureChild(child, widthMeasureSpec, heightMeasureSpec);

                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int childWidth = child.getMeasuredWidth() + lp.leftMargin
                        + lp.rightMargin;

                if (lineWidth + childWidth < availableWidth) {
                    // 设置为一行viewGroup的宽度存储
                    mLineViews.add(0,child);
                    end--;
                    lineWidth += childWidth;
                } else {
                    // 这行已经放不下当前View，停止
                    break;
                }
            }

            // Then walks forward over untagged children from index 0. Inserting at index start
            // puts each one before the tagged views. The loop stops at the first tagged child or
            // the first child that does not fit.
            while (end >= start && getChildAt(start).getTag() == null){

                View child = getChildAt(start);
                measureChild(child, widthMeasureSpec, heightMeasureSpec);

                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int childWidth = child.getMeasuredWidth() + lp.leftMargin
                        + lp.rightMargin;

                // The width is added before the test; the loop breaks right after a failed test,
                // so the total is not read again.
                lineWidth += childWidth;

                if (lineWidth < availableWidth) {
                    // 设置为一行viewGroup的宽度存储
                    mLineViews.add(start, child);
                    start ++;
                } else {
                    // 这行已经放不下当前View，停止
                    break;
                }
            }


            // The row height is taken from the child at index 0 alone, so all children are
            // expected to share one height.
            if(mLineViews.size() >0){
                View child = getChildAt(0);
                measureChild(child, widthMeasureSpec, heightMeasureSpec);

                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();

                int childHeight = child.getMeasuredHeight() + lp.topMargin
                        + lp.bottomMargin;

                viewGroupHeight = viewGroupHeight + childHeight;
            }
        }

        // The measured width is the spec size.
        setMeasuredDimension(selfWidth, modeWidth == MeasureSpec.EXACTLY && modeHeight == MeasureSpec.EXACTLY
                ? sizeHeight : viewGroupHeight);
    }
}
