package app.ads.render;

import org.json.JSONObject;

/**
 * Stand-in for the ads SDK's writer of a value as JSON.
 */
public interface h00 {
    JSONObject b(Object value);
}
