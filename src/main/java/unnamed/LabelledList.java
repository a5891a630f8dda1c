/*
 * Mutable holder pairing a label string with a list of children.
 */
package unnamed;

import java.util.ArrayList;

public final class LabelledList {

    public String label;

    public final ArrayList children = new ArrayList();
}
