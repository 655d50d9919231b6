/*
 * Holds a mutable set of Option-to-value pairs and acts as a Glide Key: equality and hash code
 * follow the map contents, and updateDiskCacheKey feeds each stored pair into a digest in map
 * order. get falls back to the option's own default when no value was set.
 */
package options;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

/**
 * A set of {@link Option Option<?>}s and their values.
 *
 * <p>Note - the hashCode of this class is based on a deep hashCode of the contained options and
 * therefore can change.
 */
public final class Options implements Key {

    private final ArrayMap<Option<?>, Object> values = new CachedHashCodeArrayMap<>();

    public <T> Options set(Option<T> key, T value) {
        values.put(key, value);
        return this;
    }

    public <T> T get(Option<T> option) {
        // containsKey, not a null check, decides, so an option explicitly set to null returns null
        // rather than its default.
        return values.containsKey(option) ? (T)values.get(option) : option.getValue();
    }

    public void putAll(Options options) {
        // Entries from the other Options overwrite ones with equal keys; the cast selects the
        // SimpleArrayMap overload of putAll.
        values.putAll((SimpleArrayMap<Option<?>, Object>) options.values);
    }

    public Options remove(Option<?> option) {
        values.remove(option);
        return this;
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Options) {
            Options other = (Options) o;
            return values.equals(other.values);
        }
        return false;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Only explicitly set options are digested, not defaults, and each option's updater
        // decides which bytes, if any, are added.
        for (int i = 0; i < values.size(); i++) {
            Option<?> option = values.keyAt(i);
            updateOption(option, values.valueAt(i), messageDigest);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> void updateOption(Option<T> option, Object value, MessageDigest messageDigest) {
        option.updateDigest((T) value, messageDigest);
    }

    @Override
    public String toString() {
        return "Options{" + "values=" + values + '}';
    }
}
