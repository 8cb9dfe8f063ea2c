package v3;

/** Stand-in: the ad events that a Listener hears. */
public enum Event {
    CLOSED, IMPRESSION, LOADED, OPENED, CLICKED
}
