package com.jaltatia.smbcloudbizcommon.dialog;

public class BaseDialog {
}
