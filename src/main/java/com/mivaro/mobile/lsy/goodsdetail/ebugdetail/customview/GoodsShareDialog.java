/*
 * A dialog anchored to the bottom that shows the save, share and cancel choices from its layout.
 * All three buttons go to the one listener from the caller, which has to tell them apart by view
 * id. Nothing here closes the dialog on those clicks, so the listener handles cancel as well; a
 * touch outside the dialog cancels it.
 */
package com.mivaro.mobile.lsy.goodsdetail.ebugdetail.customview;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.mivaro.mobile.lsy.goodsdetail.R;

public class GoodsShareDialog extends Dialog {
	private Context context;
	private View.OnClickListener clickListener;

	public GoodsShareDialog(Context context, View.OnClickListener mClickListener) {
		super(context, R.style.dialog_float_up);
		this.context = context;
		clickListener = mClickListener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LayoutInflater inflater = LayoutInflater.from(context);
		View view = inflater.inflate(R.layout.pos_layout_commodity_dialog_select, null, false);
		view.findViewById(R.id.btn_save_picture_to_sd).setOnClickListener(clickListener);
		view.findViewById(R.id.btn_share_to_firend).setOnClickListener(clickListener);
		view.findViewById(R.id.btn_picture_cancal).setOnClickListener(clickListener);
		setContentView(view);
		WindowManager.LayoutParams params = getWindow().getAttributes();
		// Gravity and height are set on the window attributes after setContentView, so the dialog
		// sits at the bottom and only as tall as its content.
		params.gravity = Gravity.BOTTOM;
		params.height = WindowManager.LayoutParams.WRAP_CONTENT;
		setCanceledOnTouchOutside(true);
	}

}
