// Stand-in for Apache HttpClient's UrlEncodedFormEntity (shrunk name a_2): a form body of name/value pairs.
package a.a.a.c.a;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

import a.a.a.i.l;

public class a_2 {
    public final String body;

    public a_2(List<l> pairs) {
        StringBuilder form = new StringBuilder();
        for (l pair : pairs) {
            if (form.length() > 0) {
                form.append('&');
            }
            form.append(URLEncoder.encode(pair.name, StandardCharsets.UTF_8)).append('=')
                    .append(URLEncoder.encode(pair.value, StandardCharsets.UTF_8));
        }
        body = form.toString();
    }
}
