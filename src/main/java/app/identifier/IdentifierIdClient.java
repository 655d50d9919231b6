package app.identifier;

/**
 * Told by IdentifierObserver when the identifier it watches changes.
 */
public interface IdentifierIdClient {
    void onChanged(int clientId, String key);
}
