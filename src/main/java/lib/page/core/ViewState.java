/*
 * Holds mutable view state: a timestamp, a visibility flag, a position, a count, two limits that
 * default to 60, and a container.
 */
package lib.page.core;

import android.view.ViewGroup;

import java.util.Date;

public class ViewState {
    public Date timestamp;
    public boolean visible = false;
    public int position = 0;
    public int count = 0;
    public int limit = 60;
    public int threshold = 60;
    public ViewGroup container = null;
}
