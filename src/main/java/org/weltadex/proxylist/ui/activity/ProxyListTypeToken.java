package org.weltadex.proxylist.ui.activity;

import com.google.android.api.models.Proxy;

import java.util.ArrayList;

import q9.a_2;

/**
 * Gson-style type token for the stored list of favorite proxies.
 */
public final class ProxyListTypeToken extends a_2<ArrayList<Proxy>> {
    public ProxyListTypeToken() {
    }

}
