package com.evdania.ddshop.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the shop's server: plain HTTP on 127.0.0.1, in-memory state seeded from server-data.json,
 * answers in the envelope {code, message, data, meta}. Each part registers its endpoints in its routes class.
 */
public final class ShopServer {
    public final ServerState state;
    private final Router router = new Router();
    private final HttpServer http;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private boolean stopped;

    private ShopServer(ServerState state, int port) throws IOException {
        this.state = state;
        for (Routes routes : new Routes[]{new StartRoutes(), new AccountRoutes(), new ShoppingRoutes(), new BrowseRoutes(),
                new TradingRoutes(), new RewardsRoutes(), new LiveRoutes(), new InquiryRoutes()}) {
            routes.register(router, state);
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(executor);
        http.start();
    }

    /** A server with fresh state from the seed file, on a free port. */
    public static ShopServer start() {
        return start(0);
    }

    public static ShopServer start(int port) {
        try {
            return new ShopServer(ServerState.fromSeed(), port);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** The key the app encrypts passwords with for this server (its setting RSAUtil.KEY_PROPERTY). */
    public String passwordKey() throws Exception {
        return AccountRoutes.publicKey();
    }

    /** Stops listening (a test may stop it early to see the app without its server). */
    public synchronized void stop() {
        if (stopped) return;
        stopped = true;
        http.stop(0);
        executor.shutdownNow();
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonElement body;
        try {
            ApiRequest request = ApiRequest.read(exchange, state);
            state.record(request);
            Handler handler = router.find(request.method, request.path);
            if (handler == null) {
                status = 404;
                body = Envelope.fail(404, "not found: " + request.method + " " + request.path);
            } else {
                synchronized (state) {
                    body = handler.handle(request);
                }
            }
        } catch (ApiError e) {
            body = Envelope.fail(e.code, e.getMessage(), e.data);
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            body = Envelope.fail(500, String.valueOf(e));
        }
        if (body.isJsonPrimitive()) {
            // a line stream (the AI assistant's answer), or a web page: sent as it is, line by line
            exchange.getResponseHeaders().set("Content-Type", (body.getAsString().startsWith("<") ? "text/html" : "text/event-stream") + ";charset=utf-8");
            exchange.sendResponseHeaders(status, 0);
            try (OutputStream out = exchange.getResponseBody()) {
                for (String line : body.getAsString().split("(?<=\n)")) {
                    out.write(line.getBytes(StandardCharsets.UTF_8));
                    out.flush();
                }
            }
            return;
        }
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Runs the server alone: {@code ShopServer [port]}. */
    public static void main(String[] args) throws InterruptedException {
        ShopServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("shop server on " + server.baseUrl());
        Thread.currentThread().join();
    }

    static JsonObject obj() {
        return new JsonObject();
    }
}
