/*
 * Hostname verifier, shared through a static instance, that rejects a null hostname or session.
 * Otherwise it returns whatever the platform's default HTTPS hostname verifier decides.
 */
package app.videocall.handlers;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class SignalingHostnameVerifier implements HostnameVerifier {
	public static final SignalingHostnameVerifier instance = new SignalingHostnameVerifier();

	@Override
	public final boolean verify(String hostname, SSLSession session) {
		if (hostname == null || session == null) {
			return false;
		}
		return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
	}
}
