/*
 * Wraps another SSLSocketFactory so that each socket it hands out has its SSL-family protocols
 * switched off. Each createSocket overload delegates to the wrapped factory and then passes the
 * result through MakeSocketSafe, which rewrites the socket's enabled protocol list before the
 * caller gets it. The cipher-suite queries are forwarded unchanged.
 */
package com.application.aware.safetylink.rest;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public class CompleteSSLSocketFactory extends SSLSocketFactory {
    /**
     * The factory that does the real socket creation; every socket and cipher list comes from it.
     */
    private final SSLSocketFactory innerFactory;

    public CompleteSSLSocketFactory(SSLSocketFactory innerFactory) {
        this.innerFactory = innerFactory;
    }

    @Override
    public Socket createSocket() throws IOException {
        // The socket is not yet connected, so its protocol list is fixed before any connect or
        // handshake.
        Socket socket = innerFactory.createSocket();
        return MakeSocketSafe(socket);
    }

    /**
     * Enables each supported protocol whose upper-cased name does not start with SSL, so a socket
     * supporting SSLv3, TLSv1 and TLSv1.2 ends up with TLSv1 and TLSv1.2 enabled. The list is
     * built from getSupportedProtocols, not the currently enabled ones, so TLS versions the socket
     * supports but had not enabled become enabled too.
     */
    private Socket MakeSocketSafe(Socket socket){
        SSLSocket sslSocket = (SSLSocket) socket;
        if (sslSocket != null) {
            List<String> protocols = new ArrayList<>();
            for (String protocol : sslSocket.getSupportedProtocols()) {
                if (!protocol.toUpperCase().startsWith("SSL")) {
                    protocols.add(protocol);
                }
            }
            // If every supported protocol is SSL-prefixed the list is empty, and the socket keeps
            // its existing protocols rather than being given none at all.
            if (!protocols.isEmpty()) {
                sslSocket.setEnabledProtocols(protocols.toArray(new String[0]));
            }
        }
        return socket;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return innerFactory.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return innerFactory.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        Socket socket = innerFactory.createSocket(s, host, port, autoClose);
        return MakeSocketSafe(socket);
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        Socket socket = innerFactory.createSocket(host, port);
        return MakeSocketSafe(socket);
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        Socket socket = innerFactory.createSocket(host, port, localHost, localPort);
        return MakeSocketSafe(socket);
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        Socket socket = innerFactory.createSocket(host, port);
        return MakeSocketSafe(socket);
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        Socket socket = innerFactory.createSocket(address, port, localAddress, localPort);
        return MakeSocketSafe(socket);
    }
}
