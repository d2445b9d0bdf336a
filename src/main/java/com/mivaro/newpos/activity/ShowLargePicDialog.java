/*
 * A full-screen dialog that pages through images loaded with Glide from URL strings, starting at a
 * given index, with a row of dot indicators. The constructor sets the adapter, and then setUrl
 * calls updateDots. updateDots is the only place that looks up mLlindicator and creates one dot
 * per URL. The page-change listener and the single-image check both depend on setUrl having run
 * first. Tapping any photo dismisses the dialog.
 */
package com.mivaro.newpos.activity;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.mivaro.newpos.R;
import com.mivaro.newpos.view.photoview.PhotoView;
import com.mivaro.newpos.view.photoview.PhotoViewAttacher;
import com.mivaro.newpos.view.photoview.PhotoViewPager;

import java.util.List;

public class ShowLargePicDialog extends Dialog {
    /**
     * Kept for creating the dot ImageViews and for looking up the window service in show.
     */
    private Context mContext;
    /**
     * Null until updateDots runs.
     */
    private LinearLayout mLlindicator;
    public ViewPager mViewPager;
    /**
     * Created at field initialisation, so it already exists when the constructor body sets it on
     * the pager.
     */
    public SamplePagerAdapter mAdapter = new SamplePagerAdapter();

    public ShowLargePicDialog(@NonNull final Context context, List<String> url, int index) {
        super(context, R.style.commonDialog);
        mContext = context;
        setContentView(R.layout.pos_activity_large_pic);
        mViewPager = (PhotoViewPager) findViewById(R.id.iv_photo);
        mViewPager.setAdapter(mAdapter);
        // Must follow the mViewPager assignment, because setUrl calls updateDots, which reads the
        // pager's current item.
        mAdapter.setUrl(url);
        /**
         *  页面监听,更新页指示器
         */
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(int position) {
                // Lights only the dot whose index equals the new page and resets every other dot.
                int childCount = mLlindicator.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    ImageView child = (ImageView) mLlindicator.getChildAt(i);
                    if (position == i) {
                        child.setImageResource(R.drawable.list_ic_point_light);
                    } else {
                        child.setImageResource(R.drawable.list_ic_point_nor);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
        // The listener is registered first, so a jump away from page 0 relights the dots that
        // updateDots drew for page 0. ViewPager clamps an index outside the page range.
        mViewPager.setCurrentItem(index);
        // With one image the dot row is hidden. With an empty list the row stays visible but holds
        // no dots.
        if (url.size() == 1) {
            mLlindicator.setVisibility(View.GONE);
        }
    }

    @Override
    public void show() {
        setCanceledOnTouchOutside(true);
        // After showing, the window is sized to the full screen width in pixels and to match
        // parent in height, and the decor padding is cleared so the pager fills edge to edge.
        super.show();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        int screenWidth = displayMetrics.widthPixels;
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.gravity = Gravity.CENTER;
        p.width =screenWidth;
        p.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(p); // 设置生效
    }

    /**
     * 更新页实时指示器
     */
    public void updateDots(List<String> url) {
        // Read before the dots are rebuilt. From the constructor this is still 0, because
        // setCurrentItem has not run yet.
        int position = mViewPager.getCurrentItem();
        mLlindicator = (LinearLayout) findViewById(R.id.ll_indicator);
        mLlindicator.removeAllViews();
        for (int i = 0; i < url.size(); i++) {
            ImageView child = new ImageView(mContext);
            child.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Every dot after the first gets a 10-pixel left gap.
            if (i != 0) {
                child.setPadding(10, 0, 0, 0);
            }else {
                child.setPadding(0, 0, 0, 0);
            }
            if (i != position) {
                child.setImageResource(R.drawable.list_ic_point_nor);
            } else {
                child.setImageResource(R.drawable.list_ic_point_light);
            }
            mLlindicator.addView(child);
        }
    }


    public class SamplePagerAdapter extends PagerAdapter {
        PhotoViewAttacher mAttacher;
        private List<String> url;

        @Override
        public int getCount() {
            // A null list yields zero pages.
            return url == null ? 0 : url.size();
        }

        public void setUrl(List<String> url) {
            this.url = url;
            // The dots are rebuilt on every set so that their count follows the list size.
            updateDots(url);
            notifyDataSetChanged();
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            // Each page is a new PhotoView added to the container. It is also the key object
            // returned to the pager, which isViewFromObject compares by identity.
            final PhotoView photoView = new PhotoView(container.getContext());
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            RequestOptions requestOptions = new RequestOptions();
            // The same default drawable serves as placeholder and as error image. RESOURCE caches
            // the decoded result on disk rather than the source data.
            requestOptions.placeholder(getContext().getResources().getDrawable(R.drawable.cmmdty_default_bg))
                    .error(getContext().getResources().getDrawable(R.drawable.cmmdty_default_bg))
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

            Glide.with(getContext()).load(url.get(position)).apply(requestOptions).listener(new RequestListener() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                    // A new attacher is made for each page that finishes loading, so mAttacher
                    // refers only to the most recently loaded page.
                    mAttacher = new PhotoViewAttacher(photoView);
                    mAttacher.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                        @Override
                        public void onPhotoTap(View view, float x, float y) {
                            dismiss();
                        }
                    });
                    mAttacher.update();
                    // Returning false lets Glide go on to put the image into the view.
                    return false;
                }
            }).into(photoView);

            // This listener is set before any image arrives, so tapping still closes the dialog
            // while loading or after a failed load.
            photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                @Override
                public void onPhotoTap(View view, float x, float y) {
                    dismiss();
                }
            });
            return photoView;
        }



        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes notifyDataSetChanged rebuild every page, so a new URL list
            // replaces the existing views.
            return POSITION_NONE;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The object is the PhotoView that instantiateItem returned for this position.
            container.removeView((View) object);
        }


        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }
    }
}
