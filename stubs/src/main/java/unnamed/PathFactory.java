/*
 * Stand-in for two outside helpers: Compose's Path() factory, which wraps a new
 * android.graphics.Path, and kotlinx.coroutines' intercepted(), which here hands back the same
 * continuation, as the stand-in has no dispatchers.
 */
package unnamed;

import android.graphics.Path;

public final class PathFactory {

    private PathFactory() {
    }

    public static PathWrapper newPath() {
        return new PathWrapper(new Path());
    }

    public static Resumable intercepted(Resumable continuation) {
        return continuation;
    }
}
