/*
 * Horizontal strip of image thumbnails followed by an add tile. Thumbnails sit in an inner layout
 * and the add tile is a sibling after it, so indexes in posterParentView count only images.
 * addPosterView appends a thumbnail with a delete icon, and each add or delete calls
 * refreshInsertViewState, which hides the add tile once three thumbnails are shown. Taps on the
 * add tile or a thumbnail go to the callback given to setCallBack, and updateImage reloads an
 * existing thumbnail by index.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.mivaro.newpos.R;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.newpos.utils.GlideUtil;

public class MultipleImageView extends LinearLayout {
    private Context context;
    /**
     * Thumbnail count at which refreshInsertViewState hides the add tile.
     */
    private final int maxCount = 3;
    private LinearLayout posterParentView;
    private View insertView;
    private OnMultipleImageViewCallBack onMultipleImageViewCallBack;

    public MultipleImageView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        this.setOrientation(LinearLayout.HORIZONTAL);

        this.context = context;

        posterParentView = new LinearLayout(context);
        posterParentView.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams posterParentLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        this.addView(posterParentView, posterParentLayoutParams);

        // The add tile reuses the thumbnail layout with the delete icon hidden and the add
        // drawable shown; inflated without a parent, it gets its size only from the 71dp params
        // below.
        this.insertView = LayoutInflater.from(context).inflate(R.layout.pos_item_image, null);
        ImageView insertDelIcon = insertView.findViewById(R.id.img_del);
        insertDelIcon.setVisibility(GONE);
        ImageView insertPosterView = insertView.findViewById(R.id.img_item_poster);
        insertPosterView.setImageResource(R.drawable.pos_share_add);
        insertPosterView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onMultipleImageViewCallBack != null) {
                    onMultipleImageViewCallBack.onClickInsertView();
                }
            }
        });
        // 71dp square, converted to pixels for the device.
        LinearLayout.LayoutParams insertLayoutParams = new LinearLayout.LayoutParams(FunctionUtils.dip2px(context,71), FunctionUtils.dip2px(context,71));
        this.addView(insertView, insertLayoutParams);
    }

    private void refreshInsertViewState() {
        // Example: with two thumbnails the tile stays visible; adding a third hides it, and
        // deleting one shows it again.
        if (posterParentView.getChildCount() < maxCount) {
            this.insertView.setVisibility(VISIBLE);
        } else {
            this.insertView.setVisibility(GONE);
        }
    }

    public void addPosterView(final String string) {
        if (TextUtils.isEmpty(string)) {
            return;
        }

        int count = posterParentView.getChildCount();
        final View posterView = LayoutInflater.from(context).inflate(R.layout.pos_item_image, null);
        // The tag is the child count when the image is added, so the third image gets 2. On
        // click the current child position is passed back.
        posterView.setTag(count);

        ImageView insertDelIcon = posterView.findViewById(R.id.img_del);
        insertDelIcon.setVisibility(VISIBLE);
        final ImageView insertPosterView = posterView.findViewById(R.id.img_item_poster);
        GlideUtil.load(context, string, R.drawable.defaultgoodsbg_img, insertPosterView);
        insertDelIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removing a thumbnail shifts later ones left, which is why the click handler
                // looks up the index at click time; after removing the second of three, the last
                // one reports index 1.
                posterParentView.removeView(posterView);
                refreshInsertViewState();
            }
        });

        insertPosterView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onMultipleImageViewCallBack != null) {
                    int index = posterParentView.indexOfChild(posterView);
                    onMultipleImageViewCallBack.onClickPosterView(string, index);
                }
            }
        });

        LinearLayout.LayoutParams insertLayoutParams = new LinearLayout.LayoutParams(FunctionUtils.dip2px(context,71), FunctionUtils.dip2px(context,71));
        posterParentView.addView(posterView, insertLayoutParams);

        refreshInsertViewState();
    }

    /**
     * May be null; taps are then ignored.
     */
    public void setCallBack(OnMultipleImageViewCallBack callBack) {
        onMultipleImageViewCallBack = callBack;
    }

    /**
     * position counts thumbnails only; an index out of range makes getChildAt return null, and
     * nothing happens.
     */
    public void updateImage(int position, String string) {
        View v = posterParentView.getChildAt(position);
        if (v != null) {
            ImageView insertPosterView = v.findViewById(R.id.img_item_poster);
            GlideUtil.load(context, string, R.drawable.defaultgoodsbg_img, insertPosterView);
        }
    }

    /**
     * Used when the view is inflated from XML; both constructors run initView.
     */
    public MultipleImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public interface OnMultipleImageViewCallBack {
        void onClickInsertView();
        void onClickPosterView(String path, int position);
    }
}
