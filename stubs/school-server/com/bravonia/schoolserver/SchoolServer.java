// Stands in for the school's server (and the central host, and the video host's channel search) that the app's WebApi talks to.
// A small HTTP server on 127.0.0.1 over the tables of a seed file (seed.json): the handlers in
// Endpoints read, filter and change those rows. A file under /files/ answers with the bytes uploaded
// under its path, else with a small stand-in document named after its path.
package com.bravonia.schoolserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SchoolServer {

    public static final String SEED_PROPERTY = "schoolserver.seed";

    /** One request: its path and the fields of its query, form body or JSON body, by name in any case. */
    public static class Req {
        public final String path;
        public final Map<String, String> fields = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        public JsonElement body;
        /** The body as it came, and the bytes of each file part of a multipart body, by part name. */
        public byte[] raw = new byte[0];
        public final Map<String, byte[]> files = new HashMap<>();

        Req(String path) {
            this.path = path;
        }

        public String get(String name) {
            String value = fields.get(name);
            return value == null ? "" : value.trim();
        }

        /** True when the field is given and is not the "all" value 0. */
        public boolean has(String name) {
            String value = get(name);
            return value.length() > 0 && !value.equals("0");
        }
    }

    final Map<String, Function<Req, Object>> routes = new HashMap<>();
    final Map<String, List<JsonObject>> tables = new HashMap<>();
    /** The files the app uploaded, by the path the lists give for them. */
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    final Gson gson = new GsonBuilder().serializeNulls().create();
    private HttpServer server;

    public SchoolServer() throws IOException {
        this(Paths.get(System.getProperty(SEED_PROPERTY, "stubs/school-server/seed.json")));
    }

    /** Loads the seed file and, beside it, each seed-<module>.json, whose rows join the tables of the same name. */
    public SchoolServer(Path seed) throws IOException {
        List<Path> files = new ArrayList<>(List.of(seed));
        try (java.util.stream.Stream<Path> more = Files.list(seed.toAbsolutePath().getParent())) {
            more.filter(file -> file.getFileName().toString().matches("seed-.*\\.json")).sorted().forEach(files::add);
        }
        for (Path file : files) {
            JsonObject data = JsonParser.parseString(dated(Files.readString(file, StandardCharsets.UTF_8))).getAsJsonObject();
            for (Map.Entry<String, JsonElement> table : data.entrySet())
                for (JsonElement row : table.getValue().getAsJsonArray())
                    rows(table.getKey()).add(row.getAsJsonObject());
        }
        Endpoints.register(this);
        StudentEndpoints.register(this);
        LearningEndpoints.register(this);
        StaffEndpoints.register(this);
        StaffToolsEndpoints.register(this);
        ManagementEndpoints.register(this);
        MisEndpoints.register(this);
        SummaryEndpoints.register(this);
        PaymentEndpoints.register(this);
        MediaEndpoints.register(this);
    }

    /**
     * The seed's dates are days from today, so that its rows stay recent: {d-3} is three days ago as
     * yyyy-MM-dd, {s-3} the same as dd/MM/yyyy and {t-3} as dd/MM/yyyy 10:00 AM. {h} is the start of
     * this hour as HH:mm:ss and {h+1} the next hour's, kept within today (a lecture under way now).
     */
    static String dated(String seed) {
        Matcher matcher = Pattern.compile("\\{([dsth])([+-]\\d+)?}").matcher(seed);
        StringBuilder out = new StringBuilder();
        while (matcher.find()) {
            long offset = matcher.group(2) == null ? 0 : Long.parseLong(matcher.group(2));
            if (matcher.group(1).equals("h")) {
                long hour = LocalTime.now().getHour() + offset;
                matcher.appendReplacement(out, hour < 0 ? "00:00:00" : hour > 23 ? "23:59:59" : String.format("%02d:00:00", hour));
                continue;
            }
            LocalDate day = LocalDate.now().plusDays(offset);
            String pattern = matcher.group(1).equals("d") ? "yyyy-MM-dd" : matcher.group(1).equals("s") ? "dd/MM/yyyy" : "dd/MM/yyyy '10:00 AM'";
            matcher.appendReplacement(out, day.format(DateTimeFormatter.ofPattern(pattern)));
        }
        matcher.appendTail(out);
        return out.toString();
    }

    public void on(String path, Function<Req, Object> handler) {
        routes.put(path.toLowerCase(), handler);
    }

    public synchronized SchoolServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        server.start();
        return this;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public synchronized void stop() {
        if (server != null)
            server.stop(0);
        server = null;
    }

    void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        String text;
        try {
            Req req = read(exchange);
            Function<Req, Object> handler = routes.get(req.path.toLowerCase());
            if (handler == null && req.path.startsWith("/files/")) {
                byte[] file = files.getOrDefault(req.path, ("%PDF-1.4\n% stand-in of " + req.path + "\n%%EOF\n").getBytes(StandardCharsets.UTF_8));
                exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
                exchange.sendResponseHeaders(200, file.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(file);
                }
                return;
            }
            if (handler == null) {
                status = 404;
                text = "{\"StatusCode\":0,\"Message\":\"No such endpoint: " + req.path + "\"}";
            } else {
                synchronized (this) {
                    text = gson.toJson(handler.apply(req));
                }
            }
        } catch (RuntimeException e) {
            status = 500;
            text = gson.toJson(status(0, "Server error: " + e));
        }
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static Req read(HttpExchange exchange) throws IOException {
        Req req = new Req(exchange.getRequestURI().getPath());
        parseForm(exchange.getRequestURI().getRawQuery(), req.fields);
        try (InputStream in = exchange.getRequestBody()) {
            req.raw = in.readAllBytes();
        }
        String body = new String(req.raw, StandardCharsets.UTF_8).trim();
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (body.startsWith("{") || body.startsWith("[")) {
            req.body = JsonParser.parseString(body);
            if (req.body.isJsonObject())
                for (Map.Entry<String, JsonElement> field : req.body.getAsJsonObject().entrySet())
                    req.fields.put(field.getKey(), field.getValue().isJsonPrimitive()
                            ? field.getValue().getAsString() : field.getValue().toString());
        } else if (!type.startsWith("multipart/") && (type.contains("form") || body.contains("="))) {
            // (a multipart body is split into its parts, file bytes and all, by LearningEndpoints.parts)
            parseForm(body, req.fields);
        }
        return req;
    }

    static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty())
            return;
        for (String pair : text.split("&")) {
            int at = pair.indexOf('=');
            String name = at < 0 ? pair : pair.substring(0, at);
            String value = at < 0 ? "" : pair.substring(at + 1);
            into.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    // ---- the table store ----

    public List<JsonObject> rows(String table) {
        return tables.computeIfAbsent(table, name -> new ArrayList<>());
    }

    /**
     * The rows of a table that match the request's fields of the given names; a field not given (or 0)
     * matches all. A column equals the field, or holds it when the column is a list ",a,b,"; Title
     * matches a part of the title; FromDate and ToDate bound the row's Date (yyyy-MM-dd); SyncedXId
     * keeps the rows whose XId is above it.
     */
    public List<JsonObject> find(String table, Req req, String... fields) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : rows(table)) {
            boolean match = true;
            for (String field : fields) {
                String wanted = req.get(field);
                if (!req.has(field))
                    continue;
                if (field.equals("FromDate"))
                    match &= text(row, "Date").compareTo(wanted) >= 0;
                else if (field.equals("ToDate"))
                    match &= text(row, "Date").compareTo(wanted) <= 0;
                else if (field.equals("Title"))
                    match &= text(row, "Title").toLowerCase().contains(wanted.toLowerCase());
                else if (field.startsWith("Synced"))
                    match &= Endpoints.number(text(row, field.substring(6))) > Endpoints.number(wanted);
                else if (row.has(field))
                    match &= text(row, field).startsWith(",") ? text(row, field).contains("," + wanted + ",")
                            : text(row, field).equalsIgnoreCase(wanted);
            }
            if (match)
                found.add(row);
        }
        return found;
    }

    /** The first row of a table whose column equals the value, or null. */
    public JsonObject one(String table, String column, String value) {
        for (JsonObject row : rows(table))
            if (text(row, column).equalsIgnoreCase(value))
                return row;
        return null;
    }

    /** Adds a row, giving it the next free number in its id column. */
    public JsonObject insert(String table, String idColumn, JsonObject row) {
        long next = 1;
        for (JsonObject other : rows(table))
            try {
                next = Math.max(next, Long.parseLong(text(other, idColumn)) + 1);
            } catch (NumberFormatException e) {
                // ids that are not numbers take no part in the numbering
            }
        row.addProperty(idColumn, String.valueOf(next));
        rows(table).add(row);
        return row;
    }

    /** Keeps the file the request uploaded (its UploadedFile part), if it sent one, to serve under the path. */
    public void keep(String path, Req parts) {
        byte[] content = parts.files.get("UploadedFile");
        if (content != null)
            files.put(path, content);
    }

    /** Removes the rows whose column equals the value; answers how many went. */
    public int delete(String table, String column, String value) {
        int before = rows(table).size();
        rows(table).removeIf(row -> text(row, column).equalsIgnoreCase(value));
        return before - rows(table).size();
    }

    public static String text(JsonObject row, String column) {
        JsonElement value = row == null ? null : row.get(column);
        return value == null || value.isJsonNull() ? "" : value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    // ---- answers ----

    public static JsonObject status(int code, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("StatusCode", code);
        answer.addProperty("Message", message);
        return answer;
    }

    /** StatusCode 1 with the rows under the given key, or StatusCode 0 "No data found" when there are none. */
    public JsonObject list(String key, List<JsonObject> rows) {
        JsonObject answer = rows.isEmpty() ? status(0, "No data found") : status(1, "Success");
        answer.add(key, array(rows));
        return answer;
    }

    public JsonArray array(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        for (JsonObject row : rows)
            array.add(row.deepCopy());
        return array;
    }

    public static void main(String[] args) throws IOException {
        SchoolServer server = new SchoolServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.url());
    }
}
