/*
 * Checks certificate chains by handing each one to the platform's default X509 trust manager. Its
 * result, or its CertificateException, passes straight back to the caller.
 */
package app.common;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Checks certificate chains with the platform's default trust manager (the system's CAs), as
 * TrustAllHostnameVerifier checks host names with the default verifier.
 */
public final class TrustAllManager implements X509TrustManager {
    /**
     * A factory initialised with a null KeyStore uses the system's default CA store. A new factory
     * is built on every check, and its first trust manager is cast to X509.
     */
    private static X509TrustManager platform() throws CertificateException {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            return (X509TrustManager) factory.getTrustManagers()[0];
        } catch (GeneralSecurityException e) {
            // Setup failures are rethrown as CertificateException, so a chain that cannot be
            // checked fails the handshake instead of passing.
            throw new CertificateException(e);
        }
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        platform().checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        platform().checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[0];
    }
}
