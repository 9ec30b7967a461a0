package com.calvabex.stub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's HTTP API (the paths of face/AllUrls.java), which can't be had here: a small
 * server on a loopback port with the state in memory ({@link Store}, seeded from stubs/server/data).
 * Paths are matched without case and without the "index.php/" prefix; every area adds its routes in
 * its own class. Replies use the app's envelope {status, msg, data}. It also serves the seed
 * pictures (/img/NAME.png, plain placeholders) and uploaded files (/uploads/NAME).
 */
public class ApiServer {
    /** Handles one request; returns the envelope to send. */
    public interface Route {
        JSONObject handle(Request request);
    }

    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Route> publicRoutes = new HashMap<>();
    private final HttpServer server;
    public final Store store;

    public ApiServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.createContext("/", this::serve);
        store = new Store(baseUrl());
        AccountRoutes.register(this);
        HomeRoutes.register(this);
        ProductRoutes.register(this);
        CartRoutes.register(this);
        OrderRoutes.register(this);
        MineRoutes.register(this);
        ConsultingRoutes.register(this);
        KnowledgeRoutes.register(this);
        ForumRoutes.register(this);
        ManufacturerRoutes.register(this);
        WalletRoutes.register(this);
        CarerRoutes.register(this);
    }

    /** Starts a server on a free loopback port. */
    public static ApiServer start() throws IOException {
        ApiServer server = new ApiServer(0);
        server.server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        ApiServer server = new ApiServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        server.server.start();
        System.out.println("API stand-in on " + server.baseUrl());
    }

    public void stop() {
        server.stop(0);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** A route reached only with a current token when the request carries one. */
    public void route(String path, Route route) {
        routes.put(normalise(path), route);
    }

    /** A route that also answers before login (no token check). */
    public void publicRoute(String path, Route route) {
        publicRoutes.put(normalise(path), route);
    }

    static String normalise(String path) {
        String p = path.toLowerCase(Locale.ROOT);
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        if (p.startsWith("index.php/")) {
            p = p.substring("index.php/".length());
        }
        while (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p;
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/img/")) {
                send(exchange, 200, "image/png", placeholder(path.substring(5)));
                return;
            }
            if (path.startsWith("/uploads/")) {
                byte[] file = store.upload(path.substring(9));
                send(exchange, file == null ? 404 : 200, "application/octet-stream", file == null ? new byte[0] : file);
                return;
            }
            Request request = Request.read(exchange, readAll(exchange.getRequestBody()));
            String key = normalise(path);
            JSONObject reply;
            Route route = publicRoutes.get(key);
            if (route == null) {
                route = routes.get(key);
                if (route == null) {
                    send(exchange, 404, "text/plain", ("no route " + key).getBytes(StandardCharsets.UTF_8));
                    return;
                }
                if (request.has("token") && !store.tokenIsCurrent(request.str("token"), request.str("uid"))) {
                    reply = Reply.expired();
                } else {
                    reply = handle(route, request);
                }
            } else {
                reply = handle(route, request);
            }
            byte[] body = JSON.toJSONString(reply, SerializerFeature.DisableCircularReferenceDetect)
                    .getBytes(StandardCharsets.UTF_8);
            send(exchange, 200, "application/json; charset=utf-8", body);
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private JSONObject handle(Route route, Request request) {
        synchronized (store) {
            return route.handle(request);
        }
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** A plain picture: one solid colour taken from the name, so pictures tell apart. */
    private static byte[] placeholder(String name) throws IOException {
        BufferedImage image = new BufferedImage(120, 90, BufferedImage.TYPE_INT_RGB);
        int hash = name.hashCode();
        Color color = Color.getHSBColor((hash & 0xff) / 255f, 0.35f, 0.9f);
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                image.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
