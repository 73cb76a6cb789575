/*
 * Single-method callback that receives the position of the clicked item.
 */
package zenreren.com.learningbaselib.listener;

public interface OnItemClickListener {
    void onItemClick(int position);
}
