/*
 * Builds a TLS SSLSocketFactory and its matching X509TrustManager from optional certificate
 * streams and an optional BKS client key store. Trust managers come from the X.509 certificate
 * streams and key managers from the key file, and both initialize one TLS SSLContext. With custom
 * certificates, a server chain is checked against the system trust store first and against the
 * custom certificates when that fails. Without custom certificates, the system default trust
 * manager is used alone.
 */
package com.mivaro.snplayer.floatlayer.network;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * If no trust certificates are provided, this class falls back to the system default trust manager.
 */
public class SslUtil {

	/**
	 * 该实体类用来获取SSLSocketFactory和TrustManager，主要是用在发送https请求上
	 */
    public static class SslResult {
		public SSLSocketFactory socketFactory;
		/**
		 * The same trust manager that is installed in the SSLContext, so a caller can hand both to
		 * an HTTP client consistently.
		 */
		public X509TrustManager trustManager;
	}
	
	public static SslResult createSslSettings(InputStream[] trustStreams,
			InputStream keyFile, String keyPassword) {
		SslResult result = new SslResult();
		try {
			// Null when no streams are given or loading fails, which selects the system-default
			// branch below.
			TrustManager[] trustManagers = loadTrustManagers(trustStreams);
			
			// Null when the key file or password is missing or loading fails; SSLContext.init then
			// searches the installed providers for key managers.
			KeyManager[] keyManagers = loadKeyManagers(keyFile, keyPassword);
			
			// Configure SSL context to use keys from key managers and newly created trust manager
			SSLContext sslContext = SSLContext.getInstance("TLS");
			X509TrustManager mTrustManager;
			if(trustManagers!=null){
				// Takes the first X509TrustManager from the factory output and wraps it so the
				// system store is consulted first.
				mTrustManager = findX509TrustManager(trustManagers);
				mTrustManager = new CombinedTrustManager(mTrustManager);
			}else{
				// No custom certificates: use the system default trust manager
				TrustManagerFactory trustManagerFactory = TrustManagerFactory
						.getInstance(TrustManagerFactory.getDefaultAlgorithm());
				trustManagerFactory.init((KeyStore) null);
				mTrustManager = findX509TrustManager(trustManagerFactory.getTrustManagers());
			}
			// A null SecureRandom makes the context use a default source of randomness.
			sslContext.init(keyManagers, new TrustManager[]{mTrustManager}, null);
			
			result.socketFactory = sslContext.getSocketFactory();
			result.trustManager = mTrustManager;
		} catch (NoSuchAlgorithmException e) {
			// Should never occur
			throw new AssertionError(e);
		} catch (KeyManagementException e) {
			// Should never occur
			throw new AssertionError(e);
		} catch (KeyStoreException e) {
			// Should never occur
			throw new AssertionError(e);
		}
		return result;
	}
	
	private static KeyManager[] loadKeyManagers(InputStream keyFile,
			String keyPassword) {
		
		// If no key file or no password, continuing without a key (debugging)
		if(keyFile==null || keyPassword==null){
			return null;
		}
		
		try {
			// Initialize key store with our key
			KeyStore keyStore = KeyStore.getInstance("BKS");
			// The same password both unlocks the key store and recovers the private keys in it.
			keyStore.load(keyFile, keyPassword.toCharArray());
			
			// Initialize key manager factory
			KeyManagerFactory keyManagerFactory = KeyManagerFactory
					.getInstance(KeyManagerFactory.getDefaultAlgorithm());
			keyManagerFactory.init(keyStore, keyPassword.toCharArray());
			
			return keyManagerFactory.getKeyManagers();
		} catch (KeyStoreException e) {
			// KeyStore exception ?
			e.printStackTrace();
		} catch (NoSuchAlgorithmException e) {
			// Fatal, key manager factory does not know the type of key
			e.printStackTrace();
		} catch (UnrecoverableKeyException e) {
			// Either invalid password, or unrecoverable key
			e.printStackTrace();
		} catch (CertificateException e) {
			// Invalid key file ?
			e.printStackTrace();
		} catch (IOException e) {
			// Should not happen, we are reading the key streams as we
			// initialize the KeyStore
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * Parses each stream as one X.509 certificate and stores it in an in-memory key store of the
	 * default type. Each certificate's alias is its index: "0", "1" and so on.
	 */
	private static TrustManager[] loadTrustManagers(InputStream...trustStreams) {
		// Load keystore, and certification
		if(trustStreams==null||trustStreams.length<=0){
			return null;
		}
		
		TrustManagerFactory trustManagerFactory;
		try {
			CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
			KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
			// load(null) creates an empty store; it must run before any entry can be set.
			trustStore.load(null);
			
			int index = 0;
			for (InputStream trustCert : trustStreams) {
				trustStore.setCertificateEntry(Integer.toString(index++),
						certificateFactory.generateCertificate(trustCert));
				try {
					if (trustCert != null) {
						// Each stream is closed right after its certificate is read, so callers
						// cannot reuse it.
						trustCert.close();
					}
				} catch (IOException e) {
				}
			}
			
			trustManagerFactory = TrustManagerFactory.getInstance(
					TrustManagerFactory.getDefaultAlgorithm());
			trustManagerFactory.init(trustStore);
			
			return trustManagerFactory.getTrustManagers();
		} catch (NoSuchAlgorithmException e) {
			// NoSuchAlgorithmException
			e.printStackTrace();
		} catch (CertificateException e) {
			// CertificateException
			e.printStackTrace();
		} catch (KeyStoreException e) {
			// KeyStoreException
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	private static X509TrustManager findX509TrustManager(
			TrustManager[] trustManagers) {
		// Returns the first X509TrustManager in array order, or null if there is none.
		for (int i = 0; i < trustManagers.length; i += 1) {
			TrustManager tm = trustManagers[i];
			if (tm instanceof X509TrustManager) {
				return (X509TrustManager) tm;
			}
		}
		return null;
	}
	
    /**
     * Accepts a server chain when either the system trust store or the custom certificates accept
     * it.
     */
    private static class CombinedTrustManager implements X509TrustManager {
        private X509TrustManager systemTrustManager;
        private X509TrustManager customTrustManager;
 
        public CombinedTrustManager(X509TrustManager customTrustManager)
                throws KeyStoreException, NoSuchAlgorithmException {
        	// get the default system trust manager
            TrustManagerFactory trustManagerFactory = TrustManagerFactory
                    .getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore initializes the factory with the platform's default trusted CAs.
            trustManagerFactory.init((KeyStore) null);
            systemTrustManager = findX509TrustManager(trustManagerFactory
                    .getTrustManagers());
            
            this.customTrustManager = customTrustManager;
        }
 
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) {
        }
 
        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType)
                throws CertificateException {
            try {
            	// The system check runs first. Only its CertificateException falls through to the
            	// custom manager, whose own exception then propagates and rejects the chain.
            	systemTrustManager.checkServerTrusted(chain, authType);
            } catch (CertificateException e) {
            	customTrustManager.checkServerTrusted(chain, authType);
            }
        }
 
        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }
    
}
