/*
 * Stand-in for the address picker's province entity: c() its name.
 */
package g.a.a.b.i;

public class f_2 {

    private final String name;

    public f_2(String name) {
        this.name = name;
    }

    public String c() {
        return name;
    }
}
