/*
 * Each call builds a fresh Retrofit client for the given base URL with Scalars, Gson and RxJava2
 * support and returns the service proxy; nothing is cached between calls. The static fields are
 * public shared state that no code in this class writes.
 */
package zenreren.com.net.retrofitrxjava.network;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/** Builds the Retrofit services of the sub-systems, each on the address a look-up gave. */
public class Network {
    public static String baseUrl;
    public static long serverTime;
    public static long localTime;

    public static <T> T getJsonData(Class<T> service, String baseUrl) {
        return new Retrofit.Builder().baseUrl(baseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(service);
    }

    /** The platform's services (sign-in, addresses, membership). */
    public static <T> T getJsonData1(Class<T> service, String baseUrl) {
        return getJsonData(service, baseUrl);
    }
}
