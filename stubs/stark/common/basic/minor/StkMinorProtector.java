// Stand-in for the stark framework's StkMinorProtector (outside code): only its click entry is named.
package stark.common.basic.minor;

import android.view.View;

public class StkMinorProtector {

    public static void onViewClick(StkMinorProtector protector, View view) {
    }
}
