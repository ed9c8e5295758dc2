// Stand-in for Apache HttpClient's HttpClient interface (shrunk name j).
package a.a.a.c;

import java.io.IOException;

import a.a.a.c.b.h;
import a.a.a.s;

public interface j {
    /** Executes the request and gives the response. */
    s a(h post) throws IOException;
}
