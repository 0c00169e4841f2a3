/*
 * Stand-in for the shop's backend server, for runs and tests on this machine. It serves the coupons
 * in data/coupons.json with skip/limit paging and the total count, refuses coupon requests without
 * a session token, serves the image files under data/files, and answers a mini-program code request
 * with the path of a QR image of the product that it makes with zxing.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

public class BackendServer {
    private final HttpServer server;
    private final File dataDir;
    private final JsonObject coupons;

    /**
     * Usage: BackendServer [port] [data folder]; defaults 8080 and stubs/backend/data.
     */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        File dataDir = new File(args.length > 1 ? args[1] : "stubs/backend/data");
        BackendServer backend = start(port, dataDir);
        System.out.println("Backend stand-in at " + backend.url());
    }

    /**
     * Starts a server on the loopback address; port 0 takes a free one.
     */
    public static BackendServer start(int port, File dataDir) throws IOException {
        return new BackendServer(port, dataDir);
    }

    private BackendServer(int port, File dataDir) throws IOException {
        this.dataDir = dataDir;
        coupons = new Gson().fromJson(new String(Files.readAllBytes(new File(dataDir, "coupons.json").toPath()),
                StandardCharsets.UTF_8), JsonObject.class);
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/coupons/member", exchange -> coupons(exchange, "member"));
        server.createContext("/coupons/status", exchange -> coupons(exchange, "status"));
        server.createContext("/files/", this::file);
        server.createContext("/mapp/qrcode", BackendServer::miniProgramCode);
        server.createContext("/qr", BackendServer::qrImage);
        server.start();
    }

    public String url() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void coupons(HttpExchange exchange, String kind) throws IOException {
        String token = exchange.getRequestHeaders().getFirst("X-Session-Token");
        if (token == null || token.isEmpty()) {
            sendError(exchange, 401, "no session token");
            return;
        }
        Map<String, String> query = query(exchange);
        JsonArray all = coupons.getAsJsonArray(kind);
        int skip = Math.max(0, Integer.parseInt(query.getOrDefault("skip", "0")));
        int limit = Math.max(0, Integer.parseInt(query.getOrDefault("limit", "10")));
        JsonArray page = new JsonArray();
        for (int i = skip; i < Math.min(all.size(), skip + limit); i++) {
            page.add(all.get(i));
        }
        JsonObject response = new JsonObject();
        response.addProperty("count", all.size());
        response.add("results", page);
        send(exchange, 200, "application/json", response.toString().getBytes(StandardCharsets.UTF_8));
    }

    private void file(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/files/".length());
        File file = new File(new File(dataDir, "files"), name);
        if (name.contains("..") || !file.isFile()) {
            sendError(exchange, 404, "no such file");
            return;
        }
        send(exchange, 200, "image/png", Files.readAllBytes(file.toPath()));
    }

    private static void miniProgramCode(HttpExchange exchange) throws IOException {
        Map<String, String> query = query(exchange);
        String code = "mapp://product?productId=" + query.getOrDefault("productId", "") + "&userId="
                + query.getOrDefault("userId", "") + "&pickupId=" + query.getOrDefault("pickupId", "")
                + "&type=" + query.getOrDefault("type", "");
        JsonObject response = new JsonObject();
        response.addProperty("mappQRCode", "qr?text=" + URLEncoder.encode(code, "UTF-8"));
        send(exchange, 200, "application/json", response.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void qrImage(HttpExchange exchange) throws IOException {
        String text = query(exchange).get("text");
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(text == null ? "" : text, BarcodeFormat.QR_CODE, 200, 200);
        } catch (WriterException | IllegalArgumentException e) {
            sendError(exchange, 400, "no text for a QR code");
            return;
        }
        BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        send(exchange, 200, "image/png", png.toByteArray());
    }

    private static Map<String, String> query(HttpExchange exchange) throws UnsupportedEncodingException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        return query;
    }

    private static void sendError(HttpExchange exchange, int code, String message) throws IOException {
        JsonObject error = new JsonObject();
        error.addProperty("errorMessage", message);
        send(exchange, code, "application/json", error.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
