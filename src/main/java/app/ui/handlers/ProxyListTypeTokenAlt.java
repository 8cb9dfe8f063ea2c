/*
 * Gson type token for a List of Proxy, used when ProxiesCallback parses decrypted proxies.
 */
package app.ui.handlers;

import com.google.android.api.models.Proxy;

import java.util.List;

public final class ProxyListTypeTokenAlt extends com.google.gson.reflect.TypeToken<List<Proxy>> {
}
