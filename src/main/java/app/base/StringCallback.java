package app.base;

/**
 * 传递 字符串格式 数据回调 通用
 */
public interface StringCallback<T> {
    /**
     * T is not used; the result always arrives as a String.
     */
    void onStringResult(String text);
}
