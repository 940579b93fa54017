// Stand-in for the stark framework's BaseActivity (outside code): the root activity with its helpers.
package stark.common.basic.base;

import android.app.ProgressDialog;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

public class BaseActivity extends FragmentActivity {

    private ProgressDialog mLoadingDialog;

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    /** Shows a loading dialog with the text; a second call while shown only changes the text. */
    public void showDialog(String text) {
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(this);
        }
        mLoadingDialog.setMessage(text);
        mLoadingDialog.show();
    }

    public void dismissDialog() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }
}
