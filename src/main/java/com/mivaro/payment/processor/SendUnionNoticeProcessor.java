/*
 * Sends a UnionPay notice through BaseProcessor and retries when it fails: getRequest keeps the
 * request it builds in mRequest, and onParseOver reposts that same request after a failed reply.
 * The count field is shared across all replies and is never reset here, so the retry budget covers
 * the whole life of the processor rather than each send.
 */
package com.mivaro.payment.processor;

import android.os.Handler;

import com.google.gson.Gson;
import com.mivaro.payment.processor.request.SendUnionNoticeRequest;
import com.mivaro.payment.processor.result.SendUnionNoticeResult;

/**
 * 银联通知
 */
public class SendUnionNoticeProcessor extends BaseProcessor {

    private BaseRequest mRequest;

    public SendUnionNoticeProcessor(Handler handler) {
        super(handler);
    }

    @Override
    protected BaseRequest getRequest() {
        // Kept so that a failed reply can repost the same request without building a new one.
        mRequest = new SendUnionNoticeRequest(mListener);
        return mRequest;
    }

    @Override
    protected Class getTClass() {
        return SendUnionNoticeResult.class;
    }

    @Override
    protected int getFailMsgWhat() {
        return 887;
    }

    @Override
    protected int getSuccessMsgWhat() {
        return 886;
    }

    @Override
    public void onParseOver(String msg) {
        Gson gson = new Gson();
        SendUnionNoticeResult result = gson.fromJson(msg, SendUnionNoticeResult.class);
        if (result.isOK) {
            mHandler.sendMessage(mHandler.obtainMessage(getSuccessMsgWhat(), result));
        } else {
            try {
                // Blocks the thread running the callback for 300 ms before deciding whether to
                // resend; an interrupt is swallowed and the code goes on.
                Thread.sleep(300);
            } catch (Exception e) {
            }

            // 失败后重发，最多 MAX_COUNT 次
            if (count < MAX_COUNT) {
                count = count + 1;
                // Reposts the request from the latest getRequest call; mRequest is still null if
                // getRequest has not run.
                mRequest.httpPost();
            } else {
                mHandler.sendMessage(mHandler.obtainMessage(getFailMsgWhat(), result.error.message));
            }
        }
    }

    private final int MAX_COUNT = 3;

    /**
     * Starts at 1 for the first send. With MAX_COUNT 3, the first two failures repost (count
     * becomes 2, then 3), and the third failure sends what 887 with the error message, for three
     * attempts in all.
     */
    private int count = 1;

}
