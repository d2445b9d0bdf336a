package com.mivaro.payment.processor.request;

/**
 * Query of the store's public (default) member; same request as the POS plug-in's.
 */
public class PublicMemberReq extends com.mivaro.newpos.processor.PublicMemberReq {
}
