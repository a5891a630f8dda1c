/*
 * Stand-in for Compose's Modifier: by default one element, which folds itself into the seed and
 * answers the predicate about itself.
 */
package unnamed;

public interface Transform {

    default Object apply(Object seed, BinaryOperation block) {
        return block.invoke(seed, this);
    }

    default boolean accepts(UnaryFunction predicate) {
        return (Boolean) predicate.invoke(this);
    }
}
