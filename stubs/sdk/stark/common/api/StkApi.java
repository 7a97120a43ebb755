/** Stand-in for the maker's SDK class stark.common.api.StkApi: tag and resource lists over HTTP (written from its callers in flc.ast). */
package stark.common.api;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.schedulers.Schedulers;
import stark.common.base.Callback;
import stark.common.base.IReqRetCallback;
import stark.common.base.ResultCallback;
import stark.common.base.StkResultCallback;
import stark.common.bean.StkChildResourceBean;
import stark.common.bean.StkResourceBean;

/**
 * The scheme and host of a URL are replaced by System property stk.api.base when set. Answers are
 * {"code":0,"msg":"ok","data":[...]}; the callback runs on the main thread.
 */
public class StkApi {
    private static final String DEF_HOST = "https://api.example";
    private static final Type RES = TypeToken.getParameterized(List.class, StkResourceBean.class).getType();
    private static final Type CHILD = TypeToken.getParameterized(List.class, StkChildResourceBean.class).getType();

    public static Map<String, Object> createParamMap(int pageNum, int pageSize) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        return map;
    }

    public static void getTagResourceList(String url, Map<String, Object> params, IReqRetCallback<List<StkResourceBean>> callback) {
        request(null, url, params, RES, callback::onResult);
    }

    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, Object> params, StkResultCallback<List<StkResourceBean>> callback) {
        request(owner, url, params, RES, callback::onResult);
    }

    public static void getTagResourceList(String hashId, int page, int pageSize, LifecycleOwner owner, ResultCallback<List<StkResourceBean>> callback) {
        request(owner, tagUrl(hashId), createParamMap(page, pageSize), RES, callback::onResult);
    }

    public static void getTagResourceList(String hashId, int page, int pageSize, LifecycleOwner owner, Callback<List<StkResourceBean>> callback) {
        request(owner, tagUrl(hashId), createParamMap(page, pageSize), RES, callback::onResult);
    }

    public static void getChildTagResourceList(LifecycleOwner owner, String url, Map<String, Object> params, StkResultCallback<List<StkChildResourceBean>> callback) {
        request(owner, url, params, CHILD, callback::onResult);
    }

    public static void getChildTagResourceList(LifecycleOwner owner, String url, Map<String, Object> params, Callback<List<StkChildResourceBean>> callback) {
        request(owner, url, params, CHILD, callback::onResult);
    }

    private static String tagUrl(String hashId) {
        return DEF_HOST + "/resource/getTagResourceList/" + hashId;
    }

    private static <T> void request(LifecycleOwner owner, String url, Map<String, Object> params, Type type, Callback<T> callback) {
        Schedulers.io().scheduleDirect(() -> {
            boolean success = false;
            String msg;
            T data = null;
            try {
                StringBuilder sb = new StringBuilder();
                String base = System.getProperty("stk.api.base");
                sb.append(base == null ? url : base + new URL(url).getPath());
                char sep = '?';
                for (Map.Entry<String, Object> e : params.entrySet()) {
                    sb.append(sep).append(e.getKey()).append('=').append(URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8"));
                    sep = '&';
                }
                HttpURLConnection conn = (HttpURLConnection) new URL(sb.toString()).openConnection();
                conn.setConnectTimeout(10000);
                conn.setReadTimeout(10000);
                try {
                    if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        msg = "网络请求失败（" + conn.getResponseCode() + "）";
                    } else {
                        JsonObject o = JsonParser.parseReader(new InputStreamReader(conn.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
                        msg = o.get("msg").getAsString();
                        success = o.get("code").getAsInt() == 0;
                        if (success) data = new Gson().fromJson(o.get("data"), type);
                    }
                } finally {
                    conn.disconnect();
                }
            } catch (Exception e) {
                msg = "网络请求失败：" + e.getMessage();
            }
            boolean ok = success;
            String m = msg;
            T d = data;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (owner != null && owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) return;
                callback.onResult(ok, m, d);
            });
        });
    }
}
