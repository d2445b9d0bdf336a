/*
 * A GridView that accepts system drag events whose local state is "FAVORITE_TILE" and passes their
 * positions to a DragDropController, which it also listens to for start, hover and finish
 * callbacks. Those callbacks drive a floating ImageView, set through setDragImage, that shows a
 * translucent bitmap copy of the dragged child, follows the pointer and fades out at the end.
 * While a drag hovers in the top or bottom 20% of the grid, a self-reposting runnable on the
 * view's handler scrolls it. setDragImage must be called before drags start, because onDragHovered
 * reads dragParent without a null check.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.home.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.GridView;
import android.widget.ImageView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.drag.DragListener;

public class DragDropGridView extends GridView implements DragListener, DragDropController.DragItemContainer {

    public static final String TAG = DragDropGridView.class.getSimpleName();
    private float touchSlop;
    private boolean expandHeight;
    private int animDuration;

    /**
     * Milliseconds between scroll steps; also used as the duration of each smoothScrollBy.
     */
    private final long scrollDelay=5;
    private final int scrollStep=25;
    private int scrollTopEdge;
    private int scrollBottomEdge;
    private Handler handler;
    /**
     * Latest drag y in this view's coordinates, read by scrollRunnable on each step.
     */
    private int dragY;
    private boolean scrolling=false;
    /**
     * Set on drag start and on the first drop or end, so handleDragFinished runs once per drag.
     */
    private boolean dragFinished=false;

    private View dragParent;
    private Bitmap dragBitmap;
    private ImageView dragImage;
    private int offsetX;
    private int offsetY;
    /**
     * Scratch array reused by every getLocationInWindow call.
     */
    final int[] location=new int[2];

    /**
     * Floating image position relative to dragParent, the space used by setX and setY.
     */
    private int imageX;
    private int imageY;

    private int downY;
    private int downX;

    private DragDropController helper=new DragDropController(this);

    private final float dragAlpha=0.7f;

    private final float edgeRatio=0.2f;
    /**
     * Each run scrolls 25 px up at or above the top edge, or 25 px down at or below the bottom
     * edge, otherwise does nothing, then reposts itself until exit, drop or end removes it.
     */
    private final Runnable scrollRunnable=new Runnable() {

        @Override
        public void run() {
            if (dragY<=scrollTopEdge)
                smoothScrollBy(-scrollStep,(int)scrollDelay);
            else if (dragY>=scrollBottomEdge)
                smoothScrollBy(scrollStep,(int)scrollDelay);
            handler.postDelayed(this,scrollDelay);
        }
    };

    public DragDropGridView(Context context) {
        this(context,null);
    }

    public DragDropGridView(Context context, AttributeSet attrs) {
        this(context, attrs,-1);
    }

    public DragDropGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Index 0 is the expand-height flag (default false) and index 1 is the fade duration in
        // milliseconds (default 300).
        TypedArray a=context.obtainStyledAttributes(attrs,R.styleable.DragDropGridView);
        this.expandHeight =a.getBoolean(0,false);
        this.animDuration =a.getInteger(1,300);
        a.recycle();
        // Scaled slop depends on display metrics, so onConfigurationChanged reads it again.
        this.touchSlop= ViewConfiguration.get(context).getScaledPagingTouchSlop();
        // Registers this view so the controller calls back onDragStarted, onDragHovered and
        // onDragFinished.
        helper.addOnDragDropListener(this);
    }



    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        this.touchSlop= ViewConfiguration.get(getContext()).getScaledPagingTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The touch-down y is the baseline for the auto-scroll threshold in onDragEvent.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            this.downX = (int) ev.getX();
            this.downY = (int) ev.getY();
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onDragEvent(DragEvent event) {
        boolean consume=false;
        final int action = event.getAction();
        int x=(int)event.getX();
        int y=(int)event.getY();
        // Actions follow DragEvent: 1 started, 2 location, 3 drop, 4 ended, 5 entered, 6 exited.
        switch(action) {
            case 1:
                if ("FAVORITE_TILE".equals(event.getLocalState()) && this.helper.notifyDragStarted(x, y)) {
                    this.dragFinished=false;
                    break;
                }
                // Returning false for a start means Android sends no further events of this drag
                // to the view.
                return consume;
            case 2:
                this.dragY=y;
                helper.handleDragHovered(this, x, y);
                // Auto-scroll arms once the drag is at least four slops from the touch-down y.
                // Example: slop 16 gives 64 px. After that, scrolling happens only inside the edge
                // bands.
                if (!this.scrolling&&Math.abs(dragY-this.downY)>=4* touchSlop){
                    this.scrolling=true;
                    ensureHandler();
                    handler.postDelayed(scrollRunnable,scrollDelay);
                }
                break;
            case 6:
            case 3:
            case 4:
                ensureHandler();
                handler.removeCallbacks(scrollRunnable);
                this.scrolling=false;
                // Exiting only stops scrolling; the first of drop and end also reports the drag as
                // finished to the helper.
                if ((action==3||action==4)&&!this.dragFinished){
                    this.dragFinished=true;
                    helper.handleDragFinished(x, y, false);
                }
                break;
            case 5:
                // Edge bands are 20% of the height. Example: height 1000 gives a top edge of 200
                // and a bottom edge of 800, in this view's coordinates.
                int topEdgeOffset=(int)(getHeight()*edgeRatio);
                this.scrollTopEdge=topEdgeOffset;
                this.scrollBottomEdge= this.getHeight() - topEdgeOffset;
                break;
        }
        // Every other action returns true.
        return true;
    }

    public void setDragImage(ImageView dragImage){
        this.dragImage=dragImage;
        // The floating image is positioned in its parent's coordinates, so the parent is kept for
        // converting window positions.
        this.dragParent=(View)this.dragImage.getParent();
    }

    private void ensureHandler(){
        if (this.handler==null)
            this.handler= this.getHandler();
    }

    public DragDropController getHelper()
    {
        return this.helper;
    }

    @Override
    public void onDragStarted(int x, int y, View view) {
        if (dragImage!=null) {
            this.dragImage.clearAnimation();
            // Stops any fade left from a previous drag before the image is reused; alpha and
            // visibility are set again below.
            this.dragImage.animate().cancel();
            this.dragBitmap=this.createDragBitmap(view);
            if (this.dragBitmap!=null) {
                view.getLocationInWindow(this.location);
                this.imageX=this.location[0];
                this.imageY=this.location[1];
                // Treats x and y as window coordinates; the offset keeps the grab point fixed
                // inside the image. Example: child at window (100,300) and touch at (130,320) give
                // an offset of (30,20).
                this.offsetX = x - this.imageX;
                this.offsetY = y - this.imageY;

                this.dragParent.getLocationInWindow(this.location);
                this.imageX -= this.location[0];
                this.imageY -= this.location[1];
                this.dragImage.setImageBitmap(this.dragBitmap);
                this.dragImage.setVisibility(VISIBLE);
                this.dragImage.setAlpha(this.dragAlpha);
                this.dragImage.setX(this.imageX);
                this.dragImage.setY(this.imageY);
            }
        }
    }

    @Override
    public void onDragHovered(int x, int y, View view) {
        this.dragParent.getLocationInWindow(this.location);
        // Example: x 200, offsetX 30 and parent at window x 10 give imageX 160.
        this.imageX=x-this.offsetX-this.location[0];
        this.imageY=y-this.offsetY-this.location[1];
        if (this.dragImage!=null) {
            this.dragImage.setX(this.imageX);
            this.dragImage.setY(this.imageY);
        }
    }

    @Override
    public void onDragFinished(int x, int y) {
        if (this.dragImage!=null) {
            this.dragImage.clearAnimation();
            // Fades the image to zero alpha; fadeListener then hides it and frees the bitmap.
            this.dragImage.animate()
                    .alpha(0)
                    .setDuration(this.animDuration)
                    .setListener(this.fadeListener)
                    .start();
        }
    }

    private final AnimatorListenerAdapter fadeListener=new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            // Recycling releases the copy made by createDragBitmap; the field is cleared so that
            // it is not recycled again.
            if (dragBitmap!=null) {
                dragBitmap.recycle();
                dragBitmap = null;
            }
            dragImage.setVisibility(GONE);
            dragImage.setImageBitmap(null);
        }
    };

    @Override
    public void onDroppedOnRemove() {

    }

    /**
     * Copies the drawing cache into a separate immutable ARGB_8888 bitmap, because the cache is
     * destroyed right after. Returns null if there is no cache or the copy runs out of memory, in
     * which case onDragStarted shows no image.
     */
    private Bitmap createDragBitmap(View v) {
        Bitmap b = null;
        v.setDrawingCacheEnabled(true);

        Bitmap viewBmp = v.getDrawingCache();
        if (viewBmp != null) {
            try{
                b = viewBmp.copy(Bitmap.Config.ARGB_8888, false);
            }catch(OutOfMemoryError e) {
                Log.w(DragDropGridView.TAG, "Failed to copy bitmap from Drawing cache", e);
            }
        }
        v.destroyDrawingCache();
        v.setDrawingCacheEnabled(false);
        return b;
    }

    @Override
    public View getViewForLocation(int x, int y) {
        this.getLocationInWindow(location);
        int windowX=x-location[0];
        int windowY=y-location[1];
        // On API 24 and later the coordinates are used as given; below that, this view's window
        // position is subtracted first.
        return Build.VERSION.SDK_INT>=24?findChildAtPosition(x,y):findChildAtPosition(windowX,windowY);
    }

    /**
     * Scans the attached children and returns the first one whose bounds, edges included, contain
     * the point, or null if none does.
     */
    private View findChildAtPosition(int x, int y) {
        View view=null;
        int count=this.getChildCount();
        for (int i=0; i<count;i++){
            view=this.getChildAt(i);
            if (y>=view.getTop()&&y<=view.getBottom()&&x>=view.getLeft()&&x<=view.getRight())
                break;
            view=null;
        }
        return view;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!this.expandHeight) super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        else {
            // Measure specs keep the size in their low 30 bits, so MAX_VALUE >> 2 is the largest
            // size they can hold. With AT_MOST this lets the grid measure to the full height of
            // all its rows.
            int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
            super.onMeasure(widthMeasureSpec, expandSpec);
        }
    }
}
