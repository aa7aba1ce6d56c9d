/*
 * Single-method callback interface whose run takes no arguments and returns nothing.
 */
package briralia;

public interface Task2 {
    void run();
}
