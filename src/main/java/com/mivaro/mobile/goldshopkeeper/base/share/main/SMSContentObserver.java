/*
 * Reacts to content changes by querying the SMS provider for messages of a fixed type within a
 * recent time window, running the query on a background AsyncTask. If the newest matching
 * message's body contains the keyword, its address is sent to the given handler with what = 1. A
 * shared lock and flag gate onChange, and the flag is cleared when a query finishes.
 */
package com.mivaro.mobile.goldshopkeeper.base.share.main;

import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;

public class SMSContentObserver extends ContentObserver {

    private Handler handler;
    private SuningLsyBaseActivity activity;
    private boolean querying = false;
    private SmsQueryTask queryTask;
    private String keyword = null;

    /**
     * The cutoff is computed once, when the observer is built. The window is therefore the 30
     * seconds before construction, not the 30 seconds before each change.
     */
    private String selection = "type=" + 6 //6 待发送短信
            + " AND date >  " + (System.currentTimeMillis() - 30000); //最近的30秒内

    Object lock = new Object();

    public SMSContentObserver(SuningLsyBaseActivity activity, Handler handler, String keyword) {
        super(handler);
        this.activity = activity;
        this.handler = handler;
        this.keyword = keyword;
        queryTask = new SmsQueryTask();
    }

    @Override
    public void onChange(boolean selfChange) {
        // The lock and flag let overlapping onChange calls start at most one query at a time. The
        // flag is reset when the query finishes, and each query uses a new AsyncTask.
        synchronized (lock) {
            if (!querying) {
                querying = true;
                queryTask = new SmsQueryTask();
                queryTask.execute(selection);
            }
        }
    }

    private class SmsQueryTask extends AsyncTask<String, Integer, Cursor> {
        String address = null;
        String body = null;

        @Override
        protected Cursor doInBackground(String... params) {
            // Rows are sorted newest first, so onPostExecute reads only the most recent match.
            Cursor cursor = activity.getContentResolver().query(Uri.parse("content://sms"), null, params[0], null, "date desc");
            return cursor;
        }

        @Override
        protected void onPostExecute(Cursor cursor) {
            super.onPostExecute(cursor);
            if (cursor != null && cursor.moveToFirst()) { // 必须要调用这句
                try {
                    address = cursor.getString(cursor.getColumnIndex("address"));
                    body = cursor.getString(cursor.getColumnIndex("body"));
                } catch (Exception e) {
                    address = "";
                    body = "";
                }
            }
            if (cursor != null) {
                cursor.close();
            }

            // address stays null when no row matched, so nothing is sent for an empty result.
            if (address != null && body != null && body.contains(keyword)) {
                Message msg = handler.obtainMessage();
                msg.obj = address;
                msg.what = 1;
                msg.sendToTarget();
            }
            // The flag is cleared under the same lock that onChange uses, so the next change can
            // start a fresh query.
            synchronized (lock) {
                querying = false;
            }
            cancel(true);
        }
    }
}
