// Stand-in for Huawei CaaS share kit's product message (Huawei CaaS SDK, not on Maven Central);
// the stand-in kit never sends one, so its parts are not kept.
package com.huawei.caas.messageservice;

import android.graphics.Bitmap;

public class ProductShareMsg {
    public static class Builder {
        public Builder setTitle(String title) {
            return this;
        }

        public Builder setPrice(String price) {
            return this;
        }

        public Builder setThumbData(byte[] thumbData) {
            return this;
        }

        public Builder setThumbData(Bitmap thumb) {
            return this;
        }

        public Builder setUrl(String url) {
            return this;
        }

        public ProductShareMsg build() {
            return new ProductShareMsg();
        }
    }
}
