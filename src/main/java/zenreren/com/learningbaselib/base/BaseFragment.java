/*
 * Inflates the subclass layout without attaching it to the container and keeps it in convertView
 * for later view lookups. onClick does nothing here, for subclasses to override.
 */
package zenreren.com.learningbaselib.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/** A fragment showing its getContentViewId() layout, kept as convertView; subclasses take their views' clicks in onClick. */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {
    protected View convertView;
    protected long clickSubTime;

    protected abstract int getContentViewId();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        convertView = inflater.inflate(getContentViewId(), container, false);
        return convertView;
    }

    @Override
    public void onClick(View v) {
    }
}
