package com.application.aware.safetylink.core;

/**
 * What the service knows of the phone's own data connection. Copies are handed to the listeners,
 * so a listener never sees the service change it afterwards.
 */
public class ConnectionStatus {
    private boolean haveDataConnection;

    public ConnectionStatus() {
        haveDataConnection = false;
    }

    /**
     * The copy shares no state with the original, so a listener holding it never sees the
     * service's later changes.
     */
    public ConnectionStatus(ConnectionStatus other) {
        haveDataConnection = other.haveDataConnection;
    }

    public void setHaveDataConnection(boolean haveDataConnection) {
        this.haveDataConnection = haveDataConnection;
    }

    @Override
    public String toString() {
        return "Data connection: " + (haveDataConnection ? "Yes" : "No");
    }
}
