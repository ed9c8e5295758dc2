// Stand-in for the wallpaper cloud the app's manifest URL names
// (http://walls.moonshine.example/wallpapers/manifest.json): a small HTTP server on this machine that
// serves a manifest built from the image files of a folder, the images and their thumbnails.
// The app reaches it as its HTTP proxy (http.proxyHost/http.proxyPort), so requests carry absolute
// URIs; they are served by path, and the manifest's URLs use the host the request named.
package wallcloud;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.StringJoiner;
import java.util.TreeMap;
import javax.imageio.ImageIO;

public final class WallpaperCloud {

    static final String MANIFEST = "/wallpapers/manifest.json";
    static final String FULL = "/wallpapers/full/";
    static final String THUMBS = "/wallpapers/thumbs/";
    static final int THUMB_WIDTH = 320;

    private final HttpServer server;
    /** The served images by file name, in name order: one group. */
    private final Map<String, File> images = new TreeMap<>();

    private WallpaperCloud(HttpServer server, File imageDir) {
        this.server = server;
        for (File file : imageDir.listFiles()) {
            if (file.getName().toLowerCase().matches(".*\\.(jpe?g|png)")) {
                images.put(file.getName(), file);
            }
        }
        server.createContext("/wallpapers/", this::handle);
    }

    /** Serves the images of imageDir on a server the caller starts (it may serve other stand-ins too). */
    public static WallpaperCloud on(HttpServer server, File imageDir) {
        return new WallpaperCloud(server, imageDir);
    }

    /** Serves the images of imageDir on a server of its own, on the given port of 127.0.0.1 (0: any free port). */
    public static WallpaperCloud start(File imageDir, int port) throws IOException {
        WallpaperCloud cloud = on(HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0), imageDir);
        cloud.server.start();
        return cloud;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Stops the server, also one given to on(). */
    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String name = path.substring(path.lastIndexOf('/') + 1);
        File image = images.get(name);
        if (path.equals(MANIFEST)) {
            send(exchange, 200, "application/json", manifest("http://" + exchange.getRequestHeaders().getFirst("Host")));
        } else if (image != null && path.equals(FULL + name)) {
            send(exchange, 200, contentType(name), Files.readAllBytes(image.toPath()));
        } else if (image != null && path.equals(THUMBS + name)) {
            send(exchange, 200, "image/png", thumbnail(image));
        } else {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    /** [{"wallpapers": [{"name": ..., "url": ..., "thumbUrl": ...}, ...]}]: one group of all images. */
    byte[] manifest(String base) {
        StringJoiner items = new StringJoiner(",", "[{\"wallpapers\":[", "]}]");
        for (String file : images.keySet()) {
            items.add("{\"name\":" + quote(file.substring(0, file.lastIndexOf('.')))
                    + ",\"url\":" + quote(base + FULL + encode(file))
                    + ",\"thumbUrl\":" + quote(base + THUMBS + encode(file)) + "}");
        }
        return items.toString().getBytes(StandardCharsets.UTF_8);
    }

    private static String quote(String text) {
        return '"' + text.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
    }

    private static String encode(String file) {
        return URLEncoder.encode(file, StandardCharsets.UTF_8).replace("+", "%20");
    }

    private static String contentType(String file) {
        return file.toLowerCase().endsWith(".png") ? "image/png" : "image/jpeg";
    }

    /** A PNG copy THUMB_WIDTH pixels wide. */
    private static byte[] thumbnail(File file) throws IOException {
        BufferedImage source = ImageIO.read(file);
        int height = Math.max(1, source.getHeight() * THUMB_WIDTH / source.getWidth());
        BufferedImage thumb = new BufferedImage(THUMB_WIDTH, height, BufferedImage.TYPE_INT_RGB);
        thumb.createGraphics().drawImage(source.getScaledInstance(THUMB_WIDTH, height, Image.SCALE_SMOOTH), 0, 0, null);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(thumb, "png", out);
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Runs the cloud until the process ends; arguments: the image folder, the port (default 8089). */
    public static void main(String[] args) throws IOException {
        WallpaperCloud cloud = start(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 8089);
        System.out.println("Wallpaper cloud on 127.0.0.1:" + cloud.port());
    }
}
