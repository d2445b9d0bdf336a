/*
 * Response list of picture URLs, each tied to a commodity code.
 */
package com.mivaro.newpos.entity;

import java.util.List;

public class BatchQryImageUrlResult {
    public List<Url> urls;

    public static class Url {
        public String cmmdtyCode;
        public String pictureUrl;
    }
}
