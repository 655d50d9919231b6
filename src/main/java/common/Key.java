package common;

import constants.IntentKeys;

/** Keys of the search result fragments' arguments and of what they hand on. */
public final class Key {

    private Key() {
    }

    /** The search keyword; SearchXiaoDaoFragment also hands DissertationDetailsV2Activity its CID under it. */
    public static final String k_v_keyword = IntentKeys.CID;
    public static final String k_zhibo_id = IntentKeys.ID;
    public static final String k_toType = IntentKeys.TYPE;
}
