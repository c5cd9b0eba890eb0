/*
 * Stand-in for the app's backend (the servers behind rufaintf/, fxintf/, learning/,
 * rufachat/abutment/ and the volunteer-point root), which can't be had. A small HTTP server on
 * this machine, started in-process by the tests and by the start: it answers the endpoints the
 * app calls in the app's envelope {msgCode, msg, responseBody}, from records it loads from
 * backend/data/*.json and keeps in memory, and it speaks the app's request encoding (DES, RSA,
 * Base64; keys as the app's code gives them). Point the app at it with -Dapp.server=url().
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class Backend {

    /** The key the app decrypts the registerMT answer with (MainActivity). */
    static final String DEVICE_KEY = "YOUR_DES_KEY";
    static final String NO_DATA = "无数据";

    /** A request: paramBody, pubParam, headers, the calling device and, when logged in, the user. */
    public static class Call {
        public final String path;
        public final JsonObject param;
        public final JsonObject pub;
        public final Map<String, String> headers;
        public final byte[] file;
        public final String fileName;
        Device device;
        JsonObject user;

        Call(String path, JsonObject param, JsonObject pub, Map<String, String> headers, byte[] file, String fileName) {
            this.path = path;
            this.param = param;
            this.pub = pub;
            this.headers = headers;
            this.file = file;
            this.fileName = fileName;
        }

        public String str(String key) {
            return Backend.str(param, key);
        }

        public JsonObject user() {
            return user;
        }
    }

    /** An answer other than 200: thrown by a handler. */
    public static class Reply extends RuntimeException {
        final int code;
        final Object body;

        public Reply(int code, Object body) {
            super(String.valueOf(code));
            this.code = code;
            this.body = body;
        }
    }

    /** An answer sent as it is, without the envelope (the old password endpoint answers so). */
    public static class Raw {
        final JsonObject json;

        public Raw(JsonObject json) {
            this.json = json;
        }
    }

    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    static class Device {
        KeyPair keys;
        String desKey;
        String loginId;
        String token;
    }

    private final HttpServer server;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Boolean> needsLogin = new HashMap<>();
    final Map<String, List<JsonObject>> tables = new ConcurrentHashMap<>();
    final Map<String, Device> devices = new ConcurrentHashMap<>();
    final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    final Gson gson = new Gson();
    private int nextId = 1;
    private final java.util.concurrent.atomic.AtomicInteger busy = new java.util.concurrent.atomic.AtomicInteger();
    private final java.util.concurrent.atomic.AtomicInteger served = new java.util.concurrent.atomic.AtomicInteger();

    public static Backend start() throws IOException {
        return new Backend(0);
    }

    public Backend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        Routes.register(this);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    // ------------------------------------------------------------------ routes and data

    /** Routes a path (without the leading '/', e.g. "rufaintf/auth/loginM"). */
    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    /** Routes a path that answers only a logged-in user (100001207 otherwise, the app then logs in again). */
    public void user(String path, Handler handler) {
        routes.put(path, handler);
        needsLogin.put(path, true);
    }

    /** Loads backend/data/<name>.json: {"table": [records…], …}; rows of a table named in several files add up. */
    public void load(String name) {
        InputStream in = Backend.class.getResourceAsStream("/backend/data/" + name + ".json");
        if (in == null) {
            throw new IllegalStateException("no data file " + name);
        }
        JsonObject data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : data.entrySet()) {
            List<JsonObject> rows = table(e.getKey());
            for (JsonElement row : e.getValue().getAsJsonArray()) {
                rows.add(row.getAsJsonObject());
            }
        }
    }

    public List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> java.util.Collections.synchronizedList(new ArrayList<>()));
    }

    /** The record of any table but "marks" whose "id" or "contentId" is the given one, or null. */
    public JsonObject content(String id) {
        for (Map.Entry<String, List<JsonObject>> table : tables.entrySet()) {
            List<JsonObject> rows = table.getValue();
            if (table.getKey().equals("marks")) {
                continue;
            }
            synchronized (rows) {
                for (JsonObject row : rows) {
                    if (id != null && (id.equals(str(row, "id")) || id.equals(str(row, "contentId")))) {
                        return row;
                    }
                }
            }
        }
        return null;
    }

    /** Whether the caller has liked ("famous"), collected ("collect") or trodden ("treads") a content. */
    public boolean marked(Call call, String kind, String contentId) {
        if (call.user == null) {
            return false;
        }
        for (JsonObject m : table("marks")) {
            if (kind.equals(str(m, "kind")) && contentId.equals(str(m, "contentId")) && str(call.user, "loginId").equals(str(m, "userLoginId"))) {
                return true;
            }
        }
        return false;
    }

    /** A copy of a content record with the caller's famous/collect/treads flags, for detail answers. */
    public JsonObject withMarks(Call call, JsonObject record, String id) {
        JsonObject out = record.deepCopy();
        for (String kind : new String[]{"famous", "collect", "treads"}) {
            out.addProperty(kind, marked(call, kind, id));
        }
        return out;
    }

    public synchronized String newId() {
        return "id" + System.currentTimeMillis() + (nextId++);
    }

    /** The first record of a table whose field equals the value, or null. */
    public JsonObject find(String table, String field, String value) {
        if (value == null) {
            return null;
        }
        for (JsonObject row : table(table)) {
            if (value.equals(str(row, field))) {
                return row;
            }
        }
        return null;
    }

    /** The records of a table whose field equals the value. */
    public List<JsonObject> where(String table, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : table(table)) {
            if (value != null && value.equals(str(row, field))) {
                out.add(row);
            }
        }
        return out;
    }

    /** Records whose fields match the request: each pair is "recordField=paramKey"; a blank param matches all, text fields match by substring. */
    public List<JsonObject> filter(List<JsonObject> rows, Call call, String... pairs) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows) {
            boolean ok = true;
            for (String pair : pairs) {
                String[] kv = pair.split("=");
                String want = call.str(kv.length > 1 ? kv[1] : kv[0]);
                if (want == null || want.isEmpty()) {
                    continue;
                }
                String have = str(row, kv[0]);
                if (have == null || !(have.equals(want) || have.contains(want))) {
                    ok = false;
                    break;
                }
            }
            if (ok) {
                out.add(row);
            }
        }
        return out;
    }

    /** One page by the request's pageSize/currentPage (a page below 1 is the first); "无数据" when empty. */
    public Object page(List<JsonObject> rows, Call call) {
        List<JsonObject> part = pageOf(rows, call);
        return part.isEmpty() ? NO_DATA : part;
    }

    public List<JsonObject> pageOf(List<JsonObject> rows, Call call) {
        int size = num(call.str("pageSize"), 10);
        int current = Math.max(1, num(call.str("currentPage"), 1));
        int from = Math.min(rows.size(), (current - 1) * size);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    public static String str(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) {
            return null;
        }
        JsonElement e = o.get(key);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static int num(String s, int dflt) {
        try {
            return s == null ? dflt : (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    public static Reply fail(int code, Object body) {
        return new Reply(code, body);
    }

    // ------------------------------------------------------------------ the app's encoding

    static byte[] des(int mode, byte[] data, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        cipher.init(mode, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(key.getBytes(StandardCharsets.UTF_8))));
        return cipher.doFinal(data);
    }

    static byte[] rsa(int mode, byte[] data, java.security.Key key) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(mode, key);
        return cipher.doFinal(data);
    }

    static String b64(byte[] data) {
        return Base64.getEncoder().encodeToString(data);
    }

    static byte[] unb64(String s) {
        return Base64.getMimeDecoder().decode(s);
    }

    /** "HH:mm" + value + "yyyy-MM-dd", the app's time stamp around secrets. */
    static String stamp(String value) {
        Date now = new Date();
        return new SimpleDateFormat("HH:mm").format(now) + value + new SimpleDateFormat("yyyy-MM-dd").format(now);
    }

    /** The value inside a stamp; 100001203 when the stamp is not within two minutes of now. */
    static String unstamp(String stamped) throws Exception {
        String value = stamped.substring(5, stamped.length() - 10);
        Date when = new SimpleDateFormat("HH:mmyyyy-MM-dd").parse(stamped.substring(0, 5) + stamped.substring(stamped.length() - 10));
        if (Math.abs(when.getTime() - System.currentTimeMillis()) > 2 * 60_000) {
            throw fail(100001203, "时间错误");
        }
        return value;
    }

    /** SecurityUrlUtil: param = Base64(DES(data, timestamp + "999")). */
    public static String openParam(Call call) throws Exception {
        return new String(des(Cipher.DECRYPT_MODE, unb64(call.str("param")), call.str("timestamp") + "999"), StandardCharsets.UTF_8);
    }

    Device device(Call call, boolean create) throws Exception {
        String imei = str(call.pub, "clientIMEI");
        if (imei == null) {
            throw fail(100001205, "设备未注册");
        }
        Device d = devices.get(imei);
        if (d == null && create) {
            d = new Device();
            KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
            gen.initialize(1024);
            d.keys = gen.generateKeyPair();
            devices.put(imei, d);
        }
        if (d == null) {
            throw fail(100001205, "设备未注册");
        }
        return d;
    }

    /** Decrypts a value the app sent as Base64(RSA(stamp(value))) with the device's public key. */
    String openLogin(Device d, String value) throws Exception {
        return unstamp(new String(rsa(Cipher.DECRYPT_MODE, unb64(value), d.keys.getPrivate()), StandardCharsets.UTF_8));
    }

    /** Starts a session for the user on the device and builds the loginM answer the app decrypts. */
    JsonObject login(Device d, JsonObject user) throws Exception {
        d.desKey = UUID.randomUUID().toString().replace("-", "").substring(0, 8);
        d.loginId = str(user, "loginId");
        d.token = UUID.randomUUID().toString();
        JsonObject info = new JsonObject();
        info.addProperty("name", str(user, "name"));
        info.addProperty("loginId", str(user, "imLoginId"));
        info.addProperty("staffId", str(user, "staffId"));
        info.addProperty("staffName", str(user, "staffName"));
        JsonObject out = new JsonObject();
        out.addProperty("token", d.token);
        out.addProperty("randomKey", b64(rsa(Cipher.ENCRYPT_MODE, stamp(d.desKey).getBytes(StandardCharsets.UTF_8), d.keys.getPrivate())));
        byte[] id = des(Cipher.ENCRYPT_MODE, stamp(d.loginId).getBytes(StandardCharsets.UTF_8), d.desKey);
        out.addProperty("loginID", b64(rsa(Cipher.ENCRYPT_MODE, id, d.keys.getPrivate())));
        out.addProperty("userInfo", b64(des(Cipher.ENCRYPT_MODE, info.toString().getBytes(StandardCharsets.UTF_8), d.desKey)));
        return out;
    }

    /** The user a request carries in pubParam.loginID (Base64(RSA(DES(stamp(loginID), key)))), or null. */
    JsonObject caller(Call call) throws Exception {
        String imei = str(call.pub, "clientIMEI");
        String sealed = str(call.pub, "loginID");
        Device d = imei == null ? null : devices.get(imei);
        if (d == null || d.desKey == null || sealed == null || sealed.isEmpty()) {
            return null;
        }
        String token = call.headers.get("token");
        if (token != null && !token.equals(d.token)) {
            return null;
        }
        byte[] inner;
        try {
            inner = rsa(Cipher.DECRYPT_MODE, unb64(sealed), d.keys.getPrivate());
        } catch (Exception e) {
            return null;
        }
        String loginId = unstamp(new String(des(Cipher.DECRYPT_MODE, inner, d.desKey), StandardCharsets.UTF_8));
        return loginId.equals(d.loginId) ? find("users", "loginId", loginId) : null;
    }

    /** Ends every session, as a server restart would: the next user request answers 100001207. */
    public void expireSessions() {
        for (Device d : devices.values()) {
            d.loginId = null;
            d.token = null;
        }
    }

    /** The last SMS code sent to a phone (the stand-in logs codes instead of texting them). */
    public String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** Requests answered so far, and whether one is being answered now (tests wait on these). */
    public int served() {
        return busy.get() > 0 ? -1 : served.get();
    }

    // ------------------------------------------------------------------ HTTP

    private void serve(HttpExchange ex) throws IOException {
        busy.incrementAndGet();
        try {
            answer(ex);
        } finally {
            served.incrementAndGet();
            busy.decrementAndGet();
        }
    }

    private void answer(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        JsonObject envelope = new JsonObject();
        try {
            Handler h = routes.get(path);
            if (h == null) {
                ex.sendResponseHeaders(404, -1);
                ex.close();
                return;
            }
            Call call = read(ex, path);
            call.user = caller(call);
            if (needsLogin.containsKey(path) && call.user == null) {
                throw fail(100001207, "登录失效");
            }
            Object body = h.handle(call);
            if (body instanceof Raw) {
                envelope = ((Raw) body).json;
            } else {
            envelope.addProperty("msgCode", 200);
            envelope.addProperty("msg", "成功");
            envelope.add("responseBody", gson.toJsonTree(body == null ? NO_DATA : body));
            }
        } catch (Reply r) {
            envelope.addProperty("msgCode", r.code);
            envelope.addProperty("msg", r.body == null ? "" : r.body.toString());
            envelope.add("responseBody", gson.toJsonTree(r.body == null ? "" : r.body));
        } catch (Exception e) {
            e.printStackTrace();
            envelope.addProperty("msgCode", 500);
            envelope.addProperty("msg", String.valueOf(e));
            envelope.addProperty("responseBody", String.valueOf(e));
        }
        byte[] out = envelope.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Call read(HttpExchange ex, String path) throws IOException {
        byte[] raw = readAll(ex.getRequestBody());
        Map<String, String> headers = new HashMap<>();
        for (String key : ex.getRequestHeaders().keySet()) {
            headers.put(key.toLowerCase(), ex.getRequestHeaders().getFirst(key));
        }
        String type = headers.getOrDefault("content-type", "");
        if (type.startsWith("multipart/")) {
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
            String text = new String(raw, StandardCharsets.ISO_8859_1);
            int head = text.indexOf("\r\n\r\n");
            String part = text.substring(0, head);
            int nameAt = part.indexOf("filename=\"");
            String fileName = nameAt < 0 ? "" : new String(part.substring(nameAt + 10, part.indexOf('"', nameAt + 10)).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            int end = text.indexOf("\r\n" + boundary, head);
            byte[] file = java.util.Arrays.copyOfRange(raw, head + 4, end);
            return new Call(path, new JsonObject(), new JsonObject(), headers, file, fileName);
        }
        JsonObject all = raw.length == 0 ? new JsonObject() : JsonParser.parseString(new String(raw, StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject param = all.has("paramBody") && all.get("paramBody").isJsonObject() ? all.getAsJsonObject("paramBody") : new JsonObject();
        JsonObject pub = all.has("pubParam") && all.get("pubParam").isJsonObject() ? all.getAsJsonObject("pubParam") : new JsonObject();
        return new Call(path, param, pub, headers, null, null);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return a;
    }
}
