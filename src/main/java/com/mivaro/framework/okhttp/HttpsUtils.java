/*
 * Builds the SSLSocketFactory and X509TrustManager pair that the HTTP clients use.
 * getSslSocketFactory turns optional certificate streams into trust managers and an optional BKS
 * keystore into key managers, then chooses the trust manager. With custom certificates it is a
 * ChainedTrustManager, which tries the platform trust store first and the custom certificates
 * second; without them it is a DefaultTrustManager, which checks the platform store only. Both
 * helpers return null instead of throwing, so a failed load quietly falls back to the
 * platform-only path.
 */
package com.mivaro.framework.okhttp;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class HttpsUtils {



    /**
     * Both fields come from one getSslSocketFactory call: the factory's SSLContext was initialised
     * with exactly this trustManager.
     */
    public static class SSLParams {
        public SSLSocketFactory sSLSocketFactory;
        public X509TrustManager trustManager;
    }

    //此类是用于主机名验证的基接口。 在握手期间，如果 URL 的主机名和服务器的标识主机名不匹配， 则验证机制可以回调此接口的实现程序来确定是否应该允许此连接。策略可以是基于证书的或依赖于其他的验证方案。
    //当验证 URL 主机名使用的默认规则失败时使用这些回调。如果主机名是可接受的，则返回 true
    public static class UnSafeHostnameVerifier implements HostnameVerifier {
        /**
         * Hands every decision to the platform's default HttpsURLConnection verifier, so a
         * hostname passes here exactly when it passes the default check.
         */
        @Override
        public boolean verify(String hostname, SSLSession session) {
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
    }

    /**
     * Returns the first element that is an X509TrustManager, or null when there is none. The
     * constructors below store the result unchecked, and getSslSocketFactory passes it straight
     * into ChainedTrustManager.
     */
    private static X509TrustManager findX509TrustManager(final TrustManager[] trustManagers) {
        for (final TrustManager trustManager : trustManagers) {
            if (trustManager instanceof X509TrustManager) {
                return ((X509TrustManager) trustManager);
            }
        }
        return null;
    }

    /**
     * 创建密钥管理器
     */
    //KeyManager用于管理自身验证信息，即证书等，同时支持一次设置或添加多个公钥或私钥
    private static KeyManager[] createKeyManagers(InputStream path, String password) {
        // Null here lets SSLContext.init fall back to its default key managers instead of keys
        // from a keystore.
        if (path == null || password == null) {
            return null;
        }
        try {
            //使用BKS格式的keyStore
            KeyStore keyStore = KeyStore.getInstance("BKS");
            //初始化keyStore，第一个参数是keyStore的输入流，需要转换一下，第二个参数是改keyStore的加密密码
            keyStore.load(path, password.toCharArray());
            //初始化keyManagerFactory
            KeyManagerFactory keyManagerFactory =
                    //取得默认算法
                    KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            //初始化keyManagerFactory，各参数的意义见上面
            keyManagerFactory.init(keyStore, password.toCharArray());
            return keyManagerFactory.getKeyManagers();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnrecoverableKeyException e) {
            e.printStackTrace();
        } catch (CertificateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 根据证书输入流创建TrustManager，未传入证书时返回null
     *
     * @param certificates 证书数组
     */
    //TrustManager用于管理身份验证信息，同时和KeyManager一样支持管理多个验证信息
    private static TrustManager[] createTrustManagers(InputStream... certificates) {
        // A null or empty array means no custom trust, and getSslSocketFactory answers that with
        // DefaultTrustManager.
        if (certificates == null || certificates.length <= 0) {
            return null;
        }
        try {
            //获取到证书的工厂
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            //取得默认类型的keyStore
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            //将keyStore初始化为空（null）
            keyStore.load(null);
            int index = 0;
            //循环上面需要被信任的证书的输入流
            for (InputStream certificate : certificates) {
                //以序号作为证书别名
                String certificateAlias = Integer.toString(index++);
                // If any stream fails to parse, the exception leaves the loop and the method
                // returns null, so no custom certificate is trusted, not even those parsed
                // earlier.
                keyStore.setCertificateEntry(certificateAlias, certificateFactory
                        .generateCertificate(certificate));
                if (certificate != null) {
                    try {
                        certificate.close();
                    } catch (IOException e) {
                    }
                }
            }

            //初始化trustManagerFactory
            TrustManagerFactory trustManagerFactory = TrustManagerFactory
                    .getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // This factory trusts only the certificates placed in this keystore, not the platform
            // CAs; ChainedTrustManager adds the platform store back.
            trustManagerFactory.init(keyStore);
            return trustManagerFactory.getTrustManagers();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (CertificateException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * With null certificates, bksFile and password, as OkHttpManager's static field passes, both
     * helpers return null and only the platform store is trusted. Checked JCA failures are
     * rethrown as AssertionError, so a missing TLS algorithm ends the call with an Error rather
     * than a null result.
     */
    public static SSLParams getSslSocketFactory(InputStream[] certificates, InputStream bksFile, String password) {

        SSLParams sslParams = new SSLParams();
        try {

            TrustManager[] trustManagers = HttpsUtils.createTrustManagers(certificates);
            KeyManager[] keyManagers = HttpsUtils.createKeyManagers(bksFile, password);


            SSLContext sslContext = SSLContext.getInstance("TLS");

            X509TrustManager trustManager;
            if (trustManagers != null) {
                trustManager = new HttpsUtils.ChainedTrustManager(findX509TrustManager(trustManagers));
            } else {
                trustManager = new HttpsUtils.DefaultTrustManager();
            }

            //创建okhttp需要的sslSocketFactory
            sslContext.init(keyManagers, new TrustManager[]{trustManager}, new SecureRandom());

            sslParams.sSLSocketFactory = sslContext.getSocketFactory();
            sslParams.trustManager = trustManager;

            return sslParams;
        } catch (NoSuchAlgorithmException e) {
            throw new AssertionError(e);
        } catch (KeyManagementException e) {
            throw new AssertionError(e);
        } catch (KeyStoreException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Accepts a server chain when either the platform trust store or the custom certificates
     * accept it.
     */
    private static class ChainedTrustManager implements X509TrustManager {
        private X509TrustManager systemTrustManager;
        private X509TrustManager customTrustManager;

        public ChainedTrustManager(final X509TrustManager customTrustManager) throws NoSuchAlgorithmException,
                KeyStoreException {
            final TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory
                    .getDefaultAlgorithm());
            // A null KeyStore makes the factory load the platform's default trusted CAs.
            trustManagerFactory.init((KeyStore) null);
            systemTrustManager = findX509TrustManager(trustManagerFactory.getTrustManagers());
            this.customTrustManager = customTrustManager;
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            // The system check runs first, and only a CertificateException from it triggers the
            // custom check, whose own CertificateException then rejects the chain. For example, a
            // server signed by a public CA passes at the first step, while one signed only by a
            // bundled private CA fails there and passes at the second.
            try {
                systemTrustManager.checkServerTrusted(chain, authType);
            } catch (CertificateException e) {
                customTrustManager.checkServerTrusted(chain, authType);
            }
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[]{};
        }
    }

    //未提供证书时使用系统默认的证书校验
    private static class DefaultTrustManager implements X509TrustManager {
        private X509TrustManager systemTrustManager;

        /**
         * Performs the same platform-store lookup as ChainedTrustManager's constructor, with no
         * fallback manager.
         */
        public DefaultTrustManager() throws NoSuchAlgorithmException, KeyStoreException {
            final TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory
                    .getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            systemTrustManager = findX509TrustManager(trustManagerFactory.getTrustManagers());
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            final String message = "checkClientTrusted: " + authType;
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            final String message = "checkServerTrusted: " + authType;
            // The platform store alone decides, and its CertificateException propagates unchanged.
            systemTrustManager.checkServerTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[]{};
        }
    }
}
