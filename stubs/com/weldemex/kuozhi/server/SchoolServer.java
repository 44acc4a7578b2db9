// Stand-in for a school's web server, which is not part of the app: answers on loopback every
// route that SchoolAPIImpl and AssessmentAPIImpl call. Run: SchoolServer PORT DATA_FILE.
package com.weldemex.kuozhi.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

/**
 * Serves fixed JSON from a data file on the loopback address, and keeps answer records, favorites
 * and posted forms in memory, so they are lost when the process ends. Every request goes through
 * the synchronized handle. It passes to route only /api/school and /api/v3 paths, or requests
 * carrying an X-Auth-Token header, whose value is never checked; all other requests get 401, and
 * routes that match nothing or throw get 404. route first answers /api/school/NAME from the data
 * file's NAME entry, then matches method and path with each run of digits replaced by {id}. A
 * record must be started before save, pause, submit or continue name it, or the lookup fails and
 * gives 404.
 */
public class SchoolServer {

    private final HttpServer mServer;
    // the school's static content, from the data file
    private final JsonObject mData;
    private final Gson mGson = new Gson();
    // suggestions and devices sent
    public final List<Map<String, String>> received = new ArrayList<>();
    private final Map<String, JsonObject> mRecords = new HashMap<>();
    private final List<JsonObject> mFavorites = new ArrayList<>();
    private int mNextId = 1;

    public static void main(String[] args) throws IOException {
        System.out.println("School server at " + start(Integer.parseInt(args[0]), args[1]).getHost());
    }

    public static SchoolServer start(int port, String dataFile) throws IOException {
        return new SchoolServer(port, dataFile);
    }

    private SchoolServer(int port, String dataFile) throws IOException {
        mData = JsonParser.parseString(Files.readString(Paths.get(dataFile))).getAsJsonObject();
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        mServer.createContext("/", this::handle);
        mServer.start();
    }

    public String getHost() {
        return "http://" + mServer.getAddress().getHostString() + ":" + mServer.getAddress().getPort();
    }

    public void stop() {
        mServer.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = exchange.getRequestBody().readAllBytes();
        Object result = null;
        int code = 401;
        if (path.matches("/api/(school|v3)/.*") || exchange.getRequestHeaders().containsKey("X-Auth-Token")) {
            try {
                result = route(exchange, path, body);
            } catch (RuntimeException e) {
                // unknown id
            }
            code = result == null ? 404 : 200;
        }
        if (result == null) {
            result = "error " + code;
        }
        byte[] bytes = (result instanceof String ? (String) result : mGson.toJson(result)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", result instanceof String ? "text/html; charset=utf-8" : "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object route(HttpExchange exchange, String path, byte[] body) {
        // Keeps the first run of digits in the path, so /api/answer_record/12/continue gives 12
        // and a path with no digits gives an empty id.
        String id = path.replaceAll("\\D*(\\d*).*", "$1");
        String text = new String(body, StandardCharsets.UTF_8);
        // banners, channels, discovery, locale, version, sign, sign_config: the data file's entries
        JsonElement content = mData.get(path.substring(path.lastIndexOf('/') + 1));
        if (path.startsWith("/api/school/") && content != null) {
            return content.isJsonPrimitive() ? content.getAsString() : content;
        }
        switch (exchange.getRequestMethod() + " " + path.replaceAll("/\\d+", "/{id}")) {
            case "GET /api/school/token":
            case "GET /api/v3/token":
                return Map.of("token", UUID.randomUUID().toString());
            case "GET /api/school/site":
            case "GET /api/v3/site":
                return Map.of("name", mData.get("name"), "host", "http://" + exchange.getRequestHeaders().getFirst("Host"));
            case "POST /api/school/suggestion":
            case "POST /api/school/device":
                return received.add(form(text));
            case "POST /api/v3/suggestions":
            case "POST /api/v3/devices":
                return Map.of("success", received.add(form(text)));
            case "POST /api/answer_record/start":
                return startAnswer(form(text).get("assessment_id"));
            case "POST /api/answer_record/save":
                return saveResponses(text, null).get("assessment_response");
            case "POST /api/answer_record/pause":
                return saveResponses(text, "paused").get("answer_record");
            case "POST /api/answer_record/submit":
                return saveResponses(text, "finished").get("answer_record");
            case "POST /api/answer_record/{id}/continue":
                mRecords.get(id).getAsJsonObject("answer_record").addProperty("status", "doing");
                return mRecords.get(id);
            case "GET /api/answer_record/{id}":
                return mRecords.get(id);
            case "POST /api/files":
                return upload(exchange.getRequestHeaders().getFirst("Content-Type"), body);
            case "POST /api/me/question_favorite":
                JsonObject favorite = mGson.toJsonTree(form(text)).getAsJsonObject();
                favorite.addProperty("id", mNextId++);
                mFavorites.add(favorite);
                return favorite;
            case "GET /api/me/question_favorites":
                Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
                int start = Math.min(Integer.parseInt(query.get("start")), mFavorites.size());
                int end = Math.min(start + Integer.parseInt(query.get("limit")), mFavorites.size());
                return Map.of("data", mFavorites.subList(start, end), "total", mFavorites.size());
            case "GET /api/me/question_favorites/assessment/{id}":
                return mFavorites.stream().filter(f -> id.equals(f.get("target_id").getAsString())).collect(Collectors.toList());
            case "DELETE /api/me/question_favorite/{id}":
                JsonObject cancel = JsonParser.parseString(text).getAsJsonObject();
                cancel.addProperty("success", mFavorites.removeIf(f -> id.equals(f.get("id").getAsString())));
                return cancel;
            case "GET /api/items/{id}":
                return item(id);
            default:
                return null;
        }
    }

    private JsonObject startAnswer(String assessmentId) {
        String id = String.valueOf(mNextId++);
        JsonObject data = mGson.toJsonTree(Map.of(
                "answer_record", Map.of("id", id, "assessment_id", assessmentId, "status", "doing"),
                "assessment_response", Map.of("answer_record_id", id, "assessment_id", assessmentId, "responses", Map.of())))
                .getAsJsonObject();
        mRecords.put(id, data);
        return data;
    }

    // null status keeps the record's status
    private JsonObject saveResponses(String text, String status) {
        JsonObject response = JsonParser.parseString(text).getAsJsonObject();
        JsonObject data = mRecords.get(response.get("answer_record_id").getAsString());
        data.add("assessment_response", response);
        if (status != null) {
            data.getAsJsonObject("answer_record").addProperty("status", status);
        }
        return data;
    }

    private Map<String, Object> upload(String contentType, byte[] body) {
        String boundary = "\r\n--" + contentType.substring(contentType.indexOf("boundary=") + 9);
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int start = text.indexOf("\r\n\r\n") + 4;
        String name = text.replaceFirst("(?s).*?filename=\"([^\"]*)\".*", "$1");
        return Map.of("name", name, "size", text.indexOf(boundary, start) - start);
    }

    // questions carry their stored favorite
    private JsonObject item(String id) {
        JsonObject item = mData.getAsJsonObject("items").getAsJsonObject(id).deepCopy();
        for (JsonElement element : item.getAsJsonArray("questions")) {
            JsonObject question = element.getAsJsonObject();
            mFavorites.stream().filter(f -> f.get("question_id").equals(question.get("id")))
                    .findFirst().ifPresent(f -> question.add("question_favorite", f));
        }
        return item;
    }

    private static Map<String, String> form(String text) {
        Map<String, String> map = new LinkedHashMap<>();
        for (String pair : text == null || text.isEmpty() ? new String[0] : text.split("&")) {
            String[] keyValue = pair.split("=", 2);
            map.put(URLDecoder.decode(keyValue[0], StandardCharsets.UTF_8),
                    keyValue.length > 1 ? URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8) : "");
        }
        return map;
    }
}
