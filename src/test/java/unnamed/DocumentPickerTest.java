/*
 * Drives DocumentPicker on a Robolectric Activity. Each test sends a message of [MIME type,
 * optional UriHint], inspects the Intent that was started, then feeds a result back through
 * PickerHost and checks the recorded replies. Each reply is a one-element list holding a URI
 * string, null, or a list of strings.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.provider.DocumentsContract;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
public class DocumentPickerTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final PickerHost host = new PickerHost(activity);
    private final List replies = new ArrayList();

    /**
     * Sends the message and returns the next activity started for a result, or null if nothing was
     * started.
     */
    private IntentForResult pick(int mode, Object message) {
        new DocumentPicker(host, mode).handle(message, replies::add);
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    @Test
    public void opensOneDocument() {
        IntentForResult started = pick(0, Arrays.asList("text/plain", new UriHint("content://docs/start")));
        // Mode 0 starts with request code 221, mode 1 with 222 and mode 2 with 223, and each
        // result must come back with the matching code.
        assertEquals(221, started.requestCode);
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, started.intent.getAction());
        assertTrue(started.intent.hasCategory(Intent.CATEGORY_OPENABLE));
        assertEquals("text/plain", started.intent.getType());
        // The UriHint string comes out as a parsed Uri in EXTRA_INITIAL_URI.
        assertEquals(Uri.parse("content://docs/start"), started.intent.getParcelableExtra(DocumentsContract.EXTRA_INITIAL_URI));
        assertTrue(host.onActivityResult(221, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://docs/a"))));
        // Exactly one reply is recorded, holding the picked URI as a string.
        assertEquals(Arrays.asList(Arrays.asList("content://docs/a")), replies);
    }

    @Test
    public void opensSeveralDocuments() {
        IntentForResult started = pick(1, Arrays.asList(null, null));
        assertEquals(222, started.requestCode);
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, started.intent.getAction());
        assertTrue(started.intent.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        assertEquals("*/*", started.intent.getType());
        assertFalse(started.intent.hasExtra(DocumentsContract.EXTRA_INITIAL_URI));
        Intent data = new Intent();
        ClipData clip = ClipData.newRawUri(null, Uri.parse("content://docs/a"));
        clip.addItem(new ClipData.Item(Uri.parse("content://docs/b")));
        // Two ClipData items stand in for a multi-document pick.
        data.setClipData(clip);
        host.onActivityResult(222, Activity.RESULT_OK, data);
        // The first result removed the handler for 222, so the same code can be launched again.
        pick(1, Arrays.asList(null, null));
        // A single pick with only a data Uri and no ClipData still comes back as a one-element
        // list.
        host.onActivityResult(222, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://docs/c")));
        assertEquals(Arrays.asList(Arrays.asList(Arrays.asList("content://docs/a", "content://docs/b")),
                Arrays.asList(Arrays.asList("content://docs/c"))), replies);
    }

    @Test
    public void picksTree() {
        IntentForResult started = pick(2, Arrays.asList("image/png"));
        assertEquals(223, started.requestCode);
        // The tree picker uses ACTION_OPEN_DOCUMENT_TREE without the openable category, but it
        // still carries the MIME type.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, started.intent.getAction());
        assertNull(started.intent.getCategories());
        assertEquals("image/png", started.intent.getType());
        host.onActivityResult(223, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://tree/t")));
        assertEquals(Arrays.asList(Arrays.asList("content://tree/t")), replies);
    }

    @Test
    public void cancelledOrEmptyResult() {
        pick(0, Arrays.asList("text/plain", null));
        // A cancelled result is still delivered, so it returns true and is answered with null.
        assertTrue(host.onActivityResult(221, Activity.RESULT_CANCELED, null));
        // The handler for 221 was already used, so this result is not handled and nothing is added
        // to the replies.
        assertFalse(host.onActivityResult(221, Activity.RESULT_OK, new Intent()));
        pick(1, Arrays.asList("text/plain", null));
        // An OK result with no Intent counts as no pick, so mode 1 answers with an empty list.
        host.onActivityResult(222, Activity.RESULT_OK, null);
        assertEquals(Arrays.asList(Collections.singletonList(null), Arrays.asList(Arrays.asList())), replies);
    }

    @Test
    public void launchFailureAnswersError() {
        // Robolectric now fails to start any activity it cannot resolve, which makes the picker
        // launch throw ActivityNotFoundException.
        shadowOf(activity.getApplication()).checkActivities(true);
        // Nothing was started, yet handle returns normally, so the failure comes back as a reply
        // instead of an exception.
        assertNull(pick(2, Arrays.asList("image/png")));
        // The error reply's first element is the exception's simple class name.
        assertEquals("ActivityNotFoundException", ((List) replies.get(0)).get(0));
        // launch removed the handler when starting failed, so a later result for 223 is not
        // handled.
        assertFalse(host.onActivityResult(223, Activity.RESULT_OK, new Intent()));
    }
}
