package app.ads.render;

import org.json.JSONObject;

/**
 * Stand-in for the ads SDK's reader of a value from JSON.
 */
public interface g00 {
    Object a(JSONObject json);
}
