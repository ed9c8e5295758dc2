// Stand-in for Apache HttpClient's BasicNameValuePair (shrunk name l).
package a.a.a.i;

public class l {
    public final String name;
    public final String value;

    public l(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
