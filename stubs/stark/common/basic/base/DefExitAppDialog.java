// Stand-in for the stark framework's DefExitAppDialog (outside code): only its click entry is named.
package stark.common.basic.base;

import android.view.View;

public class DefExitAppDialog {

    public static void onViewClick(DefExitAppDialog dialog, View view) {
    }
}
