/*
 * Stand-in for the app's server (not available here): a small working replacement of every
 * endpoint that LoginService calls, written from the app's callers. It keeps codes, users, tokens,
 * locations and weights in memory, serves the map data from data/ beside it and listens on
 * 127.0.0.1 only. A real server would send the verification code by SMS; this one prints it.
 *
 * Start it alone: mvn -q test-compile exec:java -Dexec.args=PORT
 */
package livableserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class LivableServer {
    private static final Gson GSON = new Gson();

    private final HttpServer httpServer;
    private final File dataDir;
    private final SecureRandom random = new SecureRandom();
    /** phone -> last code issued for it: the SMS that a user reads */
    public final Map<String, String> codes = new ConcurrentHashMap<>();
    /** phone -> the registered form */
    private final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    /** token -> phone */
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** phone -> locations and weights sent by that user, in order */
    public final Map<String, List<JsonElement>> locations = new ConcurrentHashMap<>();
    public final Map<String, List<JsonElement>> weights = new ConcurrentHashMap<>();

    public LivableServer(int port, File dataDir) throws IOException {
        this.dataDir = dataDir;
        httpServer = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        httpServer.createContext("/", this::handle);
        httpServer.start();
    }

    public String getUrl() {
        return "http://127.0.0.1:" + httpServer.getAddress().getPort() + "/";
    }

    public void stop() {
        httpServer.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                File file = new File(dataDir, new File(path).getName());
                if (!file.isFile()) {
                    send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                send(exchange, 200, "application/octet-stream", Files.readAllBytes(file.toPath()));
                return;
            }
            JsonObject body = readBody(exchange);
            String token = exchange.getRequestHeaders().getFirst("token");
            JsonObject answer;
            switch (path) {
                case "/api/getCode":
                    answer = getCode(string(body, "phoneNumber"));
                    break;
                case "/api/checkUserName":
                    answer = ok("", GSON.toJsonTree(isUserNameTaken(string(body, "userName"))));
                    break;
                case "/api/register":
                    answer = register(body);
                    break;
                case "/api/login":
                    answer = login(string(body, "phoneNumber"), string(body, "code"));
                    break;
                case "/api/getMapData":
                    answer = ok("", new JsonParser().parse(new String(
                            Files.readAllBytes(new File(dataDir, "map.json").toPath()), StandardCharsets.UTF_8)));
                    break;
                case "/api/saveGeo":
                    answer = save(token, locations, body, "位置上传成功");
                    break;
                case "/api/saveHousingIndex":
                    answer = save(token, weights, body.get("weight"), "权重上传成功");
                    break;
                default:
                    send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                    return;
            }
            send(exchange, 200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(exchange, 400, "text/plain", String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8));
        }
    }

    private JsonObject getCode(String phone) {
        if (phone == null || !phone.matches("^1[0-9]{10}$")) {
            return fail(1, "手机号格式不正确");
        }
        int code = 100000 + random.nextInt(900000);
        codes.put(phone, String.valueOf(code));
        System.out.println("验证码 " + phone + ": " + code);
        return ok("验证码已发送", GSON.toJsonTree(code));
    }

    private boolean isUserNameTaken(String userName) {
        for (JsonObject user : users.values()) {
            if (user.get("userName").getAsString().equals(userName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Takes the code issued for the phone, which serves once; false when it doesn't match.
     */
    private boolean useCode(String phone, String code) {
        return phone != null && code != null && codes.remove(phone, code);
    }

    private JsonObject register(JsonObject form) {
        String phone = string(form, "phoneNumber");
        String userName = string(form, "userName");
        if (phone == null || userName == null || userName.isEmpty()) {
            return fail(1, "手机号和用户名不能为空");
        }
        if (users.containsKey(phone)) {
            return fail(2, "该手机号已注册");
        }
        if (isUserNameTaken(userName)) {
            return fail(3, "用户名已被占用");
        }
        if (!useCode(phone, string(form, "code"))) {
            return fail(4, "验证码错误");
        }
        JsonObject user = form.deepCopy();
        user.remove("code");
        users.put(phone, user);
        return ok("注册成功", GSON.toJsonTree("注册成功"));
    }

    private JsonObject login(String phone, String code) {
        JsonObject user = phone == null ? null : users.get(phone);
        if (user == null) {
            return fail(1, "该手机号未注册");
        }
        if (!useCode(phone, code)) {
            return fail(2, "验证码错误");
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, phone);
        JsonObject data = user.deepCopy();
        data.addProperty("token", token);
        return ok("登录成功", data);
    }

    private JsonObject save(String token, Map<String, List<JsonElement>> store, JsonElement value, String msg) {
        String phone = token == null ? null : tokens.get(token);
        if (phone == null) {
            return fail(401, "请先登录");
        }
        if (value == null || value.isJsonNull()) {
            return fail(1, "上传内容为空");
        }
        store.computeIfAbsent(phone, k -> new ArrayList<>()).add(value);
        return ok(msg, null);
    }

    private static String string(JsonObject body, String key) {
        JsonElement element = body.get(key);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    private static JsonObject ok(String msg, JsonElement data) {
        JsonObject answer = fail(0, msg);
        answer.add("data", data);
        return answer;
    }

    private static JsonObject fail(int code, String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("msg", msg);
        return answer;
    }

    private static JsonObject readBody(HttpExchange exchange) throws IOException {
        JsonElement body = new JsonParser().parse(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8));
        return body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        LivableServer server = new LivableServer(port, new File("stubs/server/data"));
        System.out.println("LivableServer listening on " + server.getUrl());
    }
}
