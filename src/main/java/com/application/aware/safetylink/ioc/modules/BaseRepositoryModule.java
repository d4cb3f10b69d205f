/*
 * Declares the Dagger bindings for networking and data access, each scoped @Singleton so one
 * instance is shared per component. A cookie jar built on the Application feeds the OkHttpClient.
 * The client, a Gson with custom payload deserializers, the "user_data" preferences and a
 * ConstantsProvider feed one RestServiceFactory. Every remote repository is built on that
 * RestServiceFactory, so all of them share one client, cookie store and JSON setup.
 * ConfigurationRepository is built with no dependencies.
 */
package com.application.aware.safetylink.ioc.modules;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Build;

import com.application.aware.safetylink.data.AppVersionRepository;
import com.application.aware.safetylink.data.AppVersionRepositoryImpl;
import com.application.aware.safetylink.data.AttachmentsRepository;
import com.application.aware.safetylink.data.AttachmentsRepositoryImpl;
import com.application.aware.safetylink.data.ConfigurationRepository;
import com.application.aware.safetylink.data.ConfigurationRepositoryImpl;
import com.application.aware.safetylink.data.DeviceManagementRepository;
import com.application.aware.safetylink.data.DeviceManagementRepositoryImpl;
import com.application.aware.safetylink.data.EscalationsRepository;
import com.application.aware.safetylink.data.EscalationsRepositoryImpl;
import com.application.aware.safetylink.data.ProfileRepository;
import com.application.aware.safetylink.data.ProfileRepositoryImpl;
import com.application.aware.safetylink.data.ResetPasswordRepository;
import com.application.aware.safetylink.data.ResetPasswordRepositoryImpl;
import com.application.aware.safetylink.rest.CompleteSSLSocketFactory;
import com.application.aware.safetylink.rest.RestServiceFactory;
import com.application.aware.safetylink.rest.WebViewSyncedCookieManager;
import com.application.aware.safetylink.rest.authentication.AuthenticationResponse;
import com.application.aware.safetylink.rest.configuration.ConfigurationResponse;
import com.application.aware.safetylink.utils.ConstantsProvider;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Provides;

import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.CertificatePinner;
import okhttp3.CookieJar;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@dagger.Module
public class BaseRepositoryModule {

	/**
	 * There is a single CookieJar for the graph. Its only consumer here is the singleton
	 * OkHttpClient, so every request through that client reads and writes this one jar.
	 */
	@Provides
	@Singleton
	CookieJar provideCookieHolder(Application application) {
		return new WebViewSyncedCookieManager(application);
	}

	@Provides
	@Singleton
	OkHttpClient provideHttpClient(CookieJar cookieJar) {
		// Connections to hosts matching the wildcard pattern must present a chain containing a
		// public key that matches the given SHA-256 pin, or OkHttp fails the request. Hosts
		// outside the pattern are not pinned.
		CertificatePinner certificatePinner = new CertificatePinner.Builder()
				.add("*.backend.example", "sha256/ga/xbEQhA4LmbkSw4C19a3KeMThHjY2Dgwd4zNJ1TFI=")
				.build();
		// The connect timeout is 20 s (20000 ms) and the read timeout is 3 min (180000 ms). BASIC
		// logging records the request and response lines but not headers or bodies.
		OkHttpClient.Builder builder = new OkHttpClient.Builder()
				.cookieJar(cookieJar)
				.certificatePinner(certificatePinner)
				.connectTimeout(20000, TimeUnit.MILLISECONDS)
				.readTimeout(180000, TimeUnit.MILLISECONDS)
				.addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC));
		// Pre-Lollipop devices need a custom socket factory for modern TLS
		if (Build.VERSION.SDK_INT < 21) {
			// Below API 21 the client wraps the platform default socket factory in
			// CompleteSSLSocketFactory and pairs it with the trust manager defined inline. On API
			// 21 and above, OkHttp's own defaults apply.
			builder.sslSocketFactory(new CompleteSSLSocketFactory(HttpsURLConnection.getDefaultSSLSocketFactory()), new X509TrustManager() {
				@Override
				public void checkClientTrusted(java.security.cert.X509Certificate[] chain,
											   String authType) throws CertificateException {
				}

				@Override
				public void checkServerTrusted(java.security.cert.X509Certificate[] chain,
											   String authType) throws CertificateException {
					// Trust is decided in two steps. The leaf certificate's validity dates are
					// checked first. The whole chain then goes to the first X509TrustManager from
					// the default factory, initialised with a null keystore so the platform store
					// is used, and that manager's verdict returns or throws.
					try {
						chain[0].checkValidity();
						TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
						trustManagerFactory.init((KeyStore) null);
						for (TrustManager trustManager : trustManagerFactory.getTrustManagers()) {
							if (trustManager instanceof X509TrustManager) {
								((X509TrustManager) trustManager).checkServerTrusted(chain, authType);
								return;
							}
						}
					} catch (Exception e) {
						// Any failure in the try block, such as an expired leaf or a rejection by
						// the default manager, is rethrown as one generic CertificateException and
						// the original cause is dropped.
						throw new CertificateException("Certificate not valid or trusted.");
					}
					// This is reached only when the default factory yields no X509TrustManager, so
					// the chain is rejected rather than accepted.
					throw new CertificateException("Certificate not valid or trusted.");
				}

				@Override
				public X509Certificate[] getAcceptedIssuers() {
					return new X509Certificate[0];
				}
			});
		}
		return builder.build();
	}

	@Provides
	@Singleton
	Gson provideGson() {
		// Registers custom deserializers for the configuration and authentication payload types,
		// so responses carrying them are parsed by that code and not by Gson's reflection.
		return new GsonBuilder()
				.registerTypeAdapter(ConfigurationResponse.ConfigPayload.class, new ConfigurationResponse.ConfigPayloadDeserializer())
				.registerTypeAdapter(AuthenticationResponse.AuthPayload.class, new AuthenticationResponse.AuthPayloadDeserializer())
				.create();
	}

	@Provides
	@Singleton
	ProfileRepository provideProfileRepository(RestServiceFactory restServiceFactory) {
		return new ProfileRepositoryImpl(restServiceFactory);
	}

	@Provides
	@Singleton
	EscalationsRepository provideEscalationsRepository(RestServiceFactory restServiceFactory) {
		return new EscalationsRepositoryImpl(restServiceFactory);
	}

	@Provides
	@Singleton
	ConfigurationRepository provideConfigurationRepository() {
		return new ConfigurationRepositoryImpl();
	}

	@Provides
	@Singleton
	RestServiceFactory provideRestServiceFactory(OkHttpClient httpClient, Gson gson,
												 @Named("user_data") SharedPreferences preferences,
												 ConstantsProvider constants) {
		return new RestServiceFactory(httpClient, gson, preferences, constants);
	}

	@Provides
	@Singleton
	DeviceManagementRepository provideDeviceManagementRepository(RestServiceFactory restServiceFactory) {
		return new DeviceManagementRepositoryImpl(restServiceFactory);
	}

	@Provides
	@Singleton
	ResetPasswordRepository provideResetPasswordRepository(RestServiceFactory restServiceFactory) {
		return new ResetPasswordRepositoryImpl(restServiceFactory);
	}

	@Provides
	@Singleton
	AppVersionRepository provideAppVersionRepository(Application application, RestServiceFactory restServiceFactory) {
		return new AppVersionRepositoryImpl(application, restServiceFactory);
	}

	@Provides
	@Singleton
	AttachmentsRepository provideAttachmentsAPI(RestServiceFactory restServiceFactory,
												@Named("user_data") SharedPreferences preferences) {
		return new AttachmentsRepositoryImpl(restServiceFactory, preferences);
	}


}
