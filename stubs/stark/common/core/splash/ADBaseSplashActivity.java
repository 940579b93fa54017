package stark.common.core.splash;

import android.app.Activity;

// Stand-in for the stark splash screen base (outside code).
public class ADBaseSplashActivity extends Activity {
}
