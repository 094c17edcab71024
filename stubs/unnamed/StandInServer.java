package unnamed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the app's server (no language model can be had here): a JDK HttpServer on
 * 127.0.0.1 that signs in account numbers, streams /api/chat as "data: {json}" lines computed from
 * the request (reasoning first, then the last user message echoed; a "remember" tool call when the
 * user asks to remember something), checks the token, reports credits, and serves the update
 * manifest with its download. The app finds it through the "mioai.server" system property.
 */
public final class StandInServer {
    static final Pattern ACCOUNT = Pattern.compile("^[0-9a-f]{4}(-[0-9a-f]{4}){3}$");
    static final Pattern REMEMBER = Pattern.compile(
            "(?i)\\b(?:souviens-toi|rappelle-toi|retiens|m\u00e9morise|remember)\\b(?:\\s+(?:que|de|qu'|that))?\\s*[:,]?\\s*(.+)");

    /** An account: its credits; unlimited accounts are not charged. */
    public static final class Account {
        public double balance;
        public boolean unlimited;
        public String plan;
    }

    private final HttpServer http;
    private final Map<String, Account> accounts = new ConcurrentHashMap<>();
    private final Map<String, Account> tokens = new ConcurrentHashMap<>();
    /** Pause between two streamed chunks, in milliseconds. */
    public volatile int chunkDelayMs = 10;
    public volatile int versionCode = 10500;
    public volatile String versionName = "1.5.0";
    public volatile List<String> notes = List.of("R\u00e9ponses plus rapides.", "Corrections diverses.");
    /** The update's bytes (a stand-in package). */
    public volatile byte[] update = "MioAI stand-in update package\n".repeat(2000).getBytes(StandardCharsets.UTF_8);
    /** Bodies of the /api/chat requests received, newest last. */
    public final List<JSONObject> chatRequests = new ArrayList<>();

    public StandInServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(Executors.newCachedThreadPool());
        http.createContext("/api/login", ex -> handle(ex, this::login));
        http.createContext("/api/credits", ex -> handle(ex, this::credits));
        http.createContext("/api/chat", ex -> handle(ex, this::chat));
        http.createContext("/api/update", ex -> handle(ex, this::manifest));
        http.createContext("/download/", ex -> handle(ex, this::download));
        http.start();
    }

    public Account addAccount(String number, double balance, boolean unlimited, String plan) {
        Account a = new Account();
        a.balance = balance;
        a.unlimited = unlimited;
        a.plan = plan;
        accounts.put(number, a);
        return a;
    }

    public String address() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** Starts the stand-in: args are the port (0 picks one) and the account numbers it accepts. */
    public static void main(String[] args) throws IOException {
        StandInServer server = new StandInServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        for (int i = 1; i < args.length; i++) server.addAccount(args[i], 100, false, "Essentiel");
        System.out.println(server.address());
    }

    private interface Handler {
        void run(HttpExchange ex) throws Exception;
    }

    /** Runs a handler; what it cannot answer becomes a 500 error object. */
    private static void handle(HttpExchange ex, Handler handler) {
        try {
            handler.run(ex);
        } catch (Exception e) {
            try {
                error(ex, 500, "Erreur du serveur : " + e);
            } catch (Exception ignored) {
                // The answer had already begun.
            }
        } finally {
            ex.close();
        }
    }

    private void login(HttpExchange ex) throws Exception {
        JSONObject body = readJson(ex);
        String account = body == null ? "" : body.optString("account");
        if (!ACCOUNT.matcher(account).matches()) {
            error(ex, 400, "Num\u00e9ro de compte invalide.");
        } else if (!accounts.containsKey(account)) {
            error(ex, 403, "Ce compte n\u2019existe pas.");
        } else {
            String token = UUID.randomUUID().toString().replace("-", "");
            tokens.put(token, accounts.get(account));
            send(ex, 200, json("token", token).toString());
        }
    }

    private void credits(HttpExchange ex) throws Exception {
        Account a = account(ex);
        if (a == null) return;
        send(ex, 200, json("unlimited", a.unlimited).put("balance", a.balance).put("plan", a.plan == null ? JSONObject.NULL : a.plan).toString());
    }

    private void chat(HttpExchange ex) throws Exception {
        Account a = account(ex);
        if (a == null) return;
        JSONObject body = readJson(ex);
        JSONArray messages = body == null ? null : body.optJSONArray("messages");
        if (messages == null || messages.length() == 0 || body.optString("model").isEmpty()) {
            error(ex, 400, "Requ\u00eate invalide.");
            return;
        }
        synchronized (chatRequests) { chatRequests.add(body); }
        ex.getResponseHeaders().set("Content-Type", "text/event-stream");
        ex.sendResponseHeaders(200, 0);
        try (OutputStream out = ex.getResponseBody()) {
            if (!a.unlimited && a.balance < 1) {
                event(out, json("error", json("status", 402).put("message", "Cr\u00e9dits \u00e9puis\u00e9s.")));
            } else {
                reply(out, messages, body.optJSONArray("memory"));
                if (!a.unlimited) a.balance -= 1;
            }
            out.write("data: [DONE]\n\n".getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            // The app stopped reading (a stopped reply): nothing more to send.
        }
    }

    /** The reply, computed from the request. */
    private void reply(OutputStream out, JSONArray messages, JSONArray memory) throws Exception {
        JSONObject last = messages.getJSONObject(messages.length() - 1);
        int replies = 0, photos = 0;
        for (int i = 0; i < messages.length(); i++) {
            JSONObject m = messages.getJSONObject(i);
            if (m.optString("role").equals("assistant")) replies++;
            JSONArray parts = m.optJSONArray("content");
            for (int j = 0; parts != null && j < parts.length(); j++) {
                if (parts.getJSONObject(j).optString("type").equals("image_url")) photos++;
            }
        }
        if (last.optString("role").equals("tool")) {
            // Second round: the tool answered; the reply says what was kept.
            String fact = "";
            for (int i = messages.length() - 1; i >= 0 && fact.isEmpty(); i--) {
                JSONArray calls = messages.getJSONObject(i).optJSONArray("tool_calls");
                if (calls != null) fact = new JSONObject(calls.getJSONObject(0).getJSONObject("function").getString("arguments")).optString("fact");
            }
            stream(out, "content", "C\u2019est not\u00e9 (" + last.optString("content") + ") : " + fact);
            return;
        }
        String text = text(last);
        stream(out, "reasoning_content", "Je lis " + messages.length() + " message(s), dont " + replies
                + " r\u00e9ponse(s) de ma part et " + photos + " photo(s).");
        Matcher remember = REMEMBER.matcher(text);
        if (remember.find()) {
            String args = json("fact", remember.group(1).trim()).toString();
            int half = args.length() / 2;
            JSONObject function = json("name", "remember").put("arguments", args.substring(0, half));
            event(out, delta(json("tool_calls", new JSONArray().put(json("index", 0).put("id", "call_" + UUID.randomUUID().toString().substring(0, 8))
                    .put("type", "function").put("function", function)))));
            event(out, delta(json("tool_calls", new JSONArray().put(json("index", 0).put("function", json("arguments", args.substring(half)))))));
            return;
        }
        StringBuilder answer = new StringBuilder("Vous avez \u00e9crit : \u00ab " + text + " \u00bb");
        if (memory != null && memory.length() > 0) {
            answer.append("\n\nJe me souviens de : ").append(memory.join(" ; ").replace("\"", "")).append('.');
        }
        stream(out, "content", answer.toString());
    }

    /** Sends [text] as deltas of [field], a word at a time. */
    private void stream(OutputStream out, String field, String text) throws Exception {
        for (String piece : text.split("(?<= )")) {
            event(out, delta(json(field, piece)));
            Thread.sleep(chunkDelayMs);
        }
    }

    private void manifest(HttpExchange ex) throws Exception {
        String host = ex.getRequestHeaders().getFirst("Host");
        StringBuilder sum = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(update)) sum.append(String.format("%02x", b));
        send(ex, 200, json("versionCode", versionCode).put("versionName", versionName).put("notes", new JSONArray(notes))
                .put("size", update.length).put("sha256", sum).put("url", "http://" + host + "/download/mioai-" + versionName + ".apk").toString());
    }

    private void download(HttpExchange ex) throws Exception {
        if (!ex.getRequestURI().getPath().equals("/download/mioai-" + versionName + ".apk")) {
            error(ex, 404, "Fichier introuvable.");
            return;
        }
        ex.sendResponseHeaders(200, update.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(update); }
    }

    /** The account of the request's bearer token; answers 401 and gives null when there is none. */
    private Account account(HttpExchange ex) throws Exception {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        Account a = auth != null && auth.startsWith("Bearer ") ? tokens.get(auth.substring(7)) : null;
        if (a == null) error(ex, 401, "Session expir\u00e9e : reconnectez-vous.");
        return a;
    }

    /** The text of a message: its content string, or its text parts joined. */
    private static String text(JSONObject message) {
        JSONArray parts = message.optJSONArray("content");
        if (parts == null) return message.optString("content");
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < parts.length(); i++) b.append(parts.optJSONObject(i).optString("text"));
        return b.toString();
    }

    private static JSONObject readJson(HttpExchange ex) throws IOException {
        try {
            return new JSONObject(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        } catch (JSONException e) {
            return null;
        }
    }

    private static JSONObject json(String key, Object value) {
        try {
            return new JSONObject().put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static JSONObject delta(JSONObject delta) throws JSONException {
        return json("choices", new JSONArray().put(json("index", 0).put("delta", delta)));
    }

    private static void event(OutputStream out, JSONObject event) throws Exception {
        out.write(("data: " + event + "\n\n").getBytes(StandardCharsets.UTF_8));
        out.flush();
    }

    private static void error(HttpExchange ex, int status, String message) throws Exception {
        send(ex, status, json("error", json("status", status).put("message", message)).toString());
    }

    private static void send(HttpExchange ex, int status, String body) throws Exception {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(bytes); }
    }
}
