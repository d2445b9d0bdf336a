/*
 * Response with an int status and picture URLs, reusing the BatchQryImageUrlResult.Url entries.
 */
package com.mivaro.payment.entity;

import java.util.List;

public class BatchQryImageUrlResultDH {
    public int status;
    public List<BatchQryImageUrlResult.Url> cmmdtyMainPicLinkByLocationList;
}
