// Stand-in for Apache HttpClient's DefaultHttpClient (shrunk name i): posts through the JDK's
// HttpURLConnection, so the JVM's http.proxyHost/http.proxyPort settings apply.
package a.a.a.g.b;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import a.a.a.c.b.h;
import a.a.a.c.j;
import a.a.a.s;

public class i implements j {
    @Override
    public s a(h post) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(post.url).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(post.entity.body.getBytes(StandardCharsets.UTF_8));
            }
            // An HTTP error status makes HttpURLConnection throw IOException here, unlike
            // HttpClient, which returns that error response.
            try (InputStream in = connection.getInputStream()) {
                return new s(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        } finally {
            connection.disconnect();
        }
    }
}
