/*
 * Stores and reads float values in an Android Bundle and parses them from strings with
 * Float.parseFloat, which throws NumberFormatException on bad text.
 */
package unnamed;

import android.os.Bundle;

public final class FloatArgType extends ArgType {

    @Override
    public final Object get(Bundle bundle, String key) {
        return (Float) bundle.get(key);
    }

    @Override
    public final String getName() {
        return "float";
    }

    @Override
    public final Object parseValue(String value) {
        return Float.parseFloat(value);
    }

    @Override
    public final void put(Bundle bundle, String key, Object value) {
        // Any Number is accepted and narrowed, e.g. an Integer 3 is stored as 3.0f.
        bundle.putFloat(key, ((Number) value).floatValue());
    }
}
