package com.mivaro.mobile.goldshopkeeper.base.home.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.mivaro.mobile.goldshopkeeper.R;

/**
 * 此类用来定于固定  宽高比的ImageView  其中默认值为0
 */
public class RatioImageView extends ImageView {

	/**
	 * Height divided by width; 0 means no ratio is set.
	 */
	private float ratio = 0;

	public RatioImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RatioImageView);
		ratio = a.getFloat(0, 0);
		a.recycle();
	}

	/**
	 * When exactly one side is EXACTLY, the other is derived from it and rounded. For example,
	 * width 300 with ratio 0.5 gives height 150, and height 150 gives width 300. Both or neither
	 * exact, or a ratio of 0, falls back to ImageView's own measuring.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		final int newW = MeasureSpec.getSize(widthMeasureSpec);
		final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		final int newH = MeasureSpec.getSize(heightMeasureSpec);
		final int hModel = MeasureSpec.getMode(heightMeasureSpec);

		if (widthMode == MeasureSpec.EXACTLY && hModel != MeasureSpec.EXACTLY && ratio != 0) {
			heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (newW * ratio + 0.5f),
					MeasureSpec.EXACTLY);
		} else if (widthMode != MeasureSpec.EXACTLY & hModel == MeasureSpec.EXACTLY & ratio != 0) {
			widthMeasureSpec = MeasureSpec.makeMeasureSpec((int) (newH / ratio + 0.5f),
					MeasureSpec.EXACTLY);
		} else {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
			return;
		}

		setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
	}

	public void setRatio(float ratio) {
		this.ratio = ratio;
	}
}
