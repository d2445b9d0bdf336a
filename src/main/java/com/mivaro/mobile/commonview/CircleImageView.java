/*
 * Shows an image as an oval. Bitmap input from any of the three image setters becomes a
 * BitmapShader, and updateDrawable paints it through a StrokeShapeDrawable sized to the view,
 * using the stored border width and color. The shader and the bitmap's pixel size are kept between
 * calls, and onSizeChanged rebuilds the drawable so the image follows the view's size. Drawables
 * that are not bitmaps bypass this and are shown unchanged.
 */
package com.mivaro.mobile.commonview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

public class CircleImageView extends ImageView {

	private float borderWidth = 0.0F;
	private int borderColor = Color.TRANSPARENT;
	private BitmapShader shader;
	/**
	 * Pixel size of the current bitmap; used both to scale the shader and to size wrap_content
	 * layouts.
	 */
	private Point size;
	public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public CircleImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CircleImageView(Context context) {
		super(context);
	}
	
	/**
	 * Only a layout that is wrap_content in both directions is resized, and then to the bitmap's
	 * pixel size; before any bitmap is set it is left alone.
	 */
	private void adjustLayoutParams(ViewGroup.LayoutParams lp){
		if (lp != null){
			if (lp.width == ViewGroup.LayoutParams.WRAP_CONTENT 
					&& lp.height == ViewGroup.LayoutParams.WRAP_CONTENT){
				if(size != null) {
					lp.width = size.x;
					lp.height = size.y;
				}
			}
		}
	}
	
	private void updateDrawable(int w,int h){
		if(shader == null)
			return;
		
		Matrix matrix = new Matrix();
		// Stretches the bitmap to fill the view on each axis separately: a 100x50 bitmap in a
		// 200x200 view is scaled by 2 horizontally and 4 vertically.
		matrix.preScale(w / (float)size.x, h / (float)size.y);
		shader.setLocalMatrix(matrix);
		
		StrokeShapeDrawable bitmapShape = new StrokeShapeDrawable(new OvalShape());
		bitmapShape.getPaint().setShader(shader);
		bitmapShape.setBorderWith(borderWidth);
		bitmapShape.setBorderColor(borderColor);
		bitmapShape.setIntrinsicWidth(w);
		bitmapShape.setIntrinsicHeight(h);
		// A StrokeShapeDrawable is not a BitmapDrawable, so this call goes straight to the
		// superclass instead of back into setBitmapShader.
		setImageDrawable(bitmapShape);
	}
	
	private void setBitmapShader(Bitmap bitmap){
		if (bitmap == null || bitmap.isRecycled()){
			shader = null;
			setImageDrawable(null);
			return;
		}
		shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
		size = new Point(bitmap.getWidth(), bitmap.getHeight());
		// Before the view has a size, the drawable is not built; onSizeChanged builds it once the
		// view is measured.
		if(getWidth()!=0 && getHeight()!=0){
			updateDrawable(getWidth(), getHeight());
		}else{
			adjustLayoutParams(getLayoutParams());
        }
	}

	@Override
	public void setImageBitmap(Bitmap bitmap) {
		setBitmapShader(bitmap);
	}

	@Override
	public void setImageDrawable(Drawable drawable) {
		if(drawable!=null && drawable instanceof BitmapDrawable) {
			setBitmapShader(((BitmapDrawable) drawable).getBitmap());
		} else {
			super.setImageDrawable(drawable);
		}
	}

	@Override
	public void setImageResource(int resId) {
		// If decoding throws or yields no bitmap, the resource is shown the normal way.
		try{
			Bitmap bitmap = BitmapFactory.decodeResource(getResources(),resId);
			if (bitmap == null){
				super.setImageResource(resId);
				return;
			}
			setBitmapShader(bitmap);
		}catch (Exception e){
			super.setImageResource(resId);
		}
	}
	
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		updateDrawable(w, h);
	}
	
	@Override
	public void setLayoutParams(ViewGroup.LayoutParams params) {
		adjustLayoutParams(params);
		super.setLayoutParams(params);
	}

	@Deprecated
	public void setBorderPadding(final float padding) {
	}
	
	/**
	 * Border width and color take effect only the next time updateDrawable runs, on a new image or
	 * a size change.
	 */
	public void setBorderWith(final float borderWidth){
		this.borderWidth = borderWidth;
	}
	
	public void setBorderColor(int color){
		borderColor = color;
	}
	
	public void setBorderColor(String color){
		// Color.parseColor throws IllegalArgumentException for a string it cannot parse.
		setBorderColor(Color.parseColor(color));
	}
	

}
