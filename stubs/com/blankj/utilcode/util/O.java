// Stand-in for the blankj util library's toast wrapper (outside code).
package com.blankj.utilcode.util;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public abstract class O {
    public Toast a;
    public T_2 b;
    /** The toast's view, holding the message TextView. */
    public View c;

    O(T_2 settings) {
        a = Toast.makeText(g_2.i(), "", Toast.LENGTH_SHORT);
        b = settings;
    }

    /** Gives the toast the message its view shows. */
    public void c() {
        a.setText(((TextView) c.findViewById(android.R.id.message)).getText());
    }

    /** Shows the toast. */
    public abstract void d();
}
