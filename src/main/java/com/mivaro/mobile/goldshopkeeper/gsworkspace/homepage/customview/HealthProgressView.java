/*
 * Draws a horizontal gauge: a rounded bar filled with a single-colour gradient, labels 0, 2, 4, 6
 * and 8 spaced stepWidth apart, a dot under each label and, once a scale is set, an icon, a dot
 * and a description at the matching position. onMeasure derives viewWidth and stepWidth, which
 * onDraw reads, so positions are only right after a measure pass with a known width. setScale and
 * setDesc store a value and invalidate, so each call triggers a full redraw.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.mivaro.mobile.goldshopkeeper.R;

public class HealthProgressView extends View {

	@SuppressWarnings("unused")
	private float[] tickPoints, indicatorPoints;
	/**
	 * Sizes are raw pixels, not density-scaled, so the bar, labels and offsets keep the same pixel
	 * size on every screen.
	 */
	private int barHeight = 45;
	private int marginLeft = 50;
	private int scaleTextSize = 30;
	private int descTextSize = 34;
	/**
	 * -99 marks no scale: until setScale is called, onDraw skips the indicator, icon and
	 * description.
	 */
	private float indicatorX, scale = -99;
	private String desc = "";
	private Paint paintFill, paintScaleText, paintTick, paintDesc, paintBitmap;
	private static final int[] gradientColors = { 0xFF3377FF, 0xFF3377FF, 0xFF3377FF};

	private LinearGradient gradient;
	private RectF barRect;
	private int strokeWidth = 7, stepWidth, viewWidth;
	private float gradientRatio = 1f;
	private Bitmap iconBitmap;

	public HealthProgressView(Context context, AttributeSet attrs,
							  int defStyle) {
		super(context, attrs, defStyle);
		initPaints(context);
	}

	public HealthProgressView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initPaints(context);
	}

	public HealthProgressView(Context context) {
		super(context);
		initPaints(context);
	}

	private void drawTickPoints(Canvas canvas, float[] points) {
		canvas.drawPoints(points, paintTick);
	}

	private void initPaints(Context context) {

		paintFill = new Paint();
		paintFill.setAntiAlias(true);

		paintScaleText = new Paint();
		paintScaleText.setAntiAlias(true);
		paintScaleText.setColor(Color.WHITE);
		paintScaleText.setTextSize(scaleTextSize);
		paintScaleText.setFakeBoldText(true);

		paintDesc = new Paint();
		paintDesc.setAntiAlias(true);
		paintDesc.setColor(Color.WHITE);
		paintDesc.setTextSize(descTextSize);

		paintTick = new Paint();
		paintTick.setAntiAlias(true);
		paintTick.setColor(0xFF3377FF);
		paintTick.setStrokeWidth(strokeWidth);
		paintTick.setStrokeCap(Paint.Cap.ROUND);

		paintBitmap = new Paint(Paint.ANTI_ALIAS_FLAG);
		iconBitmap = BitmapFactory.decodeResource(getResources(),
				R.drawable.icon_stock_state);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// barHeight / 2 is integer division, giving a corner radius of 22 for the 45 px bar.
		float rx = barHeight / 2, ry = barHeight / 2;
		barRect = new RectF(3, 3, viewWidth, barHeight - 3);
		gradient = new LinearGradient(3, 3, (viewWidth - 3) * gradientRatio,
				barHeight - 3, gradientColors, null, Shader.TileMode.MIRROR);
		paintFill.setShader(gradient);

		canvas.drawRoundRect(barRect, rx, ry, paintFill);

		// Labels step by 2 while each step covers stepWidth, so label i sits at marginLeft +
		// stepWidth * i / 2, shifted left by half the text size; with stepWidth 245 the "2" label
		// starts at 50 + 245 - 15 = 280.
		for (int i = 0; i <= 8; i += 2) {// 刻度标尺
			canvas.drawText("" + i, marginLeft
					+ stepWidth * i / 2 - scaleTextSize / 2, barHeight * 3 / 4,
					paintScaleText);
		}
		for (int i = 0; i <= 8; i += 2) {// 刻度标
			// Dots sit on the bar's lower edge at y 42, shifted 7 px (scaleTextSize / 4) left of
			// each label's step position; for label 2 with stepWidth 245 that is x 288.
			tickPoints = new float[] { marginLeft + stepWidth * i / 2
					- scaleTextSize / 4, barHeight - 3 };
			drawTickPoints(canvas, tickPoints);
		}
		if (scale != -99) {

			// Out-of-range scales pin the indicator just past the ends: with strokeWidth 7, a
			// value below 0 gives x 41 and a value above 8 gives marginLeft + 4 * stepWidth + 9.
			if (scale < 0) {
				// 负数 进度条左移2px
				indicatorX = marginLeft - strokeWidth - 2;
			} else if (scale > 8) {
				// 大于8 进度条右移2px
				indicatorX = marginLeft + stepWidth * 4 + strokeWidth + 2;
			} else {
				// Inside 0..8 the position is interpolated, e.g. scale 3 with stepWidth 245 gives
				// 50 + 367.5 - 7.5 = 410.
				indicatorX = marginLeft + scale / 2 * stepWidth
						- scaleTextSize / 4f;
			}
			indicatorPoints = new float[] { indicatorX, barHeight - 3 };

			// The icon is centred horizontally on the indicator, with its top at descTextSize + 3
			// + strokeWidth = 44 px.
			canvas.drawBitmap(iconBitmap, indicatorX - iconBitmap.getWidth()/2f, descTextSize + 3 + strokeWidth, paintBitmap);
			drawTickPoints(canvas, indicatorPoints);
			// The description baseline is 3 + 42 + 3 + 34 = 82 px, and the text starts
			// descTextSize px left of the indicator.
			canvas.drawText(desc, indicatorX - descTextSize, 3 + indicatorPoints[1] + 3 + descTextSize, paintDesc);
		}

	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int w = MeasureSpec.getSize(widthMeasureSpec);
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		int h = MeasureSpec.getSize(heightMeasureSpec);

		// Without a width bound (UNSPECIFIED) the view measures 0 wide, and stepWidth keeps its
		// previous value.
		if (widthMode == MeasureSpec.EXACTLY
				|| widthMode == MeasureSpec.AT_MOST) {
			viewWidth = w;
		} else {
			viewWidth = 0;
		}

		// Only EXACTLY keeps the given height; otherwise the view is 100 px tall.
		if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED) {
			h = 100;
		}
		if (viewWidth > 0) {
			// Four steps fit between the two margins: a width of 1080 gives (1080 - 100) / 4 =
			// 245.
			stepWidth = (viewWidth - marginLeft * 2) / 4;
		}
		setMeasuredDimension(viewWidth, h);
	}

	public void setDesc(String desc) {
		this.desc = desc;

		invalidate();
	}

	public void setScale(float scale) {
		this.scale = scale;
		invalidate();
	}
}
