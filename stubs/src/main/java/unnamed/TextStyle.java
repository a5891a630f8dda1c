/*
 * Stand-in for Compose's TextStyle: only the font size, in sp; 0 means unspecified.
 */
package unnamed;

public final class TextStyle {

    public final float fontSize;

    public TextStyle(float fontSize) {
        this.fontSize = fontSize;
    }
}
