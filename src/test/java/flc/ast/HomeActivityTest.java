/*
 * Checks HomeActivity's three tabs and the permission check in front of its entries. shown()
 * counts a missing view as hidden, because a tab whose page is not attached has no such view. The
 * tab test recreates the activity as a rotation would, then switches tabs and expects exactly
 * three fragments. A fourth fragment would mean a tab added a new page instead of reusing the
 * restored one. The permission test expects an entry to start nothing until
 * TestMedia.grantPermissions has run.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import flc.ast.activity.AudioRecordActivity;
import flc.ast.activity.SelectAudioActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    private static boolean shown(HomeActivity activity, int id) {
        View view = activity.findViewById(id);
        // findViewById returns null for a view that belongs to a page that is not attached.
        return view != null && view.isShown();
    }

    @Test
    public void opensOnHomeTabAndSwitchesTabs() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity activity = controller.get();
        // All six home entries must be visible and carry a non-empty label.
        int[] entries = {R.id.tvHomeTrim, R.id.tvHomeMerge, R.id.tvHomeFormat, R.id.tvHomeSpeed, R.id.tvHomeExtract,
                R.id.tvHomeRecord};
        for (int id : entries) {
            assertTrue(shown(activity, id));
            assertTrue(((TextView) activity.findViewById(id)).getText().length() > 0);
        }

        // The works tab shows ivAudioMake and hides the home entries.
        activity.findViewById(R.id.tvTabWorks).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(shown(activity, R.id.ivAudioMake));
        assertTrue(!shown(activity, R.id.tvHomeTrim));

        activity.findViewById(R.id.tvTabMetronome).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(shown(activity, R.id.ivPlay));
        assertTrue(!shown(activity, R.id.ivAudioMake));

        // recreated (a rotation): the restored metronome page alone shows, and the tabs reuse the restored pages
        activity = controller.recreate().get();
        ShadowLooper.idleMainLooper();
        assertTrue(shown(activity, R.id.ivPlay));
        assertTrue(!shown(activity, R.id.tvHomeTrim));
        activity.findViewById(R.id.tvTabHome).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(shown(activity, R.id.tvHomeTrim));
        assertTrue(!shown(activity, R.id.ivPlay));
        // Three fragments means one per tab. A duplicate created on recreate would raise the
        // count.
        assertEquals(3, activity.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void homeEntryAsksPermissionFirst() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Without permission, tapping an entry starts no activity.
        activity.findViewById(R.id.tvHomeRecord).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());

        TestMedia.grantPermissions();
        activity.findViewById(R.id.tvHomeTrim).performClick();
        assertEquals(SelectAudioActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The trim entry opens the select screen with selectType 1.
        assertEquals(1, SelectAudioActivity.selectType);
        // Once permission is granted, the record entry goes straight to AudioRecordActivity, with
        // no select screen in between.
        activity.findViewById(R.id.tvHomeRecord).performClick();
        assertEquals(AudioRecordActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
