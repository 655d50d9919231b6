/*
 * Gives five IntentKeys values a second name with the KEY_ prefix, so code that reads these
 * constants and code that reads IntentKeys use exactly the same key strings.
 */
package com.talderex.realty.config;

import constants.IntentKeys;

/** Keys used by base.BaseFragment and ui.fragment.HousePhotoFragment. */
public final class AppConstants {

    private AppConstants() {
    }

    public static final String KEY_ID = IntentKeys.ID;
    public static final String KEY_TYPE = IntentKeys.TYPE;
    public static final String KEY_IMAGES = IntentKeys.KEY_IMAGES;
    public static final String KEY_CITY_ID = IntentKeys.CITY_ID;
    public static final String KEY_CITY = IntentKeys.CITY_NAME;
}
