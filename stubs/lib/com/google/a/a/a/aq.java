// Stand-in for the analytics hit builder (Google Analytics for Android, shrunk name aq).
package com.google.a.a.a;

import java.util.LinkedHashMap;
import java.util.Map;

public class aq {
    private final Map<String, String> hit = new LinkedHashMap<>();

    /** An event hit. */
    public static aq a(String category, String action, String label) {
        return new aq().a("&t", "event").a("&ec", category).a("&ea", action).a("&el", label);
    }

    /** A screen view hit; the screen name goes under "&cd". */
    public static aq b() {
        return new aq().a("&t", "appview");
    }

    public aq a(String key, String value) {
        hit.put(key, value);
        return this;
    }

    public Map<String, String> a() {
        return new LinkedHashMap<>(hit);
    }
}
