/*
 * A builder-style wrapper around a Dialog with an optional title, message, input field, custom
 * view and one or two buttons. builder() must come first, because it inflates the layout, hides
 * every optional part and creates the dialog. The setters fill in views and record has* flags, and
 * each returns this for chaining. show() runs updateVisibility, which reveals only the recorded
 * parts and adds a default title and button when none were given.
 */
package com.mivaro.mobile.goldshopkeeper.common.custom.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;

/**
 * 自定义对话弹框
 */
public class MyAlertDialog {

	private Context context;
	private Dialog dialog;
	private LinearLayout contentLayout;
	private LinearLayout groupLayout;
	private ImageView marginBottomImage;
	private TextView titleView;
	private TextView msgView;
	private EditText inputEditText;
	private TextView negativeButton;// 取消按钮
	private TextView positiveButton;// 确定按钮
	private View dividerView;

	private Display display;

	private boolean hasTitle = false; // 是否显示标题
	private boolean hasMsg = false;// 是否显示内容

	private boolean hasInput = false;// 是否显示输入框
	private boolean hasCustomView = false;// 是否自定义布局
	private boolean hasPositive = false; // 是否显示积极按钮
	private boolean hasNegative = false;// 是否显示消极按钮

	public MyAlertDialog(Context context) {
		this.context = context;
		WindowManager windowManager = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		// The display is kept only to size the dialog to its width in builder().
		display = windowManager.getDefaultDisplay();
	}

	public MyAlertDialog builder() {
		// 获取Dialog布局
		View view = LayoutInflater.from(context).inflate(
				R.layout.toast_view_alertdialog, null);


		// 获取自定义Dialog布局中的控件
		contentLayout = (LinearLayout) view.findViewById(R.id.lLayout_bg);
		titleView = (TextView) view.findViewById(R.id.txt_title);
		titleView.setVisibility(View.GONE);
		msgView = (TextView) view.findViewById(R.id.txt_msg);
		msgView.setVisibility(View.GONE);
		inputEditText = (EditText) view.findViewById(R.id.edittxt_result);
		inputEditText.setVisibility(View.GONE);
		groupLayout = (LinearLayout) view.findViewById(R.id.dialog_Group);
		groupLayout.setVisibility(View.GONE);
		marginBottomImage = (ImageView) view.findViewById(R.id.dialog_marBottom);

		negativeButton = (TextView) view.findViewById(R.id.btn_neg);
		negativeButton.setVisibility(View.GONE);
		positiveButton = (TextView) view.findViewById(R.id.btn_pos);
		positiveButton.setVisibility(View.GONE);
		dividerView = view.findViewById(R.id.view_cdialog_btn_divider);

		// 定义Dialog布局和参数
		dialog = new Dialog(context, R.style.AlertDialogStyle);
		dialog.setContentView(view);
		// Touches outside do not dismiss the dialog. Whether the back key does is left to
		// setCancelable.
		dialog.setCanceledOnTouchOutside(false);

		// 调整dialog背景大小
		contentLayout.setLayoutParams(new FrameLayout.LayoutParams(
				(int) (display.getWidth() * 0.80), ViewGroup.LayoutParams.WRAP_CONTENT));

		return this;
	}

	/**
	 * Returns the input field's text even if no input was requested.
	 */
	public String getResult() {
		return inputEditText.getText().toString();
	}

	public boolean isShow() {
		return dialog != null && dialog.isShowing();
	}

	public MyAlertDialog setCancelable(boolean cancel) {
		dialog.setCancelable(cancel);
		return this;
	}

	public MyAlertDialog setEditText(String message) {
		hasInput = true;
		// Only the exact empty string puts in the placeholder hint. Null is passed to setText.
		if ("".equals(message)) {
			inputEditText.setHint("内容");
		} else {
			inputEditText.setText(message);
		}
		return this;
	}
	
	public MyAlertDialog setHintText(String message) {
		hasInput = true;
		// TextUtils.isEmpty treats null and "" alike and clears the hint.
		if (TextUtils.isEmpty(message)) {
			inputEditText.setHint("");
		} else {
			inputEditText.setHint(message);
		}
		return this;
	}

	public MyAlertDialog setMsg(String msg) {
		hasMsg = true;
		// An empty message shows a placeholder. Null goes straight to setText.
		if ("".equals(msg)) {
			msgView.setText("内容");
		} else {
			msgView.setText(msg);
		}
		return this;
	}

	public MyAlertDialog setNegativeButton(String text,
			final View.OnClickListener listener) {
		hasNegative = true;
		if ("".equals(text)) {
			negativeButton.setText("取消");
		} else {
			negativeButton.setText(text);
		}
		// The wrapper calls the caller's listener first and then dismisses. The listener must not
		// be null, because the dismiss runs after it.
		negativeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onClick(v);
				dialog.dismiss();
			}
		});
		return this;
	}

	public MyAlertDialog setPositiveButton(String text,
			final View.OnClickListener listener) {
		hasPositive = true;
		if ("".equals(text)) {
			positiveButton.setText("确定");
		} else {
			positiveButton.setText(text);
		}
		positiveButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onClick(v);
				dialog.dismiss();
			}
		});
		return this;
	}

	//传入特定字符串
	public MyAlertDialog setTitle(String title) {
		hasTitle = true;
		if ("".equals(title)) {
			titleView.setText("标题");
		} else {
			titleView.setText(title);
		}
		return this;
	}

	//传入view
	public MyAlertDialog setView(View view) {
		hasCustomView = true;
		// A null view clears the flag again. Each non-null call adds another child to the group,
		// filling it.
		if (view == null) {
			hasCustomView = false;
		} else {
			groupLayout.addView(view, ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT);
		}
		return this;
	}

	//展示弹窗
	public void show() {
		// updateVisibility only ever makes parts visible, so calling show again never hides
		// anything.
		updateVisibility();
		dialog.show();
	}

	//title，msg，消极按钮，积极按钮的显示情况
	private void updateVisibility() {
		// A dialog with neither title nor message shows a default title.
		if (!hasTitle && !hasMsg) {
			titleView.setText("提示");
			titleView.setVisibility(View.VISIBLE);
		}
		if (hasTitle) {
			titleView.setVisibility(View.VISIBLE);
		}
		if (hasInput) {
			inputEditText.setVisibility(View.VISIBLE);
		}
		if (hasMsg) {
			msgView.setVisibility(View.VISIBLE);
		}
		if (hasCustomView) {
			groupLayout.setVisibility(View.VISIBLE);
			// With a custom view, the bottom spacer image is removed.
			marginBottomImage.setVisibility(View.GONE);
		}
		// With no buttons set, a default positive button is shown that only dismisses.
		if (!hasPositive && !hasNegative) {
			positiveButton.setText("确定");
			positiveButton.setVisibility(View.VISIBLE);
			positiveButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			});
		}

		if (hasPositive && hasNegative) {
			positiveButton.setVisibility(View.VISIBLE);
			negativeButton.setVisibility(View.VISIBLE);
			// The divider between the buttons appears only when both are shown.
			dividerView.setVisibility(View.VISIBLE);
		}

		if (hasPositive && !hasNegative) {
			positiveButton.setVisibility(View.VISIBLE);
		}

		if (!hasPositive && hasNegative) {
			negativeButton.setVisibility(View.VISIBLE);
		}
	}
}
