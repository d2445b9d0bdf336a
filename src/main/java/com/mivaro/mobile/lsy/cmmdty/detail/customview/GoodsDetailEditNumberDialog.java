/*
 * A centred dialog for typing an item quantity, with minus and plus buttons and cancel and confirm
 * actions. Callers build it through Builder, which puts the starting text into the arguments and
 * attaches an OnEditNumListener. onCreateView reads that text, and a TextWatcher keeps the int
 * num, the raw numText and the buttons' enabled state in step with the field. Confirm hands
 * numText back to the listener and closes the dialog, and onStart sizes the window relative to the
 * screen.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.customview;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.cmmdty.detail.R;
import com.mivaro.mobile.lsy.components.view.SuningDialogFragment;

public class GoodsDetailEditNumberDialog extends SuningDialogFragment implements View.OnClickListener {

    private static final String TAG = "PSCEditNumberDialog";

    private OnEditNumListener editNumListener;
    private TextView cancelButton;
    private TextView confirmButton;
    private ImageView subButton;
    private ImageView addButton;
    private EditText numberEdit;

    /**
     * Parsed quantity and the field's exact text. The TextWatcher rewrites both on every edit, so
     * numText may hold text that parsed to 0.
     */
    private int num;
    private String numText;

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (id == R.id.cart1_edit_cancel) {
            dismiss();
        } else if (id == R.id.cart1_edit_confirm) {
            // Confirm passes the raw text, not num, and only when GeneralUtils.isNullOrZeroLenght
            // finds it non-empty. The dialog closes either way, so an empty field acts like
            // cancel.
            if (editNumListener != null) {
                if (!GeneralUtils.isNullOrZeroLenght(numText)) {
                    editNumListener.editNum(numText);
                }
            }
            dismiss();
        } else if (id == R.id.cart1_edit_sub_bt) {
            // The buttons only write the field; the watcher then reparses it and updates num and
            // the buttons. For example, minus from 1 gives 0, which disables minus.
            num--;
            numberEdit.setText(num + "");
        } else if (id == R.id.cart1_edit_add_bt) {
            num++;
            numberEdit.setText(num + "");
        }
    }

    /**
     * Any text that Integer.valueOf rejects, such as an empty field or abc, counts as 0, so the
     * buttons treat it as the lower bound.
     */
    private int parseNum(String numString) {
        int num;
        try {
            num = Integer.valueOf(numString);
        } catch (NumberFormatException e) {
            num = 0;
        }
        return num;
    }

    /**
     * Plus is enabled below 99 and minus above 0, so a value of 99 disables plus and a value of 0
     * disables minus.
     */
    private void updateButtons(int newNum) {
        addButton.setEnabled(newNum < 99);
        subButton.setEnabled(newNum > 0);
    }

    /**
     * Without arguments, num stays 0 and numText stays null.
     */
    private void initArguments() {
        Bundle args = getArguments();
        if (args != null) {
            numText = args.getString("key_name");
            num = parseNum(numText);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.customdialog);
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            numText = s.toString();
            num = parseNum(numText);
            updateButtons(num);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cydl_dialog_cart1_edit_number, container, false);
        cancelButton = view.findViewById(R.id.cart1_edit_cancel);
        confirmButton = view.findViewById(R.id.cart1_edit_confirm);
        subButton = view.findViewById(R.id.cart1_edit_sub_bt);
        addButton = view.findViewById(R.id.cart1_edit_add_bt);
        numberEdit = view.findViewById(R.id.cart1_edit_product_num);
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        subButton.setOnClickListener(this);
        addButton.setOnClickListener(this);
        initArguments();
        // Attached before setText so that the starting value also runs through afterTextChanged
        // and syncs num and the buttons.
        numberEdit.addTextChangedListener(textWatcher);
        numberEdit.setText(numText);
        numberEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the field moves the cursor to the end of the current text.
                numberEdit.setSelection(numberEdit.getText().toString().length());
            }
        });
        addButton.setEnabled(num < 99);
        subButton.setEnabled(num > 0);
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(numberEdit, 0);
        numberEdit.clearFocus();
        numberEdit.invalidate();
        return view;
    }

    @Override
    public void onStart() {
        // The window is set up before super.onStart, which shows the dialog, so it appears with
        // these attributes. ADJUST_RESIZE lets the window shrink when the keyboard opens.
        Window dialogWindow = getDialog().getWindow();
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        WindowManager.LayoutParams p = getDialog().getWindow().getAttributes();  //获取对话框当前的参数值
        //获取屏幕分辨率
        DisplayMetrics displayMetrics = GeneralUtils.getScreenDisplay(getContext());
        p.gravity = Gravity.CENTER;
        // Size is a share of the screen: 1080 by 1920 pixels gives 777 by 384, because the casts
        // drop fractions.
        p.width = (int) (displayMetrics.widthPixels * 0.72);
        p.height = (int) (displayMetrics.heightPixels * 0.2);
        dialogWindow.setAttributes(p);
        super.onStart();
    }

    /**
     * Also used as the fragment tag when Builder.show adds the dialog.
     */
    @Override
    public String getName() {
        return TAG;
    }

    /**
     * Collects the starting text and the listener. Each create call makes a new dialog, and every
     * such dialog gets this same arguments Bundle.
     */
    public static class Builder {

        private Bundle arguments = new Bundle();

        private OnEditNumListener listener;

        public Builder setNum(String tagName) {
            arguments.putString("key_name", tagName);
            return this;
        }

        public Builder setmmOnEditNumListener(OnEditNumListener listener) {
            this.listener = listener;
            return this;
        }

        public GoodsDetailEditNumberDialog create() {
            GoodsDetailEditNumberDialog dialog = new GoodsDetailEditNumberDialog();
            dialog.setArguments(arguments);
            dialog.setOnEditNumListener(listener);
            return dialog;
        }

        public void show(FragmentManager fragmentManager) {
            // A null manager is logged and nothing is shown.
            if (fragmentManager == null) {
                SuningLog.e(TAG, "show error : fragment manager is null.");
                return;
            }
            GoodsDetailEditNumberDialog dialog = create();
            SuningLog.d(TAG, "show custom dialog.");
            dialog.show(fragmentManager, dialog.getName());
        }
    }

    public void setOnEditNumListener(OnEditNumListener listener) {
        editNumListener = listener;
    }

    public interface OnEditNumListener {
        void editNum(String num);
    }
}
