// Stand-in for a library's context holder (outside code): the context AdEventRouter(Context) wraps.
package app.events;

import android.content.Context;

public class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
