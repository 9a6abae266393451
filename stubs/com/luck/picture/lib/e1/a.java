/* Stand-in for the picture selector's picked item under its shipped short name: a file path. */
package com.luck.picture.lib.e1;

public class a {
    private final String path;

    public a(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
