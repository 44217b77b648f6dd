// Stand-in for the app's catalogue server, the ISP look-up service (ip-api.com) and the
// stream host; not the real services. Serves answers computed from stubs/data.txt. Its one port is
// the clients' proxy: a CONNECT (https) is tunnelled to its TLS server, any other request goes to
// its plain one; the catalogue is served over https only.
package standin;

import com.sun.net.httpserver.*;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.stream.*;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StandInServer {
    final List<String[]> movies = new ArrayList<>(), sliders = new ArrayList<>(), cats = new ArrayList<>();
    final Map<String, String> isp = new HashMap<>();
    final Map<String, Set<String>> tokens = new HashMap<>();
    final SecureRandom rnd = new SecureRandom();
    final File dir;
    HttpServer http, https;
    ServerSocket proxy;

    // A self-signed key for the catalogue's address, made once with the JDK's keytool. The same
    // file is the clients' trust store (surefire sets javax.net.ssl.trustStore to it).
    static final File KEYS = new File(System.getProperty("javax.net.ssl.trustStore", "target/standin.p12"));
    static final char[] PASS = "standin".toCharArray();

    StandInServer(File data) throws IOException {
        dir = data.getAbsoluteFile().getParentFile();
        for (String l : Files.readAllLines(data.toPath(), StandardCharsets.UTF_8)) {
            if (l.trim().isEmpty() || l.startsWith("#")) continue;
            String[] f = l.split("\\|", 16);
            if (f[0].equals("movie") && f.length == 16) { Integer.parseInt(f[1]); movies.add(f); }
            else if (f[0].equals("slider") && f.length == 4) sliders.add(f);
            else if (f[0].equals("cat") && f.length == 4) { Integer.parseInt(f[1]); cats.add(f); }
            else if (f[0].equals("isp") && f.length == 3) isp.put(f[1], f[2]);
            else throw new IOException("bad data line: " + l);
        }
        // newest first, then higher id first
        movies.sort((a, b) -> a[9].equals(b[9]) ? Integer.parseInt(b[1]) - Integer.parseInt(a[1]) : b[9].compareTo(a[9]));
    }

    public static StandInServer start(int port, File dataFile) throws Exception {
        StandInServer s = new StandInServer(dataFile);
        ExecutorService pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r); t.setDaemon(true); return t; });
        InetSocketAddress any = new InetSocketAddress(InetAddress.getLoopbackAddress(), 0);
        HttpsServer tls = HttpsServer.create(any, 0);
        tls.setHttpsConfigurator(new HttpsConfigurator(tlsContext()));
        for (HttpServer h : new HttpServer[]{s.http = HttpServer.create(any, 0), s.https = tls}) {
            h.createContext("/", s::handle);
            h.setExecutor(pool);
            h.start();
        }
        s.proxy = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        pool.execute(() -> {
            try {
                while (true) {
                    Socket c = s.proxy.accept();
                    pool.execute(() -> s.tunnel(c, pool));
                }
            } catch (IOException closed) {
            }
        });
        return s;
    }

    public void stop(int delay) {
        try {
            proxy.close();
        } catch (IOException ignored) {
        }
        http.stop(delay);
        https.stop(delay);
    }

    static SSLContext tlsContext() throws Exception {
        if (!KEYS.isFile() && new ProcessBuilder(new File(System.getProperty("java.home"), "bin/keytool").getPath(),
                "-genkeypair", "-keystore", KEYS.getPath(), "-storetype", "PKCS12", "-storepass", new String(PASS),
                "-alias", "standin", "-keyalg", "RSA", "-dname", "CN=203.0.113.10", "-ext", "SAN=ip:203.0.113.10",
                "-validity", "3650").inheritIO().start().waitFor() != 0) throw new IOException("keytool failed");
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(KEYS)) { ks.load(in, PASS); }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, PASS);
        SSLContext c = SSLContext.getInstance("TLS");
        c.init(kmf.getKeyManagers(), null, null);
        return c;
    }

    // One client connection to the proxy port: reads the request head, then joins the client to
    // the TLS server (CONNECT) or to the plain server (the head is passed on) until either closes.
    void tunnel(Socket client, ExecutorService pool) {
        try (Socket c = client) {
            InputStream in = c.getInputStream();
            String head = "";
            while (!head.endsWith("\r\n\r\n")) {
                int b = in.read();
                if (b < 0) return;
                head += (char) b;
            }
            boolean connect = head.startsWith("CONNECT ");
            try (Socket s = new Socket(InetAddress.getLoopbackAddress(), (connect ? https : http).getAddress().getPort())) {
                if (connect) c.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                else s.getOutputStream().write(head.getBytes(StandardCharsets.ISO_8859_1));
                pool.execute(() -> copy(in, s));
                copy(s.getInputStream(), c);
            }
        } catch (IOException ignored) {
        }
    }

    static void copy(InputStream in, Socket to) {
        try {
            byte[] b = new byte[8192];
            for (int n; (n = in.read(b)) > 0; ) to.getOutputStream().write(b, 0, n);
            to.shutdownOutput();
        } catch (IOException ignored) {
        }
    }

    public static void main(String[] a) throws Exception {
        StandInServer s = start(a.length > 0 ? Integer.parseInt(a[0]) : 0, new File(a.length > 1 ? a[1] : "stubs/data.txt"));
        System.out.println("StandInServer listening on 127.0.0.1 port " + s.proxy.getLocalPort());
    }

    void handle(HttpExchange x) throws IOException {
        try {
            URI u = x.getRequestURI();
            String host = u.getHost() != null ? u.getHost() : String.valueOf(x.getRequestHeaders().getFirst("Host")).replaceFirst(":.*", "");
            String p = u.getPath();
            Map<String, String> q = new HashMap<>();
            if (u.getRawQuery() != null)
                for (String kv : u.getRawQuery().split("&")) {
                    int i = kv.indexOf('=');
                    q.put(dec(i < 0 ? kv : kv.substring(0, i)), i < 0 ? "" : dec(kv.substring(i + 1)));
                }
            host = host.toLowerCase(Locale.ROOT);
            if ((host.equals("ip-api.com") || host.equals("www.ip-api.com")) && p.equals("/json")) {
                String ad = x.getRemoteAddress().getAddress().getHostAddress();
                // Unlike ip-api.com, which answers a loopback or other reserved address with
                // status fail, this stub always answers success, gives only the isp and query
                // fields without the location, org and as fields the service returns by default,
                // and uses "Unknown ISP" for an address missing from the data file; through the
                // proxy port the remote address is the tunnel's own loopback socket.
                json(x, o("status", "success", "isp", isp.getOrDefault(ad, "Unknown ISP"), "query", ad));
            } else if (!(x instanceof HttpsExchange)) send(x, 403, "text/plain", "https only");
            else if (p.equals("/movies/api.php")) api(x, q);
            else if (p.equals("/movies/api_featured.php")) json(x, o("MOV", list(m -> m[8].equals("1"))));
            else if (p.startsWith("/movies/images/") || p.startsWith("/4free6/images/")) file(x, "images", p, "image/png");
            else if (p.startsWith("/movies/subs/")) file(x, "subs", p, "text/plain; charset=utf-8");
            else if (p.equals("/movies/stream.php")) stream(x, q);
            else send(x, 404, "text/plain", "not found");
        } catch (Exception e) {
            send(x, 500, "text/plain", String.valueOf(e));
        } finally {
            x.close();
        }
    }

    void api(HttpExchange x, Map<String, String> q) throws IOException {
        if (q.containsKey("report")) {
            String name = q.getOrDefault("name", ""), text = q.get("report").trim();
            if (text.isEmpty()) { json(x, o("MOV", arr(Stream.of(o("success", "0", "msg", "Report text is empty"))))); return; }
            synchronized (this) {
                Files.write(new File(dir, "reports.txt").toPath(), Collections.singletonList(
                        Stream.of(q.getOrDefault("id", ""), name, text).map(v -> v.replaceAll("\\s+", " ")).collect(Collectors.joining("\t"))),
                        StandardCharsets.UTF_8, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
            }
            json(x, o("MOV", arr(Stream.of(o("success", "1", "msg", "Report received for " + name)))));
        } else if (q.containsKey("home")) {
            json(x, o("MOV", o(
                    "slider_list", arr(sliders.stream().map(f -> o("home_title", f[1], "home_banner", f[2], "home_url", f[3]))),
                    "latest_channels", list(m -> true),
                    "featured_channels", list(m -> m[8].equals("1")),
                    "action_channels", list(m -> in(m, "5")),
                    "romantic_channels", list(m -> in(m, "19")),
                    "scifi_channels", list(m -> in(m, "20")),
                    "anime_channels", list(m -> in(m, "7")),
                    "category_list", arr(cats.stream().map(f -> o("cid", Integer.valueOf(f[1]), "category_name", f[2], "category_image", f[3]))))));
        } else if (q.containsKey("latest")) json(x, o("MOV", list(m -> true)));
        else if (q.containsKey("cat_id")) json(x, o("MOV", list(m -> in(m, q.get("cat_id")))));
        else if (q.containsKey("channel_id")) {
            json(x, o("MOV", arr(movies.stream().filter(m -> m[1].equals(q.get("channel_id"))).map(m -> o(
                    "id", Integer.valueOf(m[1]), "channel_title", m[2], "channel_thumbnail", m[3], "background", m[4],
                    "channel_url", m[10], "channel_desc", m[15], "channel_subtitle", m[11], "channel_rating", m[5],
                    "quality", m[6], "download", m[13], "channel_trailer", m[12], "channel_type", m[14],
                    "related", arr(movies.stream().filter(r -> r != m && Stream.of(m[7].split(",")).anyMatch(c -> in(r, c)))
                            .map(r -> o("rel_id", Integer.valueOf(r[1]), "rel_channel_title", r[2], "rel_channel_thumbnail", r[3],
                                    "rel_channel_rating", r[5], "rel_quality", r[6]))))))));
        } else send(x, 404, "text/plain", "unknown request");
    }

    void stream(HttpExchange x, Map<String, String> q) throws IOException {
        String f = q.get("file"), c = q.get("confirm");
        if (f == null || movies.stream().noneMatch(m -> Arrays.asList(m[10].split("~")).contains(f))) { send(x, 404, "text/plain", "no such file"); return; }
        synchronized (tokens) {
            if (c == null) {
                String t = Long.toString(rnd.nextLong() & Long.MAX_VALUE, 36);
                tokens.computeIfAbsent(f, k -> new HashSet<>()).add(t);
                send(x, 200, "text/plain", t);
                return;
            }
            if (!tokens.getOrDefault(f, Collections.emptySet()).contains(c)) { send(x, 403, "text/plain", "bad token"); return; }
        }
        send(x, 200, "video/mp4", Files.readAllBytes(new File(dir, "media/clip.mp4").toPath()));
    }

    void file(HttpExchange x, String sub, String p, String type) throws IOException {
        String n = p.substring(p.lastIndexOf('/') + 1);
        File f = new File(dir, sub + "/" + n);
        if (n.isEmpty() || n.startsWith(".") || !f.isFile()) send(x, 404, "text/plain", "not found");
        else send(x, 200, type, Files.readAllBytes(f.toPath()));
    }

    boolean in(String[] m, String cat) { return Arrays.asList(m[7].split(",")).contains(cat); }

    StringBuilder list(Predicate<String[]> p) {
        return arr(movies.stream().filter(p).map(m -> o("id", Integer.valueOf(m[1]), "channel_title", m[2], "channel_rating", m[5],
                "channel_trailer", m[12], "quality", m[6], "channel_thumbnail", m[3])));
    }

    static String dec(String s) throws UnsupportedEncodingException { return URLDecoder.decode(s, "UTF-8"); }

    static StringBuilder arr(Stream<? extends CharSequence> s) {
        return new StringBuilder("[").append(s.collect(Collectors.joining(","))).append(']');
    }

    // JSON object from key/value pairs: String values are quoted, anything else is written as is
    static StringBuilder o(Object... kv) {
        StringBuilder b = new StringBuilder("{");
        for (int i = 0; i < kv.length; i += 2)
            b.append(i > 0 ? "," : "").append(s((String) kv[i])).append(':').append(kv[i + 1] instanceof String ? s((String) kv[i + 1]) : kv[i + 1]);
        return b.append('}');
    }

    static String s(String v) {
        StringBuilder b = new StringBuilder("\"");
        for (char c : v.toCharArray())
            if (c == '"' || c == '\\') b.append('\\').append(c);
            else if (c < 32) b.append(String.format("\\u%04x", (int) c));
            else b.append(c);
        return b.append('"').toString();
    }

    static void json(HttpExchange x, CharSequence j) throws IOException { send(x, 200, "application/json; charset=utf-8", j.toString()); }

    static void send(HttpExchange x, int code, String type, String body) throws IOException {
        send(x, code, type, body.getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange x, int code, String type, byte[] b) throws IOException {
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(code, b.length == 0 ? -1 : b.length);
        x.getResponseBody().write(b);
    }
}
