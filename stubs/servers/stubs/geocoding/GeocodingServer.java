// Stand-in for the Mapbox reverse-geocoding service (api.mapbox.com's
// /geocoding/v5/mapbox.places/{lon},{lat}.json), which can't be had here: answers reverse lookups
// with the nearest address of addresses.json beside this file, within a set distance, in the
// service's FeatureCollection form. The app reaches it through R.string.geocoding_base_url.
package stubs.geocoding;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class GeocodingServer {

    public static final int DEFAULT_PORT = 8093;
    public static final Path DEFAULT_DATA = Paths.get("stubs/servers/stubs/geocoding/addresses.json");
    /** An address farther than this from the asked point is not an answer. */
    public static final double MAX_DISTANCE_METERS = 250;

    private static final String PREFIX = "/geocoding/v5/mapbox.places/";
    private static final Pattern REVERSE_QUERY =
            Pattern.compile("(-?\\d+(?:\\.\\d+)?),(-?\\d+(?:\\.\\d+)?)\\.json");
    private static final double EARTH_RADIUS_METERS = 6_371_000;

    private final Gson gson = new Gson();
    private final List<Address> addresses;
    private HttpServer server;

    /** One entry of the data file. */
    public static final class Address {
        String id;
        String place_type;
        String address;
        String text;
        String place_name;
        double lat;
        double lon;
    }

    public GeocodingServer(Path dataFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            List<Address> read = gson.fromJson(reader, new TypeToken<List<Address>>() { }.getType());
            addresses = read == null ? new ArrayList<>() : read;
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

    /** The base URL to hand to the geocoding client, e.g. http://127.0.0.1:8093/ */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getRawPath();
            if (!"GET".equals(exchange.getRequestMethod()) || !path.startsWith(PREFIX)) {
                send(exchange, 404, message("Not Found"));
                return;
            }
            // Of the query options, only access_token and types are read here, while the service
            // also honours others, such as limit and language.
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            String token = query.get("access_token");
            // Any token beginning with pk. is accepted here, while the service checks that the
            // token itself is valid.
            if (token == null || !token.startsWith("pk.")) {
                send(exchange, 401, message("Not Authorized - Invalid Token"));
                return;
            }
            String search = URLDecoder.decode(path.substring(PREFIX.length()), StandardCharsets.UTF_8.name());
            Matcher matcher = REVERSE_QUERY.matcher(search);
            if (!matcher.matches()) {
                // Only reverse lookups are served: a place name can't be searched here.
                send(exchange, 422, message("Only reverse geocoding by longitude,latitude is supported"));
                return;
            }
            double lon = Double.parseDouble(matcher.group(1));
            double lat = Double.parseDouble(matcher.group(2));
            List<String> types = query.containsKey("types")
                    ? Arrays.asList(query.get("types").split(",")) : null;
            send(exchange, 200, reverse(lon, lat, types));
        } catch (RuntimeException e) {
            send(exchange, 400, message("Bad request: " + e.getMessage()));
        }
    }

    /** The answer for a point: the nearest address of the wanted types within range, if any. */
    JsonObject reverse(double lon, double lat, List<String> types) {
        List<Address> found = new ArrayList<>();
        for (Address address : addresses) {
            if (types != null && !types.contains(address.place_type)) {
                continue;
            }
            if (distanceMeters(lat, lon, address.lat, address.lon) <= MAX_DISTANCE_METERS) {
                found.add(address);
            }
        }
        found.sort(Comparator.comparingDouble(a -> distanceMeters(lat, lon, a.lat, a.lon)));

        JsonObject response = new JsonObject();
        response.addProperty("type", "FeatureCollection");
        JsonArray queryArray = new JsonArray();
        queryArray.add(lon);
        queryArray.add(lat);
        response.add("query", queryArray);
        JsonArray features = new JsonArray();
        if (!found.isEmpty()) {
            features.add(feature(found.get(0)));
        }
        response.add("features", features);
        response.addProperty("attribution", "Addresses from the local stand-in data file.");
        return response;
    }

    private static JsonObject feature(Address address) {
        // Features here carry no properties or context objects, while the service's features
        // include both.
        JsonObject feature = new JsonObject();
        feature.addProperty("id", address.id);
        feature.addProperty("type", "Feature");
        JsonArray placeType = new JsonArray();
        placeType.add(address.place_type);
        feature.add("place_type", placeType);
        feature.addProperty("relevance", 1);
        if (address.address != null) {
            feature.addProperty("address", address.address);
        }
        feature.addProperty("text", address.text);
        feature.addProperty("place_name", address.place_name);
        JsonArray center = new JsonArray();
        center.add(address.lon);
        center.add(address.lat);
        feature.add("center", center);
        JsonObject geometry = new JsonObject();
        geometry.addProperty("type", "Point");
        geometry.add("coordinates", center.deepCopy());
        feature.add("geometry", geometry);
        return feature;
    }

    static double distanceMeters(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * EARTH_RADIUS_METERS * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> result = new HashMap<>();
        if (rawQuery == null || rawQuery.isEmpty()) {
            return result;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            try {
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8.name());
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8.name());
                result.put(key, value);
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return result;
    }

    private static JsonObject message(String text) {
        JsonObject object = new JsonObject();
        object.addProperty("message", text);
        return object;
    }

    private void send(HttpExchange exchange, int status, JsonObject body) throws IOException {
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/vnd.geo+json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        GeocodingServer server = new GeocodingServer(DEFAULT_DATA);
        server.start(port);
        System.out.println("Geocoding stand-in listening on " + server.getBaseUrl());
    }
}
