/*
 * Resolves color state lists and drawables by resource id, keeping a per-Context cache for devices
 * below API 23. On those devices getColorStateList checks the cache, then inflates the XML with
 * the context theme and stores the result, and falls back to ContextCompat when inflation gives
 * nothing. The cache is static state guarded by one lock. Each entry keeps the Configuration it
 * was built under, so a changed configuration drops the entry on the next lookup.
 */
package app.color;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import androidx.appcompat.widget.ResourceManagerInternal;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ColorStateListInflaterCompat;

import java.util.WeakHashMap;

@SuppressLint("RestrictedAPI")
public final class ColorStateListCache {
    /**
     * One TypedValue per thread, reused across calls so resource type checks allocate once per
     * thread.
     */
    private static final ThreadLocal<TypedValue> typedValueCache = new ThreadLocal();
    /**
     * Keyed weakly by Context, so a context's inner array can be dropped once the context is
     * otherwise unreachable; each inner array maps resource id to entry.
     */
    private static final WeakHashMap<Context, SparseArray<CacheEntry>> colorStateListCache = new WeakHashMap(0);
    /**
     * Both the cache read and the cache write synchronize on this object.
     */
    private static final Object cacheLock = new Object();

    private static void cacheColorStateList(Context context, int resId, ColorStateList colorStateList) {
        synchronized(cacheLock) {
            SparseArray<CacheEntry> entries = colorStateListCache.get(context);
            if (entries == null) {
                entries = new SparseArray();
                colorStateListCache.put(context, entries);
            }

            // append adds the entry or replaces one with the same id, and saves the current
            // configuration so later lookups can detect a change.
            entries.append(resId, new CacheEntry(colorStateList, context.getResources().getConfiguration()));
        }
    }

    private static ColorStateList getCachedColorStateList(Context context, int resId) {
        synchronized(cacheLock) {
            SparseArray<CacheEntry> entries = colorStateListCache.get(context);
            if (entries != null && entries.size() > 0) {
                CacheEntry entry = entries.get(resId);
                if (entry != null) {
                    // A cached list is returned only while the configuration still matches;
                    // otherwise the stale entry is removed and the caller inflates a fresh one.
                    if (entry.configuration.equals(context.getResources().getConfiguration())) {
                        return entry.colorStateList;
                    }

                    entries.remove(resId);
                }
            }

            return null;
        }
    }

    public static ColorStateList getColorStateList(Context context, int resId) {
        // From API 23 the framework resolves theme-aware state lists itself, so the cache is
        // bypassed.
        if (Build.VERSION.SDK_INT >= 23) {
            return context.getColorStateList(resId);
        } else {
            ColorStateList csl = getCachedColorStateList(context, resId);
            if (csl != null) {
                return csl;
            } else {
                csl = inflateColorStateList(context, resId);
                if (csl != null) {
                    cacheColorStateList(context, resId, csl);
                    return csl;
                } else {
                    // Reached when the id is a plain color or XML inflation failed.
                    return ContextCompat.getColorStateList(context, resId);
                }
            }
        }
    }

    public static Drawable getDrawable(Context context, int resId) {
        // Delegates to AppCompat's shared resource manager; this path does not touch the color
        // cache.
        return ResourceManagerInternal.get().getDrawable(context, resId);
    }

    /**
     * The same instance comes back on every call from a thread, so callers must read it before
     * calling again on that thread.
     */
    private static TypedValue getTypedValue() {
        TypedValue tv = typedValueCache.get();
        if (tv == null) {
            tv = new TypedValue();
            typedValueCache.set(tv);
        }

        return tv;
    }

    private static ColorStateList inflateColorStateList(Context context, int resId) {
        // Plain colors return null here so getColorStateList falls back to ContextCompat.
        if (isColorResource(context, resId)) {
            return null;
        }
        Resources r = context.getResources();
        XmlResourceParser parser = r.getXml(resId);
        try {
            return ColorStateListInflaterCompat.createFromXml(r, parser, context.getTheme());
        } catch (Exception e) {
            // Any exception while parsing becomes null instead of reaching the caller.
            Log.e("AppCompatResources", "Failed to inflate ColorStateList, leaving it to the framework", e);
            return null;
        }
    }

    // Value types 28 to 31 are plain color ints, which cannot be inflated from XML.
    private static boolean isColorResource(Context context, int resId) {
        Resources r = context.getResources();
        TypedValue value = getTypedValue();
        // Passing true resolves references, so an id that aliases another resource is judged by
        // the final value's type.
        r.getValue(resId, value, true);
        return value.type >= 28 && value.type <= 31;
    }

    private static class CacheEntry {
        final ColorStateList colorStateList;
        final Configuration configuration;

        CacheEntry(ColorStateList colorStateList, Configuration configuration) {
            this.colorStateList = colorStateList;
            this.configuration = configuration;
        }
    }
}
