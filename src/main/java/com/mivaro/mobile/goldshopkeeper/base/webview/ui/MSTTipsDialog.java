/*
 * Shows a frameless tip dialog with a title, a message and one confirm button, taking its texts
 * from the fragment arguments "tips_title", "tips_content" and "tips_confirm". onViewCreated looks
 * up the views, wires the click and fills the texts, so the getters and setContent only see
 * non-null views after that point. Pressing confirm dismisses the dialog and then calls the
 * listener given to setConfirmListener, if one was set. onStart centers the window and sizes it to
 * its content before calling the base onStart.
 */
package com.mivaro.mobile.goldshopkeeper.base.webview.ui;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.SuningDialogFragment;

public class MSTTipsDialog extends SuningDialogFragment implements View.OnClickListener {

  protected TextView tvTitle;
  protected TextView tvContent;
  protected TextView tvConfirm;
  protected OnConfirmClickListener listener;

  private void initData() {
    // getArguments() must not be null here, so the fragment has to be given an arguments bundle
    // before it is shown.
    String content = getArguments().getString("tips_content");
    String title = getArguments().getString("tips_title");
    String confirm = getArguments().getString("tips_confirm");

    // A missing title or button label falls back to a fixed default text, and missing content
    // becomes empty text.
    tvTitle.setText(title == null ? "提示" : title);
    tvContent.setText(content == null ? "" : content);
    tvConfirm.setText(confirm == null ? "确定" : confirm);
  }

  private void initListener() {
    tvConfirm.setOnClickListener(this);
  }

  private void initView(View view) {
    tvTitle = (TextView) view.findViewById(R.id.title_tv);
    tvContent = (TextView) view.findViewById(R.id.name_tv);
    tvConfirm = (TextView) view.findViewById(R.id.tv_confirm);
  }

  public TextView getConfirm() {
    return tvConfirm;
  }

  public TextView getContent() {
    return tvContent;
  }

  public TextView getTitle() {
    return tvTitle;
  }

  @Override
  public void onClick(View v) {
    // The dialog is dismissed before the callback runs. Allowing state loss keeps the dismiss from
    // throwing if the host has already saved its state.
    if (v.getId() == R.id.tv_confirm) {
      dismissAllowingStateLoss();
      if (listener != null) {
        listener.onClicked();
      }
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStyle(STYLE_NO_FRAME, R.style.customdialog);
    // With cancelable off, the back key and outside touches do not close the dialog, so confirm is
    // the only way out.
    setCancelable(false);
  }

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      Bundle savedInstanceState) {
    return inflater.inflate(R.layout.tips_dialog, container, false);
  }

  @Override
  public void onStart() {
    Window window = getDialog().getWindow();
    if (window != null) {
      window.setSoftInputMode(
          WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
      // The attributes object is changed in place: centered, and as wide and tall as its content.
      WindowManager.LayoutParams mParems = getDialog().getWindow().getAttributes();
      mParems.gravity = Gravity.CENTER;
      mParems.height = WindowManager.LayoutParams.WRAP_CONTENT;
      mParems.width = WindowManager.LayoutParams.WRAP_CONTENT;
    }
    super.onStart();
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Order matters: the views must be found before the listener and the texts are set on them.
    initView(view);
    initListener();
    initData();
  }

  public void setConfirmListener(OnConfirmClickListener listener) {
    this.listener = listener;
  }

  @Override
  public String getName() {
    return "提示";
  }

  /**
   * Does nothing for null text or before the view exists. The text is not stored, so a call made
   * before onViewCreated is lost and the argument text is shown instead.
   */
  public void setContent(String text) {
    if (text == null || tvContent == null) {
      return;
    }
    tvContent.setText(text);
  }

  /**
   * Runs after the dialog has already been dismissed.
   */
  public interface OnConfirmClickListener {
    void onClicked();
  }
}
