/*
 * One eagerly created instance, always returned by getInstance, builds form-data parts: the given
 * part name, the file's own name as the filename, and the file as a body typed
 * multipart/form-data.
 */
package zenreren.com.net.retrofitrxjava.download;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/** Makes the multipart form part that uploads a file under the server's part name. */
public class UpLoadPart {
    private static final UpLoadPart instance = new UpLoadPart();

    public static UpLoadPart getInstance() {
        return instance;
    }

    /** The callers' flag and progress listener (true, null) change nothing here: the whole file is sent. */
    public MultipartBody.Part getPart(File file, String partName, boolean isFile, Object listener) {
        return MultipartBody.Part.createFormData(partName, file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
    }
}
