/*
 * Input filter for hashtag text that drops an inserted chunk found in a fixed set of symbols and
 * emoticons; since filter is overridden without calling AllCaps, no upper-casing happens.
 */
package com.renvovio.app.android.ui.start.auction;

import android.text.InputFilter;
import android.text.Spanned;

// Rejects input that is one of the listed symbols or emoticons
final class HashTagInputFilter extends InputFilter.AllCaps {
    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned destination, int destStart, int destEnd) {
        if (source != null) {
            // This is a substring test on the whole inserted text, so a chunk found anywhere
            // inside the set, such as part of an emoticon, is dropped too.
            if ("~#^|$%*!@/()-'\":;,?{}=!$^';,?\u00d7\u00f7<>{}\u20ac\u00a3\u00a5\u20a9%~`\u00a4\u2661\u2665_|\u300a\u300b\u00a1\u00bf\u00b0\u2022\u25cb\u25cf\u25a1\u25a0\u25c7\u25c6\u2667\u2663\u25b2\u25bc\u25b6\u25c0\u2191\u2193\u2190\u2192\u2606\u2605\u25aa:-);-):-D:-(:'(:O".contains("" + source)) {
                return "";
            }
        }
        // Null tells the framework to keep the source text as typed, while the empty string above
        // removes it.
        return null;
    }
}
