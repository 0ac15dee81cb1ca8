/*
 * Stand-in for the mobile ads SDK (not the real SDK): no ad server is reachable, so every
 * request ends in the no-fill failure and no ad is ever shown or delivered.
 */
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {

    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
