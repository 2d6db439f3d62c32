// Stand-in for the backend's SOAP 1.1 web service ClientService.asmx (namespace http://tempuri.org/).
package com.alvivex.standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.helpers.DefaultHandler;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Request: Envelope/Body/Method/Request = Base64 of the request JSON (elements with or without
 * prefixes); the method comes from the SOAPAction header, else from the body's element. Answer:
 * MethodResponse/MethodResult = {"Response":"Base64 of the response JSON"}. A response always has
 * a Message ("" when the handler set none); bad input and unknown methods answer IsSuccess false
 * with a Message.
 */
final class SoapEndpoint {
    private static final String NS = "http://tempuri.org/";

    private final Registry registry;
    private final Store store;

    SoapEndpoint(Registry registry, Store store) {
        this.registry = registry;
        this.store = store;
    }

    void serve(HttpExchange ex) throws IOException {
        byte[] body = ex.getRequestBody().readAllBytes();
        String method = actionMethod(ex.getRequestHeaders().getFirst("SOAPAction"));
        Element call = null;
        try {
            call = bodyElement(body);
        } catch (Exception e) {
            // answered below with a Message, or a fault when there is no method name either
        }
        if (method == null && call != null) {
            method = call.getLocalName();
        }
        if (method == null) {
            send(ex, 500, "<soap:Fault><faultcode>soap:Client</faultcode>"
                    + "<faultstring>No SOAPAction and no method element</faultstring></soap:Fault>");
            return;
        }
        JsonObject response = answer(method, call);
        if (!response.has("Message")) {
            response.addProperty("Message", "");
        }
        JsonObject result = new JsonObject();
        result.addProperty("Response",
                Base64.getEncoder().encodeToString(response.toString().getBytes(StandardCharsets.UTF_8)));
        send(ex, 200, "<" + method + "Response xmlns=\"" + NS + "\"><" + method + "Result>"
                + escape(result.toString()) + "</" + method + "Result></" + method + "Response>");
    }

    private JsonObject answer(String method, Element call) {
        Handler handler = registry.get(method);
        if (handler == null) {
            return failure("Unknown method: " + method);
        }
        if (call == null) {
            return failure("The request is not a SOAP envelope");
        }
        Element param = child(call, "Request");
        if (param == null) {
            return failure("The Request parameter is missing");
        }
        JsonObject request;
        try {
            String json = new String(Base64.getMimeDecoder().decode(param.getTextContent().trim()), StandardCharsets.UTF_8);
            request = JsonParser.parseString(json).getAsJsonObject();
        } catch (RuntimeException e) {
            return failure("The Request could not be read: " + e.getMessage());
        }
        try {
            synchronized (store) {
                return handler.handle(request, store);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            return failure("An error occurred on server: " + e);
        }
    }

    static JsonObject failure(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("IsSuccess", false);
        o.addProperty("Message", message);
        return o;
    }

    /** "http://tempuri.org/CheckMobileNo" (quotes allowed) -> CheckMobileNo; null when absent. */
    private static String actionMethod(String action) {
        if (action == null) {
            return null;
        }
        String a = action.replace("\"", "").trim();
        String name = a.substring(a.lastIndexOf('/') + 1);
        return name.isEmpty() ? null : name;
    }

    /** The first element inside Envelope/Body. */
    private static Element bodyElement(byte[] xml) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        DocumentBuilder builder = f.newDocumentBuilder();
        builder.setErrorHandler(new DefaultHandler()); // throws on bad XML without printing
        Element envelope = builder.parse(new ByteArrayInputStream(xml)).getDocumentElement();
        Element soapBody = child(envelope, "Body");
        return soapBody == null ? null : firstElement(soapBody);
    }

    private static Element firstElement(Element parent) {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element e) {
                return e;
            }
        }
        return null;
    }

    private static Element child(Element parent, String localName) {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element e && localName.equals(e.getLocalName())) {
                return e;
            }
        }
        return null;
    }

    private static void send(HttpExchange ex, int status, String bodyXml) throws IOException {
        byte[] out = ("<?xml version=\"1.0\" encoding=\"utf-8\"?>"
                + "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\""
                + " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\""
                + " xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\">"
                + "<soap:Body>" + bodyXml + "</soap:Body></soap:Envelope>").getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
