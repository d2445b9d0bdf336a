/*
 * Feeds printer paper by an amount held in a FeedCount given at construction. It passes the
 * count's number, and its unit converted to an int, to the printer's feedPaper. Remote failures
 * become CallServiceException.
 */
package com.dorsaza.upos.sdk.action.printer;

import android.os.RemoteException;
import android.util.Log;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.base.MainAction;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.sdk.printer.FeedCount;

/**
 * 走纸action
 */
public class FeedPaperAction extends Action {
    /**
     * Not checked for null when stored; it is first dereferenced when execute runs.
     */
    private FeedCount feedCount;

    public FeedPaperAction(FeedCount feedCount){
        this.feedCount = feedCount;
    }

    @Override
    public void execute(String params) throws CallServiceException {
        try {
            MainAction.getAction().getService().getPrinter().feedPaper(feedCount.getNum(),feedCount.getUnit().toInt());
        } catch (RemoteException e) {
            Log.e("FeedPaperAction", "feedpaper with remote exception", e);
            throw new CallServiceException();
        }
    }
}
