package watcher;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps the typed text usable as a file name by removing the characters a path cannot hold.
 */
public final class EditTextWatcher implements TextWatcher {
    public final EditText editText;

    public EditTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The pattern removes backslash, slash, colon, asterisk, question mark, quote, angle
        // brackets and pipe, e.g. a/b:c becomes abc.
        String name = s.toString().replaceAll("[\\\\/:*?\"<>|]", "");
        // Setting the cleaned text calls this again, which then finds nothing to remove.
        if (!name.equals(s.toString())) {
            editText.setText(name);
            // This keeps typing going at the end of the replaced text.
            editText.setSelection(name.length());
        }
    }
}
