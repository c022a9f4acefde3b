// Stand-in for the app's backend API server (the real one can't be had here): a small HTTP server on
// this machine, built on the JDK's server and Gson, that keeps each device (by its ANDROID_ID), its plan
// and the numbers it follows in memory, and reads the numbers' online sessions from a JSON data file.
// Settings (system properties): backend.trialHours, backend.minVersion, backend.latestVersion,
// backend.maxFollow.<plan>, backend.sessions (a file in place of the bundled backend/sessions.json).
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

public class BackendServer {
    private static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSSSSS'Z'";

    private final Gson gson = new Gson();
    private final HttpServer server;
    private final JsonObject sessions;
    private final Map<String, Device> devices = new HashMap<>();

    private static class Device {
        String plan = "None";
        Date trialEnd;
        int nextNumberId = 1;
        final List<JsonObject> numbers = new ArrayList<>();
    }

    private static class Refusal extends Exception {
        Refusal(String message) {
            super(message);
        }
    }

    /** Starts listening on 127.0.0.1 at the port (0 for a free one). */
    public BackendServer(int port) throws IOException {
        String file = System.getProperty("backend.sessions");
        try (Reader reader = file != null ? Files.newBufferedReader(Paths.get(file))
                : new InputStreamReader(BackendServer.class.getResourceAsStream("/backend/sessions.json"), StandardCharsets.UTF_8)) {
            sessions = JsonParser.parseReader(reader).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().substring("/api/".length()).split("/");
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String method = exchange.getRequestMethod();
        int status = 200;
        Object data;
        try {
            if (method.equals("GET") && path[0].equals("version")) {
                data = version(path[1]);
            } else if (method.equals("POST") && path.length == 1 && path[0].equals("users")) {
                data = register(body(exchange));
            } else if (path[0].equals("users") && path.length >= 3) {
                Device device = devices.get(path[1]);
                if (device == null) {
                    throw new Refusal("Unknown device.");
                }
                data = deviceCall(method, path, device, exchange, query);
            } else {
                throw new Refusal("Unknown call.");
            }
        } catch (Refusal refusal) {
            status = 422;
            JsonObject error = new JsonObject();
            error.addProperty("message", refusal.getMessage());
            JsonArray errors = new JsonArray();
            errors.add(error);
            JsonObject body = new JsonObject();
            body.add("errors", errors);
            data = body;
        }
        Object answer = data;
        if (status == 200) {
            Map<String, Object> wrapped = new HashMap<>();
            wrapped.put("data", data);
            answer = wrapped;
        }
        byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object deviceCall(String method, String[] path, Device device, HttpExchange exchange, Map<String, String> query)
            throws IOException, Refusal {
        String call = path[2];
        if (method.equals("POST") && call.equals("subscription")) {
            device.plan = body(exchange).get("status").getAsString();
            return true;
        } else if (method.equals("POST") && call.equals("numbers")) {
            addNumber(device, body(exchange));
            return user(device);
        } else if (method.equals("DELETE") && call.equals("numbers")) {
            device.numbers.remove(number(device, path[3]));
            return true;
        } else if (method.equals("PUT") && call.equals("numbers") && path.length == 5) {
            JsonObject number = number(device, path[3]);
            number.addProperty("notification", Boolean.parseBoolean(query.get("enabled")));
            return withStatus(number);
        } else if (method.equals("GET") && call.equals("sessions")) {
            return sessions(query.get("phoneNumber"), query.get("startDate"), query.get("endDate"));
        }
        throw new Refusal("Unknown call.");
    }

    private Map<String, String> version(String version) {
        String update = "None";
        if (compare(version, System.getProperty("backend.minVersion", "1.0.0")) < 0) {
            update = "Major";
        } else if (compare(version, System.getProperty("backend.latestVersion", "1.0.0")) < 0) {
            update = "Minor";
        }
        Map<String, String> answer = new HashMap<>();
        answer.put("update", update);
        return answer;
    }

    private static int compare(String a, String b) {
        String[] left = a.split("\\.");
        String[] right = b.split("\\.");
        for (int i = 0; i < Math.max(left.length, right.length); i++) {
            int l = i < left.length ? Integer.parseInt(left[i].replaceAll("\\D", "0")) : 0;
            int r = i < right.length ? Integer.parseInt(right[i].replaceAll("\\D", "0")) : 0;
            if (l != r) {
                return Integer.compare(l, r);
            }
        }
        return 0;
    }

    private Object register(JsonObject request) throws Refusal {
        String id = text(request, "id");
        if (id.isEmpty()) {
            throw new Refusal("Unknown device.");
        }
        Device device = devices.get(id);
        if (device == null) {
            device = new Device();
            long hours = Long.parseLong(System.getProperty("backend.trialHours", "72"));
            device.trialEnd = new Date(System.currentTimeMillis() + hours * 3600_000L);
            devices.put(id, device);
        }
        return user(device);
    }

    private void addNumber(Device device, JsonObject request) throws Refusal {
        String typed = text(request, "phoneNumber").replaceAll("\\s", "");
        String nickname = text(request, "nickname").trim();
        if (typed.isEmpty() || nickname.isEmpty()) {
            throw new Refusal("Nickname and phone number are required.");
        }
        String phoneNumber = text(request, "dialCode") + typed;
        for (JsonObject number : device.numbers) {
            if (number.get("phoneNumber").getAsString().equals(phoneNumber)) {
                throw new Refusal("This number is already followed.");
            }
        }
        int max = maxFollowCount(device);
        if (device.numbers.size() >= max) {
            throw new Refusal("Your plan follows at most " + max + " numbers.");
        }
        JsonObject number = new JsonObject();
        number.addProperty("id", device.nextNumberId++);
        number.addProperty("phoneNumber", phoneNumber);
        number.addProperty("nickname", nickname);
        number.addProperty("notification", true);
        device.numbers.add(number);
    }

    private JsonObject number(Device device, String id) throws Refusal {
        for (JsonObject number : device.numbers) {
            if (number.get("id").getAsString().equals(id)) {
                return number;
            }
        }
        throw new Refusal("This number is not followed.");
    }

    private Map<String, Object> user(Device device) {
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("trialEndDate", format().format(device.trialEnd));
        user.put("subscribeStatus", device.plan);
        user.put("maxFollowCount", maxFollowCount(device));
        List<JsonObject> numbers = new ArrayList<>();
        for (JsonObject number : device.numbers) {
            numbers.add(withStatus(number));
        }
        user.put("numbers", numbers);
        return user;
    }

    private int maxFollowCount(Device device) {
        String defaults = "None".equals(device.plan) ? "1" : "Weekly".equals(device.plan) ? "3" : "Monthly".equals(device.plan) ? "5" : "10";
        return Integer.parseInt(System.getProperty("backend.maxFollow." + device.plan, defaults));
    }

    /** A number is online while one of its sessions spans the present. */
    private JsonObject withStatus(JsonObject number) {
        JsonObject copy = number.deepCopy();
        Date now = new Date();
        boolean online = false;
        for (JsonObject session : sessionsOf(number.get("phoneNumber").getAsString())) {
            online |= !parse(session, "startDate").after(now) && parse(session, "endDate").after(now);
        }
        copy.addProperty("online", online);
        return copy;
    }

    /** The sessions of a number, newest first; with dates (MM-dd-yyyy, UTC), those starting from the start day and before the end day. */
    private List<JsonObject> sessions(String phoneNumber, String startDate, String endDate) throws Refusal {
        SimpleDateFormat day = new SimpleDateFormat("MM-dd-yyyy");
        day.setTimeZone(TimeZone.getTimeZone("UTC"));
        List<JsonObject> found = new ArrayList<>();
        try {
            Date from = startDate == null ? null : day.parse(startDate);
            Date to = endDate == null ? null : day.parse(endDate);
            for (JsonObject session : sessionsOf(phoneNumber == null ? "" : phoneNumber)) {
                Date start = parse(session, "startDate");
                if ((from == null || !start.before(from)) && (to == null || start.before(to))) {
                    found.add(session);
                }
            }
        } catch (ParseException e) {
            throw new Refusal("Dates are written MM-dd-yyyy.");
        }
        found.sort((a, b) -> parse(b, "startDate").compareTo(parse(a, "startDate")));
        return found;
    }

    private List<JsonObject> sessionsOf(String phoneNumber) {
        List<JsonObject> list = new ArrayList<>();
        if (sessions.has(phoneNumber)) {
            sessions.getAsJsonArray(phoneNumber).forEach(session -> list.add(session.getAsJsonObject()));
        }
        return list;
    }

    private static SimpleDateFormat format() {
        SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }

    private static Date parse(JsonObject session, String field) {
        try {
            return format().parse(session.get(field).getAsString());
        } catch (ParseException e) {
            throw new IllegalStateException("Bad date in the sessions file: " + session, e);
        }
    }

    private static String text(JsonObject object, String field) {
        return object.has(field) && !object.get(field).isJsonNull() ? object.get(field).getAsString() : "";
    }

    private static JsonObject body(HttpExchange exchange) throws IOException {
        try (Reader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] parts = pair.split("=", 2);
                query.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                        parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
            }
        }
        return query;
    }
}
