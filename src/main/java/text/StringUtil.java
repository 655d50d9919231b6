package text;

/**
 * Text the backend sends HTML-escaped (the update notes' JSON): decode turns the entities back into
 * characters; null stays null.
 */
public final class StringUtil {
    private StringUtil() {
    }

    public static String decode(String text) {
        if (text == null) {
            return null;
        }
        return text.replace("&quot;", "\"").replace("&#39;", "'").replace("&lt;", "<").replace("&gt;", ">")
                .replace("&nbsp;", " ").replace("&amp;", "&");
    }
}
