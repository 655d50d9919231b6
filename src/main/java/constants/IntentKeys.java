package constants;

/**
 * Keys of intent extras, fragment arguments and preferences.
 *
 * <p>Several names share one value where a sender puts a value under one name and its receiver
 * reads it under another; each group below lists the names that meet. A receiver never reads two
 * names of one group, except where the comment says so.
 */
public final class IntentKeys {

    private IntentKeys() {
    }

    // ---- id of the thing a screen shows (article, house, live, question, ...)
    public static final String ID = "id";
    public static final String KEY_ID = ID;
    public static final String id = ID;
    public static final String houseIdKey = ID;
    public static final String HOUSE_ID = ID;
    public static final String ARTICLE_ID = ID;
    public static final String CONTENT_ID = ID;
    public static final String KEY_CONTENT_ID = ID;
    public static final String LIVE_ID = ID;
    public static final String FLOOR_ID = ID;
    public static final String TRAIL_ID = ID;
    public static final String EXTRA_ID = ID;
    /** EditFinanceInfoActivity's source tag is the message id FinanceEconomicsFragment puts under EXTRA_ID. */
    public static final String SOURCE_TAG = ID;

    // ---- title, name or other text handed on; also the list of images an image viewer gets
    public static final String TITLE = "title";
    public static final String KEY_TITLE = TITLE;
    public static final String NAME = TITLE;
    public static final String KEY_NAME = TITLE;
    public static final String HEADLINE = TITLE;
    public static final String KEY_AD_TITLE = TITLE;
    public static final String KEY_PAGE_TITLE = TITLE;
    public static final String HOUSE_NAME = TITLE;
    public static final String KEY_TEXT = TITLE;
    public static final String dataKey = TITLE;
    public static final String data = TITLE;
    public static final String CONTENT = TITLE;
    public static final String KEY_DATA = TITLE;
    public static final String EXTRA_DATA = TITLE;
    public static final String IMAGES = TITLE;
    public static final String KEY_IMAGES = TITLE;
    /** StarActivityWebviewActivity reads a String title and a serializable share entity under this one key. */
    public static final String EXTRA = TITLE;
    /** SearchHouseActivity's floor filter: the home menu puts it under TITLE. */
    public static final String FLOOR_IDS = TITLE;
    /** DissertationDetailsV2Activity's channel (city) id: most senders put it under TITLE. */
    public static final String CID = TITLE;
    public static final String STORED_FLAG = CID;

    // ---- web address
    public static final String URL = "url";
    public static final String KEY_URL = URL;
    public static final String LINK_URL = URL;
    public static final String LINK = URL;
    public static final String linkKey = URL;
    public static final String link = URL;
    public static final String WEB_URL = URL;
    public static final String EXTRA_URL = URL;
    public static final String REFERRER = URL;
    /** EditFinanceInfoActivity's photo list, put by FinanceEconomicsFragment under EXTRA_URL. */
    public static final String IMAGE_LIST = URL;

    // ---- kind or mode (String, int or boolean, depending on the receiver)
    public static final String TYPE = "type";
    public static final String KEY_TYPE = TYPE;
    public static final String FLAG = TYPE;
    public static final String FLOOR_TYPE = TYPE;
    public static final String VIDEO_TYPE = TYPE;
    public static final String COMMENT_TYPE = TYPE;
    public static final String DATA_TYPE = TYPE;
    public static final String SHARE_TYPE = TYPE;
    public static final String FROM_TYPE = TYPE;
    public static final String EXTRA_TYPE = TYPE;
    public static final String LOGIN_TYPE = TYPE;
    public static final String MAX_IMAGE_COUNT = TYPE;
    public static final String FRAGMENT_CID = TYPE;
    /** Web pages open LoginActivity with SOURCE=true; LoginActivity reads that flag under TYPE. */
    public static final String SOURCE = TYPE;
    /** The home menu opens SearchHouseActivity with FLAG=true. */
    public static final String HAS_KEYWORD = TYPE;

    // ---- other extras
    public static final String DATA = "data";
    public static final String IMAGE = "image";
    public static final String KEY_IMAGE = IMAGE;
    public static final String HEAD_IMAGE = IMAGE;
    public static final String FROM_HOME = "from_home";
    public static final String KEY_FROM_HOME = FROM_HOME;
    public static final String KEYWORD = "keyword";
    public static final String category = "category";
    public static final String KEY_EXTRA = category;
    public static final String CATEGORY_ID = "category_id";
    public static final String DESCRIPTION = "description";
    public static final String INDEX = "index";
    public static final String IS_NICKNAME = "is_nickname";
    public static final String NEED_SHARE = "need_share";
    public static final String SHARE_ENABLED = NEED_SHARE;
    public static final String SHARE_ICON = "share_icon";
    public static final String SHARE_IMAGE = SHARE_ICON;
    public static final String SHARE_DESC = "share_desc";
    public static final String SHARE_DESCRIPTION = SHARE_DESC;
    public static final String SHARE_TITLE = "share_title";

    // ---- extras and preferences
    /** The phone number (preference); LoginActivity hands BindPhoneActivity the user id under it. */
    public static final String PHONE = "phone";
    public static final String USER_ID = PHONE;
    public static final String SHARE_MODE = "share_mode";

    // ---- the chosen city (preferences; CITY_ID is also an extra)
    public static final String CITY_ID = "city_id";
    public static final String KEY_CITY_ID = CITY_ID;
    public static final String KEY_REGION_CODE = CITY_ID;
    public static final String REGION_CODE = CITY_ID;
    public static final String INITIAL_CITY_ID = CITY_ID;
    public static final String CITY_NAME = "city_name";
    public static final String KEY_CITY_NAME = CITY_NAME;
    public static final String KEY_REGION_NAME = CITY_NAME;
    public static final String INITIAL_CITY_NAME = CITY_NAME;
    public static final String PREF_CITY = CITY_NAME;
    public static final String CITY = CITY_NAME;

    /** Preference: whether the home page shows its house module. */
    public static final String KEY_FLAG = "house_module";
}
