/*
 * Gson type token for a List of Proxy, used for deserialisation.
 */
package app.ui.handlers;

import com.google.android.api.models.Proxy;

import java.util.List;

public final class ProxyListTypeToken extends com.google.gson.reflect.TypeToken<List<Proxy>> {
}
