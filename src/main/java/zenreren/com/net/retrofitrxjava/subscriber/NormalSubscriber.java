/*
 * A no-op Observer base: subclasses override only the callbacks they need, and failures are logged
 * under the NormalSubscriber tag unless a subclass overrides onError without calling super.
 */
package zenreren.com.net.retrofitrxjava.subscriber;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** An Observer whose callers override what they need. */
public class NormalSubscriber<T> implements Observer<T> {
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable e) {
        Log.e("NormalSubscriber", "request failed", e);
    }

    @Override
    public void onComplete() {
    }
}
