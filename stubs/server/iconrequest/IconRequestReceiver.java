// Stand-in for the icon request server (http://themes.example/usericons.php): takes the form posts of
// IconRequestFragment.sendIconRequests and records their fields. The app reaches it as its HTTP proxy
// (http.proxyHost/http.proxyPort), so requests arrive with absolute URIs and are matched by path.
package iconrequest;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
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

    private IconRequestReceiver(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/usericons.php", this::receive);
        server.start();
    }

    /** Starts the receiver on the given port (0: any free port). */
    public static IconRequestReceiver start(int port) throws IOException {
        return new IconRequestReceiver(port);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The fields of each post, in arrival order. */
    public List<Map<String, String>> posts() {
        return posts;
    }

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
