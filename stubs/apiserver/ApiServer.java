// Stand-in for the app's API server, which is not rebuilt here: serves what app.network.ProxyApi
// declares (login-p, set-p, comment-p) over HTTPS on 127.0.0.1, from the proxies and client settings in
// proxies.json, with users (kept in its folder), tokens and comments of its own. Fields the app decrypts
// are encrypted as CryptoUtil.decrypt reads them. At start it makes its certificate and writes, into its
// folder, the trust store that a JVM needs to trust it.
package apiserver;

import app.ads.CryptoUtil;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class ApiServer {
    /** The app's hidden key string (ApiKey header and cipher key) is empty. */
    static final String KEY = "";
    static final char[] PASS = "changeit".toCharArray();

    public final HttpsServer server;
    public final File dir;
    final List<Integer> ids = new ArrayList<>();
    final List<String> hosts = new ArrayList<>();
    public final JsonObject client;
    /** Proxies by quality, best first, then by ping. */
    final List<JsonObject> proxies = new ArrayList<>();
    /** The users it issued, one a line in its folder's file users. */
    final Set<String> users = ConcurrentHashMap.newKeySet();
    final File usersFile;
    final Map<String, String> tokens = new ConcurrentHashMap<>();
    public final List<String> comments = new ArrayList<>();

    /**
     * Usage: ApiServer [port (443)] [server ids served, e.g. 30,31 (31, whose host the committed hosts
     * file maps)]. Run from the project root.
     */
    public static void main(String[] args) throws Exception {
        ApiServer api = new ApiServer(args.length > 0 ? Integer.parseInt(args[0]) : 443,
                new File("target/apiserver"), new File("stubs/apiserver/proxies.json"),
                args.length > 1 ? args[1] : "31");
        System.out.println("API server on https://127.0.0.1:" + api.server.getAddress().getPort()
                + " for " + api.hosts + "; JVM settings: -Djdk.net.hosts.file="
                + new File("src/test/resources/hosts").getAbsolutePath()
                + " -Djavax.net.ssl.trustStore=" + new File(api.dir, "truststore.jks").getAbsolutePath());
    }

    public ApiServer(int port, File dir, File data, String ids) throws Exception {
        this.dir = dir;
        for (String id : ids.split(",")) {
            this.ids.add(Integer.parseInt(id.trim()));
            hosts.add(CryptoUtil.hashToHex(this.ids.get(this.ids.size() - 1)) + ".xyz");
        }
        JsonObject json = JsonParser.parseString(Files.readString(data.toPath())).getAsJsonObject();
        client = json.getAsJsonObject("client");
        json.getAsJsonArray("proxies").forEach(p -> proxies.add(p.getAsJsonObject()));
        usersFile = new File(dir, "users");
        if (usersFile.exists()) users.addAll(Files.readAllLines(usersFile.toPath()));
        proxies.sort(Comparator.comparingInt((JsonObject p) -> -p.get("quality").getAsInt())
                .thenComparingInt(p -> p.get("ping").getAsInt()));
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(makeCertificate()));
        server.createContext("/api/v3/", this::handle);
        server.start();
    }

    /**
     * Makes (on the first start in its folder) a key pair and a certificate for the app's hosts with
     * keytool, and a trust store that holds it.
     */
    SSLContext makeCertificate() throws Exception {
        dir.mkdirs();
        File keys = new File(dir, "server.p12");
        if (!keys.exists()) {
            Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                    "-keystore", keys.getPath(), "-storetype", "PKCS12", "-storepass", new String(PASS), "-alias", "api",
                    "-keyalg", "EC", "-validity", "3650", "-dname", "CN=API server stand-in",
                    "-ext", "SAN=ip:127.0.0.1,dns:localhost,dns:*.xyz").inheritIO().start();
            if (keytool.waitFor() != 0) throw new IOException("keytool failed");
        }
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(keys)) {
            keyStore.load(in, PASS);
        }
        KeyStore trust = KeyStore.getInstance("JKS");
        trust.load(null, null);
        trust.setCertificateEntry("api", keyStore.getCertificate("api"));
        try (FileOutputStream out = new FileOutputStream(new File(dir, "truststore.jks"))) {
            trust.store(out, PASS);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, PASS);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(kmf.getKeyManagers(), null, null);
        return context;
    }

    void handle(HttpExchange exchange) throws IOException {
        JsonObject out = new JsonObject();
        int status = 200;
        try (InputStreamReader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            JsonObject in = JsonParser.parseReader(reader).getAsJsonObject();
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            String user = auth == null ? null : tokens.get(auth.replaceFirst("^Bearer ", ""));
            String action = String.valueOf(exchange.getRequestURI().getQuery());
            if (!KEY.equals(exchange.getRequestHeaders().getFirst("ApiKey"))) {
                status = 401;
            } else if (action.equals("login-p")) {
                login(exchange, in, out);
            } else if (action.equals("set-p")) {
                out.addProperty("successful", user != null);
                if (user == null) out.addProperty("reason", "NotLoggedIn");
                else out.addProperty("all", encrypt(page(in.get("p").getAsInt()).toString()));
            } else if (action.equals("comment-p")) {
                out.addProperty("successful", user != null);
                out.addProperty("message", user == null ? "NotLoggedIn" : "Thank you");
                if (user != null) {
                    synchronized (comments) {
                        comments.add(user + ": " + (in.has("comment") ? in.get("comment").getAsString() : ""));
                    }
                }
            } else {
                status = 404;
            }
        } catch (RuntimeException e) {
            status = 400;
        }
        byte[] bytes = out.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, status == 200 ? bytes.length : -1);
        if (status == 200) exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    /** Answers a login: a new or known user, a token, the location, the ad settings and the lists. */
    void login(HttpExchange exchange, JsonObject in, JsonObject out) throws IOException {
        String user = in.has("u") ? in.get("u").getAsString() : "";
        boolean known = in.has("iu") && in.get("iu").getAsBoolean();
        // The app's identity: vld is a multiple of 17 only when the app runs as its own package
        // (AppUtils.randomKey); key, from its signing certificate, must be there.
        int vld = in.has("vld") ? in.get("vld").getAsInt() : 0;
        if (vld <= 0 || vld % 17 != 0 || !in.has("key") || in.get("key").getAsString().isEmpty()) {
            out.addProperty("successful", false);
            out.addProperty("reason", "NotValidApk");
            return;
        } else if (known && !users.contains(user)) {
            out.addProperty("successful", false);
            out.addProperty("reason", "NotLoggedIn");
            return;
        } else if (!known) {
            user = UUID.randomUUID().toString();
            users.add(user);
            Files.writeString(usersFile.toPath(), user + "\n", StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        }
        String ip = exchange.getRemoteAddress().getAddress().getHostAddress();
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String token = b64.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes()) + "."
                + b64.encodeToString(("{\"id\":\"" + user + "\",\"ip\":\"" + ip + "\",\"iat\":"
                + System.currentTimeMillis() / 1000 + "}").getBytes()) + ".";
        tokens.put(token, user);
        String host = String.valueOf(exchange.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
        JsonArray best = new JsonArray();
        for (JsonObject p : proxies) {
            if (best.size() < 3 && p.get("country").equals(client.get("country"))) best.add(p);
        }
        out.addProperty("successful", true);
        out.addProperty("token", encrypt(token));
        out.addProperty("user", user);
        out.addProperty("serverId", ids.get(Math.max(0, hosts.indexOf(host))));
        out.addProperty("ip", encrypt(ip));
        out.addProperty("country", encrypt(client.get("country").getAsString()));
        out.addProperty("isp", encrypt(client.get("isp").getAsString()));
        out.addProperty("best", encrypt((best.size() > 0 ? best : page(0)).toString()));
        out.addProperty("all", encrypt(page(0).toString()));
        // The share text, the notice and the ad settings as the data file's client.login holds them
        // (native ads at rows 4 and 14, an interstitial every 3rd action with a 5 s skip countdown,
        // the startup ad every 4th launch; types are indexes into the app's tables), then its ad
        // units, encrypted.
        client.getAsJsonObject("login").entrySet().forEach(e -> out.add(e.getKey(), e.getValue()));
        client.getAsJsonObject("adUnits").entrySet().forEach(e -> out.addProperty(e.getKey(), encrypt(e.getValue().getAsString())));
    }

    /** Page p (from 0) of ten of all proxies. */
    JsonArray page(int p) {
        JsonArray page = new JsonArray();
        for (int i = p * 10; i >= 0 && i < Math.min(proxies.size(), p * 10 + 10); i++) page.add(proxies.get(i));
        return page;
    }

    /** AES/CFB8 with the hex string of the key string's MD5 as key and a zero IV, in Base64. */
    public static String encrypt(String plain) {
        try {
            String key = new BigInteger(1, MessageDigest.getInstance("MD5").digest(KEY.getBytes())).toString(16);
            Cipher cipher = Cipher.getInstance("AES/CFB8/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(), "AES"), new IvParameterSpec(new byte[16]));
            return Base64.getEncoder().encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
