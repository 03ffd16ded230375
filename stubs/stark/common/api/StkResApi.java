// Stand-in for the maker's resource API (not served). The maker's server cannot be had: each
// request keeps the path of the URL it is given (the tag) and goes over HTTP, with page and
// pageSize as query parameters, to the resource server stand-in (stark.common.api.server.ResServer)
// at the host:port of the setting: setServer(...), else the system property "stk.res.server",
// else 127.0.0.1:8765. Answers {"code":0,"msg":...,"data":[...]} arrive on the main thread.
package stark.common.api;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import result.ResultCallback;
import stark.common.bean.StkResBean;
import stark.common.bean.StkTagResBean;

public class StkResApi {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "StkResApi");
        thread.setDaemon(true);
        return thread;
    });
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static volatile String server;

    /** Points the API at a resource server, "host:port"; null goes back to the default. */
    public static void setServer(String hostPort) {
        server = hostPort;
    }

    public static Map<String, String> createParamMap(int page, int pageSize) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("page", String.valueOf(page));
        map.put("pageSize", String.valueOf(pageSize));
        return map;
    }

    /** One page of the resources of the tag the URL names. owner only names the caller. */
    public static void getTagResourceList(Object owner, String url, Map<String, String> params,
                                          ResultCallback<List<StkResBean>> callback) {
        request(url, params, new TypeToken<List<StkResBean>>() {}.getType(), callback);
    }

    /**
     * One page of the child tags of the tag the URL names. The resources of a child tag are
     * fetched with getTagResourceList, so withResource asks for nothing more here.
     */
    public static void getChildTagAndResource(Object owner, String url, Map<String, String> params,
                                              boolean withResource, ResultCallback<List<StkTagResBean>> callback) {
        request(url, params, new TypeToken<List<StkTagResBean>>() {}.getType(), callback);
    }

    private static <T> void request(String url, Map<String, String> params, Type type, ResultCallback<T> callback) {
        EXECUTOR.execute(() -> {
            T data = null;
            String msg;
            try {
                JsonObject body = JsonParser.parseString(get(serverUrl(url, params))).getAsJsonObject();
                JsonElement msgElement = body.get("msg");
                msg = msgElement == null || msgElement.isJsonNull() ? "" : msgElement.getAsString();
                if (body.has("code") && body.get("code").getAsInt() == 0) {
                    JsonElement dataElement = body.get("data");
                    data = new Gson().fromJson(dataElement == null ? new JsonArray() : dataElement, type);
                } else if (msg.isEmpty()) {
                    msg = "Request failed";
                }
            } catch (Exception e) {
                msg = e.getMessage() == null ? e.toString() : e.getMessage();
            }
            final T result = data;
            final String message = msg;
            MAIN.post(() -> callback.onResult(result != null, message, result));
        });
    }

    /** The given URL's path and query on the configured server, with params added to the query. */
    static String serverUrl(String url, Map<String, String> params) {
        Uri uri = Uri.parse(url);
        String hostPort = server != null ? server : System.getProperty("stk.res.server", "127.0.0.1:8765");
        Uri.Builder builder = uri.buildUpon().scheme("http").encodedAuthority(hostPort);
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.appendQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        return builder.build().toString();
    }

    /** The body of a GET; an error status with a JSON body still gives that body. */
    private static String get(String url) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(15000);
        try {
            int code = conn.getResponseCode();
            InputStream in = code < 400 ? conn.getInputStream() : conn.getErrorStream();
            if (in == null) {
                throw new java.io.IOException("HTTP " + code);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            in.close();
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            conn.disconnect();
        }
    }
}
