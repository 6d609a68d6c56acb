/*
 * Stand-in server (test code) for the hosts that the app calls and that can't be reached here:
 * BaniDB, the app's own server (content.example), the Gurbani server (gurbani-api.example), the
 * Blogger-style post feeds, YouTube Data v3, the RSS feeds, the radio streams (ICY), the audio
 * files and images. HTTP on 127.0.0.1:80 and :8000, HTTPS (Conscrypt, target/test-server.p12) on
 * :443, :8442 and :8443; src/test/hosts maps every host name to 127.0.0.1. It answers from the
 * files in stubs/server/data (paths relative to the project root). Run from the project root.
 */
package com.priletec.sikhi.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import org.conscrypt.Conscrypt;

/**
 * Serves the app's outside hosts from local data files. start() reads the data files, then opens
 * plain sockets on ports 80 and 8000 and TLS sockets on 443, 8442 and 8443, using Conscrypt's TLS
 * with the JDK key manager over the PKCS12 key. Each socket gets an accept loop on a daemon thread
 * from one shared pool. serve() handles a single request per connection: it parses the request
 * line, headers and query, records the target in requests (and in cleartext when the socket is not
 * TLS), asks route() for a Res and writes it with Connection: close. route() tries, in this order,
 * a configured radio stream URL, an image or audio file suffix, a blog posts path and then the
 * Host; anything left is looked up as an RSS file named by the last path segment. stop() closes
 * the sockets, waits up to five seconds for each accept loop, then shuts the pool down at once.
 */
public final class StubServer {
    static final Path DATA = Paths.get("stubs/server/data");
    private static final Pattern BLOG = Pattern.compile(".*/blogs/([^/]+)/posts(?:/([^/]+))?/?");
    private static final Pattern IMAGE = Pattern.compile("(?i).*\\.(png|jpe?g|gif|webp)");
    private static final Pattern AUDIO = Pattern.compile("(?i).*\\.(mp3|3gp)");
    /** The own server's php names that read another table, and the single-row ones. */
    private static final Map<String, String> TABLES = Map.of("get_daily_updates_list", "daily_updates",
            "get_daily_updates_by_category", "daily_updates", "get_daily_update", "daily_updates",
            "get_sikh_glossary_list", "sikh_glossary", "get_sikh_glossary", "sikh_glossary",
            "gurdwaras_list", "gurdwaras", "gurdwara_detail", "gurdwaras");
    private static final int METAINT = 8192;

    private final List<ServerSocket> sockets = new ArrayList<>();
    private final List<Future<?>> acceptLoops = new ArrayList<>();
    /** Every request target (path and query) in the order served, so a test can tell which pages the app asked for. */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    /** The request targets that came over plain HTTP, so a test can tell which the app sent in cleartext. */
    public final List<String> cleartext = Collections.synchronizedList(new ArrayList<>());
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "stub-server");
        t.setDaemon(true);
        return t;
    });
    private final JsonObject content, blogs, youtube, media;
    private final Nanakshahi calendar;
    private final Gurbani gurbani;

    private StubServer() throws IOException {
        content = read("content.json");
        blogs = read("blogs.json");
        youtube = read("youtube.json");
        media = read("media.json");
        calendar = new Nanakshahi(read("calendar.json"));
        gurbani = new Gurbani(read("gurbani.json"), calendar);
    }

    public static StubServer start() throws Exception {
        StubServer s = new StubServer();
        InetAddress lo = InetAddress.getByAddress(new byte[] {127, 0, 0, 1});
        char[] pw = "changeit".toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream("target/test-server.p12")) {
            ks.load(in, pw);
        }
        // The JDK's key manager, Conscrypt's TLS: JDK TLS must not start first under Robolectric (BUILD.md).
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        kmf.init(ks, pw);
        SSLContext ctx = SSLContext.getInstance("TLS", Conscrypt.newProvider());
        ctx.init(kmf.getKeyManagers(), null, null);
        try {
            for (int port : new int[] {80, 8000}) s.listen(new ServerSocket(port, 50, lo));
            for (int port : new int[] {443, 8442, 8443}) s.listen(ctx.getServerSocketFactory().createServerSocket(port, 50, lo));
        } catch (IOException e) {
            s.stop();
            throw e;
        }
        return s;
    }

    public void stop() {
        for (ServerSocket ss : sockets) {
            try {
                ss.close();
            } catch (IOException ignored) {
            }
        }
        // A port stops listening only once its accept loop has left accept(), so a connect right
        // after stop() is refused rather than left unanswered.
        for (Future<?> loop : acceptLoops) {
            try {
                loop.get(5, TimeUnit.SECONDS);
            } catch (Exception ignored) {
            }
        }
        pool.shutdownNow();
    }

    /** Start command: runs until killed. */
    public static void main(String[] args) throws Exception {
        start();
        System.out.println("stand-in server on 127.0.0.1:80,443,8000,8442,8443");
        Thread.currentThread().join();
    }

    private void listen(ServerSocket ss) {
        sockets.add(ss);
        acceptLoops.add(pool.submit(() -> {
            while (!ss.isClosed()) {
                try {
                    Socket c = ss.accept();
                    pool.execute(() -> serve(c));
                } catch (IOException | RuntimeException e) {
                    // closed by stop(), or a failed accept
                }
            }
        }));
    }

    // ---- HTTP/1.x, one request per connection ----

    /** A parsed request: host without port, percent-decoded path, decoded query parameters. */
    static final class Req {
        String host, path;
        int port;
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, String> headers = new LinkedHashMap<>();

        String param(String name, String def) {
            String v = params.get(name);
            return v == null || v.isEmpty() ? def : v;
        }
    }

    /** A response; `stream` set means an endless ICY body written by {@link #icy}. */
    static final class Res {
        int code;
        String type;
        byte[] body;
        JsonObject stream;
    }

    private void serve(Socket c) {
        try (Socket s = c; InputStream in = s.getInputStream(); OutputStream out = s.getOutputStream()) {
            s.setSoTimeout(10000);
            String line = readLine(in);
            if (line == null || line.isEmpty()) return;
            Req q = new Req();
            int a = line.indexOf(' '), b = line.lastIndexOf(' ');
            String target = b > a ? line.substring(a + 1, b) : line.substring(a + 1);
            requests.add(target);
            if (!(s instanceof SSLSocket)) cleartext.add(target);
            for (String h; (h = readLine(in)) != null && !h.isEmpty(); ) {
                int colon = h.indexOf(':');
                if (colon > 0) q.headers.put(h.substring(0, colon).trim().toLowerCase(Locale.ROOT), h.substring(colon + 1).trim());
            }
            String host = q.headers.getOrDefault("host", "localhost").toLowerCase(Locale.ROOT);
            q.port = s.getLocalPort();
            q.host = host.replaceFirst(":\\d+$", "");
            int qm = target.indexOf('?');
            q.path = decode(qm < 0 ? target : target.substring(0, qm), false);
            if (qm >= 0) {
                for (String kv : target.substring(qm + 1).split("&")) {
                    if (kv.isEmpty()) continue;
                    int eq = kv.indexOf('=');
                    q.params.putIfAbsent(decode(eq < 0 ? kv : kv.substring(0, eq), true), eq < 0 ? "" : decode(kv.substring(eq + 1), true));
                }
            }
            Res r;
            try {
                r = route(q);
            } catch (RuntimeException e) {
                r = text(500, e.toString());
            }
            if (r.stream != null) {
                icy(r.stream, q, out);
                return;
            }
            StringBuilder head = new StringBuilder("HTTP/1.1 " + r.code + (r.code == 200 ? " OK" : r.code == 404 ? " Not Found" : " Error") + "\r\n");
            head.append("Content-Type: ").append(r.type).append("\r\nContent-Length: ").append(r.body.length).append("\r\n");
            head.append("Connection: close\r\n\r\n");
            out.write(head.toString().getBytes(StandardCharsets.ISO_8859_1));
            // Audio files come a piece at a time, as over a phone's network, so a download's progress shows.
            for (int i = 0; i < r.body.length; i += 32768) {
                out.write(r.body, i, Math.min(32768, r.body.length - i));
                if (r.type.startsWith("audio/")) Thread.sleep(100);
            }
            out.flush();
        } catch (IOException | InterruptedException | RuntimeException ignored) {
            // client went away or the TLS handshake failed
        }
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        for (int ch; (ch = in.read()) != '\n'; ) {
            if (ch < 0) return b.size() == 0 ? null : b.toString(StandardCharsets.UTF_8);
            if (ch != '\r') b.write(ch);
        }
        return b.toString(StandardCharsets.UTF_8);
    }

    private static String decode(String s, boolean plus) {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        for (int i = 0; i < s.length(); i++) {
            char ch = s.charAt(i);
            if (ch == '%' && i + 2 < s.length() && s.substring(i + 1, i + 3).matches("[0-9a-fA-F]{2}")) {
                b.write(Integer.parseInt(s.substring(i + 1, i + 3), 16));
                i += 2;
            } else if (ch == '+' && plus) {
                b.write(' ');
            } else {
                b.writeBytes(String.valueOf(ch).getBytes(StandardCharsets.UTF_8));
            }
        }
        return b.toString(StandardCharsets.UTF_8);
    }

    // ---- dispatch on Host + path ----

    private Res route(Req q) throws IOException {
        JsonObject stream = stream(q);
        if (stream != null) {
            Res r = new Res();
            r.stream = stream;
            return r;
        }
        if (IMAGE.matcher(q.path).matches()) return png(q.host + q.path);
        if (AUDIO.matcher(q.path).matches()) return audio(q.host + q.path);
        Matcher blog = BLOG.matcher(q.path);
        if ((q.host.equals("localhost") || q.host.equals("www.googleapis.com")) && blog.matches()) return blog(blog.group(1), blog.group(2), q);
        switch (q.host) {
            case "api.banidb.com":
                return gurbani.banidb(q);
            case "gurbani-api.example":
                return gurbani.api(q);
            case "www.googleapis.com":
                return youtube(q);
            case "content.example":
                if (q.path.startsWith("/pages_adminPanel/") && q.path.endsWith(".php")) return own(q);
                break;
            default:
        }
        Path rss = DATA.resolve("rss").resolve(q.path.replaceFirst(".*/", "").replaceFirst("\\.xml$", "") + ".xml");
        if (Files.isRegularFile(rss)) return bytes(200, "application/rss+xml; charset=UTF-8", Files.readAllBytes(rss));
        return text(404, "Not Found");
    }

    // ---- the app's own server: content.example/pages_adminPanel/<name>.php ----

    private Res own(Req q) {
        String name = q.path.substring("/pages_adminPanel/".length(), q.path.length() - 4);
        if (name.equals("nanakshahi_calendar")) {
            JsonObject month = calendar.month(Gurbani.num(q.param("mid", "-1")));
            return month == null ? json(404, new JsonObject()) : json(200, month);
        }
        if (name.equals("rozana_ek_shabad")) {
            JsonObject row = latest(content.getAsJsonArray("rozana_ek_shabad_history"), "shabad_date");
            return json(200, obj("shabad_id", row.get("shabad_id"), "shabad_link", row.get("shabad_link"), "shabad_name", row.get("shabad_name")));
        }
        if (name.equals("get_sangrand_hukamnama")) return json(200, latest(content.getAsJsonArray(name), "date"));
        JsonArray table = content.getAsJsonArray(TABLES.getOrDefault(name, name));
        if (table == null) return json(404, new JsonObject());
        String id = q.params.get("id");
        if (id != null) {
            for (JsonElement e : table) if (e.getAsJsonObject().get("id").getAsString().equals(id)) return json(200, e);
            return json(404, new JsonObject());
        }
        String category = q.param("category", ""), search = q.param("search", "").toLowerCase(Locale.ROOT);
        JsonArray rows = new JsonArray();
        for (JsonElement e : table) {
            JsonObject o = e.getAsJsonObject();
            if (!category.isEmpty() && (!o.has("category") || !o.get("category").getAsString().equalsIgnoreCase(category))) continue;
            if (!search.isEmpty() && !values(o).toLowerCase(Locale.ROOT).contains(search)) continue;
            rows.add(o);
        }
        if (!q.params.containsKey("page")) return json(200, rows);
        int page = Gurbani.num(q.param("page", "1")), limit = Math.max(1, Gurbani.num(q.param("limit", "20")));
        JsonArray data = new JsonArray();
        for (int i = Math.max(0, (page - 1) * limit); i < Math.min(rows.size(), page * limit); i++) data.add(rows.get(i));
        return json(200, obj("data", data, "totalPages", (rows.size() + limit - 1) / limit, "page", page));
    }

    /** A row's values, one a line, without its key names: what a search matches. */
    private static String values(JsonObject row) {
        StringBuilder b = new StringBuilder();
        for (Map.Entry<String, JsonElement> e : row.entrySet()) if (e.getValue().isJsonPrimitive()) b.append(e.getValue().getAsString()).append('\n');
        return b.toString();
    }

    /** The row with the newest date field not after today (the earliest one if all are later). */
    private static JsonObject latest(JsonArray rows, String field) {
        JsonObject best = null;
        String today = LocalDate.now().toString(), bestDate = null;
        for (JsonElement e : rows) {
            String d = e.getAsJsonObject().get(field).getAsString();
            boolean better = best == null || (d.compareTo(today) <= 0 ? bestDate.compareTo(today) > 0 || d.compareTo(bestDate) > 0
                    : bestDate.compareTo(today) > 0 && d.compareTo(bestDate) < 0);
            if (better) {
                best = e.getAsJsonObject();
                bestDate = d;
            }
        }
        return best;
    }

    // ---- Blogger-style feeds: .../blogs/<blogId>/posts[/<postId>]?maxResults=N&pageToken=T ----

    private Res blog(String blogId, String postId, Req q) {
        JsonObject blog = blogs.getAsJsonObject(blogId);
        if (blog == null) return error(404, "Blog not found: " + blogId);
        JsonArray posts = blog.getAsJsonArray("posts");
        if (postId != null) {
            for (JsonElement e : posts) if (e.getAsJsonObject().get("id").getAsString().equals(postId)) return json(200, post(blogId, e.getAsJsonObject()));
            return error(404, "Post not found: " + postId);
        }
        int[] window = window(posts.size(), q, 10, 500);
        if (window == null) return error(400, "Invalid pageToken");
        JsonObject list = obj("kind", "blogger#postList");
        if (window[1] < posts.size()) list.addProperty("nextPageToken", "CgkIChi" + window[1]);
        if (window[1] > window[0]) {
            JsonArray items = new JsonArray();
            for (int i = window[0]; i < window[1]; i++) items.add(post(blogId, posts.get(i).getAsJsonObject()));
            list.add("items", items);
        }
        return json(200, list);
    }

    private static JsonObject post(String blogId, JsonObject p) {
        JsonObject o = p.deepCopy();
        // This stub gives every post the same author name and a url on localhost built from the
        // blog and post ids, whatever the data file holds, where Blogger reports each post's own
        // author and its address on the blog.
        o.addProperty("kind", "blogger#post");
        o.add("blog", obj("id", blogId));
        o.addProperty("url", "https://localhost/" + blogId + "/" + p.get("id").getAsString() + ".html");
        o.addProperty("updated", p.get("published").getAsString());
        o.add("author", obj("displayName", "Sewadar"));
        return o;
    }

    /** [from, to) of a list page from maxResults (capped) and pageToken "CgkIChi<offset>"; null for a bad token. */
    private static int[] window(int size, Req q, int def, int max) {
        int n = Math.min(max, Math.max(1, Gurbani.num(q.param("maxResults", "" + def))));
        String token = q.param("pageToken", "CgkIChi0");
        int from = token.startsWith("CgkIChi") ? Gurbani.num(token.substring(7)) : -1;
        if (from < 0 || from > size) return null;
        return new int[] {from, Math.min(size, from + n)};
    }

    // ---- YouTube Data v3: search, channels?forHandle=, playlists?channelId=, playlistItems ----

    private Res youtube(Req q) {
        JsonArray videos = youtube.getAsJsonArray("videos");
        switch (q.path.replaceFirst("^/youtube/v3/", "")) {
            case "channels": {
                String handle = q.param("forHandle", "").replaceFirst("^@", "");
                String id = q.param("id", "");
                JsonArray items = new JsonArray();
                for (JsonElement e : youtube.getAsJsonArray("channels")) {
                    JsonObject ch = e.getAsJsonObject();
                    if (ch.get("handle").getAsString().replaceFirst("^@", "").equalsIgnoreCase(handle) || ch.get("id").getAsString().equals(id)) {
                        items.add(obj("kind", "youtube#channel", "etag", "e" + ch.get("id").getAsString(), "id", ch.get("id"),
                                "snippet", obj("title", ch.get("title"), "customUrl", ch.get("handle"))));
                    }
                }
                return json(200, obj("kind", "youtube#channelListResponse",
                        "pageInfo", obj("totalResults", items.size(), "resultsPerPage", 5), "items", items));
            }
            case "search": {
                String channel = q.param("channelId", ""), eventType = q.param("eventType", ""), query = q.param("q", "");
                List<JsonObject> hits = new ArrayList<>();
                for (JsonElement e : videos) {
                    JsonObject v = e.getAsJsonObject();
                    if (!channel.isEmpty() && !v.get("channelId").getAsString().equals(channel)) continue;
                    if (eventType.equals("live") != v.get("live").getAsBoolean() && !eventType.isEmpty()) continue;
                    if (!query.isEmpty() && !matches(query, v.get("title").getAsString() + " " + v.get("description").getAsString())) continue;
                    hits.add(v);
                }
                int[] w = window(hits.size(), q, 5, 50);
                if (w == null) return error(400, "Invalid pageToken");
                JsonArray items = new JsonArray();
                for (int i = w[0]; i < w[1]; i++) {
                    JsonObject v = hits.get(i);
                    items.add(obj("kind", "youtube#searchResult", "etag", "s" + v.get("id").getAsString(),
                            "id", obj("kind", "youtube#video", "videoId", v.get("id")), "snippet", snippet(v)));
                }
                JsonObject r = obj("kind", "youtube#searchListResponse", "regionCode", "IN",
                        "pageInfo", obj("totalResults", hits.size(), "resultsPerPage", w[1] - w[0]), "items", items);
                if (w[1] < hits.size()) r.addProperty("nextPageToken", "CgkIChi" + w[1]);
                if (w[0] > 0) r.addProperty("prevPageToken", "CgkIChi" + Math.max(0, w[0] - (w[1] - w[0])));
                return json(200, r);
            }
            case "playlists": {
                String channel = q.param("channelId", ""), id = q.param("id", "");
                List<String> hits = new ArrayList<>();
                for (Map.Entry<String, JsonElement> e : youtube.getAsJsonObject("playlists").entrySet()) {
                    if (e.getValue().getAsJsonObject().get("channelId").getAsString().equals(channel) || e.getKey().equals(id)) hits.add(e.getKey());
                }
                int[] w = window(hits.size(), q, 5, 50);
                if (w == null) return error(400, "Invalid pageToken");
                JsonArray items = new JsonArray();
                for (int i = w[0]; i < w[1]; i++) {
                    JsonObject pl = youtube.getAsJsonObject("playlists").getAsJsonObject(hits.get(i));
                    JsonArray ids = pl.getAsJsonArray("videos");
                    JsonObject sn = snippet(obj("id", ids.get(0), "published", pl.get("published"), "channelId", pl.get("channelId"),
                            "title", pl.get("title"), "description", "", "channelTitle", "", "live", false));
                    sn.remove("liveBroadcastContent");
                    items.add(obj("kind", "youtube#playlist", "etag", "l" + i, "id", hits.get(i), "snippet", sn,
                            "contentDetails", obj("itemCount", ids.size())));
                }
                JsonObject r = obj("kind", "youtube#playlistListResponse",
                        "pageInfo", obj("totalResults", hits.size(), "resultsPerPage", w[1] - w[0]), "items", items);
                if (w[1] < hits.size()) r.addProperty("nextPageToken", "CgkIChi" + w[1]);
                return json(200, r);
            }
            case "playlistItems": {
                String list = q.param("playlistId", "");
                JsonObject playlist = youtube.getAsJsonObject("playlists").getAsJsonObject(list);
                JsonArray ids = playlist == null ? null : playlist.getAsJsonArray("videos");
                if (ids == null) return error(404, "The playlist identified with the request's playlistId parameter cannot be found.");
                int[] w = window(ids.size(), q, 5, 50);
                if (w == null) return error(400, "Invalid pageToken");
                JsonArray items = new JsonArray();
                for (int i = w[0]; i < w[1]; i++) {
                    for (JsonElement e : videos) {
                        JsonObject v = e.getAsJsonObject();
                        if (!v.get("id").equals(ids.get(i))) continue;
                        JsonObject sn = snippet(v);
                        sn.addProperty("playlistId", list);
                        sn.addProperty("position", i);
                        sn.add("resourceId", obj("kind", "youtube#video", "videoId", v.get("id")));
                        items.add(obj("kind", "youtube#playlistItem", "etag", "p" + i, "id", list + "." + i, "snippet", sn));
                    }
                }
                JsonObject r = obj("kind", "youtube#playlistItemListResponse",
                        "pageInfo", obj("totalResults", ids.size(), "resultsPerPage", w[1] - w[0]), "items", items);
                if (w[1] < ids.size()) r.addProperty("nextPageToken", "CgkIChi" + w[1]);
                if (w[0] > 0) r.addProperty("prevPageToken", "CgkIChi" + Math.max(0, w[0] - Gurbani.num(q.param("maxResults", "5"))));
                return json(200, r);
            }
            default:
                return error(404, "Not Found");
        }
    }

    /** YouTube's q: alternatives split by OR; each needs all its words or "quoted phrases" (any case). */
    static boolean matches(String query, String text) {
        String t = text.toLowerCase(Locale.ROOT);
        for (String alt : query.toLowerCase(Locale.ROOT).split("\\s+or\\s+")) {
            boolean all = true;
            Matcher m = Pattern.compile("\"([^\"]*)\"|(\\S+)").matcher(alt);
            while (m.find()) all &= t.contains(m.group(1) != null ? m.group(1) : m.group(2));
            if (all) return true;
        }
        return false;
    }

    private static JsonObject snippet(JsonObject v) {
        String id = v.get("id").getAsString();
        JsonObject thumbs = new JsonObject();
        String[][] sizes = {{"default", "120", "90"}, {"medium", "320", "180"}, {"high", "480", "360"}};
        for (String[] s : sizes) {
            thumbs.add(s[0], obj("url", "http://content.example/images/yt/" + id + "_" + s[0] + ".jpg",
                    "width", Integer.parseInt(s[1]), "height", Integer.parseInt(s[2])));
        }
        return obj("publishedAt", v.get("published"), "channelId", v.get("channelId"), "title", v.get("title"),
                "description", v.get("description"), "thumbnails", thumbs, "channelTitle", v.get("channelTitle"),
                "liveBroadcastContent", v.get("live").getAsBoolean() ? "live" : "none");
    }

    // ---- media: audio files, ICY radio streams, images ----

    /**
     * Silent MP3 frames, as many seconds as data/media.json says (also for a .3gp name: players
     * tell the format from the bytes); SGPC's dated files exist for each hukamnama date.
     */
    private Res audio(String key) {
        JsonElement seconds = media.getAsJsonObject("audio").get(key);
        Matcher dated = Pattern.compile("old\\.sgpc\\.net/audio/SGPCNET(\\d{6})\\.mp3").matcher(key);
        if (seconds == null && dated.matches()) {
            String iso = LocalDate.parse(dated.group(1), DateTimeFormatter.ofPattern("ddMMyy")).toString();
            for (JsonElement e : read("gurbani.json").getAsJsonArray("hukamnamas")) {
                if (e.getAsJsonObject().get("date").getAsString().equals(iso)) seconds = new JsonPrimitive(75);
            }
        }
        if (seconds == null) return text(404, "Not Found");
        return bytes(200, "audio/mpeg", frames((int) Math.ceil(seconds.getAsInt() * 44100 / 1152.0)));
    }

    /**
     * MPEG-1 layer III, 128 kbit/s, 44.1 kHz, mono frames with zero side info (silence). A frame
     * holds 144 * 128000 / 44100 = 417.96 bytes, so most frames carry the padding byte, as an
     * encoder's do: 16000 bytes a second, and every 49 frames make exactly 20480 bytes.
     */
    private static byte[] frames(int count) {
        byte[] b = new byte[(int) (count * 18432000L / 44100)];
        for (int i = 0; i < count; i++) {
            int at = (int) (i * 18432000L / 44100), size = (int) ((i + 1) * 18432000L / 44100) - at;
            b[at] = (byte) 0xFF;
            b[at + 1] = (byte) 0xFB;
            b[at + 2] = (byte) (size == 418 ? 0x92 : 0x90);
            b[at + 3] = (byte) 0xC0;
        }
        return b;
    }

    private JsonObject stream(Req q) {
        for (JsonElement e : media.getAsJsonArray("streams")) {
            URI u = URI.create(e.getAsJsonObject().get("url").getAsString().replace(" ", "%20"));
            int port = u.getPort() > 0 ? u.getPort() : u.getScheme().equals("https") ? 443 : 80;
            String path = u.getRawPath().isEmpty() ? "/" : decode(u.getRawPath(), false);
            if (u.getHost().equals(q.host) && port == q.port && path.replaceFirst(";.*", "").equals(q.path.replaceFirst(";.*", ""))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * ICY answer: headers, then metaint blocks of audio, each followed by a StreamTitle block (the
     * title of the current minute) when asked: a first burst, then in real time at 128 kbit/s,
     * until the client closes the connection or the server stops.
     */
    private static void icy(JsonObject st, Req q, OutputStream out) throws IOException {
        boolean meta = "1".equals(q.headers.get("icy-metadata"));
        StringBuilder h = new StringBuilder("HTTP/1.0 200 OK\r\nContent-Type: audio/mpeg\r\n");
        h.append("icy-name: ").append(st.get("name").getAsString()).append("\r\n");
        h.append("icy-description: ").append(st.get("description").getAsString()).append("\r\n");
        h.append("icy-genre: ").append(st.get("genre").getAsString()).append("\r\n");
        h.append("icy-br: 128\r\nicy-pub: 1\r\nicy-url: ").append(st.get("url").getAsString()).append("\r\n");
        h.append("ice-audio-info: ice-samplerate=44100;ice-bitrate=128;ice-channels=1\r\n");
        if (meta) h.append("icy-metaint: ").append(METAINT).append("\r\n");
        h.append("Connection: close\r\n\r\n");
        out.write(h.toString().getBytes(StandardCharsets.UTF_8));
        JsonArray titles = st.getAsJsonArray("titles");
        byte[] audio = frames(2 * 49);
        long start = System.currentTimeMillis();
        for (long sent = 0; ; sent += METAINT) {
            // the frames run on across blocks: 49 frames repeat every 20480 bytes
            out.write(audio, (int) (sent % 20480), METAINT);
            if (meta) {
                byte[] text = ("StreamTitle='" + titles.get((int) (System.currentTimeMillis() / 60000 % titles.size())).getAsString() + "';").getBytes(StandardCharsets.UTF_8);
                int len = (text.length + 15) / 16;
                out.write(len);
                out.write(text);
                out.write(new byte[len * 16 - text.length]);
            }
            out.flush();
            // 64 KiB at once, as a radio server's burst on connect; then 16000 bytes a second
            long due = start + (sent + METAINT - 65536) / 16;
            try {
                Thread.sleep(Math.max(0, due - System.currentTimeMillis()));
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** A 48x48 PNG whose colour comes from the path, so different images look different. */
    private static Res png(String key) throws IOException {
        BufferedImage img = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        Color c = Color.getHSBColor((key.hashCode() & 0xFFFF) / 65536f, 0.6f, 0.8f);
        for (int y = 0; y < 48; y++) for (int x = 0; x < 48; x++) img.setRGB(x, y, (x / 12 + y / 12) % 2 == 0 ? c.getRGB() : c.darker().getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return bytes(200, "image/png", out.toByteArray());
    }

    // ---- helpers shared with Gurbani and Nanakshahi ----

    static JsonObject read(String file) {
        try {
            return JsonParser.parseString(Files.readString(DATA.resolve(file))).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server data missing: " + DATA.resolve(file).toAbsolutePath(), e);
        }
    }

    /** A JSON object from name/value pairs; values may be JsonElement, String, Number, Boolean or null. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], el(kv[i + 1]));
        return o;
    }

    static JsonArray arr(Object... values) {
        JsonArray a = new JsonArray();
        for (Object v : values) a.add(el(v));
        return a;
    }

    private static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        return new JsonPrimitive(v.toString());
    }

    static Res json(int code, JsonElement body) {
        return bytes(code, "application/json; charset=UTF-8", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** Google APIs' error body. */
    private static Res error(int code, String message) {
        return json(code, obj("error", obj("code", code, "message", message)));
    }

    private static Res text(int code, String body) {
        return bytes(code, "text/plain; charset=UTF-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private static Res bytes(int code, String type, byte[] body) {
        Res r = new Res();
        r.code = code;
        r.type = type;
        r.body = body;
        return r;
    }
}
