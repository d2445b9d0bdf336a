/*
 * TextView that draws an image over one character of a message through CenterAlignImageSpan. Each
 * call clears the previous text before appending the new spannable, so calls replace content
 * rather than accumulate.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class DrawableTextView extends AppCompatTextView {
	public DrawableTextView(Context context) {
		super(context);
	}

	public DrawableTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void insertDrawable(int imgResId, String msg) {
		setText("");
		SpannableString spanString = new SpannableString(msg);
		// Bounds are set to the intrinsic size because a drawable draws nothing inside empty
		// bounds. msg needs at least one character, since the span covers index 0 to 1, and that
		// character is hidden behind the image.
		Drawable drawable = getResources().getDrawable(imgResId);
		drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
			drawable.getIntrinsicHeight());
		CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(drawable);
		spanString.setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);// 第一个字符显示为图片
		append(spanString);
	}

	public void insertDrawable(Bitmap bitmap, String msg, boolean insertFront) {
		setText("");
		if (bitmap != null) {
			String space = " ";
			// A trailing space is added as a slot for an end image. For example, "AB" becomes "AB
			// " with the image over index 2 to 3, leaving all text visible; a front image instead
			// covers the first character of msg.
			SpannableString spanString = new SpannableString(msg + space);
			BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), bitmap);
			bitmapDrawable.setBounds(0, 0, bitmapDrawable.getIntrinsicWidth(),
				bitmapDrawable.getIntrinsicHeight());
			CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(bitmapDrawable);
			if (insertFront) {
				spanString.setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);// 第一个字符显示为图片
			} else {
				spanString.setSpan(imageSpan, msg.length(), msg.length() + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);// 末尾的空格显示为图片
			}
			append(spanString);
		} else {
			// With no bitmap the message is shown as plain text, without the extra space.
			SpannableString spanString = new SpannableString(msg);
			append(spanString);
		}
	}
}
