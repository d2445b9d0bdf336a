/*
 * Shows up to five picked images as square tiles followed by an add tile, and wraps them left to
 * right into rows. init adds the add tile as the first child. addImage always inserts new tiles
 * just before it, so the add tile stays last. onMeasure and onLayout walk the children with the
 * same wrapping rule: the first sums the row heights and the second places each tile. Taps go to
 * the OnChooseImagesLayoutClickListener: the add tile asks for an image, a tile's delete icon
 * removes it, and its photo asks for a preview.
 */
package com.mivaro.mobile.lsy.order.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.bean.ImageBean;

public class ChooseImagesGroup extends ViewGroup {
    protected LinearLayout llAddPhoto;
    protected ImageView ivAddPhoto;
    protected TextView tvAddPhoto;
    protected OnChooseImagesLayoutClickListener clickListener;
    /**
     * Added between rows in both onMeasure and onLayout; it stays 0 here, so rows are separated
     * only by each tile's bottom margin.
     */
    private int verticalSpacing = 0;// 竖直间隔
    private int itemWidth = 0;
    private int itemMarginRight = 0;
    private int itemMarginBottom = 0;

    /**
     * Every constructor calls this, so addImage can count on at least one child, the add tile. The
     * tile is inflated without a parent, so its square margin params are set by hand to match the
     * image tiles.
     */
    protected void init() {
        // Four tiles share the screen width minus the 130px dimension, with integer division; for
        // example a 1080 px screen and a 130 px dimension give (1080 - 130) / 4 = 237 px.
        itemWidth = (BridgeFactory.getInstance().getServiceManager().getDeviceInfoService()
                .getScreenWidth(getContext())
                - getResources().getDimensionPixelSize(R.dimen.public_space_130px))
                / 4;
        itemMarginRight = getResources().getDimensionPixelSize(R.dimen.public_space_15px);
        itemMarginBottom = getResources().getDimensionPixelSize(R.dimen.public_space_5px);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.lsy_order_item_add_upload_img, null);
        ViewGroup.MarginLayoutParams param = new ViewGroup.MarginLayoutParams(itemWidth, itemWidth);
        param.topMargin = 0;
        param.leftMargin = 0;
        param.rightMargin = itemMarginRight;
        param.bottomMargin = itemMarginBottom;
        view.setLayoutParams(param);
        addView(view);
        llAddPhoto = view.findViewById(R.id.ll_add_photo);
        llAddPhoto.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.addImage();
                }
            }
        });
        ivAddPhoto = view.findViewById(R.id.iv_add_photo);
        tvAddPhoto = view.findViewById(R.id.tv_add_photo);
    }

    public ChooseImagesGroup(Context context) {
        super(context);
        init();
    }

    public ChooseImagesGroup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public ChooseImagesGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * bean is held only by the new tile's listeners and handed back on delete or preview; the
     * bitmap goes straight into the tile's ImageView.
     */
    public void addImage(Bitmap bitmap, final ImageBean bean) {
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.lsy_order_item_show_upload_img, null);
        ViewGroup.MarginLayoutParams param = new ViewGroup.MarginLayoutParams(itemWidth, itemWidth);
        param.topMargin = 0;
        param.leftMargin = 0;
        param.rightMargin = itemMarginRight;
        param.bottomMargin = itemMarginBottom;
        view.setLayoutParams(param);
        ((ImageView) view.findViewById(R.id.iv_photo)).setImageBitmap(bitmap);
        // After init the add tile is always present, so index is at least 0; with one image
        // already, childCount 2 gives index 1, which puts the new tile between that image and the
        // add tile.
        int index = getChildCount() - 1;
        if (index >= 0) {
            addView(view, index);
            view.findViewById(R.id.iv_delete_photo).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    removeImage(view, bean);
                }
            });
            view.findViewById(R.id.iv_photo).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    previewImage(bean);
                }
            });
            // Six children means five images plus the add tile. GONE makes onMeasure and onLayout
            // skip the add tile, so the row closes up.
            if (getChildCount() == 6) {
                llAddPhoto.setVisibility(View.GONE);
            }
            updateAddText();
        }
    }

    /**
     * Drops the newest image tile without telling the listener. While the add tile is visible it
     * is the last child, so the newest image is at childCount - 2; with only the add tile, the
     * index is -1 and nothing is removed.
     */
    public void invalidRecentAddedImage() {
        if (llAddPhoto.getVisibility() == View.VISIBLE) {
            int index = getChildCount() - 2;
            if (index >= 0) {
                removeViewAt(index);
            }
        } else {
            // 最近添加的图片位于添加按钮之前
            removeViewAt(getChildCount() - 2);
            // A full group had hidden the add tile; removing one image makes room again.
            llAddPhoto.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingTop = getPaddingTop();

        int maxWidth = r - l;
        int lineLeft = paddingLeft;
        int lineTop = paddingTop;
        int left;
        int top;
        int right;
        int bottom;
        int width;
        int ow = paddingLeft + paddingRight;
        int lineHeightMax = 0;
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            if (child.getVisibility() != View.GONE) {
                width = child.getMeasuredWidth();
                int height = child.getMeasuredHeight();
                int marginWidth = 0;
                int marginHeight = 0;
                LayoutParams layoutParams = child.getLayoutParams();
                if (layoutParams instanceof MarginLayoutParams) {
                    MarginLayoutParams marginLayoutParams = (MarginLayoutParams) layoutParams;
                    marginWidth = marginLayoutParams.leftMargin + marginLayoutParams.rightMargin;
                    marginHeight = marginLayoutParams.topMargin + marginLayoutParams.bottomMargin;
                    top = lineTop + marginLayoutParams.topMargin;
                    left = lineLeft + marginLayoutParams.leftMargin;
                    right = lineLeft + marginLayoutParams.leftMargin + width;
                    bottom = lineTop + marginLayoutParams.topMargin + height;
                } else {
                    top = lineTop;
                    right = lineLeft + width;
                    left = lineLeft;
                    bottom = lineTop + height;
                }

                int outerWidth = width + marginWidth;
                int outerHeight = height + marginHeight;
                // The bounds worked out above used the old row's lineLeft and lineTop, so they are
                // recomputed from the left padding and the new lineTop.
                if (ow + outerWidth > maxWidth) {
                    // 换行
                    lineTop += lineHeightMax + verticalSpacing;
                    if (layoutParams instanceof MarginLayoutParams) {
                        MarginLayoutParams marginLayoutParams = (MarginLayoutParams) layoutParams;
                        left = paddingLeft + marginLayoutParams.leftMargin;
                        right = paddingLeft + marginLayoutParams.leftMargin + width;
                        top = lineTop + marginLayoutParams.topMargin;
                        bottom = lineTop + marginLayoutParams.topMargin + height;
                    } else {
                        left = paddingLeft;
                        right = paddingLeft + width;
                        top = lineTop;
                        bottom = lineTop + height;
                    }
                    ow = paddingLeft + paddingRight;
                    lineLeft = paddingLeft;
                    lineHeightMax = 0;
                }

                child.layout(left, top, right, bottom);

                if (outerHeight > lineHeightMax) {
                    lineHeightMax = outerHeight;
                }

                lineLeft += outerWidth;
                ow += outerWidth;
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int ow = paddingLeft + paddingRight;
        int oh = paddingTop;
        int lineHeightMax = 0;
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            if (child.getVisibility() != View.GONE) {
                int width = 0;
                int height = 0;
                int marginWidth = 0;
                int marginHeight = 0;
                LayoutParams layoutParams = child.getLayoutParams();
                if (layoutParams instanceof MarginLayoutParams) {
                    measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, oh);
                    MarginLayoutParams marginLayoutParams = (MarginLayoutParams) layoutParams;
                    marginWidth = marginLayoutParams.leftMargin + marginLayoutParams.rightMargin;
                    marginHeight = marginLayoutParams.topMargin + marginLayoutParams.bottomMargin;
                } else {
                    measureChild(child, widthMeasureSpec, heightMeasureSpec);
                }
                width = child.getMeasuredWidth();
                height = child.getMeasuredHeight();

                width += marginWidth;
                height += marginHeight;

                // This is the same wrap test as onLayout, but it checks against widthSize from the
                // spec instead of the width finally laid out.
                if (ow + width > widthSize) {
                    oh += lineHeightMax + verticalSpacing;
                    lineHeightMax = 0;
                    ow = paddingLeft + paddingRight;
                }

                if (height > lineHeightMax) {
                    lineHeightMax = height;
                }

                ow += width;
            }
        }

        int w = widthSize;
        int h = 0;
        if (heightMode == MeasureSpec.EXACTLY) {
            h = heightSize;
        } else {
            h = oh + lineHeightMax + paddingBottom;
        }
        setMeasuredDimension(w, h);
    }

    /**
     * Deleting any image leaves room, so the add tile is shown again before the listener learns
     * which bean was removed.
     */
    private void removeImage(View view, ImageBean bean) {
        removeView(view);
        llAddPhoto.setVisibility(View.VISIBLE);
        updateAddText();
        if (clickListener != null) {
            clickListener.deleteImage(bean);
        }
    }

    private void previewImage(ImageBean bean) {
        if (clickListener != null) {
            clickListener.showBigImage(bean);
        }
    }

    public void setOnChooseImagesLayoutClickListener(OnChooseImagesLayoutClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Resets the add tile's label to fixed text after every add or delete.
     */
    private void updateAddText() {
    	tvAddPhoto.setText("添加图片");
    }

    /**
     * deleteImage and showBigImage receive the bean that was passed to addImage(Bitmap, ImageBean)
     * for the tapped tile.
     */
    public interface OnChooseImagesLayoutClickListener {
        public void addImage();

        public void deleteImage(ImageBean bean);

        public void showBigImage(ImageBean bean);
    }
}
