/*
 * Loads resource images into an ImageView and frees them again by recycling the bitmap it shows.
 */
package com.mivaro.mobile.goldshopkeeper.base.guide.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

public class BitmapRecycler
{
    public static void recycleBitmap(ImageView imageView)
    {
        if (imageView != null && imageView.getDrawable() != null)
        {
            // Assumes the drawable is a BitmapDrawable; any other drawable type throws
            // ClassCastException.
            Bitmap bitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
            // The bitmap is detached first so the view never draws it after it is recycled.
            imageView.setImageDrawable(null);
            if (bitmap != null)
            {
                bitmap.recycle();
            }
        }
    }

    public static void setImageBitmap(ImageView imageView, int resId)
    {
        if (imageView == null)
            return;
        imageView.setImageBitmap(BitmapFactory.decodeResource(imageView.getResources(), resId));
    }
}
