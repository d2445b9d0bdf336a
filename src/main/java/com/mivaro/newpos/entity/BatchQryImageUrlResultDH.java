/*
 * Result with a numeric status and picture URLs that reuse BatchQryImageUrlResult.Url.
 */
package com.mivaro.newpos.entity;

import java.util.List;

public class BatchQryImageUrlResultDH {
    public int status;
    public List<BatchQryImageUrlResult.Url> cmmdtyMainPicLinkByLocationList;
}
