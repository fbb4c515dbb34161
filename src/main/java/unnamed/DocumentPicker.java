/*
 * Turns a picker message into an Android document-picker intent, launches it through the host and
 * routes the outcome to the caller's reply. The mode fixed at construction selects single open,
 * multiple open or directory tree. It also picks the result-wrapper kind, request code and
 * result-handler kind. The message list carries the MIME type at index 0 and, in both open modes,
 * a URI hint at index 1. A failure to launch is sent as an error on the same callback instead of
 * being thrown to the caller.
 */
package unnamed;

import android.content.Intent;

import java.util.List;

/**
 * Handles document picker requests. Mode 0 opens one document, mode 1 opens several documents
 * and any other mode picks a directory tree.
 */
public final class DocumentPicker implements Contract {
    public final int mode;
    public final PickerHost host;

    public DocumentPicker(PickerHost host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void handle(Object message, Reply reply) {
        switch (mode) {
            case 0: {
                List list = (List) message;
                String mimeType = (String) list.get(0);
                UriHint hint = (UriHint) list.get(1);
                // Each mode uses its own request code (221, 222 or 223) together with its own
                // wrapper and handler kinds.
                ResultWrapper callback = new ResultWrapper(reply, 1);
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                PickerHost.putUriHint(intent, hint);
                PickerHost.putMimeType(intent, mimeType);
                try {
                    host.launch(intent, 221, new PickResultHandler(host, callback, 0));
                } catch (Exception exception) {
                    Replies.sendError(callback, exception);
                }
                return;
            }
            case 1: {
                List list = (List) message;
                String mimeType = (String) list.get(0);
                UriHint hint = (UriHint) list.get(1);
                ResultWrapper callback = new ResultWrapper(reply, 2);
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                // Only this mode sets the allow-multiple extra, which lets the picker return more
                // than one document.
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                PickerHost.putUriHint(intent, hint);
                PickerHost.putMimeType(intent, mimeType);
                try {
                    host.launch(intent, 222, new PickResultHandler(host, callback, 1));
                } catch (Exception exception) {
                    Replies.sendError(callback, exception);
                }
                return;
            }
            default: {
                // Tree mode reads only index 0 of the message; no URI hint is applied.
                String mimeType = (String) ((List) message).get(0);
                ResultWrapper callback = new ResultWrapper(reply, 0);
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
                PickerHost.putMimeType(intent, mimeType);
                try {
                    host.launch(intent, 223, new PickResultHandler(host, callback, 2));
                } catch (Exception exception) {
                    Replies.sendError(callback, exception);
                }
                return;
            }
        }
    }
}
