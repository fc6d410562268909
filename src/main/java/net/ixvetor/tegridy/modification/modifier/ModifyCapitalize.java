package net.ixvetor.tegridy.modification.modifier;

import net.ixvetor.tegridy.modification.Modifier;
import org.springframework.util.StringUtils;

/**
 * Upper-cases the first character and leaves the rest as it is.
 */
public class ModifyCapitalize implements Modifier<String> {
    @Override
    public String doModify(String input) {
        return StringUtils.capitalize(input);
    }

}
