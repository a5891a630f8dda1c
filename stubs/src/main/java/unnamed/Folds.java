/*
 * Stand-in for Compose's modifier text fold: joins the elements' texts with ", ".
 */
package unnamed;

public final class Folds {

    public static final BinaryOperation TO_STRING = (acc, element) ->
            ((String) acc).isEmpty() ? String.valueOf(element) : acc + ", " + element;

    private Folds() {
    }
}
