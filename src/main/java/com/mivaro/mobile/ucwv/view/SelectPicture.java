package com.mivaro.mobile.ucwv.view;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.mivaro.mobile.ucwv.plugin.CallbackContext;

/**
 * A picture asked for by a web page: when the camera or gallery answers (handlePicResult), the
 * page gets the picture's location (the gallery's URI, or the camera's output file set by
 * setFileOutPath), or an error when the user cancelled.
 */
public class SelectPicture {
    private final CallbackContext callbackContext;
    private String fileOutPath;

    public SelectPicture(CallbackContext callbackContext) {
        this.callbackContext = callbackContext;
    }

    public void setFileOutPath(String fileOutPath) {
        this.fileOutPath = fileOutPath;
    }

    public void handlePicResult(int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            callbackContext.error("cancel");
            return;
        }
        Uri picked = data == null ? null : data.getData();
        if (picked != null) {
            callbackContext.success(picked.toString());
        } else if (fileOutPath != null) {
            callbackContext.success(fileOutPath);
        } else {
            callbackContext.error("no picture");
        }
    }
}
