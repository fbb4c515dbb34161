/*
 * Turns one activity result into a pick answer and passes it to its ResultWrapper. Mode 1 gathers
 * every picked Uri into a List, and every other mode passes the single data Uri or null.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * Takes one picker result. Mode 0 picks one document, mode 1 several and mode 2 a tree.
 */
public final class PickResultHandler {
    public final PickerHost host;
    public final ResultWrapper callback;
    public final int mode;

    public PickResultHandler(PickerHost host, ResultWrapper callback, int mode) {
        this.host = host;
        this.callback = callback;
        this.mode = mode;
    }

    public final void onResult(int resultCode, Intent data) {
        // A result counts only when it is RESULT_OK and carries an Intent; a cancel or a null
        // Intent gives null, or an empty list in mode 1.
        boolean picked = resultCode == Activity.RESULT_OK && data != null;
        switch (mode) {
            case 1: {
                List uris = new ArrayList();
                if (picked) {
                    ClipData clip = data.getClipData();
                    // A single pick may come as the data Uri alone, without ClipData.
                    if (clip == null) {
                        if (data.getData() != null) {
                            uris.add(data.getData());
                        }
                    } else {
                        // Several picks arrive as ClipData items and are copied in item order.
                        for (int i = 0; i < clip.getItemCount(); i++) {
                            uris.add(clip.getItemAt(i).getUri());
                        }
                    }
                }
                // The list is sent even when nothing was picked, and then it is empty.
                callback.success(uris);
                return;
            }
            default:
                callback.success(picked ? data.getData() : null);
        }
    }
}
