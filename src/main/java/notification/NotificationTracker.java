/*
 * Keeps a process-wide record of posted notification ids and of listener lists grouped by a string
 * class id. cancelNotifications cancels each recorded notification through the system
 * NotificationManager, newest first, then clears every listener group. The ids list is a static
 * field, but it is created by the private constructor, which getInstance runs once.
 */
package notification;

import android.app.NotificationManager;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import listener.Listener;

public class NotificationTracker {

    private static NotificationTracker instance;
    private static List<Integer> notificationIds;
    /**
     * When an entry is dropped by removeListeners or clearCache, its list is cleared first, so any
     * code still holding that list sees it empty.
     */
    private static final ConcurrentHashMap<String, List<Listener>> listenersByKey = new ConcurrentHashMap<>();

    private NotificationTracker() {
        notificationIds = new ArrayList<>();
    }

    public static NotificationTracker getInstance() {
        if (instance == null) {
            instance = new NotificationTracker();
        }
        return instance;
    }

    private void clearCache() {
        if (listenersByKey.isEmpty()) return;
        // Any exception while clearing is swallowed, so cancelNotifications returns normally after
        // the cancels.
        try {
            for (Map.Entry<String, List<Listener>> entry : listenersByKey.entrySet()) {
                List<Listener> listeners = entry.getValue();
                if (listeners != null) {
                    listeners.clear();
                }
            }
            listenersByKey.clear();
        } catch (Exception ignored) {
        }
    }

    public void addNotificationId(int notificationId) {
        notificationIds.add(notificationId);
    }

    public void cancelNotifications(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Taking ids from the end cancels them in reverse order of addition: ids 3, 7, 9 are
        // cancelled as 9, 7, 3.
        while (!notificationIds.isEmpty()) {
            manager.cancel(notificationIds.get(notificationIds.size() - 1));
            notificationIds.remove(notificationIds.size() - 1);
        }
        clearCache();
    }

    public void removeListeners(String classId) {
        List<Listener> listeners;
        listeners = listenersByKey.get(classId);
        if (listeners != null) {
            listeners.clear();
            listenersByKey.remove(classId);
        }
    }

    public void addListener(String classId, Listener listener) {
        List<Listener> listeners;
        listeners = listenersByKey.get(classId);
        // An existing but empty list is replaced by a new one instead of being reused.
        if (listeners == null || listeners.isEmpty()) {
            listeners = new ArrayList<>();
            listeners.add(listener);
            listenersByKey.put(classId, listeners);
        } else {
            listeners.add(listener);
        }
    }
}
