/* Stand-in for the picture selector's result callback under its shipped short name. */
package com.luck.picture.lib.h1;

import java.util.List;

public interface j_2<T> {
    void a(List<T> result);

    void onCancel();
}
