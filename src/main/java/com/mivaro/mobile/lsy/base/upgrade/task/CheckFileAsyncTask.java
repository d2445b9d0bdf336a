/*
 * Checks a downloaded file off the main thread by comparing its computed fingerprint with an
 * expected one, deleting the file when they differ. The Boolean is then handed to the
 * CheckFileResult listener on the main thread. Set the listener before execute, and pass the check
 * type as the first argument.
 */
package com.mivaro.mobile.lsy.base.upgrade.task;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.mivaro.mobile.lsy.base.upgrade.interfaces.CheckFileResult;
import com.mivaro.mobile.lsy.base.util.SignUtility;

import java.io.File;

/**
 * 校验文件指纹相关的校验类
 */

public class CheckFileAsyncTask extends AsyncTask<Integer, Integer, Boolean> {
    private Context mContext;
    private File mCheckFile;
    private String mHopeSign;
    private int mCheckType;
    public static final int CHECK_FILE_SIGN_TYPE_STORE_APP = 10000;
    private CheckFileResult mCheckFileResult;

    public CheckFileAsyncTask(Context context, File file, String hopeSign) {
        this.mContext = context;
        this.mHopeSign = hopeSign;
        this.mCheckFile = file;
    }

    private void clearIllegalFile() {
        if (mCheckFile != null && mCheckFile.exists()) {
            mCheckFile.delete();
        }
    }

    public void setCheckFileResult(CheckFileResult checkFileResult) {
        mCheckFileResult = checkFileResult;
    }

    @Override
    protected Boolean doInBackground(Integer... params) {
        // With no argument or no file the result is false and nothing is deleted.
        if (params == null || params.length <= 0 || mCheckFile == null) {
            return false;
        } else {
            mCheckType = params[0];
        }

        if (CHECK_FILE_SIGN_TYPE_STORE_APP == mCheckType) {
            if (mCheckFile != null) {
                String sign = SignUtility.getSHA1Fingerprint(mContext,
                        mCheckFile);
                // Both strings are trimmed and compared case-sensitively: " AB:CD " matches
                // "AB:CD", but "ab:cd" does not, and the file is removed. An empty computed or
                // expected value also counts as a mismatch.
                if (!TextUtils.isEmpty(sign)
                        && !TextUtils.isEmpty(mHopeSign)
                        && sign.trim().equals(mHopeSign.trim())) {
                    return true;
                } else {
                    clearIllegalFile();
                    return false;
                }
            }
        }
        // Any other check type returns false without touching the file.
        return false;
    }

    @Override
    protected void onPostExecute(Boolean result) {
        super.onPostExecute(result);
        if (mCheckFileResult != null) {
            mCheckFileResult.checkResult(result);
        }
    }


}
