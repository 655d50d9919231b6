/*
 * Converts an array of permission names into a request intent and converts the returned intent
 * back into a map from each name to whether it was granted. a and buildIntent put the names under
 * a fixed action and extra key, and c reads the names back from that same key, pairing them with
 * the grant codes. b runs a per-name check against PackageManager.PERMISSION_GRANTED before any
 * request is made. It returns the wrapped map only when every name passes, and null otherwise.
 */
package permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import permission.a_2;
import w.d_2;

public final class RequestMultiplePermissions extends a_2<String[], Map<String, Boolean>> {

    /**
     * The extra key here must match the one c reads names from, or c finds no names and returns an
     * empty map.
     */
    static Intent buildIntent(String[] permissions) {
        Intent intent = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS");
        intent.putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permissions);
        return intent;
    }

    @Override
    public Intent a(Context context, String[] input) {
        return buildIntent(input);
    }

    @Override
    public Map<String, Boolean> c(int resultCode, Intent intent) {
        // Every early exit returns an empty map rather than null, so c never hands null to its
        // caller.
        if (resultCode != Activity.RESULT_OK) {
            return Collections.emptyMap();
        }
        if (intent == null) {
            return Collections.emptyMap();
        }
        String[] permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
        int[] grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
        // Both arrays are needed for pairing, so a missing one gives the same empty map as a
        // failed result.
        if (grantResults == null || permissions == null) {
            return Collections.emptyMap();
        }
        Map<String, Boolean> result = new HashMap<>();
        int size = permissions.length;
        // Entries are paired by index, names[i] with codes[i]. A name listed twice keeps only its
        // last code, because put overwrites.
        for (int i = 0; i < size; i++) {
            // grantResults可能包含-1或0，只有当它明确是PERMISSION_GRANTED（0）时才为true
            boolean granted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
            result.put(permissions[i], granted);
        }
        return result;
    }

    @Override
    public a_3<Map<String, Boolean>> b(
            Context context,
            String[] input) {
        // A null or empty request counts as already satisfied and is wrapped as an empty map, not
        // null.
        if (input == null || input.length == 0) {
            return new a_3<>(Collections.<String, Boolean>emptyMap());
        }

        // The loop does not stop at the first denial, so result holds every name, but it is
        // returned only when allGranted stays true. For example, ["A","B"] with B denied sets
        // allGranted to false, and b returns null.
        boolean allGranted = true;
        Map<String, Boolean> result = new r.a_2<>();
        for (String perm : input) {
            boolean granted = d_2.a(context, perm)
                    == PackageManager.PERMISSION_GRANTED;
            result.put(perm, granted);
            if (!granted) {
                allGranted = false;
            }
        }

        if (allGranted) {
            return new a_3<>(result);
        }

        return null;
    }
}
