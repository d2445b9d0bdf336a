/*
 * Shows a centred, frameless dialog for editing a quantity, with cancel, confirm, minus and plus
 * buttons around a text field. The Builder puts the starting text under "key_name" in the
 * arguments and attaches an OnEditNumListener. onCreateView reads that text back, installs the
 * watcher and only then writes the text into the field. From then on, every change to the field
 * passes through the watcher, whether typed or set by the minus and plus buttons. The watcher
 * keeps numberText and number in step with the field, enabling plus only below 99 and minus only
 * from 1.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.components.view.SuningDialogFragment;
import com.mivaro.mobile.lsy.goodsdetail.R;

public class MSTNewEditNumberDialogV4 extends SuningDialogFragment implements View.OnClickListener{
	private TextView cancelView;
	private TextView confirmView;
	private ImageView subView;
	private ImageView addView;
	private EditText numberEdit;
	/**
	 * Last text seen by the watcher, and the value handed to the listener on confirm. It is null
	 * until the arguments or the first text change set it.
	 */
	private String numberText;
	/**
	 * Parsed value of numberText, or 0 when the text does not parse. The minus and plus buttons
	 * step from this value.
	 */
	private int number;
	private OnEditNumListener listener;

	@Override
	public void onClick(View view) {
		int viewId = view.getId();
		if (viewId == R.id.cart1_edit_cancel) {// 取消
			this.dismiss();
		} else if (viewId == R.id.cart1_edit_confirm) {// 确认
			// Without a listener, confirm does nothing, not even the empty-text fallback below.
			if (null != listener) {
				if (GeneralUtils.isNullOrZeroLenght(numberText)) {
					numberText = "1";
				}
				// The text is sent as it stands, since the buttons' 0 to 99 range does not apply
				// here. An empty field is sent as "1".
				listener.editNum(numberText);
			}
		} else if (viewId == R.id.cart1_edit_sub_bt) {
			// The setText below re-enters the watcher, which re-parses the text into number and
			// refreshes both buttons. For example, from 1 this gives 0, and the watcher then
			// disables minus.
			number--;
			numberEdit.setText("" + number);

		} else if (viewId == R.id.cart1_edit_add_bt) {
			// From 98 this gives 99, and the watcher then disables plus, so plus clicks never step
			// past 99.
			number++;

			numberEdit.setText("" + number);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// setStyle only takes effect before the dialog is built, which is why it is called here.
		setStyle(DialogFragment.STYLE_NO_FRAME, R.style.customdialog);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.pos_dialog_cart1_edit_number, container, false);
		cancelView = (TextView) view.findViewById(R.id.cart1_edit_cancel);
		confirmView = (TextView) view.findViewById(R.id.cart1_edit_confirm);
		subView = (ImageView) view.findViewById(R.id.cart1_edit_sub_bt);
		addView = (ImageView) view.findViewById(R.id.cart1_edit_add_bt);
		numberEdit = (EditText) view.findViewById(R.id.cart1_edit_product_num);
		cancelView.setOnClickListener(this);
		confirmView.setOnClickListener(this);
		subView.setOnClickListener(this);
		addView.setOnClickListener(this);

		// Order matters: arguments are read first, then the watcher is attached, and only then is
		// the text set, so the initial setText already runs through the watcher. With no
		// arguments, numberText is null, the field becomes empty, and the watcher parses that to
		// 0.
		initArguments();
        numberEdit.addTextChangedListener(textWatcher);
        numberEdit.setText(numberText);
        numberEdit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// 点击输入框时将光标移到末尾
				numberEdit.setSelection(numberEdit.getText().toString().length());
			}
		});
		// These run after the watcher has fired for the initial text, so they set the first button
		// state: add needs below 99, subtract needs 1 or more.
		addView.setEnabled(number < 99);
		subView.setEnabled(number >= 1);

		final InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.showSoftInput(numberEdit, 0);
		numberEdit.clearFocus();
		numberEdit.invalidate();
		return view;
	}

	@Override
	public void onStart() {
		// The window is set to resize for the soft keyboard, centred and sized to wrap its
		// content, before super.onStart runs.
		getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.
  			     SOFT_INPUT_ADJUST_RESIZE);
		WindowManager.LayoutParams p = getDialog().getWindow().getAttributes();
		p.gravity = Gravity.CENTER;

		p.height = WindowManager.LayoutParams.WRAP_CONTENT;
		p.width = WindowManager.LayoutParams.WRAP_CONTENT;
		super.onStart();
	}

	/**
	 *
	 * 构造记录下新输入EditText文本的TextWatcher
	 *
	 * */

	private TextWatcher textWatcher = new TextWatcher() {

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {

		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {

		}

		@Override
		public void afterTextChanged(Editable s) {
			// Runs on every change of the field, including the initial setText and the setText
			// calls from minus and plus. It is the only place that refreshes the buttons once
			// onCreateView has finished.
			numberText = s.toString();
			number = parseNumber(numberText);
			updateButtons(number);
		}
	};

	/**
	 * 将String转换为int，如果转换过程中出现{@link NumberFormatException}
	 * 则返回默认值0
	 *
	 * */
	private int parseNumber(String number)
	{
		try
		{
			// Integer.valueOf throws NumberFormatException for null, empty, non-digit or
			// out-of-int-range text, so "" and "3000000000" both give 0, while "12" gives 12.
			return Integer.valueOf(number);
		}
		catch (NumberFormatException e)
		{
			return 0;
		}
	}

	private void updateButtons(int num) {

		addView.setEnabled(num < 99);
		subView.setEnabled(num >= 1);
	}

	private void initArguments() {
        Bundle bundle = this.getArguments();
        if (bundle != null) {
        	// This is the same key that Builder.setNum writes. A missing key gives null text,
        	// which parseNumber turns into 0.
        	numberText = bundle.getString("key_name");
        	number = parseNumber(numberText);
        }
	}

	/**
	 * 用来构建MSTNewEditNumberDialogV4的Builder类
	 *
	 *
	 * */
	public static class Builder {

		private MSTNewEditNumberDialogV4 dialog;
		private OnEditNumListener listener;

		private Bundle mArguments = new Bundle();

		/**
		 * 构造这个dialog
		 *
		 * @return 新构造的{@link MSTNewEditNumberDialogV4}实例
		 */
		public MSTNewEditNumberDialogV4 create() {
			// Each call builds a fresh dialog, hands it the builder's one shared arguments bundle
			// and its listener, and replaces the dialog that getDialog returns.
			dialog = new MSTNewEditNumberDialogV4();
			dialog.setArguments(mArguments);
			dialog.setOnEditNumListener(listener);
			return dialog;
		}

		/**
		 * @return the dialog
		 */
		public MSTNewEditNumberDialogV4 getDialog() {
			return dialog;
		}

		/**
		 * @param dialog
		 *            the dialog to set
		 */
		public void setDialog(MSTNewEditNumberDialogV4 dialog) {
			this.dialog = dialog;
		}

		public Builder setNum(String number) {
			// Stored under the key that initArguments reads as the starting text.
			mArguments.putString("key_name", number);
			return this;
		}


		public Builder setmmOnEditNumListener(
				OnEditNumListener listener) {
			this.listener = listener;
			return this;
		}

		/**
		 * 使用{@link FragmentManager}显示这个dialog
		 *
		 * @param fm
		 *            Activity的FragmentManager
		 * */
		public void show(FragmentManager fm) {
			// With a null manager the error is logged and no dialog is created, so getDialog keeps
			// its earlier value.
			if (fm == null) {
				SuningLog.e("MSTNewEditNumberDialog", "show error : fragment manager is null.");
				return;
			}
			MSTNewEditNumberDialogV4 customDialog = create();
			SuningLog.d("MSTNewEditNumberDialog", "show custom dialog.");
			customDialog.show(fm, customDialog.getName());
		}
	}

	public void setOnEditNumListener(
			OnEditNumListener listener) {
		this.listener = listener;
	}

	@Override
	public String getName() {
		return "MSTNewEditNumberDialog";
	}



	public interface OnEditNumListener {
		public void editNum(String number);
	}
}
