/*
 * Runs the device's side of the monitor centre link on its own thread. The constructor reads the
 * settings once. run then repeats connect, serve and a pause until StopFlag is set; it backs off
 * after failed connects and requeues an unanswered message after a lost link. serve polls receive
 * every READ_INTERVAL, then sends a retry of the message in flight, or else the next queued
 * request, a due location report or a keep-alive, in that order. Incoming frames go to
 * handleMessage, which matches ACKs to the message in flight through complete and passes user data
 * to signalService. Other threads reach it only through the synchronized transmitQueue and the
 * atomic and volatile fields.
 */
package com.application.aware.safetylink.core.communication;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.application.aware.safetylink.MyApp;
import com.application.aware.safetylink.common.DeviceUID;
import com.application.aware.safetylink.configuration.UserOptions;
import com.application.aware.safetylink.core.calamp.CalAMP_Constants;
import com.application.aware.safetylink.core.calamp.CalAMP_EventBasic;
import com.application.aware.safetylink.core.calamp.CalAMP_EventReport;
import com.application.aware.safetylink.core.location.LocationPosition;
import com.application.aware.safetylink.core.mon.MonitorCenterConfigurationInformation;
import com.application.aware.safetylink.core.mon.MonitorCenterState;
import com.application.aware.safetylink.data.ConfigurationRepository;
import com.application.aware.safetylink.location.LocationQuality;
import com.application.aware.safetylink.tables.Configuration;
import com.application.aware.safetylink.tables.MessageRecord;
import com.application.aware.safetylink.tables.test.Communication;
import com.lanneza.android.lanneza.R;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;
import javax.inject.Named;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * Keeps the link to the monitor centre named by the user's configuration (serverURI, serverPort,
 * and TLS checked against tlsCommonName when one is given). Messages are sent one at a time, each
 * with a two-byte length before it on the stream; one that gets no ACK within the round trip time
 * is sent again, and after messageRetry tries it fails and the link is taken for lost. While idle,
 * a Null message every keepAliveSec keeps the link up; while location reporting is on, a location
 * report goes out at the configured report rate. What the monitor centre sends is decoded and
 * handed to the callback.
 */
public class CommunicationsThread extends Thread {

    private static final String TAG = "CommunicationsThread";
    private static final String ThreadName = "slCommunicationsThread";

    /*
     *  General settings
     */
    private static final int  READ_INTERVAL = 250;           // a read waits this long before the loop goes on
    private static final long RECONNECT_PAUSE = 1000;        // after a lost link, before connecting again
    private static final long RECONNECT_DELAY_MIN = 5000;    // after a failed connect, doubled up to the maximum
    private static final long RECONNECT_DELAY_MAX = 60000;
    /**
     * Largest body a two-byte length prefix can state; receiveBuffer is sized to hold one such
     * body with its prefix.
     */
    private static final int  MAX_MESSAGE_SIZE = 0xFFFF;
    /**
     * failAll also reports with this id when no request is waiting.
     */
    private static final int  INTERNAL_ID = -1;               // transmit id of the thread's own messages

    /**
     * Both injected fields are set in the constructor before loadConfiguration reads them, and
     * they decide which user's configuration is loaded.
     */
    @Inject
    @Named("user_data")
    SharedPreferences sharedPreferences;

    @Inject
    ConfigurationRepository configRepo;

    /**
     * Set by other threads to end run; the loops check it between steps, and interrupt() closes
     * the socket so a connect in progress ends sooner.
     */
    public AtomicBoolean StopFlag = new AtomicBoolean(false);
    /**
     * Text explaining the latest status, set by loadConfiguration on a failure and by
     * reportStatus.
     */
    private final AtomicReference<String> statusReason = new AtomicReference<>();
    /**
     * Lets the owner learn through getLoadedFlag whether the constructor found usable settings;
     * run itself does not check it.
     */
    private final AtomicBoolean configurationLoaded = new AtomicBoolean(false);
    private final CommunicationsState communicationsState = new CommunicationsState();

    private final Context applicationContext;
    private final CommunicationsThreadCallback callbackToService;
    private final String mobileId;

    /*
     *  Settings from the configuration
     */
    private String serverHostName;
    private int serverPort;
    private String tlsCommonName;
    private long keepAliveMs;
    /**
     * How long to wait for an ACK before the message is sent again.
     */
    private long roundTripMs;
    /**
     * Sends allowed for one message, counting the first.
     */
    private int messageTries;
    /**
     * Zero turns periodic location reports off.
     */
    private long locationReportMs;

    /*
     *  Messages waiting, and the one sent that waits for its ACK
     */
    private static class Transmission {
        final CalAMP_EventBasic message;
        final int transmitId;
        /**
         * Stays -1 until the first send numbers it; retries keep the number.
         */
        int sequenceNumber = -1;
        /**
         * Raised by send before each write, so it counts the first send too.
         */
        int tries = 0;

        Transmission(CalAMP_EventBasic message, int transmitId) {
            this.message = message;
            this.transmitId = transmitId;
        }
    }

    /**
     * Filled by requestTransmission from any thread and by run; every access locks on the list
     * itself.
     */
    private final LinkedList<Transmission> transmitQueue = new LinkedList<>();
    /**
     * The one message sent and not yet answered; while it is set, serve sends nothing new.
     */
    private Transmission inFlight;
    /**
     * Time of the latest try, from which roundTripMs is measured.
     */
    private long inFlightSentTime;
    /**
     * Last number handed out, kept within 16 bits.
     */
    private int sequenceNumber = 0;
    /**
     * Time of the last frame written by send; a keep-alive is due keepAliveMs after it. ACKs
     * written by sendAck do not move it.
     */
    private long lastSendTime;
    /**
     * Zero means no report yet, which makes the next report due at once.
     */
    private long lastLocationReportTime;

    /**
     * Latest position from updateLocation, used for state requests and location reports.
     */
    private final AtomicReference<LocationPosition> currentLocation = new AtomicReference<>();
    private final AtomicReference<LocationPosition> lastUsedLocation = new AtomicReference<>();
    private final AtomicBoolean locationReportEnabled = new AtomicBoolean(false);

    /*
     *  The link
     */
    private volatile Socket socket;
    private InputStream input;
    private OutputStream output;
    private final byte[] receiveBuffer = new byte[2 + MAX_MESSAGE_SIZE];
    /**
     * Count of bytes held in receiveBuffer; a partial frame stays at the front between reads.
     */
    private int receiveLength;

    /**
     * Injection must come first because loadConfiguration reads sharedPreferences and configRepo;
     * a failed load leaves its reason in statusReason and configurationLoaded false.
     */
    public CommunicationsThread(Context context, CommunicationsThreadCallback callback, DeviceUID uid) {
        super.setName(ThreadName);
        ((MyApp) context.getApplicationContext()).getComponent().inject(this);
        applicationContext = context.getApplicationContext();
        callbackToService = callback;
        mobileId = uid.DeviceId;

        if (loadConfiguration()) {
            configurationLoaded.set(true);
        }
    }

    /*
     *  Helper for other threads, to clear the notifications raised about the link and its timers
     */
    public static void clearAllNotifications(Context context) {
        // Static, so it can be called without a thread instance.
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(R.integer.notificationLanneZaBadSVRID);
        notificationManager.cancel(R.integer.notificationLanneZaWarningSafetyID);
        notificationManager.cancel(R.integer.notificationLanneZaWarningSignOffID);
        notificationManager.cancel(R.integer.notificationLanneZaWarningHazardID);
    }

    /**
     * Copies the current user's communication settings into the fields and the shared state. It
     * returns false with a reason at the first missing piece, checked in this order: settings,
     * address, device id. Numbers that are unset or not positive fall back to the Communication
     * defaults.
     */
    private boolean loadConfiguration() {
        final Configuration configuration = configRepo.getUserConfig(sharedPreferences.getString(UserOptions.USER_LOGIN, ""));
        if (configuration == null || configuration.getCommunication() == null) {
            statusReason.set("No communication settings");
            return false;
        }

        final Communication communication = configuration.getCommunication();
        final String serverURI = communication.getServerURI() == null ? "" : communication.getServerURI().trim();
        if (serverURI.isEmpty()) {
            statusReason.set("No monitor centre address");
            return false;
        }
        if (mobileId == null || mobileId.isEmpty()) {
            statusReason.set("No device id");
            return false;
        }

        // The address is a host name or a URI; a port in the URI counts when no port is set apart.
        serverPort = communication.getServerPort() != null ? communication.getServerPort() : Communication.SERVER_PORT;
        if (serverURI.contains("://")) {
            try {
                final URI uri = URI.create(serverURI);
                serverHostName = uri.getHost();
                if (communication.getServerPort() == null && uri.getPort() > 0) {
                    serverPort = uri.getPort();
                }
            } catch (IllegalArgumentException e) {
                // A URI that fails to parse takes the same error path below as one with no host.
                serverHostName = null;
            }
            if (serverHostName == null) {
                statusReason.set("Bad monitor centre address: " + serverURI);
                return false;
            }
        } else {
            serverHostName = serverURI;
        }

        tlsCommonName = communication.getTlsCommonName() == null ? "" : communication.getTlsCommonName().trim();
        // For example keepAliveSec 30 gives 30000 ms.
        keepAliveMs = isSet(communication.getKeepAliveSec()) ? communication.getKeepAliveSec() * 1000L : Communication.KEEPALIVE_INTERVAL;
        messageTries = isSet(communication.getMessageRetry()) ? communication.getMessageRetry() : Communication.RETRY_TO_FAIL;
        // With no round trip set, the default response timeout is split evenly over the default
        // tries, so all tries together last the default timeout.
        roundTripMs = isSet(communication.getRoundTripSec()) ? communication.getRoundTripSec() * 1000L
                : Communication.RESPONSE_TIMEOUT / Communication.RETRY_TO_FAIL;
        // With no location settings or no report rate, locationReportMs stays 0 and serve never
        // builds periodic reports.
        locationReportMs = configuration.getLocation() != null && isSet(configuration.getLocation().getReportRateInSecs())
                ? configuration.getLocation().getReportRateInSecs() * 1000L : 0;

        // Host and port are published for callers of requestState.
        communicationsState.serverHostName.set(serverHostName);
        communicationsState.serverPort.set(serverPort);
        return true;
    }

    /**
     * Null, zero and negative values count as unset.
     */
    private static boolean isSet(Integer value) {
        return value != null && value > 0;
    }

    /*
     *  Public Methods for info query
     */
    public String getErrorReason() {
        return statusReason.get();
    }

    public boolean getLoadedFlag() {
        return configurationLoaded.get();
    }

    public CommunicationsState requestState() {
        return new CommunicationsState(communicationsState);
    }

    /**
     * How long an action may wait for the monitor centre: every try of the message.
     */
    public long getMonitorTimeoutValue() {
        // For example a 10 s round trip with 3 tries gives 30000 ms, which matches serve giving up
        // one round trip after the last try.
        return roundTripMs * messageTries;
    }

    /**
     * The position of the last message the monitor centre acknowledged; null before the first.
     */
    public LocationPosition getLastUsedLocation() {
        final LocationPosition location = lastUsedLocation.get();
        // Copied, so the caller can't change the stored position.
        return location == null ? null : new LocationPosition(location);
    }

    /*
     *  Public Methods for requests from other threads
     */
    public void requestTransmission(CalAMP_EventBasic message, int transmitId) {
        // Only queues the message; the run thread sends it when nothing is in flight, and its
        // result comes back through reportingTransmitResult with the same transmitId.
        synchronized (transmitQueue) {
            transmitQueue.addLast(new Transmission(message, transmitId));
        }
    }

    public void requestStateReport() {
        callbackToService.reportingState(requestState());
        callbackToService.reportingStatus(communicationsState.status.get(), statusReason.get());
    }

    public void updateLocation(LocationPosition location, LocationQuality quality) {
        // A copy is stored, so the caller may go on changing its own object.
        currentLocation.set(new LocationPosition(location));
    }

    /**
     * Turns the periodic location reports on or off; turned on, the first one goes out at once.
     */
    public void enableLocationReport(boolean enable) {
        // Only a change from off to on resets the timer, so repeated enables don't bring reports
        // forward.
        if (enable && !locationReportEnabled.get()) {
            lastLocationReportTime = 0;
        }
        locationReportEnabled.set(enable);
    }

    /**
     * Also closes the link, which ends a connect or read in progress.
     */
    @Override
    public void interrupt() {
        // Closing the socket makes a blocked connect or read throw, so run soon reaches its
        // StopFlag check.
        super.interrupt();
        closeSocket();
    }

    /*
     *  The thread run method
     */
    @Override
    public void run() {
        Log.d(TAG, "Starting");
        reportStatus(CommunicationsState.Status.STARTUP, "Connecting to " + serverHostName + ":" + serverPort);

        // Grows 5000, 10000, 20000, 40000 and then stays at 60000 while connects keep failing; a
        // successful connect resets it.
        long reconnectDelay = RECONNECT_DELAY_MIN;
        while (!StopFlag.get()) {
            try {
                connect();
            } catch (IOException e) {
                closeSocket();
                // An IOException caused by interrupt() closing the socket is not reported as a
                // failure.
                if (StopFlag.get()) {
                    break;
                }
                final String reason = "Monitor centre not reachable: " + e.getMessage();
                reportStatus(CommunicationsState.Status.FAILED, reason);
                // Waiting requests fail at once instead of waiting for the link to come back.
                failAll(reason);
                sleepQuietly(reconnectDelay);
                reconnectDelay = Math.min(reconnectDelay * 2, RECONNECT_DELAY_MAX);
                continue;
            }

            reconnectDelay = RECONNECT_DELAY_MIN;
            reportStatus(CommunicationsState.Status.ACTIVE, "Connected to " + serverHostName + ":" + serverPort);

            // The state is asked for on every new link, so the app learns it after a start or a loss.
            synchronized (transmitQueue) {
                transmitQueue.addFirst(new Transmission(new CalAMP_EventReport(CalAMP_Constants.EVENT_CODE_TYPE.REQUEST_STATE,
                        currentLocation.get(), null, applicationContext), INTERNAL_ID));
            }

            try {
                // serve returns normally only once StopFlag is set; a lost link ends it with an
                // exception.
                serve();
            } catch (IOException e) {
                // A loss while stopping is expected and not reported.
                if (!StopFlag.get()) {
                    reportStatus(CommunicationsState.Status.RECONNECTING, "Connection lost: " + e.getMessage());
                }
            } finally {
                closeSocket();
            }

            // A message that got no ACK goes again on the next link.
            if (inFlight != null) {
                synchronized (transmitQueue) {
                    // The next connect puts its REQUEST_STATE at the front, so the state request
                    // goes first and this message goes second.
                    transmitQueue.addFirst(inFlight);
                }
                inFlight = null;
            }

            // After a lost link the pause is always RECONNECT_PAUSE; the growing delay applies
            // only to failed connects.
            sleepQuietly(RECONNECT_PAUSE);
        }

        // Requests still waiting are dropped below with no result callback.
        reportStatus(CommunicationsState.Status.STOPPING, "Stopping");
        closeSocket();
        synchronized (transmitQueue) {
            transmitQueue.clear();
        }
        inFlight = null;
        reportStatus(CommunicationsState.Status.STOPPED, "Stopped");
        Log.d(TAG, "Stopped");
    }

    /**
     * Builds the link and throws on any failure, leaving the half-built socket for run to close.
     */
    private void connect() throws IOException {
        final InetAddress address = InetAddress.getByName(serverHostName);
        Socket newSocket = new Socket();
        // Published before connecting so interrupt() can close it and end the wait.
        socket = newSocket;
        newSocket.connect(new InetSocketAddress(address, serverPort), Communication.CONNECTION_TIMEOUT);
        // The long timeout covers the TLS handshake below; it drops to READ_INTERVAL only once the
        // link is up.
        newSocket.setSoTimeout(Communication.CONNECTION_TIMEOUT);

        if (!tlsCommonName.isEmpty()) {
            // The server's certificate must be trusted and name tlsCommonName.
            final SSLSocket sslSocket = (SSLSocket) ((SSLSocketFactory) SSLSocketFactory.getDefault())
                    .createSocket(newSocket, tlsCommonName, serverPort, true);
            // HTTPS endpoint identification makes the handshake check the certificate against
            // tlsCommonName, the host passed to createSocket, not against serverHostName.
            final SSLParameters sslParameters = sslSocket.getSSLParameters();
            sslParameters.setEndpointIdentificationAlgorithm("HTTPS");
            sslSocket.setSSLParameters(sslParameters);
            // Replaced before the handshake so that interrupt() during it closes the TLS socket,
            // and through autoClose the plain one too.
            socket = sslSocket;
            sslSocket.startHandshake();
            newSocket = sslSocket;
        }

        // A read now returns after at most READ_INTERVAL ms, so serve keeps checking retries and
        // timers while the server is silent.
        newSocket.setSoTimeout(READ_INTERVAL);
        newSocket.setTcpNoDelay(true);
        input = newSocket.getInputStream();
        output = newSocket.getOutputStream();
        receiveLength = 0;
        // The keep-alive is counted from the connect.
        lastSendTime = now();

        // Records the resolved address actually used.
        communicationsState.serverHost.set(address.getHostAddress());
    }

    private void closeSocket() {
        // The field is cleared before closing, so later calls find no socket to close.
        final Socket oldSocket = socket;
        socket = null;
        if (oldSocket != null) {
            try {
                oldSocket.close();
            } catch (IOException e) {
                Log.d(TAG, "Close: " + e.getMessage());
            }
        }
    }

    /**
     * Runs the link until the thread is stopped; throws when the link is lost.
     */
    private void serve() throws IOException {
        while (!StopFlag.get()) {
            receive();

            final long now = now();
            if (inFlight != null) {
                // For example with roundTripMs 10000 and messageTries 3, the message goes at 0, 10
                // s and 20 s; at 30 s it fails and the link is dropped.
                if (now - inFlightSentTime >= roundTripMs) {
                    if (inFlight.tries >= messageTries) {
                        final Transmission failed = inFlight;
                        inFlight = null;
                        callbackToService.reportingTransmitResult(false, failed.transmitId, "No answer from the monitor centre");
                        // A server that stops answering is treated as a lost link, and run
                        // reconnects.
                        throw new IOException("no answer after " + messageTries + " tries");
                    }
                    send(inFlight);
                }
                // Only one message is in flight at a time; nothing new goes until it is answered
                // or fails.
                continue;
            }

            Transmission next;
            synchronized (transmitQueue) {
                next = transmitQueue.pollFirst();
            }
            if (next == null) {
                next = getLocationReport(now);
            }
            // A keep-alive goes only when there is nothing else to send.
            if (next == null && now - lastSendTime >= keepAliveMs) {
                // Like any other send, it waits for its ACK before the next message.
                next = new Transmission(new CalAMP_EventBasic(applicationContext), INTERNAL_ID);
            }
            if (next != null) {
                send(next);
            }
        }
    }

    /**
     * Returns null when reports are off, no rate is set, no position is known or the last report
     * was less than locationReportMs ago; otherwise it marks now as the report time.
     */
    private Transmission getLocationReport(long now) {
        final LocationPosition location = currentLocation.get();
        if (!locationReportEnabled.get() || locationReportMs == 0 || location == null
                || (lastLocationReportTime != 0 && now - lastLocationReportTime < locationReportMs)) {
            return null;
        }
        lastLocationReportTime = now;
        return new Transmission(new CalAMP_EventReport(CalAMP_Constants.EVENT_CODE_TYPE.LOCATION_REPORT,
                location, null, applicationContext), INTERNAL_ID);
    }

    private void send(Transmission transmission) throws IOException {
        // A message keeps its sequence number when sent again, so the ACK of any try matches.
        if (transmission.sequenceNumber < 0) {
            // After 65535 the counter wraps to 0, so numbers run 1 to 65535, then 0, 1 and on.
            sequenceNumber = (sequenceNumber + 1) & 0xFFFF;
            transmission.sequenceNumber = sequenceNumber;
        }
        // The message is in flight before the write, so if the write fails run requeues it.
        inFlight = transmission;
        transmission.tries++;
        inFlightSentTime = now();
        lastSendTime = inFlightSentTime;
        writeFrame(transmission.message.getMessage(mobileId, transmission.sequenceNumber));
    }

    private void writeFrame(byte[] message) throws IOException {
        final OutputStream out = output;
        // Null only before the first connect.
        if (out == null) {
            throw new IOException("not connected");
        }
        // Two-byte big-endian length, then the body; a 300-byte body gets the prefix 0x01 0x2C.
        final byte[] frame = new byte[2 + message.length];
        frame[0] = (byte) (message.length >>> 8);
        frame[1] = (byte) message.length;
        System.arraycopy(message, 0, frame, 2, message.length);
        out.write(frame);
        out.flush();
    }

    private void receive() throws IOException {
        final int count;
        try {
            // Reads into the space after any partial frame already held.
            count = input.read(receiveBuffer, receiveLength, receiveBuffer.length - receiveLength);
        } catch (SocketTimeoutException e) {
            return;
        }
        if (count < 0) {
            throw new EOFException("closed by the monitor centre");
        }
        receiveLength += count;

        // For example with 10 bytes held, 00 05 and five body bytes make one message, and the
        // other three bytes move to the front as the start of the next frame.
        while (receiveLength >= 2) {
            final int length = ((receiveBuffer[0] & 0xff) << 8) | (receiveBuffer[1] & 0xff);
            if (receiveLength < 2 + length) {
                break;
            }
            final byte[] message = Arrays.copyOfRange(receiveBuffer, 2, 2 + length);
            receiveLength -= 2 + length;
            System.arraycopy(receiveBuffer, 2 + length, receiveBuffer, 0, receiveLength);
            handleMessage(message);
        }
    }

    /**
     * Skips any options header, reads the service type, message type and a 16-bit unsigned
     * sequence, then acts by message type.
     */
    private void handleMessage(byte[] message) throws IOException {
        try {
            final ByteBuffer buffer = ByteBuffer.wrap(message);

            // An options header is marked by bit 7; each option it names is a length and its bytes.
            if ((message[0] & 0x80) != 0) {
                // For example options 0x83 has bits 0 and 1 set, so two length-prefixed fields are
                // skipped.
                final int options = buffer.get() & 0xff;
                for (int bit = 0; bit < 7; bit++) {
                    if ((options & (1 << bit)) != 0) {
                        final int length = buffer.get() & 0xff;
                        buffer.position(buffer.position() + length);
                    }
                }
            }

            final int serviceType = buffer.get() & 0xff;
            final int messageType = buffer.get() & 0xff;
            final int sequence = buffer.getShort() & 0xffff;

            switch (messageType) {
                case CalAMP_Constants.MESSAGE_ACK_NAK: {
                    buffer.get();                               // the type acknowledged
                    final int ackCode = buffer.get() & 0xff;
                    // An ACK for an earlier try of the same message also matches, since retries
                    // keep the number; ACKs with other numbers are ignored.
                    if (inFlight != null && inFlight.sequenceNumber == sequence) {
                        complete(ackCode);
                    }
                    break;
                }

                case CalAMP_Constants.MESSAGE_USER_DATA: {
                    // The ACK goes out before the body is read, so a malformed body still gets
                    // one.
                    if (serviceType == CalAMP_Constants.SERVICE_ACKNOWLEDGED_REQUEST) {
                        sendAck(messageType, sequence, CalAMP_Constants.ACK);
                    }
                    buffer.get();                               // route
                    final int messageId = buffer.get() & 0xff;
                    final int length = buffer.getShort() & 0xffff;
                    final byte[] data = new byte[length];
                    buffer.get(data);
                    signalService(messageId, data);
                    break;
                }

                default:
                    Log.d(TAG, "Message type not handled: " + messageType);
                    if (serviceType == CalAMP_Constants.SERVICE_ACKNOWLEDGED_REQUEST) {
                        sendAck(messageType, sequence, 2);      // NAK: message type not supported
                    }
                    break;
            }
        } catch (RuntimeException e) {
            // A malformed message is dropped; the link goes on.
            Log.d(TAG, "Bad message from the monitor centre: " + e);
        }
    }

    /**
     * Ends the message in flight with the server's code; any code other than ACK is reported as a
     * refusal carrying that code.
     */
    private void complete(int ackCode) {
        final Transmission done = inFlight;
        inFlight = null;
        if (ackCode == CalAMP_Constants.ACK) {
            final LocationPosition location = done.message.getLocation();
            if (location != null && location.GetPosition() != null) {
                // Only acknowledged messages that carry a real fix update the last used location.
                lastUsedLocation.set(location);
            }
            callbackToService.reportingTransmitResult(true, done.transmitId, "Sent");
        } else {
            callbackToService.reportingTransmitResult(false, done.transmitId, "Refused by the monitor centre (" + ackCode + ")");
        }
    }

    private void sendAck(int messageType, int sequence, int ackCode) throws IOException {
        final byte[] id = mobileId.getBytes(StandardCharsets.US_ASCII);
        // Size: options header, id length, id, a one and the id type (4 + id); service, message
        // type and sequence (4); then the acked type, code, a zero and three spare bytes (6). A
        // 10-character id gives 24 bytes.
        final ByteBuffer ack = ByteBuffer.allocate(4 + id.length + 4 + 6);
        ack.put((byte) CalAMP_Constants.OPTIONS_HEADER).put((byte) id.length).put(id)
                .put((byte) 1).put((byte) CalAMP_Constants.MOBILE_ID_TYPE_USER_DEFINED);
        ack.put((byte) CalAMP_Constants.SERVICE_RESPONSE).put((byte) CalAMP_Constants.MESSAGE_ACK_NAK).putShort((short) sequence);
        ack.put((byte) messageType).put((byte) ackCode).put((byte) 0).put(new byte[3]);
        writeFrame(ack.array());
    }

    /**
     * Decodes a user data message of the monitor centre and hands it to the service.
     */
    private void signalService(int messageId, byte[] data) {
        // Unknown ids are logged and dropped.
        final CalAMP_Constants.ALONE_MESSAGE_TYPE messageType = CalAMP_Constants.ALONE_MESSAGE_TYPE.getEnum(messageId);
        if (messageType == null) {
            Log.d(TAG, "Unknown message from the monitor centre: " + messageId);
            return;
        }

        final ByteBuffer buffer = ByteBuffer.wrap(data);
        final Object decoded;
        switch (messageType) {
            case MONITOR_STATE:
                decoded = new MonitorCenterState(data, applicationContext);
                break;

            case CONFIGURATION_INFO: {
                // Two texts, each a one-byte length followed by UTF-8 bytes.
                final String name = readText(buffer, buffer.get() & 0xff);
                final String phone = readText(buffer, buffer.get() & 0xff);
                decoded = new MonitorCenterConfigurationInformation(name, phone);
                break;
            }

            case TEXT_MESSAGE: {
                // Id and time are unsigned 32-bit values; the time is multiplied by 1000, so 1000
                // becomes 1000000 ms.
                final long id = buffer.getInt() & 0xffffffffL;
                final long date = (buffer.getInt() & 0xffffffffL) * 1000;
                final String from = readText(buffer, buffer.get() & 0xff);
                // The body text has a two-byte length, so it can be longer than 255 bytes.
                final String text = readText(buffer, buffer.getShort() & 0xffff);
                decoded = new MessageRecord(true, id, date, from, text, true);
                break;
            }

            default:
                // Other known types are passed on as UTF-8 text.
                decoded = new String(data, StandardCharsets.UTF_8);
                break;
        }

        callbackToService.SignalService(messageType, decoded);
    }

    /**
     * Throws BufferUnderflowException when fewer bytes remain than length; handleMessage catches
     * it and drops the message.
     */
    private static String readText(ByteBuffer buffer, int length) {
        final byte[] text = new byte[length];
        buffer.get(text);
        return new String(text, StandardCharsets.UTF_8);
    }

    /**
     * Fails every message waiting; when none waits, the failure is still reported once, so the
     * server indicator shows it.
     */
    private void failAll(String reason) {
        // Messages are collected under the lock and reported after it is released.
        final LinkedList<Transmission> failed = new LinkedList<>();
        synchronized (transmitQueue) {
            failed.addAll(transmitQueue);
            transmitQueue.clear();
        }
        if (inFlight != null) {
            // The message in flight was sent before the queued ones, so it is reported first.
            failed.addFirst(inFlight);
            inFlight = null;
        }
        if (failed.isEmpty()) {
            callbackToService.reportingTransmitResult(false, INTERNAL_ID, reason);
        }
        for (Transmission transmission : failed) {
            callbackToService.reportingTransmitResult(false, transmission.transmitId, reason);
        }
    }

    private void reportStatus(CommunicationsState.Status status, String reason) {
        Log.d(TAG, status.label + ": " + reason);
        // State is updated before the callbacks, so a callback that calls requestState or
        // getErrorReason sees the new status.
        communicationsState.status.set(status);
        statusReason.set(reason);
        callbackToService.reportingStatus(status, reason);
        callbackToService.reportingState(requestState());
    }

    private void sleepQuietly(long ms) {
        // Sleeps in slices of at most READ_INTERVAL, so a set StopFlag ends the wait within 250
        // ms; an interrupt ends it at once.
        final long end = now() + ms;
        try {
            while (!StopFlag.get() && now() < end) {
                Thread.sleep(Math.min(READ_INTERVAL, Math.max(1, end - now())));
            }
        } catch (InterruptedException e) {
            // stopping
        }
    }

    // Monotonic milliseconds, unaffected by changes of the wall clock
    private static long now() {
        return System.nanoTime() / 1000000L;
    }
}
