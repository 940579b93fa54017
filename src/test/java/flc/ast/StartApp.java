/*
 * Launches HomeActivity, clicks each of its three tabs in turn and prints the visible view tree
 * under the content root after each click. print recurses depth first and adds two spaces of
 * indent per level, writing each view's class, id name and, for TextViews, its text.
 */
package flc.ast;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The start: launches the manifest's launcher activity under Robolectric and prints what each of its tabs shows. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        Activity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        System.out.println("Started " + activity.getClass().getName());
        for (int tab : new int[]{R.id.tvTabHome, R.id.tvTabWorks, R.id.tvTabMetronome}) {
            activity.findViewById(tab).performClick();
            // Runs the work the tab click posted so the printed tree shows the new tab.
            ShadowLooper.idleMainLooper();
            print(activity.getWindow().getDecorView().findViewById(android.R.id.content), "");
        }
    }

    private static void print(View view, String indent) {
        // A view that is not VISIBLE is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) return;
        // Views without an id print no id part; others print their resource entry name, for
        // example " #tvTabHome".
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), indent + "  ");
        }
    }
}
