/*
 * Response listing a picture URL for each goods code.
 */
package com.mivaro.payment.entity;

import java.util.List;

public class BatchQryImageUrlResult {
    public List<Url> urls;

    public static class Url {
        public String cmmdtyCode;
        public String pictureUrl;
    }
}
