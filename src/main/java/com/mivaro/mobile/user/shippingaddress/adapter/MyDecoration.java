/*
 * Draws a drawable as a divider after RecyclerView children: below each child in vertical mode, or
 * to its right in horizontal mode. getItemOffsets reserves the drawable's intrinsic height or
 * width after every item, and onDraw paints the divider into that gap for the children currently
 * laid out. Unless the four-argument constructor is given true, the last child on screen gets no
 * divider, though its space is still reserved.
 */
package com.mivaro.mobile.user.shippingaddress.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class MyDecoration extends RecyclerView.ItemDecoration {
    public static final int HORIZONTAL_LIST=LinearLayoutManager.HORIZONTAL;
    public static final int VERTICAL_LIST=LinearLayoutManager.VERTICAL;
    private int orientation;
    private Drawable divider;
    private Context context;
    private boolean showLastDivider ;
    /**
     * This constructor leaves showLastDivider false.
     */
    public MyDecoration(Context context,int orientation,int id) {
        this.context =context;
        divider = ContextCompat.getDrawable(context, id);
        // Any value other than the two list constants throws IllegalArgumentException.
        setOrientation(orientation);
    }

    public MyDecoration(Context context, int orientation, int id,boolean bl){
        this(context,orientation,id);
        showLastDivider = bl;
    }

    public void drawHorizontal(Canvas c, RecyclerView parent){
        int top=parent.getPaddingTop();
        int bottom=parent.getHeight()-parent.getPaddingBottom();
        int childCount=parent.getChildCount();
        for(int i=0;i<childCount;i++){
            // i indexes children currently attached, so the skipped one is the last child on
            // screen, which need not be the last adapter item.
            if (!showLastDivider && i==childCount-1){
                break;
            }
            View child=parent.getChildAt(i);
            RecyclerView.LayoutParams params= (RecyclerView.LayoutParams) child.getLayoutParams();
            // The divider begins past the child's right margin and spans the parent's height
            // inside its padding.
            int left=child.getRight()+params.rightMargin;
            int right=left+divider.getIntrinsicWidth();
            divider.setBounds(left,top,right,bottom);
            divider.draw(c);
        }
    }

    public void drawVertical(Canvas c, RecyclerView parent){
        int left=parent.getPaddingLeft();
        int right=parent.getWidth()-parent.getPaddingRight();
        int childCount=parent.getChildCount();
        for(int i=0;i<childCount;i++){
            if (!showLastDivider && i==childCount-1){
                break;
            }
            View child=parent.getChildAt(i);
            RecyclerView.LayoutParams params= (RecyclerView.LayoutParams) child.getLayoutParams();
            // Example: child bottom 200, bottomMargin 8 and an intrinsic height of 2 give a
            // divider from 208 to 210, across the padded width.
            int top=child.getBottom()+params.bottomMargin;
            int bottom=top+divider.getIntrinsicHeight();
            divider.setBounds(left,top,right,bottom);
            divider.draw(c);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // setOrientation allows only the two constants, so the else branch always means
        // horizontal.
        if(orientation==VERTICAL_LIST){
            drawVertical(c,parent);
        }else{
            drawHorizontal(c,parent);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if(orientation==VERTICAL_LIST){
            // The offset is applied to every item, the last included, whatever showLastDivider is.
            outRect.set(0,0,0,divider.getIntrinsicHeight());
        }else{
            outRect.set(0,0,divider.getIntrinsicWidth(),0);
        }
    }
    public void setOrientation(int orientation) {
        if(orientation!=HORIZONTAL_LIST&&orientation!=VERTICAL_LIST){
            throw new IllegalArgumentException("invalid orientation");
        }
        this.orientation=orientation;
    }
}
