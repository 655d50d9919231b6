/*
 * Passes back one result of any type; onResult does nothing unless overridden.
 */
package app.base;

/**
 * description:传递数据回调
 */
public interface ResultCallback {
    default void onResult(Object object) {
    }
}
