package com.calvabex.stub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * The stand-in's state, in memory: the seed data (every stubs/server/data/*.json merged by top-level
 * key, "${base}" replaced by the server's address), the members' tokens, the SMS codes sent and the
 * uploaded files.
 */
public class Store {
    public final JSONObject db = new JSONObject(true);
    private final String baseUrl;
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final Random random = new Random();

    Store(String baseUrl) throws IOException {
        this.baseUrl = baseUrl;
        reset();
    }

    /** Back to the seed data (tests start each case from it); codes and uploads are kept. */
    public synchronized void reset() throws IOException {
        db.clear();
        File dir = new File(System.getProperty("stub.data", "stubs/server/data"));
        File[] files = dir.listFiles((d, name) -> name.endsWith(".json"));
        if (files == null) {
            throw new IOException("no seed data in " + dir.getAbsolutePath());
        }
        Arrays.sort(files);
        for (File file : files) {
            String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)
                    .replace("${base}", baseUrl);
            db.putAll(JSON.parseObject(text, Feature.OrderedField));
        }
    }

    public JSONArray table(String name) {
        JSONArray table = db.getJSONArray(name);
        if (table == null) {
            table = new JSONArray();
            db.put(name, table);
        }
        return table;
    }

    /** The row of the table whose field equals value (compared as text), or null. */
    public JSONObject find(String table, String field, Object value) {
        for (Object row : table(table)) {
            JSONObject object = (JSONObject) row;
            if (object.get(field) != null && String.valueOf(object.get(field)).equals(String.valueOf(value))) {
                return object;
            }
        }
        return null;
    }

    /** One more than the largest value of field in the table. */
    public int nextId(String table, String field) {
        int max = 0;
        for (Object row : table(table)) {
            max = Math.max(max, ((JSONObject) row).getIntValue(field));
        }
        return max + 1;
    }

    /** A fresh token for the member: the earlier one stops being current. */
    public String login(JSONObject member) {
        String token = UUID.randomUUID().toString().replace("-", "");
        member.put("token", token);
        return token;
    }

    /** True when the token is some member's current one (and, given a uid, that member's). */
    public boolean tokenIsCurrent(String token, String uid) {
        JSONObject member = find("members", "token", token);
        if (member == null || token.isEmpty()) {
            return false;
        }
        return uid.isEmpty() || uid.equals(member.getString("uid"));
    }

    /** The member the request's token belongs to, or null. */
    public JSONObject member(Request request) {
        String token = request.str("token");
        return token.isEmpty() ? null : find("members", "token", token);
    }

    /** Sends (keeps) a new 6-digit code for the phone. */
    public String sendCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        return code;
    }

    /** The last code sent to the phone, or null. */
    public synchronized String lastCode(String phone) {
        return smsCodes.get(phone);
    }

    /** Keeps an uploaded file and gives its address. */
    public String saveUpload(Request.Upload upload) {
        String name = UUID.randomUUID().toString().replace("-", "").substring(0, 12) + "_"
                + upload.fileName.replaceAll("[^A-Za-z0-9._-]", "");
        uploads.put(name, upload.bytes);
        return baseUrl + "uploads/" + name;
    }

    /** How many files were uploaded. */
    public synchronized int uploadCount() {
        return uploads.size();
    }

    byte[] upload(String name) {
        synchronized (this) {
            return uploads.get(name);
        }
    }

    public String baseUrl() {
        return baseUrl;
    }
}
