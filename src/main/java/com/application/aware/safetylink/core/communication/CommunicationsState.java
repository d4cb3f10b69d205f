package com.application.aware.safetylink.core.communication;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * State of the link to the monitor centre, shared between the communications thread and the
 * service: the link status and the server it goes to.
 */
public class CommunicationsState {

    public enum Status {
        STARTUP("Starting"),
        ACTIVE("Active"),               // connected, messages go through
        RECONNECTING("Reconnecting"),   // the link was lost, connecting again
        FAILED("Failed"),               // the monitor centre can't be reached, trying again later
        STOPPING("Stopping"),
        STOPPED("Stopped");

        public final String label;

        Status(String label) {
            this.label = label;
        }
    }

    /**
     * Each field is atomic on its own. A reader may see the status of one moment and the server of
     * another.
     */
    public AtomicReference<Status> status = new AtomicReference<>(Status.STOPPED);
    public AtomicReference<String> serverHostName = new AtomicReference<>("");     // as configured
    public AtomicReference<String> serverHost = new AtomicReference<>("");         // the address it resolved to
    public AtomicInteger serverPort = new AtomicInteger(0);

    public CommunicationsState() {
    }

    /**
     * Copies the values, not the atomics, so the copy does not follow later changes.
     */
    public CommunicationsState(CommunicationsState other) {
        status.set(other.status.get());
        serverHostName.set(other.serverHostName.get());
        serverHost.set(other.serverHost.get());
        serverPort.set(other.serverPort.get());
    }

    @Override
    public String toString() {
        return status.get().label + " " + serverHostName.get() + " (" + serverHost.get() + ":" + serverPort.get() + ")";
    }
}
