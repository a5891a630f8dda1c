/*
 * Stand-in for AndroidX Navigation's NavType: how an argument type is named, parsed from text,
 * and stored in and read from a Bundle.
 */
package unnamed;

import android.os.Bundle;

public abstract class ArgType {

    public abstract Object get(Bundle bundle, String key);

    public abstract String getName();

    public abstract Object parseValue(String value);

    public abstract void put(Bundle bundle, String key, Object value);
}
