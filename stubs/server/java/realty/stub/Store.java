package realty.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * Stand-in for the realty backend (part of stubs/server): the seed data (every data/*.json file, by its name
 * without .json) and the state the app writes: SMS codes, users, comments, praise, collections, uploads and
 * the records of feedback, questions, intentions and settings. The server calls into it one request at a time.
 */
public final class Store {
    /** Seconds before the same phone may be sent another SMS code (code 9998 before that). */
    public static final int SMS_INTERVAL_SECONDS = 60;

    private final File dataDir;
    private final File uploadDir;
    private final Map<String, JsonElement> seed = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Long> smsSentAt = new HashMap<>();
    private final Map<String, List<JsonObject>> records = new HashMap<>();
    private final Set<String> collections = new LinkedHashSet<>();
    private final Set<String> praises = new LinkedHashSet<>();
    private final Random random = new Random();
    private int nextId = 9000;

    public Store(File dataDir) {
        this.dataDir = dataDir;
        File[] files = dataDir.listFiles((d, n) -> n.endsWith(".json"));
        if (files == null) {
            throw new IllegalArgumentException("no seed data in " + dataDir.getAbsolutePath());
        }
        for (File f : files) {
            try {
                String text = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
                seed.put(f.getName().substring(0, f.getName().length() - 5), JsonParser.parseString(text));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        try {
            uploadDir = Files.createTempDirectory("realty-stub-uploads").toFile();
            uploadDir.deleteOnExit();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // ---------------------------------------------------------------- seed

    /** The items of a seed file holding an array (live objects: handlers may change them). */
    public List<JsonObject> list(String name) {
        JsonElement e = seed.get(name);
        if (e == null) {
            e = new JsonArray();
            seed.put(name, e);
        }
        return J.objects(e.getAsJsonArray());
    }

    /** Appends an item to a seed array (new comments, new users). */
    public void add(String name, JsonObject item) {
        list(name);
        seed.get(name).getAsJsonArray().add(item);
    }

    /** A seed file holding an object. */
    public JsonObject object(String name) {
        JsonElement e = seed.get(name);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /** The static files the seed data points at ({base}files/...). */
    public File staticDir() {
        return new File(dataDir, "files");
    }

    /** Where uploads land; served under {base}files/upload/. */
    public File uploadDir() {
        return uploadDir;
    }

    public synchronized String newId() {
        return String.valueOf(nextId++);
    }

    // ---------------------------------------------------------------- SMS codes (the gateway is this log)

    /** Issues a new code for phone and logs it; null when the last one is younger than SMS_INTERVAL_SECONDS. */
    public synchronized String issueSmsCode(String phone) {
        Long last = smsSentAt.get(phone);
        long now = System.currentTimeMillis();
        if (last != null && now - last < SMS_INTERVAL_SECONDS * 1000L) {
            return null;
        }
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        smsSentAt.put(phone, now);
        System.out.println("[realty-stub] SMS code for " + phone + ": " + code);
        return code;
    }

    /** The last code issued to phone (what the SMS would have said), or null. */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    public synchronized boolean checkSmsCode(String phone, String code) {
        return code != null && !code.isEmpty() && code.equals(smsCodes.get(phone));
    }

    // ---------------------------------------------------------------- users

    public JsonObject user(String uid) {
        return J.find(list("users"), "uid", uid);
    }

    public JsonObject userBy(String key, String value) {
        return value == null || value.isEmpty() ? null : J.find(list("users"), key, value);
    }

    public JsonObject newUser(String nickname, String avatar) {
        JsonObject u = J.obj("uid", newId(), "phone", "", "nickname", nickname, "headImgUrl", avatar,
                "qqOpenId", "", "weiBoOpenId", "", "wxOpenId", "");
        add("users", u);
        return u;
    }

    // ---------------------------------------------------------------- collections and praise

    private static String key(String uid, String type, String id) {
        return uid + "|" + type + "|" + id;
    }

    public synchronized void collect(String uid, String type, String id, boolean on) {
        if (on) {
            collections.add(key(uid, type, id));
        } else {
            collections.remove(key(uid, type, id));
        }
    }

    public synchronized boolean collected(String uid, String type, String id) {
        return collections.contains(key(uid, type, id));
    }

    /** The ids uid collected of a type, newest first. */
    public synchronized List<String> collectedIds(String uid, String type) {
        List<String> out = new ArrayList<>();
        String prefix = uid + "|" + type + "|";
        for (String k : collections) {
            if (k.startsWith(prefix)) {
                out.add(0, k.substring(prefix.length()));
            }
        }
        return out;
    }

    /** How many collections of a type there are (the stand-in has no session: all users). */
    public synchronized int collectedCount(String type) {
        int n = 0;
        for (String k : collections) {
            if (k.split("\\|", -1)[1].equals(type)) {
                n++;
            }
        }
        return n;
    }

    /** Toggles uid's praise of a thing; true when it is praised afterwards. */
    public synchronized boolean togglePraise(String uid, String id) {
        String k = uid + "|" + id;
        if (praises.remove(k)) {
            return false;
        }
        praises.add(k);
        return true;
    }

    public synchronized boolean praised(String uid, String id) {
        return praises.contains(uid + "|" + id);
    }

    // ---------------------------------------------------------------- records the app writes

    public synchronized void record(String kind, JsonObject item) {
        records.computeIfAbsent(kind, k -> new ArrayList<>()).add(item);
    }

    /** What the app sent of a kind (feedback, question, intention, device, liveSetting, upload ...), oldest first. */
    public synchronized List<JsonObject> records(String kind) {
        return new ArrayList<>(records.getOrDefault(kind, new ArrayList<>()));
    }
}
