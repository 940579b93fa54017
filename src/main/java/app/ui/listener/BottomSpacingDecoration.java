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
        int spacing = g_2.e(10f);
        int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
        int itemCount = recyclerView.getAdapter().getItemCount();
        // Example: with 7 items the last index 6 is in row 2, so position 6 gets no gap; with 6
        // items the last index 5 is in row 1, so positions 3 to 5 get none.
        rect.set(0, 0, 0, childAdapterPosition / 3 == (itemCount - 1) / 3 ? 0 : spacing);
    }
}
