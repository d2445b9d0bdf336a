/*
 * Builds a horizontal row of image slots for picking up to three photos. The first inflated item
 * stays at the end and acts as the add button, and each added bitmap gets its own item inserted
 * before it. addImage inflates a slot, records it in photoBeans, and shows the bitmap with a
 * tap-to-preview dialog and a delete icon; deleteImage removes the slot again. After every add or
 * delete, updateAddButton changes the add button's drawable to match the number of photos and
 * hides it at three. The registered listener is told of add taps, deletes and shown images.
 */
package com.mivaro.mobile.user.payment.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mivaro.mobile.user.R;

import java.util.ArrayList;
import java.util.List;

//制作图片上传的layout
public class ChooseImagesLayout extends LinearLayout {

    /**
     * Photo slots in the order they were added. The add-button item is never stored here, so the
     * size is the number of photos shown.
     */
    private List<PhotoBean> photoBeans;

    /**
     * ImageView of the first inflated item, which serves as the add button; its drawable and
     * visibility follow the photo count.
     */
    private ImageView firstAddView;

    protected OnChooseImagesLayoutClickListener clickListener;

    public interface OnChooseImagesLayoutClickListener {
        void onClickAddImage(PhotoBean photoBean);

        void onClickDeleteImage(PhotoBean photoBean);

        void onShowImage(PhotoBean photoBean);
    }


    /**
     * Ties one inflated item view to its photo and delete ImageViews; imageUrl is held for
     * callers, and nothing in this class sets or reads it.
     */
    public static class PhotoBean {
        private final View view;
        private final ImageView photo;
        private final ImageView deleteIcon;
        private String imageUrl;


        public PhotoBean(View view, ImageView photo, ImageView deleteIcon) {
            this.view = view;
            this.photo = photo;
            this.deleteIcon = deleteIcon;
        }

        public ImageView getDeleteIcon() {
            return deleteIcon;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public ImageView getPhoto() {
            return photo;
        }

        public View getView() {
            return view;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }
    }

    public ChooseImagesLayout(Context context) {
        super(context);
        init();
    }

    public ChooseImagesLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ChooseImagesLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * 这里默认只有一行，如果需要多行的话，应该保持一个二维数组，需要添加一行就添加一个一维数组
     */
    protected void init() {
        // photoBeans must exist before addPhotoItem runs, because updateAddButton reads its size
        // while the add-button item is being created.
        setOrientation(LinearLayout.HORIZONTAL);
        photoBeans = new ArrayList<>();
        addPhotoItem();
    }

    /**
     * The add-button tap reads clickListener only when it happens, so a listener set after
     * construction still receives it.
     */
    public void setOnChooseImagesLayoutClickListener(OnChooseImagesLayoutClickListener layoutClickListener) {
        clickListener = layoutClickListener;
    }

    /**
     * Called right after the item is added, so a child count of 1 means this is the first item,
     * the add button. Its photo tap asks the listener to add an image, and it is kept as
     * firstAddView rather than in photoBeans. Later items get a white background and are appended
     * to photoBeans.
     */
    private PhotoBean createPhotoBean(View itemView) {
        final ImageView photo = itemView.findViewById(R.id.iv_add_photo);
        final ImageView deleteIcon = itemView.findViewById(R.id.iv_delete_photo);
        final PhotoBean photoBean = new PhotoBean(itemView, photo, deleteIcon);

        if (getChildCount() == 1) {
            photo.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (clickListener != null) {
                        clickListener.onClickAddImage(photoBean);
                    }
                }
            });
        } else {
            photo.setBackgroundResource(R.color.pub_color_FFFFFF);
        }
        // The add-button item gets this handler too, but deleteImage ignores beans not in
        // photoBeans, so only the listener hears of that tap. deleteImage runs first, so the
        // listener sees the slot already removed.
        deleteIcon.setOnClickListener(new OnClickListener() {//删除按钮
            @Override
            public void onClick(View view) {
                deleteImage(photoBean);
                if (clickListener != null) {
                    clickListener.onClickDeleteImage(photoBean);
                }
            }
        });

        if (photoBeans != null) {
            if (getChildCount() > 1) {
                photoBeans.add(photoBean);
            } else {
                firstAddView = photo;
            }
        }
        updateAddButton(firstAddView);
        return photoBean;
    }

    /**
     * Caps the row at four children, the add button plus three photos, and returns null when full.
     * Inserting at getChildCount() - 1 keeps the add button last: with 2 children the new item
     * lands at index 1, before it; for the very first item the index is -1, which addView treats
     * as appending.
     */
    private PhotoBean addPhotoItem() {
        if (getChildCount() < 4) {
            View addPhotoView = LayoutInflater.from(getContext()).inflate(R.layout.user_lsy_item_add_img, null);
            addPhotoView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            addView(addPhotoView, getChildCount() - 1);
            return createPhotoBean(addPhotoView);
        }
        return null;
    }

    /**
     * The preview tap is wired only when more than the add button exists, which holds whenever
     * addImage calls this. Each tap builds a new PhotoViewDialog showing the same bitmap. The
     * delete icon is made visible, and the listener is told last.
     */
    private void showImage(final PhotoBean photoBean, final Bitmap bitmap) {
        ImageView photo = photoBean.getPhoto();
        if (photo != null) {
            photo.setImageBitmap(bitmap);
        }
        if (getChildCount() > 1) {
            photo.setOnClickListener(new OnClickListener() {//点击预览大图
                @Override
                public void onClick(View view) {
                    PhotoViewDialog photoViewDialog = new PhotoViewDialog(getContext());
                    ImageView photoView = photoViewDialog.getPhotoView();
                    if (photoView != null) {
                        photoView.setImageBitmap(bitmap);
                        photoViewDialog.show();
                    }
                }
            });
        }

        ImageView deleteIcon = photoBean.getDeleteIcon();
        if (deleteIcon != null) {
            deleteIcon.setVisibility(View.VISIBLE);
        }
        if (clickListener != null) {
            clickListener.onShowImage(photoBean);
        }
    }


    /**
     * Maps the photo count to the add button: 0 shows image_one, 1 shows image_two, 2 shows
     * image_three, and 3 or more hides it, matching the four-child cap in addPhotoItem.
     */
    private void updateAddButton(ImageView addBt) {
        if (photoBeans.size() == 0) {
            addBt.setVisibility(View.VISIBLE);
            addBt.setBackgroundResource(R.drawable.user_icon_add_image_one);
        } else if (photoBeans.size() == 1) {
            addBt.setVisibility(View.VISIBLE);
            addBt.setBackgroundResource(R.drawable.user_icon_add_image_two);
        } else if (photoBeans.size() == 2) {
            addBt.setVisibility(View.VISIBLE);
            addBt.setBackgroundResource(R.drawable.user_icon_add_image_three);
        } else {
            addBt.setVisibility(View.GONE);
        }
    }

    /**
     * 将从外部调入图片啊的方法最终统一到这个方法里面
     *
     * @param bitmap
     */
    public void addImage(Bitmap bitmap) {
        PhotoBean photoBean = addPhotoItem();
        if (photoBean != null) {
            showImage(photoBean, bitmap);
        }
    }


    /**
     * Matches by reference, not equals, so a bean not in the list, such as the add button's,
     * changes nothing. Otherwise the bitmap is cleared and the icon hidden before the view is
     * removed, and the add button reappears once fewer than three photos remain.
     */
    public void deleteImage(PhotoBean photoBean) {      //删除按钮
        int index = -1;
        for (int i = 0; i < photoBeans.size(); i++) {
            PhotoBean tempBean = photoBeans.get(i);
            if (tempBean == photoBean) {
                index = i;
                break;
            }
        }
        if (index > -1) {
            ImageView tempPhoto = photoBean.getPhoto();
            if (tempPhoto != null) {
                tempPhoto.setImageBitmap(null);
            }
            ImageView tempIcon = photoBean.getDeleteIcon();
            if (tempIcon != null) {
                tempIcon.setVisibility(View.GONE);
            }

            removeView(photoBean.getView());
            if (photoBeans != null) {
                photoBeans.remove(photoBean);
            }

            updateAddButton(firstAddView);
        }
    }

    /**
     * Returns the internal list itself, so a caller that edits it changes which slots deleteImage
     * and updateAddButton see.
     */
    public final List<PhotoBean> getViews() {
        return photoBeans;
    }


}
