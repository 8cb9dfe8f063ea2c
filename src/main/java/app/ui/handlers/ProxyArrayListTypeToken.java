/*
 * Gson type token for an ArrayList of Proxy, used for deserialisation.
 */
package app.ui.handlers;

import com.google.android.api.models.Proxy;

import java.util.ArrayList;

public final class ProxyArrayListTypeToken extends com.google.gson.reflect.TypeToken<ArrayList<Proxy>> {
}
