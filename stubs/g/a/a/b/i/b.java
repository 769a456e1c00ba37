/*
 * Stand-in for the address picker's city entity: c() its name.
 */
package g.a.a.b.i;

public class b {

    private final String name;

    public b(String name) {
        this.name = name;
    }

    public String c() {
        return name;
    }
}
