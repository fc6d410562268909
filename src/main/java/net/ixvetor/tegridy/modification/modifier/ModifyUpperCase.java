/*
 * Returns the string uppercased with the default locale; a null input throws NullPointerException.
 */
package net.ixvetor.tegridy.modification.modifier;

import net.ixvetor.tegridy.modification.Modifier;

public class ModifyUpperCase implements Modifier<String> {
    @Override
    public String doModify(String input) {
        return input.toUpperCase();
    }

}
