/*
 * Shows a modal dialog with an optional title, a message, a checkbox and one or two buttons,
 * configured through chainable setters. onCreate inflates the layout, finds the views, applies the
 * texts and wires the buttons. show() then resizes the window and re-applies the texts, so setter
 * calls made after creation take effect on the next show. The positive button reports the checkbox
 * state to the listener. Neither button dismisses the dialog itself, and touching outside does not
 * cancel it.
 */
package com.mivaro.mobile.share.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.mivaro.mobile.share.R;

public class SuningCheckBoxDialog extends Dialog {

    private TextView messageView;
    private Button positiveButton;
    private Button negativeButton;
    private String positiveText;
    private String negativeText;
    private String message;
    private String title;
    private TextView titleView;
    private int imageResId = -1;
    public OnClickBottomListener onClickBottomListener;
    private CheckBox checkBox;
    private View columnLine;
    /**
     * Copied into the checkbox only in initViews, which runs once at creation. Changing it after
     * the first show does not update the checkbox.
     */
    private boolean defaultChecked;
    /**
     * When true, updateViews hides the negative button and the divider, leaving only the positive
     * button.
     */
    private boolean single =false;

    public SuningCheckBoxDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    /**
     * Must run after setContentView, since every view is looked up in the inflated layout.
     */
    private void initViews(){
        negativeButton = (Button) findViewById(R.id.negtive);
        positiveButton = (Button) findViewById(R.id.positive);
        titleView = (TextView) findViewById(R.id.checkbox_dialog_title);
        messageView = (TextView) findViewById(R.id.message);
        checkBox = (CheckBox) findViewById(R.id.my_checkbox);
        columnLine = findViewById(R.id.column_line);
        checkBox.setChecked(defaultChecked);
    }

    /**
     * An empty title hides the title view. An empty message, positive text or negative text leaves
     * the layout's default text in place rather than clearing it.
     */
    private void updateViews(){
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(message)) {
            messageView.setText(message);
        }

        if (!TextUtils.isEmpty(positiveText)) {
            positiveButton.setText(positiveText);
        }

        if(!TextUtils.isEmpty(negativeText)){
            negativeButton.setText(negativeText);
        }
        if(single){
            columnLine.setVisibility(View.GONE);
            negativeButton.setVisibility(View.GONE);
        }else{
            negativeButton.setVisibility(View.VISIBLE);
            columnLine.setVisibility(View.VISIBLE);
        }
    }

    private void initEvent(){
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onClickBottomListener!=null){
                    // Passes the checkbox state at the moment of the click, including any change
                    // the user made.
                    onClickBottomListener.onPositiveClick(checkBox.isChecked());
                }
            }
        });
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onClickBottomListener!=null){
                    onClickBottomListener.onNegativeClick();
                }
            }
        });
    }

    /**
     * Stretches the window to match its parent in both directions and removes the decor padding.
     * show() calls it after super.show.
     */
    void setupWindow() {
        final WindowManager.LayoutParams p = SuningCheckBoxDialog.this.getWindow().getAttributes();  //获取对话框当前的参数值
        Window window = SuningCheckBoxDialog.this.getWindow();
        p.gravity = Gravity.CENTER;
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        p.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(p);
    }

    public int getImageResId() {
        return imageResId;
    }

    public String getMessage() {
        return message;
    }

    public String getNegtive() {
        return negativeText;
    }

    public String getPositive() {
        return positiveText;
    }

    public String getTitle() {
        return title;
    }

    public boolean isDefaultChecked() {
        return defaultChecked;
    }

    public boolean isSingle() {
        return single;
    }

    /**
     * Dialog calls this once, from the first show(). The views must be found before updateViews
     * and initEvent use them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_checkbox);
        setCanceledOnTouchOutside(false);
        initViews();
        updateViews();
        initEvent();
    }

    public void setDefaultChecked(boolean defaultChecked) {
        this.defaultChecked = defaultChecked;
    }

    public SuningCheckBoxDialog setImageResId(int id) {
        this.imageResId = id;
        return this;
    }

    public SuningCheckBoxDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public SuningCheckBoxDialog setNegtive(String negtive) {
        this.negativeText = negtive;
        return this;
    }

    public SuningCheckBoxDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }
    public SuningCheckBoxDialog setPositive(String positive) {
        this.positiveText = positive;
        return this;
    }

    public SuningCheckBoxDialog setSingle(boolean single) {
        this.single = single;
        return this;
    }

    public SuningCheckBoxDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    @Override
    public void show() {
        // On the first call, super.show runs onCreate, so updateViews below runs a second time
        // with the same values. On later calls it is the only place that applies changed setters.
        super.show();
        setupWindow();
        updateViews();
    }

    /**
     * Receives both button clicks. Any dismissal of the dialog is left to the implementation.
     */
    public interface OnClickBottomListener {
        /**
         * 点击确定按钮事件
         */
        void onPositiveClick(boolean isChecked);

        /**
         * 点击取消按钮事件
         */
        void onNegativeClick();
    }
}
