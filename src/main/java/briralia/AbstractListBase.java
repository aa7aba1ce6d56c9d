/*
 * Abstract KeyframeAnimation subclass that hands a raw List to its superclass constructor.
 */
package briralia;

import java.util.List;

public abstract class AbstractListBase extends KeyframeAnimation {
    public AbstractListBase(List list) {
        super(list);
    }
}
