/* Stand-in for the camera-filter library's list of filters under its shipped short name. */
package e.i.a.i.d;

import e.i.a.j.e.c.b;

public class d_2 {
    public static final b[] a = {new b("原图"), new b("黑白"), new b("怀旧"), new b("暖色"), new b("冷色")};
}
