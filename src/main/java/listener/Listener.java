package listener;

/**
 * A listener that NotificationTracker keeps per class id.
 */
public interface Listener {
}
