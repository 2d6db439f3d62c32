/*
 * Builds a multipart/form-data POST body in memory and sends it in one go. The constructor opens
 * the connection and sets the boundary header. addHeaderField must be called before finish(),
 * because after getOutputStream the request headers can no longer change. addFormField and
 * addFilePart append parts to the buffer in call order. finish() writes the closing boundary,
 * sends the whole buffer, and returns the reply only on HTTP 200. The instance is single use:
 * finish() closes the writer, so nothing can be added after it.
 */
package com.alvivex.client.Utility;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

/**
 * Posts a multipart/form-data request: header fields go on the connection, form fields and files
 * are collected into the body, and finish() sends it and returns the server's reply line by line.
 */
public class MultipartUtility {
    private static final String LINE_FEED = "\r\n";
    private final String boundary;
    private final String charset;
    private final HttpURLConnection httpConn;
    private final ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
    private final PrintWriter writer;

    public MultipartUtility(String requestURL, String charset) throws IOException {
        this.charset = charset;
        // Boundary made from the current time in milliseconds, e.g. "===1700000000000===". Every
        // part delimiter and the Content-Type header must use this same string.
        boundary = "===" + System.currentTimeMillis() + "===";

        httpConn = (HttpURLConnection) new URL(requestURL).openConnection();
        httpConn.setUseCaches(false);
        httpConn.setDoOutput(true);
        httpConn.setDoInput(true);
        httpConn.setRequestMethod("POST");
        httpConn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        // The writer and the raw file bytes both feed one ByteArrayOutputStream. Text must be
        // flushed before bytes are written directly, or the two would land out of order. Autoflush
        // covers only println, so every method flushes explicitly.
        writer = new PrintWriter(new OutputStreamWriter(outputStream, charset), true);
    }

    public void addHeaderField(String name, String value) {
        httpConn.setRequestProperty(name, value);
    }

    public void addFormField(String name, String value) {
        writer.append("--" + boundary).append(LINE_FEED);
        writer.append("Content-Disposition: form-data; name=\"" + name + "\"").append(LINE_FEED);
        writer.append("Content-Type: text/plain; charset=" + charset).append(LINE_FEED);
        writer.append(LINE_FEED);
        // A null value becomes an empty part rather than the text "null".
        writer.append(value == null ? "" : value).append(LINE_FEED);
        writer.flush();
    }

    public void addFilePart(String fieldName, File uploadFile) throws IOException {
        String fileName = uploadFile.getName();
        writer.append("--" + boundary).append(LINE_FEED);
        writer.append("Content-Disposition: form-data; name=\"" + fieldName + "\"; filename=\"" + fileName + "\"")
                .append(LINE_FEED);
        // The MIME type is guessed only from the file name's extension; the file's content is
        // never inspected.
        writer.append("Content-Type: " + URLConnection.guessContentTypeFromName(fileName)).append(LINE_FEED);
        writer.append("Content-Transfer-Encoding: binary").append(LINE_FEED);
        writer.append(LINE_FEED);
        writer.flush();

        InputStream inputStream = new FileInputStream(uploadFile);
        try {
            byte[] buffer = new byte[4096];
            int bytesRead;
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                // File bytes bypass the writer and its charset, so binary content reaches the body
                // unchanged.
                outputStream.write(buffer, 0, bytesRead);
            }
            outputStream.flush();
        } finally {
            inputStream.close();
        }
        // The line break after the file bytes must come before the next boundary line.
        writer.append(LINE_FEED);
        writer.flush();
    }

    public List<String> finish() throws IOException {
        List<String> response = new ArrayList<String>();
        // The closing delimiter is the boundary with a trailing "--", e.g.
        // "--===1700000000000===--".
        writer.append("--" + boundary + "--").append(LINE_FEED);
        // Closing the writer also closes the ByteArrayOutputStream. That has no effect on a
        // ByteArrayOutputStream, so writeTo below still sees every byte.
        writer.close();
        OutputStream body = httpConn.getOutputStream();
        outputStream.writeTo(body);
        body.close();

        // Any status other than 200, including other 2xx codes, disconnects and throws, so callers
        // receive either the full body or an exception.
        int status = httpConn.getResponseCode();
        if (status != HttpURLConnection.HTTP_OK) {
            httpConn.disconnect();
            throw new IOException("Server returned non-OK status: " + status);
        }
        // The reply is decoded with the same charset that was passed to the constructor for the
        // request.
        BufferedReader reader = new BufferedReader(new InputStreamReader(httpConn.getInputStream(), charset));
        String line;
        while ((line = reader.readLine()) != null) {
            response.add(line);
        }
        reader.close();
        httpConn.disconnect();
        return response;
    }
}
