package com.jaltatia.smbcloudbizcommon.dialog;

public interface CustomLayoutDialogConvertListener {
}
