// Stand-in for the platform's REST API (POST /api/1.0 with a {"type", "payload"} envelope, and
// POST /api/1.0/multipart for attachments), which can't be had here. It keeps the accounts,
// profiles, devices, escalation contacts, sessions, password resets and uploaded notes of
// platform.json beside this file in memory, answers every request type the app sends from that
// state, and hands out the configuration that points the app at the monitor centre stand-in.
// The app reaches it through the platform URL (R.string.default_platform or the server typed in).
package stubs.platform;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PlatformServer {

    public static final int DEFAULT_PORT = 8085;
    public static final Path DEFAULT_DATA = Paths.get("stubs/servers/stubs/platform/platform.json");
    public static final String SESSION_COOKIE = "PLATFORMSESSION";
    /** A reset link stays good for an hour. */
    public static final long RESET_TOKEN_LIFETIME_MS = 60 * 60 * 1000L;
    public static final int MIN_PASSWORD_LENGTH = 8;

    private static final String API_PATH = "/api/1.0";
    private static final String MULTIPART_PATH = "/api/1.0/multipart";
    /** Stored phones are "<dialing code>-<number>", digits only. */
    private static final Pattern PHONE = Pattern.compile("\\d{1,4}-\\d{4,}");
    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");
    private static final Pattern PART_NAME = Pattern.compile("name=\"([^\"]*)\"");
    private static final Pattern PART_FILE_NAME = Pattern.compile("filename=\"([^\"]*)\"");

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Data data;
    private final Map<String, Account> sessions = new HashMap<>();
    /** Device identifier to the userUUID of its owner. */
    private final Map<String, String> devices = new HashMap<>();
    private final Map<String, PasswordReset> resets = new HashMap<>();
    private String monitorCentreHost;
    private int monitorCentrePort;
    private HttpServer server;

    /** Root of the data file. */
    static final class Data {
        MonitorCentre monitorCentre;
        List<App> apps = new ArrayList<>();
        JsonArray countries = new JsonArray();
        JsonArray regions = new JsonArray();
        /** communication (without the monitor centre's address), monitor, location, options, contactInfo. */
        JsonObject configuration = new JsonObject();
        List<Account> accounts = new ArrayList<>();
    }

    static final class MonitorCentre {
        String host;
        int port;
    }

    /** An application the version check knows. */
    static final class App {
        String appId;
        String platform;
        String version;
        String minVersion;
        String notificationText;
    }

    /** A user of the platform, with everything the platform keeps for it. */
    static final class Account {
        String userUUID;
        String email;
        String password;
        String callSign;
        String name;
        String company;
        /** Last day the licence is good for (yyyy-mm-dd), or null for no end. */
        String licenseExpires;
        String licenseVersion;
        /** Bumped on every change to the user's settings, so the next login brings a new configuration. */
        int userVersion;
        /** title, phone, phoneTypeId, phoneExtension, timezone, trade and the address fields. */
        JsonObject profile = new JsonObject();
        /** geographicArea, medicalInfo, neighborHelpingNeighbor, medicalTraining; null when never set. */
        JsonObject attributes;
        /** on, assist, hazard, emergency: lists of comment texts. */
        JsonObject comments = new JsonObject();
        /** This user's overrides of the configuration's options. */
        JsonObject options = new JsonObject();
        /** Escalation groups: escalationId, escalationTitle, emergencyContacts. */
        JsonArray escalations = new JsonArray();
        transient List<Note> notes = new ArrayList<>();
    }

    static final class PasswordReset {
        final String token;
        final long expiresAt;

        PasswordReset(String token, long expiresAt) {
            this.token = token;
            this.expiresAt = expiresAt;
        }
    }

    /** A file added to a user's asset notes. */
    public static final class Note {
        public final String nodeType;
        public final String fileName;
        public final String contentType;
        public final byte[] content;

        Note(String nodeType, String fileName, String contentType, byte[] content) {
            this.nodeType = nodeType;
            this.fileName = fileName;
            this.contentType = contentType;
            this.content = content;
        }
    }

    /**
     * A refusal: the HTTP status and the text put in the payload's "error". Checks of the content
     * that fail answer 200 with the error flag set; session, login and malformed requests answer
     * a 4xx status.
     */
    private static final class Refusal extends Exception {
        final int status;

        Refusal(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    public PlatformServer(Path dataFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            data = gson.fromJson(reader, Data.class);
        }
        if (data.monitorCentre != null) {
            monitorCentreHost = data.monitorCentre.host;
            monitorCentrePort = data.monitorCentre.port;
        }
    }

    /** Starts on 127.0.0.1 at the given port (0 for a free one). */
    public synchronized void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public synchronized int getPort() {
        return server.getAddress().getPort();
    }

    /** The platform URL the app is given, e.g. http://127.0.0.1:8085/ */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** Where the configuration handed out at login sends the app's monitor centre link. */
    public synchronized void setMonitorCentre(String host, int port) {
        monitorCentreHost = host;
        monitorCentrePort = port;
    }

    /** The token of the reset link last mailed to this address, or null. */
    public synchronized String getResetToken(String email) {
        PasswordReset reset = resets.get(key(email));
        return reset == null ? null : reset.token;
    }

    /** The notes uploaded for this account so far. */
    public synchronized List<Note> getNotes(String email) {
        Account account = findByEmail(email);
        return account == null ? new ArrayList<>() : new ArrayList<>(account.notes);
    }

    /** The comment lists (on, assist, hazard, emergency) this account holds. */
    public synchronized JsonObject getComments(String email) {
        return findByEmail(email).comments.deepCopy();
    }

    // ---- HTTP

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (!"POST".equals(exchange.getRequestMethod())
                || !(API_PATH.equals(path) || MULTIPART_PATH.equals(path))) {
            sendError(exchange, 404, null, "Not found: " + exchange.getRequestMethod() + " " + path);
            return;
        }
        byte[] body = readAll(exchange.getRequestBody());
        String type = null;
        try {
            JsonObject answer;
            synchronized (this) {
                if (MULTIPART_PATH.equals(path)) {
                    type = "asset.note.add";
                    answer = addNote(exchange, body);
                } else {
                    JsonObject request = parseObject(new String(body, StandardCharsets.UTF_8));
                    type = string(request, "type");
                    JsonObject payload = request.has("payload") && request.get("payload").isJsonObject()
                            ? request.getAsJsonObject("payload") : new JsonObject();
                    answer = dispatch(exchange, type, payload);
                }
            }
            send(exchange, 200, envelope(type, false, answer));
        } catch (Refusal refusal) {
            sendError(exchange, refusal.status, type, refusal.getMessage());
        } catch (RuntimeException e) {
            sendError(exchange, 400, type, "Bad request: " + e.getMessage());
        }
    }

    private JsonObject dispatch(HttpExchange exchange, String type, JsonObject payload) throws Refusal {
        if (type == null) {
            throw new Refusal(400, "The request has no type");
        }
        switch (type) {
            case "app.version.get":
                return appVersion(payload);
            case "user.login":
                return login(exchange, payload);
            case "region.list":
                return regions();
            case "user.password.reset":
                return resetPassword(payload);
            case "user.password.set":
                return setPassword(payload);
            case "device.onboard":
                return onboard(session(exchange), payload);
            case "user.profile.get":
                return profile(session(exchange));
            case "user.profile.update":
                return updateProfile(session(exchange), payload);
            case "escalations.get":
                return escalations(session(exchange));
            case "escalations.update":
                return updateEscalations(session(exchange), payload);
            case "comments.update":
                return updateComments(session(exchange), payload);
            default:
                throw new Refusal(400, "Unknown request type: " + type);
        }
    }

    /** The account of the request's session cookie. */
    private Account session(HttpExchange exchange) throws Refusal {
        List<String> cookies = exchange.getRequestHeaders().get("Cookie");
        if (cookies != null) {
            for (String header : cookies) {
                for (String cookie : header.split(";")) {
                    String[] pair = cookie.trim().split("=", 2);
                    if (pair.length == 2 && SESSION_COOKIE.equals(pair[0]) && sessions.containsKey(pair[1])) {
                        return sessions.get(pair[1]);
                    }
                }
            }
        }
        throw new Refusal(401, "Session expired, please log in again");
    }

    // ---- request types

    private JsonObject appVersion(JsonObject payload) throws Refusal {
        String appId = string(payload, "appId");
        String platform = string(payload, "platform");
        for (App app : data.apps) {
            if (app.appId.equals(appId) && app.platform.equalsIgnoreCase(String.valueOf(platform))) {
                JsonObject answer = new JsonObject();
                answer.addProperty("version", app.version);
                answer.addProperty("minVersion", app.minVersion);
                answer.addProperty("notificationText", app.notificationText);
                return answer;
            }
        }
        throw new Refusal(404, "Unknown application " + appId + " for " + platform);
    }

    private JsonObject login(HttpExchange exchange, JsonObject payload) throws Refusal {
        String email = string(payload, "email");
        String callSign = string(payload, "callsign");
        Account account;
        if (email != null) {
            account = findByEmail(email);
            if (account == null) {
                throw new Refusal(401, "Unknown user " + email);
            }
            if (!account.password.equals(string(payload, "password"))) {
                throw new Refusal(401, "Wrong password");
            }
        } else if (callSign != null) {
            account = findByCallSign(callSign);
            if (account == null) {
                throw new Refusal(401, "Unknown call sign " + callSign);
            }
        } else {
            throw new Refusal(400, "An email or a call sign is required");
        }
        if (account.licenseExpires != null
                && LocalDate.parse(account.licenseExpires).isBefore(LocalDate.now(ZoneOffset.UTC))) {
            throw new Refusal(403, "License expired on " + account.licenseExpires);
        }

        String token = newToken();
        sessions.put(token, account);
        exchange.getResponseHeaders().add("Set-Cookie", SESSION_COOKIE + "=" + token + "; Path=/; HttpOnly");

        String deviceIdentifier = string(payload, "deviceIdentifier");
        String owner = deviceIdentifier == null ? null : devices.get(deviceIdentifier);

        JsonObject answer = new JsonObject();
        answer.addProperty("device", account.userUUID.equals(owner));
        answer.add("profile", loginProfile(account));
        answer.addProperty("escalationsRequired", escalationsRequired(account));
        // The configuration goes out only when the one the app holds is not the current one.
        boolean upToDate = account.licenseVersion.equals(string(payload, "licenseVersion"))
                && String.valueOf(account.userVersion).equals(string(payload, "userVersion"));
        if (upToDate) {
            answer.addProperty("config", true);
        } else {
            answer.add("config", configuration(account));
        }
        return answer;
    }

    private JsonObject regions() {
        JsonObject answer = new JsonObject();
        answer.add("regions", data.regions.deepCopy());
        answer.add("countries", data.countries.deepCopy());
        return answer;
    }

    private JsonObject resetPassword(JsonObject payload) throws Refusal {
        String email = string(payload, "email");
        Account account = email == null ? null : findByEmail(email);
        if (account == null) {
            throw new Refusal(404, "No account with the email " + email);
        }
        PasswordReset reset = new PasswordReset(newToken(), System.currentTimeMillis() + RESET_TOKEN_LIFETIME_MS);
        resets.put(key(account.email), reset);
        // The mail itself is the console line: the link opens the app's new password screen.
        System.out.println("Password reset mail to " + account.email + ": " + getBaseUrl() + "reset?email="
                + URLEncoder.encode(account.email, StandardCharsets.UTF_8) + "&resettoken=" + reset.token);
        JsonObject answer = new JsonObject();
        answer.addProperty("success", "A reset link was sent to " + account.email);
        return answer;
    }

    private JsonObject setPassword(JsonObject payload) throws Refusal {
        String email = string(payload, "email");
        PasswordReset reset = email == null ? null : resets.get(key(email));
        if (reset == null || !reset.token.equals(string(payload, "resetToken"))
                || reset.expiresAt < System.currentTimeMillis()) {
            throw new Refusal(400, "The reset link is not valid or has expired");
        }
        String password = string(payload, "password");
        if (password == null || password.length() < MIN_PASSWORD_LENGTH) {
            throw new Refusal(400, "The password must have at least " + MIN_PASSWORD_LENGTH + " characters");
        }
        findByEmail(email).password = password;
        resets.remove(key(email));
        // Sessions opened with the old password end.
        sessions.values().removeIf(account -> key(account.email).equals(key(email)));
        JsonObject answer = new JsonObject();
        answer.addProperty("success", "The password was changed");
        return answer;
    }

    private JsonObject onboard(Account account, JsonObject payload) throws Refusal {
        String deviceIdentifier = string(payload, "deviceIdentifier");
        if (deviceIdentifier == null || deviceIdentifier.isEmpty()) {
            throw new Refusal(400, "The device has no identifier");
        }
        // A device belongs to one user at a time: onboarding it again moves it.
        devices.put(deviceIdentifier, account.userUUID);
        JsonObject answer = new JsonObject();
        answer.addProperty("success", "Device " + deviceIdentifier + " activated for " + account.name);
        return answer;
    }

    private JsonObject profile(Account account) {
        JsonObject profile = new JsonObject();
        profile.addProperty("name", account.name);
        profile.addProperty("title", string(account.profile, "title"));
        profile.addProperty("phoneNumber", string(account.profile, "phone"));
        if (account.profile.has("phoneTypeId")) {
            profile.add("phoneTypeId", account.profile.get("phoneTypeId"));
        }
        profile.addProperty("phoneExtension", string(account.profile, "phoneExtension"));
        JsonObject addressInfo = new JsonObject();
        for (String field : new String[]{"address", "addressTwo", "country", "region", "city", "postalCode"}) {
            addressInfo.addProperty(field, string(account.profile, field));
        }
        profile.add("addressInfo", addressInfo);
        profile.add("comments", account.comments.deepCopy());

        JsonObject answer = new JsonObject();
        answer.add("profile", profile);
        if (account.attributes != null) {
            answer.add("attributes", account.attributes.deepCopy());
        }
        return answer;
    }

    private JsonObject updateProfile(Account account, JsonObject payload) throws Refusal {
        JsonObject profile = payload.has("profile") ? payload.getAsJsonObject("profile") : null;
        if (profile == null) {
            throw new Refusal(400, "The request has no profile");
        }
        String name = string(profile, "name");
        if (name == null || name.trim().isEmpty()) {
            throw new Refusal(200, "The name is required");
        }
        String phone = string(profile, "phoneNumber");
        if (phone != null && !phone.isEmpty() && !PHONE.matcher(phone).matches()) {
            throw new Refusal(200, "The phone number " + phone + " is not valid");
        }
        JsonObject addressInfo = profile.has("addressInfo") && profile.get("addressInfo").isJsonObject()
                ? profile.getAsJsonObject("addressInfo") : new JsonObject();
        String country = string(addressInfo, "country");
        if (country != null && !country.isEmpty() && !knownCountry(country)) {
            throw new Refusal(200, "Unknown country " + country);
        }

        account.name = name.trim();
        account.profile.addProperty("title", string(profile, "title"));
        account.profile.addProperty("phone", phone);
        account.profile.add("phoneTypeId", profile.has("phoneTypeId") ? profile.get("phoneTypeId") : null);
        account.profile.addProperty("phoneExtension", string(profile, "phoneExtension"));
        for (String field : new String[]{"address", "addressTwo", "country", "region", "city", "postalCode"}) {
            account.profile.addProperty(field, string(addressInfo, field));
        }
        // Attributes left out of the request stay as they are.
        if (payload.has("attributes") && payload.get("attributes").isJsonObject()) {
            account.attributes = payload.getAsJsonObject("attributes").deepCopy();
        }
        account.userVersion++;
        JsonObject answer = new JsonObject();
        answer.addProperty("success", "The profile was updated");
        return answer;
    }

    private JsonObject escalations(Account account) {
        JsonObject answer = new JsonObject();
        answer.add("emergencyContacts", account.escalations.deepCopy());
        JsonArray users = new JsonArray();
        for (Account colleague : colleagues(account)) {
            JsonObject user = new JsonObject();
            user.addProperty("userUUID", colleague.userUUID);
            user.addProperty("name", colleague.name);
            users.add(user);
        }
        answer.add("users", users);
        return answer;
    }

    /**
     * Takes the edited groups the app sends back. Locked and asset contacts keep the platform's
     * values; a picklist contact must name a colleague; a free-form contact needs a name and a
     * "<code>-<number>" phone. Nothing is stored unless every group passes.
     */
    private JsonObject updateEscalations(Account account, JsonObject payload) throws Refusal {
        if (!payload.has("emergencyContacts") || !payload.get("emergencyContacts").isJsonArray()) {
            throw new Refusal(400, "The request has no escalation groups");
        }
        JsonArray updated = account.escalations.deepCopy();
        for (JsonElement element : payload.getAsJsonArray("emergencyContacts")) {
            JsonObject incoming = element.getAsJsonObject();
            JsonObject stored = findGroup(updated, incoming.has("escalationId") ? incoming.get("escalationId").getAsLong() : -1);
            if (stored == null) {
                throw new Refusal(200, "Unknown escalation group " + string(incoming, "escalationTitle"));
            }
            JsonArray storedContacts = stored.getAsJsonArray("emergencyContacts");
            JsonArray incomingContacts = incoming.has("emergencyContacts")
                    ? incoming.getAsJsonArray("emergencyContacts") : new JsonArray();
            if (storedContacts.size() != incomingContacts.size()) {
                throw new Refusal(200, "The group " + string(stored, "escalationTitle") + " has "
                        + storedContacts.size() + " contacts, not " + incomingContacts.size());
            }
            for (int i = 0; i < storedContacts.size(); i++) {
                JsonObject contact = storedContacts.get(i).getAsJsonObject();
                JsonObject edit = incomingContacts.get(i).getAsJsonObject();
                if (flag(contact, "locked") || flag(contact, "asset")) {
                    continue;
                }
                if (flag(contact, "picklist")) {
                    Account chosen = findByUUID(string(edit, "userUUID"));
                    if (chosen == null || !colleagues(account).contains(chosen)) {
                        throw new Refusal(200, string(contact, "displayName") + ": choose one of your colleagues");
                    }
                    contact.addProperty("userUUID", chosen.userUUID);
                    contact.addProperty("name", chosen.name);
                    continue;
                }
                String name = string(edit, "name");
                String phone = string(edit, "phone");
                if (name == null || name.trim().isEmpty() || phone == null || !PHONE.matcher(phone).matches()) {
                    throw new Refusal(200, string(contact, "displayName") + " needs a name and a phone number");
                }
                contact.addProperty("name", name.trim());
                contact.addProperty("phone", phone);
                contact.addProperty("title", string(edit, "title"));
                contact.addProperty("extension", string(edit, "extension"));
            }
        }
        account.escalations = updated;
        account.userVersion++;
        JsonObject answer = new JsonObject();
        answer.addProperty("success", "The escalation contacts were updated");
        return answer;
    }

    private JsonObject updateComments(Account account, JsonObject payload) {
        // A list left out keeps the stored one.
        for (String state : new String[]{"on", "assist", "hazard", "emergency"}) {
            if (payload.has(state) && payload.get(state).isJsonArray()) {
                account.comments.add(state, payload.get(state).deepCopy());
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("success", "The comments were updated");
        return answer;
    }

    /** The multipart upload: a "json" part with the asset.note.add envelope and a "file" part. */
    private JsonObject addNote(HttpExchange exchange, byte[] body) throws Refusal {
        Account account = session(exchange);
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        Matcher boundary = BOUNDARY.matcher(contentType == null ? "" : contentType);
        if (contentType == null || !contentType.startsWith("multipart/") || !boundary.find()) {
            throw new Refusal(400, "A multipart body is expected");
        }
        Map<String, Part> parts = parseMultipart(body, boundary.group(1));
        Part json = parts.get("json");
        Part file = parts.get("file");
        if (json == null || file == null) {
            throw new Refusal(400, "The upload needs a json part and a file part");
        }
        JsonObject request = parseObject(new String(json.content, StandardCharsets.UTF_8));
        if (!"asset.note.add".equals(string(request, "type"))) {
            throw new Refusal(400, "Unknown request type: " + string(request, "type"));
        }
        JsonObject payload = request.has("payload") ? request.getAsJsonObject("payload") : new JsonObject();
        String nodeType = string(payload, "nodeType");
        if (nodeType == null) {
            throw new Refusal(400, "The note has no node type");
        }
        if (file.content.length == 0) {
            throw new Refusal(400, "The file " + file.fileName + " is empty");
        }
        account.notes.add(new Note(nodeType, file.fileName, file.contentType, file.content));
        JsonObject answer = new JsonObject();
        answer.addProperty("success", "Added " + file.fileName);
        return answer;
    }

    // ---- state helpers

    private Account findByEmail(String email) {
        for (Account account : data.accounts) {
            if (account.email != null && account.email.equalsIgnoreCase(email)) {
                return account;
            }
        }
        return null;
    }

    private Account findByCallSign(String callSign) {
        for (Account account : data.accounts) {
            if (account.callSign != null && account.callSign.equalsIgnoreCase(callSign)) {
                return account;
            }
        }
        return null;
    }

    private Account findByUUID(String userUUID) {
        for (Account account : data.accounts) {
            if (account.userUUID.equals(userUUID)) {
                return account;
            }
        }
        return null;
    }

    /** The users of the same company, this one included. */
    private List<Account> colleagues(Account account) {
        List<Account> result = new ArrayList<>();
        for (Account other : data.accounts) {
            if (other.company != null && other.company.equals(account.company)) {
                result.add(other);
            }
        }
        return result;
    }

    private static JsonObject findGroup(JsonArray groups, long escalationId) {
        for (JsonElement group : groups) {
            if (group.getAsJsonObject().get("escalationId").getAsLong() == escalationId) {
                return group.getAsJsonObject();
            }
        }
        return null;
    }

    /** A free-form contact still without a name or a phone makes the app ask for the contacts. */
    private static boolean escalationsRequired(Account account) {
        for (JsonElement group : account.escalations) {
            for (JsonElement element : group.getAsJsonObject().getAsJsonArray("emergencyContacts")) {
                JsonObject contact = element.getAsJsonObject();
                if (flag(contact, "locked") || flag(contact, "asset") || flag(contact, "picklist")) {
                    continue;
                }
                String name = string(contact, "name");
                String phone = string(contact, "phone");
                if (name == null || name.isEmpty() || phone == null || phone.isEmpty()) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean knownCountry(String shortName) {
        for (JsonElement country : data.countries) {
            if (shortName.equals(string(country.getAsJsonObject(), "short"))) {
                return true;
            }
        }
        return false;
    }

    /** The profile in the flat form the login answer carries. */
    private static JsonObject loginProfile(Account account) {
        JsonObject profile = new JsonObject();
        profile.addProperty("name", account.name);
        for (String field : new String[]{"title", "phone", "phoneExtension", "timezone", "region", "city",
                "country", "postalCode", "address", "addressTwo", "trade"}) {
            profile.addProperty(field, string(account.profile, field));
        }
        profile.add("comments", account.comments.deepCopy());
        return profile;
    }

    /** The configuration for this user, with the monitor centre's address and the current versions. */
    private JsonObject configuration(Account account) {
        JsonObject configuration = data.configuration.deepCopy();
        JsonObject communication = configuration.has("communication")
                ? configuration.getAsJsonObject("communication") : new JsonObject();
        communication.addProperty("serverURI", monitorCentreHost);
        communication.addProperty("serverPort", monitorCentrePort);
        configuration.add("communication", communication);
        JsonObject options = configuration.has("options") ? configuration.getAsJsonObject("options") : new JsonObject();
        for (Map.Entry<String, JsonElement> option : account.options.entrySet()) {
            options.add(option.getKey(), option.getValue().deepCopy());
        }
        configuration.add("options", options);
        configuration.addProperty("licenseVersion", account.licenseVersion);
        configuration.addProperty("userVersion", String.valueOf(account.userVersion));
        return configuration;
    }

    private String newToken() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format("%02x", b));
        }
        return token.toString();
    }

    // ---- JSON and HTTP helpers

    private static JsonObject envelope(String type, boolean error, JsonObject payload) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("type", type);
        envelope.addProperty("error", error);
        envelope.add("payload", payload);
        return envelope;
    }

    private static String key(String email) {
        return email == null ? "" : email.toLowerCase(Locale.ROOT);
    }

    private static String string(JsonObject object, String name) {
        JsonElement element = object.get(name);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    private static boolean flag(JsonObject object, String name) {
        JsonElement element = object.get(name);
        return element != null && !element.isJsonNull() && element.getAsBoolean();
    }

    private static JsonObject parseObject(String text) {
        try {
            return JsonParser.parseString(text).getAsJsonObject();
        } catch (JsonParseException | IllegalStateException e) {
            throw new IllegalArgumentException("the body is not a JSON object");
        }
    }

    /** One part of a multipart body. */
    private static final class Part {
        String fileName;
        String contentType;
        byte[] content;
    }

    /** Splits a multipart body on its boundary lines, reading each part's name, file name and type. */
    static Map<String, Part> parseMultipart(byte[] body, String boundary) {
        Map<String, Part> parts = new HashMap<>();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length;
            // "--" right after the delimiter closes the body.
            if (headersStart + 1 < body.length && body[headersStart] == '-' && body[headersStart + 1] == '-') {
                break;
            }
            headersStart += 2; // CRLF
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            int next = indexOf(body, ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1), headersStart);
            if (headersEnd < 0 || next < 0 || headersEnd > next) {
                throw new IllegalArgumentException("a malformed multipart body");
            }
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            Part part = new Part();
            String name = null;
            for (String header : headers.split("\r\n")) {
                String lower = header.toLowerCase(Locale.ROOT);
                if (lower.startsWith("content-disposition:")) {
                    Matcher nameMatcher = PART_NAME.matcher(header);
                    name = nameMatcher.find() ? nameMatcher.group(1) : null;
                    Matcher fileMatcher = PART_FILE_NAME.matcher(header);
                    part.fileName = fileMatcher.find() ? fileMatcher.group(1) : null;
                } else if (lower.startsWith("content-type:")) {
                    part.contentType = header.substring("content-type:".length()).trim();
                }
            }
            int contentStart = headersEnd + 4;
            part.content = java.util.Arrays.copyOfRange(body, contentStart, next);
            if (name != null) {
                parts.put(name, part);
            }
            start = next + 2;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) > 0) {
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }

    private void sendError(HttpExchange exchange, int status, String type, String message) throws IOException {
        JsonObject payload = new JsonObject();
        payload.addProperty("error", message);
        send(exchange, status, envelope(type, true, payload));
    }

    private void send(HttpExchange exchange, int status, JsonObject body) throws IOException {
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Arguments: [port [monitorCentreHost monitorCentrePort]]. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        PlatformServer server = new PlatformServer(DEFAULT_DATA);
        if (args.length > 2) {
            server.setMonitorCentre(args[1], Integer.parseInt(args[2]));
        }
        server.start(port);
        System.out.println("Platform stand-in listening on " + server.getBaseUrl() + " (monitor centre "
                + server.monitorCentreHost + ":" + server.monitorCentrePort + ")");
    }
}
