/*
 * A two-button confirm dialog that shows only a description, with no title, and ignores outside
 * touches. Cancel dismisses through this class's onClick. The confirm button does nothing until a
 * caller replaces its listener through getPositiveButton, and that listener must dismiss the
 * dialog itself.
 */
package com.mivaro.newpos.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.mivaro.newpos.R;

public class CommonThreeDialog extends Dialog implements View.OnClickListener {
	private TextView describeView;
	private Button cancelBtn;
	private Button okBtn;

	public CommonThreeDialog(Context context, String describe, String cancel,
			String confirm) {
		super(context, R.style.Pos_Dialog);
		View view = LayoutInflater.from(context).inflate(
				R.layout.dialog_common_three, null);
		setContentView(view);
		setCanceledOnTouchOutside(false);

		describeView = (TextView) view.findViewById(R.id.tv_dialog_des);
		describeView.setText(describe);

		cancelBtn = (Button) view.findViewById(R.id.btn_cancel);
		cancelBtn.setText(cancel);
		cancelBtn.setOnClickListener(this);

		okBtn = (Button) view.findViewById(R.id.btn_ok);
		okBtn.setText(confirm);
		okBtn.setOnClickListener(this);
	}

	public Button getNegativeButton() {
		return cancelBtn;
	}

	public Button getPositiveButton() {
		return okBtn;
	}

	@Override
	public void onClick(View v) {
		// Clicks on the confirm button also arrive here while this dialog is still its listener,
		// but only the cancel id is acted on.
		if (v.getId() == R.id.btn_cancel) {
			this.dismiss();
		}
	}

}
