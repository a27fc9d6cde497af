/*
 * Sets up an OkHttp builder so its TLS sockets come from a wrapping socket factory that uses the
 * platform's default X509 trust manager and checks host names with HttpsURLConnection's default
 * verifier. When the nested factory class loads, it probes one default socket. It records the
 * supported protocols, dropping any whose name contains "SSL". Below API 21 it also records a
 * cipher-suite set. These static arrays are shared by every instance. Each socket is made by an
 * SSLContext-backed inner factory, then gets those protocols and, on old devices, those suites
 * enabled before it is returned.
 */
package com.zendanor.simplelib.http;

import android.os.Build;

import com.zendanor.simplelib.core.Logs;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

/**
 * 信任证书帮助类
 */
public class SslCertHelper {

    /**
     * The platform's default X509 trust manager, built once when the class loads; if none is found,
     * class initialization fails.
     */
    final static X509TrustManager DEFAULT_TRUST_MANAGER = defaultTrustManager();

    /**
     * A null KeyStore makes the factory use the platform's default trusted certificates. The first
     * X509 manager found is returned and managers of other kinds are skipped.
     */
    private static X509TrustManager defaultTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
            throw new IllegalStateException("No X509TrustManager available");
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }


    public static OkHttpClient.Builder enableTrustAllCert(OkHttpClient.Builder client) {
        try {
            // The same trust manager goes both to the custom factory and to OkHttp, which takes it
            // separately for certificate chain handling. Any exception is only logged, and the
            // builder is returned either way.
            client.sslSocketFactory(new SSL(DEFAULT_TRUST_MANAGER), DEFAULT_TRUST_MANAGER)
                    .hostnameVerifier(new TrustAllHostnameVerifier());
        } catch (Exception e) {
            Logs.logException("Error while enableTrustAllCert" + e.getMessage());
        }
        return client;
    }


    /**
     * 加入对 TLSv1.1及V1.2的支持
     */
    public static class SSL extends SSLSocketFactory {
        /**
         * Set once in the static block and read by upgradeTLS for every socket.
         */
        static String[] protocols;
        /**
         * Filled only below API 21 and stays null otherwise. upgradeTLS may replace it after a
         * failure.
         */
        static String[] cipherSuites;

        static {
            try {
                // This unconnected socket exists only to query the supported and enabled lists and
                // is closed once they are read.
                SSLSocket sslSocket = (SSLSocket) SSLSocketFactory.getDefault().createSocket();
                if (sslSocket != null) {
                    List<String> support = new LinkedList<>();
                    // 遍历系统支持的Tls版本
                    for (String item : sslSocket.getSupportedProtocols()) {
                        // For example, "SSLv3" upper-cases to a name containing "SSL" and is
                        // dropped, while "TLSv1.2" is kept.
                        if (!item.toUpperCase(Locale.getDefault()).contains("SSL")) {//移除掉SSL版本
                            support.add(item);
                        }
                    }
                    protocols = support.toArray(new String[support.size()]);

                    if (Build.VERSION.SDK_INT < 21) {
                        String[] cipherProtocols = new String[]{
                                "TLS_RSA_WITH_AES_256_GCM_SHA384",
                                "TLS_RSA_WITH_AES_128_GCM_SHA256",
                                "TLS_ECDHE_ECDSA_WITH_AES_128_CBC_SHA256",
                                "TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256",
                                "TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384",
                                "TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA256",
                                "TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256",
                                "TLS_RSA_WITH_3DES_EDE_CBC_SHA",
                                "TLS_RSA_WITH_AES_128_CBC_SHA",
                                "TLS_RSA_WITH_AES_256_CBC_SHA",
                                "TLS_ECDHE_ECDSA_WITH_3DES_EDE_CBC_SHA",
                                "TLS_ECDHE_ECDSA_WITH_AES_128_CBC_SHA",
                                "TLS_ECDHE_RSA_WITH_3DES_EDE_CBC_SHA",
                                "TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA"};
                        List<String> systemProtocolList = Arrays.asList(sslSocket.getSupportedCipherSuites());
                        List<String> tlsProtocolList = Arrays.asList(cipherProtocols);
                        HashSet<String> tlsSet = new HashSet<String>(tlsProtocolList);
                        // The set keeps only listed suites the device also supports, then adds
                        // every suite already enabled by default. For example, 10 supported listed
                        // suites plus 20 enabled ones, 5 of them shared, give 25. HashSet order is
                        // not fixed.
                        tlsSet.retainAll(systemProtocolList);
                        tlsSet.addAll(new HashSet<>(Arrays.asList(sslSocket.getEnabledCipherSuites())));//一般版本的Enabled都是支持的
                        cipherSuites = tlsSet.toArray(new String[tlsSet.size()]);
                    }
                    sslSocket.close();
                }
            } catch (IOException e) {
                Logs.logException(e);
                // An I/O failure while probing aborts class initialization, so SSL cannot be
                // loaded at all.
                throw new RuntimeException(e);
            }
        }

        private SSLSocketFactory mDefaultFactory;


        public SSL(X509TrustManager trustManager) {
            try {
                SSLContext sslContext = SSLContext.getInstance("TLS");
                // When the argument is null, null is passed to init, which falls back to the
                // platform's default trust managers. A failing getInstance or init is only logged
                // and leaves mDefaultFactory unset.
                sslContext.init(null, trustManager != null ? new X509TrustManager[]{trustManager} : null, null);
                mDefaultFactory = sslContext.getSocketFactory();
            } catch (GeneralSecurityException e) {
                Logs.logException(e);
            }
        }


        /**
         * Applies the shared protocol list and, below API 21, the shared cipher suites to one
         * socket. Null arrays are skipped.
         */
        private void upgradeTLS(SSLSocket ssl) {
            try {
                if (protocols != null) {
                    ssl.setEnabledProtocols(protocols);

                }
                if (Build.VERSION.SDK_INT < 21) {
                    if (cipherSuites != null) {
                        ssl.setEnabledCipherSuites(cipherSuites);
                    }
                }
            } catch (Exception e) {
                // On failure the named suite is removed from the shared static array, so the
                // change reaches every later socket from any instance. Suites are then set again
                // below API 21. Both the retry error and the original one are logged, and the
                // caller still gets the socket.
                try {
                    List<String> arrayList = Arrays.asList(cipherSuites);
                    HashSet<String> hashSet = new HashSet<>(arrayList);
                    hashSet.remove("TLS_ECDH_RSA_WITH_3DES_EDE_CBC_SHA");
                    cipherSuites = hashSet.toArray(new String[hashSet.size()]);

                    if (Build.VERSION.SDK_INT < 21) {
                        if (cipherSuites != null) {
                            ssl.setEnabledCipherSuites(cipherSuites);
                        }
                    }
                } catch (Exception ex) {
                    Logs.logException(ex);
                }
                Logs.logException(e);

            }
        }


        @Override
        public String[] getDefaultCipherSuites() {
            // Both getters hand out the shared static array itself rather than the wrapped
            // factory's lists.
            return cipherSuites;
        }

        @Override
        public String[] getSupportedCipherSuites() {
            return cipherSuites;
        }

        @Override
        public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
            // Every overload follows this pattern: it delegates to the context's factory, then
            // adjusts the socket only when it is an SSLSocket. This layered form wraps an existing
            // socket, with autoClose passed through.
            Socket ss = mDefaultFactory.createSocket(s, host, port, autoClose);
            if (ss instanceof SSLSocket) {
                upgradeTLS((SSLSocket) ss);
            }
            return ss;
        }

        @Override
        public Socket createSocket(String host, int port) throws IOException, UnknownHostException {
            Socket ss = mDefaultFactory.createSocket(host, port);
            if (ss instanceof SSLSocket) {
                upgradeTLS((SSLSocket) ss);
            }
            return ss;
        }

        @Override
        public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException, UnknownHostException {
            Socket ss = mDefaultFactory.createSocket(host, port, localHost, localPort);
            if (ss instanceof SSLSocket) {
                upgradeTLS((SSLSocket) ss);
            }
            return ss;
        }

        @Override
        public Socket createSocket(InetAddress host, int port) throws IOException {
            Socket ss = mDefaultFactory.createSocket(host, port);
            if (ss instanceof SSLSocket) {
                upgradeTLS((SSLSocket) ss);
            }
            return ss;
        }

        @Override
        public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
            Socket ss = mDefaultFactory.createSocket(address, port, localAddress, localPort);
            if (ss instanceof SSLSocket) {
                upgradeTLS((SSLSocket) ss);
            }
            return ss;
        }
    }


    /**
     * Defers every check to HttpsURLConnection's default verifier, looked up on each call, so a
     * later change to that default is picked up.
     */
    private static class TrustAllHostnameVerifier implements HostnameVerifier {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
    }
}
