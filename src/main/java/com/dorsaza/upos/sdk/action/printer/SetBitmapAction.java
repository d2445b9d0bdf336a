/*
 * Passes a bitmap captured at construction to the printer's appendImage when execute runs, and
 * stores the int it returns in mRet. Remote failures become CallServiceException.
 */
package com.dorsaza.upos.sdk.action.printer;

import android.graphics.Bitmap;
import android.os.RemoteException;
import android.util.Log;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.base.MainAction;
import com.dorsaza.upos.sdk.exception.CallServiceException;

import java.lang.ref.WeakReference;

public class SetBitmapAction extends Action {
    private Bitmap bitmap;

    public SetBitmapAction(Bitmap bitmap){
        WeakReference<Bitmap> bitmapReference = new WeakReference<Bitmap>(bitmap);
        // The weak reference is read back at once, so the field holds the same bitmap that was
        // passed in, as an ordinary strong reference.
        this.bitmap = bitmapReference.get();
    }

    @Override
    public void execute(String params) throws CallServiceException {
        try{
            mRet = MainAction.getAction().getService().getPrinter().appendImage(bitmap);
        } catch (RemoteException e) {
            Log.e("SetBitmapAction", "appendImage with remote exception", e);
            throw new CallServiceException();
        }
    }
}
