// Stand-in for the app's catalogue server, the ISP look-up service (ip-api.com) and the
// stream host; not the real services. Serves answers computed from stubs/data.txt.
package standin;

import com.sun.net.httpserver.*;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.SecureRandom;
import java.util.*;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.stream.*;

public class StandInServer {
    final List<String[]> movies = new ArrayList<>(), sliders = new ArrayList<>(), cats = new ArrayList<>();
    final Map<String, String> isp = new HashMap<>();
    final Map<String, Set<String>> tokens = new HashMap<>();
    final SecureRandom rnd = new SecureRandom();
    final File dir;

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

    public static HttpServer start(int port, File dataFile) throws IOException {
        StandInServer s = new StandInServer(dataFile);
        HttpServer h = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        h.createContext("/", s::handle);
        h.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r); t.setDaemon(true); return t; }));
        h.start();
        return h;
    }

    public static void main(String[] a) throws IOException {
        HttpServer h = start(a.length > 0 ? Integer.parseInt(a[0]) : 0, new File(a.length > 1 ? a[1] : "stubs/data.txt"));
        System.out.println("StandInServer listening on 127.0.0.1 port " + h.getAddress().getPort());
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
                json(x, o("status", "success", "isp", isp.getOrDefault(ad, "Unknown ISP"), "query", ad));
            } else if (p.equals("/movies/api.php")) api(x, q);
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
