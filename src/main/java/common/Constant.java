package common;

import constants.IntentKeys;

/** Keys PrivacyStatementActivity uses for the pages it opens and the extras it hands on. */
public final class Constant {

    private Constant() {
    }

    public static final String KEY_URL = IntentKeys.URL;
    /** The title ClauseWebView shows. */
    public static final String KEY_WEB_TITLE = IntentKeys.TITLE;
    /** The kind of page to open, handed on to NewMainActivity, which reads it under TYPE. */
    public static final String KEY_TITLE = IntentKeys.TYPE;
}
