// Stand-in for the stark framework's BaseNoModelWebViewActivity (outside code): only its click entry is named.
package stark.common.basic.base;

import android.view.View;

public class BaseNoModelWebViewActivity extends BaseActivity {

    public static void onViewClick(BaseNoModelWebViewActivity activity, View view) {
    }
}
