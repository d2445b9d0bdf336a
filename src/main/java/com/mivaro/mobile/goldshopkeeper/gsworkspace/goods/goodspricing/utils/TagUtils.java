/*
 * Puts tag images in front of a goods title in a TextView. Each tag name is drawn into an inflated
 * tag layout, rendered to a bitmap the size of the level icon and set as a centered image span
 * over the text. onSetCmmdNameTag builds the placeholder text and resets spanStart, and
 * appendDrawableSpan places each image and moves spanStart forward. Both are synchronized because
 * spanStart is a static field shared by every call.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatTextView;

import com.drew.lang.annotations.NotNull;
import com.mivaro.mobile.lsy.pos_sales.newaddcustomer.custom.CenterAlignImageSpan;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ImageUtils;
import com.mivaro.mobile.lsy.sales.databinding.LsySalesTagTextViewBinding;

public class TagUtils {

    /**
     * Start of the next image span; it is reset to 0 for each title and set to 2 after the first
     * image.
     */
    private static int spanStart = 0;

    private synchronized static void appendDrawableSpan(@NotNull Drawable drawable, SpannableStringBuilder builder) {
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight());
        builder.setSpan(new CenterAlignImageSpan(drawable),
                spanStart, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // A title of only the leading space (empty goods name) has no index 1 to 2.
        if (builder.length() >= 2) {
            builder.setSpan(new SpannableString(" "), 1, 2,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        spanStart = 2;

    }


    public synchronized static void onSetCmmdNameTag(AppCompatTextView mTvGoodsTitle,String[] cmmdNameList) {


        // 等级标签先占位，再替换为图片
        StringBuffer cmmdNametag = new StringBuffer();

        // Only the level names VS, S, A and B reserve a "logoa " placeholder ahead of the title;
        // other names reserve nothing.
        if (GeneralUtils.isNotNull(cmmdNameList) && cmmdNameList.length > 0) {
            for (String cmmdName : cmmdNameList) {
                if(TextUtils.equals("VS",cmmdName)||
                        TextUtils.equals("S",cmmdName)||
                        TextUtils.equals("A",cmmdName)||
                        TextUtils.equals("B",cmmdName)){
                    cmmdNametag.append("logoa");
                    cmmdNametag.append(" ");
                }
            }
        }

        cmmdNametag.append(mTvGoodsTitle.getText().toString());
        SpannableStringBuilder builder = new SpannableStringBuilder(cmmdNametag);
        spanStart = 0;

            if (GeneralUtils.isNotNull(cmmdNameList) && cmmdNameList.length > 0) {

                // Unlike the placeholder loop, this loop makes an image for every name, so the
                // "自营" from setTag is placed over the first character of the title itself.
                for (String cmmdName : cmmdNameList) {
                    LsySalesTagTextViewBinding salesTagBinding = LsySalesTagTextViewBinding.inflate(LayoutInflater.from(mTvGoodsTitle.getContext()), null, false);
                    salesTagBinding.tagLable.setText(cmmdName);

                   // The level icon is decoded only for its width and height, which set the size
                   // of every tag image.
                   Bitmap  bitmap = BitmapFactory.decodeResource(mTvGoodsTitle.getResources(), R.mipmap.vs_level_icon);


                    Bitmap bmp1 = ImageUtils.convertViewToBitmap(salesTagBinding.getRoot());
                    bmp1 = Bitmap.createScaledBitmap(bmp1, bitmap.getWidth(), bitmap.getHeight(), true);
                    appendDrawableSpan(new BitmapDrawable(mTvGoodsTitle.getResources(), bmp1), builder);

                }
            }


        mTvGoodsTitle.setText(builder);
    }


    public static void setTag(AppCompatTextView mTvGoodsTitle) {
        onSetCmmdNameTag(mTvGoodsTitle,new String[]{"自营"});
    }
}
