// Stand-in for the icon request server (http://themes.example/usericons.php): takes the form posts of
// IconRequestFragment.sendIconRequests and records their fields. The app reaches it as its HTTP proxy
// (http.proxyHost/http.proxyPort), so requests arrive with absolute URIs and are matched by path.
package iconrequest;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class IconRequestReceiver {

    private final HttpServer server;
    private final List<Map<String, String>> posts = new CopyOnWriteArrayList<>();
    private final List<String> bodies = new CopyOnWriteArrayList<>();

    private IconRequestReceiver(HttpServer server) {
        this.server = server;
        server.createContext("/usericons.php", this::receive);
    }

    /** Records the posts that reach a server the caller starts (it may serve other stand-ins too). */
    public static IconRequestReceiver on(HttpServer server) {
        return new IconRequestReceiver(server);
    }

    /** Starts a server of its own on the given port of 127.0.0.1 (0: any free port). */
    public static IconRequestReceiver start(int port) throws IOException {
        IconRequestReceiver receiver = on(HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0));
        receiver.server.start();
        return receiver;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The fields of each post, in arrival order. */
    public List<Map<String, String>> posts() {
        return posts;
    }

    /** The body of each post as it came, in arrival order. */
    public List<String> bodies() {
        return bodies;
    }

    /** Stops the server, also one given to on(). */
    public void stop() {
        server.stop(0);
    }

    // A name sent twice keeps its last value, as a PHP script reads $_POST.
    private void receive(HttpExchange exchange) throws IOException {
        Map<String, String> fields = new LinkedHashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            fields.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        posts.add(fields);
        bodies.add(body);
        System.out.println("icon request " + exchange.getRequestMethod() + " " + exchange.getRequestURI() + " " + fields);
        byte[] answer = "OK".getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    /** Runs the receiver until the process ends; argument: port (default 8090). */
    public static void main(String[] args) throws IOException {
        IconRequestReceiver receiver = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("Icon request receiver on port " + receiver.port());
    }
}
