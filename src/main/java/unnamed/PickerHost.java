/*
 * Keeps one pending handler per request code. launch stores the handler and starts the Intent, and
 * onActivityResult removes and runs the handler whose code came back. The static helpers fill in a
 * picker Intent's initial location and MIME type.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.DocumentsContract;

import java.util.HashMap;

/**
 * Joins the pickers to the Activity that shows them. The Activity's own onActivityResult hands
 * each result on through {@link #onActivityResult}.
 */
public final class PickerHost {
    public final Activity activity;
    /**
     * Maps an Integer request code to its PickResultHandler; a second launch with the same code
     * replaces the handler that is still pending.
     */
    public final HashMap handlers = new HashMap();

    public PickerHost(Activity activity) {
        this.activity = activity;
    }

    public final void launch(Intent intent, int requestCode, PickResultHandler handler) {
        // The handler is stored before the Intent starts, so it is already in place when the
        // result arrives.
        handlers.put(requestCode, handler);
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (RuntimeException exception) {
            // Nothing was started, so no result will come for this handler.
            handlers.remove(requestCode);
            throw exception;
        }
    }

    public final boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Removing the handler delivers each result at most once; a repeated code then returns
        // false, telling the caller the result was not handled here.
        PickResultHandler handler = (PickResultHandler) handlers.remove(requestCode);
        if (handler == null) {
            return false;
        }
        handler.onResult(resultCode, data);
        return true;
    }

    public static void putUriHint(Intent intent, UriHint hint) {
        if (hint != null) {
            intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, Uri.parse(hint.uri));
        }
    }

    public static void putMimeType(Intent intent, String mimeType) {
        intent.setType(mimeType == null ? "*/*" : mimeType);
    }
}
