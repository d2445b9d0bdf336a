package com.mivaro.snlive.chat.signal;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.concurrent.atomic.AtomicInteger;

/** A signal sent over the message socket: {"op":op,"seq":n,"body":{...}}, seq counting up per process. */
public class OpSignal {
    private static final AtomicInteger SEQ = new AtomicInteger();

    private final int op;
    private final int seq;
    private final Body body;

    private OpSignal(Builder builder) {
        op = builder.op;
        body = builder.body == null ? Body.emptyBody() : builder.body;
        seq = SEQ.incrementAndGet();
    }

    public JSONObject toJSONObject() {
        JSONObject json = new JSONObject();
        try {
            json.put("op", op);
            json.put("seq", seq);
            json.put("body", body.json);
        } catch (JSONException ignored) {
            // keys are plain strings
        }
        return json;
    }

    @Override
    public String toString() {
        return toJSONObject().toString();
    }

    public static class Body {
        private final JSONObject json;

        private Body(JSONObject json) {
            this.json = json;
        }

        public static Body emptyBody() {
            return new Body(new JSONObject());
        }

        /** The receipt of a high-qos message. */
        public static Body replyBody(String msgId) {
            JSONObject json = new JSONObject();
            try {
                json.put("msgId", msgId);
            } catch (JSONException ignored) {
                // plain key
            }
            return new Body(json);
        }
    }

    public static class Builder {
        private int op;
        private Body body;

        public Builder setOp(int op) {
            this.op = op;
            return this;
        }

        public Builder setBody(Body body) {
            this.body = body;
            return this;
        }

        public OpSignal build() {
            return new OpSignal(this);
        }
    }
}
