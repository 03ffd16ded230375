// Stand-in for the maker's resource server (not served): a small HTTP server on this machine
// (loopback) that serves the catalogue in <data>/catalogue.json and its images in <data>/img/,
// paging for real:
//   GET /api/tag/getTagResourceList/<tag>?page=&pageSize=      the tag's items of that page
//   GET /api/tag/getChildTagAndResource/<tag>?page=&pageSize=  the tag's child tags of that page
//   GET /img/<file>                                            an image
// Answers {"code":0,"msg":"success","data":[...]}; an unknown tag: HTTP 404 with a code and msg.
// Start: java -cp <classes>:<gson jar> stark.common.api.server.ResServer [port] [data folder]
package stark.common.api.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ResServer {
    private static final String TAG_LIST = "/api/tag/getTagResourceList/";
    private static final String CHILD_TAGS = "/api/tag/getChildTagAndResource/";

    /** The catalogue file: tags, each with its items or its child tags. */
    static class Catalogue {
        List<Tag> tags;
    }

    static class Tag {
        String hashid;
        String name;
        List<String> children;
        List<Item> items;
    }

    static class Item {
        String hashid;
        String name;
        String img;
    }

    private final File dataDir;
    private final Map<String, Tag> tags = new HashMap<>();
    private HttpServer server;
    private ExecutorService executor;

    /** Serves the data folder stubs/data/res (or the system property "stk.res.data"). */
    public ResServer() {
        this(new File(System.getProperty("stk.res.data", "stubs/data/res")));
    }

    public ResServer(File dataDir) {
        this.dataDir = dataDir;
    }

    /** Starts on 127.0.0.1:port (0 picks a free port) and answers the port it listens on. */
    public synchronized int start(int port) throws IOException {
        try (Reader reader = Files.newBufferedReader(new File(dataDir, "catalogue.json").toPath(), StandardCharsets.UTF_8)) {
            for (Tag tag : new Gson().fromJson(reader, Catalogue.class).tags) {
                tags.put(tag.hashid, tag);
            }
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newFixedThreadPool(4);
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/img/")) {
                File file = new File(dataDir, "img/" + new File(path.substring(5)).getName());
                if (file.isFile()) {
                    send(exchange, 200, "image/png", Files.readAllBytes(file.toPath()));
                } else {
                    sendJson(exchange, 404, 404, "No image " + path, null);
                }
                return;
            }
            boolean children = path.startsWith(CHILD_TAGS);
            if (!children && !path.startsWith(TAG_LIST)) {
                sendJson(exchange, 404, 404, "No such API " + path, null);
                return;
            }
            Tag tag = tags.get(path.substring((children ? CHILD_TAGS : TAG_LIST).length()));
            if (tag == null) {
                sendJson(exchange, 404, 404, "No tag " + path, null);
                return;
            }
            Map<String, String> query = query(exchange.getRequestURI());
            int page, pageSize;
            try {
                page = Integer.parseInt(query.getOrDefault("page", "1"));
                pageSize = Integer.parseInt(query.getOrDefault("pageSize", "20"));
            } catch (NumberFormatException e) {
                sendJson(exchange, 400, 400, "Bad page or pageSize", null);
                return;
            }
            if (page < 1 || pageSize < 1) {
                sendJson(exchange, 400, 400, "Bad page or pageSize", null);
                return;
            }
            String host = exchange.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host != null ? host : "127.0.0.1:" + server.getAddress().getPort());
            JsonArray data = new JsonArray();
            int size = children ? size(tag.children) : size(tag.items);
            long end = Math.min(size, (long) page * pageSize);
            for (int i = (int) Math.min(size, (long) (page - 1) * pageSize); i < end; i++) {
                JsonObject object = new JsonObject();
                if (children) {
                    Tag child = tags.get(tag.children.get(i));
                    object.addProperty("hashid", tag.children.get(i));
                    object.addProperty("name", child == null ? tag.children.get(i) : child.name);
                } else {
                    Item item = tag.items.get(i);
                    String url = base + "/img/" + item.img + "?id=" + item.hashid;
                    object.addProperty("hashid", item.hashid);
                    object.addProperty("name", item.name);
                    object.addProperty("url", url);
                    object.addProperty("thumbUrl", url);
                }
                data.add(object);
            }
            sendJson(exchange, 200, 0, "success", data);
        } finally {
            exchange.close();
        }
    }

    private static int size(List<?> list) {
        return list == null ? 0 : list.size();
    }

    private static Map<String, String> query(URI uri) {
        Map<String, String> map = new HashMap<>();
        if (uri.getQuery() != null) {
            for (String pair : uri.getQuery().split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) map.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        return map;
    }

    private static void sendJson(HttpExchange exchange, int status, int code, String msg, JsonArray data) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("msg", msg);
        if (data != null) body.add("data", data);
        send(exchange, status, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** java ... ResServer [port, default 8765] [data folder, default stubs/data/res] */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        ResServer server = args.length > 1 ? new ResServer(new File(args[1])) : new ResServer();
        port = server.start(port);
        System.out.println("Resource server on http://127.0.0.1:" + port + "/ serving " + server.dataDir.getAbsolutePath());
    }
}
