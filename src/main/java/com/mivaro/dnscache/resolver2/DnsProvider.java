package com.mivaro.dnscache.resolver2;

import com.mivaro.dnscache.model.DnsPack;

import java.util.List;

/**
 * DNS解析接口(外部调用类）
 */
public interface DnsProvider {
    /**
     * 初始化dnsMgr
     */
    void init(DnsType httpDnsType, DnsType localDnsType, boolean enableUdp);

    /**
     * 请求单个域名
     */
    DnsPack resolve(String domain, boolean forceRefresh);

    /**
     * 请求域名列表.
     *
     * @return dns的返回结果
     */
    List resolveAll(final List domains, final boolean forceRefresh);

    /**
     * 重置域名解析状态
     */
    void reset();
}
