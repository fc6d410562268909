/*
 * Takes one value of type T and returns a value of the same type.
 */
package net.ixvetor.tegridy.modification;

public interface Modifier<T> {
    public T doModify(T input);
}
