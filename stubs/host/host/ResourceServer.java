/** Stand-in for the maker's resource server behind StkApi: tag lists and images from stubs/server-data, on 127.0.0.1. */
package host;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * GET /resource/getChildTagList/{hashid} and /resource/getTagResourceList/{hashid} with pageNum
 * and pageSize answer {"code":0,"msg":"ok","data":[...]}; GET /img/{file} serves server-data/img.
 * tags.json: "children" maps a hashid to its child tags {alias, hashid, url}; "resources" maps a
 * hashid to its resource count, item k being an image of img/ under a URL unique to (hashid, k).
 */
public class ResourceServer {
    private static final File DIR = new File("stubs/server-data");
    private static HttpServer sServer;
    private static JsonObject sData;
    private static String[] sImages;

    /** Starts (once) and returns the base address, also set as System property stk.api.base. */
    public static synchronized String start() throws IOException {
        if (sServer == null) {
            try (Reader r = Files.newBufferedReader(new File(DIR, "tags.json").toPath(), StandardCharsets.UTF_8)) {
                sData = JsonParser.parseReader(r).getAsJsonObject();
            }
            sImages = new File(DIR, "img").list();
            Arrays.sort(sImages);
            sServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            sServer.createContext("/", ResourceServer::handle);
            sServer.start();
        }
        String base = "http://127.0.0.1:" + sServer.getAddress().getPort();
        System.setProperty("stk.api.base", base);
        return base;
    }

    public static synchronized void stop() {
        if (sServer != null) {
            sServer.stop(0);
            sServer = null;
            System.clearProperty("stk.api.base");
        }
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String base = "http://127.0.0.1:" + sServer.getAddress().getPort();
            String hash = path.substring(path.lastIndexOf('/') + 1);
            if (path.startsWith("/img/")) {
                File f = new File(DIR, "img/" + hash);
                if (hash.isEmpty() || !f.isFile()) {
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, "image/png", Files.readAllBytes(f.toPath()));
                }
                return;
            }
            boolean child = path.startsWith("/resource/getChildTagList/");
            if (!child && !path.startsWith("/resource/getTagResourceList/")) {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            Map<String, String> q = new HashMap<>();
            String raw = ex.getRequestURI().getQuery();
            if (raw != null) {
                for (String kv : raw.split("&")) {
                    int i = kv.indexOf('=');
                    if (i > 0) q.put(kv.substring(0, i), kv.substring(i + 1));
                }
            }
            int pageNum = Math.max(1, Integer.parseInt(q.getOrDefault("pageNum", "1")));
            int pageSize = Math.max(1, Integer.parseInt(q.getOrDefault("pageSize", "20")));
            JsonElement tags = sData.getAsJsonObject("children").get(hash);
            JsonElement count = sData.getAsJsonObject("resources").get(hash);
            int total = child ? (tags == null ? 0 : tags.getAsJsonArray().size()) : (count == null ? 0 : count.getAsInt());
            JsonArray data = new JsonArray();
            for (int k = (pageNum - 1) * pageSize; k < Math.min(total, pageNum * pageSize); k++) {
                JsonObject item;
                if (child) {
                    item = tags.getAsJsonArray().get(k).getAsJsonObject().deepCopy();
                    item.addProperty("url", base + item.get("url").getAsString());
                } else {
                    item = new JsonObject();
                    String img = sImages[Math.floorMod(hash.hashCode() + k, sImages.length)];
                    item.addProperty("read_url", base + "/img/" + img + "?r=" + hash + "-" + k);
                }
                data.add(item);
            }
            JsonObject out = new JsonObject();
            out.addProperty("code", 0);
            out.addProperty("msg", "ok");
            out.add("data", data);
            send(ex, 200, "application/json; charset=utf-8", new Gson().toJson(out).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }
}
