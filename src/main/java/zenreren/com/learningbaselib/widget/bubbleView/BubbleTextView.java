/*
 * Adds no behaviour to AppCompatTextView; its one constructor is the two-argument form that XML
 * layout inflation calls.
 */
package zenreren.com.learningbaselib.widget.bubbleView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A text shown as a bubble (its background comes from the layout). */
public class BubbleTextView extends AppCompatTextView {
    public BubbleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
