// Replacement for the stark framework's ViewUtil: sets a TextView's text.
package stark.common.basic.utils;

import android.widget.TextView;

public class ViewUtil {

    public static void setViewText(TextView view, String text) {
        view.setText(text);
    }
}
