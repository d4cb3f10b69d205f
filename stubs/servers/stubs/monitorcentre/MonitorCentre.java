/*
 * Stands in for the monitor centre that the app's CommunicationsThread talks to (the real one can't
 * be had). It speaks the same LMDirect-style messages over TCP on a loopback port, each message with
 * a two-byte length before it, and keeps each device's monitoring state for real: sign-on with a
 * sign-off deadline, sign-off, assist, hazard (with its timer), emergency and their cancels, check-ins
 * of the safety timer and the safety timer switch. Every action is acknowledged and answered with
 * the new MONITOR_STATE record; a passed deadline turns the state into OVER_DUE. Operators can send a
 * text message to a device and accept its alarm.
 *
 * Run: java stubs.monitorcentre.MonitorCentre [port]   (default 51001), then type on standard input:
 *   text <device> <message...>    accept <device>    list    quit
 */
package stubs.monitorcentre;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class MonitorCentre {
    public static final int DEFAULT_PORT = 51001;

    // LMDirect service and message types
    static final int SERVICE_ACKNOWLEDGED = 1;
    static final int SERVICE_RESPONSE = 2;
    static final int MESSAGE_ACK_NAK = 1;
    static final int MESSAGE_EVENT_REPORT = 2;
    static final int MESSAGE_USER_DATA = 4;
    static final int MESSAGE_APPLICATION_DATA = 5;

    // Ids of the user data messages to the device
    static final int MONITOR_STATE = 1;
    static final int CONFIGURATION_INFO = 2;
    static final int TEXT_MESSAGE = 3;

    private final String name;
    private final String phone;
    private final Map<String, DeviceMonitor> devices = new ConcurrentHashMap<>();
    private final Map<String, Connection> connections = new ConcurrentHashMap<>();
    private final List<Connection> allConnections = new ArrayList<>();
    private final AtomicInteger nextMessageId = new AtomicInteger(1);
    private ServerSocket serverSocket;
    private Thread acceptThread;
    private Thread deadlineThread;
    private volatile boolean running;

    public MonitorCentre(String name, String phone) {
        this.name = name;
        this.phone = phone;
    }

    public static void main(String[] args) throws Exception {
        final int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        final MonitorCentre centre = new MonitorCentre("Stand-in Monitor Centre", "+1 555 0100");
        centre.start(port);
        System.out.println("Monitor centre listening on 127.0.0.1:" + centre.getPort());
        System.out.println("Commands: text <device> <message...> | accept <device> | list | quit");

        final BufferedReader reader = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = reader.readLine()) != null) {
            final String[] words = line.trim().split("\\s+", 3);
            if (words[0].equals("quit")) {
                break;
            } else if (words[0].equals("list")) {
                for (Map.Entry<String, DeviceMonitor> entry : centre.devices.entrySet()) {
                    System.out.println(entry.getKey() + ": " + entry.getValue()
                            + (centre.connections.containsKey(entry.getKey()) ? " (connected)" : ""));
                }
            } else if (words[0].equals("text") && words.length == 3) {
                System.out.println(centre.sendText(words[1], "Operator", words[2]) ? "sent" : "device not connected");
            } else if (words[0].equals("accept") && words.length >= 2) {
                System.out.println(centre.accept(words[1]) ? "accepted" : "nothing to accept");
            } else if (!words[0].isEmpty()) {
                System.out.println("?");
            }
        }
        centre.stop();
    }

    /**
     * Starts on the loopback port given; 0 takes a free one (see getPort).
     */
    public synchronized void start(int port) throws IOException {
        serverSocket = new ServerSocket();
        serverSocket.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        running = true;
        acceptThread = new Thread(this::acceptLoop, "monitorcentre-accept");
        acceptThread.setDaemon(true);
        acceptThread.start();
        deadlineThread = new Thread(this::deadlineLoop, "monitorcentre-deadlines");
        deadlineThread.setDaemon(true);
        deadlineThread.start();
    }

    public int getPort() {
        return serverSocket.getLocalPort();
    }

    public synchronized void stop() {
        running = false;
        try {
            serverSocket.close();
        } catch (IOException e) {
            // closing
        }
        dropConnections();
        deadlineThread.interrupt();
    }

    /**
     * Closes every device link, as a lost network would; the devices may connect again.
     */
    public void dropConnections() {
        synchronized (allConnections) {
            for (Connection connection : allConnections) {
                connection.close();
            }
            allConnections.clear();
        }
        connections.clear();
    }

    /**
     * The monitoring state kept for a device; null for a device never heard of.
     */
    public DeviceMonitor getDevice(String deviceId) {
        return devices.get(deviceId);
    }

    /**
     * Operator command: sends a text message to a connected device.
     */
    public boolean sendText(String deviceId, String from, String text) {
        final Connection connection = connections.get(deviceId);
        if (connection == null) {
            return false;
        }
        final byte[] fromBytes = limit(from.getBytes(StandardCharsets.UTF_8), 255);
        final byte[] textBytes = limit(text.getBytes(StandardCharsets.UTF_8), 0xFFFF - 64);
        final ByteBuffer record = ByteBuffer.allocate(4 + 4 + 1 + fromBytes.length + 2 + textBytes.length);
        record.putInt(nextMessageId.getAndIncrement());
        record.putInt((int) (System.currentTimeMillis() / 1000));
        record.put((byte) fromBytes.length).put(fromBytes);
        record.putShort((short) textBytes.length).put(textBytes);
        return connection.sendUserData(TEXT_MESSAGE, record.array());
    }

    /**
     * Operator command: accepts the device's alarm; the device is told with an accepting record.
     */
    public boolean accept(String deviceId) {
        final DeviceMonitor device = devices.get(deviceId);
        if (device == null) {
            return false;
        }
        final byte[] record;
        synchronized (device) {
            if (!device.accept()) {
                return false;
            }
            record = device.record(DeviceMonitor.EVENT_MONITOR_CHANGE, true);
        }
        final Connection connection = connections.get(deviceId);
        return connection == null || connection.sendUserData(MONITOR_STATE, record);
    }

    private void acceptLoop() {
        while (running) {
            try {
                final Socket socket = serverSocket.accept();
                final Connection connection = new Connection(socket);
                synchronized (allConnections) {
                    allConnections.add(connection);
                }
                final Thread thread = new Thread(connection::serve, "monitorcentre-device");
                thread.setDaemon(true);
                thread.start();
            } catch (IOException e) {
                if (running) {
                    System.err.println("accept: " + e.getMessage());
                }
            }
        }
    }

    /**
     * Once a second, devices whose deadline has passed become overdue and are told so.
     */
    private void deadlineLoop() {
        while (running) {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                return;
            }
            checkDeadlines();
        }
    }

    void checkDeadlines() {
        final long now = System.currentTimeMillis() / 1000;
        for (Map.Entry<String, DeviceMonitor> entry : devices.entrySet()) {
            final byte[] record;
            synchronized (entry.getValue()) {
                if (!entry.getValue().checkDeadlines(now)) {
                    continue;
                }
                record = entry.getValue().record(DeviceMonitor.EVENT_MONITOR_CHANGE, false);
            }
            final Connection connection = connections.get(entry.getKey());
            if (connection != null) {
                connection.sendUserData(MONITOR_STATE, record);
            }
        }
    }

    private static byte[] limit(byte[] bytes, int max) {
        if (bytes.length <= max) {
            return bytes;
        }
        final byte[] result = new byte[max];
        System.arraycopy(bytes, 0, result, 0, max);
        return result;
    }

    /**
     * One device's link: reads its messages, answers them, and sends what the operators send.
     */
    private class Connection {
        private final Socket socket;
        private OutputStream output;
        private String deviceId;
        private int sequence = 0;

        Connection(Socket socket) {
            this.socket = socket;
        }

        void serve() {
            try {
                final InputStream input = socket.getInputStream();
                output = socket.getOutputStream();
                while (running) {
                    final int high = input.read();
                    final int low = input.read();
                    if (high < 0 || low < 0) {
                        break;
                    }
                    final byte[] message = new byte[(high << 8) | low];
                    int read = 0;
                    while (read < message.length) {
                        final int count = input.read(message, read, message.length - read);
                        if (count < 0) {
                            throw new IOException("closed in a message");
                        }
                        read += count;
                    }
                    handle(message);
                }
            } catch (IOException e) {
                // the device went away
            } finally {
                close();
                if (deviceId != null) {
                    connections.remove(deviceId, this);
                }
            }
        }

        void close() {
            try {
                socket.close();
            } catch (IOException e) {
                // closing
            }
        }

        private void handle(byte[] message) throws IOException {
            final ByteBuffer buffer = ByteBuffer.wrap(message);
            if ((message[0] & 0x80) != 0) {
                final int options = buffer.get() & 0xff;
                for (int bit = 0; bit < 7; bit++) {
                    if ((options & (1 << bit)) != 0) {
                        final byte[] option = new byte[buffer.get() & 0xff];
                        buffer.get(option);
                        if (bit == 0 && deviceId == null) {
                            identify(new String(option, StandardCharsets.US_ASCII));
                        }
                    }
                }
            }
            final int serviceType = buffer.get() & 0xff;
            final int messageType = buffer.get() & 0xff;
            final int sequenceNumber = buffer.getShort() & 0xffff;
            if (deviceId == null || serviceType == SERVICE_RESPONSE) {
                return;                                 // unknown sender, or the device's own ACK
            }

            final DeviceMonitor device = devices.get(deviceId);
            final byte[] answer;
            synchronized (device) {
                switch (messageType) {
                    case MESSAGE_EVENT_REPORT: {
                        buffer.position(buffer.position() + DeviceMonitor.FIX_SIZE);
                        buffer.get();                   // event index
                        final int eventCode = buffer.get() & 0xff;
                        final int accumulators = buffer.get() & 0xff;
                        buffer.get();                   // spare
                        final byte[] parameters = new byte[accumulators * 4];
                        buffer.get(parameters);
                        answer = device.report(eventCode, DeviceMonitor.parseParameters(parameters),
                                System.currentTimeMillis() / 1000);
                        break;
                    }
                    case MESSAGE_APPLICATION_DATA: {
                        buffer.position(buffer.position() + DeviceMonitor.FIX_SIZE);
                        final int changeType = buffer.getShort() & 0xffff;
                        final int length = buffer.getShort() & 0xffff;
                        final byte[] value = new byte[length];
                        buffer.get(value);
                        answer = device.change(changeType, length > 0 && value[0] != 0, System.currentTimeMillis() / 1000);
                        break;
                    }
                    default:                            // the Null message that keeps the link up
                        answer = null;
                        break;
                }
            }
            if (serviceType == SERVICE_ACKNOWLEDGED) {
                send(SERVICE_RESPONSE, MESSAGE_ACK_NAK, sequenceNumber, ack(messageType));
            }
            if (answer != null) {
                sendUserData(MONITOR_STATE, answer);
            }
        }

        /**
         * The first message names the device: it gets its state (new devices start signed off) and
         * the centre's details.
         */
        private void identify(String id) {
            deviceId = id;
            devices.computeIfAbsent(id, key -> new DeviceMonitor());
            final Connection previous = connections.put(id, this);
            if (previous != null && previous != this) {
                previous.close();
            }
            final byte[] nameBytes = limit(name.getBytes(StandardCharsets.UTF_8), 255);
            final byte[] phoneBytes = limit(phone.getBytes(StandardCharsets.UTF_8), 255);
            final ByteBuffer info = ByteBuffer.allocate(2 + nameBytes.length + phoneBytes.length);
            info.put((byte) nameBytes.length).put(nameBytes).put((byte) phoneBytes.length).put(phoneBytes);
            sendUserData(CONFIGURATION_INFO, info.array());
        }

        // the type acknowledged, ACK, spare, the centre's version
        private byte[] ack(int messageType) {
            return new byte[]{(byte) messageType, 0, 0, '1', '0', '0'};
        }

        boolean sendUserData(int messageId, byte[] data) {
            final ByteBuffer body = ByteBuffer.allocate(4 + data.length);
            body.put((byte) 0).put((byte) messageId).putShort((short) data.length).put(data);
            try {
                synchronized (this) {
                    sequence = (sequence + 1) & 0xFFFF;
                    send(SERVICE_ACKNOWLEDGED, MESSAGE_USER_DATA, sequence, body.array());
                }
                return true;
            } catch (IOException e) {
                close();
                return false;
            }
        }

        private synchronized void send(int serviceType, int messageType, int sequenceNumber, byte[] body) throws IOException {
            final ByteBuffer frame = ByteBuffer.allocate(2 + 4 + body.length);
            frame.putShort((short) (4 + body.length));
            frame.put((byte) serviceType).put((byte) messageType).putShort((short) sequenceNumber).put(body);
            output.write(frame.array());
            output.flush();
        }
    }
}
