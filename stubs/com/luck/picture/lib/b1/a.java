/* Stand-in for the picture selector's media types under their shipped short names. */
package com.luck.picture.lib.b1;

public class a {
    /** The image type. */
    public static int q() {
        return 1;
    }
}
