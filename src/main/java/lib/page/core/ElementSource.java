/*
 * Declares a container that also exposes its elements as a raw List.
 */
package lib.page.core;

import java.util.List;

public interface ElementSource extends ElementContainer {
    List getElements();
}
