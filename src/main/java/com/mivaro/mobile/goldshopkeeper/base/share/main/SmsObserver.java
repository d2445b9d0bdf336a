package com.mivaro.mobile.goldshopkeeper.base.share.main;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;

import com.mivaro.mobile.goldshopkeeper.SuningActivity;

/**
 * Watches the SMS provider. When the newest recent message contains keyword, it sends what=1 with
 * the sender address as obj to handler.
 */
public class SmsObserver extends ContentObserver {

    private SuningActivity activity = null;
    private Handler handler = null;
    private SmsQueryTask queryTask = null;
    private boolean queryRunning = false;
    private String keyword = null;
    /**
     * Built once, at construction. It matches type 6 rows dated within 30 seconds (30 * 1000 ms)
     * before the observer was created.
     */
    private String smsSelection = "type=6 AND date >  " + (System.currentTimeMillis() - 30 * 1000);


    Object lock = new Object();

    public SmsObserver(SuningActivity activity, Handler handler, String keyword) {
        super(handler);
        this.activity = activity;
        this.handler = handler;
        this.keyword = keyword;
        this.queryTask = new SmsQueryTask();
    }

    public void onChange(boolean selfChange) {
        // queryRunning is never set back to false, and an AsyncTask executes only once, so at most
        // one query runs per observer.
        synchronized (lock) {
            if (queryRunning == false) {
                queryRunning = true;
                queryTask.execute(new String[]{smsSelection});
            }
        }

    }

    /**
     * The provider query runs off the main thread; onPostExecute then handles the cursor on the
     * main thread.
     */
    private class SmsQueryTask extends AsyncTask {

        String address = null;
        String body = null;

        @Override
        protected Object doInBackground(Object[] objects) {
            return query2((String[]) objects);
        }

        @Override
        protected void onPostExecute(Object o) {
            this.handleCursor((Cursor) o);
        }

        protected Cursor query2(String... params) {
            ContentResolver resolver = activity.getContentResolver();
            Uri uri = Uri.parse("content://sms");
            // Sorted newest first, so moveToFirst reads the latest matching message.
            Cursor cursor = resolver.query(uri, null, params[0], null, "date desc");
            return cursor;
        }

        protected void handleCursor(Cursor cursor) {
            super.onPostExecute(cursor);
            if (cursor != null) {
                /*
                 * Only the newest message is read
                 */
                if (cursor.moveToFirst()) {
                    try {
                        address = cursor.getString(cursor.getColumnIndex("address"));
                        body = cursor.getString(cursor.getColumnIndex("body"));
                    } catch (Exception e) {
                        address = "";
                        body = "";
                    }
                }
            }

            // Nothing is sent when no row matched, because address and body stay null.
            if (address != null && body != null && body.contains(keyword)) {
                Message msg = handler.obtainMessage();
                msg.obj = address;
                msg.what = 1;
                msg.sendToTarget();
            }

            cancel(true);
        }
    }
}
