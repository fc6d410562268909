/*
 * Returns the string without leading and trailing whitespace or control characters; null input
 * throws.
 */
package net.ixvetor.tegridy.modification.modifier;

import net.ixvetor.tegridy.modification.Modifier;

public class ModifyTrim implements Modifier<String> {
    @Override
    public String doModify(String input) {
        return input.trim();
    }

}
