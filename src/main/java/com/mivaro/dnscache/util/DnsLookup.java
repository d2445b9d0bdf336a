package com.mivaro.dnscache.util;

import android.text.TextUtils;

import com.mivaro.dnscache.DnsCache;
import com.mivaro.dnscache.model.DnsAddress;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * Lookups through the system resolver (with a time limit), plain DNS queries over UDP port 53 to a
 * given server (A=1, AAAA=28, TXT=16), and checks on the answers. An answer holding loopback,
 * wildcard, link-local or private addresses for a public host counts as invalid (hijacked).
 */
public final class DnsLookup {

    private static final DnsLookup INSTANCE = new DnsLookup();
    private static final int UDP_TIMEOUT_MS = 3000;
    private static final String DEFAULT_PUBLIC_DNS = "114.114.114.114";
    private static final Random RANDOM = new Random();
    private static ExecutorService executor;

    private DnsLookup() {
    }

    public static DnsLookup getInstance() {
        return INSTANCE;
    }

    public static synchronized void init() {
        if (executor == null) {
            executor = Executors.newCachedThreadPool(new ThreadFactory() {
                @Override
                public Thread newThread(Runnable r) {
                    Thread t = new Thread(r, "dnscache-lookup");
                    t.setDaemon(true);
                    return t;
                }
            });
        }
    }

    public static InetAddress[] lookupSystem(String host) throws UnknownHostException {
        return InetAddress.getAllByName(host);
    }

    /**
     * System lookup that gives up after timeoutMs. all=false keeps only the first address. Never
     * null: an empty array on failure or timeout.
     */
    public static InetAddress[] lookup(final String host, int timeoutMs, final boolean all) {
        if (TextUtils.isEmpty(host)) {
            return new InetAddress[0];
        }
        init();
        Future<InetAddress[]> future = executor.submit(new Callable<InetAddress[]>() {
            @Override
            public InetAddress[] call() throws Exception {
                return all ? InetAddress.getAllByName(host) : new InetAddress[]{InetAddress.getByName(host)};
            }
        });
        try {
            InetAddress[] result = future.get(timeoutMs, TimeUnit.MILLISECONDS);
            return result == null ? new InetAddress[0] : result;
        } catch (Exception e) {
            future.cancel(true);
            DnsUtils.logErrorFormat("DnsLookup", "lookup %s failure: %s", host, e);
            return new InetAddress[0];
        }
    }

    public static InetAddress[] resolve(String host) {
        return lookup(host, 2000, true);
    }

    /** {first locally resolved address, all of them comma-separated}; empty strings when none. */
    public static String[] resolveLocal(String host) {
        InetAddress[] ips = lookup(host, 3000, true);
        List<String> list = new ArrayList<>();
        for (InetAddress ip : ips) {
            list.add(ip.getHostAddress());
        }
        return new String[]{list.isEmpty() ? "" : list.get(0), DnsUtils.joinList(list)};
    }

    /** First TXT string of the host from the public DNS server, or "error". */
    public static String queryTxtRecord(String host) {
        try {
            String server = DnsCache.getInstance().getConfig().pubDnsServer;
            String[] txt = query(host, 16, TextUtils.isEmpty(server) ? DEFAULT_PUBLIC_DNS : server);
            return txt.length > 0 ? txt[0] : "error";
        } catch (Exception e) {
            DnsUtils.logErrorFormat("DnsLookup", "txt query %s failure: %s", host, e);
            return "error";
        }
    }

    /** Records of the given type for domain, asked of server over UDP port 53. */
    public static String[] query(String domain, int type, String server) throws IOException {
        int id = RANDOM.nextInt(0x10000);
        byte[] request = buildQuery(id, domain, type);
        DatagramSocket socket = new DatagramSocket();
        try {
            socket.setSoTimeout(UDP_TIMEOUT_MS);
            socket.send(new DatagramPacket(request, request.length, InetAddress.getByName(server), 53));
            byte[] buf = new byte[1500];
            DatagramPacket response = new DatagramPacket(buf, buf.length);
            socket.receive(response);
            return parseAnswers(buf, response.getLength(), id, type);
        } finally {
            socket.close();
        }
    }

    private static byte[] buildQuery(int id, String domain, int type) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // header: id, flags (recursion desired), 1 question, no other records
        out.write(new byte[]{(byte) (id >> 8), (byte) id, 0x01, 0x00, 0, 1, 0, 0, 0, 0, 0, 0});
        for (String label : domain.split("\\.")) {
            if (label.length() > 0) {
                byte[] bytes = label.getBytes("UTF-8");
                out.write(bytes.length);
                out.write(bytes);
            }
        }
        out.write(new byte[]{0, (byte) (type >> 8), (byte) type, 0, 1});
        return out.toByteArray();
    }

    private static String[] parseAnswers(byte[] buf, int length, int id, int type) throws IOException {
        if (length < 12 || u16(buf, 0) != id) {
            throw new IOException("bad dns response");
        }
        List<String> result = new ArrayList<>();
        if ((buf[3] & 0x0f) != 0) {
            return new String[0];
        }
        int questions = u16(buf, 4);
        int answers = u16(buf, 6);
        int pos = 12;
        for (int i = 0; i < questions; i++) {
            pos = skipName(buf, pos) + 4;
        }
        for (int i = 0; i < answers && pos + 10 <= length; i++) {
            pos = skipName(buf, pos);
            int rtype = u16(buf, pos);
            int rdlength = u16(buf, pos + 8);
            pos += 10;
            if (pos + rdlength > length) {
                break;
            }
            if (rtype == type) {
                if ((type == 1 && rdlength == 4) || (type == 28 && rdlength == 16)) {
                    byte[] addr = new byte[rdlength];
                    System.arraycopy(buf, pos, addr, 0, rdlength);
                    result.add(InetAddress.getByAddress(addr).getHostAddress());
                } else if (type == 16) {
                    StringBuilder sb = new StringBuilder();
                    for (int p = pos; p < pos + rdlength; ) {
                        int len = buf[p] & 0xff;
                        sb.append(new String(buf, p + 1, Math.min(len, pos + rdlength - p - 1), "UTF-8"));
                        p += 1 + len;
                    }
                    result.add(sb.toString());
                }
            }
            pos += rdlength;
        }
        return result.toArray(new String[0]);
    }

    private static int skipName(byte[] buf, int pos) {
        while (true) {
            int len = buf[pos] & 0xff;
            if (len == 0) {
                return pos + 1;
            }
            if ((len & 0xc0) == 0xc0) {
                return pos + 2;
            }
            pos += len + 1;
        }
    }

    private static int u16(byte[] buf, int pos) {
        return ((buf[pos] & 0xff) << 8) | (buf[pos + 1] & 0xff);
    }

    public static boolean isLoopback(InetAddress[] ips) {
        if (ips != null) {
            for (InetAddress ip : ips) {
                if (ip.isLoopbackAddress() || ip.isAnyLocalAddress()) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isInvalid(InetAddress[] ips) {
        if (ips != null) {
            for (InetAddress ip : ips) {
                if (ip.isLoopbackAddress() || ip.isAnyLocalAddress() || ip.isLinkLocalAddress()
                        || ip.isSiteLocalAddress()) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isHijacked(InetAddress[] ips) {
        return isInvalid(ips);
    }

    public static boolean isUnavailable(InetAddress[] ips) {
        return DnsUtils.isEmptyArray(ips) || isInvalid(ips);
    }

    public static boolean isIpUnavailable(String ip) {
        if (TextUtils.isEmpty(ip) || !DnsUtils.isIpAddress(ip)) {
            return true;
        }
        try {
            return isUnavailable(new InetAddress[]{InetAddress.getByName(ip)});
        } catch (UnknownHostException e) {
            return true;
        }
    }

    /** An IP literal is not looked up, so it cannot be hijacked. */
    public static boolean isWhitelisted(String host) {
        return DnsUtils.isIpAddress(host);
    }

    public static boolean containsAddress(InetAddress ip, List<DnsAddress> addresses) {
        if (addresses != null) {
            for (DnsAddress addr : addresses) {
                if (ip.getHostAddress().equalsIgnoreCase(addr.ip)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * At most max addresses of the list; with skipUnavailable, unusable ones are left out.
     */
    public static List<String> lookupAll(List<String> ips, int max, boolean skipUnavailable) {
        List<String> result = new ArrayList<>();
        if (ips == null) {
            return result;
        }
        for (String ip : ips) {
            if (result.size() >= max) {
                break;
            }
            if (!TextUtils.isEmpty(ip) && !(skipUnavailable && isIpUnavailable(ip))) {
                result.add(ip);
            }
        }
        return result;
    }
}
