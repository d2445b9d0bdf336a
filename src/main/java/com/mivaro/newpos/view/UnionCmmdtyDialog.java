/*
 * Asks for a supplier name in a dialog whose layout comes from getLayoutResId and is wired up in
 * findViews, both hooks of MyDialog. The yes button passes the trimmed text to the helper's
 * addShopCart, or passes a prompt string to showUnionMes when the text is empty. The no button
 * dismisses the dialog. Yes never closes the dialog itself, so the helper decides when to close
 * it. dismiss clears the input, so a reopened dialog starts empty.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.mivaro.newpos.R;
import com.mivaro.newpos.view.dialog.MyDialog;

public class UnionCmmdtyDialog extends MyDialog implements View.OnClickListener {

    public interface UnionCmmdtyHelper {
        void addShopCart(String desc);
        void showUnionMes(String s);
    }

    private Context mContext;
    private UnionCmmdtyHelper unionCmmdtyHelper;

    private LinearLayout provider;
    private EditText providerName;

    public UnionCmmdtyDialog(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public void dismiss() {
        // This relies on findViews having set providerName before any dismiss.
        providerName.getText().clear();
        super.dismiss();
    }

    @Override
    public void findViews(View view) {
        provider = view.findViewById(R.id.ll_cant_find_provider);
        // INVISIBLE keeps the space of the ll_cant_find_provider row. Callers reach the row
        // through getProvider to change its visibility.
        provider.setVisibility(View.INVISIBLE);

        providerName = view.findViewById(R.id.ed_provider_name);

        Button providerYes = view.findViewById(R.id.btn_provide_yes);
        Button providerNo = view.findViewById(R.id.btn_provide_no);

        providerYes.setOnClickListener(this);
        providerNo.setOnClickListener(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_input_provider;
    }

    public LinearLayout getProvider() {
        return provider;
    }

    @Override
    public void onClick(View view) {
        final int i = view.getId();
        if (i == R.id.btn_provide_yes) {
            final String descString = providerName.getText().toString().trim();
            // The text is trimmed first, so input made only of whitespace counts as empty and
            // triggers the prompt.
            if (TextUtils.isEmpty(descString)) {
                // The helper is optional. With none set, the yes button does nothing.
                if (unionCmmdtyHelper != null) {
                    unionCmmdtyHelper.showUnionMes(mContext.getString(R.string.please_input_supplier));
                }
            } else {
                if (unionCmmdtyHelper != null) {
                    unionCmmdtyHelper.addShopCart(descString);
                }
            }

        } else if (i == R.id.btn_provide_no) {
            dismiss();
        }
    }

    public void setUnionCmmdtyHelper(UnionCmmdtyHelper helper) {
        unionCmmdtyHelper = helper;
    }
}
