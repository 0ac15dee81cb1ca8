/*
 * Lays out every view of an adapter side by side inside one LinearLayout that scrolls
 * horizontally; setAdapter rebuilds that row, and each item's click is passed on to the listener
 * set by setOnItemClickListener.
 */
package vector.media.electricaldrumpad.app.SplashExit.horizontalgridview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Adapter;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

/**
 * A horizontally scrolling row of the adapter's item views. A tap on an item calls the listener
 * with its position and id.
 */
public class HorizontalAdapterView<T extends Adapter> extends HorizontalScrollView {

    public interface OnItemClickListener {
        void onItemClick(HorizontalAdapterView<?> parent, View view, int position, long id);
    }

    private final LinearLayout row;
    private OnItemClickListener onItemClickListener;

    public HorizontalAdapterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // HorizontalScrollView takes a single child, so the items go into this inner row.
        row = new LinearLayout(context);
        addView(row);
    }

    public void setAdapter(final T adapter) {
        row.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            // Each view is made once with no recycling, so the whole adapter is built in one pass.
            View item = adapter.getView(position, null, row);
            item.setOnClickListener(view -> {
                // The listener is read at click time, so it may be set before or after setAdapter.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(this, view, position, adapter.getItemId(position));
                }
            });
            row.addView(item);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }
}
