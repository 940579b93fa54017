// Stand-in for the maker's about-screen library (outside code).
package com.valtaza.more.about;

import android.app.Activity;
import android.view.View;

public class DefAboutActivity extends Activity {
    public static void onViewClick(DefAboutActivity activity, View view) {
    }
}
