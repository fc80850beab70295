/*
 * Contract for finding named views, setting int values on them, and binding state items by
 * position.
 */
package lib.page.core;

import android.view.View;

public interface ItemViewAccessor {
    public View findView(String viewName);
    public void setIntValue(String viewName, int value);
    public void bindItem(String stateId, StateItem stateItem, int position);
}
