/*
 * A dialog that asks for a diamond quantity. Tapping sure validates the text through beWrong and
 * either shows an inline error while staying open, or dismisses and hands the raw text to
 * InputListener.inputContent. Tapping cancel hides the keyboard, closes the dialog, clears the
 * input and calls modifyDialogDismiss. The maximum comes from setMaxDiamond, and the required step
 * depends on whether ChineseChangeUtil reports a Hong Kong store.
 */
package com.mivaro.newpos.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.newpos.R;
import com.mivaro.newpos.utils.ChineseChangeUtil;
import com.mivaro.newpos.utils.StringUtil;

public class ModifyDiamondDialog extends Dialog implements android.view.View.OnClickListener, DialogInterface.OnDismissListener, DialogInterface.OnCancelListener{

	private Context mContext;
	private EditText etContent;
	private LinearLayout llErrorRoot;
	private Button btnSure, btnCancelChange;
	private InputListener inputListener;
	private TextView title, tvErrorTip;
	private View contentView;
	/**
	 * Stays 0 until setMaxDiamond is called, so before that only "0" passes the maximum check.
	 */
	private int maxDiamondQty;

	public interface InputListener {
		public void inputContent(String content);
		public void modifyDialogDismiss();
	}
	
	/**
	 * A String argument picks this overload over Dialog.setTitle(CharSequence), so the text goes
	 * to the layout's title view instead of the window title; null becomes the nullToString
	 * result.
	 */
	public void setTitle(String title) {
		this.title.setText(StringUtil.nullToString(title));
	}
	
	public void setMaxDiamond(int maxDiamond) {
		this.maxDiamondQty = maxDiamond;
	}
	
	public void setInputHint(String hint) {
		etContent.setHint(StringUtil.nullToString(hint));
	}
	
	public void setInputListener(InputListener inputListener) {
		this.inputListener = inputListener;
	}
	
	public ModifyDiamondDialog(Context context) {
		super(context, R.style.Pos_Dialog);
		this.mContext = context;
		LayoutInflater inflater = LayoutInflater.from(context);
		contentView = inflater.inflate(R.layout.dialog_modify_diamond, null);
		contentView.setFocusable(true);
		setContentView(contentView);
		// Touching outside does not close the dialog, so only the two buttons or back can close
		// it.
		setCanceledOnTouchOutside(false);
		initView(contentView);
		initListener();
	}
	
	private void initListener() {
		btnCancelChange.setOnClickListener(this);
		btnSure.setOnClickListener(this);
		setOnDismissListener(this);
		setOnCancelListener(this);
	}


	private void initView(View view) {
		title = (TextView) view.findViewById(R.id.title);
		etContent = (EditText) view.findViewById(R.id.et_content);
		llErrorRoot = (LinearLayout) view.findViewById(R.id.ll_error_root);
		tvErrorTip = (TextView) view.findViewById(R.id.tv_error_tip);
		btnCancelChange = (Button) view.findViewById(R.id.btn_cancel);
		btnSure = (Button) view.findViewById(R.id.btn_sure);
		llErrorRoot.setVisibility(View.INVISIBLE);
	}

	@Override
	public void show() {
		super.show();
		// Hides any error left from the previous opening and asks for the soft keyboard each time
		// the dialog appears.
		llErrorRoot.setVisibility(View.INVISIBLE);
		CommUtil.showWindowSoftInput(mContext);
	}
	
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btn_cancel) {
			CommUtil.hideSoftInput(mContext, contentView);
			dismiss();
			// The input is cleared only on cancel; after a successful confirm the old value is
			// still there when the dialog is shown again.
			etContent.getText().clear();
			if (inputListener != null) {
				inputListener.modifyDialogDismiss();
			}
		} else if (v.getId() == R.id.btn_sure) {
			CommUtil.hideSoftInput(mContext, contentView);
			String content = etContent.getText().toString();
			// On invalid input the dialog stays open with the error visible, and the listener is
			// not called.
			if (beWrong(content)) {
				return;
			}
			dismiss();
			if (inputListener != null) {
				inputListener.inputContent(content);
			}
		}
	}

	/**
	 * The checks run in order and the first failure sets the tip. Non-numeric or out-of-range text
	 * makes Integer.valueOf throw NumberFormatException. With no context, every input passes. For
	 * a non-HK store with a maximum of 5000, "3000" passes, "6000" gets the maximum tip and "2500"
	 * gets the step tip.
	 */
	private boolean beWrong(String content) {
		if (mContext != null) {
			if (TextUtils.isEmpty(content)) {
				showErrorTip(mContext.getString(R.string.modify_hint));
				return true;
			} else if (Integer.valueOf(content) > maxDiamondQty) {
				showErrorTip(mContext.getString(R.string.max_diamond_qty) + maxDiamondQty + mContext.getString(R.string.unit_ge));
				return true;
			} else if (ChineseChangeUtil.isHKStore(mContext) && Integer.valueOf(content) % 15 != 0) {
				showErrorTip(mContext.getString(R.string.hk_diamond_tip));
				return true;
			} else if (!ChineseChangeUtil.isHKStore(mContext) && Integer.valueOf(content) % 1000 != 0) {
				showErrorTip(mContext.getString(R.string.dl_diamond_tip));
				return true;
			}
		}
		return false;
	}

	private void showErrorTip(String tip) {
		llErrorRoot.setVisibility(View.VISIBLE);
		tvErrorTip.setText(tip);
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		
		
	}
}
