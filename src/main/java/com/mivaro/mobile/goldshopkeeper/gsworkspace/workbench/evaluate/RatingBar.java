/*
 * Draws a horizontal row of star ImageViews that reflects a float rating with optional half stars.
 * The constructor reads the styled attributes, creates starCount star views, gives each one a
 * click handler that works out the new rating from the clicked index, and then paints the initial
 * rating once. setRating notifies the listener, stores the value, fills the whole stars, empties
 * the rest and puts the half image on the star at the integer index when there is a fractional
 * part.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.evaluate;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mivaro.mobile.goldshopkeeper.R;

import java.math.BigDecimal;

public class RatingBar extends LinearLayout {

	/**
	 * 设置星星的尺寸
	 */
	private float starSize;
	/**
	 * 设置星星的间距（单位px）
	 */
	private float starSpacing;
	/**
	 * 定义星星的总数
	 */
	private int starCount;
	/**
	 * 当前评分
	 */
	private float rating;
	/**
	 * 是否允许点击（默认允许）
	 */
	private boolean clickEnabled;
	/**
	 * 定义评分步长枚举
	 */
	public enum StepSize{
		/**
		 * Half maps to attribute value 0 and Full to 1; fromStep throws IllegalArgumentException
		 * for any other value, so inflating a layout that uses one fails.
		 */
		Half(0), Full(1);
		int value;
		private StepSize(int value){
			this.value = value;
		}
		public static StepSize fromStep(int step){
			for(StepSize s : StepSize.values()){
				if(s.value==step){
					return s;
				}
			}
			throw new IllegalArgumentException();
		}
	}
	/**
	 * 定义评分步长
	 */
	private StepSize stepSize;
	/**
	 * 评分改变时会触发的监听器
	 */
	private OnRatingChangedListener listener;
	/**
	 * 空白星星图片
	 */
	private Drawable emptyDrawable;
	/**
	 * 实心星星图片
	 */
	private Drawable filledDrawable;
	/**
	 * 半心星星图片
	 */
	private Drawable halfDrawable;

	@Override
	public void setClickable(boolean b) {
		clickEnabled = b;
	}

	public RatingBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(LinearLayout.HORIZONTAL);
		// Attributes are read by index 0 to 8, so these positions must match the entries of
		// R.styleable.RatingBar. Defaults are size 20, spacing 10, rating 1, Full step, 5 stars
		// and clicks enabled.
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RatingBar);
		starSize = a.getDimension(0, 20);
		starSpacing = a.getDimension(1, 10);
		rating = a.getFloat(7, 1);
		stepSize = StepSize.fromStep(a.getInt(8, 1));
		starCount = a.getInteger(2, 5);
		emptyDrawable = a.getDrawable(3);
		filledDrawable = a.getDrawable(4);
		halfDrawable = a.getDrawable(5);
		clickEnabled = a.getBoolean(6, true);
		a.recycle();
		for(int i=0; i< starCount; i++){
			final ImageView star = createStarView();
			star.setImageDrawable(emptyDrawable);
			star.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if(clickEnabled){
					    // Finds the index of the last lit star. For 2.5 it stays 2, the half star;
					    // for 3.0 the zero fraction lowers it to 2, the last full star.
					    int rating_int=(int)rating;
						float rating_float= new BigDecimal(Float.toString(rating)).subtract(new BigDecimal(Integer.toString((int)rating))).floatValue();
						// 整数评分时，当前最后一颗满星的下标
						if(rating_float==0)
						{
							rating_int--;
						}

						// Clicking past the last lit star fills up to and including it; for
						// example, at rating 2.5, clicking index 4 gives 5.
						if (indexOfChild(v) > rating_int) {
							setRating(indexOfChild(v) + 1);
						}else if(indexOfChild(v) == rating_int){//点击的是当前最后一颗星
							if(stepSize != StepSize.Full){//仅半星步长时处理
								//如果已经是半星，再次点击变为满星
								if(star.getDrawable().getCurrent().getConstantState().equals(halfDrawable.getConstantState())){
								setRating(indexOfChild(v) + 1);
								}else{
									//否则设为半星
									setRating(indexOfChild(v) + 0.5f);
								}
							}
						}else{
							// Clicking an earlier star sets the rating to that star's index plus
							// one, so index 0 gives 1.
							setRating(indexOfChild(v) + 1f);
						}

					}
				}

			});
			addView(star);
		}
		setRating(rating);
	}
	private ImageView createStarView() {
		ImageView v = new ImageView(getContext());
		// Each star is starSize square with starSpacing as its right margin, both rounded to whole
		// pixels.
		LayoutParams p = new LayoutParams(Math.round(starSize), Math.round(starSize));
		p.setMargins(0, 0, Math.round(starSpacing), 0);
		v.setLayoutParams(p);
		v.setAdjustViewBounds(true);
		v.setScaleType(ImageView.ScaleType.CENTER_CROP);
		v.setImageDrawable(emptyDrawable);
		v.setMinimumWidth(10);
		v.setMaxHeight(10);
		return v;
	}
	/**
	 * 设置评分
	 */
	public void setRating(float rating) {
		if(listener!=null){
			// The listener is notified before the value is stored and the stars are repainted.
			listener.onRatingChanged(rating);
		}
		this.rating = rating;
		int inRating=(int)rating;
		// BigDecimal on the decimal string gives an exact fraction, so 3.5 yields 0.5. Any
		// positive fraction, such as 3.2, is drawn as one half star after three full stars.
		float dif= new BigDecimal(Float.toString(rating)).subtract(new BigDecimal(Integer.toString((int)rating))).floatValue();
		for(int i=0; i< inRating; i++){
			((ImageView) getChildAt(i)).setImageDrawable(filledDrawable);
		}
		for(int i=inRating; i< starCount; i++){

			((ImageView) getChildAt(i)).setImageDrawable(emptyDrawable);
		}
		if(dif>0){ ((ImageView) getChildAt(inRating)).setImageDrawable(halfDrawable);};


	}
	
	//一个用于评分改变的监听器接口
	public interface OnRatingChangedListener {
		void onRatingChanged(float rating);
	}
	
}
