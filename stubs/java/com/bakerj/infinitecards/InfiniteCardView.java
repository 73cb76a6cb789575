// Stands in for InfiniteCards' InfiniteCardView (com.bakerj.infinitecards): the code uses it only as a view in a binding.
package com.bakerj.infinitecards;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A plain FrameLayout, with none of InfiniteCards' card stacking or animation.
 */
public class InfiniteCardView extends FrameLayout {
    public InfiniteCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
