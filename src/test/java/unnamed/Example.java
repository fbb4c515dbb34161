/*
 * Runs the three pickers in turn and prints each reply. Each step sends a message, then delivers
 * the result the system picker would give, with the request code for that mode.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Plays the host: an Activity under Robolectric calls each picker and answers its intent as the
 * system picker would. Run with: mvn -q test -Dtest=Example
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PickerHost host = new PickerHost(activity);
        Reply print = reply -> System.out.println(reply);

        new DocumentPicker(host, 0).handle(Arrays.asList("text/plain", new UriHint("content://docs/root")), print);
        // The request code must match the one mode 0 launches with; any other code would leave the
        // handler waiting.
        host.onActivityResult(221, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://docs/notes.txt")));

        new DocumentPicker(host, 1).handle(Arrays.asList("image/*", null), print);
        ClipData clip = ClipData.newRawUri(null, Uri.parse("content://docs/a.png"));
        clip.addItem(new ClipData.Item(Uri.parse("content://docs/b.png")));
        Intent several = new Intent();
        several.setClipData(clip);
        host.onActivityResult(222, Activity.RESULT_OK, several);

        new DocumentPicker(host, 2).handle(Arrays.asList("*/*"), print);
        host.onActivityResult(223, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://tree/photos")));
    }
}
