package com.mivaro.mmds;

// 传感器Sensor数据编码保存
public class SensorBuffer {
    StringBuilder text = new StringBuilder();
    StringBuilder buffer = new StringBuilder();
    private boolean enabled = true;

    public SensorBuffer() {
    }

    public synchronized void clear() {
        text.setLength(0);
        buffer.setLength(0);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * With three or more values, the first three are scaled by 1000 before truncation, e.g. 0.123
     * becomes 123. With one or two values, only v[0] is encoded, unscaled. An empty array adds
     * nothing. Each value takes 4 characters, a sign plus 3 digits, holding magnitudes up to
     * 262,143 (64^3 - 1); larger ones become asterisks.
     */
    public synchronized void appendValues(float[] v, String token) {
        if (v.length >= 3) {
            float x = v[0];
            float y = v[1];
            float z = v[2];
            // 编码
            String x_ = StringCodec.encodeSigned(token, (int) (x * 1000), 3);
            String y_ = StringCodec.encodeSigned(token,  (int) (y * 1000), 3);
            String z_ = StringCodec.encodeSigned(token,  (int) (z * 1000), 3);
            buffer.append(x_).append(y_).append(z_);
            try {
                int length = buffer.length();
                // Keeps only the newest 480,000 characters (4 * 40 * 3000) by deleting from the
                // front.
                if (length > 4 * 40 * 3000) {
                    int delete = length - 4 * 40 * 3000;
                    buffer.delete(0, delete);
                }
            } catch (Exception e) {
                //
            }
        } else {
            if (v.length > 0) {
                float x = v[0];
                String x_ = StringCodec.encodeSigned(token,  (int) x, 3);
                buffer.append(x_);
                try {
                    int length = buffer.length();
                    if (length > 4 * 40 * 3000) {
                        int delete = length - 4 * 40 * 3000;
                        buffer.delete(0, delete);
                    }
                } catch (Exception e) {
                    //
                }
            }
        }
    }

    public synchronized void appendValuesWithCount(float[] v, String token, int count) {
        // Encodes the first count values, scaled by 1000 only when count is above 1. An array
        // shorter than count adds nothing.
        if (v.length >= count) {
            for (int i = 0; i < count; i++) {
                float n = v[i];
                String n_ = null;
                if (count > 1) {
                    n_ = StringCodec.encodeSigned(token, (int) (n * 1000), 3);
                } else {
                    n_ = StringCodec.encodeSigned(token,  (int) n, 3);
                }

                buffer.append(n_);
            }
            try {
                int length = buffer.length();
                if (length > 4 * 40 * 3000) {
                    int delete = length - 4 * 40 * 3000;
                    buffer.delete(0, delete);
                }
            } catch (Exception e) {
            }
        }
    }

    // 保存数据的文本
    public synchronized String getBufferText() {
        // When disabled, this and toString return the string "false" instead of data.
        if (enabled == true) {
            return buffer.toString();
        } else {
            return String.valueOf(enabled);
        }
    }

    @Override
    public String toString() {
        if (enabled == true) {
            return text.toString();
        } else {
            return String.valueOf(enabled);
        }
    }
}
