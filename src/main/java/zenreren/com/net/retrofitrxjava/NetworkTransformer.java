/*
 * Applied with compose on an Observable: the subscription work runs on the io scheduler, and every
 * downstream callback is delivered on the Android main thread.
 */
package zenreren.com.net.retrofitrxjava;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class NetworkTransformer {
    /** Requests on the io threads, answers on the main thread. */
    public static <T> ObservableTransformer<T, T> commonSchedulers() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
