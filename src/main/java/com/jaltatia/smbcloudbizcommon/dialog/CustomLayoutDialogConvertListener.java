package com.jaltatia.smbcloudbizcommon.dialog;

import java.io.Serializable;

/** Binds the views of a {@link CustomLayoutDialog}'s layout. */
public interface CustomLayoutDialogConvertListener extends Serializable {
    void convertView(CustomLayoutDialogViewHolder holder, BaseCustomLayoutDialog dialog);
}
