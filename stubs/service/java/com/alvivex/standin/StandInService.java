// Stand-in for the app's backend: the SOAP service ClientService.asmx, the file handler
// ImageUploader.ashx and the portal pages, served over HTTP on 127.0.0.1 from the data in
// stubs/service/data/.
package com.alvivex.standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Routes: a path ending in .asmx -> SOAP web methods; a path containing ImageUploader.ashx ->
 * uploads and downloads; any other path -> a small HTML page naming the page and its query.
 */
public final class StandInService {
    private final Store store = new Store(Store.defaultDir());
    private final Registry registry = new Registry();
    private HttpServer server;
    private ExecutorService executor;

    public StandInService() {
        SignInMethods.register(registry);
        LiftMethods.register(registry);
        ComplaintMethods.register(registry);
        LmsMethods.register(registry);
        CallLiftMethods.register(registry);
        VoucherMethods.register(registry);
        FeedbackMethods.register(registry);
        AccountMethods.register(registry);
    }

    /** Starts on 127.0.0.1 at the port (0 = a free one). */
    public void start(int port) throws IOException {
        SoapEndpoint soap = new SoapEndpoint(registry, store);
        ImageUploader uploader = new ImageUploader(store);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", ex -> {
            try {
                String path = ex.getRequestURI().getPath();
                if (path.toLowerCase().endsWith(".asmx")) {
                    soap.serve(ex);
                } else if (path.toLowerCase().contains("imageuploader.ashx")) {
                    uploader.serve(ex);
                } else {
                    page(ex);
                }
            } catch (RuntimeException | IOException e) {
                e.printStackTrace();
            } finally {
                ex.close();
            }
        });
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Reloads the store from the data files, dropping every change. */
    public void reset() {
        store.reload();
    }

    public Store store() {
        return store;
    }

    private static void page(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String name = escapeHtml(path.substring(path.lastIndexOf('/') + 1));
        String query = ex.getRequestURI().getQuery();
        send(ex, 200, "text/html; charset=utf-8", "<!DOCTYPE html><html><head><title>" + name
                + "</title></head><body><h1>" + name + "</h1><p>" + escapeHtml(query == null ? "" : query)
                + "</p></body></html>");
    }

    private static String escapeHtml(String s) {
        return SoapEndpoint.escape(s).replace("\"", "&quot;");
    }

    static void send(HttpExchange ex, int status, String contentType, String body) throws IOException {
        send(ex, status, contentType, body.getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int status, String contentType, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    /** Starts the service on the port given as argument (default 8080) until the process ends. */
    public static void main(String[] args) throws IOException {
        StandInService service = new StandInService();
        service.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in service at http://127.0.0.1:" + service.port()
                + "/ (data: " + Store.defaultDir() + ")");
    }
}
