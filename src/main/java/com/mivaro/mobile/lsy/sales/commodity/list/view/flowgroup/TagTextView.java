/*
 * A text item that satisfies FlowGroup's item contract without keeping an index or changing its
 * look when selected.
 */
package com.mivaro.mobile.lsy.sales.commodity.list.view.flowgroup;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

public class TagTextView extends TextView implements FlowGroup.FlowLayoutItemView {

	public TagTextView(Context context) {
		super(context);
	}

	public TagTextView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
	}

	public TagTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	public int getIndex() {
		// Ignores the stored position and reports 0, so FlowGroup listeners receive 0 for every
		// tag of this type.
		return 0;
	}

	@Override
	public void setIndex(int index) {

	}

	@Override
	public void init() {

	}

	@Override
	public void onSelected() {

	}

	@Override
	public void onUnselected() {

	}

	@Override
	public boolean getSelectedStatus() {
		// Always reports unselected; since the selection hooks are empty, clicks never change how
		// the tag looks.
		return false;
	}
}
