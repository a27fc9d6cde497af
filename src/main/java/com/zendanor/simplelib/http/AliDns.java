/*
 * Resolves host names for OkHttp by handing each lookup to the system resolver, through one shared
 * instance.
 */
package com.zendanor.simplelib.http;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import okhttp3.Dns;

/**
 * 域名解析；解析经系统 DNS 完成
 */
public class AliDns implements Dns {

    private static final AliDns INSTANCE = new AliDns();

    public static AliDns get() {
        return INSTANCE;
    }

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        return Dns.SYSTEM.lookup(hostname);
    }
}
