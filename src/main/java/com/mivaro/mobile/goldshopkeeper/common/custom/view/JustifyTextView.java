/*
 * Draws its own text so that wrapped lines fill the whole view width. onDraw walks the lines of
 * the existing Layout. Each line that does not end in a newline goes to drawJustifiedLine, which
 * draws it one character at a time and spreads the leftover width evenly between the characters.
 * Lines that end in a newline are drawn unchanged. The baseline field is shared: onDraw resets it
 * and moves it down after each line, and drawJustifiedLine reads it. viewWidth is set in onDraw
 * before any line is drawn.
 */
package com.mivaro.mobile.goldshopkeeper.common.custom.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

public class JustifyTextView extends TextView {

	public static final String TWO_CHINESE_BLANK = "  ";
	private int viewWidth;
	private int baseline;
	
	public JustifyTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	private void drawJustifiedLine(Canvas canvas, int start, String line , float w) {
	    float alignX = 0f;
		// A line that opens with two ASCII spaces and is longer than 3 characters gets the two
		// spaces drawn as a fixed-width indent. They are cut from the string, so the rest is
		// spaced after them.
		if (hasTwoSpaceIndent(start, line)) {
			canvas.drawText(TWO_CHINESE_BLANK, 0f, baseline, this.getPaint());
			alignX = alignX + StaticLayout.getDesiredWidth(
					TWO_CHINESE_BLANK, this.getPaint());
			line = line.substring(2);
		}
		
		int textLen = line.length();
		int indentSpaceCount = 0;

		if(textLen > 2){//processTwoSpaceOfFirstLine
			char space1 = line.charAt(0);
			char space2 = line.charAt(1);
			if(space1 == '\u3000' && space2 == '\u3000'){
				//processTwoSpaceOfFirstLine
				String twoSpace = line.substring(0, 2);
				indentSpaceCount = 2;
				
				float twoChineseWidth= StaticLayout.getDesiredWidth(
						twoSpace, this.getPaint());
				canvas.drawText(twoSpace, alignX, baseline, this.getPaint());
				alignX = alignX + twoChineseWidth;
			}
		}
		
		
		// The spare width is split evenly over the gaps between characters. For example, viewWidth
		// 300, measured width 280 and 11 characters give 20 / 10 = 2 px per gap. A one-character
		// line divides by zero and gets infinity, but its single character is drawn before that
		// gap is ever added.
		float eachBlankWidth = (viewWidth - w) / (textLen - 1);
		
		// The loop starts after any full-width indent, so those two characters are not drawn a
		// second time.
		for (int idx = indentSpaceCount; idx < textLen; ++idx) {
			String currWord = String.valueOf(line.charAt(idx));
			float currWordWidth = StaticLayout.getDesiredWidth(currWord,
					this.getPaint());
			
			canvas.drawText(currWord, alignX, baseline, this.getPaint());
			
			alignX = alignX + currWordWidth + eachBlankWidth;
		}
	}

	/**
	 * The start argument is not read; only the first two characters and the length decide.
	 */
	private boolean hasTwoSpaceIndent(int start, String line) {
		return line.length() > 3 && line.charAt(0) == (char) 0x20
				&& line.charAt(1) == (char) 0x20;
	}

	/**
	 * Null, empty and newline-terminated lines are drawn as plain text instead of being stretched.
	 */
	private boolean isJustifiable(String line) {
		return line != null && line.length() != 0
				&& line.charAt(line.length() - 1) != '\n';
	}

	@Override
	protected void onDraw(Canvas canvas) {
		TextPaint paint = this.getPaint();
		paint.setColor(this.getCurrentTextColor());
		paint.drawableState = this.getDrawableState();
		
		viewWidth = this.getMeasuredWidth();
		
		String text = this.getText().toString();
		int lineStart = 0;
		int lineEnd = 0;
		baseline = 0;
		
		// The first baseline is taken as the text size, which sits roughly one line below the top
		// of the view.
		baseline = (int) (baseline + this.getTextSize());

		final Layout layout = this.getLayout();
		if(layout == null)
			return ;
		
		Paint.FontMetrics fm = paint.getFontMetrics();
		int textHeight = (int) (Math.ceil(fm.descent - fm.ascent));
		// The line step follows the layout's spacing. For example, descent minus ascent of 20.3
		// rounds up to 21, and a multiplier of 1.0 with add 0 keeps it at 21 px per line.
		textHeight = (int) (textHeight * layout.getSpacingMultiplier() + layout.getSpacingAdd());
		
		for (int i = 0; i < layout.getLineCount(); i++) {
		    lineStart = layout.getLineStart(i);
			lineEnd = layout.getLineEnd(i);
			float width = StaticLayout.getDesiredWidth(text, lineStart, lineEnd, this.getPaint());
			String lineString = text.substring(lineStart, lineEnd);

			if (isJustifiable(lineString)) {
				drawJustifiedLine(canvas, lineStart, lineString, width);
			} else {
				canvas.drawText(lineString, 0, baseline, paint);
			}
			baseline += textHeight;
		}
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right,
			int bottom) {
		super.onLayout(changed, left, top, right, bottom);
	}

}
