/*
 * Holds one URI string, which PickerHost.putUriHint parses into the initial-location extra.
 */
package unnamed;

/**
 * Where a picker should start.
 */
public final class UriHint {
    public final String uri;

    public UriHint(String uri) {
        this.uri = uri;
    }
}
