/*
 * Asks the user to confirm binding a network printer identified by its serial number. The
 * constructor fills the title, the serial line and both button labels. The cancel button, labelled
 * for binding again, only dismisses. The OK button does nothing until a caller supplies a listener
 * through setOnOkClickListener.
 */
package com.mivaro.payment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.mivaro.payment.R;

/**
 * 网络打印机确认绑定窗口
 */
public class NetPrintConfirmDialog extends Dialog implements View.OnClickListener{
	private TextView tvTittle;
	private TextView tvDesc1;
	private TextView tvDesc2;
	private Button btCancel;
	private Button btOk;
	private View view;

	public NetPrintConfirmDialog(Context context,String serialNum) {
		super(context, R.style.Payment_Dialog);
		view = LayoutInflater.from(context).inflate(R.layout.dialog_net_print_confirm, null);
		setContentView(view);
		setCanceledOnTouchOutside(false);
		tvTittle = (TextView) view.findViewById(R.id.tv_dialog_title);
		tvTittle.setText(context.getString(R.string.bind_device_msg));
		tvDesc1 = (TextView) view.findViewById(R.id.tv_dialog_des1);
		// The serial number is appended directly after the label string with no separator added
		// here.
		tvDesc1.setText(context.getString(R.string.device_xlh_num) + serialNum);
		btCancel = (Button) view.findViewById(R.id.btn_cancel);
		btCancel.setText(context.getString(R.string.again_bind));
		btCancel.setOnClickListener(this);
		btOk = (Button) view.findViewById(R.id.btn_ok);
		btOk.setText(context.getString(R.string.sure));
		// This listener on OK is a placeholder: onClick reacts only to the cancel id, and
		// setOnOkClickListener replaces it.
		btOk.setOnClickListener(this);
	}


	/**
	 * 获取取消按钮
	 */
	public Button getNegativeButton() {
		return btCancel;
	}

	/**
	 * 获取确定按钮
	 */
	public Button getPositiveButton() {
		return btOk;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btn_cancel) {
			dismiss();
		}
	}
	/**
	 * 设置确定按钮监听
	 */
	public NetPrintConfirmDialog setOnOkClickListener(View.OnClickListener listener) {
		// Replacing the click listener means OK no longer reaches onClick, and the dialog is not
		// dismissed unless the given listener does so. Returns this so calls can be chained.
		this.getPositiveButton().setOnClickListener(listener);
		return this;
	}
}
