/*
 * Sends every backend request as a form POST through one shared OkHttp client and turns each reply
 * into a callback on the main thread. Endpoint methods only choose a method name, a reply type and
 * name/value field pairs, then hand them to call, callForString, download, callWithLists or, for
 * the collections getHouseInfo, straight to post. post lists each request as a Pending in the
 * pending list; finish moves it to delivering and posts the Reply's runnable to the main looper,
 * and both lists share the pending lock. notifyData marks matching Pendings cancelled and cancels
 * their OkHttp calls, and the flag is read again on the main thread before a result runs. The
 * constructor is private, so the client is only reached through getInstance.
 */
package api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.talderex.realty.R;
import com.talderex.realty.entity.AboutHouseNewsEntity;
import com.talderex.realty.entity.ArticleDetailsEntity;
import com.talderex.realty.entity.ArticleDetailsV2Entity;
import com.talderex.realty.entity.CollectionResultEntity;
import com.talderex.realty.entity.CommentListEntity;
import com.talderex.realty.entity.ComprehensiveSearchEntity;
import com.talderex.realty.entity.DessertationDetailEntity;
import com.talderex.realty.entity.DiscussHouseInfoEntity;
import com.talderex.realty.entity.DiscussHouseListEntity;
import com.talderex.realty.entity.DissertatinListEntity;
import com.talderex.realty.entity.DissertationDetailsV2Entity;
import com.talderex.realty.entity.DissertationPartEntity;
import com.talderex.realty.entity.EditLiveResultEntity;
import com.talderex.realty.entity.FinanceBannerEntity;
import com.talderex.realty.entity.GetCityEntity;
import com.talderex.realty.entity.GetMoreNewsEntity;
import com.talderex.realty.entity.GetOldNewsEntity;
import com.talderex.realty.entity.HomeNewsEntity;
import com.talderex.realty.entity.HomeNewsV5Entity;
import com.talderex.realty.entity.HomePageInfoEntity;
import com.talderex.realty.entity.HotHouseEntity;
import com.talderex.realty.entity.HotVideoListEntity;
import com.talderex.realty.entity.HouseBaseInfoEntity;
import com.talderex.realty.entity.HouseCenterEntity;
import com.talderex.realty.entity.HouseCommentListEntity;
import com.talderex.realty.entity.HouseDetailsEntity;
import com.talderex.realty.entity.HouseDetailsV4Entity;
import com.talderex.realty.entity.HouseGradeEntity;
import com.talderex.realty.entity.HouseInfoEntity;
import com.talderex.realty.entity.HouseInfoV4Entity;
import com.talderex.realty.entity.HousePhotoAlbumEntity;
import com.talderex.realty.entity.HousePhotoV5Entity;
import com.talderex.realty.entity.HousePhotosV4Entity;
import com.talderex.realty.entity.HouseSaleInfoV4Entity;
import com.talderex.realty.entity.HouseSellInfoEntity;
import com.talderex.realty.entity.HouseTypeEntity;
import com.talderex.realty.entity.HouseTypeImageEntity;
import com.talderex.realty.entity.HouseValuesEntity;
import com.talderex.realty.entity.LiveContentEntity;
import com.talderex.realty.entity.LiveDetailsEntity;
import com.talderex.realty.entity.LiveDetailsV4Entity;
import com.talderex.realty.entity.LiveInfoEntity;
import com.talderex.realty.entity.LiveProjectDetailsEntity;
import com.talderex.realty.entity.LoginInfoEntity;
import com.talderex.realty.entity.MessageNotify;
import com.talderex.realty.entity.NewAllCityEntity;
import com.talderex.realty.entity.NewComprehensiveEntity;
import com.talderex.realty.entity.NewHomePageInfoEntity;
import com.talderex.realty.entity.NewHouseDetailsEntity;
import com.talderex.realty.entity.NewHouseScoreEntity;
import com.talderex.realty.entity.NewsCenterTabInfoEntity;
import com.talderex.realty.entity.QiniuTokenEntity;
import com.talderex.realty.entity.QuestionDetailsEntity;
import com.talderex.realty.entity.QuestionListEntity;
import com.talderex.realty.entity.RecommendNewsV5Entity;
import com.talderex.realty.entity.RecommendVideoArticleEntity;
import com.talderex.realty.entity.RecommendVideoV5ENtity;
import com.talderex.realty.entity.SavePhoneInfoEntity;
import com.talderex.realty.entity.SearchArticleEntity;
import com.talderex.realty.entity.SearchHouseEntity;
import com.talderex.realty.entity.SearchHouseResultEntity;
import com.talderex.realty.entity.SearchLiveListEntity;
import com.talderex.realty.entity.SearchParamsEntity;
import com.talderex.realty.entity.SearchVideosEntity;
import com.talderex.realty.entity.SearchXiaoDaoEntity;
import com.talderex.realty.entity.SellDynamicDetailsEntity;
import com.talderex.realty.entity.SmallNewsEntity;
import com.talderex.realty.entity.SmsCodeEntity;
import com.talderex.realty.entity.SubsribeInfoEntity;
import com.talderex.realty.entity.SubwayInfoEntity;
import com.talderex.realty.entity.UserCenterV3Entity;
import com.talderex.realty.entity.UserInfoEntity;
import com.talderex.realty.entity.VersionInfoEntity;
import com.talderex.realty.entity.WeChatTokenEntity;
import com.talderex.realty.entity.WeboUserInfoEntity;
import com.talderex.realty.entity.WechatUserInfo;
import com.talderex.realty.entity.WeekShowEntity;
import com.talderex.realty.room.DBDataBase;
import com.talderex.realty.utils.PreferencesHelper;

import org.json.JSONArray;

import app.viewmodel.ListViewModelFactory;
import repository.SearchHistoryRepository;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The one backend client. Every call is {@code POST <api_base_url>api/<method>} with form fields named after
 * what the callers pass; the reply ({@code {success, code, msg, data}}) is parsed with Gson into the callback's
 * entity and delivered on the main thread. A call that fails (no connection, bad status, unreadable reply)
 * delivers an entity parsed from {@code {success:false, code:-1, msg:...}}, so callers that check isSuccess()
 * see a failure; the download calls and applyLogout deliver nothing on failure. Calls are tagged with their
 * callback (and the objects it belongs to), and {@link #notifyData(Object)} cancels them by that tag.
 */
public class ApiClient implements ApiService {
    /** The setting that holds the backend's base URL; the string resource api_base_url is its default. */
    public static final String KEY_BASE_URL = "api_base_url";
    /**
     * The reply every failure path parses into the caller's entity; it carries no data key, so
     * code -1 and success false are all a caller can read from it.
     */
    private static final String FAILURE = "{\"success\":false,\"code\":-1,\"msg\":\"网络连接失败\"}";

    /**
     * Created lazily inside the synchronized getInstance, so two threads asking at once still
     * share one client.
     */
    private static ApiClient instance;

    /**
     * Not final: getInstance replaces it on each call, so baseUrl, the preferences and the cache
     * folders always use the context of the latest caller.
     */
    private Context context;
    /**
     * Shared by all requests; a connect longer than 15 s or a read longer than 30 s ends in an
     * IOException, which takes the Reply's failure path.
     */
    private final OkHttpClient http = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();
    /**
     * One default Gson for all parsing, so entity field names must match the reply's JSON keys
     * unless the entities say otherwise.
     */
    private final Gson gson = new Gson();
    /**
     * Requests enqueued and not yet answered. Its monitor also guards delivering and the
     * assignment of each Pending.call, because HTTP threads, the main thread and notifyData all
     * touch these lists.
     */
    private final List<Pending> pending = new ArrayList<>();
    /** Calls whose answer is posted to the main thread but not yet handed over: notifyData still drops them. */
    private final List<Pending> delivering = new ArrayList<>();

    /**
     * Private: the only instance is the one getInstance makes.
     */
    private ApiClient(Context context) {
        this.context = context;
    }

    /** The one client; it keeps the application context of the latest caller (the application may be new). */
    public static synchronized ApiClient getInstance(Context context) {
        // Falls back to the given context when it has no application context.
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null) {
            instance = new ApiClient(app);
        }
        // Runs on every call, not only the first, so a later caller's application context replaces
        // the stored one.
        instance.context = app;
        return instance;
    }

    /** The app's one view-model factory (search history and cached cities), over the Room database. */
    public static ListViewModelFactory provideViewModelFactory(Context context) {
        // Each call builds a new factory and repository over the database DBDataBase.getInstance
        // returns, using its search history and city DAOs.
        DBDataBase db = DBDataBase.getInstance(context);
        return new ListViewModelFactory(new SearchHistoryRepository(db.getSearchHistoryDao()), db.getCityInfoDao());
    }

    // ---------------------------------------------------------------- transport

    /** One call in flight: its OkHttp call, the object it was started for, and whether it was cancelled. */
    private static final class Pending {
        /**
         * The object the request was started for (the callback, or the caller's callback for
         * callWithLists); notifyData compares tags with it and with what it captures.
         */
        final Object owner;
        /**
         * Assigned under the pending lock in the same step that lists the Pending, so notifyData,
         * which cancels it after leaving the lock, never finds a listed entry without a call.
         */
        Call call;
        /**
         * Volatile because notifyData sets it under the lock while the runnable finish posts reads
         * it on the main thread without the lock.
         */
        volatile boolean cancelled;

        Pending(Object owner) {
            this.owner = owner;
        }
    }

    /** What to do with a reply body (on the HTTP thread) and with a failure. */
    private interface Reply {
        /**
         * Runs on the OkHttp thread and returns the work for the main thread, or null to deliver
         * nothing; anything it throws is caught in post and replaced by onFailure's result.
         */
        Runnable onBody(byte[] body) throws Exception;

        /**
         * Used for connection errors, non-2xx statuses, a missing body and any exception while
         * reading or parsing; null means the caller hears nothing.
         */
        Runnable onFailure();
    }

    /** The backend's base URL, ending in "/": the api_base_url setting, or the string resource when unset. */
    public String baseUrl() {
        // Read afresh for every request, so a changed api_base_url setting applies from the next
        // call on.
        String url = PreferencesHelper.getInstance(context).getString(KEY_BASE_URL, context.getString(R.string.api_base_url));
        // A base ending in .../x becomes .../x/, so appending api/login gives .../x/api/login
        // rather than .../xapi/login.
        return url.endsWith("/") ? url : url + "/";
    }

    /**
     * fields holds name/value pairs: names at even positions, values at odd ones, as every
     * endpoint method below passes them.
     */
    private void post(String method, Object owner, final Reply reply, Object... fields) {
        FormBody.Builder form = new FormBody.Builder();
        // i + 1 < length drops a name left without value: with 5 fields, pairs 0-1 and 2-3 are
        // sent and field 4 is ignored.
        for (int i = 0; i + 1 < fields.length; i += 2) {
            Object value = fields[i + 1];
            // A null value is still sent, as an empty field; other values go through
            // String.valueOf, so the int page 2 is sent as 2 in text.
            form.add(String.valueOf(fields[i]), value == null ? "" : String.valueOf(value));
        }
        // Made before the request so the owner is known when the call is listed.
        final Pending p = new Pending(owner);
        Request request = new Request.Builder().url(baseUrl() + "api/" + method).post(form.build()).build();
        // Listing and creating the call happen together under the lock. If notifyData cancels the
        // call before enqueue below runs, OkHttp fails it at once and finish drops it because
        // cancelled is already set.
        synchronized (pending) {
            pending.add(p);
            p.call = http.newCall(request);
        }
        // enqueue runs the callbacks on OkHttp's dispatcher threads, so parsing and file writing
        // stay off the main thread.
        p.call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Timeouts, lost connections and cancelled calls all arrive here; finish then
                // drops cancelled ones.
                finish(p, reply.onFailure());
            }

            @Override
            public void onResponse(Call call, Response response) {
                Runnable result;
                // try-with-resources closes the body on every path, including when onBody throws,
                // so the connection is released.
                try (ResponseBody body = response.body()) {
                    // A status outside 200-299, such as 500, counts as failure without the body
                    // being read.
                    if (!response.isSuccessful() || body == null) {
                        result = reply.onFailure();
                    } else {
                        result = reply.onBody(body.bytes());
                    }
                } catch (Exception e) {
                    // Catches both read errors and whatever onBody throws (bad JSON, a null tree
                    // in callWithLists, the download's IOException), so each of these reaches the
                    // caller as onFailure's result.
                    result = reply.onFailure();
                }
                finish(p, result);
            }
        });
    }

    /**
     * Moves p from pending to delivering and posts result to the main thread. cancelled is checked
     * twice, here under the lock and again on the main thread just before running, so a notifyData
     * between the two steps still drops the result.
     */
    private void finish(final Pending p, final Runnable result) {
        synchronized (pending) {
            pending.remove(p);
            // A null result is how calls without callback (submitRecord, updateSetting,
            // checkAccount) and failed downloads or string calls stay silent; a cancelled call is
            // dropped here without ever reaching delivering.
            if (result == null || p.cancelled) {
                return;
            }
            delivering.add(p);
        }
        // A Handler on the main looper, so every result runs on the main thread, after whatever
        // that thread is doing now.
        new Handler(Looper.getMainLooper()).post(() -> {
            synchronized (pending) {
                // Taken out before the check, so delivering only ever holds answers still queued
                // on the main thread.
                delivering.remove(p);
            }
            if (!p.cancelled) {
                result.run();
            }
        });
    }

    /**
     * Decodes the bytes as UTF-8 whatever charset the reply declares. Gson gives null for an empty
     * body: call then hands null to the callback, callForString treats it as no answer, and
     * callWithLists throws and falls to onFailure.
     */
    private <T> T parse(byte[] body, Type type) {
        return gson.fromJson(new String(body, java.nio.charset.StandardCharsets.UTF_8), type);
    }

    /**
     * Each failure gets a new entity parsed from FAILURE, so a caller that changes it affects no
     * other caller.
     */
    private <T> T failure(Class<T> type) {
        return gson.fromJson(FAILURE, type);
    }

    /** A call whose reply is one entity for a ResultCallback (or none, for a call without callback). */
    private <T> void call(String method, final Class<T> type, final ResultCallback<T> callback, Object... fields) {
        // The same Reply serves both paths. With a null callback the body is still parsed, so a
        // parse error still counts as failure, but nothing is posted.
        post(method, callback, new Reply() {
            @Override
            public Runnable onBody(byte[] body) {
                final T entity = parse(body, type);
                // The entity is built on the HTTP thread; the main thread only hands it over.
                return callback == null ? null : () -> callback.onResult(entity);
            }

            @Override
            public Runnable onFailure() {
                final T entity = failure(type);
                return callback == null ? null : () -> callback.onResult(entity);
            }
        }, fields);
    }

    /** A call that delivers the reply's data as a String, and only when it succeeded. */
    private void callForString(String method, final ResultCallback<String> callback, Object... fields) {
        // Unlike call, a failed request or a reply with success false delivers nothing, so this
        // callback only ever sees successful answers.
        post(method, callback, new Reply() {
            @Override
            public Runnable onBody(byte[] body) {
                JsonObject json = parse(body, JsonObject.class);
                // A reply that lacks success, or has success false, is treated as no answer.
                if (json == null || !json.has("success") || !json.get("success").getAsBoolean()) {
                    return null;
                }
                JsonElement data = json.get("data");
                // data missing or JSON null gives an empty string, a primitive its text (the
                // number 5 gives 5, the string ok gives ok), an object or array its JSON text,
                // such as {"a":1}.
                final String value = data == null || data.isJsonNull() ? "" : data.isJsonPrimitive() ? data.getAsString() : data.toString();
                return () -> callback.onResult(value);
            }

            @Override
            public Runnable onFailure() {
                return null;
            }
        }, fields);
    }

    /** A download: the endpoint answers with the file the URL names; it is saved into dir and its path delivered. */
    private void download(String method, final String url, final File dir, final ResultCallback<String> callback) {
        // The reply body is written to the file byte for byte; the success/code envelope the other
        // calls read is not looked at here.
        post(method, callback, new Reply() {
            @Override
            public Runnable onBody(byte[] body) throws IOException {
                // Creates dir and its parents when missing; if that fails the IOException reaches
                // post's catch, and the callback hears nothing.
                if (!dir.isDirectory() && !dir.mkdirs()) {
                    throw new IOException("cannot create " + dir);
                }
                File file = new File(dir, fileName(url));
                // FileOutputStream truncates an existing file, so a second download of the same
                // URL into the same folder replaces the first.
                try (OutputStream out = new FileOutputStream(file)) {
                    out.write(body);
                }
                final String path = file.getAbsolutePath();
                return () -> callback.onResult(path);
            }

            @Override
            public Runnable onFailure() {
                return null;
            }
        }, "url", url);
    }

    /**
     * Builds a name that keeps different URLs apart: the URL's hash in hex, an underscore, then
     * the last path segment with the query cut off and any character other than letters, digits,
     * dot, underscore or dash replaced by an underscore. For a URL ending in /docs/b c.pdf?x=1 the
     * segment b c.pdf becomes b_c.pdf, giving hash_b_c.pdf.
     */
    private static String fileName(String url) {
        String name = url == null ? "" : url;
        int query = name.indexOf('?');
        if (query >= 0) {
            name = name.substring(0, query);
        }
        name = name.substring(name.lastIndexOf('/') + 1).replaceAll("[^A-Za-z0-9._-]", "_");
        // A URL ending in a slash leaves no segment, so download is used; a null URL gives
        // 0_download, since its hash is taken as 0.
        if (name.isEmpty()) {
            name = "download";
        }
        return Integer.toHexString(url == null ? 0 : url.hashCode()) + "_" + name;
    }

    /** A call whose reply feeds a several-method callback: the entity, then the lists under data's extra keys. */
    private <T> void callWithLists(String method, final Class<T> type, Object owner, final ListsReceiver<T> receiver, Object... fields) {
        // owner is passed apart from receiver because receiver is a lambda made inside this class;
        // tagging by the caller's callback is what lets notifyData match the screen that asked.
        post(method, owner, new Reply() {
            @Override
            public Runnable onBody(byte[] body) {
                JsonObject json = parse(body, JsonObject.class);
                // The entity is parsed from the tree already built, so the body is decoded only
                // once for both the entity and the lists.
                final T entity = gson.fromJson(json, type);
                JsonElement data = json.get("data");
                // data that is missing or not an object gives empty extras, so every list handed
                // on is empty, never null.
                final JsonObject extras = data != null && data.isJsonObject() ? data.getAsJsonObject() : new JsonObject();
                return () -> receiver.receive(entity, extras);
            }

            @Override
            public Runnable onFailure() {
                final T entity = failure(type);
                // extras null tells the receivers to hand on only the entity after a failure.
                return () -> receiver.receive(entity, null);
            }
        }, fields);
    }

    private interface ListsReceiver<T> {
        /** extras is null after a failure: then only the entity is handed on. */
        void receive(T entity, JsonObject extras);
    }

    /**
     * Entries shaped like SubwayInfoEntity; the callers read schools, subways and houseAreas
     * through it.
     */
    private List<SubwayInfoEntity> subways(JsonObject extras, String key) {
        return list(extras, key, new TypeToken<List<SubwayInfoEntity>>() {
        }.getType());
    }

    private List<String> strings(JsonObject extras, String key) {
        return list(extras, key, new TypeToken<List<String>>() {
        }.getType());
    }

    private List<HouseValuesEntity> values(JsonObject extras, String key) {
        return list(extras, key, new TypeToken<List<HouseValuesEntity>>() {
        }.getType());
    }

    /**
     * A missing key or a value that is not an array gives a new empty list; an array is parsed
     * into the given element type, and JSON nulls in it become null elements.
     */
    private <E> List<E> list(JsonObject extras, String key, Type type) {
        JsonElement value = extras.get(key);
        if (value == null || !value.isJsonArray()) {
            return new ArrayList<>();
        }
        return gson.fromJson(value, type);
    }

    // ---------------------------------------------------------------- cancelling

    /**
     * Cancels the calls started for tag: those whose callback is tag, or belongs to it (an inner class, lambda
     * or method reference made in tag, or a fragment hosted by tag). Their callbacks are dropped, also when the
     * answer has come and waits for the main thread.
     */
    @Override
    public void notifyData(Object tag) {
        // A null tag matches nothing, so nothing is cancelled.
        if (tag == null) {
            return;
        }
        // The matched calls are gathered here and cancelled after the lock is released, so the
        // lock is held only for list work.
        List<Pending> hit = new ArrayList<>();
        synchronized (pending) {
            for (Iterator<Pending> it = pending.iterator(); it.hasNext(); ) {
                Pending p = it.next();
                // Each owner gets its own identity set: it stops cycles within one walk, and
                // identity rather than equals keeps an overridden equals from matching unrelated
                // objects.
                if (belongsTo(p.owner, tag, Collections.newSetFromMap(new IdentityHashMap<>()), 0)) {
                    p.cancelled = true;
                    // Removed here, so finish's own remove does nothing and its cancelled check
                    // drops any answer that still arrives.
                    it.remove();
                    hit.add(p);
                }
            }
            // Answers already posted stay in delivering; only the flag is set, and the runnable on
            // the main thread then skips them.
            for (Pending p : delivering) {
                if (belongsTo(p.owner, tag, Collections.newSetFromMap(new IdentityHashMap<>()), 0)) {
                    p.cancelled = true;
                }
            }
        }
        // Every listed Pending got its call under the lock when it was listed, so call is not null
        // here.
        for (Pending p : hit) {
            p.call.cancel();
        }
    }

    /**
     * Walks from owner through the fields Java uses for captured values: outer instances and
     * captured locals (this$, val$) and captures of lambdas and method references (arg$, f$).
     * depth > 4 limits the walk to the owner plus four hops. Example: a lambda made in an
     * anonymous listener in a fragment goes lambda (0), its captured listener (1), the listener's
     * outer fragment (2), and matches there when tag is the fragment's activity.
     */
    private static boolean belongsTo(Object owner, Object tag, Set<Object> seen, int depth) {
        if (owner == null || depth > 4 || !seen.add(owner)) {
            return false;
        }
        if (owner == tag) {
            return true;
        }
        // A fragment also belongs to its hosting activity, so notifyData(activity) cancels calls
        // of its fragments; a detached fragment's getActivity is null and matches no tag.
        if (owner instanceof Fragment && ((Fragment) owner).getActivity() == tag) {
            return true;
        }
        // Superclasses are walked too, since captured fields may be declared in any class of the
        // owner's hierarchy.
        for (Class<?> c = owner.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                String n = f.getName();
                if (Modifier.isStatic(f.getModifiers()) || f.getType().isPrimitive()
                        || !(n.startsWith("this$") || n.startsWith("arg$") || n.startsWith("f$") || n.startsWith("val$"))) {
                    continue;
                }
                try {
                    // setAccessible can throw a RuntimeException on some runtimes; the catch below
                    // then skips just that field.
                    f.setAccessible(true);
                    if (belongsTo(f.get(owner), tag, seen, depth + 1)) {
                        return true;
                    }
                } catch (RuntimeException | IllegalAccessException ignored) {
                    // a field we may not read tells nothing about the owner
                }
            }
        }
        return false;
    }

    // ---------------------------------------------------------------- auth and user

    @Override
    public void sendSmsCode(String phone, String deviceId, ResultCallback<SmsCodeEntity> callback) {
        // A lost connection still calls back, with the code -1 entity parsed from FAILURE.
        call("sendSmsCode", SmsCodeEntity.class, callback, "phone", phone, "deviceId", deviceId);
    }

    @Override
    public void loginBySms(String phone, String code, String inviteCode, ResultCallback<LoginInfoEntity> callback) {
        // inviteCode may be null; it is then sent as an empty field, not left out.
        call("loginBySms", LoginInfoEntity.class, callback, "phone", phone, "code", code, "inviteCode", inviteCode);
    }

    /** Social login (QQ/WeChat/Weibo): finds or makes the account of that openId; data = uid. */
    @Override
    public void registerByPhone(String nickname, String openId, String gender, String avatar, String unionid, String type, ResultCallback<LoginInfoEntity> callback) {
        // The gender goes out as gender here, while login below sends it as sex.
        call("registerByPhone", LoginInfoEntity.class, callback, "nickname", nickname, "openId", openId, "gender", gender,
                "avatar", avatar, "unionid", unionid, "type", type);
    }

    /** Binds a WeChat account to the user uid. */
    @Override
    public void login(String uid, String nickname, String openid, String sex, String avatar, String unionid, String type, ResultCallback<LoginInfoEntity> callback) {
        // Same fields as registerByPhone plus uid, with openid and sex as the field names.
        call("login", LoginInfoEntity.class, callback, "uid", uid, "nickname", nickname, "openid", openid, "sex", sex,
                "avatar", avatar, "unionid", unionid, "type", type);
    }

    @Override
    public void loginWithAccount(String openId, String unionId, String nickname, String avatar, String gender, String type, String deviceId, String channel, ResultCallback<LoginInfoEntity> callback) {
        // unionId is sent under the lowercase name unionid.
        call("loginWithAccount", LoginInfoEntity.class, callback, "openId", openId, "unionid", unionId, "nickname", nickname,
                "avatar", avatar, "gender", gender, "type", type, "deviceId", deviceId, "channel", channel);
    }

    @Override
    public void loginWithWechat(String accessToken, String openid, String unionid, ResultCallback<WechatUserInfo> callback) {
        // The token goes under access_token, not accessToken.
        call("loginWithWechat", WechatUserInfo.class, callback, "access_token", accessToken, "openid", openid, "unionid", unionid);
    }

    @Override
    public void loginWithWeibo(String accessToken, String uid, ResultCallback<WeboUserInfoEntity> callback) {
        call("loginWithWeibo", WeboUserInfoEntity.class, callback, "access_token", accessToken, "uid", uid);
    }

    public void getWeChatToken(String code, ResultCallback<WeChatTokenEntity> callback) {
        // The code is the only field sent.
        call("getWeChatToken", WeChatTokenEntity.class, callback, "code", code);
    }

    @Override
    public void getUserInfo(String uid, ResultCallback<UserInfoEntity> callback) {
        call("getUserInfo", UserInfoEntity.class, callback, "uid", uid);
    }

    @Override
    public void getUserCenter(ResultCallback<UserCenterV3Entity> callback) {
        // Sends an empty form: no uid is passed.
        call("getUserCenter", UserCenterV3Entity.class, callback);
    }

    /** Binds phone to uid after checking the SMS code; code 9999 = the phone has an account (data = merge ticket). */
    @Override
    public void savePhoneInfo(String appKey, String uid, String type, String content, String phone, String code, String smsUuid, ResultCallback<SavePhoneInfoEntity> callback) {
        // smsUuid is sent with the code it belongs to.
        call("savePhoneInfo", SavePhoneInfoEntity.class, callback, "appKey", appKey, "uid", uid, "type", type, "content", content,
                "phone", phone, "code", code, "smsUuid", smsUuid);
    }

    /** Merges: binds phone to uid with the ticket (data) savePhoneInfo handed out. */
    @Override
    public void savePhoneInfoByCode(String appKey, String uid, String type, String phone, String data, ResultCallback<SavePhoneInfoEntity> callback) {
        call("savePhoneInfoByCode", SavePhoneInfoEntity.class, callback, "appKey", appKey, "uid", uid, "type", type,
                "phone", phone, "data", data);
    }

    public void updateNick(String appKey, String uid, String type, String nickname, ResultCallback<QiniuTokenEntity> callback) {
        // The reply is parsed into QiniuTokenEntity, the type several write calls here also use
        // for their replies (postComment, submitQuestion, submitFeedback and others).
        call("updateNick", QiniuTokenEntity.class, callback, "appKey", appKey, "uid", uid, "type", type, "nickname", nickname);
    }

    public void applyLogout(ResultCallback<String> callback) {
        // No fields; the callback receives data as text on success and is never called on failure.
        callForString("applyLogout", callback);
    }

    // ---------------------------------------------------------------- upload tokens

    @Override
    public void getUploadToken(ResultCallback<QiniuTokenEntity> callback) {
        // No fields; the token comes back in the entity, or the code -1 entity on failure.
        call("getUploadToken", QiniuTokenEntity.class, callback);
    }

    @Override
    public void getQiniuAccessToken(ResultCallback<QiniuTokenEntity> callback) {
        call("getQiniuAccessToken", QiniuTokenEntity.class, callback);
    }

    @Override
    public void getQiniuToken(String key, ResultCallback<QiniuTokenEntity> callback) {
        call("getQiniuToken", QiniuTokenEntity.class, callback, "key", key);
    }

    @Override
    public void getQiniuTokenByKey(String key, int type, ResultCallback<QiniuTokenEntity> callback) {
        // type is an int and goes out as its decimal text.
        call("getQiniuTokenByKey", QiniuTokenEntity.class, callback, "key", key, "type", type);
    }

    @Override
    public void getQiniuTokenByType(int type, ResultCallback<QiniuTokenEntity> callback) {
        call("getQiniuTokenByType", QiniuTokenEntity.class, callback, "type", type);
    }

    @Override
    public void getQiniuTokenForFile(String key, String fileName, ResultCallback<QiniuTokenEntity> callback) {
        // fileName is sent beside key.
        call("getQiniuTokenForFile", QiniuTokenEntity.class, callback, "key", key, "fileName", fileName);
    }

    // ---------------------------------------------------------------- files

    /** Downloads url into the app's cache and delivers the local path. */
    @Override
    public void fetchMessage(String url, ResultCallback<String> callback) {
        // Each fetchMessage download goes to the download folder in the cache; the name comes from
        // fileName, so fetching the same URL again overwrites the earlier copy.
        download("fetchMessage", url, new File(context.getCacheDir(), "download"), callback);
    }

    /** Downloads url into the folder dir (the app's cache when empty) and delivers the local path. */
    @Override
    public void fetchText(String url, String dir, ResultCallback<String> callback) {
        // A null or empty dir falls back to the same cache folder fetchMessage uses; any other dir
        // is taken as a path and created when missing.
        download("fetchText", url, dir == null || dir.isEmpty() ? new File(context.getCacheDir(), "download") : new File(dir), callback);
    }

    // ---------------------------------------------------------------- home

    @Override
    public void getHomeNewsV5(String city, ResultCallback<HomeNewsV5Entity> callback) {
        // The city is the only field.
        call("getHomeNewsV5", HomeNewsV5Entity.class, callback, "city", city);
    }

    public void checkVersion(String city, ResultCallback<VersionInfoEntity> callback) {
        // Sends the city as its one field.
        call("checkVersion", VersionInfoEntity.class, callback, "city", city);
    }

    @Override
    public void getHomePageInfo(String city, ResultCallback<HomePageInfoEntity> callback) {
        call("getHomePageInfo", HomePageInfoEntity.class, callback, "city", city);
    }

    @Override
    public void getNewHomePageInfo(String city, ResultCallback<NewHomePageInfoEntity> callback) {
        call("getNewHomePageInfo", NewHomePageInfoEntity.class, callback, "city", city);
    }

    @Override
    public void getHomeNews(String city, int type, int page, int pageSize, ResultCallback<HomeNewsEntity> callback) {
        // The full form of getHomeNews: city, type, page and pageSize.
        call("getHomeNews", HomeNewsEntity.class, callback, "city", city, "type", type, "page", page, "pageSize", pageSize);
    }

    @Override
    public void getHomeNewsByIds(int city, int page, int pageSize, ResultCallback<HomeNewsEntity> callback) {
        // Same endpoint as getHomeNews, but city is an int and no type is sent. Fields left out
        // are not sent at all, unlike null values, which go out empty.
        call("getHomeNews", HomeNewsEntity.class, callback, "city", city, "page", page, "pageSize", pageSize);
    }

    @Override
    public void getHomeNewsPage(String city, int page, ResultCallback<HomeNewsEntity> callback) {
        // Only city and page: neither type nor pageSize is sent.
        call("getHomeNews", HomeNewsEntity.class, callback, "city", city, "page", page);
    }

    /** Records the device of a city (FragmentHomeV4's updateDeviceId); nothing comes back. */
    @Override
    public void submitRecord(String city, String deviceId) {
        // A null callback: the reply is parsed and dropped, and notifyData never matches it
        // because a null owner belongs to no tag.
        call("submitRecord", QiniuTokenEntity.class, null, "city", city, "deviceId", deviceId);
    }

    @Override
    public void getNewsCenterTabs(String city, ResultCallback<NewsCenterTabInfoEntity> callback) {
        call("getNewsCenterTabs", NewsCenterTabInfoEntity.class, callback, "city", city);
    }

    /** News of a tab: city, tab type, page. */
    @Override
    public void getRecommendNews(String city, int type, int page, ResultCallback<RecommendNewsV5Entity> callback) {
        // The tab's type goes out as its decimal text.
        call("getRecommendNews", RecommendNewsV5Entity.class, callback, "city", city, "type", type, "page", page);
    }

    /** Recommended news of all tabs. */
    public void getRecommendNews(String city, int page, ResultCallback<RecommendNewsV5Entity> callback) {
        // Same endpoint as the overload above, without a type field.
        call("getRecommendNews", RecommendNewsV5Entity.class, callback, "city", city, "page", page);
    }

    /** Videos recommended with an article. */
    @Override
    public void getRecommendVideos(String articleId, ResultCallback<RecommendVideoArticleEntity> callback) {
        // articleId goes under id.
        call("getRecommendVideos", RecommendVideoArticleEntity.class, callback, "id", articleId);
    }

    /** Videos of a home tab: city, video type, page. */
    public void getRecommendVideos(String city, int type, int page, ResultCallback<RecommendVideoV5ENtity> callback) {
        // This overload calls getRecommendVideosV5, an endpoint apart from the one-argument form,
        // and parses a different reply type.
        call("getRecommendVideosV5", RecommendVideoV5ENtity.class, callback, "city", city, "type", type, "page", page);
    }

    @Override
    public void getNewComprehensive(String city, int page, ResultCallback<NewComprehensiveEntity> callback) {
        call("getNewComprehensive", NewComprehensiveEntity.class, callback, "city", city, "page", page);
    }

    @Override
    public void getHotHouses(String city, ResultCallback<HotHouseEntity> callback) {
        call("getHotHouses", HotHouseEntity.class, callback, "city", city);
    }

    public void getMessageNotifyList(int page, int pageSize, String city, ResultCallback<MessageNotify> callback) {
        // Fields go out in this order: page, pageSize, city.
        call("getMessageNotifyList", MessageNotify.class, callback, "page", page, "pageSize", pageSize, "city", city);
    }

    // ---------------------------------------------------------------- articles and comments

    @Override
    public void getArticleDetails(String articleId, String uid, ResultCallback<ArticleDetailsEntity> callback) {
        // articleId goes under id, as target ids do throughout this class.
        call("getArticleDetails", ArticleDetailsEntity.class, callback, "id", articleId, "uid", uid);
    }

    /** The article page of ArticleDetailsV2Activity: the article with its houses, topics, small news, week show, recommendations and ad. */
    public void getArticleDetailsV2(String articleId, String uid, ResultCallback<ArticleDetailsV2Entity> callback) {
        // articleId goes under id, with the viewer's uid.
        call("getArticleDetailsV2", ArticleDetailsV2Entity.class, callback, "id", articleId, "uid", uid);
    }

    public void requestAboutHouseNews(String contentId, int pageSize, int page, ResultCallback<AboutHouseNewsEntity> callback) {
        // contentId goes under id, page size before page.
        call("requestAboutHouseNews", AboutHouseNewsEntity.class, callback, "id", contentId, "pageSize", pageSize, "page", page);
    }

    @Override
    public void getOldNews(String city, String lastId, ResultCallback<GetOldNewsEntity> callback) {
        // lastId marks where the earlier news list ended.
        call("getOldNews", GetOldNewsEntity.class, callback, "city", city, "lastId", lastId);
    }

    @Override
    public void getMoreNews(String city, String lastId, int page, ResultCallback<GetMoreNewsEntity> callback) {
        // lastId and page are both sent.
        call("getMoreNews", GetMoreNewsEntity.class, callback, "city", city, "lastId", lastId, "page", page);
    }

    /** Comments of a target (article, house, small news ...): id, target type, page, page size, viewer. */
    @Override
    public void getComments(String id, int type, int page, int pageSize, String uid, ResultCallback<CommentListEntity> callback) {
        // type, page and pageSize go out as decimal text; uid may be null and is then sent empty.
        call("getComments", CommentListEntity.class, callback, "id", id, "type", type, "page", page, "pageSize", pageSize, "uid", uid);
    }

    /** Comments of a house, live or question: id, page, page size. */
    @Override
    public void getHouseComments(String id, int page, int pageSize, ResultCallback<HouseCommentListEntity> callback) {
        // No viewer is sent, unlike getComments.
        call("getHouseComments", HouseCommentListEntity.class, callback, "id", id, "page", page, "pageSize", pageSize);
    }

    /** Praises a comment, or takes the praise back. */
    public void likeComment(String commentId, String uid, int type, ResultCallback<CollectionResultEntity> callback) {
        // commentId goes under id; type is sent as decimal text.
        call("likeComment", CollectionResultEntity.class, callback, "id", commentId, "uid", uid, "type", type);
    }

    /** Posts a comment; images is the JSON array of uploaded image URLs. */
    public void postComment(String uid, String nickname, String avatar, String targetId, String type, String rating, String content,
                            JSONArray images, String city, ResultCallback<QiniuTokenEntity> callback) {
        // images null goes out as [], so the field is never empty; a JSONArray goes out as its
        // JSON text, such as ["u1","u2"].
        call("postComment", QiniuTokenEntity.class, callback, "uid", uid, "nickname", nickname, "avatar", avatar, "id", targetId,
                "type", type, "rating", rating, "content", content, "images", images == null ? "[]" : images.toString(), "city", city);
    }

    /** Posts a comment on a house, live or question, with the JSON array of its uploaded pictures' URLs (or null). */
    public void commitComment(String content, String targetId, int anonymous, int type, JSONArray images,
                              ResultCallback<QiniuTokenEntity> callback) {
        // anonymous and type are ints sent as decimal text; images follows the same [] rule as
        // postComment.
        call("commitComment", QiniuTokenEntity.class, callback, "content", content, "id", targetId, "anonymous", anonymous, "type", type,
                "images", images == null ? "[]" : images.toString());
    }

    /** Collects (state 0) or un-collects (state 1) a target of a type (1 article, 2 house ...). */
    @Override
    public void getCollectionResult(String id, String uid, int type, int state, ResultCallback<CollectionResultEntity> callback) {
        // state goes out as decimal text: 0 collects, 1 un-collects.
        call("getCollectionResult", CollectionResultEntity.class, callback, "id", id, "uid", uid, "type", type, "state", state);
    }

    /** Un-collects a target. */
    @Override
    public void setCollectionState(String id, String uid, int type, ResultCallback<CollectionResultEntity> callback) {
        // No state field: this endpoint only un-collects.
        call("setCollectionState", CollectionResultEntity.class, callback, "id", id, "uid", uid, "type", type);
    }

    @Override
    public void toggleCollection(String id, int type, ResultCallback<CollectionResultEntity> callback) {
        // No uid is sent, only the target and its type.
        call("toggleCollection", CollectionResultEntity.class, callback, "id", id, "type", type);
    }

    // ---------------------------------------------------------------- small news, topics, week show

    public void getSmallNewsList(int page, int pageSize, String city, int type, ResultCallback<SmallNewsEntity> callback) {
        // Fields: page, pageSize, city, then type.
        call("getSmallNewsList", SmallNewsEntity.class, callback, "page", page, "pageSize", pageSize, "city", city, "type", type);
    }

    /** The small-news home: latest trail, week show id and the years. */
    public void attach(ResultCallback<DissertationPartEntity> callback) {
        // No fields are sent.
        call("attach", DissertationPartEntity.class, callback);
    }

    public void loadDissertationList(String year, int page, ResultCallback<DissertatinListEntity> callback) {
        // year is sent as text, beside the page.
        call("loadDissertationList", DissertatinListEntity.class, callback, "year", year, "page", page);
    }

    @Override
    public void getDissertationDetail(String id, ResultCallback<DessertationDetailEntity> callback) {
        // The id is the only field.
        call("getDissertationDetail", DessertationDetailEntity.class, callback, "id", id);
    }

    @Override
    public void getDissertationDetails(String id, ResultCallback<DissertationDetailsV2Entity> callback) {
        // Another endpoint than getDissertationDetail, with its own reply type.
        call("getDissertationDetails", DissertationDetailsV2Entity.class, callback, "id", id);
    }

    public void getWeekShow(String showId, ResultCallback<WeekShowEntity> callback) {
        // showId goes under id.
        call("getWeekShow", WeekShowEntity.class, callback, "id", showId);
    }

    /** A report (我要爆料): its text and the uploaded pictures' URLs, comma separated. */
    public void commitExposure(String images, String content, ResultCallback<QiniuTokenEntity> callback) {
        // images is sent as the text given, not a JSON array as postComment sends.
        call("commitExposure", QiniuTokenEntity.class, callback, "images", images, "content", content);
    }

    // ---------------------------------------------------------------- search

    public void searchComprehensive(String city, String keyword, ResultCallback<ComprehensiveSearchEntity> callback) {
        // city and keyword are the only fields.
        call("searchComprehensive", ComprehensiveSearchEntity.class, callback, "city", city, "keyword", keyword);
    }

    public void searchArticles(String keyword, int page, ResultCallback<SearchArticleEntity> callback) {
        // keyword and page only.
        call("searchArticles", SearchArticleEntity.class, callback, "keyword", keyword, "page", page);
    }

    /** The search screen's house tab: the keyword and page count; the other fields are sent empty by the caller. */
    public void searchHouses(String city, String areaId, String lineId, String priceIds, String houseType, int type, String keyword, int page,
                             ResultCallback<SearchHouseEntity> callback) {
        // Calls the searchHouseList endpoint, not searchHouses, and parses SearchHouseEntity;
        // empty strings from the caller go out as empty fields.
        call("searchHouseList", SearchHouseEntity.class, callback, "city", city, "areaId", areaId, "lineId", lineId,
                "priceIds", priceIds, "houseType", houseType, "type", type, "keyword", keyword, "page", page);
    }

    public void searchLive(int type, String keyword, int page, ResultCallback<SearchLiveListEntity> callback) {
        // type goes first, then keyword and page.
        call("searchLive", SearchLiveListEntity.class, callback, "type", type, "keyword", keyword, "page", page);
    }

    public void searchVideos(String keyword, int page, ResultCallback<SearchVideosEntity> callback) {
        // keyword and page only.
        call("searchVideos", SearchVideosEntity.class, callback, "keyword", keyword, "page", page);
    }

    public void searchXiaoDao(String keyword, int page, ResultCallback<SearchXiaoDaoEntity> callback) {
        // keyword and page only.
        call("searchXiaoDao", SearchXiaoDaoEntity.class, callback, "keyword", keyword, "page", page);
    }

    // ---------------------------------------------------------------- houses

    @Override
    public void getSearchParams(String city, ResultCallback<SearchParamsEntity> callback) {
        // The city is the only field.
        call("getSearchParams", SearchParamsEntity.class, callback, "city", city);
    }

    @Override
    public void getHouseCenter(String city, ResultCallback<HouseCenterEntity> callback) {
        // The city is the only field.
        call("getHouseCenter", HouseCenterEntity.class, callback, "city", city);
    }

    /**
     * The house filter search, in the order the house centre and the house search screen send it: city,
     * keyword, area, subway line, station, price kind, price ranges, room counts, room areas, building types,
     * features, sale states, opening times, sort; each list is ids joined by ", ".
     */
    @Override
    public void searchHouses(String city, String keyword, String areaId, String lineId, String stationId, String priceType, String priceIds,
                             String houseType, String roomArea, String buildingType, String feature, String saleStatus, String openTime,
                             String sort, int page, ResultCallback<SearchHouseResultEntity> callback) {
        // Sends all fifteen filters and the page, each under its own field name; a null filter
        // goes out empty.
        call("searchHouses", SearchHouseResultEntity.class, callback, "city", city, "keyword", keyword, "areaId", areaId, "lineId", lineId,
                "stationId", stationId, "priceType", priceType, "priceIds", priceIds, "houseType", houseType, "roomArea", roomArea,
                "buildingType", buildingType, "feature", feature, "saleStatus", saleStatus, "openTime", openTime, "sort", sort, "page", page);
    }

    /** The user's collections of a type: 1 articles (onHomeNewsLoaded), otherwise houses (onHouseInfoLoaded). */
    @Override
    public void getHouseInfo(String uid, final int type, int page, int pageSize, final HouseInfoCallback callback) {
        // Uses post directly because the reply type depends on type: 1 parses HomeNewsEntity and
        // calls onHomeNewsLoaded, any other value parses HouseInfoEntity and calls
        // onHouseInfoLoaded. Failures follow the same split, and the callback itself is the owner
        // notifyData matches.
        post("getHouseInfo", callback, new Reply() {
            @Override
            public Runnable onBody(byte[] body) {
                if (type == 1) {
                    final HomeNewsEntity news = parse(body, HomeNewsEntity.class);
                    return () -> callback.onHomeNewsLoaded(news);
                }
                final HouseInfoEntity houses = parse(body, HouseInfoEntity.class);
                return () -> callback.onHouseInfoLoaded(houses);
            }

            @Override
            public Runnable onFailure() {
                if (type == 1) {
                    final HomeNewsEntity news = failure(HomeNewsEntity.class);
                    return () -> callback.onHomeNewsLoaded(news);
                }
                final HouseInfoEntity houses = failure(HouseInfoEntity.class);
                return () -> callback.onHouseInfoLoaded(houses);
            }
        }, "uid", uid, "type", type, "page", page, "pageSize", pageSize);
    }

    /** Schools come as data.schools (road = kindergarten/primary/junior), subways as data.subways, labels as data.values. */
    public void loadHouseBaseInfo(String houseId, final HouseBaseCallback callback) {
        callWithLists("loadHouseBaseInfo", HouseBaseInfoEntity.class, callback, (entity, extras) -> {
            // onHouseBaseInfoLoaded always runs first; the three list callbacks follow only for a
            // reply that arrived and parsed.
            callback.onHouseBaseInfoLoaded(entity);
            if (extras != null) {
                // schools go to onSubwayLoaded and subways to onSubwayTransit; the callback names
                // do not follow the keys.
                callback.onSubwayLoaded(subways(extras, "schools"));
                callback.onSubwayTransit(subways(extras, "subways"));
                callback.onHouseValuesLoaded(values(extras, "values"));
            }
        }, "id", houseId);
    }

    @Override
    public void getNewHouseDetails(String houseId, final NewHouseCallback callback) {
        callWithLists("getNewHouseDetails", NewHouseDetailsEntity.class, callback, (entity, extras) -> {
            // The entity first, then, on a parsed reply, schools, subways, values and tags in that
            // order.
            callback.onNewHouseDetailsLoaded(entity);
            if (extras != null) {
                callback.onSubwayLoaded(subways(extras, "schools"));
                callback.onSubwayTransit(subways(extras, "subways"));
                callback.onHouseValuesLoaded(values(extras, "values"));
                // tags are plain strings.
                callback.onTagsLoaded(strings(extras, "tags"));
            }
        }, "id", houseId);
    }

    @Override
    public void getHouseDetails(String houseId, String uid, final HouseDetailsCallback callback) {
        callWithLists("getHouseDetails", HouseDetailsEntity.class, callback, (entity, extras) -> {
            // Same pattern, but subways go to onNearbySubwayLoaded and features and tags come as
            // string lists.
            callback.onHouseDetailsLoaded(entity);
            if (extras != null) {
                callback.onSubwayLoaded(subways(extras, "schools"));
                callback.onNearbySubwayLoaded(subways(extras, "subways"));
                callback.onFeaturesLoaded(strings(extras, "features"));
                callback.onTagsLoaded(strings(extras, "tags"));
            }
        }, "id", houseId, "uid", uid);
    }

    /** Schools as data.schools, subways as data.subways, room kinds with areas as data.houseAreas (road = kind, platform = area), features as data.tags. */
    public void getDiscussHouseInfo(String houseId, final DiscussHouseCallback callback) {
        callWithLists("getDiscussHouseInfo", DiscussHouseInfoEntity.class, callback, (entity, extras) -> {
            // The entity first; the four lists follow only on a parsed reply.
            callback.onDiscussHouseInfo(entity);
            if (extras != null) {
                callback.onSubwayLoaded(subways(extras, "schools"));
                callback.onNearbySubwayLoaded(subways(extras, "subways"));
                // houseAreas uses the subway entry shape and goes to onSubwayListLoaded.
                callback.onSubwayListLoaded(subways(extras, "houseAreas"));
                callback.onTagsLoaded(strings(extras, "tags"));
            }
        }, "id", houseId);
    }

    public void getHouseDetailsV4(String houseId, final HouseDetailsV4Callback callback) {
        // Only tags are read from data here.
        callWithLists("getHouseDetailsV4", HouseDetailsV4Entity.class, callback, (entity, extras) -> {
            callback.onHouseDetailsLoaded(entity);
            if (extras != null) {
                callback.onTagsLoaded(strings(extras, "tags"));
            }
        }, "id", houseId);
    }

    /** The info tab of a house. */
    public void getHouseInfo(String houseId, ResultCallback<HouseInfoV4Entity> callback) {
        // Calls getHouseInfoV4, an endpoint apart from the collections getHouseInfo above, and
        // parses HouseInfoV4Entity.
        call("getHouseInfoV4", HouseInfoV4Entity.class, callback, "id", houseId);
    }

    @Override
    public void getHouseGrade(String houseId, String uid, ResultCallback<HouseGradeEntity> callback) {
        // houseId goes under id, with uid.
        call("getHouseGrade", HouseGradeEntity.class, callback, "id", houseId, "uid", uid);
    }

    @Override
    public void getNewHouseScore(String houseId, String uid, ResultCallback<NewHouseScoreEntity> callback) {
        // houseId goes under id, with uid.
        call("getNewHouseScore", NewHouseScoreEntity.class, callback, "id", houseId, "uid", uid);
    }

    public void getHousePhotoV5(String houseId, ResultCallback<HousePhotoV5Entity> callback) {
        // houseId is the only field, under id.
        call("getHousePhotoV5", HousePhotoV5Entity.class, callback, "id", houseId);
    }

    public void getHouseTypes(String houseId, ResultCallback<HouseTypeEntity> callback) {
        // houseId is the only field, under id.
        call("getHouseTypes", HouseTypeEntity.class, callback, "id", houseId);
    }

    /** The room plans of a house with that room count. */
    public void requestHousePhotos(String houseId, String houseTypeIndoor, ResultCallback<HousePhotosV4Entity> callback) {
        // houseTypeIndoor goes under indoor.
        call("requestHousePhotos", HousePhotosV4Entity.class, callback, "id", houseId, "indoor", houseTypeIndoor);
    }

    @Override
    public void getHousePhotoAlbum(String houseId, int pageSize, int type, ResultCallback<HousePhotoAlbumEntity> callback) {
        // Fields: id, pageSize, then type, with the kinds listed on AlbumPresenter.
        call("getHousePhotoAlbum", HousePhotoAlbumEntity.class, callback, "id", houseId, "pageSize", pageSize, "type", type);
    }

    @Override
    public void getHouseTypeImages(String houseId, int page, int pageSize, ResultCallback<HouseTypeImageEntity> callback) {
        // page before pageSize, the order AlbumPresenterImpl passes them.
        call("getHouseTypeImages", HouseTypeImageEntity.class, callback, "id", houseId, "page", page, "pageSize", pageSize);
    }

    /** One sale record (sales dynamic) of a house. */
    public void getHouseSellInfo(String saleId, ResultCallback<HouseSellInfoEntity> callback) {
        // saleId goes under id.
        call("getHouseSellInfo", HouseSellInfoEntity.class, callback, "id", saleId);
    }

    /** The sale records of a house, paged. */
    public void getHouseSellInfo(String houseId, int page, ResultCallback<HouseSaleInfoV4Entity> callback) {
        // Same method name as above but the getHouseSellList endpoint and another reply type;
        // houseId goes under id.
        call("getHouseSellList", HouseSaleInfoV4Entity.class, callback, "id", houseId, "page", page);
    }

    @Override
    public void getSellDynamicDetails(String saleId, ResultCallback<SellDynamicDetailsEntity> callback) {
        // saleId goes under id.
        call("getSellDynamicDetails", SellDynamicDetailsEntity.class, callback, "id", saleId);
    }

    @Override
    public void getDiscussHouseList(int page, ResultCallback<DiscussHouseListEntity> callback) {
        // page is the only field.
        call("getDiscussHouseList", DiscussHouseListEntity.class, callback, "page", page);
    }

    @Override
    public void getSubscribeInfo(ResultCallback<SubsribeInfoEntity> callback) {
        // No fields are sent.
        call("getSubscribeInfo", SubsribeInfoEntity.class, callback);
    }

    /** Subscribes to the house reviews (state 1) or ends the subscription (state 2). */
    public void subscribeDiscuss(int state, ResultCallback<QiniuTokenEntity> callback) {
        // state goes out as decimal text.
        call("subscribeDiscuss", QiniuTokenEntity.class, callback, "state", state);
    }

    // ---------------------------------------------------------------- questions, intentions, feedback

    public void getQuestionList(int page, ResultCallback<QuestionListEntity> callback) {
        // page is the only field.
        call("getQuestionList", QuestionListEntity.class, callback, "page", page);
    }

    @Override
    public void getQuestionDetails(String id, ResultCallback<QuestionDetailsEntity> callback) {
        // The id is the only field.
        call("getQuestionDetails", QuestionDetailsEntity.class, callback, "id", id);
    }

    public void submitQuestion(String name, String phone, String houseId, String content, String houseName, ResultCallback<QiniuTokenEntity> callback) {
        // houseId goes under id; houseName is sent beside it.
        call("submitQuestion", QiniuTokenEntity.class, callback, "name", name, "phone", phone, "id", houseId, "content", content,
                "houseName", houseName);
    }

    public void submitIntention(String houseId, int depreciate, int notifyBuy, String content, ResultCallback<QiniuTokenEntity> callback) {
        // depreciate and notifyBuy are ints sent as decimal text.
        call("submitIntention", QiniuTokenEntity.class, callback, "id", houseId, "depreciate", depreciate, "notifyBuy", notifyBuy,
                "content", content);
    }

    /** imageUrls is the JSON array of uploaded image URLs. */
    public void submitFeedback(String content, JSONArray imageUrls, String uid, String clientInfo, ResultCallback<QiniuTokenEntity> callback) {
        // images follows the same [] rule as postComment.
        call("submitFeedback", QiniuTokenEntity.class, callback, "content", content, "images", imageUrls == null ? "[]" : imageUrls.toString(),
                "uid", uid, "clientInfo", clientInfo);
    }

    // ---------------------------------------------------------------- live, video, finance

    public void getLiveList(String city, int page, int type, ResultCallback<LiveInfoEntity> callback) {
        // Fields: city, page, then type.
        call("getLiveList", LiveInfoEntity.class, callback, "city", city, "page", page, "type", type);
    }

    public void getHotVideoList(String city, int type, int page, ResultCallback<HotVideoListEntity> callback) {
        // Here type comes before page.
        call("getHotVideoList", HotVideoListEntity.class, callback, "city", city, "type", type, "page", page);
    }

    @Override
    public void getLiveDetails(String liveId, ResultCallback<LiveDetailsV4Entity> callback) {
        // liveId goes under id.
        call("getLiveDetails", LiveDetailsV4Entity.class, callback, "id", liveId);
    }

    /** One message of the finance live room (its poster). */
    public void getLiveMessageDetails(String msgId, ResultCallback<LiveDetailsEntity> callback) {
        // msgId goes under id.
        call("getLiveMessageDetails", LiveDetailsEntity.class, callback, "id", msgId);
    }

    @Override
    public void getLiveProjectDetails(String id, String uid, ResultCallback<LiveProjectDetailsEntity> callback) {
        // The id and the viewer's uid.
        call("getLiveProjectDetails", LiveProjectDetailsEntity.class, callback, "id", id, "uid", uid);
    }

    /** Praises a live or video column (state 1), or takes the praise back (state 2). */
    public void togglePraise(String id, int state, ResultCallback<CollectionResultEntity> callback) {
        // state goes out as decimal text.
        call("togglePraise", CollectionResultEntity.class, callback, "id", id, "state", state);
    }

    @Override
    public void getFinanceBanners(ResultCallback<FinanceBannerEntity> callback) {
        // No fields are sent.
        call("getFinanceBanners", FinanceBannerEntity.class, callback);
    }

    @Override
    public void getLiveContent(int page, ResultCallback<LiveContentEntity> callback) {
        // page is the only field.
        call("getLiveContent", LiveContentEntity.class, callback, "page", page);
    }

    /** Saves the live room's title, brief and cover (EditLivePresenterImpl's order). */
    @Override
    public void editLive(String liveId, String title, String brief, String cover, ResultCallback<EditLiveResultEntity> callback) {
        // liveId is sent under liveId, not id.
        call("editLive", EditLiveResultEntity.class, callback, "liveId", liveId, "title", title, "brief", brief, "cover", cover);
    }

    /** Saves the live room's title, brief and cover; nothing comes back. */
    @Override
    public void updateSetting(String title, String brief, String cover) {
        // A null callback: the reply is parsed and dropped, and notifyData cannot match it.
        call("updateSetting", QiniuTokenEntity.class, null, "title", title, "brief", brief, "cover", cover);
    }

    /** Sets the cover of a live room; nothing comes back. */
    @Override
    public void checkAccount(String liveId, String cover) {
        // A null callback, like updateSetting.
        call("checkAccount", QiniuTokenEntity.class, null, "liveId", liveId, "cover", cover);
    }

    // ---------------------------------------------------------------- cities

    public void getAllCities(ResultCallback<NewAllCityEntity> callback) {
        // No fields are sent.
        call("getAllCities", NewAllCityEntity.class, callback);
    }

    public void getCity(String cityName, ResultCallback<GetCityEntity> callback) {
        // cityName is the only field.
        call("getCity", GetCityEntity.class, callback, "cityName", cityName);
    }
}
