package app.ui.listener;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.g_2;

/**
 * Adds a bottom gap below every item except those in the row holding the last item index, assuming
 * three columns.
 */
public final class BottomSpacingDecoration extends RecyclerView.ItemDecoration {
    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        // About 10 dp turned into pixels.
        int dp = g_2.e((float) 10);
        int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
        int itemCount = recyclerView.getAdapter().getItemCount();
        // Example: with 7 items, positions 6 to 8 divide by 3 to 2 like 7 / 3, so position 6 gets
        // no gap. With 6 items, 6 / 3 is 2 and no position reaches row 2, so the last row keeps
        // its gap.
        rect.set(0, 0, 0, (childAdapterPosition / 3 == itemCount / 3 ? 1 : 0) != 0 ? 0 : dp);
    }
}
