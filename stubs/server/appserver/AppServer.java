// Stands in for the app's server (no part of the app): on 127.0.0.1 only, for runs and tests. It keeps accounts,
// web logins, devices and push registrations in memory and answers the routes README.md lists.
package appserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AppServer implements AutoCloseable {
    public static final String SESSION_COOKIE = "laravel_session";
    public static final String START_PAGE = "https://app.example/mobile/start";
    static final String NO_SESSION = "نشست شما به پایان رسیده است. دوباره وارد شوید.";
    private static final Pattern SWITCH = Pattern.compile("/api/mobile/device-accounts/(\\d+)/switch");

    public static final class Account {
        public final String type;
        public final long id;
        public final String name;
        public final String context;
        public final String phone;

        Account(String type, long id, String name, String context, String phone) {
            this.type = type;
            this.id = id;
            this.name = name;
            this.context = context;
            this.phone = phone;
        }
    }

    /** A web login: its account and XSRF token. */
    static final class Login {
        final Account account;
        final String xsrf = UUID.randomUUID().toString();

        Login(Account account) {
            this.account = account;
        }
    }

    /** An account signed in on a device, with the secret the device switches back to it with. */
    static final class DeviceAccount {
        final long id;
        final Account account;
        final String secret = UUID.randomUUID().toString();
        String expiresAt;
        long lastUsed;

        DeviceAccount(long id, Account account) {
            this.id = id;
            this.account = account;
        }
    }

    static final class Device {
        final String secret;
        final Map<String, DeviceAccount> accounts = new LinkedHashMap<>();

        Device(String secret) {
            this.secret = secret;
        }
    }

    public static final class Registration {
        public final String installationId;
        public final String token;
        public final String platform;
        public final Account account;

        Registration(String installationId, String token, String platform, Account account) {
            this.installationId = installationId;
            this.token = token;
            this.platform = platform;
            this.account = account;
        }
    }

    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Login> logins = new LinkedHashMap<>();
    private final Map<String, Device> devices = new LinkedHashMap<>();
    public final List<Registration> registrations = new CopyOnWriteArrayList<>();
    /** Each request as "METHOD path status". */
    public final List<String> requests = new CopyOnWriteArrayList<>();
    private final HttpServer http;
    private long nextDeviceAccountId = 100;
    private long clock;

    private AppServer(HttpServer http) {
        this.http = http;
    }

    public static AppServer start() throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        AppServer server = new AppServer(http);
        http.createContext("/", server::handle);
        http.setExecutor(Executors.newFixedThreadPool(2, runnable -> {
            Thread thread = new Thread(runnable, "app-server");
            thread.setDaemon(true);
            return thread;
        }));
        http.start();
        return server;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    @Override
    public void close() {
        http.stop(0);
    }

    public synchronized Account addAccount(String type, long id, String name, String context, String phone) {
        Account account = new Account(type, id, name, context, phone);
        accounts.put(type + ":" + id, account);
        return account;
    }

    public synchronized boolean hasAccount(String type, long id) {
        return accounts.containsKey(type + ":" + id);
    }

    /** A web login for the account: the cookie header the browser then holds. */
    public synchronized String signIn(String type, long id) {
        Login login = new Login(accounts.get(type + ":" + id));
        String session = UUID.randomUUID().toString();
        logins.put(session, login);
        return SESSION_COOKIE + "=" + session + "; XSRF-TOKEN=" + login.xsrf;
    }

    /** The account each of the device's stored logins belongs to. */
    public synchronized List<String> deviceAccounts(String deviceId) {
        List<String> names = new ArrayList<>();
        Device device = devices.get(deviceId);
        if (device != null) {
            for (DeviceAccount entry : device.accounts.values()) {
                names.add(entry.account.type + ":" + entry.account.id);
            }
        }
        return names;
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status;
        JSONObject reply;
        try {
            synchronized (this) {
                Object[] answer = answer(exchange);
                status = (Integer) answer[0];
                reply = (JSONObject) answer[1];
            }
        } catch (JSONException e) {
            status = 400;
            reply = error("درخواست نامعتبر است.");
        }
        requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " " + status);
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object[] answer(HttpExchange exchange) throws IOException, JSONException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Login login = logins.get(cookie(exchange, SESSION_COOKIE));
        if (login == null) {
            return new Object[]{401, error(NO_SESSION)};
        }
        if (method.equals("POST") && path.equals("/api/mobile/push/registrations")) {
            if (!login.xsrf.equals(exchange.getRequestHeaders().getFirst("X-XSRF-TOKEN"))) {
                return new Object[]{419, error("درخواست معتبر نیست.")};
            }
            JSONObject json = new JSONObject(body);
            String installation = json.getString("installation_id");
            registrations.removeIf(r -> r.installationId.equals(installation));
            registrations.add(new Registration(installation, json.getString("token"), json.optString("platform"), login.account));
            return new Object[]{200, new JSONObject().put("registered", true)};
        }
        String deviceId = exchange.getRequestHeaders().getFirst("X-Obtavan-Device-Id");
        String deviceSecret = exchange.getRequestHeaders().getFirst("X-Obtavan-Device-Secret");
        if (deviceId == null || deviceSecret == null) {
            return new Object[]{400, error("شناسهٔ دستگاه فرستاده نشده است.")};
        }
        Device device = devices.computeIfAbsent(deviceId, id -> new Device(deviceSecret));
        if (!device.secret.equals(deviceSecret)) {
            return new Object[]{403, error("این دستگاه شناخته نشد.")};
        }
        String key = login.account.type + ":" + login.account.id;
        if (method.equals("GET") && path.equals("/api/mobile/device-accounts/current")) {
            DeviceAccount entry = device.accounts.computeIfAbsent(key, k -> new DeviceAccount(nextDeviceAccountId++, login.account));
            entry.lastUsed = ++clock;
            entry.expiresAt = Instant.now().plus(Duration.ofDays(30)).toString();
            return new Object[]{200, new JSONObject().put("account", json(entry, true)).put("secret", entry.secret)};
        }
        if (method.equals("GET") && path.equals("/api/mobile/device-accounts")) {
            List<DeviceAccount> entries = new ArrayList<>(device.accounts.values());
            entries.sort((a, b) -> Long.compare(b.lastUsed, a.lastUsed));
            JSONArray list = new JSONArray();
            for (DeviceAccount entry : entries) {
                list.put(json(entry, entry.account == login.account));
            }
            return new Object[]{200, new JSONObject().put("accounts", list)};
        }
        Matcher matcher = SWITCH.matcher(path);
        if (method.equals("POST") && matcher.matches()) {
            long id = Long.parseLong(matcher.group(1));
            DeviceAccount target = null;
            for (DeviceAccount entry : device.accounts.values()) {
                if (entry.id == id) {
                    target = entry;
                }
            }
            if (target == null) {
                return new Object[]{404, error("این حساب روی این دستگاه نیست.")};
            }
            if (!target.secret.equals(new JSONObject(body).optString("secret"))) {
                return new Object[]{403, error("اجازهٔ ورود به این حساب از این دستگاه وجود ندارد.")};
            }
            Login next = new Login(target.account);
            String session = UUID.randomUUID().toString();
            logins.put(session, next);
            target.lastUsed = ++clock;
            exchange.getResponseHeaders().add("Set-Cookie", SESSION_COOKIE + "=" + session + "; Path=/; HttpOnly");
            exchange.getResponseHeaders().add("Set-Cookie", "XSRF-TOKEN=" + next.xsrf + "; Path=/");
            return new Object[]{200, new JSONObject().put("redirect_url", START_PAGE)};
        }
        return new Object[]{404, error("مسیر پیدا نشد.")};
    }

    private static JSONObject json(DeviceAccount entry, boolean current) throws JSONException {
        return new JSONObject().put("id", entry.id).put("actor_type", entry.account.type).put("actor_id", entry.account.id)
                .put("display_name", entry.account.name).put("context_label", entry.account.context)
                .put("phone_number", entry.account.phone).put("is_current", current).put("expires_at", entry.expiresAt);
    }

    private static JSONObject error(String message) {
        try {
            return new JSONObject().put("error", new JSONObject().put("message", message));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String cookie(HttpExchange exchange, String name) {
        String header = exchange.getRequestHeaders().getFirst("Cookie");
        if (header != null) {
            for (String part : header.split(";")) {
                int eq = part.indexOf('=');
                if (eq > 0 && part.substring(0, eq).trim().equals(name)) {
                    return part.substring(eq + 1).trim();
                }
            }
        }
        return null;
    }
}
