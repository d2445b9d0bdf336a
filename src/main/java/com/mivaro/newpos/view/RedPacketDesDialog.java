package com.mivaro.newpos.view;

import android.app.AlertDialog;
import android.content.Context;

import com.mivaro.newpos.R;

/**
 * Shows the explanation text pos_red_packet_des with an OK button.
 */
public class RedPacketDesDialog extends AlertDialog {

    public RedPacketDesDialog(Context context) {
        super(context);
        setMessage(context.getString(R.string.pos_red_packet_des));
        setButton(BUTTON_POSITIVE, context.getString(R.string.confirm), (OnClickListener) null);
    }
}
