package bellador.generated.sim;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Marks the types and members that were written by the code generator.
 */
@Target({ElementType.TYPE, ElementType.CONSTRUCTOR, ElementType.METHOD, ElementType.FIELD})
public @interface Generated {
}
