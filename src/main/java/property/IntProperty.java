package property;

import android.annotation.SuppressLint;
import android.util.Property;

/**
 * A {@link Property} for {@code int} values.
 */
public abstract class IntProperty<T> extends Property<T, Integer> {

    public IntProperty(String name) {
        super(Integer.class, name);
    }

    /**
     * A type-specific version of set(object, value).
     *
     * @param object The object whose property is to be set.
     * @param value  The value to which the property is to be set.
     */
    public abstract void setValue(T object, int value);

    /**
     * Final, so every boxed set goes through setValue. Unboxing a null Integer here throws
     * NullPointerException.
     */
    @Override
    @SuppressLint("NewApi")
    final public void set(T object, Integer value) {
        setValue(object, value);
    }

}
