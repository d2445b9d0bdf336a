/*
 * Collects a name and an ID card number in a 270dp-wide dialog and hands both texts to the
 * registered listener when OK is pressed. OK does not dismiss the dialog, so the listener decides
 * when to close it; cancel only dismisses.
 */
package com.mivaro.newpos.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.mivaro.mobilepos.libsmartpos.utils.ScreenUtil;
import com.mivaro.newpos.R;

public class AuthorityDialog extends Dialog implements View.OnClickListener {

    private final EditText etName;
    private final EditText etIdCard;
    private final Button btnCancel;
    private final Button btnOk;
    private AuthorityListener authorityListener;

    public AuthorityDialog(@NonNull Context context) {
        super(context, R.style.Pos_Dialog);
        View view = LayoutInflater.from(context).inflate(R.layout.pos_dialog_authority, null);
        this.etName = view.findViewById(R.id.et_name);
        this.etIdCard = view.findViewById(R.id.et_id_card);
        this.btnCancel = view.findViewById(R.id.btn_cancel);
        this.btnCancel.setOnClickListener(this);
        this.btnOk = view.findViewById(R.id.btn_ok);
        this.btnOk.setOnClickListener(this);
        setContentView(view);
        Window window = getWindow();
        // Without a window the width change is skipped, and the dialog keeps whatever width the
        // Pos_Dialog style gives it.
        if (window == null)
            return;
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ScreenUtil.dp2px(context, 270);
        window.setAttributes(params);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_cancel) {
            dismiss();
        } else if (id == R.id.btn_ok) {
            if (authorityListener != null) {
                // Both texts are passed as typed, possibly empty. With no listener set, OK does
                // nothing and the dialog stays open.
                authorityListener.onAuthority(etName.getText().toString(), etIdCard.getText().toString());
            }
        }
    }

    public void setAuthorityListener(AuthorityListener authorityListener) {
        this.authorityListener = authorityListener;
    }

    public interface AuthorityListener {
        void onAuthority(String name, String idCard);
    }

}
