package realty.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * Stand-in for the realty backend (part of stubs/server): one request's form fields, with the paging every
 * list endpoint shares.
 */
public final class Req {
    /** Page size of lists whose caller sends none: small, so that the few seed items of a category page. */
    public static final int DEFAULT_PAGE_SIZE = 2;

    private final Map<String, String> form;

    public Req(Map<String, String> form) {
        this.form = form;
    }

    public String s(String name) {
        String v = form.get(name);
        return v == null ? "" : v.trim();
    }

    public int i(String name, int def) {
        try {
            return Integer.parseInt(s(name));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The ids of a list field ("1, 3" or "1,3"); empty when the field is empty. */
    public List<String> ids(String name) {
        List<String> out = new ArrayList<>();
        for (String p : s(name).split(",")) {
            if (!p.trim().isEmpty()) {
                out.add(p.trim());
            }
        }
        return out;
    }

    public int page() {
        return Math.max(1, i("page", 1));
    }

    public int pageSize() {
        int size = i("pageSize", DEFAULT_PAGE_SIZE);
        return size > 0 ? size : DEFAULT_PAGE_SIZE;
    }

    /** One page of items: the page's items and whether it is the last one. */
    public static final class Page {
        public final List<JsonObject> items;
        public final boolean end;
        public final int count;

        Page(List<JsonObject> items, boolean end, int count) {
            this.items = items;
            this.end = end;
            this.count = count;
        }

        public JsonArray map(Function<JsonObject, ? extends com.google.gson.JsonElement> f) {
            JsonArray a = new JsonArray();
            for (JsonObject o : items) {
                a.add(f.apply(o));
            }
            return a;
        }
    }

    public Page page(List<JsonObject> all) {
        return page(all, page(), pageSize());
    }

    public static Page page(List<JsonObject> all, int page, int size) {
        int from = (page - 1) * size;
        if (from >= all.size()) {
            return new Page(Collections.emptyList(), true, all.size());
        }
        int to = Math.min(all.size(), from + size);
        return new Page(new ArrayList<>(all.subList(from, to)), to >= all.size(), all.size());
    }
}
