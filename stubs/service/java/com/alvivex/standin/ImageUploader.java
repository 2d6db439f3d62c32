// Stand-in for the backend's file handler ImageUploader.ashx (Action=UP uploads, Action=DOWN downloads).
package com.alvivex.standin;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * UP: a multipart/form-data POST; its form fields (CodeType, TicketNo, ...) key the bytes of the
 * part File1, and the answer is one text/plain line, the DOWN query that fetches it back. DOWN:
 * the file the store finds for the query's CodeType and keys, 404 when none.
 */
final class ImageUploader {
    private final Store store;

    ImageUploader(Store store) {
        this.store = store;
    }

    void serve(HttpExchange ex) throws IOException {
        Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
        String action = query.remove("Action");
        if ("UP".equalsIgnoreCase(action)) {
            upload(ex);
        } else if ("DOWN".equalsIgnoreCase(action)) {
            Store.StoredFile file = store.findFile(query);
            if (file == null) {
                StandInService.send(ex, 404, "text/plain; charset=utf-8", "No file for " + query);
            } else {
                StandInService.send(ex, 200, file.contentType(), file.data());
            }
        } else {
            StandInService.send(ex, 400, "text/plain; charset=utf-8", "Action must be UP or DOWN");
        }
    }

    private void upload(HttpExchange ex) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        int b = type == null ? -1 : type.indexOf("boundary=");
        if (b < 0) {
            StandInService.send(ex, 400, "text/plain; charset=utf-8", "Expected multipart/form-data");
            return;
        }
        String boundary = "--" + type.substring(b + 9).replace("\"", "").split(";")[0].trim();
        // ISO-8859-1 maps each byte to one char, so the file's bytes come back unchanged.
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
        Map<String, String> keys = new LinkedHashMap<>();
        byte[] file = null;
        String fileType = null;
        for (String part : body.split(Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue; // the preamble and the closing "--"
            }
            String headers = part.substring(0, split);
            String content = part.substring(split + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            String name = headerParam(headers, "name");
            if ("File1".equals(name)) {
                file = content.getBytes(StandardCharsets.ISO_8859_1);
                fileType = headerValue(headers, "Content-Type");
                if (fileType == null) {
                    fileType = URLConnection.guessContentTypeFromName(headerParam(headers, "filename"));
                }
            } else if (name != null) {
                keys.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        if (file == null) {
            StandInService.send(ex, 200, "text/plain; charset=utf-8", "No file received");
            return;
        }
        store.putFile(keys, file, fileType == null ? "application/octet-stream" : fileType);
        StringBuilder path = new StringBuilder("ImageUploader.ashx?Action=DOWN");
        for (Map.Entry<String, String> k : keys.entrySet()) {
            path.append('&').append(k.getKey()).append('=').append(URLEncoder.encode(k.getValue(), StandardCharsets.UTF_8));
        }
        StandInService.send(ex, 200, "text/plain; charset=utf-8", path.toString());
    }

    /** name="..." from a Content-Disposition header, or null. */
    private static String headerParam(String headers, String param) {
        Matcher m = Pattern.compile("[; ]" + param + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static String headerValue(String headers, String header) {
        for (String line : headers.split("\r\n")) {
            if (line.regionMatches(true, 0, header + ":", 0, header.length() + 1)) {
                return line.substring(header.length() + 1).trim();
            }
        }
        return null;
    }

    static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new LinkedHashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                if (!pair.isEmpty()) {
                    int eq = pair.indexOf('=');
                    String key = eq < 0 ? pair : pair.substring(0, eq);
                    String value = eq < 0 ? "" : pair.substring(eq + 1);
                    query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
                }
            }
        }
        return query;
    }
}
