// Stand-in for Apache HttpClient's HttpResponse: a() gives the body.
package a.a.a;

public class s {
    private final String body;

    public s(String body) {
        this.body = body;
    }

    public String a() {
        return body;
    }
}
