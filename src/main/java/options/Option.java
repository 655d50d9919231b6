package options;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Preconditions;

/**
 * 一个带键的选项，可带默认值。
 */
public final class Option<T> {

    // 延迟缓存的键字节
    private volatile byte[] keyBytes;
    private final String key;
    private final T value;
    private final Updater<T> updater;

    /**
     * @param <T> 选项的值类型
     * @param key 用于标识选项。
     * @param updater 用于更新摘要。
     * @param value 可选默认值。
     * @return 一个新选项
     */
    public static <T> Option<T> create(String key, T value, Updater<T> updater) {
        // Only factory that takes an updater. forKey and withDefault use the shared no-op one.
        return new Option<>(key, value, updater);
    }

    private Option(String key, T value, Updater<T> updater) {
        this.key = Preconditions.checkNotEmpty(key);
        this.value = value;
        this.updater = Preconditions.checkNotNull(updater);
    }

    /**
     * @param <T> 选项的值类型
     * @param key 用于标识选项。
     * @return 一个新选项，摘要不会被更新。
     */
    public static <T> Option<T> forKey(String key) {
        // Null default and a no-op updater, so this option never adds anything to a digest.
        return new Option<>(key, null /*value*/, Option.<T>noOpUpdater());
    }

    /**
     * @param <T> 选项的值类型
     * @param key 用于标识选项。
     * @param defaultValue 默认值。
     * @return 一个带默认值的新选项，摘要不会被更新。
     */
    public static <T> Option<T> withDefault(String key, T defaultValue) {
        return new Option<>(key, defaultValue, Option.<T>noOpUpdater());
    }

    /**
     * The cast holds because the shared updater reads none of its arguments.
     */
    private static <T> Updater<T> noOpUpdater() {
        return (Updater<T>) EMPTY_UPDATER;
    }

    /**
     * Encoded with Key.CHARSET on first use and cached. Concurrent first calls may both encode,
     * storing equal arrays.
     */
    private byte[] getKeyBytes() {
        if (keyBytes == null) {
            keyBytes = key.getBytes(Key.CHARSET);
        }

        return keyBytes;
    }

    public T getValue() {
        return value;
    }

    /**
     * Only the key counts. Options with the same key but different defaults or updaters are equal
     * and replace each other in Options.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof Option) {
            Option<?> other = (Option<?>) o;
            return key.equals(other.key);
        }
        return false;
    }

    /**
     * 使用给定值和此键更新给定摘要。
     *
     * @param value 要使用的值，可能为空。
     * @param messageDigest 要更新的摘要。
     */
    @SuppressWarnings("unchecked")
    public void updateDigest(T value, MessageDigest messageDigest) {
        // The updater gets the cached key bytes with the value. The no-op updater leaves the
        // digest unchanged.
        updater.update(getKeyBytes(), value, messageDigest);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "Option{"
                + "key='" + key + '\''
                + '}';
    }

    /**
     * Updates a digest with the key bytes and a given value.
     *
     * @param <T> The type of the value.
     */
    public interface Updater<T> {

        void update(byte[] keyBytes, T value, MessageDigest messageDigest);
    }

    private static final Updater<Object> EMPTY_UPDATER = new Updater<Object>() {
        @Override
        public void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
            // Do nothing.
        }
    };
}
