/*
 * Value returned by OutputFileResults.fromUri, carrying the saved file's Uri, which may be null.
 * Equality, hash and text form depend only on that Uri.
 */
package app.output;

import android.net.Uri;

final class SavedUriResults extends OutputFileResults {

    private final Uri savedUri;

    SavedUriResults(Uri savedUri) {
        this.savedUri = savedUri;
    }

    @Override
    public Uri getSavedUri() {
        return savedUri;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equal to any OutputFileResults whose getSavedUri matches, including when both Uris are
        // null.
        if (o instanceof OutputFileResults) {
            OutputFileResults that = (OutputFileResults) o;
            return (this.savedUri == null ? that.getSavedUri() == null
                    : this.savedUri.equals(that.getSavedUri()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // With a null Uri the result is 1 * 1000003 XOR 0 = 1000003.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (savedUri == null) ? 0 : savedUri.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        return "OutputFileResults{"
                + "savedUri=" + savedUri
                + "}";
    }
}
