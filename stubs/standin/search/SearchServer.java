// Stand-in for the web search server that the search drawer asks (search/s4.php), which can't be had here.
// It serves GET /search/s4.php?package=..&type=..&q=..[&p=..] on this machine from the content database the
// app ships (assets/databases/content.db): items whose word or data contain q, 20 to a page, as
// {"count": total, "data": [{item_id, data, category_id, position_abc_in_category, position_in_category,
// word, concise}]}, encrypted as the protocol has it (AES/CBC/PKCS5, Base64, with the key and iv strings the app
// passes, zero-filled to the AES sizes as openssl does).
package standin.search;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.util.Base64;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class SearchServer {
    public static final String PATH = "/search/s4.php";
    private static final int PAGE_SIZE = 20;

    private final HttpServer server;
    private final SQLiteDatabase db;
    private final String key;
    private final String iv;

    private SearchServer(HttpServer server, SQLiteDatabase db, String key, String iv) {
        this.server = server;
        this.db = db;
        this.key = key;
        this.iv = iv;
    }

    /** Starts on a free port of the loopback interface; getAddress() gives the base address to set. */
    public static SearchServer start(Context context, String key, String iv) throws IOException {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(copyContent(context).getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        SearchServer server = new SearchServer(http, db, key, iv);
        http.createContext(PATH, server::handle);
        http.start();
        return server;
    }

    public String getAddress() {
        return "http://localhost:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        db.close();
    }

    private static File copyContent(Context context) throws IOException {
        File file = new File(context.getCacheDir(), "search_server_content.db");
        try (InputStream in = context.getAssets().open("databases/content.db");
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
        }
        return file;
    }

    private void handle(HttpExchange exchange) throws IOException {
        Uri uri = Uri.parse("http://localhost" + exchange.getRequestURI().toString());
        String q = uri.getQueryParameter("q");
        String p = uri.getQueryParameter("p");
        int page = p == null ? 0 : Integer.parseInt(p);
        byte[] body;
        int status = 200;
        try {
            body = encrypt(search(q == null ? "" : q, page).toString()).getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            status = 500;
            body = String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8);
        }
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JSONObject search(String q, int page) throws JSONException {
        String like = "%" + q + "%";
        String[] args = {like, like};
        String where = " FROM items WHERE content LIKE ? OR data LIKE ?";
        int count = 0;
        try (Cursor c = db.rawQuery("SELECT COUNT(*)" + where, args)) {
            if (c.moveToFirst()) count = c.getInt(0);
        }
        JSONArray data = new JSONArray();
        try (Cursor c = db.rawQuery("SELECT id, category_id, pos, abc_pos, content, data" + where
                + " ORDER BY id LIMIT ? OFFSET ?", new String[]{like, like, String.valueOf(PAGE_SIZE),
                String.valueOf(page * PAGE_SIZE)})) {
            while (c.moveToNext()) {
                String itemData = c.getString(5);
                JSONObject item = new JSONObject();
                item.put("item_id", c.getInt(0));
                item.put("data", itemData);
                item.put("category_id", c.getInt(1));
                item.put("position_abc_in_category", c.getInt(3));
                item.put("position_in_category", c.getInt(2));
                item.put("word", c.getString(4));
                item.put("concise", concise(itemData));
                data.put(item);
            }
        }
        JSONObject result = new JSONObject();
        result.put("count", count);
        result.put("data", data);
        return result;
    }

    /** The first meaning of the item's data, where its data has meanings. */
    private static String concise(String itemData) {
        try {
            JSONArray meanings = new JSONObject(itemData).optJSONArray("meanings");
            return meanings != null && meanings.length() > 0 ? meanings.getString(0) : "";
        } catch (JSONException e) {
            return "";
        }
    }

    private String encrypt(String json) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        byte[] keyBytes = key.getBytes(StandardCharsets.UTF_8);
        int keySize = keyBytes.length <= 16 ? 16 : keyBytes.length <= 24 ? 24 : 32;
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Arrays.copyOf(keyBytes, keySize), "AES"),
                new IvParameterSpec(Arrays.copyOf(iv.getBytes(StandardCharsets.UTF_8), 16)));
        return Base64.encodeToString(cipher.doFinal(json.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }
}
