/*
 * Holds the generic type ArrayList<Proxy> as a Gson TypeToken, which MainActivity.onCreate uses.
 */
package org.weltadex.proxylist.ui.activity;

import com.google.android.api.models.Proxy;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

public final class ProxyListTypeToken extends TypeToken<ArrayList<Proxy>> {
    public ProxyListTypeToken() {
    }

}
