/*
 * A single-method interface for a unit of work that takes no arguments and returns nothing.
 */
package briralia;

public interface Task {
    void run();
}
