/*
 * Stand-in for ButterKnife's field binding annotation: the generated *_ViewBinding classes do the
 * binding, so this only marks the field.
 */
package butterknife;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface BindView {
}
