/*
 * Parses HTML into a Spanned: API 24 and up pass FROM_HTML_MODE_LEGACY, while older versions use
 * the single-argument fromHtml.
 */
package com.alvivex.client.Utility;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

public class HtmlCompat {

    public static Spanned  fromHtml(String html) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        }
        else
        {
            return Html.fromHtml(html);
        }
    }//from html close
}//HtmlCompat close
