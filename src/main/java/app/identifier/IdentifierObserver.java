/*
 * Forwards each content change notification to IdentifierIdClient.onChanged, using the client id
 * and key fixed at construction, and logs an error instead when no client was given.
 */
package app.identifier;

import android.database.ContentObserver;
import android.util.Log;

public class IdentifierObserver extends ContentObserver {
    private IdentifierIdClient client;
    private String key;
    private int clientId;

    public IdentifierObserver(IdentifierIdClient client, int clientId, String key) {
        // With a null Handler, onChange runs directly on the thread that delivers the
        // notification.
        super(null);
        this.client = client;
        this.clientId = clientId;
        this.key = key;
    }

    @Override
    public void onChange(boolean selfChange) {
        if (client != null) {
            client.onChanged(clientId, key);
        } else {
            Log.e("VMS_IDLG_SDK_Observer", "mIdentifierIdClient is null");
        }

    }
}
