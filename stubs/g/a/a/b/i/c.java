/*
 * Stand-in for the address picker's county entity: c() its name.
 */
package g.a.a.b.i;

public class c {

    private final String name;

    public c(String name) {
        this.name = name;
    }

    public String c() {
        return name;
    }
}
